package ui.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Subclasses give the state changes; onSlide does nothing here.
 */
abstract class BottomSheetSlideListener : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // we do nothing
    }
}
