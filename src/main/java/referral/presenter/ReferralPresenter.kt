/*
 * Fills the referral screen from the legacy referral configuration and handles its copy, share and
 * close actions. Each action also sends its own analytics event. The view comes through
 * ScreenDelegate, which casts the presenter's view to ReferralView once and then reuses it, so the
 * view must be attached before any method here first reads screen.
 */
package referral.presenter

import app.analytics.ReferQuateTro
import app.featureconfig.FeatureConfigurations
import app.ui.common.BasePresenter
import com.jalravo.driverapp.referral.R
import com.jalravo.driverapp.referral.view.ReferralView
import kotlin.reflect.KProperty

class ReferralPresenter(
    private val analyticsReferralProvider: ReferQuateTro,
    featureConfigurations: FeatureConfigurations
) : BasePresenter() {
    private val configuration = featureConfigurations.legacyReferralConfiguration

    private val screen by ScreenDelegate(this)

    fun bindContent() {
        screen.setTitle(configuration.title)
        screen.setBody(configuration.text)
        screen.setSubtitle(configuration.subtext)
        screen.setShareLink(configuration.shareLink)
        screen.setActionText(configuration.action)
    }

    fun copyShareLink() {
        // The clip label is empty, so the clipboard gets only the configured share link.
        screen.copyToClipboard(clipLabel = "", shareLink = configuration.shareLink)
        screen.showLinkCopiedMessage(R.string.link_copied)
        analyticsReferralProvider.copiedReferRiderEvent()
    }

    fun shareRiderCode() {
        // The share link is sent as the subject and shareText as the body, so the link appears
        // twice only if shareText also holds it.
        val subject = configuration.shareLink
        val content = configuration.shareText
        screen.shareLink(
            shareSubject = subject,
            shareBody = content,
            shareType = "text/plain",
            shareSheetTitleResId = R.string.share_rider_code_via
        )
        analyticsReferralProvider.sharedReferRiderEvent()
    }

    /**
     * The viewed event is sent when the screen closes, not when it opens.
     */
    fun onScreenClosed() {
        analyticsReferralProvider.viewedReferRiderEvent()
    }

    // Resolves the presenter's attached view lazily, on first access
    private class ScreenDelegate(owner: BasePresenter) :
        BasePresenter.PresenterViewDelegate<ReferralView> {
        /**
         * The first read throws if the view is null or not a ReferralView. After a successful cast
         * the result is cached, so a view swapped in later is not picked up.
         */
        private val screenLazy = lazy { owner.view as ReferralView }
        override fun getValue(
            presenter: BasePresenter,
            property: KProperty<*>
        ): ReferralView {
            return screenLazy.value
        }
    }
}
