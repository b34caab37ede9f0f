/*
 * Carries a help article's nullable title, body and url across Android Parcel boundaries. The
 * platform rebuilds instances through CREATOR, which calls the Parcel constructor.
 */
package com.jalravo.driverapp.model

import android.os.Parcel
import android.os.Parcelable

data class ZendeskArticle(
    val title: String?,
    val body: String?,
    val url: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The strings are written in title, body, url order, and the Parcel constructor must read them
     * in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZendeskArticle> =
            object : Parcelable.Creator<ZendeskArticle> {
                override fun createFromParcel(source: Parcel): ZendeskArticle {
                    return ZendeskArticle(source)
                }

                override fun newArray(size: Int): Array<ZendeskArticle?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Each readString call takes the next value, so this order mirrors writeToParcel. Reordering
     * either side would swap fields.
     */
    constructor(parcelIn: Parcel) : this(
        title = parcelIn.readString(),
        body = parcelIn.readString(),
        url = parcelIn.readString()
    )
}
