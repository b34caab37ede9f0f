/*
 * Checks a code against an expected hash by recomputing HMAC-SHA256 with the delivery DRN id as
 * the key.
 */
package app.handover

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class HmacVerifier() {

  fun verifyCode(targetHash: String, deliveryDrnId: String, code: String): Boolean {
    val secretKeySpec = SecretKeySpec(deliveryDrnId.toByteArray(), "HmacSHA256")
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(secretKeySpec)
    val hash = mac.doFinal(code.toByteArray())
    // Two lowercase hex digits per byte, so the comparison is case-sensitive.
    val calculatedHash = hash.fold("") { acc, next -> acc + "%02x".format(next) }
    return calculatedHash == targetHash
  }
}
