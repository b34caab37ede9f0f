/*
 * Shows the rider's phone, email and optional emergency contact, with a progress state and a
 * full-screen error state. onCreate sets the content view and the presenter's view, then routes
 * row clicks to presenter methods. observeProfile runs on every resume, and its results come back
 * through showHeader. showLoading, showEmpty and hideLoading each start an edit screen (emergency
 * contact, email, phone), so coming back from one resumes this activity and reloads the data.
 */
package com.jalravo.driverapp.feature.profile.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.jalravo.driverapp.feature.profile.R
import dagger.hilt.android.AndroidEntryPoint
import app.profile.binding.ProfileAccountDetailsBinding
import app.profile.edit.ProfileDetailsUiState
import emergencycontact.AccountDetailsPresenter
import javax.inject.Inject

@AndroidEntryPoint
class ProfileAccountDetailsActivity : ProfileAccountDetailsActivityBase(), ProfileAccountDetailsScreen {

  @Inject
  lateinit var presenter: AccountDetailsPresenter

  /**
   * Inflated on first access in onCreate; NONE skips locking, so the binding must only be touched
   * on the main thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE, ProfileAccountDetailsBindingProvider(this))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    presenter.view = this
    setSupportActionBar(binding.toolbar)
    supportActionBar?.let {
      it.setDisplayHomeAsUpEnabled(true)
      it.setDisplayShowHomeEnabled(true)
    }
    binding.toolbar.setNavigationOnClickListener { finish() }
    binding.accountPhone.root.setOnClickListener { presenter.onSecondaryClicked() }
    binding.accountEmail.root.setOnClickListener { presenter.onPrimaryClicked() }
    binding.emergencyName.root.setOnClickListener { presenter.onScreenShown() }
    binding.emergencyPhone.root.setOnClickListener { presenter.onScreenShown() }
  }

  override fun onResume() {
    super.onResume()
    // Running this in onResume rather than onCreate refreshes the details each time an edit screen
    // returns here.
    presenter.observeProfile()
  }

  override fun showLoading() {
    ProfileEditEmergencyContactActivity.start(this)
  }

  override fun showHeader(uiModel: ProfileDetailsUiState) {
    // Every branch sets content, progress and error visibility, so exactly one of the three shows
    // whichever state came before.
    when (uiModel) {
      is ProfileDetailsUiState.Loaded -> {
        binding.content.isVisible = true
        binding.progressIndicator.isVisible = false
        binding.errorView.isVisible = false

        binding.accountPhone.apply {
          hintText.text = getString(R.string.profile_account_details_phone_number)
          contentText.text = uiModel.riderPhone
        }
        binding.accountEmail.apply {
          hintText.text = getString(R.string.profile_account_details_email)
          contentText.text = uiModel.riderEmail
        }

        // A null emergency contact hides the whole group instead of showing empty rows.
        uiModel.emergencyContact?.let {
          binding.emergencyContactGroup.isVisible = true
          binding.emergencyName.apply {
            hintText.text = getString(R.string.profile_account_details_emergency_contact_name)
            contentText.text = it.name
          }
          binding.emergencyPhone.apply {
            hintText.text = getString(R.string.profile_account_details_emergency_contact_phone_number)
            contentText.text = it.phone
          }
        } ?: run {
          binding.emergencyContactGroup.isVisible = false
        }
      }
      is ProfileDetailsUiState.Empty -> {
        binding.content.isVisible = false
        binding.progressIndicator.isVisible = true
        binding.errorView.isVisible = false
      }
      is ProfileDetailsUiState.ErrorFullScreen -> {
        binding.content.isVisible = false
        binding.progressIndicator.isVisible = false
        binding.errorView.isVisible = true
        // The retry action calls observeProfile again, which produces a new state for this method.
        binding.errorView.bindErrorData(uiModel.errorDataFullscreen) { presenter.observeProfile() }
      }
    }
  }

  override fun showEmpty() {
    ProfileEditEmailActivity.start(this)
  }

  override fun hideLoading() {
    ProfileEditPhoneActivity.start(this)
  }

  /**
   * Used as the lazy initializer; invoke inflates with the activity's layoutInflater, so it must
   * not run before the activity has a context.
   */
  class ProfileAccountDetailsBindingProvider(private val activity: AppCompatActivity) : Function0<ProfileAccountDetailsBinding> {

    override fun invoke() = ProfileAccountDetailsBinding.inflate(activity.layoutInflater)
  }

  companion object {

    fun start(activity: Activity) {
      activity.startActivity(Intent(activity, ProfileAccountDetailsActivity::class.java))
    }
  }
}
