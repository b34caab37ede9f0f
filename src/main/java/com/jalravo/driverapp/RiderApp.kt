package com.jalravo.driverapp

/**
 * The application class the manifest names. Its graph comes from InjectedRiderApplication, which
 * builds DaggerAppComponent and hands this instance to RiderAppInjector.injectApp; the start-up
 * work runs in the androidx.startup initializers.
 */
class RiderApp : InjectedRiderApplication()
