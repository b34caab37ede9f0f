package app.dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import h0.z_2

object DialogSingletons {
    /**
     * Shared lambda that ignores its argument and draws a 1 dp spacer.
     */
    val contentLambda: @Composable (z_2) -> Unit = {
        Spacer(Modifier.height(1.dp))
    }
}
