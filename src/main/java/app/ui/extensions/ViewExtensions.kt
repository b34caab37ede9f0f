/*
 * Adds View and TextView helpers for visibility, debounced clicks, reading styled attributes,
 * compound drawables and relative padding. The drawable and padding setters default each parameter
 * to the view's current value, so a caller names only the sides to change and the others are
 * passed back unchanged. The debounced click listener keeps its own enabled flag and turns it back
 * on through a delayed post on the clicked view.
 */
package app.ui.extensions

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

// Generic view extension for setting visibility or invisibility
fun View.setVisibleOrInvisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

// Generic view extension for setting visibility or gone
fun View.setVisibleOrGone(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

// Generic clickable view extension with debouncing
fun <T : View> T.setOnDebouncedClickListener(
    debounceTime: Long = 500L,
    action: (T) -> Unit
) {
    // Each call installs a new listener with a fresh flag and replaces any click listener set
    // earlier, so debounce state is never shared between views.
    setOnClickListener(object : View.OnClickListener {
        private var enabled = true
        private val enableAgain: () -> Unit = { enabled = true }

        override fun onClick(view: View) {
            if (enabled) {
                // The flag is cleared before the action runs, so further clicks are ignored until
                // the delayed post fires. Example: with the default 500 ms, clicks at 0, 200 and
                // 600 ms run the action at 0 and 600 ms only.
                enabled = false
                // Re-enable clicks once the debounce time has passed
                view.postDelayed(enableAgain, debounceTime)
                // The action receives the typed receiver rather than the plain View argument, so
                // callers need no cast.
                action(this@setOnDebouncedClickListener)
            }
        }
    })
}

// Extension to get styled attributes easily
fun View.withStyledAttributes(
    attributeSet: AttributeSet,
    styleAttr: IntArray,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    block: TypedArray.() -> Unit
) {
    // The finally block recycles the TypedArray even when block throws, so block must not use the
    // array after it returns.
    context.theme.obtainStyledAttributes(attributeSet, styleAttr, defStyleAttr, defStyleRes).apply {
        try {
            block()
        } finally {
            recycle()
        }
    }
}

// TextView specific extensions
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    // Null and empty text both collapse the view with GONE rather than leaving a blank space.
    this.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
}

fun TextView.setRelativeDrawables(
    start: Drawable? = compoundDrawableStart,
    top: Drawable? = compoundDrawableTop,
    end: Drawable? = compoundDrawableEnd,
    bottom: Drawable? = compoundDrawableBottom
) {
    // setCompoundDrawablesRelative keeps whatever bounds each drawable already has, while the
    // intrinsic-bounds variant below resets each non-null drawable to its intrinsic size.
    setCompoundDrawablesRelative(start, top, end, bottom)
}

fun TextView.setRelativeDrawablesWithIntrinsicBounds(
    start: Drawable? = compoundDrawableStart,
    top: Drawable? = compoundDrawableTop,
    end: Drawable? = compoundDrawableEnd,
    bottom: Drawable? = compoundDrawableBottom
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

// Utility extensions for getting compound drawables
val TextView.compoundDrawableStart: Drawable? get() = compoundDrawablesRelative[0]
/**
 * compoundDrawablesRelative returns start, top, end and bottom in that order, which fixes these
 * indices.
 */
val TextView.compoundDrawableTop: Drawable? get() = compoundDrawablesRelative[1]
val TextView.compoundDrawableEnd: Drawable? get() = compoundDrawablesRelative[2]
val TextView.compoundDrawableBottom: Drawable? get() = compoundDrawablesRelative[3]

// View layout extensions
fun View.setRelativePadding(
    start: Int = paddingStart,
    top: Int = paddingTop,
    end: Int = paddingEnd,
    bottom: Int = paddingBottom
) {
    // Omitted sides keep their current padding, and start and end follow the layout direction.
    setPaddingRelative(start, top, end, bottom)
}
