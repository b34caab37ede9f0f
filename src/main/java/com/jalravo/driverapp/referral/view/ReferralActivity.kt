/*
 * Shows a referral screen whose texts and link are pushed in by an injected presenter through the
 * ReferralView methods, and sends the user's taps back to that presenter. onCreate inflates the
 * layout, makes this activity the presenter's view and only then asks the presenter to bind
 * content, so its setter calls land on views that already exist. A tap on the share button asks
 * the presenter to share, and a tap on the link text asks it to copy. The presenter answers
 * through shareLink, copyToClipboard and showLinkCopiedMessage.
 */
package com.jalravo.driverapp.referral.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import referral.ui.ActivityReferralLegacyBinding
import referral.presenter.ReferralPresenter

class ReferralActivity : ReferralInjectingActivity(), ReferralView {

    /**
     * lateinit, so reading it before injection has filled it throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: ReferralPresenter

    /**
     * Unsynchronized lazy: the binding is inflated on first access, which setContentView in
     * onCreate triggers, and every later access here comes from lifecycle or click callbacks on
     * the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReferralLegacyBinding.inflate(layoutInflater)
    }

    override fun setBody(text: String?) {
        binding.description.setText(text)
    }

    override fun setTitle(title: String?) {
        binding.titleLabel.setText(title)
    }

    override fun setSubtitle(subtext: String?) {
        binding.tapToCopy.setText(subtext)
    }

    override fun setActionText(action: String?) {
        binding.shareButton.text = action
    }

    /**
     * Builds an ACTION_SEND intent and always wraps it in a chooser titled from the string
     * resource, so the user picks the target app even when only one can handle the type.
     */
    override fun shareLink(shareBody: String?, shareSubject: String?, shareType: String, @StringRes shareSheetTitleResId: Int) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = shareType
            putExtra(Intent.EXTRA_SUBJECT, shareSubject)
            putExtra(Intent.EXTRA_TEXT, shareBody)
        }

        startActivity(Intent.createChooser(intent, getString(shareSheetTitleResId)))
    }

    override fun copyToClipboard(clipLabel: String, shareLink: String?) {
        // getSystemService can return null, in which case the safe call skips the copy without any
        // error.
        val manager = ContextCompat.getSystemService(this@ReferralActivity, ClipboardManager::class.java)
        manager?.setPrimaryClip(ClipData.newPlainText(clipLabel, shareLink))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must come before bindContent, otherwise the presenter's setter calls would have no view
        // to reach.
        presenter.view = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // The toolbar's up arrow just finishes this activity rather than navigating to a parent.
        binding.toolbar.setNavigationOnClickListener {
            onBackClicked(it)
        }

        presenter.bindContent()
        presenter.onScreenClosed()

        binding.shareButton.setOnClickListener {
            onActionClicked(it)
        }

        binding.shareLink.setOnClickListener()  {
            onShareClicked(it)
        }
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") ignored: View) {
        finish()
    }

    private fun onActionClicked(@Suppress("UNUSED_PARAMETER") ignored: View) {
        presenter.shareRiderCode()
    }

    private fun onShareClicked(@Suppress("UNUSED_PARAMETER") ignored: View)  {
        presenter.copyShareLink()
    }

    override fun setShareLink(shareLink: String?) {
        binding.shareLink.text = shareLink
    }

    override fun showLinkCopiedMessage(@StringRes linkCopiedStringResId: Int) {
        // Anchored to the window's content root, so no view of its own is needed in the layout.
        Snackbar.make(findViewById(android.R.id.content), linkCopiedStringResId, Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Launches this screen from any activity with no extras, because all content comes from
         * the presenter.
         */
        fun start(activity: Activity) =  activity.startActivity(Intent(activity, ReferralActivity::class.java))
    }
}
