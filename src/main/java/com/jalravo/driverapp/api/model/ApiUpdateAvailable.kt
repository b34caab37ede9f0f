/*
 * Carries optional text for an available update.
 */
package com.jalravo.driverapp.api.model

class ApiUpdateAvailable(val text: String?)
