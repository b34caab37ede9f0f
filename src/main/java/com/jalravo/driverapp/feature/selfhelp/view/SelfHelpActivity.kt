/*
 * Renders the self-help screen as the view side of SelfHelpPresenter. onCreate registers the
 * activity as host, and each onResume asks the presenter to subscribe to actions; the presenter
 * then calls back showSelfHelp, showOtherQuestions, showError, close or openSupport. showSelfHelp
 * rebuilds a single container with an optional card of global actions, followed by one card per
 * order item titled with its order number. Every action row opens SelfHelpTopicDetailsActivity
 * with the action id, plus the order id and number when the row belongs to an order card.
 */
package com.jalravo.driverapp.feature.selfhelp.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.jalravo.driverapp.errors.showError
import com.jalravo.driverapp.feature.selfhelp.R
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpAction
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpItem
import com.jalravo.driverapp.feature.selfhelp.presenter.SelfHelpPresenter
import app.support.SupportProvider
import app.ui.common.BaseActivity
import com.google.android.material.appbar.MaterialToolbar

class SelfHelpActivity : BaseActivity(), SelfHelpView {

    companion object Launcher {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SelfHelpActivity::class.java))
        }
    }

    /**
     * Both fields must be assigned before onCreate runs, because onCreate calls presenter.setHost
     * and openSupport uses supportProvider.
     */
    lateinit var presenter: SelfHelpPresenter
    lateinit var supportProvider: SupportProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_self_help)
        // The host is set here so that it is in place before onResume subscribes to actions.
        presenter.setHost(this)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.run {
            u(false)
            t(true)
        }
        // The toolbar's navigation button closes the screen.
        findViewById<MaterialToolbar>(R.id.toolbar)
                .setNavigationOnClickListener(::onNavigationClick)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the presenter is asked to subscribe each time the screen
        // returns to the foreground.
        presenter.subscribeToActions()
    }

    override fun showSelfHelp(selfHelp: SelfHelp) {
        // Clearing first makes repeated calls replace the previous content rather than append to
        // it, and this also removes an earlier other-questions row.
        findViewById<LinearLayout>(R.id.self_help_container)
                .isVisible = true
        findViewById<LinearLayout>(R.id.self_help_container)
                .removeAllViews()

        // The global card is added only when there are global actions, and it always comes before
        // the order cards.
        if (selfHelp.global.isNotEmpty()) {
            findViewById<LinearLayout>(R.id.self_help_container)
                    .addView(createGlobalActionsView(
                            findViewById<LinearLayout>(R.id.self_help_container),
                            selfHelp.global
                    ))
        }

        selfHelp.items.forEach {
            findViewById<LinearLayout>(R.id.self_help_container)
                    .addView(createTopicView(
                            findViewById<LinearLayout>(R.id.self_help_container),
                            it))
        }
    }

    override fun showOtherQuestions() {
        // Inflated against the container with attachToRoot false so that the container's layout
        // params apply, then added explicitly at the end, after whatever showSelfHelp placed
        // there.
        val otherQuestionsView = layoutInflater.inflate(R.layout.self_help_other_questions,
                findViewById<LinearLayout>(R.id.self_help_container),
                false)
        findViewById<LinearLayout>(R.id.self_help_container)
                .addView(otherQuestionsView)
        otherQuestionsView.run {
            setOnClickListener { onOtherQuestionsClick(it) }
        }
    }

    override fun showError() {
        errorDialogs().showError(this)
    }

    override fun close() {
        finish()
    }

    override fun openSupport() {
        supportProvider.openSupport(this)
    }

    private fun onOtherQuestionsClick(view: View) {
        openSupport()
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    private fun createGlobalActionsView(parent: ViewGroup, selfHelpActions: List<SelfHelpAction>): View {
        val view = layoutInflater.inflate(R.layout.list_item_self_help_global_actions,
                parent, false)

        val actionsContainer = view.findViewById<LinearLayout>(R.id.self_help_topic_container)
        actionsContainer.removeAllViews()

        selfHelpActions.forEach {
            val row = createActionRowView(actionsContainer, it)
            actionsContainer.addView(row)
        }
        // The last row has no divider below it
        actionsContainer.getChildAt(actionsContainer.childCount - 1)
                .findViewById<View>(R.id.divider)
                .isVisible = false

        return view
    }

    private fun createTopicView(parent: ViewGroup, selfHelpItem: SelfHelpItem): View {
        val view = layoutInflater.inflate(R.layout.list_item_self_help_topic,
                parent,
                false)

        view.findViewById<TextView>(R.id.topic_title)
                .text = getString(R.string.self_help_order_id, selfHelpItem.orderNumber)
        val actionsContainer = view.findViewById<LinearLayout>(R.id.self_help_topic_container)
        actionsContainer.removeAllViews()

        selfHelpItem.actions.forEach {
            // Order id and number are passed only for order rows; global rows leave them null
            // through the defaults.
            val row = createActionRowView(actionsContainer, it, selfHelpItem.orderId, selfHelpItem.orderNumber)
            actionsContainer.addView(row)
        }
        // The last row has no divider below it
        actionsContainer.getChildAt(actionsContainer.childCount - 1)
                .findViewById<View>(R.id.divider)
                .isVisible = false

        return view
    }


    private fun createActionRowView(parent: ViewGroup,
                                    selfHelpAction: SelfHelpAction,
                                    orderId: Long? = null,
                                    orderNumber: String? = null): View {
        val view = layoutInflater.inflate(R.layout.list_item_self_help_topic_row, parent,
                false)
        view.findViewById<TextView>(R.id.title_action)
                .text = selfHelpAction.title
        view.findViewById<TextView>(R.id.subtitle_action)
                .run {
                    // A null subtitle hides the subtitle view.
                    isVisible = selfHelpAction.subtitle != null
                    text = selfHelpAction.subtitle
                }

        // Each row's listener captures its own action, order id and order number, which
        // openTopicDetails hands to the details screen unchanged.
        view.setOnClickListener {
            openTopicDetails(this, selfHelpAction, orderId, orderNumber, it)
        }

        return view
    }

    private fun openTopicDetails(
            self: SelfHelpActivity,
            action: SelfHelpAction,
            orderId: Long?,
            orderNumber: String?,
            view: View) {
        SelfHelpTopicDetailsActivity.start(self, action.id, orderId, orderNumber)
    }
}
