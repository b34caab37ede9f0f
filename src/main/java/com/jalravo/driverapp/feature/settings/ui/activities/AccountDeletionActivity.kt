/*
 * Hosts the account-deletion flow: it composes the date-of-birth screen inside a navigation host
 * and gives it the activity's view model and a callback that closes the activity.
 */
package com.jalravo.driverapp.feature.settings.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.dateofbirth.ui.DateOfBirthScreen
import app.navigation2.NavigationHost
import settings.AccountDeletionViewModel

class AccountDeletionActivity : AccountDeletionActivityBase() {

    private val viewModel by viewModels<AccountDeletionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NavigationHost {
                // Calling the callback runs finish(), so the screen decides when the activity
                // ends.
                DateOfBirthScreen(viewModel) { finish() }
            }
        }
    }

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, AccountDeletionActivity::class.java))
        }
    }
}
