/*
 * Lookup interface for app text: by StringSpecification, by string resource with optional format
 * arguments, by plural resource with a quantity, and by string array resource.
 */
package com.jalravo.driverapp.model

import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface Strings {
    operator fun get(stringSpec: StringSpecification): String
    operator fun get(@StringRes resId: Int): String
    operator fun get(@StringRes resId: Int, vararg args: Any): String
    fun getQuantity(@PluralsRes resId: Int, quantity: Int): String
    fun getQuantity(@PluralsRes resId: Int, quantity: Int, vararg args: Any): String
    fun getStringArray(@ArrayRes resId: Int): Array<String>
}
