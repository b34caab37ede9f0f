/*
 * Shows either a loader or four option rows (message, call, send alert, complete order), depending
 * on the UiModel that WelreViaViewModel publishes. Each row is redrawn from its own sealed state,
 * and taps run the action lambda that the state carries. The two countdown states run a
 * CountDownTimer that rewrites the row's subtitle every second and turns the row into a tappable
 * action when it finishes. One-shot ScreenEvents from the view model show toasts, close the
 * screen, open links or ask the view model to show a dialog. The chat flag from the intent is
 * pushed to the view model on every resume.
 */
package com.jalravo.driverapp.feature.welrevia.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jalravo.common.ui.UiKitDefaultRow
import app.ui.common.BaseActivity
import app.mvi.Event as ViewModelEvent
import com.jalravo.driverapp.feature.welrevia.R
import com.jalravo.driverapp.feature.welrevia.presenter.CallOption
import com.jalravo.driverapp.feature.welrevia.presenter.WelreViaViewModel
import com.jalravo.driverapp.feature.welrevia.presenter.CompleteOrderState
import com.jalravo.driverapp.feature.welrevia.presenter.MessageState
import com.jalravo.driverapp.feature.welrevia.presenter.ScreenEvent
import com.jalravo.driverapp.feature.welrevia.presenter.SendAlertState
import com.jalravo.driverapp.feature.welrevia.presenter.UiModel
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.util.TimeFormatter
import com.jalravo.driverapp.util.ToastHelper
import app.ui.common.observe
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject

class WelreViaActivity : BaseActivity() {

    /**
     * Must be set before onCreate reaches the ViewModelProvider call; reading this lateinit before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: WelreViaViewModel
    /**
     * Countdown that drives the send-alert row. It stays null until an AlertCountdown state is
     * bound, and it is kept so that a rebind or onStop can cancel it.
     */
    private var sendAlertTimer: CountDownTimer? = null
    /**
     * Countdown for the complete-order row, with the same lifecycle as sendAlertTimer: it is
     * cancelled on every rebind of that row and in onStop.
     */
    private var completeOrderTimer: CountDownTimer? = null

    companion object {
        /**
         * Intent extra key. onResume reads it with a default of false, so an intent built without
         * createIntent leaves chat unavailable.
         */
        private const val CHAT_AVAILABLE = "CHAT_AVAILABLE"

        /**
         * Builds the intent that opens this screen with the chat flag stored under CHAT_AVAILABLE.
         */
        fun createIntent(context: Context, chatAvailable: Boolean): Intent {
            return Intent(context, WelreViaActivity::class.java).apply {
                putExtra(CHAT_AVAILABLE, chatAvailable)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_cant_reach_customer)
        setupToolbar()

        // Uses the injected factory. ViewModelProvider scopes the view model to this activity, so
        // the same instance survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[WelreViaViewModel::class.java]

        // render receives every UiModel emission, and each call redraws all four rows from the
        // model.
        observe(viewModel.uiModel, ::render)
        // handleUiEvent receives the wrapped one-shot screen events.
        observe(viewModel.uiEvents, ::handleUiEvent)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on create, so the view model gets the flag again each
        // time the screen returns to the foreground.
        viewModel.setChatAvailable(intent.getBooleanExtra(CHAT_AVAILABLE, false))
    }

    override fun onStop() {
        super.onStop()

        // Stops both countdowns so they no longer write to the rows. Nothing in this class
        // restarts them; a new countdown starts only when the matching bind method runs again with
        // a countdown state.
        completeOrderTimer?.cancel()
        sendAlertTimer?.cancel()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // The cross icon stands in for the up arrow, and the listener set below closes the
            // screen with finish() instead of navigating up.
            setHomeAsUpIndicator(R.drawable.uikit_ic_cross)
            title = getString(R.string.cant_reach_customer_in_chat_screen_title)
        }

        // Setting the listener on the toolbar itself means a tap on the navigation icon goes
        // straight to onToolbarNavigationClick.
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener(::onToolbarNavigationClick)
    }

    private fun onToolbarNavigationClick(view: View) {
        finish()
    }

    private fun render(uiModel: UiModel) {
        // Only two model types exist: LoadingModel shows the loader, and ContentModel shows and
        // fills the scroll view.
        when (uiModel) {
            is UiModel.LoadingModel -> showLoading()
            is UiModel.ContentModel -> bindContent(uiModel)
        }
    }

    private fun handleUiEvent(event: ViewModelEvent<ScreenEvent>?) {
        // A null event or null content is ignored. CloseScreen and Dismiss both end up in
        // finish(). ShowDialog is passed back to the view model with this activity as its context.
        event?.content?.let { screenEvent ->
            when (screenEvent) {
                is ScreenEvent.ShowToast -> ToastHelper.show(this, screenEvent.message)
                is ScreenEvent.CloseScreen -> finish()
                is ScreenEvent.Dismiss -> finish()
                is ScreenEvent.OpenLink -> openLink(screenEvent.url)
                is ScreenEvent.ShowDialog -> viewModel.showDialog(this, screenEvent.title, screenEvent.message)
            }
        }
    }

    // Screen State
    private fun showLoading() {
        // Loader and content are toggled together, so only one of them is visible at a time.
        findViewById<ProgressBar>(R.id.loader).isVisible = true
        findViewById<ScrollView>(R.id.content_group).isVisible = false
    }

    // Content
    private fun bindContent(content: UiModel.ContentModel) {
        findViewById<ProgressBar>(R.id.loader).isVisible = false
        findViewById<ScrollView>(R.id.content_group).isVisible = true

        // Rows are bound in a fixed order. Each bind method handles its own state, and the alert
        // and order binders first cancel their own timer.
        bindMessageRow(content.message)
        bindCallRow(content.call)
        bindSendAlertRow(content.sendAlert)
        bindCompleteOrderRow(content.completeOrder)
    }

    // Message Row
    private fun bindMessageRow(message: MessageState) {
        // NoMessage hides both the row and its divider, while the other two states show both
        // again. Without the reset, a row hidden earlier would stay hidden.
        when (message) {
            is MessageState.NoMessage -> {
                findViewById<UiKitDefaultRow>(R.id.message_row).isVisible = false
                findViewById<View>(R.id.message_row_divider).isVisible = false
            }
            is MessageState.MessageAction -> {
                findViewById<UiKitDefaultRow>(R.id.message_row).isVisible = true
                findViewById<View>(R.id.message_row_divider).isVisible = true

                findViewById<UiKitDefaultRow>(R.id.message_row)
                    .apply {
                        title = this@WelreViaActivity.resolve(message.title)
                        titleType = UiKitDefaultRow.TitleType.ACTION
                        subtitle = null
                        leftIcon = ContextCompat.getDrawable(this@WelreViaActivity, R.drawable.uikit_ic_circle)
                        leftIconType = UiKitDefaultRow.LeftIconType.DECORATIVE
                        leftOption = UiKitDefaultRow.LeftOption.ICON
                        // Calling setOnClickListener also makes the view clickable. The listener
                        // captures this exact state, so the next bind must replace or block it.
                        setOnClickListener { onMessageRowClick(message, it) }
                    }
            }
            is MessageState.MessageConfirmed -> {
                findViewById<UiKitDefaultRow>(R.id.message_row).isVisible = true
                findViewById<View>(R.id.message_row_divider).isVisible = true

                findViewById<UiKitDefaultRow>(R.id.message_row).apply {
                    title = this@WelreViaActivity.resolve(message.title)
                    titleType = UiKitDefaultRow.TitleType.PRIMARY
                    subtitle = this@WelreViaActivity.resolve(message.subtitle)
                    leftIcon = ContextCompat.getDrawable(this@WelreViaActivity, R.drawable.uikit_ic_check_circle_fill)
                    leftIconType = UiKitDefaultRow.LeftIconType.CONFIRMATION
                    leftOption = UiKitDefaultRow.LeftOption.ICON
                    // Set after the other properties so that touches no longer reach the listener
                    // left over from an earlier MessageAction binding.
                    isClickable = false
                }
            }
        }
    }

    /**
     * The cast holds because this handler is attached only in the MessageAction branch, which
     * passes that same state in.
     */
    private fun onMessageRowClick(message: MessageState, view: View) {
        (message as MessageState.MessageAction).action.invoke()
    }

    // Call Row
    private fun bindCallRow(call: CallOption) {
        // Unlike the message row, the call row has no hidden state and is always visible; it only
        // switches between action and confirmed styling.
        when (call) {
            is CallOption.ActionCall -> {
                findViewById<UiKitDefaultRow>(R.id.call_row).apply {
                    title = this@WelreViaActivity.resolve(call.title)
                    titleType = UiKitDefaultRow.TitleType.ACTION
                    subtitle = null
                    leftIcon = ContextCompat.getDrawable(this@WelreViaActivity, R.drawable.uikit_ic_circle)
                    leftIconType = UiKitDefaultRow.LeftIconType.DECORATIVE
                    leftOption = UiKitDefaultRow.LeftOption.ICON
                    setOnClickListener { onCallRowClick(call, it) }
                }
            }
            is CallOption.CallConfirmed -> {
                findViewById<UiKitDefaultRow>(R.id.call_row).apply {
                    title = this@WelreViaActivity.resolve(call.title)
                    titleType = UiKitDefaultRow.TitleType.PRIMARY
                    subtitle = this@WelreViaActivity.resolve(call.subtitle)
                    leftIcon = ContextCompat.getDrawable(this@WelreViaActivity, R.drawable.uikit_ic_check_circle_fill)
                    leftIconType = UiKitDefaultRow.LeftIconType.CONFIRMATION
                    leftOption = UiKitDefaultRow.LeftOption.ICON
                    // Turns off clicks so the listener from a previous ActionCall binding no
                    // longer fires on touch.
                    isClickable = false
                }
            }
        }
    }

    /**
     * The cast matches the only branch that attaches this handler, ActionCall.
     */
    private fun onCallRowClick(call: CallOption, view: View) {
        (call as CallOption.ActionCall).action.invoke()
    }

    // Send Alert Row
    private fun bindSendAlertRow(state: SendAlertState) {
        // Cancelling first keeps an old timer's onTick or onFinish from overwriting the row after
        // it has been rebound to a different state.
        sendAlertTimer?.cancel()

        when (state) {
            is SendAlertState.SendingAlert -> {
                findViewById<UiKitDefaultRow>(R.id.send_alert_row).apply {
                    // While the alert is being sent, the left slot shows a loading indicator
                    // instead of an icon, and the row ignores taps.
                    leftOption = UiKitDefaultRow.LeftOption.LOADING
                    titleType = UiKitDefaultRow.TitleType.ACTION
                    title = this@WelreViaActivity.resolve(state.title)
                    subtitle = null
                    isClickable = false
                }
            }
            is SendAlertState.SendAlertAction -> {
                findViewById<UiKitDefaultRow>(R.id.send_alert_row).apply {
                    title = this@WelreViaActivity.resolve(state.title)
                    titleType = UiKitDefaultRow.TitleType.ACTION
                    subtitle = null
                    leftIcon = ContextCompat.getDrawable(this@WelreViaActivity, R.drawable.uikit_ic_circle)
                    leftIconType = UiKitDefaultRow.LeftIconType.DECORATIVE
                    leftOption = UiKitDefaultRow.LeftOption.ICON
                    isClickable = true
                    // Clickability is set explicitly here because the other branches turn it off
                    // on the same row view.
                    setOnClickListener { onSendAlertClick(state, it) }
                }
            }
            is SendAlertState.AlertSent -> {
                findViewById<UiKitDefaultRow>(R.id.send_alert_row).apply {
                    title = this@WelreViaActivity.resolve(state.title)
                    titleType = UiKitDefaultRow.TitleType.SECONDARY
                    subtitle = this@WelreViaActivity.resolve(state.subtitle)
                    titleType = UiKitDefaultRow.TitleType.PRIMARY
                    leftIcon = ContextCompat.getDrawable(this@WelreViaActivity, R.drawable.uikit_ic_check_circle_fill)
                    leftIconType = UiKitDefaultRow.LeftIconType.CONFIRMATION
                    leftOption = UiKitDefaultRow.LeftOption.ICON
                    isClickable = false
                }
            }
            is SendAlertState.AlertInfo -> {
                // Shows an informational title and subtitle with no action attached.
                findViewById<UiKitDefaultRow>(R.id.send_alert_row).apply {
                    title = this@WelreViaActivity.resolve(state.title)
                    titleType = UiKitDefaultRow.TitleType.SECONDARY
                    subtitle = this@WelreViaActivity.resolve(state.subtitle)
                    leftIcon = ContextCompat.getDrawable(this@WelreViaActivity, R.drawable.uikit_ic_circle)
                    leftIconType = UiKitDefaultRow.LeftIconType.DECORATIVE
                    leftOption = UiKitDefaultRow.LeftOption.ICON
                    isClickable = false
                }
            }
            is SendAlertState.AlertCountdown -> {
                findViewById<UiKitDefaultRow>(R.id.send_alert_row).apply {
                    title = this@WelreViaActivity.resolve(state.title)
                    titleType = UiKitDefaultRow.TitleType.SECONDARY
                    leftIcon = ContextCompat.getDrawable(this@WelreViaActivity, R.drawable.uikit_ic_circle)
                    leftIconType = UiKitDefaultRow.LeftIconType.DECORATIVE
                    leftOption = UiKitDefaultRow.LeftOption.ICON
                    isClickable = false

                    // The state carries whole seconds and TimeFormatter works in milliseconds. For
                    // example, 90 seconds becomes 90000 ms before being split into the minutes and
                    // seconds parts used by the format string.
                    val formattedTime = TimeFormatter.toTimeParts(state.seconds * 1000L)

                    // Sets the subtitle right away, so the row shows the remaining time from the
                    // moment of binding rather than waiting for the timer.
                    subtitle = getString(state.subtitleFormat, formattedTime.minutes, formattedTime.seconds)

                    // Counts down state.seconds with a 1000 ms interval. onTick receives the
                    // remaining milliseconds, so the subtitle is recomputed from that value each
                    // time rather than decremented. The timer is stored in the field before
                    // start() so it can be cancelled.
                    sendAlertTimer = object : CountDownTimer(state.seconds * 1000L, 1000) {
                        override fun onTick(millis: Long) {
                            val timeParts = TimeFormatter.toTimeParts(millis)
                            subtitle = getString(state.subtitleFormat, timeParts.minutes, timeParts.seconds)
                        }

                        override fun onFinish() {
                            // When the countdown ends, the row becomes a tappable action titled
                            // with doneTitle that calls state.action directly. The view model is
                            // not told here; only this row changes.
                            title = this@WelreViaActivity.resolve(state.doneTitle)
                            titleType = UiKitDefaultRow.TitleType.ACTION
                            subtitle = null
                            leftIcon = ContextCompat.getDrawable(this@WelreViaActivity, R.drawable.uikit_ic_circle)
                            leftIconType = UiKitDefaultRow.LeftIconType.DECORATIVE
                            leftOption = UiKitDefaultRow.LeftOption.ICON
                            isClickable = true
                            setOnClickListener { state.action.invoke() }
                        }
                    }.start()
                }
            }
        }
    }

    /**
     * The cast is valid because only the SendAlertAction branch attaches this handler.
     */
    private fun onSendAlertClick(sendAlert: SendAlertState, view: View) {
        (sendAlert as SendAlertState.SendAlertAction).action.invoke()
    }

    // Complete Order Row
    private fun bindCompleteOrderRow(state: CompleteOrderState) {
        // Same reason as the send-alert row: a leftover timer must not write into the row once it
        // shows a new state.
        completeOrderTimer?.cancel()

        when (state) {
            is CompleteOrderState.CompleteOrderAction -> {
                findViewById<UiKitDefaultRow>(R.id.complete_order_row).apply {
                    title = this@WelreViaActivity.resolve(state.title)
                    // The action style for completing the order is DESTRUCTIVE, with no left icon,
                    // and the row is clickable.
                    titleType = UiKitDefaultRow.TitleType.DESTRUCTIVE
                    subtitle = null
                    isClickable = true
                    leftOption = UiKitDefaultRow.LeftOption.NONE
                    setOnClickListener { onCompleteOrderClick(state, it) }
                }
            }
            is CompleteOrderState.CompleteOrderDone -> {
                findViewById<UiKitDefaultRow>(R.id.complete_order_row).apply {
                    title = this@WelreViaActivity.resolve(state.title)
                    titleType = UiKitDefaultRow.TitleType.SECONDARY
                    subtitle = this@WelreViaActivity.resolve(state.subtitle)
                    leftOption = UiKitDefaultRow.LeftOption.NONE
                    // Turns off clicks so a listener left from an earlier CompleteOrderAction
                    // binding no longer fires on touch.
                    isClickable = false
                }
            }
            is CompleteOrderState.CompleteOrderCountdown -> {
                findViewById<UiKitDefaultRow>(R.id.complete_order_row).apply {
                    title = this@WelreViaActivity.resolve(state.title)
                    titleType = UiKitDefaultRow.TitleType.SECONDARY
                    leftOption = UiKitDefaultRow.LeftOption.NONE
                    isClickable = false

                    // Converts seconds to milliseconds for TimeFormatter. For example, 45 seconds
                    // becomes 45000 ms before being split into minutes and seconds parts.
                    val formattedTime = TimeFormatter.toTimeParts(state.seconds * 1000L)

                    subtitle = getString(state.subtitleFormat, formattedTime.minutes, formattedTime.seconds)

                    // The same one-second countdown as the alert row. It is stored in
                    // completeOrderTimer so the next bind or onStop can cancel it.
                    completeOrderTimer = object : CountDownTimer(state.seconds * 1000L, 1000) {
                        override fun onTick(millis: Long) {
                            val timeParts = TimeFormatter.toTimeParts(millis)
                            subtitle = getString(state.subtitleFormat, timeParts.minutes, timeParts.seconds)
                        }

                        override fun onFinish() {
                            title = this@WelreViaActivity.resolve(state.doneTitle)
                            // When the countdown finishes, the row switches to the destructive
                            // action style with doneTitle and invokes state.action on tap, without
                            // passing through onCompleteOrderClick.
                            titleType = UiKitDefaultRow.TitleType.DESTRUCTIVE
                            subtitle = null
                            isClickable = true
                            leftOption = UiKitDefaultRow.LeftOption.NONE
                            setOnClickListener { state.action.invoke() }
                        }
                    }.start()
                }
            }
        }
    }

    /**
     * Only the CompleteOrderAction branch attaches this handler, so the cast matches the state
     * that branch captured.
     */
    private fun onCompleteOrderClick(completeOrder: CompleteOrderState, view: View) {
        (completeOrder as CompleteOrderState.CompleteOrderAction).action.invoke()
    }
}
