/*
 * Draws the inverted sample row: two filled SampleDivider shapes, one large and one small, placed
 * at opposite ends of a fixed-size row.
 */
package ui.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.progress.SampleDivider

object ColumnWithHeaderFilledSample {
    @Composable
    fun columnWithHeaderFilledContent(scope: ColumnScope) {
        // With SpaceBetween in a 160 dp row, the 40 dp and 24 dp items sit at the two edges with
        // 96 dp of space between them. Both are centred vertically in the 70 dp height.
        Row(
            modifier = Modifier
                .width(160.dp)
                .height(70.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SampleDivider(modifier = Modifier.size(40.dp), filled = true)
            SampleDivider(modifier = Modifier.size(24.dp), filled = true)
        }
    }
}
