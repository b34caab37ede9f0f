/*
 * Turns a local file into a content Uri through FileProvider, using the app package name plus
 * ".provider" as the authority.
 */
package com.jalravo.driverapp.feature.imagepicker.ui

import android.app.Application
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class FileUriFactory(private val application: Application) {
    fun getUri(file: File): Uri =
        FileProvider.getUriForFile(
            application,
            "${application.packageName}.provider",
            file
        )
}
