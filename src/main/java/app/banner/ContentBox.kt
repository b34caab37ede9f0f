/*
 * Draws a Surface in the given colour with white content colour and centres the caller's content
 * inside it.
 */
package app.banner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ContentBox(color: Color, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // With a 100.dp corner radius, any box up to 200.dp tall gets fully rounded ends; white
    // contentColor becomes the default for text and icons inside.
    Surface(
        shape = RoundedCornerShape(100.dp),
        color = color,
        contentColor = Color.White,
        modifier = modifier,
    ) {
        Box(contentAlignment = Alignment.Center) {
            content()
        }
    }
}
