package app.history.ui

import androidx.compose.runtime.Composable
import i0.w_2
import app.ui.DefaultRow
import app.ui.UiKitDefaultRowState

object ItemComposables {
    /**
     * The w_2 argument is ignored and DefaultRow gets no modifier.
     */
    val itemLambda = @Composable { _: w_2, itemState: UiKitDefaultRowState -> DefaultRow(state = itemState) }
}
