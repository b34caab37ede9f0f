/* Stand-in for the identity-capture SDK's token (see ../IxsafenApi.kt): a test-mode token reaches no service. */
package com.ixsafen.api.client.token

open class Token(val value: String, private val testMode: Boolean = false) {
    fun hasTestMode(): Boolean = testMode
}

fun interface TokenProvider {
    fun provideToken(): Token
}
