package app.alnovel

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Provides the current value of [color] in a read-only capacity.
 */
internal class ColorState(private val color: State<Color>) {
  /**
   * Read from color on each access, so it follows later changes.
   */
  val colorValue: Color get() = color.value
}
