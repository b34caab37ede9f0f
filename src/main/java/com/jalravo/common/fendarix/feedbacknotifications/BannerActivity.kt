/*
 * Lists sample banner setups and shows the matching banner when one is tapped. onCreate fills the
 * inherited adapter with BannerItem entries, each built from one baseline BannerProperties,
 * usually with a single field changed through copy. onItemClick casts the tapped item back to
 * BannerItem, dismisses any banner still showing and shows the new one over the activity's content
 * view. currentBanner is the only state, and it holds the last banner shown so the next tap can
 * dismiss it.
 */
package com.jalravo.common.fendarix.feedbacknotifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.jalravo.common.fendarix.R
import com.jalravo.common.ui.BannerContent
import com.jalravo.common.ui.BannerPosition
import com.jalravo.common.ui.BannerProperties
import com.jalravo.common.ui.BannerType
import com.jalravo.common.ui.UiKitBanner
import app.fendarix.ComponentAdapter as BrowserList
import app.fendarix.FendaRixActivity

class BannerActivity : FendaRixActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BannerActivity::class.java))
        }
    }

    /**
     * This is null until the first tap and is replaced after each banner is shown.
     */
    private var currentBanner: UiKitBanner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.banner_title)
        adapter.setItems(
            listOf(
                BannerItem("Banner with title and subtitle", createSampleProperties(), BannerPosition.BOTTOM),
                BannerItem("Banner with title", createSampleProperties().copy(subTitle = null), BannerPosition.BOTTOM),
                BannerItem("Banner with long title", createSampleProperties().copy(title = "Some long title that should not fit in just one line"), BannerPosition.BOTTOM),
                BannerItem("Banner with subtitle", createSampleProperties().copy(title = null), BannerPosition.BOTTOM),
                BannerItem("Permanent banner", createSampleProperties().copy(isPersistent = true), BannerPosition.BOTTOM),
                BannerItem("Loading banner", createSampleProperties().copy(content = BannerContent.LOADING), BannerPosition.BOTTOM),
                BannerItem("Error banner", createSampleProperties().copy(type = BannerType.ERROR), BannerPosition.BOTTOM),
                BannerItem("Warning banner", createSampleProperties().copy(type = BannerType.WARNING), BannerPosition.BOTTOM),
                BannerItem("Info banner", createSampleProperties().copy(type = BannerType.INFO), BannerPosition.BOTTOM),
                BannerItem("Banner anchored to the top", createSampleProperties(), BannerPosition.TOP)
            )
        )
    }

    /**
     * This is the baseline for every list entry: a success banner with an icon, a title and a
     * subtitle that is not persistent. The entries copy it and override a field to show one
     * variation.
     */
    private fun createSampleProperties(): BannerProperties {
        return BannerProperties(
            title = "Some title",
            subTitle = "Some subtitle",
            content = BannerContent.ICON,
            type = BannerType.SUCCESS,
            isPersistent = false
        )
    }

    override fun onItemClick(item: BrowserList.ListItem.ComponentItem) {
        // The cast holds because onCreate adds only BannerItem entries to the adapter.
        val bannerItem = item as BannerItem
        val rootView = findViewById<FrameLayout>(android.R.id.content)
        // Dismissing the previous banner first stops repeated taps from stacking banners.
        currentBanner?.dismiss()
        val banner = UiKitBanner.make(
            rootView,
            bannerItem.bannerProperties,
            bannerItem.bannerPosition
        )
        banner.show()
        currentBanner = banner
    }

    /**
     * Carries the properties and position that onItemClick passes to UiKitBanner.make.
     */
    class BannerItem(title: String, val bannerProperties: BannerProperties, val bannerPosition: BannerPosition) : BrowserList.ListItem.ComponentItem(title)
}
