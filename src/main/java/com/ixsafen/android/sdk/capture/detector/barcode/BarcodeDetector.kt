/*
 * Runs ML Kit barcode scanning, limited to the PDF417 format, on a document frame and returns the
 * outcome as an RxJava Single of BarcodeValidationResult. detect converts the frame with the YUV
 * helper for realtime analysis or the JPEG helper otherwise. It hands the image to a lazily built
 * scanner and joins the raw values of all detected barcodes into one result. Conversion
 * exceptions, scanner failures and empty output all yield the same shared placeholder result.
 * Every emission first checks that the emitter has not been disposed.
 */
package com.ixsafen.android.sdk.capture.detector.barcode

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.ixsafen.android.sdk.capture.detector.helper.toInputImageFromJpeg
import com.ixsafen.android.sdk.capture.detector.helper.toInputImageFromYuv
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.utils.asSingle
import com.ixsafen.android.sdk.capture.validation.device.BarcodeValidationResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

open class BarcodeDetector {

    private var isRealtimeProcessingOngoing = false
    /**
     * Built on first use, which happens inside Single.create, so the client is only created once a
     * returned Single is subscribed.
     */
    private val barcodeDetector: BarcodeScanner by lazy { initializeBarcodeDetector() }

    /**
     * The lock covers only the check and the construction of the Single; scanning runs later, on
     * subscription, outside it.
     */
    @Synchronized
    open fun detect(
        documentFrame: DocumentDetectionFrame,
        isRealtimeAnalysis: Boolean = true,
    ): Single<BarcodeValidationResult> =
        if (isRealtimeProcessingOngoing && isRealtimeAnalysis) {
            // A skipped frame gets the placeholder at once without touching the scanner.
            OMITTED_FRAME_ANALYSE_RESULT.asSingle()
        } else {
            Single.create { emitter ->
                try {
                    val inputImage = if (isRealtimeAnalysis) {
                        documentFrame.toInputImageFromYuv()
                    } else {
                        documentFrame.toInputImageFromJpeg()
                    }

                    // process is asynchronous, so the emitter fires from the success or failure
                    // listener rather than from this lambda.
                    barcodeDetector.process(inputImage)
                        .addOnSuccessListener { barcodeVisionList ->
                            val barcodeResult = barcodeVisionList.toBarcodeResult()
                            emitter.onSuccessIfNotDisposed(barcodeResult)
                        }
                        .addOnFailureListener {
                            // A failed scan is delivered as a success carrying the placeholder, so
                            // subscribers never receive onError from this Single.
                            emitter.onSuccessIfNotDisposed(OMITTED_FRAME_ANALYSE_RESULT)
                        }
                } catch (ex: Exception) {
                    emitter.onSuccessIfNotDisposed(OMITTED_FRAME_ANALYSE_RESULT)
                }
            }
        }

    private fun initializeBarcodeDetector(): BarcodeScanner {
        val detectionOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_PDF417)
            .build()

        return BarcodeScanning.getClient(detectionOptions)
    }

    /**
     * The Single may be disposed before ML Kit's callback arrives; emitting only when not disposed
     * skips delivery to a subscriber that is gone.
     */
    private fun SingleEmitter<BarcodeValidationResult>.onSuccessIfNotDisposed(value: BarcodeValidationResult) {
        if (!isDisposed) {
            this.onSuccess(value)
        }
    }

    private fun List<Barcode>.toBarcodeResult(): BarcodeValidationResult {
        val builder = StringBuilder()
        // When several barcodes yield a value, the last one assigned wins.
        var icaoVersion: String? = null
        if (this.isNotEmpty()) {
            forEach { barcode ->
                barcode.a()?.let { barcodeDriverLicense ->
                    barcodeDriverLicense.a()?.let {
                        icaoVersion = it
                    }
                }
                // Values from all barcodes are appended with no separator; two barcodes with "AB"
                // and "CD" give data "ABCD".
                barcode.c()?.let { barcodeRawData ->
                    builder.append(barcodeRawData)
                }
            }
        }

        // isNotBlank also rejects whitespace-only output, which then falls through to the
        // placeholder just like an empty list.
        if (builder.isNotBlank()) {
            return BarcodeValidationResult(
                data = builder.toString(),
                icaoVersion = icaoVersion,
                isSuccess = true,
            )
        }

        return OMITTED_FRAME_ANALYSE_RESULT
    }

    companion object {
        /**
         * Sets only isSuccess = true and leaves the other fields at their defaults; it is shared
         * by skipped frames, failures and frames without usable data.
         */
        private val OMITTED_FRAME_ANALYSE_RESULT = BarcodeValidationResult(
            isSuccess = true,
        )
    }
}
