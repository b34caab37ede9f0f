/*
 * Starts capture screens for orchestration UI events and turns their activity results into capture
 * results that callers can observe. The owning lifecycle must reach onCreate first, which
 * registers the result launcher with the registry, before launch is called. Each event picks an
 * intent factory on CaptureActivity, and the returned result is routed by its extras to a
 * document, liveness, face photo or cancelled result. All results pass through one PublishSubject
 * exposed as an Observable.
 */
package com.ixsafen.android.sdk.orchestration.internal.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.common.di.qualifier.ApplicationContext
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.util.DefaultLifecycleObserver
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges
import com.ixsafen.android.sdk.capture.ui.camera.util.IntentHelper
import com.ixsafen.api.client.data.DocSide
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import result.CaptureResult
import uievent.OneOffUiEvent

class OrchestrationIntentLauncher(
    @ApplicationContext
    private val context: Context,
    private val ixsafenConfig: IxsafenConfig,
    private val activityResultRegistry: ActivityResultRegistry,
) : DefaultLifecycleObserver {

    /**
     * Set only in onCreate, so calling launch before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * A PublishSubject replays nothing, so a result emitted while nobody is subscribed is lost.
     */
    private val captureResultSubject: PublishSubject<CaptureResult> = PublishSubject.create()

    @Suppress("ComplexCondition")
    fun launch(uiEvent: OneOffUiEvent) {
        when (uiEvent) {
            // Idle, and any other event caught by the else branch, starts no activity.
            OneOffUiEvent.Idle -> Unit
            OneOffUiEvent.FaceCapture -> launcher.launch(
                CaptureActivity.createFaceIntent(context, ixsafenConfig, null)
            )
            OneOffUiEvent.LivenessCapture -> launcher.launch(
                CaptureActivity.createLivenessIntent(context, ixsafenConfig)
            )
            is OneOffUiEvent.DocumentCapture -> launcher.launch(
                CaptureActivity.createDocumentIntent(
                    context,
                    ixsafenConfig,
                    uiEvent.docSide == DocSide.FRONT,
                    uiEvent.documentType,
                    uiEvent.countryCode,
                    uiEvent.documentFormat
                )
            )
            else -> Unit
        }
    }

    fun observeCaptureResults(): Observable<CaptureResult> = captureResultSubject.hide()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The registry only accepts a lifecycle-bound registration before the owner is started, so
        // this is done in onCreate. The registration is held under KEY_ORCHESTRATION.
        launcher = activityResultRegistry.register(
            KEY_ORCHESTRATION,
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            onActivityResult(activityResult)
        }
    }

    /**
     * Result codes other than OK and CANCELED emit nothing, and neither does an OK result with no
     * data intent.
     */
    private fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data ?: return

            // The order of checks matters: a document type in the data wins, then a VIDEO_PATH
            // extra means liveness, and anything else is treated as a face photo.
            if (IntentHelper.getDocTypeFrom(data) != null) {
                handleDocumentCaptureResult(
                    IntentHelper.getDocumentDataBundle(data),
                    CaptureActivity.getUploadedFileId(data)
                )
            } else {
                if (data.hasExtra(CaptureActivity.VIDEO_PATH)) {
                    handleFaceLivenessResult(data)
                } else {
                    handleFacePhotoResult(activityResult)
                }
            }
        } else if (activityResult.resultCode == Activity.RESULT_CANCELED) {
            captureResultSubject.onNext(CaptureResult.Cancelled)
        }
    }

    private fun handleFacePhotoResult(activityResult: ActivityResult) {
        // Emits nothing when the data or the uploaded file id is missing. It only logs the extra
        // keys so the failure can be traced.
        val fileName = activityResult.data?.let { CaptureActivity.getUploadedFileId(it) }
            ?: return Timber.i(
                "Failed to parse intent that contains ${activityResult.data?.extras?.keySet()}"
            )
        captureResultSubject.onNext(CaptureResult.FacePhotoResult(fileName))
    }

    private fun handleFaceLivenessResult(data: Intent) {
        // With no video path, no liveness result is emitted.
        val videoPath =
            data.getStringExtra(CaptureActivity.VIDEO_PATH) ?: return
        // The intent must carry the challenges under this key whenever a video path is present,
        // because the non-null cast requires a value.
        val performedChallenges = data.getSerializableExtra(
            "ixsafen_liveness_challenges"
        ) as LivenessPerformedChallenges
        captureResultSubject.onNext(
            CaptureResult.LivenessPerformedResult(
                videoPath,
                performedChallenges
            )
        )
    }

    /**
     * The file id may be null and is passed on unchanged.
     */
    private fun handleDocumentCaptureResult(dataBundle: CaptureStepDataBundle, fileId: String?) {
        captureResultSubject.onNext(
            CaptureResult.DocumentResult(dataBundle, fileId)
        )
    }

    private companion object {
        /**
         * The key for this launcher's registration in the registry.
         */
        private const val KEY_ORCHESTRATION = "orchestration"
    }

    /**
     * Creates a launcher for a given ActivityResultRegistry.
     */
    interface Factory {
        fun create(registry: ActivityResultRegistry): OrchestrationIntentLauncher
    }
}
