/*
 * ErrorData with a single action that can be passed through an Android Parcel. writeToParcel and
 * the Parcel constructor must keep the same field order: title, message, action, image, tag.
 * secondaryAction is never set here and is never written.
 */
package com.jalravo.driverapp.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class ErrorDataMessage(
    title: String,
    message: String,
    action: String,
    image: Int?,
    tag: String
) : ErrorData(
    title,
    message,
    action,
    image = image,
    tag = tag
), Parcelable {
    /**
     * Reading assumes every string was written; a null string read here throws at the !! check.
     */
    constructor(parcelIn: Parcel) : this(
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        // -1 is written for a missing image
        parcelIn.readInt().takeIf { it != -1 },
        parcelIn.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(primaryAction)
        // -1 stands for null, so an image whose value is -1 reads back as null.
        dest.writeInt(image ?: -1)
        dest.writeString(tag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorDataMessage> = object : Parcelable.Creator<ErrorDataMessage> {
            override fun createFromParcel(source: Parcel): ErrorDataMessage {
                return ErrorDataMessage(source)
            }

            override fun newArray(size: Int): Array<ErrorDataMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
