/*
 * Shows the result of an age check for a delivery: a toolbar title, a warning, a title, numbered
 * steps with the order items they concern, and one action button whose click runs the callback
 * carried in the ui model. The injected presenter gets this screen as its view in onCreate and
 * starts observing in onResume. It then drives the screen through showUiModel, the loading methods
 * and the navigation methods. Title and order id come from Base64-encoded intent extras, read in
 * onCreate before onResume uses the order id.
 */
package com.jalravo.driverapp.evtania.feature.evtania.verifyage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.evtania.R
import app.evtania.binding.VerifyAgeOutcomeBinding
import javax.inject.Inject
import app.util.decodeBase64
import app.util.setStartDrawableWithTintAndSize
import app.util.startLoadingAndDisable
import app.util.stopLoadingAndEnable

internal class VerifyAgeOutcomeActivity : VerifyAgeOutcomeActivityBase(), VerifyAgeOutcomeScreen {

    @Inject
    lateinit var presenter: VerifyAgePresenter

    private lateinit var binding: VerifyAgeOutcomeBinding

    private var title: String? = null
    /**
     * -1 marks the absence of an order id. onResume passes leaveItemsInSaferPlace as true only
     * when this holds a real id.
     */
    private var orderId: Long = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VerifyAgeOutcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set in onCreate so the presenter already holds this view when onResume starts observing.
        presenter.view = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener { handleNavigationClick() }
        binding.outcomeContent.contentWarning.setStartDrawableWithTintAndSize(R.drawable.uikit_ic_question_circle, R.attr.iconColorError, 24)
        binding.outcomeButtonInfo.setStartDrawableWithTintAndSize(R.drawable.uikit_ic_question_circle, R.attr.iconColorPrimary, 24)
        // Must run in onCreate so that orderId is known before onResume reads it.
        readIntentExtras()
    }

    private fun readIntentExtras() {
        intent
            ?.apply {
                title = getStringExtra(EXTRA_TITLE)
                    ?.decodeBase64()
                // A missing extra, or one whose decoded text is not a number, leaves -1. An extra
                // that decodes to "42" gives 42.
                orderId = getStringExtra(EXTRA_ORDER_ID)
                    ?.decodeBase64()
                    ?.toLongOrNull()
                    ?: -1L
            }
    }

    override fun onResume() {
        super.onResume()
        presenter.observeRiderAction(leaveItemsInSaferPlace = orderId != -1L)
    }

    /**
     * A missing title is passed on as an empty string.
     */
    override fun navigateNext() = navigator.openSelfHelpLeaveOrder(this, title ?: "", orderId)

    override fun showUiModel(uiModel: VerifyAgeOutcomeUiModel) {
        binding.toolbar.title = resolve(uiModel.screenTitle)
        binding.outcomeButton.apply {
            setDestructive(uiModel.action.destructive)
            text = this@VerifyAgeOutcomeActivity.resolve(uiModel.action.action)
            // The listener is replaced on every showUiModel call, so the button runs the latest
            // model's callback.
            setOnClickListener { handleConfirmClick(uiModel) }
        }
        binding.outcomeButtonInfo.visibility = if (uiModel.action.showInfo) View.VISIBLE else View.GONE
        binding.outcomeContent.contentWarning.text = resolve(uiModel.warning)
        binding.outcomeContent.contentTitle.text = resolve(uiModel.title)
        renderSteps(uiModel.items)
    }

    override fun close() = navigator.navigateToOrder(this, clearOrder = true)

    override fun showLoading() = binding.outcomeButton.startLoadingAndDisable()

    override fun hideLoading() = binding.outcomeButton.stopLoadingAndEnable()

    override fun setOrderCleared(clearOrder: Boolean) = navigator.navigateToOrder(this, clearOrder)

    private fun handleConfirmClick(uiModel: VerifyAgeOutcomeUiModel) {
        uiModel.callback()
    }

    private fun handleNavigationClick() {
        finish()
    }

    private fun renderSteps(items: List<VerifyAgeItemGroup>) {
        // Clearing first lets showUiModel run repeatedly without stacking duplicate rows. The
        // support info block is added after the steps, so it always ends the list.
        binding.outcomeContent.itemsContainer.removeAllViews()
        items.forEach(::addStep)
        addSupportInfo()
    }

    private fun addSupportInfo() {
        // attachToRoot is true here, so the view is added to the container directly. The step
        // views are instead inflated detached and added with addView.
        layoutInflater.inflate(
            R.layout.list_item_verify_age_outcome_support_info,
            binding.outcomeContent.itemsContainer,
            true
        )
    }

    private fun addStep(item: VerifyAgeItemGroup) {
        val stepView = layoutInflater.inflate(
            R.layout.list_item_verify_age_outcome_step,
            binding.outcomeContent.itemsContainer,
            false
        )
        // A Null prefix means an unnumbered step, so the number view is hidden rather than left
        // showing empty text.
        if (item.prefix is StringSpecification.Null) {
            stepView.findViewById<View>(R.id.verify_age_outcome_step_number)
                .visibility = View.GONE
        } else {
            stepView.findViewById<TextView>(R.id.verify_age_outcome_step_number)
                .text = resolve(item.prefix)
        }

        stepView.findViewById<TextView>(R.id.verify_age_outcome_step_text)
            .text = resolve(item.text)
        binding.outcomeContent.itemsContainer.addView(stepView)
        // The item list becomes a sibling placed right after its step in the same container, not a
        // child of the step view.
        if (item.items.isNotEmpty()) addOrderItemsContainer(item.items)
    }

    private fun addOrderItemsContainer(orderItems: List<VerifyAgeItem>) {
        val container =
            layoutInflater.inflate(R.layout.list_item_verify_age_outcome_step_items_container, binding.outcomeContent.itemsContainer, false) as LinearLayout
        orderItems.forEach { sOrderItem ->
            addOrderItemView(sOrderItem, container)
        }
        binding.outcomeContent.itemsContainer.addView(container)
    }

    private fun addOrderItemView(item: VerifyAgeItem, parent: LinearLayout) {
        val itemView = layoutInflater.inflate(R.layout.pickup_and_delivery_item_order_item, parent, false)
        itemView.findViewById<TextView>(R.id.deliver_item_name).text = item.name
        itemView.findViewById<TextView>(R.id.deliver_item_number).text = parent.context?.let { it.resolve(item.quantity) }
        // Visibility is set in both branches, so a null or empty modifier hides the view and any
        // other value shows it.
        if (item.modifier.isNullOrEmpty()) {
            itemView.findViewById<View>(R.id.deliver_item_modifiers).visibility = View.GONE
        } else {
            itemView.findViewById<View>(R.id.deliver_item_modifiers).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.deliver_item_modifiers).text = item.modifier
        }
        parent.addView(itemView)
    }

    companion object {

        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"

        /**
         * Adds no extras, so a screen opened this way reads title as null and orderId as -1.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, VerifyAgeOutcomeActivity::class.java))
        }
    }
}
