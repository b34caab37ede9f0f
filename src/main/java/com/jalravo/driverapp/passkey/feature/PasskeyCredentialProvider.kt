/*
 * Suspending contract that turns a request string into a credential result string wrapped in
 * Result.
 */
package com.jalravo.driverapp.passkey.feature

interface PasskeyCredentialProvider {
    suspend fun getCredential(request: String): Result<String>
}
