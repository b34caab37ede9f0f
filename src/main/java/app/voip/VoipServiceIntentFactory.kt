package app.voip

import android.app.Service
import android.content.Context
import android.content.Intent

/** Builds the intent that starts one of the app's call services; [block] adds the extras. */
class VoipServiceIntentFactory(private val context: Context) {
    fun createIntent(serviceClass: Class<out Service>, block: (Intent) -> Unit): Intent =
        Intent(context, serviceClass).also(block)
}
