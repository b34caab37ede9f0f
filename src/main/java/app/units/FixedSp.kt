package app.units

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A text size of [value] sp that the system font scale doesn't enlarge. */
@Composable
fun fixedSp(value: Int): TextUnit = (value / LocalDensity.current.fontScale).sp
