/*
 * Material toolbar that records the top system window inset each time insets are applied, so other
 * code can read it through topInset.
 */
package app.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import com.google.android.material.appbar.MaterialToolbar

class TopInsetToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialToolbar(context, attrs, defStyleAttr) {

  /**
   * Stays 0 until the first insets pass.
   */
  var topInset = 0

  override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
    super.onApplyWindowInsets(insets)

    topInset = insets.systemWindowInsetTop

    // The incoming insets are returned unchanged rather than the result of super.
    return insets
  }
}
