/*
 * Drives a modal screen that describes one self-help action and lets the rider report it. The
 * action data comes from saved state and is turned once into a UiState with text content and one
 * button. Pressing the button opens a warning dialog, and that dialog's report choice sends the
 * action's path through the use case. On success the returned sync updates the rider action
 * repository and the screen closes. On failure an error dialog is shown, and its callback closes
 * the screen.
 */
package app.selfhelp.leaveorder

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.SavedStateHandle
import app.coroutines.launchWithErrorHandler
import app.dialog.RiderAlertDialogState
import app.home.state.UiKitButtonState
import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import app.rider.RiderActionRepository
import app.selfhelp.SelfHelpUseCase
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.feature.selfhelp.R
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpHardAction
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.model.Sync
import logging2.logNonFatalWithAttributes
import logging2.recordWithAttributes

internal class SelfHelpMoreDetailsActionViewModel(
    stateHandle: SavedStateHandle,
    private val strings: Strings,
    private val selfHelpInteractor: SelfHelpUseCase,
    private val errorConverter: ErrorConverter,
    private val riderActionStatus: RiderActionRepository,
) : BaseViewModel2<SelfHelpMoreDetailsActionViewModel.UiState?>() {
    /**
     * Null when the saved state holds nothing under this key.
     */
    private val detailedAction: SelfHelpHardAction.DetailedAction? =
        stateHandle.get<SelfHelpHardAction.DetailedAction>("modal_data_key")

    /**
     * Runs before initialState below, because property initializers and init blocks run in
     * declaration order; missing data triggers navigation away.
     */
    init {
        if (detailedAction == null) {
            logNonFatalWithAttributes { "Data passed to view model is null. Closing...." }
            close()
        }
    }

    /**
     * Null exactly when detailedAction is null, which is why the view model's state type is
     * nullable.
     */
    private val initialState: UiState? = detailedAction?.buildUiState()

    override fun createInitialState(): UiState? = initialState

    data class UiState(
        val appTopBarTitle: String,
        val header: String?,
        val mainContent: AnnotatedString,
        val footer: String?,
        val action: UiKitButtonState,
        val isLoading: Boolean,
        val snackBarText: String? = null,
        val close: () -> Unit,
    )

    private fun close() {
        navigate(CommonRoutes.closeRoute)
    }

    /**
     * The button does not report anything itself; it only opens the warning dialog, and the report
     * happens in dialogAction. Non-empty bullets take precedence over the description.
     */
    private fun SelfHelpHardAction.DetailedAction.buildUiState(): UiState {

        val buttonState = UiKitButtonState(
            text = this.actionTitle,
            enabled = true,
            buttonClickListener = { showDialog(buildWarningDialog(this)) },
        )

        return UiState(
            appTopBarTitle = title,
            header = this.header,
            mainContent = if (this.bullets.isNotEmpty()) buildBulletContent(this) else buildDescriptionContent(
                this
            ),
            footer = this.footer,
            action = buttonState,
            isLoading = false,
            close = { navigate(CommonRoutes.closeRoute) },
        )
    }

    // Reports the self-help action and applies the returned sync before closing the screen.
    private fun dialogAction() {
        scope.launchWithErrorHandler {
            // A missing action or path ends the coroutine before any loading state is set, so
            // nothing visible changes.
            val action = detailedAction ?: return@launchWithErrorHandler
            val selfHelpPath = action.path ?: return@launchWithErrorHandler

            // If there is no current state, no loading flag is shown, but the request still runs.
            currentState?.copy(isLoading = true)?.let {
                setState(it)
            }
            when (val result = selfHelpInteractor.selfHelpActionSuspended(selfHelpPath)) {
                is Result2.Failure -> reportError(result.error)
                is Result2.Success -> {
                    val sync: Sync? = result.data
                    // A successful result without a sync clears the repository's rider action
                    // state instead of applying anything.
                    if (sync == null) {
                        recordWithAttributes { "RiderActionStatus clear() called from SelfHelpMoreDetailsActionViewModel" }
                        riderActionStatus.clear()
                    } else {
                        riderActionStatus.applySync(sync)
                    }
                    // The screen closes here only on success; on failure, closing is left to the
                    // error dialog's callback.
                    close()
                }
            }
        }
    }

    /**
     * The report action sits in the negative slot and the cancel action in the positive slot; only
     * the negative one calls dialogAction.
     */
    private fun buildWarningDialog(selfHelpNavAction: SelfHelpHardAction.DetailedAction) =
        RiderAlertDialogState(
            title = strings.get(resId = R.string.self_help_components_missing_order_warning_title),
            text = selfHelpNavAction.warning,
            positive = RiderAlertDialogState.Action(
                text = strings.get(resId = R.string.self_help_components_missing_order_warning_cancel),
                onClick = { },
            ),
            negative = RiderAlertDialogState.Action(
                text = strings.get(resId = R.string.self_help_components_missing_order_warning_report),
                onClick = ::dialogAction,
            ),
        )

    private fun buildBulletContent(detailedAction: SelfHelpHardAction.DetailedAction): AnnotatedString {
        return buildAnnotatedString {
            detailedAction.bullets.forEachIndexed { currentIndex, bullet ->
                append(bullet)

                // Adds a blank line between bullets but not after the last one; for example,
                // bullets A, B, C become "A\n\nB\n\nC".
                if (currentIndex != detailedAction.bullets.size - 1) {
                    append("\n\n")
                }
            }
        }
    }

    private fun buildDescriptionContent(detailedAction: SelfHelpHardAction.DetailedAction): AnnotatedString {
        return buildAnnotatedString {
            // A null description yields empty content rather than failing.
            append(detailedAction.description ?: "")
        }
    }

    /**
     * Logs the throwable, then turns it into a dialog whose dismissal callback closes the screen.
     */
    private fun reportError(throwable: Throwable) {
        recordWithAttributes(throwable) { "Error while reporting" }
        showDialog(errorConverter.convert(throwable) {
            close()
        })
    }
}
