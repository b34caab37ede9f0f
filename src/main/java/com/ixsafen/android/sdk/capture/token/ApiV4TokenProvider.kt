/*
 * Serves a mutable token, rebuilt by updateToken as a gr.a_2 from a new value, the current token's
 * c() and a fresh c_2.
 */
package com.ixsafen.android.sdk.capture.token

import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.api.client.token.Token

import fr.a_2

import hr.c_2

internal class ApiV4TokenProvider(
    token: Token
) : a_2 {

    var token: Token

    init {
        this.token = token
        // Rebuilding at once from the token's own d() means a token that is not a gr.a_2 makes
        // construction throw IxsafenException.
        updateToken(token.d())
    }

    override fun provideToken(): Token = token

    fun updateToken(tokenValue: String) {
        val currentToken = token
        if (currentToken is gr.a_2) {
            token = gr.a_2(tokenValue, currentToken.c(), c_2())
        } else {
            throw IxsafenException("Unknown token type")
        }
    }
}
