/*
 * A single composable gives callers the pill shape and centring in one call; its size comes from
 * the caller's modifier or, by default, from the content.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A rounded pill filled with [color], its content centred. */
@Composable
fun Pill(color: Color, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // background is chained after the caller's modifier, so padding passed in shrinks the pill
    // rather than spacing its content; percent = 50 keeps the ends fully round at any size.
    Box(
        modifier = modifier.background(color, RoundedCornerShape(percent = 50)),
        contentAlignment = Alignment.Center,
        content = content,
    )
}
