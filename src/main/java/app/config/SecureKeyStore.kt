/*
 * Reads a JSON object of keys from an asset store on first use and hands out string values by key.
 * The file is opened and parsed lazily, once, on the first lookup. An unreadable file leaves an
 * empty object, so every lookup after that logs and returns an empty string.
 */
package app.config

import guard.AssetStore
import javax.inject.Inject
import logging2.logMessage
import org.json.JSONObject

class SecureKeyStore @Inject constructor(
    private val secureAppRom: AssetStore
) {

    companion object {
        private const val FILE_NAME = "keys.json"
    }

    // Keys read from the secure app ROM; an empty object when the file can't be read
    private val keysJson: JSONObject by lazy {
        // runCatching covers only opening and reading the file; malformed JSON throws from the
        // JSONObject constructor below, and getSecureValue's catch turns that into an empty
        // string.
        val romKeysResult = runCatching {
            secureAppRom.open(FILE_NAME)
                .bufferedReader()
                .use { it.readText() }
        }

        if (romKeysResult.isSuccess) {
            JSONObject(romKeysResult.getOrThrow())
        } else {
            logMessage {
                romKeysErrorMessage()
            }
            JSONObject()
        }
    }

    fun readSecureValue(key: String): String = getSecureValue(key)

    /**
     * A missing key or any other failure is logged with the key name and yields an empty string,
     * so callers can't tell a missing key from a stored empty value.
     */
    private fun getSecureValue(key: String) = try {
        keysJson.getString(key)
    } catch (t: Throwable) {
        logMessage {
            keyReadErrorMessage(key)
        }
        ""
    }

    private fun romKeysErrorMessage() = "Reading SAROM json keys failed!"

    private fun keyReadErrorMessage(key: String): String {
        return "Reading $key from secured keys json failed!"
    }
}
