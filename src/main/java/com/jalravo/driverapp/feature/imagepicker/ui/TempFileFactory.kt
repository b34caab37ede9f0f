/*
 * Builds a File handle named after the current ISO-formatted time inside the app's external
 * pictures directory. Only the path is made, and nothing is written to disk.
 */
package com.jalravo.driverapp.feature.imagepicker.ui

import android.app.Application
import android.os.Environment
import app.util.DateTimeHelper
import java.io.File

class TempFileFactory(
    private val application: Application,
    private val dateTimeUtils: DateTimeHelper
) {
    fun createImageFile(): File {
        val timeStamp: String = dateTimeUtils.formatIsoDateTime(dateTimeUtils.nowZoned())
        val dir = application.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File(dir, "$timeStamp.jpeg")
    }
}
