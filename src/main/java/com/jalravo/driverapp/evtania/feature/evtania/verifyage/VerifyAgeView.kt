/*
 * Declares the calls an age-verification screen takes: submit a date of birth, show an error, show
 * loading.
 */
package com.jalravo.driverapp.evtania.feature.evtania.verifyage

import com.jalravo.driverapp.model.Delivery

interface VerifyAgeView {
    fun submitDateOfBirth(delivery: Delivery, id: String, partial: Boolean, dateOfBirth: String?)
    fun showError()
    fun showLoading()
}
