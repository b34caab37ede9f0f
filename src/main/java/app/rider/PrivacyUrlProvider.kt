/*
 * Supplies a privacy policy URL as the IdProvider id, picked by the default locale's country.
 */
package app.rider

import java.util.Locale

class PrivacyUrlProvider : IdProvider {
  private val defaultPrivacyUrl = "https://foodapp-uk.example/privacy"
  private val privacyUrlsByCountry = hashMapOf(
    "gb" to "https://foodapp-uk.example/privacy",
    "fr" to "https://foodapp-fr.example/privacy",
    "it" to "https://foodapp-it.example/privacy",
    "hk" to "https://foodapp-hk.example/privacy",
    "au" to "https://foodapp-au.example/privacy",
    "kw" to "https://foodapp-kw.example/en/privacy",
    "nl" to "https://foodapp-nl.example/privacy",
    "ie" to "https://foodapp-ie.example/privacy",
    "ae" to "https://foodapp-ae.example/privacy",
    "be" to "https://foodapp-be.example/privacy"
  )

  override fun getId(): String {
    // The country is lowercased with the root locale to match the map keys; an empty or unlisted
    // country, such as "us", gets the default URL, the same one mapped for "gb".
    val country = Locale.getDefault().country.lowercase(Locale.ROOT)
    return privacyUrlsByCountry[country] ?: defaultPrivacyUrl
  }
}
