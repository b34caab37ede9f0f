package app.tax.documents

import app.fenvenix.BelmeMexFeed
import com.jalravo.driverapp.v2.api.model.ApiBelmeMexFeed

/**
 * Converts the API tax documents feed into the app's BelmeMexFeed for the repository.
 */
interface BelmeMexMapper {
    fun map(apiBelmeMexFeed: ApiBelmeMexFeed): BelmeMexFeed
}
