/*
 * Loads and submits onboarding checklist declarations through RiderApi, turning API rows into
 * domain steps. Both suspend functions run their call on AppServices.primaryService and return
 * Result2 rather than throwing. Anything thrown is wrapped in SimpleDomainException inside
 * ResultFailure, as is a non-successful HTTP response when submitting. fetchDeclarations maps
 * declaration rows with mapDeclaration and builds phone-verification rows from the number in
 * RiderPhoneRepository; it drops rows of any other type.
 */
package app.onboarding.declarations

import app.coroutines.AppServices
import app.declarations.model.Declaration
import app.declarations.model.DeclarationStep
import app.declarations.model.PhoneVerification
import app.rider.api.RiderApi
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.toSuccess
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.v2.api.model.ApiDeclarationModel
import com.jalravo.driverapp.v2.api.model.ApiPhoneVerificationModel
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class DeclarationRepository(
    private val apiInterfaceV2: RiderApi,
    private val phoneNumberRepo: RiderPhoneRepository
) {
    /**
     * Succeeds only when the HTTP response is successful; the response body is ignored and the
     * caller gets Unit.
     */
    suspend fun submitDeclaration(declaration: String): Result2<Unit, Throwable> {
        return try {
            withContext(AppServices.primaryService) {
                val response = apiInterfaceV2.confirmChecklistDeclaration(declaration)

                if (response.isSuccessful) {
                    Result2.ResultSuccess(Unit)
                } else {
                    // A non-2xx response does not throw, so it is turned into an HttpException
                    // here to keep the status in the failure.
                    Result2.ResultFailure(SimpleDomainException(HttpException(response)))
                }
            }
        } catch (e: Throwable) {
            Result2.ResultFailure(SimpleDomainException(e))
        }
    }

    suspend fun fetchDeclarations(): Result2<List<DeclarationStep>, Throwable> {
        return try {
            withContext(AppServices.primaryService) {
                val response = apiInterfaceV2.fetchChecklist()
                // mapNotNull drops every row mapped to null, so an empty rows list, or one with
                // only dropped rows, still gives a success with an empty list.
                return@withContext response.rows.mapNotNull { declaration ->
                    when (declaration) {
                        is ApiDeclarationModel -> {
                            mapDeclaration(declaration)
                        }
                        is ApiPhoneVerificationModel -> {
                            // Rows whose phone number can't be loaded are left out
                            runCatching {
                                // A null number is turned into an exception by requireNotNull, and
                                // getOrNull turns that exception, or any other from
                                // getPhoneNumber, into null, so one bad row does not fail the
                                // whole fetch.
                                PhoneVerification(
                                    phoneNumber = requireNotNull(phoneNumberRepo.getPhoneNumber()),
                                    declarationId = declaration.declarationId,
                                )
                            }.getOrNull()
                        }
                        else -> null
                    }
                }.toSuccess()
            }
        } catch (e: Throwable) {
            // Only an error from fetchChecklist itself, or from outside the per-row handling,
            // fails the whole result.
            Result2.ResultFailure(SimpleDomainException(e))
        }
    }

    /**
     * Copies each field unchanged, with no defaults or checks.
     */
    private fun mapDeclaration(apiDeclaration: ApiDeclarationModel): Declaration =
        Declaration(
            title = apiDeclaration.title,
            bannerInfo = apiDeclaration.bannerInfo,
            icon = apiDeclaration.icon,
            content = apiDeclaration.content,
            confirmationText = apiDeclaration.confirmationText,
            declarationId = apiDeclaration.declarationId,
        )
}
