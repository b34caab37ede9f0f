/*
 * Fans capture errors and flow-ended results out to every registered listener. The copy-on-write
 * set lets a listener add or remove listeners during a dispatch without disturbing it, because
 * each dispatch walks a snapshot of the set.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view

import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.IxsafenActiveVideoCaptureListener
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model.IxsafenActiveVideoCaptureError
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.model.IxsafenActiveVideoCaptureFlowResult

import java.util.concurrent.CopyOnWriteArraySet

internal class IxsafenActiveVideoCaptureListenerHelper {

    private val listeners = CopyOnWriteArraySet<IxsafenActiveVideoCaptureListener>()

    /**
     * A listener that is already present is not added again, so it is notified only once per
     * event.
     */
    fun addListener(listener: IxsafenActiveVideoCaptureListener) {
        this.listeners.add(listener)
    }

    fun dispatchError(error: IxsafenActiveVideoCaptureError) {
        listeners.forEach {
            it.onError(error)
        }
    }

    fun dispatchFlowResult(flowResult: IxsafenActiveVideoCaptureFlowResult) {
        listeners.forEach {
            it.onFlowEnded(flowResult)
        }
    }

    fun removeListener(listener: IxsafenActiveVideoCaptureListener) {
        this.listeners.remove(listener)
    }
}
