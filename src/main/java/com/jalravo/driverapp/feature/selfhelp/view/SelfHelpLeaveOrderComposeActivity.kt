/*
 * Hosts the Compose navigation graph for the rest of the leave-order flow. onCreate reads only the
 * no-safe-place flag from the intent. It passes that flag to SelfHelpLeaveOrderNavHost inside a
 * NavigationHost, together with navigator and the injected ComposeNavigator. The two companion
 * starters open the screen either with reason details or in no-safe-place mode.
 */
package com.jalravo.driverapp.feature.selfhelp.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.navigation2.NavigationHost
import javax.inject.Inject
import selfhelp.SelfHelpLeaveOrderNavHost
import app.navigation4.ComposeNavigator

class SelfHelpLeaveOrderComposeActivity : BaseSelfHelpLeaveOrderComposeActivity() {

    @Inject
    lateinit var composeActivityNavigator: ComposeNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there are no extras or the flag was never put, the value is false, so screens opened
        // through start() begin in the normal mode.
        val noSafePlace = intent.extras?.getBoolean(EXTRA_NO_SAFE_PLACE, false) ?: false

        setContent {
            NavigationHost {
                SelfHelpLeaveOrderNavHost(
                    navigator = navigator,
                    startWithNoSafePlace = noSafePlace,
                    composeActivityNavigator = composeActivityNavigator,
                )
            }
        }
    }

    companion object {

        private const val EXTRA_NO_SAFE_PLACE = "EXTRA_NO_SAFE_PLACE"
        private const val EXTRA_LEAVE_ORDER_REASON_CODE = "EXTRA_LEAVE_ORDER_REASON_CODE"
        private const val EXTRA_LEAVE_ORDER_NOTE = "EXTRA_LEAVE_ORDER_NOTE"
        private const val EXTRA_UPLOAD_PICTURE_MESSAGE = "EXTRA_UPLOAD_PICTURE_MESSAGE"

        /**
         * The note and the picture message may be null; they are still put into the intent as null
         * string extras.
         */
        fun start(
            activity: Activity,
            leaveOrderReasonCode: String,
            leaveOrderNote: String?,
            uploadPictureMessage: String?
        ) {
            Intent(activity, SelfHelpLeaveOrderComposeActivity::class.java)
                .apply {
                    putExtra(
                        EXTRA_LEAVE_ORDER_REASON_CODE,
                        leaveOrderReasonCode
                    )
                    putExtra(
                        EXTRA_LEAVE_ORDER_NOTE,
                        leaveOrderNote
                    )
                    putExtra(
                        EXTRA_UPLOAD_PICTURE_MESSAGE,
                        uploadPictureMessage
                    )
                }
                .let {
                    activity.startActivity(it)
                }
        }

        /**
         * Puts only the true flag in the intent and no reason code, note or message.
         */
        fun startWithoutSafePlace(
            activity: Activity
        ) {
            Intent(activity, SelfHelpLeaveOrderComposeActivity::class.java)
                .apply {
                    putExtra(
                        EXTRA_NO_SAFE_PLACE,
                        true
                    )
                }
                .let {
                    activity.startActivity(it)
                }
        }
    }
}
