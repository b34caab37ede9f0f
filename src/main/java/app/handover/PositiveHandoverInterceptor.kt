/*
 * Reads each HTTP response for an X_PH_VERIFY header. When the header comes on a
 * deliveries/{id}/confirm URL whose id matches the UUID pattern, the header value goes to the
 * store as that delivery's hash. Other URLs with the header are logged as non-fatal, and the
 * response is returned unchanged in every case.
 */
package app.handover

import logging2.logNonFatalWithAttributes
import okhttp3.Interceptor
import okhttp3.Response

class PositiveHandoverInterceptor(
  private val offlinePositiveHandover: PositiveHandoverStore
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val response = chain.proceed(chain.request())
    response.header("X_PH_VERIFY")?.let { verification ->
      ArrayDeque(response.request.url.pathSegments).let { pathSegments ->
        // Expected path ends with .../deliveries/{drnId}/confirm
        val action = pathSegments.removeLastOrNull()
        val deliveryDrnId = pathSegments.removeLastOrNull()
        val resource = pathSegments.removeLastOrNull()
        // The endpoint check runs first, so a path too short to hold three segments yields nulls
        // and is logged as a mismatch rather than as a missing id.
        when {
          action != "confirm" || resource != "deliveries" ->
            logNonFatalWithAttributes { endpointMismatchMessage() }
          deliveryDrnId == null || !Regex(uuidPattern).matches(deliveryDrnId) ->
            logNonFatalWithAttributes { missingDrnIdMessage() }
          else -> {
            offlinePositiveHandover.savePositiveHash(deliveryDrnId, verification)
          }
        }
      }
    }
    return response
  }

  companion object {
    private val uuidPattern: String =
      "[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}"

    private fun endpointMismatchMessage() =
      "positive handover header returned against different endpoint"

    private fun missingDrnIdMessage() =
      "positive handover header returned with no delivery drn id in url"
  }
}
