package app.history.ui

import androidx.compose.runtime.Composable
import i0.w_2
import app.ui.StatefulRow
import app.ui.UiKitDefaultRowState

object ItemComposables {
    /**
     * The w_2 argument is ignored and StatefulRow gets no modifier.
     */
    val itemLambda = @Composable { _: w_2, itemState: UiKitDefaultRowState -> StatefulRow(state = itemState) }
}
