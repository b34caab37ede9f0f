/*
 * Drives NFC reader mode for an activity. When an adapter exists, start turns reader mode on and
 * registers a receiver for adapter state changes; stop reverses both, so it should follow start on
 * the same activity. Each detected tag is handed to NfcTagUtils to connect. Any throwable during
 * start clears the receiver and turns checks off for good, so isAvailable reports false
 * afterwards.
 */
package common

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import com.jalravo.driverapp.checkin.NfcTagUtils
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import logging2.logNonFatalWithAttributes
import logging2.logWarningWithAttributes

class NfcReaderController(
    private val nfcAdapter: Optional<NfcAdapter>,
    private val nfcTagUtils: NfcTagUtils
) {
    private var nfcChecksEnabled = true
    private var nfcAdapterChangedReceiver: NfcAdapterChangedReceiver? = null

    fun stop(activity: Activity) {
        // Disabling comes first, and its failures are only logged as warnings, so the receiver is
        // still unregistered afterwards.
        nfcAdapter.ifPresent { disableReaderModeSafely(activity, it) }
        // Null when no registration is in force (never started, failed or already stopped); then
        // nothing is unregistered.
        nfcAdapterChangedReceiver?.let { activity.unregisterReceiver(it) }
        nfcAdapterChangedReceiver = null
    }

    fun start(activity: Activity) {
        try {
            nfcAdapter.ifPresent { enableReaderModeFor(activity, it) }
            nfcAdapterChangedReceiver =
                NfcAdapterChangedReceiver(activity)
            activity.registerReceiver(
                nfcAdapterChangedReceiver,
                IntentFilter("android.nfc.action.ADAPTER_STATE_CHANGED")
            )
        } catch (e: Throwable) {
            logNonFatalWithAttributes(e) { "NFC Init failed. Disabling NFC Checks" }
            // Registration may throw after the receiver was created. Dropping the reference keeps
            // stop from unregistering a receiver that was never registered.
            nfcAdapterChangedReceiver = null
            nfcChecksEnabled = false
        }
    }

    /**
     * Returns false when there is no adapter or start failed. It says nothing about whether NFC is
     * switched on; isNfcEnabled reports that.
     */
    fun isAvailable(): Boolean = nfcAdapter.isPresent && nfcChecksEnabled

    fun isNfcEnabled(): Boolean = nfcAdapter.getOrNull()?.isEnabled ?: false

    private fun disableReaderModeSafely(activity: Activity, adapter: NfcAdapter) {
        try {
            adapter.disableReaderMode(activity)
        } catch (e: Throwable) {
            logWarningWithAttributes(e) { "Clean up failed, is the activity already destroyed?" }
        }
    }

    private fun enableReaderModeFor(activity: Activity, adapter: NfcAdapter) {
        adapter.enableReaderMode(
            activity,
            { tag -> handleNfcTag(tag) },
            NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or
                    NfcAdapter.FLAG_READER_NFC_F or NfcAdapter.FLAG_READER_NFC_V or
                    NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS,
            Bundle()
        )
    }

    private fun handleNfcTag(tag: Tag) {
        nfcTagUtils.connectToTag(tag)
    }

    /**
     * Reader mode ends when NFC is switched off; switching it back on turns it on again for the
     * activity.
     */
    private inner class NfcAdapterChangedReceiver(private val activity: Activity) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra counts as off, so only an explicit STATE_ON turns reader mode back
            // on.
            if (intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF) == NfcAdapter.STATE_ON) {
                nfcAdapter.ifPresent { enableReaderModeFor(activity, it) }
            }
        }
    }
}
