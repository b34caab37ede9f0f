package app.rider

/**
 * The dialling code of the country the phone's network is in, e.g. "+44"; empty when unknown.
 */
interface CountryCodeProvider {
    fun getCountryCode(): String
}
