/*
 * Provides a lazily created main-looper Handler for drawable scheduling and packs a drawable's
 * intrinsic size into a Long.
 */
package app.drawable

import P0.l_2
import P0.m
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

internal val mainHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

internal val Drawable.intrinsicSize: Long
  get() {
    val width = intrinsicWidth
    val height = intrinsicHeight
    // If either dimension is negative, l_2.b.a() is returned instead.
    return if (width >= 0 && height >= 0) {
      m.a(width.toFloat(), height.toFloat())
    } else {
      l_2.b.a()
    }
  }
