/*
 * Reads a raw resource fully into a String, returning null after logging when the id does not
 * exist.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.util

import android.content.Context
import android.content.res.Resources
import android.util.Log
import androidx.annotation.RawRes

import java.io.BufferedReader

internal class RawResourceReader(
    private val context: Context,
) {

    /**
     * use closes the reader even if readText throws; only NotFoundException is caught, so other
     * I/O errors still propagate.
     */
    fun read(@RawRes rawResId: Int): String? =
        try {
            context.resources
                .openRawResource(rawResId)
                .bufferedReader()
                .use(BufferedReader::readText)
        } catch (e: Resources.NotFoundException) {
            Log.e(this::class.java.simpleName, e.message, e)
            null
        }
}
