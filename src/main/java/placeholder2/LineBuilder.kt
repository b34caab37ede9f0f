/*
 * Collects block elements from DSL lambdas in call order and packs them, with the line height,
 * into one PlaceholderLine for the drawable.
 */
package placeholder2

import placeholder2.PlaceholderDrawable.PlaceholderElement
import placeholder2.PlaceholderDrawable.PlaceholderLine

class LineBuilder {
    var height = 0
    private val elements = mutableListOf<PlaceholderElement>()

    fun addElement(builder: PlaceholderBlockBuilder.() -> Unit) {
        val elementBuilder = PlaceholderBlockBuilder()
        builder.invoke(elementBuilder)
        elements.add(elementBuilder.build())
    }

    fun build() = PlaceholderLine(height, elements)
}
