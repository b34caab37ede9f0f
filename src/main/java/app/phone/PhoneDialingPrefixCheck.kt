/*
 * Flags non-empty input that is not a leading part of the country code.
 */
package app.phone

import app.rider.CountryCodeProvider

class PhoneDialingPrefixCheck(private val countryCodeProvider: CountryCodeProvider) {

    fun isNotDialingPrefix(input: String): Boolean =
        input.isNotEmpty() && !countryCodeProvider.getCountryCode().startsWith(input.trim())
}
