/*
 * Shows the details of a single recorded API call, whose log id and session timestamp are read as
 * strings from the saved state and parsed to numbers. The constructor builds the initial state
 * with the top bar and blank texts, then starts loading. The load fetches every log of that
 * session through the recorder, picks the entry whose uid matches the id, and fills in the time,
 * headers and formatted body. Any failure, whether a negative id, a failed fetch or no matching
 * entry, goes through the same error dialog, whose positive button navigates home.
 */
package app.apilog.session

import androidx.lifecycle.SavedStateHandle
import app.apilog.session.ApiLogDetailViewModel.State
import app.coroutines.AppServices
import app.debug.apilog.ApiLog
import app.debug.apilog.ApiLogRecorder
import app.mvi.BaseViewModel2 as BaseViewModel
import app.navigation4.CommonRoutes
import com.jalravo.driverapp.Result2 as Result
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.feature.debug.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlinx.collections.immutable.persistentListOf
import app.mvi.getSavedString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.IconTint
import ui.appbar.UiKitAppBarState

class ApiLogDetailViewModel(
    private val apiLogInteractor: ApiLogRecorder,
    private val errorConverter: ErrorConverter,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<State>() {
    /**
     * A value that is not a number makes toInt throw here, while the view model is being
     * constructed.
     */
    private val logId = savedStateHandle.getSavedString("id_key").toInt()
    private val sessionTimestamp: Long = savedStateHandle.getSavedString("sessions_key").toLong()
    private val state = State(
        topBar = createTopBar(),
        header = "",
        time = "",
    )

    /**
     * Property initializers run in order, so this formatter is set before the init block below
     * starts loading.
     */
    private val dateFormat = SimpleDateFormat("HH:mm:ss.SSS, dd-MMM", Locale.ROOT)

    init {
        loadSession()
    }

    override fun createInitialState(): State = state

    private fun createTopBar(): UiKitAppBarState {
        val close = AppBarAction(
            icon = R.drawable.uikit_ic_cross,
            contentDescription = null,
            iconColor = IconTint.PrimaryTint,
            onClick = { navigate(CommonRoutes.closeRoute) },
        )
        val back = AppBarAction(
            icon = R.drawable.uikit_ic_arrow_left,
            contentDescription = null,
            onClick = { navigateHome() },
        )
        // Only the close action is listed; the back arrow is the navigation slot, not an action.
        val actions = persistentListOf(close)
        return UiKitAppBarState(
            colorType = AppBarStyle.SURFACE,
            title = "API Logs - Session Details",
            navigation = back,
            actions = actions,
        )
    }

    private fun reportError() {
        // A new, empty Throwable is passed, so the dialog shows whatever the converter produces
        // for an unknown error.
        showError(errorConverter.convert(Throwable(), positiveCallback = { navigateHome() }))
    }

    private fun loadSession() {
        // A negative id is rejected without querying the recorder.
        if (logId < 0) reportError()
        else {
            scope.launch {
                // The query and the handling of its result, including setState, both run in this
                // context.
                withContext(AppServices.primaryService) {
                    when (val result = apiLogInteractor.getLogsBySession(sessionTimestamp)) {
                        is Result.Failure -> reportError()
                        is Result.Success -> onLogsLoaded(result.data)
                    }
                }
            }
        }
    }

    private fun onLogsLoaded(apiLogs: List<ApiLog>) {
        // The first entry with this uid is used, so a duplicate uid later in the list is ignored.
        val apiLog = apiLogs.firstOrNull { it.uid == logId }
        if (apiLog == null) {
            reportError()
        } else {
            // Gives hours, minutes, seconds and milliseconds, then the day and the abbreviated
            // month.
            val time = "Time: ${dateFormat.format(Date(apiLog.created))}"
            val header = apiLog.headers ?: ""
            // A null or empty body becomes "".
            val json =
                apiLog.body?.let { logBody ->
                    if (logBody.isNotEmpty()) {
                        try {
                            // Only a JSON object is reformatted, with a two-space indent. A JSON
                            // array or plain text makes the parse throw and is kept unchanged.
                            JSONObject(logBody).toString(/* indentSpaces = */ 2)
                        } catch (e: Throwable) {
                            logBody
                        }
                    } else {
                        ""
                    }
                } ?: ""

            // copy keeps the top bar built in the constructor.
            setState(currentState.copy(header = header, time = time, json = json))
        }
    }

    data class State(
        val topBar: UiKitAppBarState,
        val header: String,
        val time: String,
        val json: String? = null,
    )
}
