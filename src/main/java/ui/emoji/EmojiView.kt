package ui.emoji

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatTextView
import com.jalravo.common.ui.R

/**
 * Emoji View with various interactions.
 */
internal class EmojiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object

    /**
     * Holds screen coordinates to match rawX/rawY in ACTION_UP; it is refreshed in
     * onSizeChanged and on ACTION_UP.
     */
    private val visibleRect = Rect()
    private var emojiAvailable = true

    init {
        isClickable = true // we need to handle click events
        isFocusable = true
        isSelected = false
        gravity = Gravity.CENTER
        isHapticFeedbackEnabled = true
        applySizeForCurrentState(R.dimen.emoji_default)
    }

    /**
     * Forces current state immediately
     */
    private fun ensureCurrentState() {
        // Only dims here; full opacity comes back through ACTION_DOWN or performClick.
        if (!emojiAvailable) {
            alpha = 0.6f
        }
        applySizeForCurrentState(R.dimen.emoji_default)
    }

    /**
     * Applies specific size for text view
     */
    private fun applySizeForCurrentState(@DimenRes sizeRes: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(sizeRes))
    }

    /**
     * Making emoji unavailable will reset selected state
     */
    fun setUnavailable() {
        emojiAvailable = false
        // Selection is cleared first, so the default size below fits the new state.
        isSelected = false
        ensureCurrentState()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // When user drags his finger over the view, we need to know if finger is still on the view
        // when he is ready to lift the finger
        getGlobalVisibleRect(visibleRect)

        super.onSizeChanged(w, h, oldw, oldh)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is still consumed.
        val eventType = event?.action ?: return true
        when (eventType) {
            MotionEvent.ACTION_DOWN -> {
                // Emoji has been pressed, so apply such style for a moment
                applySizeForCurrentState(R.dimen.emoji_pressed)

                // Pressing over a grayed out emoji?
                if (!emojiAvailable) {
                    // Full opacity while pressed; cancel or lifting outside goes through
                    // ensureCurrentState, which dims it again because emojiAvailable is still
                    // false.
                    alpha = 1f
                }
                performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            }

            MotionEvent.ACTION_CANCEL -> {
                // Touch interaction was cancelled, so restore the state from before action down
                if (isSelected) {
                    applySizeForCurrentState(R.dimen.emoji_selected)
                } else {
                    ensureCurrentState()
                }
            }

            MotionEvent.ACTION_UP -> {
                // The view may have moved without resizing, so take its current screen position
                getGlobalVisibleRect(visibleRect)
                // Finger lifted outside the view on an unselected emoji: restore its state
                if (!isSelected && !visibleRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    ensureCurrentState()
                } else {
                    performClick()
                }
            }
        }

        // Always consuming keeps later events of the gesture, including ACTION_UP, coming to this
        // view.
        return true
    }

    override fun performClick(): Boolean {
        // Tapping an unavailable emoji makes it available again.
        if (!emojiAvailable) {
            alpha = 1f // adjust alpha which was used to indicate the emoji was unavailable
            emojiAvailable = true
        }

        applySizeForCurrentState(R.dimen.emoji_selected)

        // HapticFeedbackConstants.CONFIRM exists only from API 30.
        if (Build.VERSION.SDK_INT >= 30) {
            performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        }

        // Size and haptics are applied before this check, so re-tapping a selected emoji still
        // gives feedback but no second click.
        if (isSelected) {
            // This emoji has already been selected, no-op
            return false
        }

        // Click listeners run only on the first selection.
        super.performClick()

        isSelected = true
        return true
    }
}
