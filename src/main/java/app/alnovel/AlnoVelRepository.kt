/*
 * Holds at most one pending NFC check-in and sends it to the rider API, either through a retry
 * loop or attached to the pickup submission. submitNfcPayload stores the scan in memory and marks
 * its pickup in shared preferences. canComplete reads that mark to decide whether a scan is still
 * needed. confirmAll and submitPickup both cancel any earlier retry job and clear the shared
 * payload once it has been delivered.
 */
package app.alnovel

import android.content.Context
import androidx.core.content.edit
import app.coroutines.AppServices
import app.geofence.LocationProvider
import app.rider.PickupActions
import app.rider.RiderActionRepository
import app.rider.api.RiderApi
import app.util.DateTimeHelper
import app.util.awaitCompletableResult
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.api.model.request.AlnoVelModelApi
import com.jalravo.driverapp.model.Pickup
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.logDebug
import common.NfcReaderController
import tracking.NfcCheckInTracking

class AlnoVelRepository(
    private val apiInterfaceV2: RiderApi,
    private val dateTimeUtils: DateTimeHelper,
    private val riderActionStatus: RiderActionRepository,
    private val locationRepository: LocationProvider,
    private val nfcAdapterWrapper: NfcReaderController,
    private val featureFlag: DevFlagStore,
    private val alnoVelTracking: NfcCheckInTracking,
    context: Context,
) : PickupActions {
    private var checkInPayload: CheckInPayload? = null
    private var checkInJob: Job? = null
    private val prefs by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences("check_in_repo", Context.MODE_PRIVATE)
    }
    /**
     * scanTime keeps the moment of the scan, while todayIso here stamps the moment the request is
     * built, so a retried send carries a later value in that slot.
     */
    private fun buildPayload(data: CheckInPayload) = AlnoVelModelApi(
        data.payload,
        data.pickupDrn,
        data.scanTime,
        dateTimeUtils.todayIso(),
        data.lat,
        data.lng,
        data.cardId
    )
    override fun submitNfcPayload(nfcPayload: String, pickupDrn: String, cardId: String) {
        // The flag is keyed per pickup, e.g. prefix plus "P1" gives "check_in_P1", so canComplete
        // can tell this pickup was already scanned.
        prefs.edit { putBoolean(HAS_CHECK_IN_BEEN_SUBMITTED_KEY_PREFIX + pickupDrn, true) }
        checkInPayload = CheckInPayload(
            payload = nfcPayload,
            pickupDrn = pickupDrn,
            scanTime = dateTimeUtils.todayIso(),
            lat = locationRepository.getLastLocation()?.latitude ?: 0.0,
            lng = locationRepository.getLastLocation()?.longitude ?: 0.0,
            cardId = cardId
        )
    }
    override fun canComplete(pickup: Pickup): Boolean {
        val pickupDrnId = pickup.pickupDrnId
        // A check-in already submitted for this pickup needs no further NFC scan.
        if (prefs.getBoolean(HAS_CHECK_IN_BEEN_SUBMITTED_KEY_PREFIX + pickupDrnId, false)) {
            return false
        }
        // Reached only when this pickup has no flag; clearing removes the flags of every other
        // pickup, so at most the flags written after this point survive.
        prefs.edit { clear() }
        // nfcEnabled is used only for logging; the return below evaluates the same condition
        // again.
        val nfcEnabled = (pickup.restaurantCheckIn.enabled || featureFlag.isAlnoVelV2Enabled()) &&
            nfcAdapterWrapper.isAvailable()
        logDebug {
            "NFC Enabled: " + nfcEnabled + " --- Flags: pickup -> " + pickup.restaurantCheckIn.enabled +
                " :Dev -> " + featureFlag.isAlnoVelV2Enabled() + " :HasNfc -> " + nfcAdapterWrapper.isAvailable()
        }
        return ((pickup.restaurantCheckIn.enabled || featureFlag.isAlnoVelV2Enabled()) &&
            nfcAdapterWrapper.isAvailable())
    }
    override suspend fun confirmAll() {
        checkInJob?.cancel()
        withContext(AppServices.primaryService) {
            // withContext does not return until this child job finishes, so confirmAll suspends
            // for as long as the retries run.
            checkInJob = launch {
                suspend fun attempt() = withContext(AppServices.primaryService) {
                    runCatching {
                        // With no pending payload the attempt succeeds without a request, and the
                        // loop below then stops at once.
                        val payload = checkInPayload ?: return@runCatching
                        val response = apiInterfaceV2.confirmAlnoVel(buildPayload(payload))
                        if (response.isSuccessful) {
                            checkInPayload = null
                        }
                    }
                }

                // Retry every few seconds until the pending check-in is confirmed, then try a last time.
                val delayMs = 5000L
                repeat(Int.MAX_VALUE - 1) {
                    // A thrown error or a non-successful response leaves the payload set, so the
                    // loop waits and tries again.
                    runCatching { attempt() }.onSuccess {
                        if (checkInPayload == null) return@launch
                    }
                    delay(delayMs)
                }
                runCatching { attempt() }
            }
        }
        // The handler ignores the completion cause and always drops the pending payload.
        checkInJob?.invokeOnCompletion { clearPendingOnError(it) }
    }

    private fun clearPendingOnError(it: Throwable?) {
        checkInPayload = null
    }

    override suspend fun submitPickup(pickup: Pickup): Result2<Unit, Throwable> {
        checkInJob?.cancel()
        // The retry job is cancelled first so the same payload is not also confirmed on its own;
        // if nothing is pending, null is passed.
        val result = awaitCompletableResult(riderActionStatus.pickupOrder(pickup, checkInPayload?.let(::buildPayload)))
        if (result is Result2.ResultSuccess) {
            alnoVelTracking.trackCheckInSuccess()
            checkInPayload = null
        }
        return result
    }

    private companion object {
        const val HAS_CHECK_IN_BEEN_SUBMITTED_KEY_PREFIX = "check_in_"
    }
}
