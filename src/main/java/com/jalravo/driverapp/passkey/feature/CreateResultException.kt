package com.jalravo.driverapp.passkey.feature

import androidx.credentials.GetCredentialResponse

/**
 * The credential returned for a passkey request was not a passkey; the whole response is kept.
 */
class CreateResultException(val response: GetCredentialResponse) : Exception()
