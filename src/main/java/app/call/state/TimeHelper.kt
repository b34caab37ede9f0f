/*
 * Returns epoch milliseconds; VoipCallManager stamps the Connected state with this value.
 */
package app.call.state

class TimeHelper {
    fun nowMillis(): Long = System.currentTimeMillis()
}
