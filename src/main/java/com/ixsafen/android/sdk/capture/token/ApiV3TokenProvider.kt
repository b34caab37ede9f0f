/*
 * Serves a mutable token. updateToken rebuilds it as a gr.a_2 from the new value, the current
 * token's c() and a fresh b_2, and throws IxsafenException for any other token type.
 */
package com.ixsafen.android.sdk.capture.token

import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.api.client.token.Token

import fr.a_2

import hr.b_2

internal class ApiV3TokenProvider(
    var token: Token
) : a_2 {

    override fun provideToken(): Token = token

    @Throws(IxsafenException::class)
    fun updateToken(tokenValue: String) {
        val currentToken = this.token
        if (currentToken is gr.a_2) {
            this.token = gr.a_2(tokenValue, currentToken.c(), b_2())
        } else {
            throw IxsafenException("Unknown token type")
        }
    }
}
