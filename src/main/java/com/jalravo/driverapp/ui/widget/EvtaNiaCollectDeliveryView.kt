/*
 * Renders one pickup stop: a name and address header with a map button, a confirm button styled by
 * state, fee and stacked-order banners, an optional note, and a list of rows in
 * pickup_scroll_container that is rebuilt on every bind. Callers use either bindPickup with a
 * PickupUiModel or bindPickupDetails with a PickupDetailsUiModel. Both write into the same child
 * views, so whichever runs last decides what is shown. No state is kept in fields apart from the
 * inflater: each view is looked up by id on every call, and clicks are forwarded to lambdas
 * carried by the model.
 */
package com.jalravo.driverapp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.jalravo.common.ui.BannerModel
import com.jalravo.common.ui.BannerPosition
import com.jalravo.common.ui.BannerType
import com.jalravo.common.ui.IconStyle
import com.jalravo.common.ui.UiKitBanner
import com.jalravo.common.ui.UiKitButton
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.common.ui.UiKitPromoBanner
import com.jalravo.driverapp.feature.evtania.WelreViaModels
import com.jalravo.driverapp.feature.evtania.OrderFeesUiModel
import com.jalravo.driverapp.feature.evtania.PickupConfirmButtonState
import com.jalravo.driverapp.feature.evtania.PickupModels.PickupDetailsUiModel
import com.jalravo.driverapp.feature.evtania.PickupModels.PickupUiModel
import com.jalravo.driverapp.feature.evtania.PickupTooltipModels.PickupTooltipUiModel
import com.jalravo.driverapp.feature.evtania.R
import com.jalravo.driverapp.feature.evtania.EvtaNiaNoteView
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.util.inflateLayout
import com.jalravo.driverapp.util.setDebouncedClickListener
import com.jalravo.driverapp.util.setDisabledStyle
import com.jalravo.driverapp.util.setPrimaryStyle
import com.jalravo.driverapp.util.setSecondaryStyle
import com.jalravo.driverapp.util.setVisible

/**
 * Every bind method looks up views by id in transit_flow_collect_delivery_view, which is inflated
 * into this view during construction, so all ids used below must exist in that layout.
 */
class EvtaNiaCollectDeliveryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passed to each row's bindRow so a row can inflate its own views into the scroll container.
     */
    private val layoutInflater: LayoutInflater

    init {
        // Must run before any bind call, because the bind methods only find views that this
        // inflation adds.
        inflateLayout(this, R.layout.transit_flow_collect_delivery_view, true)
        layoutInflater = LayoutInflater.from(context)
    }

    /**
     * Forwards the model's location and name to the map callback the model carries.
     */
    private fun onPickupMapClicked(uiModel: PickupUiModel, view: View) {
        uiModel.onMapClick.invoke(uiModel.location, uiModel.name)
    }

    private fun onSecondaryMapClicked(uiModel: PickupDetailsUiModel, view: View) {
        uiModel.onMapClick.invoke(uiModel.location, uiModel.name)
    }

    /**
     * Used for the Hidden fee state; it hides both the promo banner and the fee row so no fee from
     * an earlier bind stays on screen.
     */
    private fun hideOrderFees() {
        findViewById<UiKitPromoBanner>(R.id.multiple_order_banner).isVisible = false
        findViewById<View>(R.id.order_fees_container).isVisible = false
    }

    /**
     * Multiple is the only fee state that shows the promo banner; its title and message are
     * resolved against this view's context.
     */
    private fun showMultipleOrderFees(uiModel: OrderFeesUiModel.Multiple) {
        findViewById<UiKitPromoBanner>(R.id.multiple_order_banner).isVisible = true
        findViewById<View>(R.id.order_fees_container).isVisible = true
        findViewById<ImageView>(R.id.order_fee_icon_extra).setImageResource(uiModel.iconRes)
        findViewById<TextView>(R.id.order_fee_total).text = uiModel.text.resolve(context)
        findViewById<UiKitPromoBanner>(R.id.multiple_order_banner).title = uiModel.title.resolve(context)
        findViewById<UiKitPromoBanner>(R.id.multiple_order_banner).message = uiModel.message.resolve(context)
        androidx.core.widget.i_2.q(findViewById<TextView>(R.id.order_fee_total), uiModel.isBold)
        findViewById<ImageView>(R.id.order_fee_icon_extra).setVisible(uiModel.iconVisible)
    }

    /**
     * Hides the promo banner and shows the fee row with the model's icon and total text.
     */
    private fun showSimpleOrderFees(uiModel: OrderFeesUiModel.Simple) {
        findViewById<UiKitPromoBanner>(R.id.multiple_order_banner).isVisible = false
        findViewById<View>(R.id.order_fees_container).isVisible = true
        findViewById<ImageView>(R.id.order_fee_icon_extra).setImageResource(uiModel.iconRes)
        findViewById<TextView>(R.id.order_fee_total).text = uiModel.text.resolve(context)
    }

    /**
     * Detailed shows the fee row without the banner and also applies the model's icon visibility
     * and bold flag.
     */
    private fun showDetailedOrderFees(uiModel: OrderFeesUiModel.Detailed) {
        findViewById<UiKitPromoBanner>(R.id.multiple_order_banner).isVisible = false
        findViewById<View>(R.id.order_fees_container).isVisible = true
        findViewById<ImageView>(R.id.order_fee_icon_extra).setImageResource(uiModel.iconRes)
        findViewById<ImageView>(R.id.order_fee_icon_extra).setVisible(uiModel.iconVisible)
        findViewById<TextView>(R.id.order_fee_total).text = uiModel.text.resolve(context)
        androidx.core.widget.i_2.q(findViewById<TextView>(R.id.order_fee_total), uiModel.isBold)
    }

    /**
     * Fills the pickup screen from a PickupUiModel; onLongPress may be null and is handed to every
     * row's bindRow.
     */
    fun bindPickup(uiModel: PickupUiModel, onLongPress: ((phoneNumber: String) -> Unit)?) {
        findViewById<TextView>(R.id.pickup_name).text = uiModel.name
        findViewById<TextView>(R.id.pickup_address).text = uiModel.address.resolve(context)
        findViewById<ImageView>(R.id.pickup_map).setOnClickListener { onPickupMapClicked(uiModel, it) }
        findViewById<ImageView>(R.id.pickup_map).setImageResource(uiModel.mapIcon)

        // In the Visible state the button keeps its current text and only gets the disabled style;
        // any other state not listed falls to else and leaves the button unchanged.
        when (val confirmState = uiModel.confirmState) {
            is PickupConfirmButtonState.Enabled -> {
                findViewById<UiKitButton>(R.id.pickup_confirm).let { button ->
                    button.text = button.context?.let { confirmState.text.resolve(it) }
                    button.setPrimaryStyle()
                }
            }
            is PickupConfirmButtonState.Disabled -> {
                findViewById<UiKitButton>(R.id.pickup_confirm).let { button ->
                    button.text = button.context?.let { confirmState.text.resolve(it) }
                    button.setSecondaryStyle()
                }
            }
            is PickupConfirmButtonState.Visible -> {
                findViewById<UiKitButton>(R.id.pickup_confirm).let { button ->
                    button.setDisabledStyle()
                }
            }
            else -> Unit
        }
        // Each of the four branches sets the visibility of both the promo banner and the fee row,
        // so neither keeps a value from an earlier bind.
        when (val feeState = uiModel.feeState) {
            is OrderFeesUiModel.Detailed -> showDetailedOrderFees(feeState)
            is OrderFeesUiModel.Simple -> showSimpleOrderFees(feeState)
            is OrderFeesUiModel.Multiple -> showMultipleOrderFees(feeState)
            is OrderFeesUiModel.Hidden -> hideOrderFees()
        }
        // The let block ends in an assignment and so yields Unit, not null; the run branch
        // therefore hides the banner only when stackOrderBanner is null.
        uiModel.stackOrderBanner?.let {
            findViewById<UiKitPromoBanner>(R.id.stack_order_banner).isVisible = true
            findViewById<UiKitPromoBanner>(R.id.stack_order_banner).title = context?.let { ctx -> it.title.resolve(ctx) }
            findViewById<UiKitPromoBanner>(R.id.stack_order_banner).message = context?.let { ctx -> it.message.resolve(ctx) }
        } ?: run {
            findViewById<UiKitPromoBanner>(R.id.stack_order_banner).isVisible = false
        }
        // Identity check against the StringSpecification.Null object: any other specification
        // shows the note, and a null context gives empty note text.
        if (uiModel.note !== StringSpecification.Null) {
            findViewById<EvtaNiaNoteView>(R.id.pickup_note).isVisible = true
            val noteText: String = context?.let { uiModel.note.resolve(it) }.orEmpty()
            findViewById<EvtaNiaNoteView>(R.id.pickup_note).showNote(noteText)
        } else {
            findViewById<EvtaNiaNoteView>(R.id.pickup_note).isVisible = false
        }
        // Started before the children are cleared, so the removal and re-adding of rows below are
        // animated as one change in the container.
        TransitionManager.beginDelayedTransition(
            findViewById<LinearLayout>(R.id.pickup_scroll_container),
            androidx.transition.c_2()
        )
        // Clears every child, the tooltip included, so rows are rebuilt from scratch on each bind
        // and are never duplicated.
        findViewById<LinearLayout>(R.id.pickup_scroll_container).removeAllViews()
        // The tooltip check runs after each row is bound, so the tooltip is appended right after
        // the first row's bindRow call and before the second row is bound.
        uiModel.rows.forEachIndexed { index, row ->
            row.bindRow(layoutInflater, findViewById(R.id.pickup_scroll_container), onLongPress)
            var tooltip = findViewById<LinearLayout>(R.id.pickup_scroll_container).findViewWithTag<View>("tooltip_tag") as PickupTooltipView?
            val tooltipState = uiModel.tooltip
            // Worked case: with three rows and a tooltip model, the tooltip is created at index 0,
            // and at indexes 1 and 2 neither branch applies. With no tooltip model, removeAllViews
            // has already removed any tooltip, so the lookup finds nothing to remove.
            if (index == 0 && tooltipState is PickupTooltipUiModel) {
                if (tooltip == null) {
                    tooltip = PickupTooltipView(context)
                    tooltip.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // A negative top margin moves the tooltip up by default_margin toward the
                        // row above it.
                        setMargins(0, -context.resources.getDimensionPixelSize(R.dimen.default_margin), 0, 0)
                    }
                    // The tag lets findViewWithTag find this view again, and it also makes the
                    // view a target of removeTaggedPickupViews, which removes any child with a
                    // non-null tag.
                    tooltip.tag = "tooltip_tag"
                    findViewById<LinearLayout>(R.id.pickup_scroll_container).addView(tooltip)
                }
                tooltip.bind(tooltipState)
            } else if (tooltip != null && tooltipState !is PickupTooltipUiModel) {
                findViewById<LinearLayout>(R.id.pickup_scroll_container).removeView(tooltip)
            }
        }
        // Set after all views are bound; the debounced listener calls the model's parameterless
        // onConfirmClick.
        findViewById<UiKitButton>(R.id.pickup_confirm).setDebouncedClickListener {
            uiModel.onConfirmClick.invoke()
        }
    }

    /**
     * Variant for a PickupDetailsUiModel with a single row and no fee, stacked-order or tooltip
     * data. Unlike bindPickup, every confirm state sets the button's visibility, and Hidden hides
     * it.
     */
    fun bindPickupDetails(uiModel: PickupDetailsUiModel) {
        findViewById<TextView>(R.id.pickup_name).text = uiModel.name
        findViewById<TextView>(R.id.pickup_address).text = context?.let { uiModel.address.resolve(it) }
        // Lets the address text be selected only when the model's selectable flag is set.
        findViewById<TextView>(R.id.pickup_address).setTextIsSelectable(uiModel.selectable)
        findViewById<ImageView>(R.id.pickup_map).setOnClickListener { onSecondaryMapClicked(uiModel, it) }
        findViewById<ImageView>(R.id.pickup_map).setImageResource(uiModel.mapIcon)

        when (val confirmState = uiModel.confirmState) {
            is PickupConfirmButtonState.Enabled -> {
                findViewById<UiKitButton>(R.id.pickup_confirm).let { button ->
                    button.text = button.context?.let { confirmState.text.resolve(it) }
                    button.setPrimaryStyle()
                    button.isVisible = true
                }
            }
            is PickupConfirmButtonState.Disabled -> {
                findViewById<UiKitButton>(R.id.pickup_confirm).let { button ->
                    button.text = button.context?.let { confirmState.text.resolve(it) }
                    button.setSecondaryStyle()
                    button.isVisible = true
                }
            }
            is PickupConfirmButtonState.Visible -> {
                findViewById<UiKitButton>(R.id.pickup_confirm).let { button ->
                    button.setDisabledStyle()
                    button.isVisible = true
                }
            }
            is PickupConfirmButtonState.Hidden -> {
                findViewById<UiKitButton>(R.id.pickup_confirm).let { button ->
                    button.isVisible = false
                }
            }
        }

        // Hides the fee and stacked-order views that bindPickup may have shown, since both methods
        // share these views.
        findViewById<UiKitPromoBanner>(R.id.stack_order_banner).isVisible = false
        findViewById<View>(R.id.order_fees_container).isVisible = false
        findViewById<UiKitPromoBanner>(R.id.multiple_order_banner).isVisible = false
        if (uiModel.note !== StringSpecification.Null) {
            findViewById<EvtaNiaNoteView>(R.id.pickup_note).isVisible = true
            val noteText = context?.let { uiModel.note.resolve(it) } ?: ""
            findViewById<EvtaNiaNoteView>(R.id.pickup_note).showNote(noteText)
        } else {
            findViewById<EvtaNiaNoteView>(R.id.pickup_note).isVisible = false
        }

        findViewById<UiKitDefaultRow>(R.id.contact_rider_support_row).isVisible =
            uiModel.isContactRiderSupport
        findViewById<UiKitDefaultRow>(R.id.paid_in_full_note_row).isVisible =
            uiModel.isContactRiderSupport

        TransitionManager.beginDelayedTransition(
            findViewById<LinearLayout>(R.id.pickup_scroll_container),
            androidx.transition.c_2()
        )
        // Clears old rows and any tooltip left by bindPickup before binding the single row; no
        // long-press callback is passed here.
        findViewById<LinearLayout>(R.id.pickup_scroll_container).removeAllViews()
        val row = uiModel.row
        row.bindRow(layoutInflater, findViewById(R.id.pickup_scroll_container))
        // This confirm callback receives the model's confirmId and confirmData, unlike
        // bindPickup's parameterless callback.
        findViewById<UiKitButton>(R.id.pickup_confirm).setDebouncedClickListener {
            uiModel.onConfirmClick.invoke(uiModel.confirmId, uiModel.confirmData)
        }
    }

    /**
     * Hidden hides the delivery view; a WelreViaUiModel shows it and passes the model to its bind.
     */
    fun bindWelreVia(uiModel: WelreViaModels) {
        when (uiModel) {
            is WelreViaModels.Hidden -> {
                findViewById<EvtaNiaWelreViaDeliveryView>(R.id.cant_reach_customer_delivery_view).isVisible = false
            }
            is WelreViaModels.WelreViaUiModel -> {
                findViewById<EvtaNiaWelreViaDeliveryView>(R.id.cant_reach_customer_delivery_view).isVisible = true
                findViewById<EvtaNiaWelreViaDeliveryView>(R.id.cant_reach_customer_delivery_view).bind(uiModel)
            }
        }
    }

    /**
     * Shows a success-type banner with a fixed confirmation string at the bottom of the
     * accept_offer_banner frame; nothing in this class dismisses it.
     */
    fun showAcceptOfferBanner() {
        UiKitBanner
            .make(
                findViewById<FrameLayout>(R.id.accept_offer_banner),
                BannerModel(
                    message = context?.getString(R.string.queued_order_confirmation_banner_title),
                    iconStyle = IconStyle.ICON,
                    iconAccessibilityType = BannerType.SUCCESS,
                    contentObfuscated = false
                ),
                BannerPosition.BOTTOM
            )
            .show()
    }

    /**
     * Removes every direct child of the scroll container whose tag is non-null, which includes the
     * tooltip. Indexes are collected first, and each is shifted by the number already removed:
     * tagged children at 1 and 3 are removed at 1 and then at 3 − 1 = 2.
     */
    fun removeTaggedPickupViews() {
        val index = (0 until findViewById<LinearLayout>(R.id.pickup_scroll_container).childCount)
            .filter { findViewById<LinearLayout>(R.id.pickup_scroll_container).getChildAt(it).tag != null }
        // Each removal shifts the later children one position to the left.
        index.forEachIndexed { correction, indexToBeDeleted ->
            findViewById<LinearLayout>(R.id.pickup_scroll_container)
                .removeView(findViewById<LinearLayout>(R.id.pickup_scroll_container).getChildAt(indexToBeDeleted - correction))
        }
    }
}
