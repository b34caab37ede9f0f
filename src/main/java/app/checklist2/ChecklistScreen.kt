/*
 * Shows the checklist screen for ChecklistPhoneViewModel. showChecklist collects the view model's
 * readOnlyState and passes each UiState to renderScreen. renderScreen wraps the content in a
 * Scaffold whose top bar uses the state's title and back action, and it picks the body from the
 * checklist's type.
 */
package app.checklist2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.banner.CenteredLoadingSpinner
import app.banner.OrderTopBar
import app.checklist.phone.ChecklistPhoneViewModel
import app.ui.text.ViewModelScreen

@Composable
private fun renderScreen(uiState: ChecklistPhoneViewModel.UiState) {
    Scaffold(
        topBar = {
            OrderTopBar(
                title = uiState.topBarTitle,
                goBack = uiState.topBarNavigationAction,
            )
        },
    ) { paddingValues ->
        val contentModifier = Modifier
            .padding(paddingValues)

        // Every branch gets the Scaffold padding so its content is not drawn under the top bar.
        // Empty has no content yet and shows a centred spinner.
        when (val checklist = uiState.checklist) {
            is BaseChecklistScreenState -> {
                ChecklistLayout(
                    state = checklist,
                    modifier = contentModifier,
                )
            }

            is ChecklistScreenState.Empty -> {
                CenteredLoadingSpinner(
                    modifier = contentModifier,
                )
            }

            is PhoneVerificationState -> {
                // Phone verification reuses ChecklistLayout but supplies its own caption slot.
                render(
                    state = checklist,
                    modifier = contentModifier,
                )
            }
        }
    }
}

@Composable
fun showChecklist(checklistViewModel: ChecklistPhoneViewModel) {
    ViewModelScreen(checklistViewModel)

    // The by delegate makes each new value trigger recomposition and a fresh call to renderScreen.
    val uiState by checklistViewModel.readOnlyState.collectAsState()

    renderScreen(uiState = uiState)
}
