/*
 * Shows the screen offered when a handover code does not work, with a give-order-to-customer
 * button and a contact-support button drawn from view-model state. onCreate sets the layout and
 * toolbar, then observes two streams: viewState for rendering and navigationEvents for one-shot
 * side effects such as closing, opening support, dialing a phone number or showing the delivery
 * confirmation dialog. On each resume the view model is asked to subscribe to rider actions for
 * the order id carried in the launch intent, which launch() puts there.
 */
package com.jalravo.driverapp.feature.validatecode.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.support.SupportProvider
import app.ui.common.observe
import app.util.dialPhone
import app.mvi.Event as ViewModelEvent
import com.jalravo.driverapp.feature.validatecode.databinding.CodeNotWorkingBinding
import com.jalravo.driverapp.feature.validatecode.ui.ButtonsUiState as CodeNotWorkingUiModel
import com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel2 as CodeNotWorkingViewModel
import javax.inject.Inject

class CodeNotWorkingActivity : BaseActivity() {

    @Inject
    lateinit var supportProvider: SupportProvider

    private val viewModel: CodeNotWorkingViewModel by viewModels()

    private val binding by lazy(LazyThreadSafetyMode.NONE) { CodeNotWorkingBinding.inflate(layoutInflater) }

    private fun handleUiEvent(validateCodeUiEvent: ViewModelEvent<SideEffect>) {
        // When getContentIfNotHandled yields null the handler returns at once and takes no action.
        when (val event = validateCodeUiEvent.getContentIfNotHandled() ?: return) {
            is SideEffect.Close -> finish()
            is SideEffect.Nothing -> analytics.trackEvent("Code Not Working")
            is SideEffect.Done -> supportProvider.openSupport(this)
            is SideEffect.CallRiderSupport -> dialPhone(event.phone)
            is SideEffect.ShowGiveOrderToCustomerDialog -> ConfirmDeliveryDialog(this, event.callback).show()
        }

    }

    private fun renderLoaded(uiModel: CodeNotWorkingUiModel.Data) {
        // The loading view is hidden only here; the Hidden state shows it but never hides the
        // buttons, so they keep their last rendering.
        binding.loading.isGone = true
        binding.giveOrderToCustomerButton.render(uiModel.giveOrderToCustomerButton)
        binding.contactSupportButton.render(uiModel.contactSupportButton)
    }

    private fun renderState(uiModel: CodeNotWorkingUiModel) {
        when (uiModel) {
            is CodeNotWorkingUiModel.Hidden -> binding.loading.isVisible = true
            is CodeNotWorkingUiModel.Data -> renderLoaded(uiModel)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Both the toolbar's up arrow and its navigation click finish the activity instead of
        // navigating to a parent screen.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()

        // Rendering and side effects arrive on separate streams, so a side effect is never
        // replayed as a state change.
        observe(viewModel.viewState, ::renderState)
        observe(viewModel.navigationEvents, ::handleUiEvent)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not once, so subscribeToRiderActions is called again whenever
        // the screen returns to the foreground; a missing extra gives -1.
        viewModel.subscribeToRiderActions(intent.getLongExtra(KEY_BUNDLE_ORDER_ID, -1))
    }

    companion object {

        private const val KEY_BUNDLE_ORDER_ID = "com.jalravo.driverapp.feature.validatecode.ui.ORDER_ID"

        /**
         * Starting the screen through this method is what sets the order id extra; an intent built
         * another way makes onResume read -1.
         */
        fun launch(activity: Activity, orderId: Long) {
            activity.startActivity(
                Intent(
                    activity, CodeNotWorkingActivity::class.java
                ).apply {
                    putExtra(KEY_BUNDLE_ORDER_ID, orderId)
                },
            )
        }
    }
}
