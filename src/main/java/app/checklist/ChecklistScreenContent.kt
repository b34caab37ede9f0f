package app.checklist

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.checklist.phone.ChecklistPhoneViewModel
import app.checklist2.showChecklist

internal object ChecklistScreenContent {
    /**
     * The view model comes from the LocalViewModelStoreOwner in scope, through its Hilt factory;
     * without a store owner it fails immediately.
     */
    @Composable
    fun render(it: NavBackStackEntry) {
        val model = hiltViewModel<ChecklistPhoneViewModel>()
        showChecklist(model)
    }
}
