/*
 * Shows a searchable list of the API log entries recorded for one session, whose id comes from a
 * saved navigation argument. Logs are loaded once at construction and again on every search
 * change, and each new load cancels the previous one so only the latest query reaches the state.
 * Results are sorted newest first and mapped to items with a colored type label, URL and formatted
 * time. Tapping an item opens its details, and an invalid session id or a failed query shows an
 * error whose dismissal returns home.
 */
package app.apilog.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import app.coroutines.AppServices
import app.debug.apilog.ApiLog
import app.debug.apilog.ApiLogRecorder
import app.debug.apilog.ApiLogType
import app.devsettings.DevSettingsItems
import app.mvi.BaseViewModel2
import app.mvi.getSavedString
import app.apilog.session.ApiLogSessionViewModel.State
import app.navigation4.CommonRoutes
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.feature.debug.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.IconTint
import ui.appbar.UiKitAppBarState
import ui.kit.theme.ThemeAccessors

internal class ApiLogSessionViewModel(
    private val apiLogInteractor: ApiLogRecorder,
    private val errorConverter: ErrorConverter,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2<State>() {
    /**
     * toLong throws if the saved string is not a whole number, so a malformed argument fails
     * construction; a parsed negative id is instead turned into an error screen by loadApiLogs.
     */
    private val sessionId: Long = savedStateHandle.getSavedString("sessions_key").toLong()

    private val initialState: State = State(
        topBar = buildTopBar(),
        items = persistentListOf(),
        searchTerm = "",
        onSearchChanged = ::onSearchChanged
    )

    /**
     * SimpleDateFormat keeps mutable state, so every format call is wrapped in synchronized;
     * Locale.ROOT keeps month abbreviations independent of the device language.
     */
    private val dateFormat = SimpleDateFormat("HH:mm:ss.SSS, dd-MMM", Locale.ROOT)

    private var loadJob: Job? = null

    override fun createInitialState(): State = initialState

    /**
     * Runs after all property initializers above, so dateFormat and loadJob already exist when the
     * first load starts with the empty search term.
     */
    init {
        loadApiLogs(createInitialState().searchTerm)
    }

    private fun showError(){
        // A new generic Throwable is converted, so an invalid session and a failed query show the
        // same error, and dismissing it navigates home.
        showError(errorConverter.convert(Throwable()) { dismissError() })
    }

    private fun dismissError(){
        navigateHome()
    }


    private fun loadApiLogs(searchTerm: String) {
        // A negative session id means no valid session was passed in
        if (sessionId < 0) {
            showError()
            return
        }
        // Cancelling the previous load stops a slower, older query from replacing newer results.
        loadJob?.cancel()
        loadJob = scope.launch {
            withContext(AppServices.primaryService) {
                when (val result = apiLogInteractor.getLogsBySession(sessionId, searchTerm)) {
                    is Result2.ResultFailure -> showError()
                    is Result2.ResultSuccess -> if (isActive) mapAndShowLogs(result.data, searchTerm)
                }
            }
        }
    }

    private fun onSearchChanged(searchTerm: String) {
        loadApiLogs(searchTerm)
    }


    /**
     * Logs are sorted by created in descending order, so an entry created at 2000 is listed before
     * one created at 1000.
     */
    private fun mapAndShowLogs(SessionApiLogs: List<ApiLog>, searchTerm: String) {
        val newItems = SessionApiLogs.asSequence()
            .sortedByDescending { it.created }
            .map { sessionApiLog ->
                val typeColor: @Composable () -> Color
                val typeLabel: String
                when (sessionApiLog.apiLogType) {
                    ApiLogType.API_REQUEST -> {
                        typeColor = { ThemeAccessors.colorTokens.foreground.info.normal.on.elevation.base }
                        typeLabel = "Request: " + sessionApiLog.method
                    }
                    ApiLogType.API_RESPONSE -> {
                        typeColor = { ThemeAccessors.colorTokens.foreground.positive.normal.on.elevation.base }
                        typeLabel = "Response: " + sessionApiLog.code
                    }
                    ApiLogType.PUSH_NOTIFICATION -> {
                        typeColor = { ThemeAccessors.colorTokens.foreground.accent.normal.on.elevation.base }
                        typeLabel = "Push notification: "
                    }
                }
                val timeLabel = "Time: " + synchronized(dateFormat) { dateFormat.format(Date(sessionApiLog.created)) }

                State.SessionItem(
                    text1 = typeLabel,
                    text1Color = typeColor,
                    text2 = sessionApiLog.url,
                    text3 = timeLabel,
                    onClick = { openApiLog(sessionApiLog) }
                )
            }
            .toImmutableList()

        // copy keeps the top bar and search callback, and the search term is stored only once its
        // results arrive.
        setState(currentState.copy(items = newItems, searchTerm = searchTerm))
    }

    private fun openApiLog(apiLog: ApiLog) {
        // The session id and the log uid are passed to the details route as strings.
        navigate(DevSettingsItems.logSessionsDetails,sessionId.toString(),apiLog.uid.toString())
    }



    private fun buildTopBar(): UiKitAppBarState {
        return UiKitAppBarState(
            colorType = AppBarStyle.SURFACE,
            title = "API Logs - Session",
            navigation =  AppBarAction(
                icon = R.drawable.uikit_ic_arrow_left,
                contentDescription = null,
                onClick = ::onBackClicked
            ),
            actions = persistentListOf(
                AppBarAction(
                    icon = R.drawable.uikit_ic_cross,
                    contentDescription = null,
                    iconColor = IconTint.PrimaryTint,
                    onClick = ::onCloseClicked
                )
            )
        )
    }

    @Immutable
    data class State(
        val topBar: UiKitAppBarState,
        val items: ImmutableList<SessionItem>,
        val searchTerm: String,
        val onSearchChanged: (String) -> Unit
    ) {
        @Immutable
        data class SessionItem(
            val text1: String,
            val text1Color: @Composable () -> Color,
            val text2: String,
            val text3: String,
            val onClick: () -> Unit
        )
    }

    /**
     * Close follows the common close route, while back goes home like error dismissal.
     */
    private fun onCloseClicked() {
        navigate(CommonRoutes.closeRoute)
    }

    private fun onBackClicked() {
        navigateHome()
    }
}
