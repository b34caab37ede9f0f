/*
 * Assembles a VoipCallManager from new ConnectOptionsConverter, TimeHelper and CallQualityMonitor
 * instances, plus the Context and AudioSwitchHandlerBuilder supplied through chained setters.
 */
package app.call.state

import android.content.Context

class VoipCallManagerBuilder{
    private lateinit var context: Context
    private lateinit var audioSwitchBuilder: AudioSwitchHandlerBuilder

    fun setAudioSwitchBuilder(audioSwitchBuilder: AudioSwitchHandlerBuilder): VoipCallManagerBuilder {
        this.audioSwitchBuilder = audioSwitchBuilder
        return this
    }

    /**
     * Both setters must be called first, because an unset lateinit field throws
     * UninitializedPropertyAccessException; each build gets its own quality monitor.
     */
    fun build(): VoipCallService2 {
        val connectOptionsConverter = ConnectOptionsConverter()
        val timeHelper = TimeHelper()
        val callQualityMonitor = CallQualityMonitor()
        return VoipCallManager(
            context = context,
            connectOptionsConverter = connectOptionsConverter,
            timeHelper = timeHelper,
            callQualityMonitor = callQualityMonitor,
            audioSwitchHandlerBuilder = audioSwitchBuilder
        )
    }

    fun setContext(context: Context): VoipCallManagerBuilder {
        this.context = context
        return this
    }
}
