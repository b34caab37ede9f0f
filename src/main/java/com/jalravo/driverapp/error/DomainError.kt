package com.jalravo.driverapp.error

/**
 * The title, message and type of an error that the server sent; type is the server's error code.
 */
open class DomainError(val title: String?, val message: String?, val type: String?) {
    val key: String? get() = type

    fun title(): String? = title

    fun message(): String? = message

    fun code(): String? = type
}
