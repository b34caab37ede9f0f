package com.jalravo.driverapp.util

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.util.DialogBuilder
import app.util.createAlertDialog

/** Inflates [layoutRes] with this group as its parent; returns the root of the result. */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

fun ViewGroup.inflateLayout(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    inflate(layoutRes, attachToRoot)

@JvmName("inflateLayoutInto")
fun inflateLayout(parent: ViewGroup, @LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    parent.inflate(layoutRes, attachToRoot)

/** A view looked up on first use, on the main thread only. */
fun <T> lazyView(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun View.disable() {
    isEnabled = false
}

/** An alert dialog built by [init]; the caller shows it. */
fun alert(context: Context, init: DialogBuilder<out DialogInterface>.() -> Unit): DialogBuilder<DialogInterface> =
    context.createAlertDialog(init)
