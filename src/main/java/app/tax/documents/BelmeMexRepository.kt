/*
 * Fetches one page of the tax documents feed on AppServices.primaryService and maps it, returning
 * any thrown error as an Outcome failure.
 */
package app.tax.documents

import app.coroutines.AppServices
import app.rider.api.RiderApi
import app.fenvenix.BelmeMexFeed
import com.jalravo.driverapp.Result2 as Outcome
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.toSuccess
import kotlinx.coroutines.withContext

class BelmeMexRepository(
    private val api: RiderApi,
    private val mapper: BelmeMexMapper
) {
    suspend fun fetchBelmeMex(page: Int): Outcome<BelmeMexFeed, Throwable> {
        return try{
            withContext(AppServices.primaryService){
                // Success wraps a finished Outcome that getOrElse returns unchanged, while any
                // throw from the API or mapper becomes SimpleDomainException.
                Result.success(api.fetchBelmeMex(page, "dac7").let {
                    mapper.map(it).toSuccess()
                })
            }
        } catch(t:Throwable){
            Result.failure(t)
        }.getOrElse { Outcome.Failure(SimpleDomainException(it)) }
    }

    companion object
}
