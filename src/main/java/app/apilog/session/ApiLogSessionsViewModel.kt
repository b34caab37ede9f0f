/*
 * Drives a debug screen that lists recorded API log sessions, filtered by a URL search term. At
 * construction and on every search change, a coroutine asks the recorder for matching session
 * values. It turns each value into a row titled with a relative time and stores the rows with the
 * term in the state. A failure shows a converted error whose action goes home, and tapping a row
 * opens that session's route.
 */
package app.apilog.session

import app.coroutines.AppServices
import app.debug.apilog.ApiLogRecorder
import app.devsettings.DevSettingsItems
import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import app.ui.UiKitDefaultRowState
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.feature.debug.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.IconTint
import ui.appbar.UiKitAppBarState

class ApiLogSessionsViewModel(
    private val apiLogInteractor: ApiLogRecorder,
    private val errorConverter: ErrorConverter,
    private val debugTimeResolver: RelativeTimeFormatter
) : BaseViewModel2<ApiLogSessionsViewModel.State>() {
    /**
     * Built during property initialisation, with the search callback bound to this instance, so
     * the UI can report typing through the state alone.
     */
    private val defaultState = State(
        topBar = createTopBar(),
        items = persistentListOf(),
        searchTerm = "",
        onSearchChanged = ::onSearchChanged
    )

    /**
     * Holds the one load in flight, so that a newer search can cancel it.
     */
    private var loadJob: Job? = null

    override fun createInitialState(): State {
        return defaultState
    }

    /**
     * Must stay below defaultState and loadJob, because initialisers run in declaration order and
     * this block reads both.
     */
    init {
        loadSessions(createInitialState().searchTerm)
    }

    private fun onSearchChanged(searchTerm: String) {
        loadSessions(searchTerm)
    }

    private fun loadSessions(searchTerm: String) {
        loadJob?.cancel()
        loadJob = scope.launch {
            withContext(AppServices.primaryService) {
                // Each call cancels the earlier load, so only the latest search sets the state.
                when (val result = apiLogInteractor.getSessionIds(urlSearchTerm = searchTerm)) {
                    is Result2.ResultFailure -> showError(
                        errorConverter.convert(Throwable()) {
                            // The error's action leaves for home rather than retrying the search.
                            navigateHome()
                        },
                    )
                    is Result2.ResultSuccess -> {
                        // Mapping happens inside the job, so cancellation is only seen at the
                        // check that follows.
                        val rows = result.data.map { session -> createRow(session) }
                        // Throws if a newer search cancelled this job while the rows were built,
                        // so stale rows never reach the state.
                        ensureActive()
                        // The term is stored only on success, so a failed search keeps the
                        // previous rows and term.
                        setState(currentState.copy(items = rows.toImmutableList(), searchTerm = searchTerm))
                    }
                }
            }
        }
    }

    /**
     * The same Long is both the formatted title and the route argument, e.g. 1700000000000 becomes
     * "1700000000000".
     */
    private fun createRow(session: Long): UiKitDefaultRowState {
        return UiKitDefaultRowState(
            title = debugTimeResolver.formatRelativeTime(sessionTimestamp = session),
            rightOption = UiKitDefaultRow.RightOption.ICON,
            rightIcon = R.drawable.uikit_ic_chevron_right,
            rightIconType = UiKitDefaultRow.RightIconType.ACTION,
            leftOption = UiKitDefaultRow.LeftOption.ICON,
            leftIcon = R.drawable.uikit_ic_three_dots,
            leftIconType = UiKitDefaultRow.LeftIconType.ACTION,
            onClickAction = {
                navigate(DevSettingsItems.logsSession, session.toString())
            }
        )
    }

    /**
     * Back goes home while the cross goes to the shared close route. Both icons have no content
     * description.
     */
    private fun createTopBar(): UiKitAppBarState {
        val crossAction = AppBarAction(
            icon = R.drawable.uikit_ic_cross,
            contentDescription = null,
            iconColor = IconTint.PrimaryTint,
            onClick = { navigateTo(CommonRoutes.closeRoute) }
        )
        val backAction = AppBarAction(
            icon = R.drawable.uikit_ic_arrow_left,
            contentDescription = null,
            onClick = { navigateHome() }
        )
        val endActions = persistentListOf(crossAction)
        return UiKitAppBarState(
            colorType = AppBarStyle.SURFACE,
            title = "API Logs - Sessions",
            navigation = backAction,
            actions = endActions
        )
    }

    data class State(
        val topBar: UiKitAppBarState,
            val items: ImmutableList<UiKitDefaultRowState>,
            val searchTerm: String,
            val onSearchChanged: (String) -> Unit
    )
}
