/*
 * Gives a TLS handshake one fixed client certificate chain and private key under a single alias.
 * Choosing a client alias ignores key type and issuers, and lookups by any other alias return
 * null. The listing and server-side methods log their arguments and throw
 * UnsupportedOperationException.
 */
package app.network

import java.net.Socket
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate
import javax.net.ssl.X509KeyManager
import logging2.logNonFatalWithAttributes

class ClientCertKeyManager(
    private val alias: String,
    private val certChain: Array<X509Certificate>,
    private val privateKey: PrivateKey
) : X509KeyManager {
    /**
     * Returns the alias even when the requested key types or issuers do not match the stored key,
     * so this certificate is offered whatever the server asks for.
     */
    override fun chooseClientAlias(keyType: Array<out String>, issuers: Array<out Principal>?, socket: Socket?): String = alias
    override fun getClientAliases(keyType: String, issuers: Array<out Principal>?): Array<String>? {
        logNonFatalWithAttributes { "getClientAliases invoked -> keyType:$keyType, issuers: ${issuers?.joinToString()}" }
        throw UnsupportedOperationException("getClientAliases")
    }
    override fun chooseServerAlias(keyType: String, issuers: Array<out Principal>?, socket: Socket?): String? {
        logNonFatalWithAttributes { "chooseServerAlias invoked -> keyType:$keyType, issuers: ${issuers?.joinToString()}, socket: $socket" }
        throw UnsupportedOperationException("chooseServerAlias")
    }
    /**
     * Returning null for a different alias tells the TLS stack that it has no credentials under
     * that name.
     */
    override fun getCertificateChain(alias: String): Array<X509Certificate>? = if (this.alias == alias) certChain else null
    override fun getServerAliases(keyType: String, issuers: Array<out Principal>?): Array<String>? {
        logNonFatalWithAttributes { "getServerAliases invoked -> keyType:$keyType, issuers: ${issuers?.joinToString()}" }
        throw UnsupportedOperationException("getServerAliases")
    }
    /**
     * Uses the same alias check as getCertificateChain, so the key and chain are only ever handed
     * out together.
     */
    override fun getPrivateKey(alias: String): PrivateKey? = if (this.alias == alias) privateKey else null
}
