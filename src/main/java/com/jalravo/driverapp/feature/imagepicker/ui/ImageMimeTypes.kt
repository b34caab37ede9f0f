/*
 * Lists the MIME types, JPEG and PNG, that the gallery picker accepts.
 */
package com.jalravo.driverapp.feature.imagepicker.ui

object ImageMimeTypes {
    val imageMimeTypes: Array<String> = arrayOf("image/jpeg", "image/png")
}
