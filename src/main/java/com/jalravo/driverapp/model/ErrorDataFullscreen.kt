/*
 * Passes all fields straight to ErrorData; image has no default, so callers must pass it, even as
 * null.
 */
package com.jalravo.driverapp.model

class ErrorDataFullscreen(
    title: String,
    message: String,
    primaryAction: String,
    secondaryAction: String? = null,
    image: Int?,
    tag: String
) : ErrorData(
    title,
    message,
    primaryAction,
    secondaryAction,
    image,
    tag
)
