/*
 * Extends SimpleErrorBehaviour with a full-screen error for app updates. The caller supplies the
 * message text, while the title, action label and mobile-error image come from fixed resources.
 * Other throwables still map through the inherited rules.
 */
package com.jalravo.driverapp.exception.behaviour

import app.rider.LogoutController
import com.jalravo.driverapp.feature.launch.R
import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.Strings

class AppUpdateErrorBehaviour(
    logoutManager: LogoutController,
    strings: Strings
): SimpleErrorBehaviour(logoutManager, strings) {

    private val STRINGS = strings

    fun appUpdateFullScreen(text: String) =
        ErrorDataFullscreen(
            title = STRINGS.get(R.string.app_update_full_screen_title),
            message = text,
            primaryAction = STRINGS.get(R.string.app_update_full_screen_action),
            image = R.drawable.global_badge_mobile_error,
            tag = ""
        )
}
