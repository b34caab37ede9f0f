/*
 * Renders the view model's readOnlyState and turns each user input into a SubcontractorFormAction
 * dispatch. The view model owns all values: text fields show only what the state holds, and the
 * date of birth changes only through DoBChange from the picker. System back, like the up button,
 * goes to the view model as UpButtonClick, which decides what leaving the form does.
 */
package screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.banner.RiderTextInputState
import app.banner.rememberDatePickerDialog
import app.home.state.UiKitButton
import app.ui.text.ViewModelScreen
import subcontractor.SubcontractorCreateViewModel
import subcontractor.SubcontractorFormAction
import ui.appbar.UiKitAppBar

/**
 * The subcontractor contact form: each field dispatches its change action, the button submits.
 */
@Composable
fun ContactFormScreen(viewModel: SubcontractorCreateViewModel) {
    ViewModelScreen(viewModel = viewModel)
    // Back is routed to the view model instead of popping the screen directly.
    BackHandler { viewModel.dispatch(SubcontractorFormAction.UpButtonClick) }
    // collectAsState recomposes the screen on each new state the view model emits.
    val state by viewModel.readOnlyState.collectAsState()
    // The dialog is remembered across recompositions; its callback dispatches the picked date as
    // DoBChange.
    val datePicker = rememberDatePickerDialog { viewModel.dispatch(SubcontractorFormAction.DoBChange(it)) }
    // OpenDatePicker sets isLoading; the picked or cancelled date (DoBChange) clears it.
    if (state.isLoading) LaunchedEffect(Unit) { datePicker.show() }

    Scaffold(topBar = { UiKitAppBar(state = state.topBarState) }) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            Text(text = state.subtitle)
            // Each field is controlled: a typed character shows only once the view model's new
            // state carries it back as the field's value.
            FormField(state.firstNameInputState) { viewModel.dispatch(SubcontractorFormAction.FirstnameChange(it)) }
            FormField(state.surnameInputState) { viewModel.dispatch(SubcontractorFormAction.SurnameChange(it)) }
            FormField(state.phoneInputState) { viewModel.dispatch(SubcontractorFormAction.PhoneNumberChange(it)) }
            FormField(state.emailAddressInputState) { viewModel.dispatch(SubcontractorFormAction.EmailChange(it)) }
            // The value-change lambda is empty because this field cannot be typed into; a tap
            // dispatches OpenDatePicker, which sets isLoading and starts the picker above.
            FormField(
                state.dateOfBirthInputState,
                onClick = { viewModel.dispatch(SubcontractorFormAction.OpenDatePicker) },
            ) { }
            Text(text = state.footerText)
            Text(text = state.privacyPolicyText)
            // The button's label and click behaviour come from addSubcontractorButtonState;
            // nothing is dispatched here.
            UiKitButton(
                modifier = Modifier.fillMaxWidth(),
                uiKitButtonState = state.addSubcontractorButtonState,
            )
        }
    }
}

@Composable
private fun FormField(
    state: RiderTextInputState,
    onClick: (() -> Unit)? = null,
    onValueChange: (String) -> Unit,
) {
    // An invisible field is not composed at all, so it takes no space in the column.
    if (!state.isVisible) return
    // When onClick is given, the field is disabled so it takes no focus or typing, and the
    // clickable modifier handles the tap. A label is set only when the state has one.
    OutlinedTextField(
        value = state.value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it },
        enabled = onClick == null,
        label = state.label?.let { { Text(it) } },
        isError = state.isError,
        singleLine = state.singleLine,
        readOnly = state.readOnly,
    )
}
