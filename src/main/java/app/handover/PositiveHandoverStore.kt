package app.handover

/**
 * Implementation allows to receive new PH values from API module
 */
interface PositiveHandoverStore {
  /**
   * Called by PositiveHandoverInterceptor once the URL has yielded a valid DRN id.
   */
  fun savePositiveHash(deliveryDrnId: String, positiveHandoverHash: String)
}
