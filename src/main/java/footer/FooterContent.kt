package footer

import io.reactivex.rxjava3.core.Completable
import logging.logWarning

/**
 * Runs the device registration handed over on a push token refresh; a failed registration is
 * logged and waits for the next refresh.
 */
class FooterContent {
    fun registerToken(registration: Completable) {
        registration.subscribe({}, { logWarning(it) { "Device registration on token refresh failed" } })
    }
}
