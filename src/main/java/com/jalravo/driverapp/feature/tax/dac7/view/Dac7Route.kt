/*
 * Holds the DAC7 document list destination, created on first access.
 */
package com.jalravo.driverapp.feature.tax.dac7.view

import app.navigation4.Destination

internal object Dac7Route {

    val route: Destination by lazy { Destination("dac7_activity_document_list") }
}
