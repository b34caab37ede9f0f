/*
 * Carries a notification's type and optional subtype through a Parcel, writing and reading the two
 * strings in the same order.
 */
package com.jalravo.driverapp.model

import android.os.Parcel
import android.os.Parcelable

class NotificationTrackingData(
        val type: String,
        val subtype: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(subtype)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationTrackingData> = object : Parcelable.Creator<NotificationTrackingData> {
            override fun createFromParcel(source: Parcel): NotificationTrackingData =
                    NotificationTrackingData(
                            source.readString()!!,
                            source.readString())

            override fun newArray(size: Int): Array<NotificationTrackingData?> =
                    arrayOfNulls(size)
        }
    }
}
