/*
 * Wraps Context lookups for colors, dimensions, drawables, strings and theme attributes as
 * extension functions, and adds top-level wrappers that take the context as first argument and
 * delegate to them. Drawable lookups go through ContextDrawables and assert a non-null result, so
 * a drawable that cannot be loaded throws a NullPointerException instead of returning null. Theme
 * lookups resolve the attribute against the context's theme with references followed, then read
 * either the raw data or the resource id from the TypedValue.
 */
package app.ui.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import compat.ContextDrawables

// Context color utilities
fun Context.getColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.getColorStateList(@ColorRes colorRes: Int): ColorStateList? {
    return ContextCompat.getColorStateList(this, colorRes)
}

// Context resource utilities
fun Context.getDimensionPixelSize2(@DimenRes dimenRes: Int): Int {
    return resources.getDimensionPixelSize(dimenRes)
}

fun Context.getDimension2(@DimenRes dimenRes: Int): Float {
    return resources.getDimension(dimenRes)
}

// Context drawable utilities
fun Context.getDrawable(@DrawableRes drawableRes: Int): Drawable {
    return ContextDrawables.getDrawable(this, drawableRes)!!
}

fun Context.getDrawableOrNull(@DrawableRes drawableRes: Int?): Drawable? {
    // Both null and -1 mean no drawable here. Any other id must resolve, because the non-null
    // assertion still applies.
    return if (drawableRes != null && drawableRes != -1) {
        ContextDrawables.getDrawable(this, drawableRes)!!
    } else {
        null
    }
}

// Context string utilities
fun Context.getString2(@StringRes stringRes: Int): String {
    return resources.getString(stringRes)
}

// Context theme attribute utilities
fun Context.getThemeAttributeValue(@AttrRes attribute: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attribute, value, true)
    // A fresh TypedValue has data 0, so an attribute the theme does not define returns 0.
    return value.data
}

fun Context.getThemeDrawable(@AttrRes attribute: Int): Drawable {
    val resId = getThemeAttributeResourceId(attribute)
    return ContextDrawables.getDrawable(this, resId)!!
}

fun Context.getThemeAttributeResourceId(@AttrRes attribute: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attribute, value, true)
    // The id is 0 when the attribute is missing or holds an inline value rather than a resource
    // reference.
    return value.resourceId
}

// The same lookups in the call form that the UI-kit views use, with the context as first argument
@JvmName("dimensionPixelSizeOf")
fun getDimensionPixelSize2(context: Context, @DimenRes dimenRes: Int): Int = context.getDimensionPixelSize2(dimenRes)

/**
 * Each wrapper needs its own JVM name. An extension compiles to a static method that takes the
 * receiver as first parameter, so a wrapper and its extension would otherwise have identical JVM
 * signatures in this file's class.
 */
@JvmName("drawableOrNullOf")
fun getDrawableOrNull(context: Context, @DrawableRes drawableRes: Int?): Drawable? = context.getDrawableOrNull(drawableRes)

@JvmName("themeAttributeValueOf")
fun getThemeAttributeValue(context: Context, @AttrRes attribute: Int): Int = context.getThemeAttributeValue(attribute)

@JvmName("themeDrawableOf")
fun getThemeDrawable(context: Context, @AttrRes attribute: Int): Drawable = context.getThemeDrawable(attribute)

@JvmName("drawableOf")
fun getDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable = context.getDrawable(drawableRes)
