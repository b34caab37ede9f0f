package com.jalravo.driverapp

import guard.NativeLoader
import guard.ShieldApplication

open class DriverApplication : ShieldApplication() {

    companion object {
        // Runs when the class is loaded, before any instance is created.
        init {
            // Class initialisation, so this runs before the ShieldApplication constructor and
            // onCreate.
            NativeLoader.ensureInitialized()
        }
    }
}
