/*
 * Reads the default locale at every call, giving a hyphenated language tag such as en-US or the
 * underscore form en_US.
 */
package app.util

import java.util.Locale

class LocaleProvider {

    fun getLanguageTag(): String = Locale.getDefault().toLanguageTag()

    fun getLocaleName(): String = Locale.getDefault().toString()
}
