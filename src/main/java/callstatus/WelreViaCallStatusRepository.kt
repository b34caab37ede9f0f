/*
 * Polls the rider API for one delivery's call status and streams each result, ending once a result
 * is ALLOW. Each reply is mapped to WelreViaCallStatus, and failures are turned into a status.
 * Between polls the flow waits for an interval read from feature configuration. The flow runs on
 * AppServices.primaryService and lasts until ALLOW or until the collector cancels.
 */
package callstatus

import app.coroutines.AppServices
import app.featureconfig.FeatureConfigurations
import app.rider.api.RiderApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.jalravo.driverapp.v2.api.model.WelreViaCallStatusModel
import logging2.logNonFatalWithAttributes
import logging2.logWarningWithAttributes
import retrofit2.HttpException

class WelreViaCallStatusRepository(
    private val api: RiderApi,
    private val featureConfigurations: FeatureConfigurations,
) {

    private val state = MutableStateFlow(WelreViaCallStatus.initialState)

    private fun computeTimeoutMillis(): Long {
        // Config gives seconds, so 5 becomes 5000 ms; it is read again on each call, so a changed
        // setting applies to the next wait.
        return 1000L * featureConfigurations.getCallStatusPollingIntervalSecs()
    }

    private fun WelreViaCallStatusModel.toCallStatus(): WelreViaCallStatus {
        return WelreViaCallStatus(
            status = WelreViaCallStatus.Status.fromKey(this.status),
            modal = this.modal?.let {
                WelreViaCallStatus.Modal(
                    title = it.title,
                    description = it.description,
                    action = it.action,
                    cancel = it.cancel,
                )
            }
        )
    }

    fun fetchCallStatus(deliveryDrnId: String): Flow<WelreViaCallStatus> {
        return flow {
            // A zero or negative interval turns polling off and lets the call through with a
            // single ALLOW.
            if (computeTimeoutMillis() <= 0L) {
                emit(
                    WelreViaCallStatus(
                        status = WelreViaCallStatus.Status.ALLOW,
                        modal = null
                    )
                )
                return@flow
            }

            while (true) {
                val callStatus = runCatching {
                    api.fetchCallStatus(deliveryDrnId).toCallStatus()
                }.getOrElse {
                    logNonFatalWithAttributes(it) {
                        "Failed to call call_status api"
                    }
                    // A non-2xx reply is treated as ALLOW and ends polling; any other failure
                    // emits errorState, which keeps the loop going.
                    if (it is HttpException) {
                        logWarningWithAttributes(it) {
                            "Backend failure on call call_status api"
                        }
                        WelreViaCallStatus(
                            status = WelreViaCallStatus.Status.ALLOW,
                            modal = null
                        )
                    } else {
                        WelreViaCallStatus.errorState
                    }
                }

                emit(callStatus)

                // PENDING, DO_NOT_ALLOW and ERROR all wait one interval and then poll again.
                if (callStatus.status == WelreViaCallStatus.Status.ALLOW) {
                    return@flow
                }

                delay(computeTimeoutMillis())
            }
        }.flowOn(AppServices.primaryService)
    }
}
