/*
 * Shows when an order can be picked up at a restaurant, with the time part of the line in bold
 * colour and an info icon that opens an explanatory dialog. bindCollectionTime picks the ready-now
 * branch or the ready-in-minutes branch. Each branch formats a sentence, styles its trailing
 * phrase and replaces the icon's click listener with one for that branch. The view fields are
 * assigned only in onFinishInflate, so binding and the size setters need that to have run first.
 */
package com.jalravo.driverapp.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jalravo.driverapp.feature.evtania.R
import m9.alert
import m9.dpToPx
import m9.inflateLayout

class CollectionTimeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var collectionTimeIcon: ImageView
    private lateinit var collectionTimeText: TextView
    private lateinit var collectionTimeInfoIcon: ImageView

    init {
        // Inflates the layout straight into this ConstraintLayout, so its views become direct
        // children of this view.
        inflateLayout(R.layout.collection_time_view, attachToRoot = true)
    }

    /**
     * Shows a range one minute either side of the estimate, so 5 gives 4 and 6. The spans cover
     * the last orderTimeRange.length characters, which matches the range only while the template
     * puts it at the end.
     */
    private fun showReadyMinutes(remainingMinutes: Long, restaurant: String) {
        val orderTimeRange = context.getString(
                R.string.transit_flow_collection_time_ready_min_title,
                (remainingMinutes - 1),
                (remainingMinutes + 1)
        )
        val dialogString = context.getString(R.string.transit_flow_collection_time_ready_title, orderTimeRange)
        val spannable = SpannableString(dialogString).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_100)), dialogString.length - orderTimeRange.length, dialogString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), dialogString.length - orderTimeRange.length, dialogString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        collectionTimeText.setText(spannable)

        collectionTimeInfoIcon.setOnClickListener { onReadyMinutesClick(remainingMinutes, restaurant, it) }
    }

    /**
     * The dialog title repeats the same range, from one below to one above the estimate.
     */
    private fun onReadyMinutesClick(remainingMinutes: Long, restaurant: String, v: View) {
        context.alert {
            title = context.getString(R.string.transit_flow_collection_time_ready_dialog_title, (remainingMinutes - 1), (remainingMinutes + 1))
            message = context.getString(R.string.transit_flow_collection_time_ready_now_dialog_subtitle, restaurant)
            positiveButton(R.string.collect_payment_dialog_ok) { }
        }.show()
    }

    /**
     * Uses the same end-of-string styling as the minutes case, but with the green colour for the
     * ready-now phrase.
     */
    private fun showReadyNow(restaurant: String) {
        val now = this@CollectionTimeView.context.getString(R.string.transit_flow_collection_time_ready_now_now_title)
        val dialogString = context.getString(R.string.transit_flow_collection_time_ready_now_title, now)
        val spannable = SpannableString(dialogString).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_110)), dialogString.length - now.length, dialogString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), dialogString.length - now.length, dialogString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        collectionTimeText.setText(spannable)

        collectionTimeInfoIcon.setOnClickListener { onReadyNowClick(restaurant, it) }
    }

    private fun onReadyNowClick(restaurant: String, v: View) {
        context.alert {
            titleResource = R.string.transit_flow_collection_time_ready_now_dialog_title
            message = context.getString(R.string.transit_flow_collection_time_ready_now_dialog_subtitle, restaurant)
            positiveButton(R.string.collect_payment_dialog_ok) { }
        }.show()
    }

    /**
     * Values below 1, such as 0 or negative ones, count as ready now, while 1 shows a range from 0
     * to 2.
     */
    fun bindCollectionTime(orderReadyAt: Long, restaurant: String) {
        if (orderReadyAt < 1) {
            showReadyNow(restaurant)
        } else {
            showReadyMinutes(orderReadyAt, restaurant)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        collectionTimeIcon = findViewById(R.id.time_collection_icon)
        collectionTimeText = findViewById(R.id.time_collection_text)
        collectionTimeInfoIcon = findViewById(R.id.time_collection_info_icon)
    }

    /**
     * size is in dp and sets both width and height, so the icon stays square, and assigning
     * layoutParams back applies the change. The cast assumes the icon sits directly in a
     * ConstraintLayout.
     */
    fun setCollectionIconsSize(size: Int) {
        val newPixelSize = dpToPx(context, size)

        val iconCollectionLp = collectionTimeIcon.layoutParams as LayoutParams
        iconCollectionLp.height = newPixelSize
        iconCollectionLp.width = newPixelSize

        collectionTimeIcon.layoutParams = iconCollectionLp
    }

    /**
     * startMargin is in dp and is converted to pixels before being written back to the text's
     * layout parameters.
     */
    fun setCollectionTimeTextStartMargin(startMargin: Int) {
        val layoutParams = collectionTimeText.layoutParams as LayoutParams
        layoutParams.marginStart = dpToPx(context, startMargin)
        collectionTimeText.layoutParams = layoutParams
    }

}
