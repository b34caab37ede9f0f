/*
 * Drives a small referral dialog: it shows the added state only when a referral was added, and can
 * show a badge using the megaphone drawable.
 */
package com.jalravo.driverapp.referral.presenter

import com.jalravo.driverapp.referral.R
import com.jalravo.driverapp.referral.view.ReferralDialogScreen
import com.jalravo.driverapp.view.DomainPresenter
import kotlin.reflect.KProperty

class ReferralDialogPresenter : DomainPresenter() {

    private val screen by ReferralDialogScreenDelegate(this)

    fun onReferralAdded(added: Boolean) {
        // A false value leaves the screen untouched.
        if (added) {
            screen.showAdded()
        }
    }

    fun showBadgeDialog() {
        screen.showBadge(true, R.drawable.global_badge_megaphone)
    }

    class ReferralDialogScreenDelegate(presenter: DomainPresenter) : DomainPresenter.ViewDelegateFactory {
        /**
         * The host is cast to ReferralDialogScreen once, on first use.
         */
        private val screen by lazy { presenter.host as ReferralDialogScreen }
        override operator fun getValue(presenter: DomainPresenter, property: KProperty<*>): ReferralDialogScreen = screen
    }
}
