package com.jalravo.driverapp.feature.startup

import android.content.Context
import appcomponent.AppComponent
import androidx.startup.Initializer

internal class GlobalInfoRepositoryInitializer : Initializer<Unit> {

    fun initGlobalInfoRepository(context: Context) {
        val networkComponent = AppComponent.get(context)

        val globalInfoStore = networkComponent.scheduleComponent
        val homeStore = networkComponent.lockoutComponent
        // Night mode is applied once at process start; later changes are not handled here.
        homeStore.applyThemeMode(globalInfoStore.nightMode)
    }

    override fun create(context: Context) = initGlobalInfoRepository(context)

    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()
}
