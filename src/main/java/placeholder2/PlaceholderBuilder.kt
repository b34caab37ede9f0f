/*
 * Collects drawable settings and lines through DSL calls, then build() creates the drawable and
 * copies everything onto it. The context is lateinit, so it must be assigned inside the DSL before
 * build() runs. Lines reach the drawable in the order addLine was called.
 */
package placeholder2

import android.content.Context
import placeholder2.PlaceholderDrawable.PlaceholderLine

class PlaceholderBuilder {
    lateinit var context: Context
    var rounded: Boolean = true
    private var cornerRadius: Int? = null
    private var startDelay: Int? = null
    var lineSpacing: Int? = null
    var baseColor: Int? = null
    private val lines = mutableListOf<PlaceholderLine>()

    fun build(): PlaceholderDrawable {
        val drawable = PlaceholderDrawable(context).apply {
            rounded = this@PlaceholderBuilder.rounded

            // Null settings are skipped, so the drawable keeps its theme-derived or zero defaults,
            // while rounded is always copied.
            this@PlaceholderBuilder.cornerRadius?.let { cornerRadius = it }
            this@PlaceholderBuilder.lineSpacing?.let { lineSpacing = it }
            this@PlaceholderBuilder.baseColor?.let { baseColor = it }
            this@PlaceholderBuilder.startDelay?.let { startDelay = it }
        }
        lines.forEach {
            drawable.addLine(it)
        }
        return drawable
    }

    fun addLine(builder: LineBuilder.() -> Unit) {
        val lineBuilder = LineBuilder()
        builder.invoke(lineBuilder)
        lines.add(lineBuilder.build())
    }
}
