/*
 * Shows the identity check instructions, forwards the launch flag to the view model, and reacts to
 * what it emits. State updates choose between two sets of instruction texts, and one-time actions
 * can start the external verification through a registered result launcher or finish the screen.
 * The verification result flows back from that launcher into the view model, so data leaves
 * through launchSdk and returns through onVerificationResult. The injected factory has to be set
 * before viewModel is first read, which happens in onCreate.
 */
package com.jalravo.driverapp.feature.facerecognition

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.jalravo.common.webview.ui.observeSingleEvent
import javax.inject.Inject
import m9.setOnDebouncedClickListener
import n5.FaceRecognitionViewModel
import o5.FaceRecognitionBinding
import p5.FaceRecognitionAction
import y3.BaseActivity

class FaceRecognitionActivity : BaseActivity() {

    /**
     * Created lazily on first access through the injected factory, so viewModelFactory must
     * already hold a value by then.
     */
    private val viewModel: FaceRecognitionViewModel by viewModels { viewModelFactory }
    private val binding: FaceRecognitionBinding by lazy(LazyThreadSafetyMode.NONE) {
        FaceRecognitionBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Registered while the activity is being constructed, because the result API requires
     * registration before the activity starts; the result code and data go straight to the view
     * model.
     */
    private val verifyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.onVerificationResult(result.resultCode, result.data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        binding.startButton.setOnDebouncedClickListener { viewModel.onStartClicked() }

        // The flag defaults to false when the extra is missing, and Launcher.launch always sets
        // it.
        viewModel.start(
            intent.getBooleanExtra(
                HAS_INVALID_PHOTO_ID_AND_SELFIE,
                false
            )
        )

        observeActions()
        observeState()
    }

    private fun observeActions() {
        viewModel.actions().observeSingleEvent(this) { action ->
            when (action) {
                FaceRecognitionAction.Retry -> retry()
                is FaceRecognitionAction.Token -> launchSdk(action.token())
                FaceRecognitionAction.Dismiss -> dismiss()
                FaceRecognitionAction.Close -> finish()
            }
        }
    }

    private fun observeState() {
        viewModel.viewState().observe(this) { state ->
            bindState(state)
        }
    }

    /**
     * requiresPhotoId decides the text set: true asks for an ID photo and a selfie, false asks for
     * a selfie only.
     */
    private fun bindState(state: FaceRecognitionViewModel.ViewModelState) {
        if (state.requiresPhotoId())
            bindPhotoIdAndSelfieText()
        else
            bindSelfieText()
    }

    private fun bindPhotoIdAndSelfieText() {
        binding.instructionText.setText("To go online, you'll need to take a photo of an official photo ID and take a selfie.")
        binding.privacyText.setText("We'll occasionally ask you to do this to make sure no one else is trying to access your rider account.")
        binding.disclaimerText.setText("Ixsafen, our trusted identity provier, perform this identity check.")
    }

    private fun bindSelfieText() {
        binding.instructionText.setText("To go online, you'll need to take a selfie.")
        binding.privacyText.setText("We'll occasionally ask you to do this to make sure no one else is trying to access your rider account.")
        binding.disclaimerText.setText("Your selfie is automatically compared to the selfie and ID document you provided during your rider application. Ixsafen, our trusted identity provider, perform this identity check.")
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = "Verify your identity"
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * The view model builds the intent from the token, and the outcome comes back through
     * verifyLauncher.
     */
    private fun launchSdk(token: String) {
        val intent = viewModel.createSdkIntent(token)
        verifyLauncher.launch(intent)
    }

    private fun dismiss() {
    }

    private fun retry() {
    }

    /**
     * Starting the screen through launch keeps the extra key private to this class.
     */
    companion object Launcher {
        private const val HAS_INVALID_PHOTO_ID_AND_SELFIE = "HAS_INVALID_PHOTO_ID_AND_SELFIE"
        fun launch(activity: Activity, hasInvalidPhotoIdAndSelfie: Boolean) {
            val intent = Intent(activity, FaceRecognitionActivity::class.java).apply {
                putExtra(HAS_INVALID_PHOTO_ID_AND_SELFIE, hasInvalidPhotoIdAndSelfie)
            }
            activity.startActivity(intent)
        }
    }

}
