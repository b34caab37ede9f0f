/*
 * Shows the rider profile overview and lets the presenter drive it: onCreate inflates the layout,
 * hands this activity to the presenter as its view and forwards each overview tap to a presenter
 * method. The presenter answers through the ProfileScreen callbacks, either by opening another
 * profile screen or by passing a RiderProfileUiState to showActions. showActions switches between
 * the progress, error and content views and fills the content, and renderZalmeRix draws the
 * identity-check row from the optional nested model. presenter.view is assigned in onCreate,
 * before onResume first calls loadProfile, so the first results already have a view to reach.
 */
package com.jalravo.driverapp.feature.profile.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.pickup.tracking.IdentityCheckTracker
import app.pickup.tracking.IdentityCheckTracker.IdentityCheckEntryPoint
import app.profile.binding.ActivityProfileBinding
import app.profile.edit.ProfileZalmeRixUiModel
import app.profile.edit.RiderProfileUiState
import app.util.setDebouncedClickListener
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.feature.profile.R
import com.jalravo.driverapp.model.ZalmeRixConfiguration.CheckStatus
import com.jalravo.driverapp.model.resolve
import emergencycontact.ProfilePresenter
import javax.inject.Inject

class ProfileActivity : ProfileActivityBase(), ProfileScreen {

    companion object ProfileActivityLauncher {
        /**
         * Launches with a bare intent and no extras, so this screen needs no input from its
         * caller.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, ProfileActivity::class.java)
            activity.startActivity(intent)
        }
    }

    @set:Inject
    lateinit var analyticsVerifyIdentityProvider: IdentityCheckTracker

    @set:Inject
    lateinit var presenter: ProfilePresenter

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE mode takes no
     * lock, so every access is expected on one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProfileBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run before loadProfile in onResume, otherwise the presenter has no screen to push
        // states to.
        presenter.view = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.uikit_ic_cross)
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Each overview control forwards only the click itself; the presenter decides the reaction
        // and replies through the callbacks below.
        binding.profileOverview.contactEditLink.setOnClickListener {
            presenter.onSaveClicked()
        }

        binding.profileOverview.vehicleViewLink.setOnClickListener {
            presenter.onDoneClicked()
        }

        binding.profileOverview.paymentDetailsCard.setOnClickListener {
            presenter.onRetryClicked()
        }

        binding.profileOverview.subcontractorsRow.setOnClickListener {
            presenter.onCancelClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from one of the detail screens opened below reloads
        // and redraws the overview.
        presenter.loadProfile()
    }

    /**
     * Opens the vehicle details screen; the next two callbacks open the account and payment
     * details screens in the same way.
     */
    override fun showPrompt() {
        ProfileVehicleDetailsActivity.start(this)
    }

    override fun showSuccess() {
        ProfileAccountDetailsActivity.start(this)
    }

    override fun hideKeyboard() {
        ProfilePaymentDetailsActivity.start(this)
    }

    override fun dismiss() {
        // navigator is inherited from the base class and decides where leaving the profile goes.
        navigator.navigateFromProfile(this)
    }

    override fun showActions(uiModel: RiderProfileUiState) {
        // Each branch sets the spinner, error view and scroll content explicitly, so a state never
        // leaves views from the previous state visible.
        when (uiModel) {
            is RiderProfileUiState.Empty -> {
                binding.scrollContent.isGone = true
                binding.errorView.isGone = true
                binding.progressIndicator.isVisible = true
            }

            is RiderProfileUiState.Loaded -> {
                binding.progressIndicator.isGone = true
                binding.errorView.isGone = true
                binding.scrollContent.isVisible = true

                binding.profileOverview.contactName.text = uiModel.riderName
                binding.profileOverview.contactEmail.text = uiModel.riderEmail
                binding.profileOverview.contactPhone.text = uiModel.riderPhone
                binding.profileOverview.vehicleName.text = uiModel.vehicleName
                binding.profileOverview.vehicleRegistrationNo.text =
                    uiModel.vehicleRegistrationNumber
                binding.profileOverview.vehicleImage.setImageResource(uiModel.vehicleImageResource)
                binding.profileOverview.contactEditLink.text = resolve(uiModel.editButtonLabel)
                binding.profileOverview.paymentDetailsContainer.isVisible =
                    uiModel.paymentDetailsVisible
                renderZalmeRix(uiModel.zalmeRixUiModel)
                binding.profileOverview.subcontractorsRow.isVisible =
                    uiModel.isSubcontractorMenuVisible
            }

            is RiderProfileUiState.ErrorFullScreen -> {
                binding.scrollContent.isGone = true
                binding.progressIndicator.isGone = true
                // The retry action calls the same loadProfile as onResume, so a retry goes through
                // the normal Empty then Loaded or error sequence.
                binding.errorView.bindErrorData(uiModel.errorDataFullscreen) {
                    presenter.loadProfile()
                }
            }
        }
    }

    private fun renderZalmeRix(
        uiModel: ProfileZalmeRixUiModel?,
    ) {
        // A non-null model picks the row's look by check status, and a null model hides the row.
        if (uiModel != null) {
            when (uiModel.checkStatus) {
                CheckStatus.IN_PROGRESS -> {
                    binding.profileOverview.zalmeRixRow.apply {
                        leftIcon = ContextCompat.getDrawable(this@ProfileActivity, R.drawable.uikit_ic_clock)
                        leftIconType = UiKitDefaultRow.LeftIconType.DECORATIVE
                        rightIcon = null
                        isVisible = true
                        // Clearing the listener stops an earlier PASSED or REQUIRED render from
                        // leaving this in-progress row tappable.
                        setOnClickListener(null)
                    }
                }

                CheckStatus.REQUIRED,
                CheckStatus.REQUIRED_SOON,
                CheckStatus.PASSED,
                    -> {
                    binding.profileOverview.zalmeRixRow.apply {
                        leftIcon = ContextCompat.getDrawable(this@ProfileActivity, R.drawable.uikit_ic_profile_card)
                        // The warning icon type is used only when the model flags the left icon as
                        // active; otherwise it stays decorative like the in-progress row.
                        leftIconType = if (uiModel.isLeftIconActive) {
                            UiKitDefaultRow.LeftIconType.WARNING
                        } else {
                            UiKitDefaultRow.LeftIconType.DECORATIVE
                        }
                        rightIcon = ContextCompat.getDrawable(this@ProfileActivity, R.drawable.uikit_ic_chevron_right)
                        rightIconType = UiKitDefaultRow.RightIconType.ACTION
                        isVisible = true

                        // Fires during rendering, not on tap, so it is recorded each time a Loaded
                        // state with one of these statuses arrives, including after every resume.
                        analyticsVerifyIdentityProvider.trackIdentityCheckSkipped()

                        // The debounced listener records PROFILE as the entry point before opening
                        // the identity check, so the origin is logged once per accepted tap.
                        setDebouncedClickListener {
                            analyticsVerifyIdentityProvider.trackIdentityCheckOrigin(
                                origin = IdentityCheckEntryPoint.PROFILE,
                            )
                            navigator.openZalmeRix(this@ProfileActivity)
                        }
                    }
                }

                else -> {
                    // Any other status hides the row, though the title below is still set.
                    binding.profileOverview.zalmeRixRow.isGone = true
                }
            }
            binding.profileOverview.zalmeRixRow.title = uiModel.label
        }
        // A null model skips the when, so the row is hidden here.
        if (uiModel == null) binding.profileOverview.zalmeRixRow.isGone = true
    }
}
