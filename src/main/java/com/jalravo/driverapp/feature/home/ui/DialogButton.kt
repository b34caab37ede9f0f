/*
 * Pairs an integer text value with the callback run for one dialog button.
 */
package com.jalravo.driverapp.feature.home.ui

class DialogButton(val text: Int, val callback: () -> Unit)
