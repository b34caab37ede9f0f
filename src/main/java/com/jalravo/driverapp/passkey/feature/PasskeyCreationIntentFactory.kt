/*
 * Builds the explicit Intent that launches PasskeyCreationActivity from the supplied context.
 */
package com.jalravo.driverapp.passkey.feature

import android.content.Context
import android.content.Intent

class PasskeyCreationIntentFactory(private val context: Context) : PasskeyCreationIntentProvider {
    override fun createIntent(): Intent = Intent(context, PasskeyCreationActivity::class.java)
}
