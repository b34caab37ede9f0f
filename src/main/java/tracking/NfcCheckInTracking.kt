package tracking

/**
 * Analytics of the NFC check-in at the restaurant: the card scanned or rejected, a reading error,
 * the NFC settings screen opened and the check-in confirmed with the pickup.
 */
interface NfcCheckInTracking {
    fun trackCardScanned(cardId: String)

    fun trackCardRejected(cardId: String)

    fun trackError(reason: String)

    fun trackErrorScreenOpened()

    fun trackCheckInSuccess()
}
