/*
 * Shows a referral screen whose title, description, hint text, share link and button label are all
 * pushed in by a presenter, and sends the user's taps back to it. onCreate inflates the layout,
 * registers the activity as the presenter's host, then asks for the details, so the presenter's
 * callbacks into the show methods find the views already built. Tapping the link leads to a
 * clipboard copy and a snackbar. Tapping the share button leads to a system share chooser.
 */
package com.jalravo.driverapp.referral.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.content.getSystemService
import com.jalravo.driverapp.referral.R
import com.jalravo.driverapp.referral.presenter.ReferralPresenterLegacy
import app.ui.common.BaseActivity
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.activity_referral_legacy.*

internal class ReferralActivityLegacy : BaseActivity(), ReferralScreenLegacy {

    companion object {

        /**
         * Starts the screen with no extras, so every text shown comes from the presenter.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ReferralActivityLegacy::class.java))
        }

    }

    // Must be assigned before onCreate runs, or the read in onCreate throws because the property
    // is still uninitialised.
    lateinit var presenter: ReferralPresenterLegacy

    override fun showTitle(title: String?) {
        title_label.text = title
    }

    override fun showDescription(text: String?) {
        description.text = text
    }

    override fun showTapToCopyText(subtext: String?) {
        tap_to_copy.text = subtext
    }

    override fun showShareLink(shareLink: String?) {
        share_link.text = shareLink
    }

    override fun copyLink(clipLabel: String, shareLink: String?) {
        // If the clipboard service is missing, the call returns null and nothing is copied.
        getSystemService<ClipboardManager>()?.apply {
            val clip = ClipData.newPlainText(clipLabel, shareLink)
            setPrimaryClip(clip)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral_legacy)

        // Set before any presenter call, so callbacks triggered inside showLegacyDetails reach
        // this activity.
        presenter.host = this

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            u(true)
            t(true)
        }
        // The toolbar's back arrow just closes the activity.
        toolbar.setNavigationOnClickListener { finish() }

        presenter.showLegacyDetails()

        presenter.onScreenClosed()
        share_btn.setOnClickListener { presenter.onShareClicked() }
        share_link.setOnClickListener { presenter.onCopyLink() }
    }

    override fun showLinkCopied(@StringRes linkCopiedStringResId: Int) {
        Snackbar.make(
            findViewById(android.R.id.content),
            linkCopiedStringResId, Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun shareText(shareBody: String?, shareSubject: String?, shareType: String, @StringRes shareSheetTitleResId: Int) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = shareType
            putExtra(Intent.EXTRA_SUBJECT, shareSubject)
            putExtra(Intent.EXTRA_TEXT, shareBody)
        }
        // Wraps the send intent in a chooser, so the user picks the target app each time under the
        // given title.
        startActivity(Intent.createChooser(shareIntent, getString(shareSheetTitleResId)))
    }

    override fun setShareButtonText(action: String?) {
        share_btn.text = action
    }

}
