/*
 * Implements Strings on top of a Context. Formatted and plural lookups go through the app's
 * localized helpers, and plain lookups go straight to Resources.
 */
package com.jalravo.driverapp.model

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import app.util.getLocalizedString
import app.util.getPluralString

open class StringsImpl(private val context: Context) : Strings {

    private val resources = context.resources

    override fun get(stringSpec: StringSpecification) = context.resolve(stringSpec)

    /**
     * Unlike the vararg overload, this reads Resources directly without the localized helper.
     */
    override fun get(@StringRes resId: Int): String = resources.getString(resId)

    override fun get(@StringRes resId: Int, vararg args: Any) =
        context.getLocalizedString(resId, *args)

    /**
     * Quantity doubles as the single format argument, matching Plural's two-argument constructor.
     */
    override fun getQuantity(@PluralsRes resId: Int, quantity: Int): String =
        context.getPluralString(resId, quantity, quantity)

    override fun getQuantity(@PluralsRes resId: Int, quantity: Int, vararg args: Any) =
        context.getPluralString(resId, quantity, *args)

    override fun getStringArray(@ArrayRes resId: Int): Array<String> =
        resources.getStringArray(resId)
}
