/*
 * Shows a three-slot daily summary card driven by a sealed UI model. Construction inflates the
 * layout into this ConstraintLayout and paints the themed surface background. Each render call
 * then picks the view's visibility and slot contents by model case. Hidden collapses the whole
 * card. Loading shows it and starts the three placeholders. Content hides the placeholders, fills
 * the three number TextViews and stops loading.
 */
package com.jalravo.driverapp.feature.dailysummary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalravo.common.ui.util.resolveColor
import com.jalravo.driverapp.feature.evtania.R
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.util.inflate
import com.jalravo.driverapp.view.PlaceholderView

class DailySummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.daily_summary_view, true)
        // The background comes from a theme attribute, so it follows whichever theme the
        // construction context carries.
        setBackgroundColor(context.resolveColor(R.attr.backgroundSurfaceColor))
    }

    fun render(uiModel: DailySummaryUiModel) {
        when (uiModel) {
            is DailySummaryUiModel.Hidden -> setVisibility(View.GONE)
            is DailySummaryUiModel.Loading -> {
                setVisibility(View.VISIBLE)
                findViewById<PlaceholderView>(R.id.daily_summary_placeholder_left).startLoading()
                findViewById<PlaceholderView>(R.id.daily_summary_placeholder_middle).startLoading()
                findViewById<PlaceholderView>(R.id.daily_summary_placeholder_right).startLoading()
            }
            is DailySummaryUiModel.Content -> {
                setVisibility(View.VISIBLE)
                // All three placeholders are hidden before the texts are set, so the numbers show
                // without the loading shapes over them.
                findViewById<PlaceholderView>(R.id.daily_summary_placeholder_left).setVisibility(View.GONE)
                findViewById<PlaceholderView>(R.id.daily_summary_placeholder_middle).setVisibility(View.GONE)
                findViewById<PlaceholderView>(R.id.daily_summary_placeholder_right).setVisibility(View.GONE)
                // Each slot value is turned into display text through context.resolve with this
                // view's context.
                findViewById<TextView>(R.id.daily_summary_number_left).setText(context.resolve(uiModel.left))
                findViewById<TextView>(R.id.daily_summary_number_middle).setText(context.resolve(uiModel.middle))
                findViewById<TextView>(R.id.daily_summary_number_right).setText(context.resolve(uiModel.right))
                // stopLoading runs after the placeholders are already GONE, which ends their
                // loading state although they are no longer drawn.
                findViewById<PlaceholderView>(R.id.daily_summary_placeholder_left).stopLoading()
                findViewById<PlaceholderView>(R.id.daily_summary_placeholder_middle).stopLoading()
                findViewById<PlaceholderView>(R.id.daily_summary_placeholder_right).stopLoading()
            }
        }
    }
}
