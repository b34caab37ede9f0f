/*
 * Supplies the Intent that starts passkey creation; the method takes no arguments.
 */
package com.jalravo.driverapp.passkey.feature

import android.content.Intent

interface PasskeyCreationIntentProvider {
    fun createIntent(): Intent
}
