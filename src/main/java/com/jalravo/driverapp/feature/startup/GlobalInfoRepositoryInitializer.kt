/*
 * Applies the stored night mode to the device theme at startup, reading it from the global info
 * store and passing it to applyThemeMode.
 */
package com.jalravo.driverapp.feature.startup

import android.content.Context
import appcomponent.AppComponent
import androidx.startup.Initializer

internal class GlobalInfoRepositoryInitializer : Initializer<Unit> {

    fun initGlobalInfoRepository(context: Context) {
        val appComponent = AppComponent.get(context)

        val globalInfoStore = appComponent.globalInfoStore
        val deviceInfo = appComponent.deviceInfo
        deviceInfo.applyThemeMode(globalInfoStore.nightMode)
    }

    override fun create(context: Context) = initGlobalInfoRepository(context)

    /**
     * An empty list means the theme step waits on no other initializer.
     */
    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()
}
