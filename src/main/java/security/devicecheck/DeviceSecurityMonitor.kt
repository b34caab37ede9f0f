/*
 * Turns incoming security signals into stored device flags and a single published
 * DeviceCheckState. onSecurityEvent dispatches on the event's type, casts it to the matching
 * signal class, and records the rooting, adb or virtual-space values. It reports detections to the
 * tracker and the non-fatal log. Unless a branch returns early, it then recomputes the state in
 * priority order: rooted, then adb, then virtual space, then clear. The instance passes itself to
 * ManualReviewUploadState.register while it is being constructed.
 */
package security.devicecheck

import android.content.Context
import app.welvelix.DeviceSignalListener
import guard.AppSignal
import guard.BaseSignal
import guard.ConfigKey
import guard.ManualReviewUploadState
import guard.ProtectionConfig
import guard.RootingSignal
import guard.SettingsBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import logging2.logNonFatalWithAttributes
import security.devicecheck.DeviceCheckState.AdbEnabledState
import security.devicecheck.DeviceCheckState.ClearState
import security.devicecheck.DeviceCheckState.RootedState
import security.devicecheck.DeviceCheckState.VirtualSpaceState
import java.util.concurrent.atomic.AtomicBoolean

class DeviceSecurityMonitor(
    private val zenrevelTracker: DeviceSignalListener,
    private val context: Context
) : DeviceSecurityStatus {
    /**
     * This is null until a rooting signal arrives. It is then set from every RootingSignal,
     * including a false one.
     */
    override var rooted: Boolean? = null
        private set

    /**
     * This is only updated when a signal does not report rooted as false, so a false signal leaves
     * the previous value in place.
     */
    override var rootingProbability: Int? = null
        private set

    private var rootingHeuristicCode: Int? = null
    /**
     * Only a definite true counts; null (no signal yet) reads as not rooted.
     */
    override val isRooted: Boolean get() = rooted == true
    /**
     * getAndSet on these atomics lets onSecurityEvent compare the previous value and so detect a
     * false-to-true change.
     */
    private val virtualSpaceDetected = AtomicBoolean(false)
    override val isVirtualSpace: Boolean
        get() = virtualSpaceDetected.get()

    private val adbActive = AtomicBoolean(false)
    override val isAdbActive: Boolean
        get() = adbActive.get()

    /**
     * This starts as ClearState before any event. As a StateFlow it keeps only the latest value
     * and does not emit an equal reassignment.
     */
    private val mutableState: MutableStateFlow<DeviceCheckState> =
        MutableStateFlow(ClearState)
    override val state: Flow<DeviceCheckState>
        get() = mutableState

    init {
        // This hands the instance over during construction, before the constructor has returned.
        ManualReviewUploadState.register(context, this)
    }

    @Suppress("NestedBlockDepth")
    override fun onSecurityEvent(event: SettingsBase?) {
        // A null event or an unlisted type matches no signal branch but still republishes the
        // state. A failed cast returns before the state update.
        when (event?.type) {
            ConfigKey.LICENSE -> {
                (event as? RootingSignal ?: return).let {
                    rooted = it.rooted

                    if (rooted == false) {
                        // This leaves only the let block, so the state below is still recomputed.
                        // A false signal after a true one therefore moves the state off
                        // RootedState.
                        return@let
                    }

                    // For example, a signal with rooted true, probability 80 and code 3 stores 80
                    // and 3 and logs the strings "true", "80" and "3".
                    rootingProbability = it.rootingProbability
                    rootingHeuristicCode = it.rootingHeuristicCode
                    val rootingProperties = mapOf(
                        "rooted" to it.rooted.toString(),
                        "rooting_probability" to it.rootingProbability.toString(),
                        "rooting_heuristic_code" to it.rootingHeuristicCode.toString()
                    )
                    logNonFatalWithAttributes(attributes = rootingProperties) { "Rooting Check" }

                    zenrevelTracker.onRootingDetected(rootingProperties)
                }
            }
            ConfigKey.PROTECTION -> {
                (event as? ProtectionConfig ?: return).apply {
                    if (!this.isEnabled) {
                        // apply is inline, so this return exits onSecurityEvent itself, and a
                        // disabled ProtectionConfig leaves the published state untouched.
                        return
                    }
                    // title, body, footer, header and subtitle are reported under virtual-space
                    // app labels. No flag is stored, so this branch alone never changes the
                    // computed state.
                    val protectionProperties =
                        mapOf(
                            "is_app_in_virtual_space" to this.isEnabled.toString(),
                            "virtual_space_app_app_label" to this.title,
                            "virtual_space_app_package_name" to this.body,
                            "virtual_space_app_signature" to this.footer,
                            "virtual_space_app_signer_name" to this.header,
                            "virtual_space_app_version_name" to this.subtitle
                        )
                    zenrevelTracker.onVirtualSpaceAppDetected(protectionProperties)
                    this@DeviceSecurityMonitor.logNonFatalWithAttributes(attributes = protectionProperties) {
                        "App detected to be in Virtual Space "
                    }
                }
            }
            ConfigKey.BASE -> {
                (event as? BaseSignal ?: return).apply {
                    // getAndSet stores every value, but only a change from inactive to active is
                    // logged and reported; repeats and deactivations are silent. The combined state
                    // below is published either way.
                    val old = adbActive.getAndSet(this.active)
                    if (!this.active || this.active == old) {
                        return@apply
                    }
                    this@DeviceSecurityMonitor.logNonFatalWithAttributes { "adb active for user" }
                    zenrevelTracker.onAdbEnabled()
                }
            }
            ConfigKey.APP -> {
                (event as? AppSignal ?: return).apply {
                    // This follows the same transition rule as the adb branch, applied to
                    // virtualSpaceDetected. For example, false then true reports once, a second
                    // true is silent, and a later false just clears the flag.
                    val old = virtualSpaceDetected.getAndSet(this.active)
                    if (!this.active || this.active == old) {
                        return@apply
                    }
                    this@DeviceSecurityMonitor.logNonFatalWithAttributes { "developer active for user" }
                    zenrevelTracker.onDeveloperOptionsEnabled()
                }
            }
            else -> {}
        }
        // A device that is both rooted and has adb active publishes RootedState. VirtualSpaceState
        // is published only when rooted is not true and adb is inactive.
        mutableState.value =
            if (rooted == true) {
                RootedState
            } else if (adbActive.get()) {
                AdbEnabledState
            } else if (virtualSpaceDetected.get()) {
                VirtualSpaceState
            } else {
                ClearState
            }
    }
}
