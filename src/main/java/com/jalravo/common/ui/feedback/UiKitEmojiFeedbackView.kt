/*
 * Shows a horizontal row of emoji views, one for each feedback item, and reports the rating of the
 * one the user taps. setFeedbackItems removes all existing children and rebuilds the row, linking
 * neighbours into a ConstraintLayout chain and attaching click handlers. A tap passes the item's
 * rating to the registered listener and marks every other emoji unavailable. The list of view and
 * rating pairs is what ties each click back to its rating.
 */
package com.jalravo.common.ui.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalravo.common.ui.R
import ui.emoji.UiKitEmojiFeedbackItem as EmojiFeedbackItem
import ui.emoji.EmojiView

class UiKitEmojiFeedbackView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        // Touches are not split among children, so two emojis cannot be pressed at the same time
        // with two fingers.
        isMotionEventSplittingEnabled = false
    }

    private val emojiViews = mutableListOf<UiKitEmojiViewWithRating>()
    /**
     * Starts as a no-op, so taps before a listener is registered are dropped.
     */
    private var itemSelectedListener: (Int) -> Unit = ::ignoreSelection

    fun setFeedbackItems(feedbackItem: List<EmojiFeedbackItem>) {
        emojiViews.clear()
        removeAllViews()

        feedbackItem.forEachIndexed { index, item ->
            val emojiView = EmojiView(context)
                .also { view ->
                    view.id = generateViewId()
                    view.text = item.title
                    view.contentDescription = item.contextDescription
                    view.setWidth(
                        view.context.resources
                            .getDimension(R.dimen.emoji_width)
                            .toInt(),
                    )
                }
            addView(emojiView)
            emojiViews.add(UiKitEmojiViewWithRating(emojiView, item.rating))
            val params = emojiView.layoutParams as LayoutParams
            // A when picks only its first matching branch, so a single item gets startToStart but
            // never endToEnd.
            when (index) {
                0 -> params.startToStart = LayoutParams.PARENT_ID
                feedbackItem.lastIndex -> params.endToEnd = LayoutParams.PARENT_ID
            }
            when (index) {
                0 -> Unit
                feedbackItem.lastIndex -> {
                    // Links each view to the one before it in both directions, which is what forms
                    // the chain. With three items, views 1 and 2 each attach to their predecessor.
                    params.startToEnd = emojiViews[index - 1].view.id
                    (emojiViews[index - 1].view.layoutParams as LayoutParams).endToStart = emojiView.id
                }
                else -> {
                    params.startToEnd = emojiViews[index - 1].view.id
                    (emojiViews[index - 1].view.layoutParams as LayoutParams)
                        .endToStart = emojiView.id
                }
            }
            params.topToTop = LayoutParams.PARENT_ID
            params.bottomToBottom = LayoutParams.PARENT_ID
            // ConstraintLayout reads the chain style from the chain's head, the first view, so
            // setting it on the others has no effect.
            params.horizontalChainStyle = LayoutParams.CHAIN_SPREAD_INSIDE
        }

        emojiViews.forEach { (view, rating) ->
            view.setOnClickListener { onEmojiClicked(rating, view, it) }
        }
    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        itemSelectedListener = listener
    }

    private fun ignoreSelection(rating: Int) {}

    private fun onEmojiClicked(rating: Int, selectedView: EmojiView, clickEvent: View?) {
        // The tapped view is excluded from the loop below and keeps its state, and earlier taps
        // are not undone.
        itemSelectedListener(rating)
        emojiViews
            .filter { it.view != selectedView }
            .forEach { it.view.setUnavailable() }
    }

    private data class UiKitEmojiViewWithRating(
        val view: EmojiView,
        val rating: Int,
    )
}
