/*
 * Shows a read-only debug screen that lists feature flags and their configuration. onCreate
 * injects the dependencies and sets up the toolbar, whose up arrow acts as back. It then hands a
 * fixed list of FeatureFlagItem entries to FeatureFlagAdapter. Each entry pairs a label with
 * settings taken from FeatureConfigurations or, for rider info, from RiderInfoMapper.
 * Launcher.start is the way in from another activity.
 */
package com.jalravo.driverapp.feature.debug.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jalravo.driverapp.FeatureFlag
import app.featureconfig.FeatureConfigurations
import com.jalravo.driverapp.feature.debug.R
import com.jalravo.driverapp.rider.DebugSettings
import com.jalravo.driverapp.util.Navigator
import dagger.android.AndroidInjection
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_debug_feature_flag.*

class DebugFeatureFlagsActivity : AppCompatActivity() {
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var featureFlag: FeatureFlag
    @Inject lateinit var featureConfigurations: FeatureConfigurations
    @Inject lateinit var riderInfo: DebugSettings

    private var subscriptions: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are set before any restored
        // state or layout code can reach them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_debug_feature_flag)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The list is built once per onCreate, in a fixed order. Only Legacy Referral and
        // Telemetry pass a flag value; the rest pass enabled = null and carry only settings. All
        // values are read at creation, so later flag or configuration changes appear only when the
        // activity is recreated.
        list.adapter = FeatureFlagAdapter(
            listOf(
                FeatureFlagItem(
                    "Rider Info",
                    enabled = null,
                    settings = RiderInfoMapper.map(riderInfo)
                ),
                FeatureFlagItem(
                    "Support",
                    enabled = null,
                    settings = featureConfigurations.support()
                ),
                FeatureFlagItem(
                    "Socket Configuration",
                    enabled = null,
                    settings = featureConfigurations.socketConfiguration()
                ),
                FeatureFlagItem(
                    "Legacy Referral",
                    enabled = featureFlag.isLegacyReferral,
                    settings = featureConfigurations.legacyReferral()
                ),
                FeatureFlagItem(
                    "Soft update",
                    enabled = null,
                    settings = featureConfigurations.softUpdate()
                ),
                FeatureFlagItem(
                    "Transit Flow",
                    enabled = null,
                    settings = featureConfigurations.evtaNia()
                ),
                FeatureFlagItem(
                    "Rejections",
                    enabled = null,
                    settings = featureConfigurations.rejections()
                ),
                FeatureFlagItem(
                    "Telemetry",
                    enabled = featureFlag.isTelemetryEnabled,
                    settings = featureConfigurations.telemetry()
                )
            )
        )
    }

    override fun onDestroy() {
        subscriptions?.dispose()
        super.onDestroy()
    }

    // The clicked view is ignored, and the up arrow behaves exactly like back, returning to
    // whichever screen started this one.
    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    companion object Launcher {
        /**
         * Starts the screen with a plain explicit intent and no extras, so the caller only needs
         * an Activity.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, DebugFeatureFlagsActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
