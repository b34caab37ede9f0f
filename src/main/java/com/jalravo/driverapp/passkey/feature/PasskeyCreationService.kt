/*
 * Contract for passkey creation: observable login state, starting creation by id, submitting the
 * authenticator response (both returning Result), and error reporting.
 */
package com.jalravo.driverapp.passkey.feature

import kotlinx.coroutines.flow.Flow
import passkey.PasskeyLoginState

interface PasskeyCreationService {
    val state: Flow<PasskeyLoginState>
    suspend fun reportError(throwable: Throwable)
    suspend fun startPasskeyCreation(passkeyDrnId: String): Result<Unit>
    suspend fun submitPasskeyResponse(passkeyResponse: String): Result<Unit>
}
