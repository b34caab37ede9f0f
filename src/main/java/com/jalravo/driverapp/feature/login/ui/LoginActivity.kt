/*
 * Runs the login screen as a view driven by LoginViewModel. Clicks, text edits and back presses
 * become LoginAction values passed to sendAction. Rendered state comes back through render, and
 * one-shot events come back through handle. Two cards, contact entry (phone or email) and security
 * code, are swapped by PagerAnimator once the root has a measured size, or by plain visibility
 * changes before that. The isKeyboardVisible flag is updated from a global layout listener and
 * from explicit show and hide paths; it decides the bottom link profile and whether the background
 * image is shown.
 */
package com.jalravo.driverapp.feature.login.ui

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.ui.common.BaseActivity
import app.mvi.Event as ViewModelEvent
import com.jalravo.driverapp.feature.login.R
import com.jalravo.driverapp.feature.login.presenter.FieldContent
import com.jalravo.driverapp.feature.login.presenter.LoginAction
import com.jalravo.driverapp.feature.login.presenter.LoginEvent
import com.jalravo.driverapp.feature.login.presenter.LoginUiModel
import com.jalravo.driverapp.feature.login.presenter.LoginViewModel
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.repository.FeedbackRepository
import com.jalravo.driverapp.util.AppInfoProvider
import com.jalravo.driverapp.util.WindowLayoutListener
import com.jalravo.driverapp.util.alert
import com.jalravo.driverapp.util.disable
import com.jalravo.driverapp.util.moveCursorToEnd
import com.jalravo.driverapp.util.onTextChangedFor
import com.jalravo.driverapp.util.onTextChangedOnce
import com.jalravo.driverapp.util.overrideSecureScreen
import com.jalravo.driverapp.util.setStatusBarBackgroundColor
import com.jalravo.driverapp.util.showAsLoading
import com.jalravo.driverapp.util.showToast
import com.jalravo.driverapp.view.observe
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity(), BottomLinkProfile.BottomLinkBinder {

    // Set true by showPhoneEntry and the layout listener, and false by hideKeyboard and the layout
    // listener. The activity itself is handed to OnboardingLink as the binder, so this value is in
    // place before updateBottomLink runs.
    override var isKeyboardVisible = false

    // Back presses never go straight to the system. The default behaviour only runs when the view
    // model answers with BackPressEvent.
    override fun onBackPressed() {
        viewModel.sendAction(LoginAction.BackAction)
    }

    // Pixel threshold used before the first layout. After that it becomes a fifth of the root
    // height; for example, a 2000 px root gives 400.
    private var keyboardThreshold = 150

    // Assigned only inside the one-shot global layout listener in onCreate, so it stays
    // uninitialized until the root has been measured.
    private lateinit var pagerAnimator: PagerAnimator

    private lateinit var bottomLinkProfile: BottomLinkProfile

    private lateinit var viewModel: LoginViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appFeedback: FeedbackRepository

    @Inject
    lateinit var appInfoProvider: AppInfoProvider

    // Shows the resolution dialog only for errors the user can fix; other failures are ignored.
    // Because onResume calls this, the dialog can come back on every resume until the status is
    // SUCCESS.
    private fun checkPlayServices() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status =
            googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (status != ConnectionResult.SUCCESS
            && googleApiAvailability.isUserResolvableError(status)
        ) {
            googleApiAvailability
                .getErrorDialog(
                    this,
                    status,
                    PLAY_SERVICES_RESOLUTION_REQUEST
                )
                .show()
        }
    }

    // getContentIfNotHandled yields each event's content once. A repeated delivery, or a null
    // event, gives null, which matches no branch and does nothing.
    private fun handle(event: ViewModelEvent<LoginEvent>?) {
        val loginEvent = event?.getContentIfNotHandled()
        when (loginEvent) {
            is LoginEvent.FinishEvent -> {
                // The activity's own intent is forwarded to the main target, then finish removes
                // login from the back stack.
                appRouter.openMainTarget(this, intent)
                finish()
            }
            is LoginEvent.ShowErrorEvent -> showErrorMessage(loginEvent.message)
            is LoginEvent.ShowToastEvent -> showToast(loginEvent.message)
            is LoginEvent.ShowResendEvent -> showResendDialog()
            is LoginEvent.ShowApiErrorEvent -> showApiErrorDialog()
            is LoginEvent.BackPressEvent -> super.onBackPressed()
        }
    }

    private fun setupViews() {
        // layoutTransition is dereferenced directly, so the layout must give login_root one. With
        // the change types disabled, siblings jump to their new positions while appearing and
        // disappearing views still animate.
        login_root.layoutTransition.apply {
            disableTransitionType(LayoutTransition.CHANGE_APPEARING)
            disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
        }
        bindClickListeners()
        bindTextInputs()
        observeKeyboard()
    }

    override fun onResume() {
        super.onResume()
        checkPlayServices()
        overrideSecureScreen()
    }

    // Only TextContent replaces the text; any other FieldContent keeps whatever the user typed.
    // Either way the cursor goes to the end and the field takes focus.
    private fun fillField(field: TextInputEditText, content: FieldContent) {
        (content as? FieldContent.TextContent)?.let {
            field.text = null
            field.append(it.text)
        }
        field.moveCursorToEnd()
        field.requestFocus()
    }

    private fun showVersionDialog() {
        alert {
            title(R.string.app_name)
            message(
                getString(
                    R.string.nav_drawer_bottom_panel_version_name,
                    appInfoProvider.versionName()
                )
            )
            positiveButton(android.R.string.ok) {}
            negativeButton(R.string.app_feedback) { appFeedback.startFeedback() }
            show()
        }
    }

    private fun showResendDialog() {
        alert {
            title(R.string.login_passcode_card_resend_link)
            message(R.string.login_resend_confirmation_dialog_message)
            positiveButton(R.string.login_resend_confirmation_dialog_engaging_cta) {
                // Asks the provider again instead of using the field. Because the provider is
                // scoped to this activity, it returns the same view model.
                ViewModelProvider(this@LoginActivity, viewModelFactory)
                    .get(LoginViewModel::class.java)
                    .sendAction(LoginAction.ConfirmResendAction)
            }
            negativeButton(R.string.login_resend_confirmation_dialog_disengaging_cta) { }
            show()
        }
    }

    // The message always shows the 401 code, whatever the response actually was.
    private fun showApiErrorDialog() {
        alert {
            title(R.string.api_error_occurred)
            message(
                getString(
                    R.string.error_response_code,
                    HttpURLConnection.HTTP_UNAUTHORIZED
                )
            )
            positiveButton(android.R.string.ok) {}
        }.show()
    }

    // Exactly one renderer runs per state. The uid model resets to the contact card, phone and
    // email fill it, and the security code model moves to the code card.
    private fun render(uiModel: LoginUiModel) {
        when (uiModel) {
            is LoginUiModel.UidModel -> renderUidInput(uiModel)
            is LoginUiModel.PhoneModel -> renderPhoneInput(uiModel)
            is LoginUiModel.EmailModel -> renderEmailInput(uiModel)
            is LoginUiModel.SecurityCodeModel -> renderSecurityCode(uiModel)
        }
    }

    // Hides the code card and back button without animation. The link here uses NoBottomLink even
    // though tapping it still sends OnboardingAction.
    private fun renderUidInput(model: LoginUiModel.UidModel) {
        card_login_security_code.isGone = true
        card_login_uid.isVisible = true
        back_button.isGone = true
        login_button.disable()

        phone_input.hint = getString(model.hint)

        bottom_link.text = getString(R.string.login_onboarding_link)
        bottomLinkProfile = BottomLinkProfile.NoBottomLink
        bottom_link.setOnClickListener {
            viewModel.sendAction(LoginAction.OnboardingAction)
        }

        updateBottomLink()
        setupHelpButton(model)
    }

    // Mirrors renderPhoneInput. The toggle is always visible here, and its label offers the phone
    // option.
    private fun renderEmailInput(model: LoginUiModel.EmailModel) {
        phone_input_layout.isGone = true
        email_input_layout.isVisible = true
        uid_input_toggle.isVisible = true

        uid_input_toggle.text = getString(R.string.login_phone_card_input_button_phone)
        uid_input_toggle.setOnClickListener {
            viewModel.sendAction(LoginAction.ToggleInputAction)
            hideKeyboard(email_input_layout)
        }

        email_input_layout.error = resolve(model.error)
        uid_input_hint.text = getString(R.string.login_phone_card_hint_email)

        fillField(email_input, model.field)

        updateLoginState(model.showAsLoading, model.showKeyboard)
    }

    // The toggle is shown only when the model reports more than one input option, and its label
    // offers the email option.
    private fun renderPhoneInput(model: LoginUiModel.PhoneModel) {
        phone_input_layout.isVisible = true
        email_input_layout.isGone = true
        uid_input_toggle.isGone = !model.hasMultipleInputOptions
        uid_input_toggle.text = getString(R.string.login_phone_card_input_button_email)
        uid_input_toggle.setOnClickListener {
            viewModel.sendAction(LoginAction.ToggleInputAction)
            hideKeyboard(phone_input_layout)
        }
        phone_input.hint = getString(R.string.login_phone_card_placeholder_phone)
        phone_input_layout.error = resolve(model.error)
        uid_input_hint.text = getString(R.string.login_phone_card_hint)

        fillField(phone_input, model.field)

        updateLoginState(model.showAsLoading, model.showKeyboard)
    }

    // Besides closing the IME, this sets the flag to false and shows the background image
    // directly, without waiting for the layout listener to notice.
    private fun hideKeyboard(view: View) {
        view.clearFocus()
        val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(view.windowToken, 0)

        isKeyboardVisible = false

        login_background_image.isGone = false
    }

    // Shared by the phone and email renderers. If the code card is showing, for example after
    // going back from it, this slides back to the contact page. When not loading, the continue
    // button gets its label back and is disabled.
    private fun updateLoginState(showAsLoading: Boolean, showKeyboard: Boolean) {
        if (card_login_security_code.isVisible) {
            pagerAnimator.showPrevPage()
        }
        if (showKeyboard) {
            ContextCompat.getSystemService(this, InputMethodManager::class.java)
                ?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
        back_button.isGone = true
        if (showAsLoading) {
            continue_button.showAsLoading()
        } else {
            continue_button.text = getString(R.string.login_phone_card_cta)
            continue_button.disable()
        }
        bottom_link.setOnClickListener {
            viewModel.sendAction(LoginAction.OnboardingAction)
        }
        bottom_link.text = getText(R.string.login_onboarding_link)
        // The activity is passed as binder, so the profile is given this activity's keyboard
        // state.
        bottomLinkProfile = BottomLinkProfile.OnboardingLink(this)

        updateBottomLink()
    }

    // If state arrives before the first measured layout, pagerAnimator is not yet set, so the
    // cards are swapped by visibility without animation. The subtitle embeds model.email.
    private fun renderSecurityCode(model: LoginUiModel.SecurityCodeModel) {
        if (card_login_uid.isVisible) {
            if (::pagerAnimator.isInitialized) {
                pagerAnimator.showNextPage()
            } else {
                card_login_uid.isGone = true
                card_login_security_code.isVisible = true
            }
        }
        card_login_security_code.apply {
            findViewById<TextView>(R.id.subtitle).text =
                getString(R.string.login_passcode_card_subtitle, model.email)

            findViewById<TextInputLayout>(R.id.security_code_input_layout).error =
                this@LoginActivity.resolve(model.error)

            // Same fill rule as fillField: only TextContent replaces the text, then the cursor
            // moves to the end and the field takes focus.
            findViewById<TextInputEditText>(R.id.security_code_input).run {
                val field = model.field
                (field as? FieldContent.TextContent)?.let {
                    text = null
                    append(it.text)
                }
                moveCursorToEnd()
                requestFocus()
            }
        }
        back_button.isVisible = true
        if (model.showAsLoading) {
            login_button.showAsLoading()
        } else {
            login_button.text = getString(R.string.login_passcode_card_cta)
            login_button.disable()
        }
        // On the code card the bottom link asks for a resend. The view model may answer with
        // ShowResendEvent, which opens the confirmation dialog.
        bottom_link.setOnClickListener {
            viewModel.sendAction(LoginAction.ResendPasscodeAction)
        }
        bottom_link.text = getText(R.string.login_passcode_card_resend_link)
        bottomLinkProfile = BottomLinkProfile.NoBottomLink

        updateBottomLink()
    }

    // The long-press route to the environment switcher is attached only in debug. Once set, it
    // stays attached for the life of the view.
    private fun setupHelpButton(data: LoginUiModel.UidModel) {
        if (data.isDebugMode || appInfoProvider.isDebug) {
            help_button.setOnLongClickListener {
                appRouter.openEnvironmentSwitcher(this)
                true
            }
        }
    }

    private fun updateBottomLink() {
        bottomLinkProfile.adjustBottomLink(bottom_link)
    }

    // Submits from whichever contact field is currently visible, so the email layout's visibility
    // decides the source.
    private fun bindClickListeners() {
        continue_button.setOnClickListener {
            val target = if (email_input_layout.isVisible) {
                email_input
            } else {
                phone_input
            }
            viewModel.sendAction(LoginAction.SubmitContactAction(target.text.toString()))
        }
        login_button.setOnClickListener {
            viewModel.sendAction(LoginAction.SubmitCodeAction(security_code_input.text.toString()))
        }
        help_button.setOnClickListener { showVersionDialog() }
        back_button.setOnClickListener {
            viewModel.sendAction(LoginAction.BackAction)
        }
    }

    // Each watcher submits the field's full current text, not just the latest change. The first
    // edit of the phone field also triggers showPhoneEntry.
    private fun bindTextInputs() {
        phone_input.onTextChangedOnce { showPhoneEntry() }
        phone_input.onTextChangedFor(5) {
            viewModel.sendAction(LoginAction.SubmitContactAction(phone_input.text.toString()))
        }
        email_input.onTextChangedFor(5) {
            viewModel.sendAction(LoginAction.SubmitContactAction(email_input.text.toString()))
        }
        security_code_input.onTextChangedFor(2) {
            viewModel.sendAction(LoginAction.SubmitCodeAction(security_code_input.text.toString()))
        }
    }

    // Treats the first edit as proof the keyboard is up: it sets the flag and hides the background
    // before the layout listener reacts.
    private fun showPhoneEntry() {
        viewModel.sendAction(LoginAction.ShowPhoneAction)
        isKeyboardVisible = true
        updateBottomLink()

        login_background_image.isGone = true
    }

    // A positive value above keyboardThreshold marks the keyboard closed, and a value below its
    // negative marks it open. With a threshold of 400, -600 opens it while -300 changes nothing.
    // The flag checks stop repeated layouts from calling updateBottomLink again.
    private fun observeKeyboard() {
        login_root
            .viewTreeObserver
            .addOnGlobalLayoutListener(
                WindowLayoutListener(window) { visibleHeight ->
                    // The keyboard state only flips once the change passes the threshold
                    if (isKeyboardVisible && visibleHeight > keyboardThreshold) {
                        isKeyboardVisible = false
                        updateBottomLink()
                        login_background_image.isGone = false
                    } else if (!isKeyboardVisible && visibleHeight < -keyboardThreshold) {
                        isKeyboardVisible = true
                        updateBottomLink()
                        login_background_image.isGone = true
                    }
                }
            )
    }

    // setContentView must come before setupViews because the synthetic view references need the
    // inflated layout. Observers are registered before processBootstrapState so the first state
    // and event reach render and handle.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarBackgroundColor(R.color.kelp_120)
        setContentView(R.layout.activity_login)
        setupViews()
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(LoginViewModel::class.java)
            .also { loginViewModel ->
                observe(this, loginViewModel.getState(), ::render)
                observe(this, loginViewModel.getEvent(), ::handle)
            }
        viewModel.processBootstrapState()

        login_root.apply {
            // Waits for a non-zero size, then removes itself so the animator and threshold are set
            // only once. The root width is used as the page slide distance.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        pagerAnimator = PagerAnimator(
                            card_login_uid,
                            card_login_security_code,
                            login_root.width.toFloat()
                        )
                        keyboardThreshold = login_root.height / 5
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Request code passed to the Play Services error dialog; nothing here reads a result for
         * it.
         */
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
    }
}
