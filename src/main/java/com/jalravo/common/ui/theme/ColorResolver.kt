package com.jalravo.common.ui.theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/** Reads colours from the current theme. */
object ColorResolver {

    /** The colour that [attribute] names in the theme, following a reference to a colour resource. */
    @ColorInt
    fun resolveColor(context: Context, @AttrRes attribute: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attribute, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
