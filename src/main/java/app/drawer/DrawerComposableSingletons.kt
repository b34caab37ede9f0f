/*
 * Keeps shared composable lambdas for drawer slots: two draw nothing, and one ignores its content
 * argument and draws a full-width drawerDivider.
 */
package app.drawer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object DrawerComposableSingletons {

    val emptyContentSlot: @Composable ((() -> Unit) -> Unit) = { }
    val noOpSlot: @Composable (() -> Unit) = { }
    val spacerContentSlot: @Composable ((() -> Unit) -> Unit) = {
        drawerDivider(Modifier.fillMaxWidth())
    }
}
