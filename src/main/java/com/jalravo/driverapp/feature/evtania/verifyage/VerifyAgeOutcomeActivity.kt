/*
 * Shows the result of the age check for an order: a toolbar title, a warning, a content title, an
 * action button and a list of numbered steps. The presenter pushes an OutcomeUiModel into render,
 * which fills the fixed views and then rebuilds the step list. Each step may be followed by a
 * group of order item rows, and a support info block always ends the list. Navigation back into
 * the order flow, including close, is carried out here at the presenter's request.
 */
package com.jalravo.driverapp.feature.evtania.verifyage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.activities.OrderFlowActivity
import com.jalravo.driverapp.feature.evtania.R
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.util.ViewUtils
import app.ui.common.BaseActivity
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject

internal class VerifyAgeOutcomeActivity : BaseActivity(), VerifyAgeOutcomeScreen {
    @Inject
    lateinit var presenter: VerifyAgeOutcomePresenter

    /**
     * The row is inflated without attaching, so it takes the container's layout params, and is
     * then added explicitly at the end.
     */
    private fun addOrderItem(recipeItem: OrderItemModel, container: LinearLayout) {
        val view = layoutInflater.inflate(R.layout.pickup_and_delivery_item_order_item, container, false)
        view.findViewById<TextView>(R.id.deliver_item_name).text = recipeItem.name
        view.findViewById<TextView>(R.id.deliver_item_number).text = container.context?.resolve(recipeItem.number)
        val modifiers = recipeItem.modifiers
        // Both null and empty modifiers hide the view, and visibility is set both ways because
        // rows are built fresh but the layout default is not known here.
        if (modifiers.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.deliver_item_modifiers).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.deliver_item_modifiers).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.deliver_item_modifiers).text = modifiers
        }
        container.addView(view)
    }

    /**
     * With attachToRoot true, the block is appended straight to the items container. Calling it
     * last keeps it below every step.
     */
    private fun addSupportInfo() {
        layoutInflater.inflate(
            R.layout.list_item_verify_age_outcome_support_info,
            findViewById(R.id.verify_age_outcome_content_items_container),
            true
        )
    }

    private fun addStep(stepItem: StepModel) {
        val view = layoutInflater.inflate(
            R.layout.list_item_verify_age_outcome_step,
            findViewById(R.id.verify_age_outcome_content_items_container),
            false
        )
        // A step whose number is StringSpecification.Null shows no number view, for example a
        // closing instruction among numbered steps.
        if (stepItem.number is StringSpecification.Null) {
            view.findViewById<TextView>(R.id.verify_age_outcome_step_number).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.verify_age_outcome_step_number).text = resolve(stepItem.number)
        }

        view.findViewById<TextView>(R.id.verify_age_outcome_step_text).text = resolve(stepItem.text)
        findViewById<LinearLayout>(R.id.verify_age_outcome_content_items_container).addView(view)
        // The items group is added right after its step, so it sits directly under that step's
        // text.
        if (stepItem.items.isNotEmpty()) addStepItems(stepItem.items)
    }

    private fun showSteps(stepItems: List<StepModel>) {
        // Clearing first means each render replaces the list instead of appending a second copy.
        findViewById<LinearLayout>(R.id.verify_age_outcome_content_items_container).removeAllViews()
        stepItems.forEach { addStep(it) }
        addSupportInfo()
    }

    /**
     * All items of one step share a single inflated LinearLayout, which is then added to the list
     * as one child.
     */
    private fun addStepItems(recipeItems: List<OrderItemModel>) {
        val view = layoutInflater.inflate(
            R.layout.list_item_verify_age_outcome_step_items_container,
            findViewById(R.id.verify_age_outcome_content_items_container),
            false
        ) as LinearLayout

        recipeItems.forEach { item ->
            addOrderItem(item, view)
        }
        findViewById<LinearLayout>(R.id.verify_age_outcome_content_items_container).addView(view)
    }

    override fun hideButton() {
        ViewUtils.hide(findViewById<UiKitButton>(R.id.verify_age_outcome_button))
    }

    override fun showButton() {
        ViewUtils.show(findViewById<UiKitButton>(R.id.verify_age_outcome_button))
    }

    override fun openOrderFlow(clearOrder: Boolean) {
        orderFlowNavigator().startOrderFlow(this, clearOrder)
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing OrderFlowActivity in the task to the front and
     * removes the activities above it, this one included.
     */
    override fun close() {
        val intent = Intent(this, OrderFlowActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
    }

    override fun render(uiModel: OutcomeUiModel) {
        findViewById<MaterialToolbar>(R.id.toolbar).title = resolve(uiModel.title)

        val button = findViewById<UiKitButton>(R.id.verify_age_outcome_button)
        button.isDestructive = uiModel.button.isDestructive
        button.text = resolve(uiModel.button.text)
        // The click is passed to the model's own callback. Each render replaces the listener, so
        // only the latest model receives clicks.
        button.setOnClickListener { uiModel.onClick() }

        findViewById<TextView>(R.id.verify_age_outcome_button_info).visibility =
            if (uiModel.button.isInfoVisible) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.verify_age_outcome_content_warning).text = resolve(uiModel.warning)
        findViewById<TextView>(R.id.verify_age_outcome_content_title).text = resolve(uiModel.contentTitle)

        showSteps(uiModel.steps)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_age_outcome)
        presenter.host = this
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(false)
            setHomeButtonEnabled(true)
        }
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // Both texts get a question icon at the start: red for the warning and primary color for
        // the button info.
        ViewUtils.setStartIcon(findViewById<TextView>(R.id.verify_age_outcome_content_warning), R.drawable.uikit_ic_question_circle, R.attr.iconColorError, 24)
        ViewUtils.setStartIcon(findViewById<TextView>(R.id.verify_age_outcome_button_info), R.drawable.uikit_ic_question_circle, R.attr.iconColorPrimary, 24)
    }

    override fun onResume() {
        super.onResume()
        // Subscribes again on every resume, so the screen follows rider actions whenever it
        // returns to the foreground.
        presenter.subscribeToRiderActions()
    }

    companion object {
        fun start(activity: Activity) = activity.startActivity(Intent(activity, VerifyAgeOutcomeActivity::class.java))
    }
}
