/*
 * Tests ReferralPresenter against a ReferralView object that records each call as one string. The
 * analytics handler records event method names, and the feature-config handler returns one legacy
 * referral configuration. Assertions compare whole lists, so both the order and the number of view
 * calls matter.
 */
package referral

import androidx.lifecycle.LifecycleObserver
import app.analytics.ReferQuateTro
import app.featureconfig.FeatureConfigurations
import com.jalravo.driverapp.model.ReferralLegacyConfiguration
import com.jalravo.driverapp.referral.R
import com.jalravo.driverapp.referral.view.ReferralView
import home.StandInRider
import org.junit.Assert.assertEquals
import guard.ShieldApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import referral.presenter.ReferralPresenter

/** Refer a rider: the referral screen's content, sharing and copying, through its presenter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class ReferralTest {
    /**
     * The view calls in the order made, each prefixed by its kind.
     */
    private val shown = mutableListOf<String>()
    /**
     * Names of the analytics methods called, in order.
     */
    private val events = mutableListOf<String>()

    private val presenter = ReferralPresenter(
        StandInRider.double(ReferQuateTro::class.java) { name, _ -> events += name; null },
        StandInRider.double(FeatureConfigurations::class.java) { name, _ ->
            if (name == "getLegacyReferralConfiguration") {
                // Argument order as the assertions show it: title, body, subtitle, share link,
                // share text and action text.
                ReferralLegacyConfiguration("Refer a rider", "Earn a bonus", "Tap to copy", "https://join.example/r/SAM1", "Join me", "Share")
            } else null
        },
    ).apply {
        view = object : ReferralView {
            override fun addLifecycleObserver(observer: LifecycleObserver) = Unit
            override fun setBody(text: String?) { shown += "body $text" }
            override fun setTitle(title: String?) { shown += "title $title" }
            override fun setSubtitle(subtext: String?) { shown += "subtitle $subtext" }
            override fun setActionText(action: String?) { shown += "action $action" }
            override fun shareLink(shareBody: String?, shareSubject: String?, shareType: String, shareSheetTitleResId: Int) {
                // Records only whether the sheet title resource matches share_rider_code_via, not
                // the raw id.
                shown += "share '$shareSubject' '$shareBody' $shareType ${shareSheetTitleResId == R.string.share_rider_code_via}"
            }
            override fun copyToClipboard(clipLabel: String, shareLink: String?) { shown += "copied $shareLink" }
            override fun setShareLink(shareLink: String?) { shown += "link $shareLink" }
            override fun showLinkCopiedMessage(linkCopiedStringResId: Int) { shown += "message ${linkCopiedStringResId == R.string.link_copied}" }
        }
    }

    @Test
    fun theScreenShowsTheReferralConfiguration() {
        // Expects exactly five view calls, in this order, with no share or copy.
        presenter.bindContent()
        assertEquals(
            listOf("title Refer a rider", "body Earn a bonus", "subtitle Tap to copy", "link https://join.example/r/SAM1", "action Share"),
            shown,
        )
    }

    @Test
    fun sharingSendsTheLinkAsSubjectAndTheTextAsBodyAndCopyingPutsTheLinkOnTheClipboard() {
        // Runs with no bindContent first, so only share, copy and the copied message are recorded.
        presenter.shareRiderCode()
        presenter.copyShareLink()
        assertEquals(
            listOf("share 'https://join.example/r/SAM1' 'Join me' text/plain true", "copied https://join.example/r/SAM1", "message true"),
            shown,
        )
        // One analytics event for each action, in call order.
        assertEquals(listOf("sharedReferRiderEvent", "copiedReferRiderEvent"), events)
    }
}
