/*
 * Exposes one shared composable lambda that draws a lazy-list item's UiKitDefaultRowState through
 * DefaultRow.
 */
package app.dateofbirth.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.DefaultRow
import app.ui.UiKitDefaultRowState

object RowComposables {

    @JvmField
    val rowComposable: @Composable LazyItemScope.(UiKitDefaultRowState) -> Unit =
        { rowState -> DefaultRow(rowState) }
}
