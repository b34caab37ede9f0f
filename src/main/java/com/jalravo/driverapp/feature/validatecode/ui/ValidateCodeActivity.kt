/*
 * Shows a screen where the user enters a two-field code for an order, forwards each edit to the
 * view model, and redraws itself from the state the view model publishes. onCreate inflates the
 * layout and wires the two inputs so focus moves forward and the keyboard closes. It then starts
 * observing events and UI state, and only after that subscribes the view model with the order id
 * read from the intent. Each Data state rebinds the title, error text, confirm button and help
 * action, and swaps in fresh code watchers. Events either close the screen or open code help for
 * the order.
 */
package com.jalravo.driverapp.feature.validatecode.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.ui.common.observe
import app.util.Base64Strings
import app.util.startLoadingAndDisable
import app.util.stopLoadingAndDisable
import app.util.stopLoadingAndEnable
import app.mvi.Event as ViewModelEvent
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.resolve
import databinding.ValidateCodeBinding
import com.jalravo.driverapp.feature.validatecode.ui.ButtonState as ConfirmButtonState
import com.jalravo.driverapp.feature.validatecode.ui.CodeNotWorkingViewState as ValidateCodeUiModel
import com.jalravo.driverapp.feature.validatecode.ui.LastCharacterTextWatcher as CodeInputWatcher

class ValidateCodeActivity : ValidateCodeActivityBase() {

    private val viewModel: ValidateCodeViewModel by viewModels()

    /**
     * The watchers installed by addCodeWatchers are kept here so the next Data render can remove
     * them first. Without this, every render would stack another watcher and also call older
     * onCodeChange callbacks.
     */
    private var codeWatcher1: TextWatcher? = null
    private var codeWatcher2: TextWatcher? = null

    /**
     * Inflated on first access, which is setContentView in onCreate. Thread-safety is off, so it
     * must only be touched on the main thread.
     */
    private val binding: ValidateCodeBinding by lazy(LazyThreadSafetyMode.NONE) { ValidateCodeBinding.inflate(layoutInflater) }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(::onToolbarNavigationClick)
    }

    private fun onToolbarNavigationClick(view: View) {
        finish()
    }

    /**
     * A null result matches neither branch, so the when then does nothing.
     */
    private fun handleUiEvent(validateCodeUiEvent: ViewModelEvent<out CodeNotWorkingEvent>) {
        when (val event = validateCodeUiEvent.getContentIfNotHandled()) {
            is CodeNotWorkingEvent.Close -> finish()
            is CodeNotWorkingEvent.StartValidationCodeHelp -> navigator.openValidationCodeHelp(this, event.orderId)
        }
    }

    /**
     * Both fields are read at call time, so the callback always receives the full pair, not only
     * the field that changed.
     */
    private fun forwardCodeChange(onCodeChange: (first: String, second: String) -> Unit) {
        onCodeChange(
            "${binding.validateCodeNumber1.text}",
            "${binding.validateCodeNumber2.text}"
        )
    }

    private fun bindConfirmButton(
        confirmDeliveryButton: ConfirmButtonState
    ) {
        // Enabled replaces the click listener with the new action. Disabled only changes the label
        // and enabled state. Hidden shows the button's loading state and disables it without
        // touching the label.
        when (confirmDeliveryButton) {
            is ConfirmButtonState.Enabled -> {
                binding.validateCodeNumberConfirmDelivery.apply {
                    stopLoadingAndEnable()
                    text = resolve(this@ValidateCodeActivity, confirmDeliveryButton.label)
                    setOnClickListener {
                        confirmDeliveryButton.action()
                    }
                }
            }
            is ConfirmButtonState.Disabled -> {
                binding.validateCodeNumberConfirmDelivery.apply {
                    stopLoadingAndDisable()
                    text = resolve(this@ValidateCodeActivity, confirmDeliveryButton.label)
                }
            }
            is ConfirmButtonState.Hidden -> {
                binding.validateCodeNumberConfirmDelivery.apply {
                    startLoadingAndDisable()
                }
            }
        }
    }

    /**
     * Any Data state hides the full-screen loading view before the content is bound.
     */
    private fun bindUiModel(uiModel: ValidateCodeUiModel.Data) {
        binding.loading.visibility = View.GONE
        binding.validateCodeTitle.text = resolve(this, uiModel.title)

        // Show error message.
        showErrorMessage(uiModel.errorMessage)

        // Confirm delivery button.
        bindConfirmButton(uiModel.confirmDeliveryButton)

        // The listener is replaced on every render, so taps always run the latest helpTapAction.
        binding.submit.setOnClickListener {
            uiModel.helpTapAction()
        }

        // This runs last on every render, so the watchers always forward to the onCodeChange of
        // the newest state.
        addCodeWatchers(uiModel.onCodeChange)
    }

    /**
     * StringSpecification.Null clears the errors on both layouts and hides the message. Any other
     * value shows the same resolved text in the message view and on both layouts.
     */
    private fun showErrorMessage(errorMessage: StringSpecification) {
        if (errorMessage is StringSpecification.Null) {
            // Hide error message since there is none.
            binding.validateCodeNumberLayout1.error = null
            binding.validateCodeNumberLayout2.error = null
            binding.validateCodeErrorMessage.visibility = View.GONE
        } else {
            // Show error message.
            val errorText = resolve(this, errorMessage)
            binding.validateCodeErrorMessage.text = errorText
            binding.validateCodeNumberLayout1.error = errorText
            // Passing resource id 0 removes the error icon from the input.
            binding.validateCodeNumberLayout1.setErrorIconDrawable(0)
            binding.validateCodeNumberLayout2.error = errorText
            binding.validateCodeNumberLayout2.setErrorIconDrawable(0)
            binding.validateCodeErrorMessage.visibility = View.VISIBLE
        }
    }

    /**
     * Idle only shows the loading view and leaves the other views as they were last bound.
     */
    private fun renderState(uiModel: ValidateCodeUiModel) {
        when (uiModel) {
            is ValidateCodeUiModel.Idle -> {
                binding.loading.visibility = View.VISIBLE
            }
            is ValidateCodeUiModel.Data -> {
                bindUiModel(uiModel)
            }
        }
    }

    /**
     * The base64-encoded extra takes priority. If decoding yields null, the plain long extra is
     * used, defaulting to -1 when absent. A decoded text such as "42" becomes 42L, but non-numeric
     * text makes toLong throw.
     */
    private fun getOrderId(): Long {
        val encodedOrderId    = intent.getStringExtra(EXTRA_ENCODED_ORDER_ID)
        val decodedOrderId    = Base64Strings.decodeBase64(encodedOrderId)
        if (decodedOrderId != null) {
            return decodedOrderId.toLong()
        } else {
            return intent.getLongExtra(ORDER_ID, -1L)
        }
    }

    private fun addCodeWatchers(onCodeChange: (first: String, second: String) -> Unit) {
        // The previous watchers are removed before new ones are created, which keeps exactly one
        // forwarding watcher per field.
        codeWatcher1?.let { binding.validateCodeNumber1.removeTextChangedListener(it) }
        codeWatcher2?.let { binding.validateCodeNumber2.removeTextChangedListener(it) }
        codeWatcher1 = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                forwardCodeChange(onCodeChange)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        binding.validateCodeNumber1.addTextChangedListener(codeWatcher1)
        codeWatcher2 = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                forwardCodeChange(onCodeChange)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        binding.validateCodeNumber2.addTextChangedListener(codeWatcher2)
    }

    /**
     * These watchers are added once and are never removed, unlike codeWatcher1 and codeWatcher2.
     * Each field also gets a CodeInputWatcher, added before its focus watcher.
     */
    private fun setupCodeInputs() {
        with(binding.validateCodeNumber1) {
            addTextChangedListener(CodeInputWatcher(this))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Any non-empty text in the first field moves focus to the second field.
                    if (s?.isNotEmpty() == true) {
                        binding.validateCodeNumber2.requestFocus()
                    }
                }
            })
            // The first field starts with focus so typing can begin at once.
            requestFocus()
        }

        binding.validateCodeNumber2.addTextChangedListener(CodeInputWatcher(binding.validateCodeNumber2))
        binding.validateCodeNumber2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text in the second field drops its focus and closes the soft
                // keyboard.
                if (s?.isNotEmpty() == true) {
                    // Collapses the keyboard.
                    binding.validateCodeNumber2.apply {
                        clearFocus()
                        // The service lookup can return null, which is why the hide call is
                        // null-safe.
                        val imm = ContextCompat.getSystemService(this@ValidateCodeActivity, InputMethodManager::class.java)
                        imm?.hideSoftInputFromWindow(windowToken, 0)
                    }
                }
            }
        })
    }

    /**
     * setContentView must run before any view setup. The input watchers and observers are in place
     * before subscribe starts delivering state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupCodeInputs()
        observe(viewModel.events, ::handleUiEvent)
        observe(viewModel.uiState, ::renderState)

        // Subscribe to the UI model for the order.
        val orderId = getOrderId()
        viewModel.subscribe(orderId)
    }

    /**
     * The encoded key is public so callers can build the intent. The plain key is private to this
     * class.
     */
    companion object Extras {
        const val EXTRA_ENCODED_ORDER_ID = "encoded_extra_order_id"

        private const val ORDER_ID = "com.jalravo.driverapp.feature.validatecode.ui.ORDER_ID"
    }
}
