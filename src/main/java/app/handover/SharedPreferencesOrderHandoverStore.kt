/*
 * Persists the order handover flags as booleans in a named SharedPreferences file. Each order gets
 * its own key, made of a prefix plus the order id, and keys that were never set read as false.
 */
package app.handover

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesOrderHandoverStore(applicationContext: Context) : OrderHandoverStore {
  /**
   * Lazy, so the preferences file is opened on first use rather than at construction.
   */
  private val prefs by lazy { createPrefs(applicationContext) }

  override fun isContactedRiderSupport(orderId: Long) =
    prefs.getBoolean(contactedRiderSupportTap + orderId, false)

  override fun markContactedRiderSupport(orderId: Long) {
    prefs.edit().putBoolean(contactedRiderSupportTap + orderId, true).apply()
  }

  override fun isGivenToCustomerConfirmed(orderId: Long) =
    prefs.getBoolean(givenOrderToCustomerConfirmed + orderId, false)

  override fun markGivenToCustomerConfirmed(orderId: Long) {
    prefs.edit().putBoolean(givenOrderToCustomerConfirmed + orderId, true).apply()
  }

  /**
   * Removes only keys that carry the two known prefixes, in a single edit, and leaves any other
   * entries in the same file untouched.
   */
  override fun clearAll() {
    prefs.edit()
      .also { editor ->
        prefs.all.keys.filter {
          it.startsWith(givenOrderToCustomerConfirmed) || it.startsWith(contactedRiderSupportTap)
        }.forEach {
          editor.remove(it)
        }
      }.apply()
  }

  private fun createPrefs(context: Context): SharedPreferences =
    context.getSharedPreferences("com.jalravo.driverapp.feature.validatecode.data.CodeNotWorkingRepository", 0)

  private companion object {
    val givenOrderToCustomerConfirmed: String = "GIVEN_ORDER_TO_CUSTOMER_CONFIRMED"
    val contactedRiderSupportTap: String = "CONTACTED_RIDER_SUPPORT_TAP"
  }
}
