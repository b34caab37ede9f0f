package ui.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Open so subclasses override only what they need; b does nothing here.
 */
open class BottomSheetSlideListener : BottomSheetBehavior.g_2() {
    override fun b(bottomSheet: View, slideOffset: Float) {
        // we do nothing
    }
}
