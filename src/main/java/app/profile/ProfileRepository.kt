/*
 * Serves the rider's profile from a timed cache and sends profile edits and a view-tracking event
 * to the API. On a cache miss, getProfile fetches the profile and stores each emitted one under a
 * single key. Each update call maps the API reply and, when a profile is already cached, writes
 * back a copy with only the changed field. clear empties the cache, so the next getProfile goes to
 * the network again.
 */
package app.profile

import io.reactivex.rxjava3.core.Observable

import app.rider.TimedCache

import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.api.model.request.ApiProfileTrackingRequest
import com.jalravo.driverapp.api.model.request.ApiRiderEmailUpdateRequest
import com.jalravo.driverapp.api.model.request.ApiRiderPhoneUpdateRequest
import com.jalravo.driverapp.model.EmergencyContact
import com.jalravo.driverapp.model.EmergencyContactUpdate
import com.jalravo.driverapp.model.PaymentDetailsField
import com.jalravo.driverapp.model.PaymentFieldUpdate
import com.jalravo.driverapp.model.Profile

import driver.storage.RiderInfoStore

import lifecycle.Clearable

// Each request goes by the rider's DRN id when the flag is on and the rider has one, otherwise by the rider id.
class ProfileRepository(
        private val api: ApiInterface,
        private val mapper: ApiMapper,
        private val riderInfo: RiderInfoStore,
        private val profileCache: TimedCache<Profile>,
        private val featureFlag: DevFlagStore
) : Clearable {

    fun getProfile(): Observable<Profile> {
        // The cache is read when getProfile is called, not when the result is subscribed. A caller
        // holding the Observable gets the profile as it stood at call time. On a hit no request is
        // made.
        return profileCache.get(CACHE_KEY_PROFILE).let { profile ->
            if (profile != null) Observable.just(profile)
            else
                with(riderInfo.currentRider.drnId) {
                    // Inside with, this is the drnId. A null drnId falls back to the rider id even
                    // when the flag is on.
                    if (featureFlag.isFlag59() && this != null)
                        api.profile(this).map(mapper::toProfile)
                    else
                        api.profile(riderInfo.currentRider.id).map(mapper::toProfile)
                }.doOnNext { profile -> profileCache.put(CACHE_KEY_PROFILE, profile, TTL_SECONDS) }
        }
    }

    /**
     * After this, getProfile misses, and the update methods stop patching until a fresh fetch
     * refills the cache.
     */
    override fun clear() {
        profileCache.clear()
    }

    /**
     * Returns the API call's own result untouched. Both branches send the same "profile_viewed"
     * event, and the cache is not touched.
     */
    fun trackProfileView() = with(riderInfo.currentRider.drnId) {
        if (featureFlag.isFlag59() && this != null) {
            api.trackProfileEvent(this, ApiProfileTrackingRequest("profile_viewed"))
        } else {
            api.trackProfileEvent(riderInfo.currentRider.id, ApiProfileTrackingRequest("profile_viewed"))
        }
    }

    /**
     * If no profile is cached, the reply is emitted but nothing is stored. A later getProfile then
     * fetches the whole profile.
     */
    fun updateEmergencyContact(emergencyContactUpdate: EmergencyContactUpdate): Observable<EmergencyContact> {
        return with(riderInfo.currentRider.drnId) {
            (if (featureFlag.isFlag59() && this != null) {
                api.updateEmergencyContact(this, mapper.toApiEmergencyContactRequest(emergencyContactUpdate))
            } else {
                api.updateEmergencyContact(riderInfo.currentRider.id, mapper.toApiEmergencyContactRequest(emergencyContactUpdate))
            }).map(mapper::toEmergencyContact)
        }.doOnNext { contact ->
            profileCache.get(CACHE_KEY_PROFILE)?.also { profile ->
                profileCache.put(CACHE_KEY_PROFILE, profile.copy(emergencyContact = contact), TTL_SECONDS)
            }
        }
    }

    /**
     * The mapped field list replaces the cached profile's paymentDetailsFields as a whole, not
     * field by field.
     */
    fun updatePaymentDetails(paymentDetailsUpdate: List<PaymentFieldUpdate>): Observable<List<PaymentDetailsField>> {
        return with(riderInfo.currentRider.drnId) {
            (if (featureFlag.isFlag59() && this != null) {
                api.updateRiderPaymentDetails(this, mapper.toApiPaymentDetailsUpdateRequest(paymentDetailsUpdate))
            } else {
                api.updateRiderPaymentDetails(riderInfo.currentRider.id, mapper.toApiPaymentDetailsUpdateRequest(paymentDetailsUpdate))
            }).map(mapper::toRequiredPaymentDetailsFields)
        }.doOnNext { paymentFields ->
            profileCache.get(CACHE_KEY_PROFILE)?.also { profile ->
                profileCache.put(CACHE_KEY_PROFILE, profile.copy(paymentDetailsFields = paymentFields), TTL_SECONDS)
            }
        }
    }

    /**
     * A null from toEmail becomes an empty string. That empty string is both emitted and written
     * into the cached profile.
     */
    fun updateEmail(email: String): Observable<String> {
        return with(riderInfo.currentRider.drnId) {
            (if (featureFlag.isFlag59() && this != null) {
                api.updateRiderEmail(this, ApiRiderEmailUpdateRequest(email))
            } else {
                api.updateRiderEmail(riderInfo.currentRider.id, ApiRiderEmailUpdateRequest(email))
            }).map { mapper.toEmail(it).orEmpty() }
        }.doOnNext { newEmail ->
            profileCache.get(CACHE_KEY_PROFILE)?.also { profile ->
                profileCache.put(CACHE_KEY_PROFILE, profile.copy(riderEmail = newEmail), TTL_SECONDS)
            }
        }
    }

    /**
     * As with email, a null mapped phone is emitted and cached as an empty string.
     */
    fun updatePhone(phone: String): Observable<String> {
        return with(riderInfo.currentRider.drnId) {
            (if (featureFlag.isFlag59() && this != null) {
                api.updateRiderPhone(this, ApiRiderPhoneUpdateRequest(phone))
            } else {
                api.updateRiderPhone(riderInfo.currentRider.id, ApiRiderPhoneUpdateRequest(phone))
            }).map { mapper.toPhone(it).orEmpty() }
        }.doOnNext { newPhone ->
            profileCache.get(CACHE_KEY_PROFILE)?.also { profile ->
                profileCache.put(CACHE_KEY_PROFILE, profile.copy(riderPhone = newPhone), TTL_SECONDS)
            }
        }
    }

    companion object {
        private const val CACHE_KEY_PROFILE = "CACHE_KEY_PROFILE"
        /**
         * Every put passes this value again, so each successful update also renews the cached
         * profile's lifetime.
         */
        private const val TTL_SECONDS = 300L
    }
}
