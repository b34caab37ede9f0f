package account

import app.coroutines.AppServices
import app.rider.api.RiderApi
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.api.model.request.ApiAccountDelete
import com.jalravo.driverapp.error.SimpleDomainException
import driver.storage.RiderInfoStore
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Asks the server to erase the rider's account; the date of birth the rider typed confirms it.
 * Every failure, an unsuccessful response included, comes back as a ResultFailure wrapping
 * SimpleDomainException, which AccountDeletionViewModel shows as a dialog.
 */
class AccountDeletionRepository(
    private val apiInterfaceV2: RiderApi,
    private val riderInfo: RiderInfoStore,
) {
    suspend fun deleteAccount(dateOfBirth: String): Result2<Unit, Throwable> = runCatching {
        withContext(AppServices.primaryService) {
            val drnId = requireNotNull(riderInfo.rider.drnId) { "DRN is null" }
            val response = apiInterfaceV2.deleteAccount(drnId, ApiAccountDelete(dateOfBirth))
            if (response.isSuccessful) {
                Result2.ResultSuccess<Unit, Throwable>(Unit)
            } else {
                Result2.ResultFailure(SimpleDomainException(HttpException(response)))
            }
        }
    }.getOrElse { Result2.ResultFailure(SimpleDomainException(it)) }
}
