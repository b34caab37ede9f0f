/*
 * Presents the leave-order reasons for one self-help soft action and submits the chosen reason.
 * start subscribes to rider actions. Each distinct ConfirmAtCustomer or SingleDeliver stores its
 * delivery, then searches every item and action for the soft action whose title matches; that soft
 * action must be a WelreViaAction, whose reasons are grouped and rendered. Picking a reason either
 * shows a popup first, which comes back through onLeaveOrderSubmitted, or submits at once. The
 * view takes over submission when flag 101 is on or a picture is needed; otherwise the presenter
 * calls the repository and finishes the screen when the call terminates.
 */
package app.selfhelp.details

import app.featureconfig.FeatureConfigurations
import app.rider.RiderActionRepository
import app.ui.common.BasePresenter
import app.ui.common.BasePresenter.PresenterViewDelegate
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.selfhelp.error.NoSelfHelpException
import com.jalravo.driverapp.feature.selfhelp.model.LeaveOrderReason
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction
import com.jalravo.driverapp.feature.selfhelp.view.LeaveOrderView
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.repository.RiderAction
import kotlin.reflect.KProperty
import logging2.logException
import logging2.logThrowable

class SelfHelpLeaveOrderPresenter(
    private val featureFlag: DevFlagStore,
    private val featureConfigurations: FeatureConfigurations,
    private val riderActionStatus: RiderActionRepository,
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
) : BasePresenter() {

    val screen by ScreenDelegate(this)

    private var orderId: Long = -1
    /**
     * Set only in showWelreViaReasons. A reason selected before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var leaveOrderReasons: List<LeaveOrderReason>

    /**
     * Set by each delivery rider action; submitLeaveOrder reads it, so submitting before one
     * arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var currentDelivery: Delivery

    fun start(title: String?, orderId: Long?) {
        // Only nulls are rejected here; an id of -1 is accepted and stored.
        if (title != null && orderId != null) {
            this.orderId = orderId

            riderActionStatus
                .observeRiderActions()
                .distinctUntilChanged()
                .subscribe { action ->
                    onRiderActionUpdated(title, action)
                }
                .addToPauseDisposables()
        } else {
            logThrowable(
                IllegalArgumentException("SelfHelpLeaveOrderPresenter started with title: " + title + " and orderId: " + orderId + ". Sad."),
            )
            screen.close()
        }
    }

    fun reset() {
        screen.showProgress()
    }

    fun onReasonSelected(leaveOrderLocationCode: String) {
        // An unknown code only logs. Example: a SingleChoice with popupInfo opens the popup, a
        // SingleChoice without one submits with its own picture settings, and any other reason
        // type submits with no picture and no message.
        leaveOrderReasons.firstOrNull { leaveOrderReason ->
            leaveOrderReason.code == leaveOrderLocationCode
        }?.let { reason ->
            if (reason is LeaveOrderReason.SingleChoice) {
                reason.popupInfo?.let {
                    screen.showLeaveOrderPopup(
                        it,
                        leaveOrderLocationCode,
                        reason.uploadPicture,
                        reason.uploadPictureMessage,
                    )
                } ?: run {
                    submitLeaveOrder(leaveOrderLocationCode, null, reason.uploadPicture, reason.uploadPictureMessage)
                }
            } else {
                submitLeaveOrder(leaveOrderLocationCode, null, false, null)
            }
        } ?: logThrowable(
            IllegalArgumentException("SelfHelpLeaveOrderPresenter: wrong code selected: $leaveOrderLocationCode"),
        )
    }

    fun onLocationCodeSelected(code: String) {
        // When crcNoSafePlaceConfiguration is set, the dialog is hidden instead of showing the
        // order code.
        featureConfigurations.crcNoSafePlaceConfiguration?.let {
            screen.hideLeaveOrderDialog()
        } ?: screen.showOrderCode(orderId, code)
    }

    fun onLeaveOrderSubmitted(
        leaveOrderLocationCode: String,
        leaveOrderNote: String,
        uploadPicture: Boolean,
        uploadPictureMessage: String?,
    ) {
        submitLeaveOrder(leaveOrderLocationCode, leaveOrderNote, uploadPicture, uploadPictureMessage)
    }

    /**
     * Each distinct delivery action replaces currentDelivery and reruns the soft action lookup and
     * rendering.
     */
    private fun onRiderActionUpdated(title: String, action: RiderAction) = when (action) {
        is RiderAction.ConfirmAtCustomer -> {
            currentDelivery = action.delivery
            findAndHandleSoftAction(action.selfHelp, title)
        }

        is RiderAction.SingleDeliver -> {
            currentDelivery = action.delivery
            findAndHandleSoftAction(action.selfHelp, title)
        }

        else -> {
            // Any other action is logged as having no self-help and finishes the screen.
            logThrowable(NoSelfHelpException())
            screen.finishAndClearOrder(false)
        }
    }

    private fun findAndHandleSoftAction(selfHelp: SelfHelp?, title: String) {
        // Takes the first soft action whose title equals the title from start. A null selfHelp,
        // null items or no match logs and closes the screen. The let returns Unit, so the run
        // branch is reached only on those null cases.
        selfHelp
            ?.items
            ?.flatMap { item ->
                item.actions.flatMap { action ->
                    action.softActions
                }
            }?.find { softAction ->
                softAction.title == title
            }?.let { softAction ->
                showWelreViaReasons(softAction)
            } ?: run {
            logThrowable(NoSelfHelpException())
            screen.close()
        }
    }

    private fun submitLeaveOrder(
        leaveOrderLocationCode: String,
        leaveOrderNote: String?,
        uploadPicture: Boolean,
        uploadPictureMessage: String?,
    ) {
        // With the flag on or a picture required, the view handles submission and receives the
        // picture message; the repository path sends no picture and turns a null note into an
        // empty one.
        if (featureFlag.isFlag101() || uploadPicture) {
            screen.submitLeaveOrder(leaveOrderLocationCode, leaveOrderNote, uploadPictureMessage)
        } else {
            screen.showProgress()
            riderActionStatus.leaveOrder(currentDelivery, leaveOrderLocationCode, leaveOrderNote.orEmpty())
                .doOnTerminate { hideLoadingOnTerminate() }
                .subscribe(
                    this::onLeaveOrderComplete,
                    this::handleLeaveOrderError,
                )
                .let(::addToDestroyDisposables)
        }
    }

    private fun hideLoadingOnTerminate() {
        screen.finishAndClearOrder(false)
    }

    private fun onLeaveOrderComplete() {}

    private fun handleLeaveOrderError(throwable: Throwable) {
        screen.showErrorDialog(simpleErrorBehaviour.dialog(throwable))
        screen.showError()
        logException(throwable)
    }

    private fun showWelreViaReasons(softAction: SelfHelpSoftAction) {
        // Only WelreViaAction is supported. Any other soft action type throws.
        if (softAction is SelfHelpSoftAction.WelreViaAction) {
            leaveOrderReasons = softAction.reasons
            // Splits the reasons into SingleChoice with light false, SingleChoice with light true,
            // and Link; a reason of any other type falls in none of the groups and is not shown.
            // Example: [A SingleChoice light=false, B SingleChoice light=true, C Link] gives ([A],
            // [B], [C]).
            val groups = Triple(
                leaveOrderReasons.filter { it is LeaveOrderReason.SingleChoice && !it.light },
                leaveOrderReasons.filter { it is LeaveOrderReason.SingleChoice && it.light },
                leaveOrderReasons.filterIsInstance<LeaveOrderReason.Link>(),
            )
            renderReasons(groups)
        } else {
            throw UnsupportedOperationException()
        }
    }

    private fun renderReasons(reasons: Triple<List<LeaveOrderReason>, List<LeaveOrderReason>, List<LeaveOrderReason>>) {
        // Dividers are set in order around the groups: bottom only first, then top and bottom
        // before the Link rows if any exist, then top only at the end when any reason exists; with
        // no reasons only the first setting applies.
        screen.showRetry()
        screen.setDividers(withTopDivider = false, withBottomDivider = true)
        //no destruction
        reasons.first.forEach {
            screen.showLocationInfo(it.code, it.message)
        }
        //light
        reasons.second.forEach { screen.showLocationMessage(it.code, it.message) }
        //destruction
        reasons.third.let { thirdReasons ->
            if (thirdReasons.isNotEmpty()) {
                screen.setDividers(withTopDivider = true, withBottomDivider = true)
            }
        }
        reasons.third.forEach { screen.showLocationWarning(it.code, it.message) }

        if (reasons.first.isNotEmpty() || reasons.second.isNotEmpty() || reasons.third.isNotEmpty()) {
            screen.setDividers(withTopDivider = true, withBottomDivider = false)
        }
    }

    private class ScreenDelegate(presenter: BasePresenter) : PresenterViewDelegate<LeaveOrderView> {
        private val screenLazy by lazy { presenter.view as LeaveOrderView }
        private val screen get() = screenLazy
        override fun getValue(presenter: BasePresenter, property: KProperty<*>) = screen
    }
}
