/*
 * Runs a two-step age check for an order, asking first whether the customer is over 25 and then,
 * if not, for a date of birth. The screen forwards every tap and typed date to the injected
 * presenter, and redraws only when the presenter calls render with one of two models. The two
 * steps share one layout, and switching between them swaps two ConstraintSets on the container.
 * Opening the outcome screen and closing are also left to the presenter.
 */
package com.jalravo.driverapp.feature.evtania.verifyage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.jalravo.driverapp.feature.evtania.R
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.util.ViewUtils
import app.ui.common.BaseActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_verify_age.*

internal class VerifyAgeActivity : BaseActivity(), VerifyAgeScreen {

    @Inject
    lateinit var presenter: VerifyAgePresenter
    // Holds the watcher from the last ID-check render, so the next render can detach it from the
    // date field.
    private var textWatcher: TextWatcher? = null
    // Holds the constraints of the inflated layout, cloned in onCreate, which showAgeQuestion
    // applies to go back to the question step.
    private lateinit var constraint: ConstraintSet
    // Holds the ID-check arrangement, loaded from a separate layout file. Only its constraints are
    // used and applied to this container.
    private lateinit var constraintAlt: ConstraintSet

    override fun openOutcome() {
        VerifyAgeOutcomeActivity.start(this)
    }

    override fun close() {
        finish()
    }

    override fun render(uiModel: ScreenModel) {
        if (uiModel is ScreenModel.AgeQuestionModel) {
            showAgeQuestion(uiModel)
        } else if (uiModel is ScreenModel.CheckIdModel) {
            showIdCheck(uiModel)
        }
    }

    private fun showAgeQuestion(uiModel: ScreenModel.AgeQuestionModel) {
        // Restores the original constraints, so this step also looks right when it follows an ID
        // check.
        constraint.applyTo(container)
        supportActionBar?.title = getString(R.string.transit_flow_check_age_title)
        check_age_question.text = resolve(uiModel.question)
        check_age_no_option.setOnClickListener { presenter.showIdQuestion() }
        check_age_yes_option.setOnClickListener { presenter.submitOver25() }
        check_id_question.text = resolve(uiModel.idQuestion)
        check_age_button.text = resolve(uiModel.buttonText)
        // Clears any date typed in an earlier ID check, so going back and forth starts the date
        // field empty.
        check_id_date.setText("")
    }

    private fun showIdCheck(uiModel: ScreenModel.CheckIdModel) {
        // Animates the constraint swap on the next line instead of jumping to the new arrangement.
        TransitionManager.beginDelayedTransition(container)
        constraintAlt.applyTo(container)
        supportActionBar?.title = getString(R.string.transit_flow_check_id_title)
        check_age_button.text = resolve(uiModel.buttonText)
        check_age_button.isEnabled = uiModel.enabled

        // Detaching the previous watcher first means repeated renders do not leave older watchers
        // sending dates to the presenter.
        textWatcher?.let { check_id_date.removeTextChangedListener(it) }
        val date = check_id_date
        textWatcher = DateTextWatcher(date) { presenter.onDateEntered(it) }.build()
        check_age_button.setOnClickListener { presenter.submitDateOfBirth(check_id_date.text.toString()) }
        check_id_question.text = resolve(uiModel.question)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_age)
        presenter.host = this
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            title = getString(R.string.transit_flow_check_age_title)
        }
        toolbar.setNavigationOnClickListener { finish() }

        // Both constraint sets must exist before any render, because the show methods apply them
        // and lateinit would throw otherwise.
        constraint = ConstraintSet()
        constraint.clone(container)
        constraintAlt = ConstraintSet()
        constraintAlt.load(this, R.layout.activity_verify_age_alt)

        check_id_no_id.setOnClickListener { presenter.submitNoId() }
    }

    // The status bar uses the toolbar surface color while the screen is paused and kelp_100 while
    // it is resumed.
    override fun onPause() {
        super.onPause()
        ViewUtils.setStatusBarColor(this, R.color.toolbarSurface)
    }

    override fun onResume() {
        super.onResume()
        // Observation restarts on every resume. An intent without an order id passes -1.
        presenter.observeRiderActions(intent.getLongExtra(EXTRA_ORDER_ID, -1L))
        ViewUtils.setStatusBarColor(this, R.color.kelp_100)
    }

    companion object {
        private const val EXTRA_ORDER_ID = "extra_order_id"

        fun start(activity: Activity, orderId: Long) =
            activity.startActivity(Intent(activity, VerifyAgeActivity::class.java).apply {
                putExtra(EXTRA_ORDER_ID, orderId)
            })
    }
}
