/*
 * Wraps a Material circular progress indicator that is inflated from a layout, and styles it from
 * XML attributes. The inverted attribute chooses between white on a half-transparent white track
 * and theme border colors. A non-zero indicatorSize overrides the size. Without an AttributeSet,
 * the indicator keeps the layout's styling.
 */
package com.jalravo.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.ui.extensions.withStyledAttributes as applyStyledAttributes
import app.ui.extensions.getColor as getColorCompat
import app.ui.extensions.getThemeAttributeValue
import com.google.android.material.progressindicator.CircularProgressIndicator

class UiKitCircularProgressIndicator @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_circular_progress_indicator, this)

        // The first child of the inflated layout must be the CircularProgressIndicator, otherwise
        // the cast throws.
        getChildAt(0).let { it as CircularProgressIndicator }.also { progressView ->
            attributeSet?.let { attrs ->
                applyStyledAttributes(
                    attrs,
                    R.styleable.UiKitCircularProgressIndicator,
                    defStyleAttr
                ) {
                    // These colors match those UiKitButton uses for its inverted non-primary
                    // loading state.
                    if (getBoolean(
                            R.styleable.UiKitCircularProgressIndicator_inverted,
                            false
                        )
                    ) {
                        progressView.setIndicatorColor(
                            context.getThemeAttributeValue(R.attr.static_white))
                        progressView.trackColor =
                            context.getColorCompat(R.color.white_alpha_50)
                    } else {
                        progressView.setIndicatorColor(
                            context.getThemeAttributeValue(R.attr.border_action_muted))
                        progressView.trackColor =
                            context.getThemeAttributeValue(R.attr.border_neutral_subtle)
                    }

                    // A size of 0 keeps the indicator's default size
                    getDimensionPixelSize(R.styleable.UiKitCircularProgressIndicator_indicatorSize, 0)
                        .takeIf { it != 0 }?.also { progressView.indicatorSize = it }
                }
            }
        }
    }
}
