/*
 * Accepts only whole strings shaped dd/MM/yyyy with day 01–31, month 01–12 and year 1900–2099.
 */
package com.jalravo.driverapp.feature.settings.ui

class DateValidator {

    fun isValidDate(date: String): Boolean {
        return date.matches("(0[1-9]|[12][0-9]|3[01])\\/(0[1-9]|1[0-2])\\/(19|20)\\d{2}".toRegex())
    }

    companion object
}
