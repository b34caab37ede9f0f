/*
 * Shows an order number in large type on a full-screen page that closes when the number is tapped.
 * Launcher.start carries the number in an intent extra, and onCreate reads it back and builds the
 * text with a smaller leading "#". onCreate then records in GlobalInfoStore that the big number
 * was shown and sends an analytics event. onResume applies fullscreen again and hides the action
 * bar.
 */
package com.jalravo.driverapp.feature.evtania

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import app.analytics.AnalyticsProvider as AnalyticsProvider2
import app.ui.common.BaseActivity
import app.rider.GlobalInfoStore as GlobalInfoRepository
import javax.inject.Inject

class BigOrderNumberActivity : BaseActivity() {
    companion object Launcher {
        private const val EXTRA_ORDER_NUMBER = "extra_order_number"

        fun start(activity: Activity, orderNumber: String) {
            val intent = Intent(activity, BigOrderNumberActivity::class.java)
                    .putExtra(EXTRA_ORDER_NUMBER, orderNumber)
            activity.startActivity(intent)
        }
    }

    @Inject lateinit var globalInfoRepository: GlobalInfoRepository
    @Inject lateinit var analyticsProvider: AnalyticsProvider2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_big_order_number)

        val bigOrderText = findViewById<TextView>(R.id.big_order_text)
        bigOrderText.setText(
                createOrderNumberText(intent.getStringExtra(EXTRA_ORDER_NUMBER)),
                TextView.BufferType.SPANNABLE
        )
        bigOrderText.setOnClickListener(::onCloseClick)

        // Runs on every onCreate, so a recreated activity sets the flag and tracks the event
        // again.
        globalInfoRepository.setBigOrderNumberShown(true)
        analyticsProvider.trackBigOrderNumberShown()
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume rather than once in onCreate, so fullscreen is applied again whenever
        // the page returns to the foreground.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
    }

    // The leading "#" is drawn smaller than the number itself
    private fun createOrderNumberText(orderNumber: String?): CharSequence =
            SpannableString("#$orderNumber")
                    .apply {
                        // The span from 0 to 1 covers only the "#"; for "#4821" the "#" is drawn
                        // at 80% and the digits at full size.
                        setSpan(RelativeSizeSpan(0.8f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

    private fun onCloseClick(view: View) {
        finish()
    }
}
