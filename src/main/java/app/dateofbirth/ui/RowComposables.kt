package app.dateofbirth.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.StatefulRow
import app.ui.UiKitDefaultRowState

object RowComposables {

    @JvmField
    val rowComposable: @Composable LazyItemScope.(UiKitDefaultRowState) -> Unit =
        { rowState -> StatefulRow(rowState) }
}
