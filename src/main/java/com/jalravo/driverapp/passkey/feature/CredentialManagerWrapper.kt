/*
 * Wraps the AndroidX Credential Manager for passkey registration and sign-in, and returns each
 * outcome as a Result holding the response JSON string. createPasskey checks the SDK level, sends
 * one public-key create request, and maps the response or exception. getCredential builds a get
 * request and hands it to requestCredential, which picks the prepared-handle call or the direct
 * call by SDK level; handleCreateResult then unpacks the credential. Both paths run under a 30
 * second timeout, and both log each failure by exception subtype before returning it. The only
 * state is the three constructor dependencies, which are read but never reassigned.
 */
package com.jalravo.driverapp.passkey.feature

import android.content.Context
import android.os.Build
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PasswordCredential
import androidx.credentials.PrepareGetCredentialResponse
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialCustomException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialInterruptedException
import androidx.credentials.exceptions.CreateCredentialProviderConfigurationException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import app.util.DeviceInfo2 as DeviceInfo
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import logging2.logError
import logging2.logMessage
import logging2.logNonFatalWithAttributes
import logging2.logWarningWithAttributes

/**
 * Implements only getCredential from PasskeyCredentialProvider, so callers reach createPasskey
 * through this concrete type. The same context is passed to every Credential Manager call, and
 * sdkVersion is read again on each call rather than cached.
 */
class CredentialManagerWrapper(
    private val credentialManager: CredentialManager,
    private val appInfoProvider: DeviceInfo,
    private val context: Context
) : PasskeyCredentialProvider {

    private companion object {}

    /**
     * Returns the registration response JSON on success. A low SDK, a non-public-key response, any
     * CreateCredentialException and the timeout all come back as Result.failure rather than being
     * thrown; other exceptions propagate to the caller.
     */
    suspend fun createPasskey(
        requestJson: String,
        preferImmediatelyAvailableCredentials: Boolean
    ): Result<String> {
        logMessage(null, "CredentialManagerWrapper") { requestLogMessage(requestJson) }
        // A null SDK version counts as 0, so it fails the check below: null gives 0, 0 < 28 (P),
        // and the call returns PasskeyCreationException without touching Credential Manager.
        val sdkVersion = appInfoProvider.sdkVersion ?: 0
        if (sdkVersion < Build.VERSION_CODES.P) {
            logError(null, "CredentialManagerWrapper") { unsupportedOsLogMessage(sdkVersion) }
            return Result.failure(PasskeyCreationException())
        }
        val createRequest = CreatePublicKeyCredentialRequest(
            requestJson = requestJson,
            preferImmediatelyAvailableCredentials = preferImmediatelyAvailableCredentials
        )
        return try {
            // 30_000 is in milliseconds, so the create call is cancelled after 30 seconds and
            // withTimeout throws TimeoutCancellationException, which is caught below and returned
            // instead of propagating.
            withTimeout(30_000) {
                credentialManager.createCredential(context, createRequest)
            }.let {
                // Only CreatePublicKeyCredentialResponse carries the registration JSON; any other
                // response type is logged and becomes PasskeyResponseException.
                when (it) {
                    is CreatePublicKeyCredentialResponse -> {
                        logMessage(null, "CredentialManagerWrapper") { responseLogMessage(it) }
                        Result.success(it.registrationResponseJson)
                    }

                    else -> {
                        logError(null, "CredentialManagerWrapper") { unexpectedResultLogMessage(it) }
                        Result.failure(PasskeyResponseException())
                    }
                }
            }
        } catch (e: CreateCredentialException) {
            // handleException chooses what is returned: a PasskeyWrappedException for cancellation
            // or interruption, otherwise the original exception.
            Result.failure(handleException(e))
        } catch (e: TimeoutCancellationException) {
            logError(e, "CredentialManagerWrapper") { createTimeoutLogMessage() }
            Result.failure(e)
        }
    }

    /**
     * Sends the request string as the JSON of a single public-key option and returns the
     * authentication response JSON. A GetCredentialException is logged and returned unchanged,
     * with no wrapping for cancellation as on the create path; a timeout after 30 seconds is also
     * returned as a failure.
     */
    override suspend fun getCredential(request: String): Result<String> {
        val pubKeyCredentialOption = GetPublicKeyCredentialOption(
            requestJson = request
        )
        val getCredRequest = GetCredentialRequest(listOf(pubKeyCredentialOption))
        return try {
            withTimeout(30_000) {
                val result = requestCredential(getCredRequest)
                // A credential that is not a passkey becomes a failure Result here, inside the
                // timeout, and passes through as is because nothing is thrown.
                handleCreateResult(result)
            }
        } catch (e: GetCredentialException) {
            handleGetException(e)
            Result.failure(e)
        } catch (e: TimeoutCancellationException) {
            logError(e, "CredentialManagerWrapper") { getTimeoutLogMessage() }
            Result.failure(e)
        }
    }

    /**
     * On API 34 (UPSIDE_DOWN_CAKE) and above, it first calls prepareGetCredential and, if that
     * yields a pending handle, completes the get with the handle. When the handle is null, and on
     * every lower or unknown SDK level, it sends the plain request instead. Exceptions thrown here
     * propagate to getCredential's catch blocks.
     */
    private suspend fun requestCredential(
        getCredRequest: GetCredentialRequest
    ): GetCredentialResponse {
        return if ((appInfoProvider.sdkVersion ?: 0) >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            credentialManager.prepareGetCredential(getCredRequest).let { prep ->
                logMessage(null, "createPasskey") { prepareLogMessage(prep) }
                prep.pendingGetCredentialHandle?.let { handle ->
                    logMessage(null, "CredentialManagerWrapper") { getCredentialLogMessage(prep) }
                    credentialManager.getCredential(context, handle)
                } ?: run {
                    logMessage(null, "createPasskey") { callingGetCredentialMessage() }
                    credentialManager.getCredential(context, getCredRequest)
                }
            }
        } else {
            logMessage(null, "createPasskey") { callingGetCredentialMessage() }
            credentialManager.getCredential(context, getCredRequest)
        }
    }

    private fun prepareLogMessage(prep: PrepareGetCredentialResponse) =
        "prepareGetCredential: $prep"

    private fun getCredentialLogMessage(prep: PrepareGetCredentialResponse) =
        "calling getCredential with prep: $prep"

    private fun callingGetCredentialMessage() =
        "calling getCredential"

    private fun getTimeoutLogMessage() = "Timed out getting a passkey"

    /**
     * Returns the request JSON unchanged, so the whole request becomes the log text.
     */
    private fun requestLogMessage(requestJson: String) = requestJson

    private fun unsupportedOsLogMessage(sdkVersion: Int) =
        "createPasskey is not supported on this OS version $sdkVersion"

    private fun responseLogMessage(it: CreatePublicKeyCredentialResponse) =
        "response: ${it.registrationResponseJson}"

    private fun unexpectedResultLogMessage(it: CreateCredentialResponse) =
        "Unexpected result type $it"

    private fun createTimeoutLogMessage() =
        "Timed out creating a passkey"

    /**
     * Logs every create exception once generically, then again by subtype, and returns the
     * exception createPasskey fails with. Only cancellation and interruption are wrapped in
     * PasskeyWrappedException; the DOM, configuration, unknown, custom and unmatched subtypes fall
     * through and return e itself.
     */
    private fun handleException(e: CreateCredentialException): Exception {
        logMessage(e, "CredentialManagerWrapper") { createPasskeyErrorMessage() }
        when (e) {
            is CreatePublicKeyCredentialDomException -> logNonFatalWithAttributes(
                e,
                "CredentialManagerWrapper",
                mapOf("domError" to e.domError)
            ) { domErrorCreateMessage() }

            // cancellation and interruption are returned wrapped instead of the original exception
            is CreateCredentialCancellationException -> {
                logWarningWithAttributes(e, "CredentialManagerWrapper") { userCanceledCreateMessage() }
                return PasskeyWrappedException(e)
            }

            is CreateCredentialInterruptedException -> {
                logWarningWithAttributes(e, "CredentialManagerWrapper") { interruptedCreateMessage() }
                return PasskeyWrappedException(e)
            }

            is CreateCredentialProviderConfigurationException -> {
                logError(e, "CredentialManagerWrapper") { providerMisconfiguredMessage() }
            }

            is CreateCredentialUnknownException -> {
                logError(e, "CredentialManagerWrapper") { unknownPasskeyErrorMessage() }
            }

            is CreateCredentialCustomException -> {
                logError(e, "CredentialManagerWrapper") { thirdPartySdkCreateMessage() }
            }

            else -> {
                // Unmatched subtypes are logged with a null throwable, so only the class name from
                // unexpectedExceptionMessage identifies them.
                logError(null, "CredentialManagerWrapper") { unexpectedExceptionMessage(e) }
            }
        }
        return e
    }

    /**
     * Only logs; getCredential returns the exception itself. Cancellation and interruption are
     * warnings, the DOM error is recorded with its domError attribute, the other listed subtypes
     * are errors, and any unlisted subtype is not logged at all.
     */
    private fun handleGetException(exception: GetCredentialException) {
        when (exception) {
            is GetCredentialCancellationException -> {
                logWarningWithAttributes(exception, "CredentialManagerWrapper") { userCanceledMessage() }
            }

            is GetPublicKeyCredentialDomException -> {
                logNonFatalWithAttributes(
                    exception,
                    "CredentialManagerWrapper",
                    mapOf("domError" to exception.domError)
                ) { domErrorMessage() }
            }

            is GetCredentialCustomException -> {
                logError(exception, "CredentialManagerWrapper") { thirdPartySdkUsedMessage() }
            }

            is GetCredentialInterruptedException -> {
                logWarningWithAttributes(exception, "CredentialManagerWrapper") { interruptedMessage() }
            }

            is GetCredentialProviderConfigurationException -> {
                logError(exception, "CredentialManagerWrapper") { providerConfigurationMessage() }
            }

            is GetCredentialUnsupportedException -> {
                logError(exception, "CredentialManagerWrapper") { thirdPartySdkGetCredentialMessage() }
            }

            is NoCredentialException -> {
                logError(exception, "CredentialManagerWrapper") { noCredentialFoundMessage() }
            }

            is GetCredentialUnknownException -> {
                logError(exception, "CredentialManagerWrapper") { unknownGetErrorMessage() }
            }

            else -> {}
        }
    }

    private fun unknownPasskeyErrorMessage() =
        "Unknown error with passkeys"

    private fun thirdPartySdkCreateMessage() =
        "Third party sdk is being tried to be used"

    /**
     * Uses the exception's fully qualified Java class name, package included, rather than the
     * simple name.
     */
    private fun unexpectedExceptionMessage(e: CreateCredentialException) =
        "Unexpected exception type ${e::class.java.name}"

    private fun userCanceledMessage() =
        "User canceled the operation"

    private fun domErrorMessage() = "domError received"

    private fun thirdPartySdkUsedMessage() =
        "Third party sdk is being tried to be used"

    private fun interruptedMessage() = "Interrupted"

    private fun providerConfigurationMessage() =
        "Provider is configured incorrectly"

    private fun thirdPartySdkGetCredentialMessage() =
        "Third party sdk is being tried to be used"

    private fun noCredentialFoundMessage() = "No credential found"

    private fun unknownGetErrorMessage() =
        "Unknown error with passkeys"

    private fun createPasskeyErrorMessage() =
        "create passkey error"

    private fun domErrorCreateMessage() =
        "domError received"

    private fun userCanceledCreateMessage() =
        "User canceled the operation"

    private fun interruptedCreateMessage() =
        "Interrupted"

    private fun providerMisconfiguredMessage() =
        "Provider is configured wrong, this could be a play services issue, the digital assets file is broken or an android versioning issue"

    /**
     * Turns a get response into the result: a PublicKeyCredential yields its
     * authenticationResponseJson. Password and custom credentials are logged first, and then, like
     * any other Credential subtype, they fall through to a CreateResultException that carries the
     * whole response.
     */
    private fun handleCreateResult(result: GetCredentialResponse): Result<String> {
        logMessage(null, "createPasskey") { createResultMessage(result) }
        val credential = result.credential
        logMessage(null, "CredentialManagerWrapper") { credentialTypeMessage(credential) }
        when (credential) {
            is PublicKeyCredential -> {
                return Result.success(credential.authenticationResponseJson)
            }

            is PasswordCredential -> {
                logError(null, "CredentialManagerWrapper") { passwordNotSupportedMessage() }
            }

            is CustomCredential -> {
                logError(null, "CredentialManagerWrapper") { customNotSupportedMessage() }
            }
        }
        return Result.failure(CreateResultException(result))
    }

    private fun createResultMessage(result: GetCredentialResponse) =
        "result: $result"

    /**
     * simpleName is null for an anonymous class, which then prints as the text null.
     */
    private fun credentialTypeMessage(credential: Credential) =
        "Credential type: ${credential::class.simpleName}"

    private fun passwordNotSupportedMessage() =
        "PasswordCredential is not supported"

    private fun customNotSupportedMessage() =
        "CustomCredential is not supported"
}
