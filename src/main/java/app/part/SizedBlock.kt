/*
 * Pairs an optional byte length with a supplier that produces the part's input when called.
 */
package app.part

import io.ktor.utils.io.core.Input

class SizedBlock(
  val size: Long?,
  val block: () -> Input
)
