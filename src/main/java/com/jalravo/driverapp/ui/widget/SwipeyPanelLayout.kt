package com.jalravo.driverapp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalravo.driverapp.home.R

/**
 * The home screen's bottom panel: it sits at the bottom of its parent and, collapsed, shows only
 * its top [peekHeight] pixels. Tapping the grab image expands or collapses it; each change is
 * reported as a BottomSheetBehavior state.
 */
class SwipeyPanelLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val grabImage: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.swipey_panel_grab) }

    val panelHeight: Int get() = height

    var peekHeight: Int = 0
        set(value) {
            field = value
            applyState()
        }

    private var state = BottomSheetBehavior.STATE_COLLAPSED
    private var stateListener: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        grabImage.setOnClickListener {
            setState(if (isExpanded()) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        applyState()
    }

    /** The new feed UI can be pulled up; the old one is always shown in full. */
    fun enableNewHomeFeedUi(enabled: Boolean) {
        grabImage.isVisible = enabled
    }

    fun setSwipeyPanelStateListener(listener: (Int) -> Unit) {
        stateListener = listener
    }

    fun isExpanded(): Boolean = state == BottomSheetBehavior.STATE_EXPANDED

    fun setState(newState: Int) {
        if (newState == state) return
        state = newState
        applyState()
        stateListener?.invoke(newState)
    }

    private fun applyState() {
        translationY = if (isExpanded() || peekHeight <= 0) 0f else (height - peekHeight).coerceAtLeast(0).toFloat()
    }
}
