/*
 * Reports a country code from the telephony service, or an empty string when that service is
 * unavailable.
 */
package app.rider

import android.content.Context
import android.telephony.TelephonyManager
import androidx.core.content.getSystemService
import java.util.Locale

class CountryCodeProvider2(private val context: Context) : CountryCodeProvider {
    override fun getCountryCode(): String =
        context.getSystemService<TelephonyManager>()?.let {
            // CDMA phones take the default locale's country instead of the network ISO value;
            // either goes through CountryCodeFormatter.
            val networkCountry =
                if (it.phoneType == TelephonyManager.PHONE_TYPE_CDMA)
                    Locale.getDefault().country
                else it.networkCountryIso
            CountryCodeFormatter.format(networkCountry)
        }.orEmpty()
}
