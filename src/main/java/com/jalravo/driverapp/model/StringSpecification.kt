/*
 * Describes text to show without resolving it yet: a string or plural resource with arguments,
 * literal text, or nothing.
 */
package com.jalravo.driverapp.model

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

sealed class StringSpecification {
    class Resource(@StringRes val value: Int, vararg val args: Any) : StringSpecification()
    class Plural(@PluralsRes val value: Int, val quantity: Int, vararg val args: Any) :
        StringSpecification() {
        /**
         * Also passes quantity as the only format argument.
         */
        constructor(@PluralsRes value: Int, quantity: Int) : this(value, quantity, quantity)
    }

    object Null : StringSpecification()

    data class Text(
        val value: String
    ) : StringSpecification()
}
