/*
 * Contract the referral presenter drives: setters push texts and the link into the screen, while
 * shareLink, copyToClipboard and showLinkCopiedMessage carry out sharing, copying and
 * confirmation.
 */
package com.jalravo.driverapp.referral.view

import androidx.annotation.StringRes
import app.ui.common.PresenterView

interface ReferralView: PresenterView {
    fun setBody(text: String?)
    fun setTitle(title: String?)
    fun setSubtitle(subtext: String?)
    fun setActionText(action: String?)
    fun shareLink(shareBody: String?, shareSubject: String?, shareType: String, @StringRes shareSheetTitleResId: Int)
    fun copyToClipboard(clipLabel: String, shareLink: String?)
    fun setShareLink(shareLink: String?)
    fun showLinkCopiedMessage(@StringRes linkCopiedStringResId: Int)
}
