/*
 * A Parcelable notification payload. writeToParcel and CREATOR must handle the fields in the same
 * order, because a Parcel is read back in sequence with no field names. The nullable trackingData
 * is preceded by an int flag, 0 for absent and 1 for present, so the reader knows whether its
 * fields follow.
 */
package com.jalravo.driverapp.model

import android.os.Parcel
import android.os.Parcelable

class RemoteNotification(val action: NotificationAction?,
                         val trackingData: NotificationTrackingData?,
                         val title: String? = null,
                         val body: String? = null,
                         val useSound: Boolean = false) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(action, flags)
        if (trackingData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trackingData.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(body)
        // Booleans are stored as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (useSound) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteNotification> = object : Parcelable.Creator<RemoteNotification> {
            // Arguments are evaluated left to right, so each read consumes the parcel in the
            // sequence writeToParcel produced.
            override fun createFromParcel(parcel: Parcel): RemoteNotification =
                    RemoteNotification(
                            parcel.readParcelable(RemoteNotification::class.java.classLoader),
                            if (parcel.readInt() == 0) null else NotificationTrackingData.CREATOR.createFromParcel(parcel),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<RemoteNotification>(size)
        }
    }
}
