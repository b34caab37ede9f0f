package com.jalravo.driverapp.feature.lockout.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.navigation4.ComposeNavigator
import app.navigation2.NavigationHost

/**
 * Hosts the lockout screens in their own activity.
 */
class LockoutActivity : InjectableLockoutActivity() {

    /**
     * Activity navigator for displaying lockout screen in this activity
     */
    lateinit var composeActivityNavigator: ComposeNavigator

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // composeActivityNavigator must be assigned before this content first composes; reading
        // the lateinit property unset throws UninitializedPropertyAccessException.
        setContent {
                NavigationHost {
                    showNavHost(composeActivityNavigator)
                }
        }
    }

    companion object Launcher {
        /**
         * Launch LockoutActivity
         * The following flags are passed:
         * FLAG_ACTIVITY_NEW_TASK => lockout is started in a new task
         * FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS => the lockout task is not listed in recents
         * FLAG_ACTIVITY_CLEAR_TASK => any existing task of the activity is cleared before it starts
         */
        fun start(origin: Context) {
            val intent = Intent(origin, LockoutActivity::class.java).apply {
                // CLEAR_TASK only takes effect together with NEW_TASK, and NEW_TASK is also what
                // lets start be called from a non-activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            origin.startActivity(intent)
        }
    }
}
