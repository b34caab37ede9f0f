/*
 * Holds a reusable column body that draws a loading skeleton: three thin lines of 40, 60 and 50
 * percent width, the third with a 32 dp gap, then a full-width 250 dp block with the small
 * material shape.
 */
package ui.sample

import immutable.ImmutableLists
import placeholder.PlaceholderLine
import placeholder.PlaceholderState
import placeholder.PlaceholderWidth
import placeholder.drawPlaceholderState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ui.shapes.defaultShapes

object SampleScreenComposables {

    /**
     * Typed as a ColumnScope lambda so it fits the content slot of SampleScreen, as Placeholder
     * uses it.
     */
    val topBarContent: @Composable ColumnScope.() -> Unit = {
        val imageLine = ImmutableLists.of(
            PlaceholderLine(
                width = PlaceholderWidth.Fraction(0.4f)
            ),
            PlaceholderLine(
                width = PlaceholderWidth.Fraction(0.6f)
            ),
            PlaceholderLine(
                width = PlaceholderWidth.Fraction(0.5f),
                gap = 32.dp,
            ),
            PlaceholderLine(
                width = PlaceholderWidth.Fraction(1f),
                height = 250.dp,
                shape = defaultShapes.materialShapes.small,
            )
        )
        drawPlaceholderState(
            state = PlaceholderState(
                lines = imageLine
            ),
        )
    }
}
