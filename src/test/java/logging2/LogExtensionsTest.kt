/*
 * Checks that the logging2 helpers hand each entry to the attached AttributeLogger at the right
 * level, and forward some entries to DelegatingLogger. The companion attaches a recording
 * AttributeLogger once per class load. setUp clears that record and installs a Logger2 delegate
 * that keeps each log type and message.
 */
package logging2

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import reporting.AttributeLogger
import reporting.AttributeLogger.FeatureFlagState

class LogExtensionsTest {

    /**
     * A data class, so assertEquals compares entries by value.
     */
    private data class Entry(val level: FeatureFlagState, val message: String, val tag: String?, val attributes: Map<String, Any>)

    private val delegated = mutableListOf<Pair<Logger2.LogType, String>>()

    @Before
    fun setUp() {
        recorded.clear()
        /**
         * The delegate ignores setUserId and keeps only the log type and message of each call.
         */
        DelegatingLogger.setDelegate(object : Logger2 {
            override fun setUserId(userId: String) {}
            override fun log(logType: Logger2.LogType, keyOrTag: String, message: String, throwable: Throwable?, vararg bundleParams: Pair<String, String>) {
                delegated += logType to message
            }
        })
    }

    @Test
    fun nonFatalWithoutThrowableCarriesItsMessageAsAttribute() {
        val attributes = mapOf("a" to 1)
        // Without a throwable, the message is also added as the "Error.message" attribute. With a
        // throwable, the attributes stay as given.
        logNonFatalWithAttributes(tag = "T", attributes = attributes) { "x" }
        logNonFatalWithAttributes(IllegalStateException("boom"), "T", attributes) { "y" }

        assertEquals(
            listOf(
                Entry(FeatureFlagState.CRITICAL, "x", "T", mapOf("a" to 1, "Error.message" to "x")),
                Entry(FeatureFlagState.CRITICAL, "y", "T", mapOf("a" to 1))
            ),
            recorded
        )
        // The caller's map is left unchanged; the extra attribute goes only into the logged copy.
        assertEquals(mapOf("a" to 1), attributes)
        assertEquals(listOf(Logger2.LogType.NON_FATAL to "x", Logger2.LogType.NON_FATAL to "y"), delegated)
    }

    @Test
    fun warningsAndLevelsReachTheirOwnLevel() {
        logWarningWithAttributes(tag = "W") { "careful" }
        // Entries with null values are dropped, so only "kept" reaches the logged attributes.
        logDebug(tag = "D", data = mapOf("gone" to null, "kept" to "v")) { "detail" }
        reportError(tag = "E") { "failed" }

        assertEquals(
            listOf(
                Entry(FeatureFlagState.WARN, "careful", "W", mapOf("Error.message" to "careful")),
                Entry(FeatureFlagState.DEBUG, "detail", "D", mapOf("kept" to "v")),
                Entry(FeatureFlagState.ERROR, "failed", "E", emptyMap())
            ),
            recorded
        )
        // Only the warning is forwarded, as LOG; debug output and reported errors stay local.
        assertEquals(listOf(Logger2.LogType.LOG to "careful"), delegated)
    }

    companion object {
        /**
         * Kept in the companion because attach runs once in its init. setUp clears it so each test
         * sees only its own entries.
         */
        private val recorded = mutableListOf<Entry>()

        init {
            AttributeLogger.attach(object : AttributeLogger {
                override fun log(logLevel: FeatureFlagState, message: String, tag: String?, attributes: Map<String, Any>, throwable: Throwable?) {
                    recorded += Entry(logLevel, message, tag, attributes)
                }
            })
        }
    }
}
