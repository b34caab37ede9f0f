package app.rider

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Turns a region code such as "gb" into its dialling code, "+44". An unknown or empty region gives
 * an empty string.
 */
object CountryCodeFormatter {
    fun format(regionCode: String): String {
        val callingCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(regionCode.uppercase(Locale.ROOT))
        return if (callingCode == 0) "" else "+$callingCode"
    }
}
