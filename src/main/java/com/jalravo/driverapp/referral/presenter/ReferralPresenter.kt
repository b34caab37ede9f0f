/*
 * Loads the rider's referrals and shows them, or an empty state, on the referral screen, and
 * handles sharing and copying the share link with analytics tracking. loadReferrals shows loading
 * and clears any error on subscribe; then either setupView or onError runs. setupView stores the
 * share title and link, which shareLink and onCopyLink read, so those two must only be called
 * after a successful load.
 */
package com.jalravo.driverapp.referral.presenter

import app.analytics.ReferQuateTro as AnalyticsReferralProvider
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.model.Referrals
import com.jalravo.driverapp.referral.R
import com.jalravo.driverapp.referral.ReferralsInteractor
import com.jalravo.driverapp.referral.view.ReferralScreen
import com.jalravo.driverapp.view.DomainPresenter
import kotlin.reflect.KProperty

class ReferralPresenter(
    private val referralsInteractor: ReferralsInteractor,
    private val analyticsReferralProvider: AnalyticsReferralProvider,
    private val errorBehaviour: SimpleErrorBehaviour
) : DomainPresenter() {

    private val screen by ReferralScreenDelegate(this)

    private lateinit var shareTitle: String
    private lateinit var shareLink: String
    private fun setupView(referrals: Referrals) {
        shareTitle = referrals.shareTitle
        shareLink = referrals.shareUrl

        with(screen) {
            hideLoading()
            val referralList = referrals.referrals
            // Only a null list shows the empty state; an empty but non-null list still goes to
            // showReferrals.
            if (referralList == null) {
                showNoReferrals(
                    referrals.title,
                    referrals.text,
                    referrals.shareUrl,
                    R.drawable.global_badge_megaphone
                )
            } else {
                showReferrals(
                    referrals.title,
                    referrals.text,
                    referrals.shareUrl,
                    R.drawable.global_badge_megaphone,
                    referralList
                )
            }
        }
    }

    private fun onError(throwable: Throwable) {
        screen.hideLoading()
        screen.showError(errorBehaviour.handleError(throwable))
    }

    fun shareLink() {
        // The stored link and title are passed as plain text, and analytics records the share
        // after the screen call.
        screen.share(shareLink, shareTitle, "text/plain", R.string.share_rider_code_via)
        analyticsReferralProvider.trackShare()
    }

    fun openReferralQr() {
        screen.showReferralQr()
    }

    fun onScreenClosed() {
        analyticsReferralProvider.trackScreenClosed()
    }

    fun onCopyLink() {
        screen.copyToClipboard("", shareLink)
        screen.showMessage(R.string.link_copied)
        analyticsReferralProvider.trackCopyLink()
    }

    fun loadReferrals() {
        referralsInteractor.fetch()
            .doOnSubscribe {
                // These run when fetch is subscribed, before any result arrives, so calling
                // loadReferrals again clears the previous error.
                screen.showLoading()
                screen.hideError()
            }
            .subscribe(::setupView, ::onError)
            .disposeOnPause()
    }

    class ReferralScreenDelegate(presenter: DomainPresenter) : DomainPresenter.ViewDelegateFactory {
        /**
         * The host is cast to ReferralScreen once, on first use, then cached.
         */
        private val screen by lazy { presenter.host as ReferralScreen }
        override operator fun getValue(presenter: DomainPresenter, property: KProperty<*>): ReferralScreen = screen
    }
}
