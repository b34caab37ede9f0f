/*
 * Initializes the in-app survey setup at startup when the dev flag store enables it; otherwise
 * nothing is done.
 */
package com.jalravo.driverapp.feature.startup

import android.content.Context
import androidx.startup.Initializer
import appcomponent.AppComponent

class SurveysIntializer : Initializer<Unit> {

    override fun create(context: Context) = context.initSurveys()

    /**
     * Has no prerequisite initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()

    private fun Context.initSurveys() {
        val components = AppComponent.get(this)
        if (components.devFlagStore.isInAppSurveyEnabled) components.zalbetiaSetup.initialize()
    }
}
