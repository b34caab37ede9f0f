package app.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.DialogStateBase
import app.navigation4.BackDestination
import app.navigation4.Destination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import java.util.concurrent.atomic.AtomicBoolean

/** One navigation request of a view model, carried out by the screen that collects [BaseViewModel2.navigationActions]. */
class NavigationAction(
    val destination: Destination,
    val clearBackstack: Boolean,
    val popUpTo: Destination?,
    val inclusive: Boolean,
    val args: Array<out String>,
)

/**
 * A screen's view model: it holds the screen state [T] (first built by [createInitialState]), the
 * dialog on top of the screen and the navigation requests, each delivered once to the screen.
 */
abstract class BaseViewModel2<T> : ViewModel() {

    abstract fun createInitialState(): T

    // Built on first use, after the subclass has set the fields createInitialState reads.
    private val state: MutableStateFlow<T> by lazy { MutableStateFlow(createInitialState()) }

    val readOnlyState: StateFlow<T> get() = state

    val currentState: T get() = state.value

    private val dialog = MutableStateFlow<DialogStateBase?>(null)

    val dialogState2: StateFlow<DialogStateBase?> = dialog.asStateFlow()

    private val navigation = Channel<NavigationAction>(Channel.UNLIMITED)

    /** Each navigation request reaches one collector once. */
    val navigationActions: Flow<NavigationAction> = navigation.receiveAsFlow()

    /** Runs on the main thread and ends when the view model is cleared. */
    val scope: CoroutineScope get() = viewModelScope

    /** Like [scope], off the main thread. */
    val backgroundScope: CoroutineScope by lazy { viewModelScope + Dispatchers.IO }

    fun setState(newState: T) {
        state.value = newState
    }

    fun setState(reduce: () -> T) = setState(reduce())

    /** Builds the next state on the main thread, after the work already queued there. */
    fun enqueueState(reduce: () -> T) {
        scope.launch { setState(reduce()) }
    }

    fun enqueueState(dialogState: DialogStateBase) {
        scope.launch { showDialog(dialogState) }
    }

    fun setDialog(dialogState: DialogStateBase?) {
        dialog.value = dialogState
    }

    fun showDialog(dialogState: DialogStateBase) = setDialog(dialogState)

    fun showError(dialogState: DialogStateBase) = setDialog(dialogState)

    fun dismissDialog() = setDialog(null)

    /** Shows the dialog unless one is already shown. */
    fun showDialogIfEmpty(dialogState: DialogStateBase) {
        if (dialog.value == null) setDialog(dialogState)
    }

    fun navigate(
        destination: Destination,
        vararg args: String,
        clearBackstack: Boolean = false,
        popUpTo: Destination? = null,
        inclusive: Boolean = false,
    ) {
        navigation.trySend(NavigationAction(destination, clearBackstack, popUpTo, inclusive, args))
    }

    fun navigateTo(destination: Destination, vararg args: String) = navigate(destination, *args)

    fun navigateWithArgs(destination: Destination, vararg args: String) = navigate(destination, *args)

    /** Leaves the current screen. */
    fun popBackStack() = navigate(BackDestination)

    fun navigateHome() = popBackStack()

    /** Set while the screen is in composition, between [beginNavigation] and [endNavigation]. */
    protected val busy = AtomicBoolean(false)

    /** Called when the screen enters composition. */
    open fun beginNavigation() {
        busy.set(true)
    }

    /** Called when the screen leaves composition. */
    open fun endNavigation() {
        busy.set(false)
    }
}
