/*
 * Shows the account type clarification flow in Compose and turns its exits into activity changes.
 * onCreate gets an AccountTypePresenter from Hilt, scoped to the current view model store owner,
 * and passes it to route inside NavigationHost.Content together with three callbacks. Two
 * callbacks open another screen and then finish this activity, and the third only finishes it.
 */
package com.jalravo.driverapp.feature.confirmidentityv2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.navigation2.NavigationHost
import app.accounttype.clarification.route
import app.manualreview.AccountTypePresenter
import com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivity

class AccountTypeClarificationActivity : ComposeBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // checkNotNull throws IllegalStateException with this message when no owner is
            // provided, so hiltViewModel never receives null.
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }

            // Scoping the presenter to this owner keeps the same instance across recompositions
            // instead of creating a new one each time.
            val viewmodel: AccountTypePresenter = hiltViewModel(viewModelStoreOwner)

            NavigationHost.Content {
                // Each callback that starts another screen calls finish right after, so pressing
                // back from the opened screen does not return here.
                route(
                    viewModel = viewmodel,
                    goToZalmeRix = {
                        navigator.openZalmeRix(this@AccountTypeClarificationActivity)
                        finish()
                    },
                    goToCreateSubsAccount = {
                        SubcontractorActivity.start(this@AccountTypeClarificationActivity, subsSelfCreation = true)
                        finish()
                    },
                    goBack = this@AccountTypeClarificationActivity::finish
                )
            }
        }
    }

    companion object Launcher {

        /**
         * onCreate reads nothing from the intent, so no extras are added.
         */
        fun start(context: Context) {
            val intent = Intent(context, AccountTypeClarificationActivity::class.java)

            context.startActivity(intent)
        }
    }
}
