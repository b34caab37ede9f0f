package tracking

/**
 * Analytics of the NFC check-in at the restaurant: the card scanned or rejected, a reading error,
 * the NFC settings screen opened, the check-in confirmed with the pickup and the check-in started with NFC on.
 */
interface NfcCheckInTracking {
    fun onNfcEnabled()

    fun trackCardScanned(cardId: String)

    fun trackCardRejected(cardId: String)

    fun trackError(reason: String)

    fun trackErrorScreenOpened()

    fun trackCheckInSuccess()
}
