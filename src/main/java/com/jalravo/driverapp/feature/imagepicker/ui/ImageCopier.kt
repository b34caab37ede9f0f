/*
 * Copies the bytes behind a content Uri into a local file and reports the outcome as a CopyResult
 * instead of throwing. copyToFile opens both streams and hands them to copyStream. copyStream owns
 * and closes the output stream, and copyToFile closes the input stream.
 */
package com.jalravo.driverapp.feature.imagepicker.ui

import android.app.Application
import android.net.Uri
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class ImageCopier(private val application: Application) {

    private fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
        outputStream.use { it ->
            val buf = ByteArray(4 * 1024)
            while (true) {
                // read returns -1 at end of stream, and each non-negative count is written as it
                // comes back, so a short final chunk is copied exactly.
                val num = inputStream.read(buf)
                if (num < 0) break
                it.write(buf, 0, num)
            }
            it.flush()
        }
    }

    fun copyToFile(uri: Uri, outputFile: File): CopyResult {
        try {
            (application.contentResolver.openInputStream(uri)
                ?: return CopyResult.Error(Exception("Failed to open input stream from uri")))
                    .use { inputStream ->
                        copyStream(inputStream, outputFile.outputStream())
                        return CopyResult.Success
                    }
        } catch (e: IOException) {
            return CopyResult.Error(e)
        }
    }

    sealed class CopyResult {
        object Success : CopyResult()
        data class Error(val exception: Throwable) : CopyResult()
    }
}
