/*
 * isEnabled() returns true on every call, and the class holds no state.
 */
package com.jalravo.analytics.browser.view;

public final class AlwaysEnabledFlag {
    public static boolean isEnabled() {
        return true;
    }
}
