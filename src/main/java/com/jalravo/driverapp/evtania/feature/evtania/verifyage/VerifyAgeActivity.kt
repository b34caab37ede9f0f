/*
 * Runs the age-verification flow for one order: it draws whatever state the presenter renders and
 * passes every button press and date entry back to the presenter. onCreate inflates the layout and
 * registers this Activity as the presenter's view. Each onResume asks the presenter to load the
 * delivery for the intent's order id, and the presenter answers with render, close or showFailure.
 * The age question sits in the main container and the ID check in verifyAgeAlternative, and each
 * render shows one container and hides the other.
 */
package com.jalravo.driverapp.evtania.feature.evtania.verifyage

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.transition.TransitionManager
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.evtania.R
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeUiModel.AgeUiModel
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeUiModel.CheckIdUiModel
import com.google.android.material.appbar.MaterialToolbar
import app.evtania.binding.VerifyAgeBinding
import javax.inject.Inject
import app.util.decodeBase64
import app.util.setStatusBarColor2

internal class VerifyAgeActivity : VerifyAgeActivityBase(), VerifyAgeScreen {

    @Inject
    lateinit var presenter: VerifyAgePresenter2
    private var dateWatcher: TextWatcher? = null
    private lateinit var binding: VerifyAgeBinding

    /**
     * Uses the Base64-encoded string extra, parsed to a Long, first; when that gives null it falls
     * back to the plain long extra, or -1 if that extra is missing.
     */
    private fun getOrderId(): Long {
        return intent.getStringExtra("encoded_extra_order_id")
            .decodeBase64()?.toLong()
            ?: intent.getLongExtra("extra_order_id", -1L)
    }

    companion object

    private fun setupToolbar(toolbar: MaterialToolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = getString(R.string.transit_flow_check_id_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        toolbar.setNavigationOnClickListener { finish() }
    }

    override fun render(uiModel: VerifyAgeUiModel) {
        when (uiModel) {
            is AgeUiModel -> showAgeScreen(uiModel)
            is CheckIdUiModel -> showIdCheckScreen(uiModel)
        }
    }

    override fun close() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = VerifyAgeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This has to happen before onResume calls observeRiderAction, or the presenter's render
        // and close calls will not reach this Activity.
        presenter.view = this
    }

    override fun onPause() {
        super.onPause()
        setStatusBarColor2(R.color.toolbarSurface)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen reloads the delivery and renders
        // its state again.
        presenter.observeRiderAction(getOrderId())
        setStatusBarColor2(R.color.kelp_100)
    }

    private fun showAgeScreen(uiModel: AgeUiModel) = with(binding) {
        container.visibility = View.VISIBLE
        verifyAgeAlternative.container.visibility = View.GONE
        checkAgeQuestion.text = resolve(uiModel.displayAge)
        checkAgeNoOption.setOnClickListener {
            presenter.showCheckIdScreen()
        }
        checkAgeYesOption.setOnClickListener {
            presenter.confirmOver25()
        }
        checkIdQuestion.text = resolve(uiModel.question)
        setupToolbar(toolbar)
    }

    private fun showIdCheckScreen(uiModel: CheckIdUiModel) {
        binding.container.visibility = View.GONE
        binding.verifyAgeAlternative.container.visibility = View.VISIBLE
        with(binding.verifyAgeAlternative) {
            TransitionManager.beginDelayedTransition(container)
            checkAgeButton.text = resolve(uiModel.actionText)
            checkAgeButton.isEnabled = uiModel.actionEnabled
            // Entering a date makes the presenter render again through onDateEntered, so the old
            // watcher is removed first; otherwise each render would stack one more watcher that
            // calls onDateEntered.
            dateWatcher?.also {
                checkIdDate.removeTextChangedListener(it)
            }
            dateWatcher =
                DateInputFormatter(checkIdDate) { date -> presenter.onDateEntered(date) }
                    .attachWatcher()
            checkAgeButton.setOnClickListener {
                presenter.onDateSubmitted(checkIdDate.text.toString())
            }
            checkIdQuestion.text =
                resolve(uiModel.question)
            checkIdNoId.setOnClickListener {
                presenter.onNoIdClicked()
            }
            setupToolbar(toolbar)
        }
    }

    override fun showFailure() {
        VerifyAgeOutcomeActivity.launch(this)
    }
}
