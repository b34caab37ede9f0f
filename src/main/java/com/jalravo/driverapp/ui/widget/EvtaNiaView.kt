/*
 * Shows one pickup or delivery step of an order from state objects. bindViewModel branches on the
 * EvtaNiaState subtype and fills the title, the order-info groups, the cash-on-delivery row, the
 * pickup extras, the tip and the target delivery time. bindNextStep wires the next-step button on
 * its own. Child views are looked up in onFinishInflate, so bind calls need that to have run
 * first. Each bind first cancels any refresh timer and hides the optional views, so nothing the
 * previous state showed carries over. When a target delivery time is visible, a java.util.Timer
 * calls the state's refresh callback every minute until the next bind or until the view leaves the
 * window.
 */
package com.jalravo.driverapp.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.jalravo.common.ui.ThemeUtils
import com.jalravo.common.ui.UIKitTag
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.feature.sandbox.view.EvtaNiaButtonView
import com.jalravo.driverapp.feature.evtania.AcceptanceRateState
import com.jalravo.driverapp.feature.evtania.CashOnDeliveryState
import com.jalravo.driverapp.feature.evtania.DeliveryTimeState
import com.jalravo.driverapp.feature.evtania.NextStepState
import com.jalravo.driverapp.feature.evtania.OrderInfoState
import com.jalravo.driverapp.feature.evtania.R
import com.jalravo.driverapp.feature.evtania.RefreshState
import com.jalravo.driverapp.feature.evtania.EvtaNiaNoteView
import com.jalravo.driverapp.feature.evtania.EvtaNiaState
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.util.appendSpan
import com.jalravo.driverapp.util.inflateLayout
import com.jalravo.driverapp.util.setAcceptOrderClick
import com.jalravo.driverapp.util.setIcon
import com.jalravo.driverapp.util.setSpanColor
import com.jalravo.driverapp.util.setSpanStyle
import java.util.Timer
import java.util.TimerTask

class EvtaNiaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The lateinit view references are assigned in onFinishInflate. Touching them in a bind call
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var title: TextView
    private lateinit var nextStepButton: EvtaNiaButtonView
    private lateinit var pickupNote: EvtaNiaNoteView
    private lateinit var deliveryTip: UIKitTag
    private lateinit var infoSingleGroup: Group
    private lateinit var infoMultipleRestaurantGroup: Group
    private lateinit var infoMultipleCustomerGroup: Group
    private lateinit var titleRestaurant: TextView
    private lateinit var addressRestaurant: TextView
    private lateinit var addressCustomer: TextView

    private lateinit var pickupErrorFeeContainer: View
    private lateinit var pickupFeeError: TextView
    /**
     * This stays null until the first periodic refresh starts. It is kept so that rebinding and
     * detaching can cancel the running timer.
     */
    private var refreshTimer: Timer? = null

    init {
        // Inflates the layout into this view from the constructor, so the child views exist when
        // onFinishInflate looks them up.
        inflateLayout(R.layout.transit_flow_view, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        title = findViewById(R.id.transit_flow_card_title)
        nextStepButton = findViewById(R.id.transit_next_step_view)
        pickupNote = findViewById(R.id.transit_flow_pickup_note)
        deliveryTip = findViewById(R.id.transit_flow_tip)
        infoSingleGroup = findViewById(R.id.transit_flow_card_info_single)
        infoMultipleRestaurantGroup = findViewById(R.id.transit_flow_card_info_restaurant)
        infoMultipleCustomerGroup = findViewById(R.id.transit_flow_card_info_customer)
        titleRestaurant = findViewById(R.id.card_restaurant_name)
        addressRestaurant = findViewById(R.id.card_restaurant_address)
        addressCustomer = findViewById(R.id.card_customer_address)
        pickupErrorFeeContainer = findViewById(R.id.pickup_error_fee_container)
        pickupFeeError = findViewById(R.id.text_pickup_fee_error)
    }

    /**
     * Only NextStepButtonState touches the button. Any other NextStepState leaves its text, state
     * and listener as they were from the last call.
     */
    fun bindNextStep(viewModel: NextStepState) {
        if (viewModel is NextStepState.NextStepButtonState) {
            nextStepButton.setText(context.resolve(viewModel.label))
            nextStepButton.setState(viewModel.initialState)
            // The listener keeps the state object, and its cast back to NextStepButtonState holds
            // because it is only built inside this is-check.
            nextStepButton.setGoToNextStepButtonListener(NextStepClickListener(viewModel))
        }
    }

    fun bindViewModel(viewModel: EvtaNiaState) {
        // The timer is cancelled on every bind, so a new state with a hidden delivery time or no
        // periodic refresh does not keep firing the old callback.
        refreshTimer?.cancel()
        // The tip and delivery-time views must be hidden up front, because only some branches show
        // them and the views keep their visibility between binds.
        resetOptionalViews()
        // Title selection is reset to off here and turned back on only by the delivery-details and
        // tip branches.
        title.setTextIsSelectable(false)
        // Exactly one branch runs. A state of any other subtype only gets the resets above.
        if (viewModel is EvtaNiaState.PickupState) {
            bindPickupState(viewModel)
        } else if (viewModel is EvtaNiaState.InfoNoteState) {
            bindOrderInfo(viewModel.orderInfo)
            // The pickup sections stay as the last PickupState left them unless they are hidden
            // here. The same holds in the branches below.
            hidePickupSections()
            bindPickupNote(viewModel.pickupNoteLabel)
        } else if (viewModel is EvtaNiaState.BasicInfoState) {
            bindOrderInfo(viewModel.info)
            hidePickupSections()
            bindPickupNote(viewModel.pickupNoteLabel)
        } else if (viewModel is EvtaNiaState.DeliveryDetailsState) {
            bindOrderInfo(viewModel.info)
            hidePickupSections()
            bindPickupNote(viewModel.pickupNote)
            bindDeliveryTime(viewModel.deliveryTime)
            title.setTextIsSelectable(viewModel.deliveredLocationSelectableVisible)
        } else if (viewModel is EvtaNiaState.TipState) {
            bindOrderInfo(viewModel.info)
            hidePickupSections()
            bindPickupNote(viewModel.pickupNote)
            // A null tip leaves the tip hidden by resetOptionalViews.
            viewModel.tip?.let {
                deliveryTip.visibility = VISIBLE
                deliveryTip.setLabel(it)
            }
            bindDeliveryTime(viewModel.deliveryTime)
            title.setTextIsSelectable(viewModel.deliveredLocationSelectableVisible)
        }
    }

    private fun bindPickupState(viewModel: EvtaNiaState.PickupState) {
        bindOrderInfo(viewModel.info)
        // Pickup states never show the note, and the delivery time and tip stay hidden from the
        // reset in bindViewModel.
        pickupNote.visibility = GONE
        val acceptanceRateState = viewModel.acceptanceRateState

        if (viewModel.isAgeVerificationRequired) {
            val verifyAgeTitle = SpannableStringBuilder().apply {
                append(context.getString(R.string.transit_flow_verify_age_accept_required))
                // The colour span covers the whole text, from 0 to its full length, because only
                // the one string has been appended so far.
                setSpanColor(
                    ThemeUtils.ColorResolver.resolveColor(context, R.attr.textColorAttention),
                    0,
                    length
                )
            }.run { SpannedString(this) }

            val verifyAgeContainer = findViewById<Group>(R.id.pickup_verify_age_container)
            verifyAgeContainer.visibility = VISIBLE
            findViewById<UiKitDefaultRow>(R.id.pickup_verify_age_order_info).apply {
                setTitle(verifyAgeTitle)
                setOnClickListener { viewModel.verifyAgeUserInfoClicked() }
            }
        } else {
            findViewById<Group>(R.id.pickup_verify_age_container).visibility = GONE
        }

        // The accept-order click is attached whether or not setupCashOnDelivery made the cash row
        // visible.
        findViewById<UiKitDefaultRow>(R.id.cash_delivery_accept_order_info)
                .setAcceptOrderClick(viewModel.acceptOrderClick)

        // A non-null fee error shows the container with that text. Null hides it, so an error from
        // an earlier pickup state is cleared.
        viewModel.pickupFeeError?.let { displayResult ->
            pickupErrorFeeContainer.visibility = VISIBLE
            pickupFeeError.text = displayResult
        } ?: run {
            pickupErrorFeeContainer.visibility = GONE
        }

        // The when is exhaustive over the two AcceptanceRateState subtypes it names. The visible
        // case sets both labels each time.
        when (acceptanceRateState) {
            is AcceptanceRateState.AcceptanceRateHiddenState -> findViewById<Group>(R.id.acceptance_rate_group).visibility = GONE
            is AcceptanceRateState.AcceptanceRateVisibleState -> {
                findViewById<Group>(R.id.acceptance_rate_group).visibility = VISIBLE
                findViewById<TextView>(R.id.acceptance_rate_price).text = context.resolve(acceptanceRateState.topLabel)
                findViewById<TextView>(R.id.acceptance_rate_display).text = context.resolve(acceptanceRateState.acceptanceRate)
            }
        }
    }

    private fun bindPickupNote(note: String?) {
        // Null, empty and whitespace-only notes all hide the note view.
        if (note.isNullOrBlank()) {
            pickupNote.visibility = GONE
        } else {
            pickupNote.visibility = VISIBLE
            pickupNote.showNote(note)
        }
    }

    private fun bindDeliveryTime(viewModel: DeliveryTimeState) {
        // For HiddenTimeState no timer is started. The one cancelled in bindViewModel stays
        // stopped.
        if (viewModel is DeliveryTimeState.HiddenTimeState) {
            findViewById<TextView>(R.id.transit_flow_target_delivery_time).visibility = GONE
            findViewById<TextView>(R.id.transit_flow_target_delivery_time_expected).visibility = GONE
        } else if (viewModel is DeliveryTimeState.TargetTimeState) {
            findViewById<TextView>(R.id.transit_flow_target_delivery_time).visibility = VISIBLE
            // The expected-time line is hidden only when its label equals
            // StringSpecification.Null. Its text is still resolved and set below even when hidden.
            findViewById<TextView>(R.id.transit_flow_target_delivery_time_expected).visibility =
                if (viewModel.expectedLabel != StringSpecification.Null) VISIBLE else GONE
            findViewById<TextView>(R.id.transit_flow_target_delivery_time_expected).text =
                context.resolve(viewModel.expectedLabel)
            findViewById<TextView>(R.id.transit_flow_target_delivery_time).text =
                context.resolve(viewModel.label)
            // The icon tint and the text colour both follow isEarly: success colours when true,
            // attention colours when false.
            findViewById<TextView>(R.id.transit_flow_target_delivery_time).setIcon(
                viewModel.icon,
                if (viewModel.isEarly) R.attr.iconColorSuccess else R.attr.iconColorAttention
            )
            val targetDeliveryTextColor =
                if (viewModel.isEarly) R.attr.textColorSuccess else R.attr.textColorAttention
            findViewById<TextView>(R.id.transit_flow_target_delivery_time).setTextColor(
                ThemeUtils.ColorResolver.resolveColor(context, targetDeliveryTextColor)
            )
            // Every visible target time restarts the timer from its state, so each refresh
            // schedule belongs to the state it was bound with.
            startRefresh(viewModel.refresh)
        }
    }

    private fun bindOrderInfo(info: OrderInfoState) {
        // EmptyOrderInfo hides the cash container directly. The other branches let
        // setupCashOnDelivery decide. Any other OrderInfoState subtype leaves all groups
        // untouched.
        if (info is OrderInfoState.EmptyOrderInfo) {
            infoSingleGroup.visibility = GONE
            infoMultipleRestaurantGroup.visibility = GONE
            infoMultipleCustomerGroup.visibility = GONE
            findViewById<Group>(R.id.cash_delivery_container).visibility = GONE
        } else if (info is OrderInfoState.SingleOrderInfo) {
            infoSingleGroup.visibility = VISIBLE
            infoMultipleRestaurantGroup.visibility = GONE
            infoMultipleCustomerGroup.visibility = GONE
            // Only the single-order case writes the title TextView. The multiple-order cases use
            // the separate restaurant and customer fields.
            bindTitle(info.title, info.address)
            setupCashOnDelivery(info.cashOnDelivery)
        } else if (info is OrderInfoState.MultipleOrderInfo.RestaurantOnlyInfo) {
            infoSingleGroup.visibility = GONE
            infoMultipleRestaurantGroup.visibility = VISIBLE
            infoMultipleCustomerGroup.visibility = GONE
            // The restaurant title is assigned as given, while the addresses go through
            // context.resolve.
            titleRestaurant.text = info.title
            addressRestaurant.text = context.resolve(info.address)
            setupCashOnDelivery(info.cashOnDelivery)
        } else if (info is OrderInfoState.MultipleOrderInfo.CustomerOnlyInfo) {
            infoSingleGroup.visibility = GONE
            infoMultipleRestaurantGroup.visibility = GONE
            infoMultipleCustomerGroup.visibility = VISIBLE
            addressCustomer.text = context.resolve(info.address)
            setupCashOnDelivery(info.cashOnDelivery)
        } else if (info is OrderInfoState.MultipleOrderInfo.RestaurantAndCustomerInfo) {
            infoSingleGroup.visibility = GONE
            infoMultipleRestaurantGroup.visibility = VISIBLE
            infoMultipleCustomerGroup.visibility = VISIBLE
            titleRestaurant.text = info.titleRestaurant
            addressRestaurant.text = context.resolve(info.addressRestaurant)
            addressCustomer.text = context.resolve(info.addressCustomer)
            setupCashOnDelivery(info.cashOnDelivery)
        }
    }

    /**
     * The result is the resolved title, a comma and a space, then the address. The style span
     * covers only the title. For example, "Pizza Place" with "Main St 1" gives "Pizza Place, Main
     * St 1", styled over 0 to 11.
     */
    private fun bindTitle(titleSpecification: StringSpecification, addressSpecification: StringSpecification) {
        val titlePart = context.resolve(titleSpecification)

        val titleText = SpannableStringBuilder(titlePart)
            .apply { append(", ") }
            .apply { append(context.resolve(addressSpecification)) }
            .apply { setSpanStyle(0, titlePart.length) }

        title.text = titleText
    }

    private fun setupCashOnDelivery(cashOnDeliveryUiModel: CashOnDeliveryState) {
        if (cashOnDeliveryUiModel is CashOnDeliveryState.CashOnDeliveryVisibleState) {
            // The attention colour span ends at the label's length, measured before appendSpan
            // adds the order value, so the value keeps its own formatting. The builder is then
            // frozen into a SpannedString.
            val cashOnDelivery = SpannableStringBuilder().apply {
                append(context.resolve(cashOnDeliveryUiModel.collectPaymentLabel))
                setSpanColor(
                    ThemeUtils.ColorResolver.resolveColor(context, R.attr.textColorAttention),
                    0,
                    length
                )
                appendSpan(cashOnDeliveryUiModel.orderValue)
            }.run { SpannedString(this) }

            findViewById<UiKitDefaultRow>(R.id.cash_delivery_accept_order_info).setTitle(cashOnDelivery)
            findViewById<Group>(R.id.cash_delivery_container).visibility = VISIBLE
        } else {
            findViewById<Group>(R.id.cash_delivery_container).visibility = GONE
        }
    }

    // Triggers the refresh callback once a minute, replacing any running timer
    private fun startRefresh(refresh: RefreshState) {
        // Non-periodic refresh states leave refreshTimer untouched. bindViewModel has already
        // cancelled it by this point.
        if (refresh is RefreshState.PeriodicRefreshState) {
            // The old timer must be cancelled before the field is overwritten. Otherwise its
            // thread keeps running and can no longer be reached to stop it.
            refreshTimer?.cancel()
            refreshTimer = Timer().also {
                // The first run comes 60000 ms after binding, not immediately. After that, runs
                // follow every 60000 ms at a fixed rate. The task runs on the Timer's own
                // background thread, not the main thread.
                it.scheduleAtFixedRate(RefreshTimerTask(refresh), 60000, 60000)
            }
        }
    }

    /**
     * This hides the three pickup-only sections that bindPickupState may have made visible.
     */
    private fun hidePickupSections() {
        findViewById<Group>(R.id.pickup_verify_age_container).visibility = GONE
        pickupErrorFeeContainer.visibility = GONE
        findViewById<Group>(R.id.acceptance_rate_group).visibility = GONE
    }

    /**
     * These are the views that only some EvtaNiaState branches turn on.
     */
    private fun resetOptionalViews() {
        deliveryTip.visibility = GONE
        findViewById<TextView>(R.id.transit_flow_target_delivery_time).visibility = GONE
        findViewById<TextView>(R.id.transit_flow_target_delivery_time_expected).visibility = GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // After detaching, the timer stays cancelled until bindViewModel is called again with a
        // periodic refresh.
        refreshTimer?.cancel()
    }

    /**
     * The task is only created by startRefresh after its PeriodicRefreshState check, so the cast
     * in run holds for every instance.
     */
    private class RefreshTimerTask(
        private val refreshState: RefreshState
    ) : TimerTask() {
        override fun run() {
            (refreshState as RefreshState.PeriodicRefreshState).onRefresh()
        }
    }

    private class NextStepClickListener(private val nextStepState: NextStepState) : EvtaNiaButtonView.GoToNextStepListener {
        override fun onGoToNextStep() {
            (nextStepState as NextStepState.NextStepButtonState).onClick()
        }
    }
}
