/*
 * Shows an order number full screen in large text, prefixed by a smaller '#', and closes when the
 * text is tapped. The number comes from a Base64-encoded intent extra, with a plain extra as the
 * fallback. On creation the activity also records in the global info store that the number was
 * shown and reports the view to analytics.
 */
package com.jalravo.driverapp.evtania.feature.evtania

import app.analytics.AnalyticsProvider
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.evtania.binding.BigOrderNumberBinding
import javax.inject.Inject
import app.rider.GlobalInfoStore
import app.util.Base64Strings

class BigOrderNumberActivity : BigOrderNumberActivityBase() {

    @Inject lateinit var globalInfoRepository: GlobalInfoStore
    @Inject lateinit var analyticsProvider: AnalyticsProvider

    /**
     * Inflated on first access from the activity's own layout inflater; no thread-safety lock is
     * used, as it is only read in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE, BindingFactory(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(binding) {
            // The SPANNABLE buffer type keeps the size span set by formatOrderNumber.
            bigOrderText.setText(formatOrderNumber(resolveOrderNumber()), TextView.BufferType.SPANNABLE)
            bigOrderText.setOnClickListener { onCloseClicked(it) }
        }

        globalInfoRepository.isBigOrderNumberShown = true
        analyticsProvider.onViewedBigOrderNumber()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the screen goes back to full screen when the activity
        // returns.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
    }

    /**
     * Formats the order number with a customised '#' symbol.
     */
    private fun formatOrderNumber(orderNumber: String?): CharSequence {
        val hashSpan = RelativeSizeSpan(0.8f) // This returns a size that is 80% of the body
        val editText = SpannableString("#$orderNumber")
        // The span covers only index 0, the '#', so it renders at 0.8 of the number's size; for
        // "1234" the text is "#1234" with the span on 0..1.
        editText.setSpan(hashSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return editText
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun resolveOrderNumber(): String? {
        val encodedOrderNumber = intent.getStringExtra("encoded_extra_order_number")
        val encodedOrderNumberDecoded = Base64Strings.decodeBase64(encodedOrderNumber)
        return when {
            // The plain extra is used when the encoded extra decodes to null or empty.
            encodedOrderNumberDecoded.isNullOrEmpty() -> intent.getStringExtra("extra_order_number")
            else -> encodedOrderNumberDecoded
        }
    }

    class BindingFactory(private val activity: AppCompatActivity) : (() -> BigOrderNumberBinding) {
        override fun invoke(): BigOrderNumberBinding {
            return BigOrderNumberBinding.inflate(activity.layoutInflater)
        }
    }
}
