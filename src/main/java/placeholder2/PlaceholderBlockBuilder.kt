/*
 * Turns the configured width ratio into a block element; when drawn, a ratio takes precedence over
 * a fixed width.
 */
package placeholder2

import placeholder2.PlaceholderDrawable.PlaceholderElement

class PlaceholderBlockBuilder {
    var widthRatio: Float? = null
    private var width: Int? = null
    private var radius: Int? = null

    fun build(): PlaceholderElement.BlockElement {
        return PlaceholderElement.BlockElement(widthRatio, width, radius)
    }
}
