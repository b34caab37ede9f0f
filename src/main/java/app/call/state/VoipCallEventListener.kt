/*
 * Call event callbacks; onQualityWarnings has an empty default, so overriding it is optional.
 */
package app.call.state

interface VoipCallEventListener {

    fun onCallStateChanged(state: CallState)
    fun onQualityWarnings(callQualityWarningData: CallQualityWarningData) {}
    fun onTokenMissing()
}
