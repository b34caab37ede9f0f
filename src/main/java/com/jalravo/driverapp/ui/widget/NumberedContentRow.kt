/*
 * Renders a row with a leading number, a title and an optional subtitle, configured from XML
 * attributes. Construction runs in declaration order. The layout is inflated and the three child
 * views are looked up. Styled attributes are then read and pushed through the property setters,
 * with theme and dimension resources as defaults for missing background, foreground and padding.
 */
package com.jalravo.driverapp.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.extensions.getDimensionPixelSize2
import app.ui.extensions.getThemeDrawable
import app.ui.extensions.setRelativePadding
import app.ui.extensions.setTextOrHide
import app.ui.extensions.withStyledAttributes
import com.jalravo.driverapp.domain.R

internal class NumberedContentRow @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Must stay above the view lookups below, which run in declaration order and need the inflated
     * children.
     */
    init {
        inflate(context, R.layout.view_numbered_row, this)
    }

    private val titleView: TextView = findViewById(R.id.numbered_row_title)
    private val subtitleView: TextView = findViewById(R.id.numbered_row_subtitle)
    private val numberView: TextView = findViewById(R.id.numbered_row_number)

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.setTextOrHide(value)
        }

    /**
     * The getter returns the stored value, not the view's text.
     */
    var leftNumber: CharSequence? = null
        set(value) {
            field = value
            numberView.text = value
        }


    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.setTextOrHide(value)
            // The title's minimum height depends on whether the subtitle shows, so it is
            // recomputed on every subtitle change.
            updateTitleMinHeight()
        }

    // Styled attributes are applied once the child views are bound.
    init {
        withStyledAttributes(attributeSet, R.styleable.NumberedContentRow, defStyleAttr) {
            applyStyledAttributes(context, this)
        }
    }

    private fun updateTitleMinHeight() {
        // Example: with no subtitle the title gets the row_title_min_height dimension, and once a
        // subtitle is visible the minimum drops to 0.
        titleView.minHeight = if (subtitleView.isVisible) 0 else
            context.getDimensionPixelSize2(R.dimen.row_title_min_height)
    }

    private fun applyStyledAttributes(context: Context, styled: TypedArray) {
        leftNumber = styled.getString(R.styleable.NumberedContentRow_content_left_number)
        title = styled.getString(R.styleable.NumberedContentRow_content_title)
        subtitle = styled.getString(R.styleable.NumberedContentRow_content_subtitle)
        // getDrawable yields null when the attribute is absent, which selects the theme fallback.
        background = styled.getDrawable(R.styleable.NumberedContentRow_android_background) ?: getThemeDrawable(
            context,
            R.attr.colorSurface
        )
        foreground =
            styled.getDrawable(R.styleable.NumberedContentRow_android_foreground) ?: getThemeDrawable(
                context,
                android.R.attr.selectableItemBackground
            )
        // Absent padding attributes fall back to the row_padding dimensions.
        setRelativePadding(
            start = styled.getDimensionPixelSize(
                R.styleable.NumberedContentRow_android_paddingStart,
                context.getDimensionPixelSize2(R.dimen.row_padding_start)
            ),
            end = styled.getDimensionPixelSize(
                R.styleable.NumberedContentRow_android_paddingEnd,
                context.getDimensionPixelSize2(R.dimen.row_padding_end)
            )
        )
    }
}
