/*
 * Builds a TLS socket factory for mutual authentication. A PEM RSA private key and an X.509
 * certificate are parsed from the given streams and wrapped in a ClientCertKeyManager under the
 * alias "client". That manager is combined with the platform's default trust managers.
 */
package app.network

import app.util.dropFirstLine
import app.util.dropLastLine
import app.util.removeBlankLines
import java.io.InputStream
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

object SslSocketFactoryProvider {
    fun createSslSocketFactory(privateKeyInputStream: InputStream, certificateInputStream: InputStream): SSLSocketFactory {
        val keyManagers = arrayOfNulls<KeyManager>(1)

        val certificateFactory = CertificateFactory.getInstance("X.509")
        val privateKeyBytes = privateKeyInputStream.use { it.readBytes() }
        // The key must be PKCS#8 PEM text. Blank lines go first, then the header and footer lines,
        // then line breaks, leaving one Base64 string. Only the system line separator is stripped,
        // and the basic decoder rejects any other leftover character.
        val privateText = String(privateKeyBytes, Charset.defaultCharset())
            .removeBlankLines()
            .dropFirstLine()
            .dropLastLine()
            .replace(System.lineSeparator().toRegex(), "")

        val keyFactory = KeyFactory.getInstance("RSA")
        val privateKeySpec = PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateText.toByteArray()))
        val x509Cert = certificateFactory.generateCertificate(certificateInputStream) as X509Certificate
        certificateInputStream.close()

        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory fall back to the system's default trusted
        // certificates.
        trustManagerFactory.init(null as KeyStore?)

        keyManagers[0] = ClientCertKeyManager(
            "client", arrayOf(x509Cert), keyFactory.generatePrivate(privateKeySpec)
        )

        val sslContext = SSLContext.getInstance("TLS")
        // A null SecureRandom lets the context use its default source of randomness.
        sslContext.init(keyManagers, trustManagerFactory.trustManagers, null)
        return sslContext.socketFactory
    }
}
