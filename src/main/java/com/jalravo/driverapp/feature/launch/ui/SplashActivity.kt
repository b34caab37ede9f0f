/*
 * Acts as the view side of SplashPresenter. onCreate attaches this activity to the presenter,
 * hands over the launching intent, and starts setup with two flags read from that intent. The
 * presenter then calls back for one of two things. It may switch the binding between the loader
 * and full-screen error states, or it may call an open method, and each open method navigates and
 * then finishes the activity. The retry and click paths rerun the same setup with flags recomputed
 * from the same intent.
 */
package com.jalravo.driverapp.feature.launch.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.ui.widget.DialogResult
import databinding.SplashBinding
import java.time.LocalDate
import javax.inject.Inject
import logging2.w
import app.notification2.RemoteNotificationIntents
import app.splash.SplashPresenter
import app.util.ActivityLauncher
import app.util.AppConfig
import app.util.openPlayStoreListing

class SplashActivity : InjectableSplashActivity(), SplashView, View.OnClickListener {

    @Inject
    lateinit var router: AppConfig

    @Inject
    lateinit var notificationUtils: RemoteNotificationIntents

    @Inject
    lateinit var presenter: SplashPresenter

    companion object LAUNCHER {

        /**
         * The flag is written onto the given intent before launch, and a null intent skips storing
         * it.
         */
        fun start(activity: Activity, intent: Intent?, updateRiderInfo: Boolean) {
            intent?.putExtra("update_rider_info", updateRiderInfo)
            ActivityLauncher.launch(activity, intent, SplashActivity::class.java)
        }
    }

    /**
     * NONE mode assumes every access stays on the main thread, and setContentView in onCreate is
     * the first use.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        SplashBinding.inflate(layoutInflater)
    }

    private fun shouldUpdateRiderInfo(): Boolean {
        return intent.getBooleanExtra("update_rider_info", false)
    }

    private fun isLaunchedFromPush(): Boolean {
        // True when the notification helper finds notification data in the launching intent.
        return notificationUtils.getFromIntent(intent) != null
    }

    override fun openSlot(zoneCode: String?, slotId: Long?, slotDrnId: String?) {
        navigator.openBookingEditor(zoneCode, slotId, slotDrnId)
        finish()
    }

    override fun openHome() {
        navigator.openSubstituteZalmeRix(this)
        finish()
    }

    override fun openLogin() {
        navigator.openBookingOverviewStack()
        finish()
    }

    override fun openUpdateScreen() {
        navigator.openHomeWithBackStack(this)
        finish()
    }

    /**
     * The button on this error view opens the store listing and does not rerun setup.
     */
    override fun showError(error: ErrorDataFullscreen) {
        binding.loader.visibility = View.GONE
        binding.errorView.bindErrorData(error) { openPlayStoreListing() }
    }

    override fun openNextScreen() {
        navigator.openNextScreen(this)
        finish()
    }

    override fun showErrorWithCallback(
        errorDataFullscreen: ErrorDataFullscreen,
        buttonCallback: (DialogResult) -> Unit,
    ) {
        binding.loader.visibility = View.GONE
        binding.errorView.bindErrorData(errorDataFullscreen, buttonCallback)
    }

    override fun showLoader() {
        // Hiding both error views undoes any earlier error call, so only the loader remains
        // visible.
        binding.errorView.visibility = View.GONE
        binding.errorDebug.visibility = View.GONE
        binding.loader.visibility = View.VISIBLE
    }

    /**
     * This error's button restarts setup with the same intent flags that onCreate used.
     */
    override fun showErrorWithRetry(errorDataFullscreen: ErrorDataFullscreen) {
        binding.loader.visibility = View.GONE
        binding.errorView.bindErrorData(errorDataFullscreen) {
            presenter.startSetup(shouldUpdateRiderInfo(), isLaunchedFromPush())
        }
    }

    /**
     * Any click delivered to this listener restarts setup exactly like the retry button.
     */
    override fun onClick(v: View) {
        presenter.startSetup(shouldUpdateRiderInfo(), isLaunchedFromPush())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        w { "SplashActivity starting, isLaunchedFromPush = ${isLaunchedFromPush()}" }

        // Assigning the view first gives the presenter a target for callbacks made during
        // onIntentReceived or startSetup.
        presenter.view = this
        presenter.onIntentReceived(intent)

        presenter.startSetup(shouldUpdateRiderInfo(), isLaunchedFromPush())
    }

    override fun openWebPage(pageUrl: String, baseUrl: String) {
        navigator.openAgeRestrictedTraining(this, pageUrl, baseUrl)
        finish()
    }

    override fun openSchedule(date: LocalDate) {
        navigator.openBookingEditorForDate(date)
        finish()
    }
}
