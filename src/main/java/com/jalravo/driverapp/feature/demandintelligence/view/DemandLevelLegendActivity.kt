/*
 * Shows a static legend screen: the activity inflates its view binding, installs the toolbar as
 * the action bar, and finishes when the toolbar's cross navigation icon is tapped.
 */
package com.jalravo.driverapp.feature.demandintelligence.view

import android.os.Bundle
import com.jalravo.driverapp.home.R
import app.home.binding.DemandLevelLegendBinding

class DemandLevelLegendActivity : Hilt_DemandLevelLegendActivity() {

    /**
     * Built on first access from onCreate, so no locking is needed.
     */
    private val binding: DemandLevelLegendBinding by lazy(LazyThreadSafetyMode.NONE) {
        DemandLevelLegendBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.uikit_ic_cross)
            setNavigationOnClickListener { finish() }
        }
    }

}
