/*
 * Stand-in for the identity-capture SDK's client (Ixsafen, IxsafenFactory, IxsafenConfig, ExitCode),
 * which no registry serves: the calls that the identity check makes. A camera capture SDK is not
 * rebuilt: createIntent hands back an intent for the stand-in capture screen, carrying the session
 * token and the flow steps, and handleActivityResult reads the capture screen's result code as the
 * SDK reports it (OK: the rider completed the captures; cancelled: the rider left; anything else: an
 * error). The stand-in capture screen captures nothing: it answers at once that capture is not
 * available, which the identity check shows as unsuccessful, with its manual review.
 */
package com.ixsafen.android.sdk.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.upload.Captures

interface Ixsafen {
    fun createIntent(config: IxsafenConfig): Intent

    fun handleActivityResult(resultCode: Int, intent: Intent?, listener: IxsafenResultListener)

    interface IxsafenResultListener {
        fun userCompleted(captures: Captures)

        fun userExited(exitCode: ExitCode)

        fun onError(exception: IxsafenException)
    }

    companion object {
        const val EXTRA_SDK_TOKEN = "sdk_token"
        const val EXTRA_FLOW_STEPS = "flow_steps"
    }
}

enum class ExitCode {
    USER_LEFT_ACTIVITY,
}

class IxsafenConfig private constructor(
    val context: Context,
    val sdkToken: String,
    val flowSteps: List<FlowStep>,
) {
    class Builder(private val context: Context) {
        private var sdkToken: String? = null
        private var flowSteps: List<FlowStep> = listOf(FlowStep.CAPTURE_FACE)

        fun withSDKToken(token: String): Builder = apply { sdkToken = token }

        fun withCustomFlow(steps: Array<FlowStep>): Builder = apply { flowSteps = steps.toList() }

        fun build(): IxsafenConfig =
            IxsafenConfig(context, requireNotNull(sdkToken) { "an SDK token is needed" }, flowSteps)
    }
}

class IxsafenFactory private constructor(val client: Ixsafen) {
    companion object {
        fun create(context: Context): IxsafenFactory = IxsafenFactory(object : Ixsafen {
            override fun createIntent(config: IxsafenConfig): Intent =
                Intent(context, IxsafenCaptureActivity::class.java)
                    .putExtra(Ixsafen.EXTRA_SDK_TOKEN, config.sdkToken)
                    .putExtra(Ixsafen.EXTRA_FLOW_STEPS, config.flowSteps.map { it.name }.toTypedArray())

            override fun handleActivityResult(resultCode: Int, intent: Intent?, listener: Ixsafen.IxsafenResultListener) {
                when (resultCode) {
                    Activity.RESULT_OK -> listener.userCompleted(
                        Captures(intent?.getStringArrayExtra(Ixsafen.EXTRA_FLOW_STEPS)?.map(FlowStep::valueOf).orEmpty()),
                    )
                    Activity.RESULT_CANCELED -> listener.userExited(ExitCode.USER_LEFT_ACTIVITY)
                    else -> listener.onError(IxsafenException("capture failed with result $resultCode"))
                }
            }
        })
    }
}

/** The stand-in capture screen (declared in the manifest): no camera capture here, so it reports capture as not available. */
class IxsafenCaptureActivity : Activity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_FIRST_USER)
        finish()
    }
}
