/*
 * Wraps the identity-check calls of RiderApi: starting a face check, fetching the SDK token,
 * polling for the result, reporting a failure and uploading a photo. Each public suspend method
 * runs its call on AppServices.primaryService inside runCatching, and turns anything thrown into a
 * Result2.Failure wrapping SimpleDomainException, so callers get results rather than exceptions.
 * The shared state is featureConfigurations.zalmeRixConfiguration, which is rewritten from start
 * and save responses and from the final polled outcome. The legacy-flow setting decides whether
 * check status and type are taken from the server. createIxsafenCheck yields the FaceAuthResult
 * that pollCheckOutcome needs.
 */
package app.zalmerix.data

import app.rider.api.RiderApi
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.model.ZalmeRixConfiguration
import com.jalravo.driverapp.toSuccess
import com.jalravo.driverapp.toUnitResult
import com.jalravo.driverapp.v2.api.model.ZalmeRixSaveResultResponse
import com.jalravo.driverapp.v2.api.model.request.ZalmeRixSaveResultRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.coroutines.AppServices
import identity.facecheck.FaceAuthResult
import identity.facecheck.FaceCheckStatus
import identity.facecheck.IxsafenCheckOutcome
import app.featureconfig.FeatureConfigurations
import logging2.logNonFatalWithAttributes
import app.pickup.tracking.IdentityCheckTracker
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ZalmeRixRepository(
    private val apiInterface: RiderApi,
    private val featureConfigurations: FeatureConfigurations,
    private val analyticsZalmeRixProvider: IdentityCheckTracker,
    private val featureFlag: DevFlagStore,
) {

    /**
     * Builds a new configuration from a start or save response. Status and type come from the
     * response only while the legacy flow is not disabled; otherwise both become UNKNOWN. A null
     * review flag in the response keeps the old value.
     */
    private fun updateConfigurationFromResponse(result: ZalmeRixSaveResultResponse) {
        val oldConfiguration = featureConfigurations.zalmeRixConfiguration
        val isLegacyFlowEnabled = featureConfigurations.zalmeRixConfiguration.isLegacyFlowDisabled().not()

        // takeIf on the repository gives null when the legacy flow is off, so the let block is
        // skipped and the elvis picks UNKNOWN. A null server string is passed to get as "".
        val checkStatus = takeIf { isLegacyFlowEnabled }
            ?.let {
                ZalmeRixConfiguration.CheckStatus.get(
                    result.identityCheckStatus.checkStatus ?: ""
                )
            }
            ?: ZalmeRixConfiguration.CheckStatus.UNKNOWN

        val checkType = takeIf { isLegacyFlowEnabled }
            ?.let {
                ZalmeRixConfiguration.CheckType.get(
                    result.identityCheckStatus.checkType ?: ""
                )
            }
            ?: ZalmeRixConfiguration.CheckType.UNKNOWN

        featureConfigurations.zalmeRixConfiguration =
            ZalmeRixConfiguration(
                checkStatus = checkStatus,
                checkType = checkType,
                isManualReviewEnabled = result.identityCheckStatus.isManualReviewEnabled
                    ?: oldConfiguration.isManualReviewEnabled,
                isIxsafenReviewEnabled = result.identityCheckStatus.isIxsafenReviewEnabled
                    ?: oldConfiguration.isIxsafenReviewEnabled,
            )
    }

    /**
     * Changes only checkStatus and keeps the other fields through copy. Nothing is written while
     * the legacy flow is disabled.
     */
    private fun updateConfigurationFromOutcome(ixsafenCheckOutcome: IxsafenCheckOutcome) {
        if (featureConfigurations.zalmeRixConfiguration.isLegacyFlowDisabled()) return
        val oldConfiguration = featureConfigurations.zalmeRixConfiguration
        featureConfigurations.zalmeRixConfiguration = oldConfiguration.copy(
            checkStatus = when (ixsafenCheckOutcome.status) {
                // A result that is still pending is stored as PASSED, so a check that has not
                // finished by the last poll still marks the configuration as passed.
                FaceCheckStatus.PASSED,
                FaceCheckStatus.PENDING,
                -> ZalmeRixConfiguration.CheckStatus.PASSED

                FaceCheckStatus.FAILED -> ZalmeRixConfiguration.CheckStatus.REQUIRED
                FaceCheckStatus.UNKNOWN -> ZalmeRixConfiguration.CheckStatus.UNKNOWN
            },
        )
    }

    suspend fun createIxsafenCheck(): Result2<FaceAuthResult, Throwable> {
        return runCatching {
            withContext(AppServices.primaryService) {
                // The configuration is updated before the id is checked, so a response without an
                // id still changes it.
                val response = apiInterface.beginFaceAuth().also { updateConfigurationFromResponse(it) }
                val checkId = response.ixsafenCheckId
                if (checkId != null) {
                    // The defaults are 1 retry and no wait. With pollRetries 1, the polling loop
                    // in pollCheckOutcome runs zero times and makes only its final fetch.
                    val pollRetries = response.identityCheckStatus.pollRetries ?: 1
                    val pollWaitTimeSeconds = response.identityCheckStatus.pollWaitTimeSeconds ?: 0
                    FaceAuthResult(checkId, pollRetries, pollWaitTimeSeconds).toSuccess()
                } else {
                    logNonFatalWithAttributes {
                        "Ixsafen check Id is null"
                    }
                    // This failure is returned, not thrown, so getOrElse below does not wrap it
                    // again.
                    Result2.Failure(ApiMappingException("Ixsafen Check Id is null"))
                }
            }
        }.getOrElse { Result2.Failure(SimpleDomainException(it)) }
    }

    suspend fun fetchIxsafenToken(): Result2<String, Throwable> {
        return runCatching {
            withContext<Result2<String, Throwable>>(AppServices.primaryService) {
                val token = apiInterface
                    .fetchIdentityCheckSdkToken()
                    .token
                // Both a null token and an empty token count as a failure.
                if (token.isNullOrEmpty()) {
                    logNonFatalWithAttributes {
                        "Confirm Identity token is null"
                    }
                    Result2.Failure(ApiMappingException("Ixsafen token is null"))
                } else {
                    Result2.Success(token)
                }
            }
        }.getOrElse { Result2.Failure(SimpleDomainException(it)) }
    }

    /**
     * Polls the check result until it is no longer pending. When the last attempt fails,
     * the latest pending result is used instead.
     */
    suspend fun pollCheckOutcome(faceAuthResult: FaceAuthResult): Result2<IxsafenCheckOutcome, Throwable> {
        suspend fun fetchOutcome(): Result<IxsafenCheckOutcome> = runCatching {
            withContext(AppServices.primaryService) {
                val result = apiInterface.fetchIdentityCheckResult(faceAuthResult.checkId)
                IxsafenCheckOutcome(FaceCheckStatus.fromStatus(result.result))
            }
        }

        // The loop makes pollRetries - 1 attempts, and one more fetch follows it. With pollRetries
        // 3 and a wait of 2 seconds, there are up to two fetches in the loop, each followed by a
        // 2000 ms delay, then the final fetch. A value of zero or less gives an empty range.
        val retries = faceAuthResult.pollRetries - 1
        val pollWaitTime = faceAuthResult.pollWaitTimeSeconds * 1000L
        var pendingResult: Result<IxsafenCheckOutcome>? = null
        var outcomeResult: Result<IxsafenCheckOutcome>? = null
        for (attempt in 0 until retries) {
            val result = fetchOutcome()
            if (result.isSuccess) {
                // If a successful result holds no value, continue moves to the next attempt
                // without the delay.
                val outcome = result.getOrNull() ?: continue
                if (outcome.status != FaceCheckStatus.PENDING) {
                    outcomeResult = result
                    break
                }
                pendingResult = result
            }
            // The loop also waits after a failed fetch and after its last attempt, before the
            // final fetch.
            delay(pollWaitTime)
        }
        // The final fetch runs only when no finished result was found. If that fetch fails, the
        // last pending result is used instead, so an error on the last call still gives PENDING.
        // If there was no pending result either, the failure is passed on.
        val finalResult = outcomeResult ?: fetchOutcome().let { lastResult ->
            if (lastResult.isFailure) pendingResult ?: lastResult else lastResult
        }

        return runCatching {
            // getOrThrow rethrows a failed result, which getOrElse turns into
            // SimpleDomainException. The configuration is updated only when an outcome was
            // obtained.
            finalResult.getOrThrow().also { updateConfigurationFromOutcome(it) }.toSuccess()
        }.getOrElse { Result2.Failure(SimpleDomainException(it)) }
    }

    suspend fun reportFailure(failReason: String): Result2<Unit, Throwable> {
        return runCatching {
            withContext(AppServices.primaryService) {
                // Saves a failed verification with an empty token and an empty attempt id, tagged
                // with the tracker's verificationId. The response then updates the configuration.
                apiInterface.saveIdentityCheck(
                    ZalmeRixSaveResultRequest(
                        identityVerified = false,
                        zalmeRixToken = "",
                        failReason = failReason,
                        trackingId = analyticsZalmeRixProvider.verificationId,
                        ixsafenAttemptId = "",
                    ),
                ).also { updateConfigurationFromResponse(it) }
                Unit.toSuccess()
            }
        }.getOrElse { Result2.Failure(SimpleDomainException(it)) }
    }

    suspend fun uploadIdentityPhoto(identityPhoto: File, authenticationType: String): Result2<Unit, Throwable> {
        return runCatching {
            withContext(AppServices.primaryService) {
                val imageBodyPart = MultipartBody.Part.createFormData(
                    "identity_image",
                    identityPhoto.path,
                    identityPhoto.asRequestBody("image/*".toMediaType()),
                )
                // The Result2 from toUnitResult is returned as it is. Only exceptions thrown here
                // are wrapped by getOrElse.
                apiInterface.uploadIdentityImage(
                    identityPhoto = imageBodyPart,
                    authentificationType = authenticationType,
                    trackingId = analyticsZalmeRixProvider.verificationId,
                ).toUnitResult()
            }
        }.getOrElse { Result2.Failure(SimpleDomainException(it)) }
    }

    companion object
}
