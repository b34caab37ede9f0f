/*
 * Holds one shared composable content lambda that ignores its padding values and draws only a
 * spacer one dp high.
 */
package app.dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues

object DialogSingletons {
    val contentLambda: @Composable (PaddingValues) -> Unit = {
        Spacer(Modifier.height(1.dp))
    }
}
