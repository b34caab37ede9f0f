/*
 * Runs text recognition on the part of a camera frame inside its outer document frame and emits,
 * as a Single, whether a document code validator accepts the recognized text. The frame is
 * decoded, cropped and handed on, and callbacks on the returned task then settle the emitter and
 * close the recognizer.
 */
package com.ixsafen.android.sdk.capture.detector.mrz

import android.graphics.Bitmap

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.utils.ImageUtils
import com.ixsafen.android.sdk.capture.validation.DocumentCodeValidator

import fg.a_2

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class MRZDetector {

    fun detect(
        frame: DocumentDetectionFrame,
        validator: DocumentCodeValidator
    ): Single<Boolean> = Single.create<Boolean> { emitter: SingleEmitter<Boolean> ->
        val recognizer: TextRecognizer = dg.a_2.a(a_2.a_3().a())
        // The outer frame's rectangle must lie inside this decoded bitmap, as Bitmap.createBitmap
        // throws on a region outside its source.
        val decodedBitmap = ImageUtils().decodeScaledResource(frame.yuv, frame.frameWidth, frame.frameWidth)
        // Crop the decoded frame to the outer document frame before recognition
        val bitmap = Bitmap.createBitmap(
            decodedBitmap,
            frame.outerFrame.left,
            frame.outerFrame.top,
            frame.outerFrame.width,
            frame.outerFrame.height
        )
        // Recycling comes only after the crop has been taken from this bitmap.
        decodedBitmap.recycle()
        val image = InputImage.a(bitmap, 0)

        val task: Task<Text> = recognizer.c(image)

        task.f { result ->
            val extractedText = result.a()
            val validationResult = validator.validate(extractedText)
            // Only the validator's success flag reaches the subscriber; the rest of the result is
            // dropped.
            emitter.onSuccess(validationResult.success)
        }

        // This path settles the Single with false rather than an error, so subscribers never see
        // onError from here.
        task.d { _ ->
            emitter.onSuccess(false)
        }

        // The recognizer is closed in its own callback, apart from the two that emit.
        task.b { _ ->
            recognizer.close()
        }
    }

}
