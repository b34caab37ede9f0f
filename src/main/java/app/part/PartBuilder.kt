/*
 * Collects parts in call order; each addPart wraps its size and input supplier in a SizedBlock
 * under its key and headers.
 */
package app.part

import io.ktor.http.Headers
import io.ktor.utils.io.core.Input

class PartBuilder {
  private val partList = mutableListOf<Part<*>>()

  fun addPart(
    key: String,
    headers: Headers = Headers.Empty,
    size: Long? = null,
    block: () -> Input
  ) {
    partList += Part(
        key = key,
        value = SizedBlock(size, block),
        headers = headers
    )
  }

  /**
   * Returns the backing list itself, so later addPart calls show up in a list already returned.
   */
  fun parts(): List<Part<*>> = partList
}
