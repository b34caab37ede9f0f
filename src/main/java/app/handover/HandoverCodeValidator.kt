/*
 * Keeps positive handover hashes per delivery in memory and hands attempt tracking to a code
 * store. It uses both to pick an online or offline handover and to send code checks to the rider
 * API. Hashes arrive through savePositiveHash, for example from the response interceptor, and
 * getHandoverMode reports offline once a hash exists for the delivery. The attempt limit comes
 * from feature configuration, with three as the fallback, and clearAll resets both the hashes and
 * the stored attempts.
 */
package app.handover

import io.reactivex.rxjava3.core.Completable as Completable2
import app.featureconfig.FeatureConfigurations
import app.rider.api.RiderApi
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.model.request.ValidateCodeRequest
import com.jalravo.driverapp.feature.validatecode.data.ValidateCodeAttempts

/**
 * Validates handover codes for delivery handovers
 */
class HandoverCodeValidator(
  private val api: RiderApi,
  private val featureFlag: DevFlagStore,
  private val featureConfigurations: FeatureConfigurations,
  private val validateCodeStore: ValidateCodeStore
) : PositiveHandoverStore {

  /**
   * Keyed by delivery DRN id; a later hash for the same id replaces the earlier one.
   */
  private val positiveHashes = mutableMapOf<String, String>()

  /**
   * Used to save PH hashes received from API. The hashes are not persistent.
   */
  override fun savePositiveHash(deliveryDrnId: String, positiveHandoverHash: String) {
    positiveHashes[deliveryDrnId] = positiveHandoverHash
  }

  fun getAttempts(deliveryDrnId: String): ValidateCodeAttempts? =
    validateCodeStore.getAttempts(deliveryDrnId)

  fun getPositiveHash(deliveryDrnId: String?): String? =
    deliveryDrnId?.let { positiveHashes[it] }

  /**
   * Decides if handover is done in the `online` or `offline` mode.
   */
  fun getHandoverMode(deliveryDrnId: String?): String =
    getPositiveHash(deliveryDrnId)?.let { "offline" } ?: "online"

  /**
   * True while the stored count is below the limit; with no configured value and 3 recorded
   * attempts, 3 < 3 gives false.
   */
  fun hasAttemptsRemaining(deliveryDrnId: String) =
    validateCodeStore.getAttemptCount(deliveryDrnId) < (featureConfigurations.handoverVerifications?.maxAttempts ?: maxAttemptsDefault)

  /**
   * False when the store has no attempts for the delivery.
   */
  fun hasMatchingAttempt(deliveryDrnId: String, code: String) =
    validateCodeStore.getAttempts(deliveryDrnId)?.invalidAttempts?.any { it.code == code } ?: false

  fun recordAttempt(deliveryDrnId: String, attemptedCode: String) {
    validateCodeStore.setLastAttempt(deliveryDrnId, attemptedCode)
  }

  fun recordFailure(deliveryDrnId: String, attemptedCode: String) {
    validateCodeStore.addAttempt(deliveryDrnId, attemptedCode)
  }

  /**
   * Takes the DRN endpoint only when the flag is on and a DRN id is given; otherwise it uses the
   * numeric delivery id.
   */
  fun validateCode(deliveryId: Long, deliveryDrnId: String?, code: String): Completable2 =
    if (featureFlag.isFlag59() && deliveryDrnId != null)
      api.validateDeliveryCodeByDrn(deliveryDrnId, ValidateCodeRequest(code))
    else
      api.validateDeliveryCodeById(deliveryId, ValidateCodeRequest(code))

  fun clearAll() {
    positiveHashes.clear()
    validateCodeStore.clearAttempts()
  }

  companion object {
    private const val maxAttemptsDefault = 3
  }
}
