package app.alnovel

import Q0.r0_2
import x0.q1_2

/**
 * Provides the current value of [color] in a read-only capacity.
 */
internal class ColorState(private val color: q1_2<r0_2>) {
  /**
   * Read from color on each access, so it follows later changes.
   */
  val colorValue get() = color.value.z()
}
