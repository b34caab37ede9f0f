/*
 * Shows a read-only vehicle summary, with a type row and a registration number row, backed by
 * VehicleDetailsPresenter. onCreate attaches the view and the toolbar. onResume calls loadProfile
 * every time the screen comes to the front. All three ProfileVehicleState cases arrive through
 * showError. Loading shows only the progress bar, and details fill both rows. An error binds the
 * error view with a retry that calls loadProfile again.
 */
package com.jalravo.driverapp.feature.profile.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.profile.binding.ProfileVehicleDetailsBinding
import com.jalravo.driverapp.feature.profile.R
import com.jalravo.driverapp.ui.widget.DialogResult
import app.profile.edit.ProfileVehicleState
import emergencycontact.VehicleDetailsPresenter
import javax.inject.Inject

class ProfileVehicleDetailsActivity :
    ProfileVehicleDetailsActivityBase(),
    ProfileVehicleDetailsScreen {

    @Inject
    lateinit var presenter: VehicleDetailsPresenter

    private val binding: ProfileVehicleDetailsBinding by lazy(LazyThreadSafetyMode.NONE) { ProfileVehicleDetailsBinding.inflate(layoutInflater) }

    private fun onErrorDialogAction(result: DialogResult) {
        // The DialogResult is ignored, and every retry reloads the profile.
        presenter.loadProfile()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.view = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener { handleNavigationClick(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the rows are refreshed after the user comes
        // back.
        presenter.loadProfile()
    }

    override fun showError(uiModel: ProfileVehicleState) {
        when (uiModel) {
            is ProfileVehicleState.EmptyVehicleState -> {
                binding.contentGroup.isVisible = false
                binding.progressBar.isVisible = true
                binding.errorView.isVisible = false
            }
            is ProfileVehicleState.VehicleDetails -> {
                binding.contentGroup.isVisible = true
                binding.progressBar.isVisible = false
                binding.errorView.isVisible = false
                binding.vehicleTypeRow.apply {
                    // The hint labels are fixed strings. Only contentText comes from the state.
                    hintText.text = getString(R.string.profile_vehicle_details_vehicle_type)
                    contentText.text = uiModel.vehicleName
                }
                binding.registrationNoRow.apply {
                    hintText.text = getString(R.string.profile_vehicle_details_registration_number)
                    contentText.text = uiModel.vehicleRegistrationNumber
                }
            }
            is ProfileVehicleState.VehicleError -> {
                // View.GONE has the same effect as the isVisible = false used in the other
                // branches.
                binding.contentGroup.visibility = View.GONE
                binding.progressBar.isVisible = false
                binding.errorView.bindErrorData(uiModel.errorData) { onErrorDialogAction(it) }
            }
        }
    }

    private fun handleNavigationClick(v: View) {
        finish()
    }

    companion object Navigator {
        fun start(activity: Activity) {
            // Launches with no extras. The vehicle data comes from loadProfile.
            val intent = Intent(activity, ProfileVehicleDetailsActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
