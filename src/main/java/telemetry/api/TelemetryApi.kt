package telemetry.api

import com.jalravo.driverapp.feature.telemetry.network.ApiTelemetryRequest
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Telemetry upload; the url comes from the telemetry configuration.
 */
interface TelemetryApi {
    @POST
    fun postTelemetry(@Url url: String, @Body request: ApiTelemetryRequest): Completable
}
