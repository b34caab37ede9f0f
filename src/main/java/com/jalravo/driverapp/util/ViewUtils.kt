package com.jalravo.driverapp.util

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import app.util.lazyNone
import app.util.setImageTintAttr
import app.util.vectorDrawableToBitmap
import app.util.dpToPx as contextDpToPx
import app.util.toLatLng as positionToLatLng
import com.google.android.gms.maps.model.LatLng
import com.jalravo.driverapp.model.Position

/**
 * The view helpers that the order-flow and demand screens call as statics; each one is the
 * app.util extension that does the work.
 */
object ViewUtils {

    /** A lazy value without locking, for views read on the main thread only. */
    fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazyNone(initializer)

    /** Tints the image with the colour that the theme attribute names. */
    fun tint(imageView: ImageView, @AttrRes color: Int) = imageView.setImageTintAttr(color)

    /** The drawable drawn into a bitmap, at its own size unless one is given; null if it can't load. */
    fun loadBitmap(
        context: Context,
        @DrawableRes iconRes: Int,
        widthInDP: Int? = null,
        heightInDP: Int? = null,
    ): Bitmap? = vectorDrawableToBitmap(context, heightInDP, widthInDP, iconRes)

    fun dpToPx(context: Context, dp: Int): Int = context.contextDpToPx(dp)

    fun toLatLng(position: Position): LatLng = position.positionToLatLng()
}
