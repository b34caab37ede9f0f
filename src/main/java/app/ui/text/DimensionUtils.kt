/*
 * Divides an Int by screen density into sp; 30 at density 3 gives 10.sp.
 */
package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

val Int.spFixed: TextUnit
    @Composable
    get() = (this / LocalDensity.current.density).sp
