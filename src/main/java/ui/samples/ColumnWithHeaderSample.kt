/*
 * Draws the default sample row: two SampleDivider shapes of 40 dp and 24 dp at the ends of a 160
 * by 70 dp row.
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

object ColumnWithHeaderSample {
    @Composable
    fun columnWithHeaderContent(scope: ColumnScope) {
        Row(
            modifier = Modifier
                .width(160.dp)
                .height(70.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // These calls leave out filled, which is the only thing that sets this row apart from
            // the inverted sample's row.
            SampleDivider(modifier = Modifier.size(40.dp))
            SampleDivider(modifier = Modifier.size(24.dp))
        }
    }
}
