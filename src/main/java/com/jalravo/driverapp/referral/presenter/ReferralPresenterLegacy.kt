/*
 * Shows a fixed referral page built from the legacy referral configuration and handles share, copy
 * and close with analytics tracking. The configuration is fetched once, when the presenter is
 * built, and each method reads that same stored object. showLegacyDetails fills the title, text,
 * subtext, share link and action. onShareClicked and onCopyLink both use the configured share
 * link.
 */
package com.jalravo.driverapp.referral.presenter

import app.analytics.ReferQuateTro as AnalyticsReferralProvider
import com.jalravo.driverapp.configuration.FeatureConfigurations
import com.jalravo.driverapp.referral.R
import com.jalravo.driverapp.referral.view.ReferralScreenLegacy
import com.jalravo.driverapp.view.DomainPresenter
import kotlin.reflect.KProperty

class ReferralPresenterLegacy(
    private val analyticsReferralProvider: AnalyticsReferralProvider,
    featureConfigurations: FeatureConfigurations
) : DomainPresenter() {

    private val screen by ReferralLegacyScreenDelegate(this)

    private val legacyConfiguration = featureConfigurations.referralLegacyConfiguration()

    fun onShareClicked() {
        val shareLink = legacyConfiguration.shareLink

        // The configured share text is passed where ReferralPresenter passes its share title.
        screen.share(shareLink, legacyConfiguration.shareText, "text/plain", R.string.share_rider_code_via)
        analyticsReferralProvider.trackShare()
    }

    fun showLegacyDetails() {
        screen.setTitle(legacyConfiguration.title)
        screen.setText(legacyConfiguration.text)
        screen.setSubtext(legacyConfiguration.subtext)
        screen.setShareLink(legacyConfiguration.shareLink)
        screen.setAction(legacyConfiguration.action)
    }

    fun onScreenClosed() {
        analyticsReferralProvider.trackScreenClosed()
    }

    fun onCopyLink() {
        screen.copyToClipboard("", legacyConfiguration.shareLink)
        screen.showMessage(R.string.link_copied)
        analyticsReferralProvider.trackCopyLink()
    }

    class ReferralLegacyScreenDelegate(presenter: DomainPresenter) : DomainPresenter.ViewDelegateFactory {
        /**
         * The host is cast to ReferralScreenLegacy once, on first use, then cached.
         */
        private val screen by lazy { presenter.host as ReferralScreenLegacy }
        override operator fun getValue(presenter: DomainPresenter, property: KProperty<*>): ReferralScreenLegacy = screen
    }
}
