/*
 * Holds one raw resource ID constant in a class that cannot be instantiated.
 */
package com.jalravo.android.chat.api;

public final class R$raw {
    public static final int rootcert = 2131886092;

    private R$raw() {
    }
}
