/*
 * Builds and updates the presenter's ValidState for choosing when to return a rebound order, and
 * also builds the terms dialog and the error dialog. createSelectionState produces the starting
 * state with neither radio row checked and the confirm button disabled. selectNowOption and
 * selectLaterOption return copies with one row checked and the button enabled, and setLoading
 * changes only the button's loading flag. The row toggles only forward to the callbacks, so the
 * caller must pass the chosen option back through a select method before the screen changes. The
 * mapper holds no state: everything lives in the values passed in and returned.
 */
package rebound.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.sp
import app.home.state.ButtonColors
import app.home.state.UiKitButtonState
import app.dialog.RiderIconDialogState
import app.rebound2.ReboundPresenter.ReboundState
import app.rebound2.ReboundPresenter.ReboundState.ValidState
import app.quaronex.SelectReboundTimeTCsDialogState
import app.cyvavia.ui.EvtaNiaAddressState
import app.ui.FormElementContent
import app.ui.TitleContent
import app.ui.UiKitDefaultRowState
import app.ui.text.fromHtml
import app.ui.text.toHtmlBulletPoints
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.model.Rebound
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.rebounds.feature.internal.R
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitAppBarState

class ReboundStateMapper(
    private val errorConverter: ErrorConverter,
    private val strings: Strings,
) {

    /**
     * Both info texts format the fee into a string resource and render it as HTML bullet points at
     * 16sp. The "later" and "now" versions differ only in which resource they use.
     */
    private fun laterTimeframeInfo(fee: String): AnnotatedString = strings.get(
        R.string.rider_rebound_return_order_later_timeframe_selection_infor,
        fee,
    ).toHtmlBulletPoints(16.sp)

    private fun nowTimeframeInfo(fee: String): AnnotatedString = strings.get(
        R.string.rider_rebound_return_order_now_timeframe_selection_infor,
        fee,
    ).toHtmlBulletPoints(16.sp)

    fun createSelectionState(
        rebound: Rebound,
        returnNowCallback: () -> Unit,
        returnLaterCallback: () -> Unit,
        confirmationCallback: () -> Unit,
        popBackStack: () -> Unit,
    ): ReboundState {
        // Unlike the instruction screen, this bar has only a back arrow and no cross action.
        val appTopBar = UiKitAppBarState(
            colorType = AppBarStyle.SURFACE,
            title = strings.get(R.string.rider_rebound_return_order_initial_instruction_bar_title),
            navigation = AppBarAction(
                icon = R.drawable.uikit_ic_arrow_left,
                contentDescription = null,
                onClick = popBackStack,
            ),
        )
        // Starts disabled and becomes enabled only after selectNowOption or selectLaterOption
        // copies the state.
        val confirmationButton = UiKitButtonState(
            text = "Confirm",
            type = ButtonColors.Filled,
            enabled = false,
            buttonClickListener = confirmationCallback,
        )

        // Both radio rows start unchecked. Tapping one only invokes its callback, so the checked
        // mark changes only once the caller applies the matching select method.
        val returnNow = UiKitDefaultRowState(
            titleContent = TitleContent(
                title = strings.get(R.string.rider_rebound_return_order_now_title),
                titleType = UiKitDefaultRow.TitleType.LARGE,
                subtitle = strings.get(R.string.rider_rebound_return_order_now_subtitle),
            ),
            formElement = FormElementContent(
                type = UiKitDefaultRow.FormElementType.RADIO_BUTTON,
                checked = false,
                enabled = true,
                toggleAction = {
                    onReturnNow(returnNowCallback, )
                },
            ),
        )
        // The "later" option formats rebound.returnOrderBy into both its title and its subtitle.
        val returnLater = UiKitDefaultRowState(
            titleContent = TitleContent(
                title = strings.get(R.string.rider_rebound_return_order_later_title, rebound.returnOrderBy),
                titleType = UiKitDefaultRow.TitleType.LARGE,
                subtitle = strings.get(
                    R.string.rider_rebound_return_order_later_subtitle,
                    rebound.returnOrderBy,
                ),
            ),
            formElement = FormElementContent(
                type = UiKitDefaultRow.FormElementType.RADIO_BUTTON,
                checked = false,
                enabled = true,
                toggleAction = {
                    onReturnLater(returnLaterCallback, )
                },
            ),
        )
        val address = EvtaNiaAddressState(
            title = rebound.location.name,
            titleBulletTint = ReboundStateColorProvider,
            subtitle = rebound.location.address,
        )

        return ValidState(
            appTopBar = appTopBar,
            title = strings.get(R.string.rider_rebound_return_order_choose_when_title),
            subtitle = strings.get(R.string.rider_rebound_return_order_choose_when_subtitle),
            addressState = address,
            returnNow = returnNow,
            returnNowInfo = nowTimeframeInfo(rebound.fee),
            returnLater = returnLater,
            returnLaterInfo = laterTimeframeInfo(rebound.fee),
            confirmationButton = confirmationButton,
        )
    }

    /**
     * Builds the terms dialog for the "later" option from the rebound's own title and HTML
     * content, which fromHtml parses. "Go back" uses the outlined style and "Accept" uses the
     * filled style.
     */
    fun createTsAndCsState(
        rebound: Rebound,
        goBack: () -> Unit,
        accept: () -> Unit,
        ): SelectReboundTimeTCsDialogState {
        val acceptButton = UiKitButtonState(
            text = "Accept",
            type = ButtonColors.Filled,
            buttonClickListener = accept,
        )
        val goBackButton = UiKitButtonState(
            text = "Go back",
            type = ButtonColors.Outlined,
            buttonClickListener = goBack,
        )
        return SelectReboundTimeTCsDialogState(
            title = rebound.returnLaterTsAndCs.title,
            content = rebound.returnLaterTsAndCs.content.fromHtml(),
            cancelButtonState = goBackButton,
            acceptButtonState = acceptButton,
        )
    }

    /**
     * Delegates to the ErrorConverter with an empty positive callback, so the dialog's positive
     * button triggers no extra action from here.
     */
    fun mapError(error: Throwable): RiderIconDialogState {
        return errorConverter.convertWithIcon(error, positiveCallback = {})
    }

    /**
     * Unchecks "now", checks "later" and enables confirm. The ?.copy keeps a null form element as
     * null, so only rows built with a form element change their checked flag.
     */
    fun selectLaterOption(currentState: ValidState): ValidState {
        return currentState.copy(
            returnNow = currentState.returnNow.copy(
                formElement = currentState.returnNow.formElement?.copy(checked = false),
            ),
            returnLater = currentState.returnLater.copy(
                formElement = currentState.returnLater.formElement?.copy(checked = true),
            ),
            confirmationButton = currentState.confirmationButton.copy(enabled = true),
        )
    }

    /**
     * Mirrors selectLaterOption with "now" checked and "later" unchecked. Calling it twice gives
     * the same state as calling it once.
     */
    fun selectNowOption(currentState: ValidState): ValidState {
        return currentState.copy(
            returnNow = currentState.returnNow.copy(
                formElement = currentState.returnNow.formElement?.copy(checked = true),
            ),
            returnLater = currentState.returnLater.copy(
                formElement = currentState.returnLater.formElement?.copy(checked = false),
            ),
            confirmationButton = currentState.confirmationButton.copy(enabled = true),
        )
    }

    private fun onReturnLater(returnLaterCallback: () -> Unit) {
        returnLaterCallback()
    }

    private fun onReturnNow(returnNowCallback: () -> Unit) {
        returnNowCallback()
    }

    /**
     * Changes only the confirm button's isLoading, so its enabled flag and both rows keep their
     * current values.
     */
    fun setLoading(currentState: ValidState, isLoading: Boolean): ValidState {
        return currentState.copy(
            confirmationButton = currentState.confirmationButton.copy(
                isLoading = isLoading,
            ),
        )
    }
}
