/*
 * Shows the help screen. onCreate inflates the view binding and sets it as content, then wires the
 * support button to open support through supportProvider. It also makes the toolbar the action
 * bar, with a title and an up arrow.
 */
package com.jalravo.driverapp.feature.help.ui

import android.os.Bundle
import android.view.View
import app.support.SupportProvider
import com.jalravo.driverapp.feature.help.R
import databinding.ActivityHelpBinding

class HelpActivity : HelpBaseActivity() {

    /**
     * This must be assigned before the support button is tapped; reading it uninitialized throws
     * UninitializedPropertyAccessException.
     */
    lateinit var supportProvider: SupportProvider
    private lateinit var binding: ActivityHelpBinding

    private fun onSupportClicked(view: View) {
        supportProvider.openSupport(this)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.supportButton.setOnClickListener(::onSupportClicked)

        binding.toolbar.also {
            setSupportActionBar(it)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setTitle(getString(R.string.help_activity_title))
            }
            // The up arrow simply finishes this activity.
            it.setNavigationOnClickListener(::onBackClicked)
        }
    }

    companion object
}
