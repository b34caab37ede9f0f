/*
 * Shared base for error content: texts, an optional second action, an optional image and a tag.
 */
package com.jalravo.driverapp.model

abstract class ErrorData(
    val title: String,
    val message: String,
    val primaryAction: String,
    val secondaryAction: String? = null,
    val image: Int? = null,
    val tag: String
)
