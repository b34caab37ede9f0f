/*
 * Models the actions a notification can trigger, as a closed set of Android Parcelable types. Each
 * subtype writes its fields in writeToParcel and reads them back in its CREATOR. A Parcel has no
 * field names, so the read order must match the write order exactly. Fields are nullable strings,
 * an optional Long or a LocalDate. The singleton actions write one placeholder int, which their
 * CREATOR reads and discards before returning the single instance.
 */
package com.jalravo.driverapp.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

sealed class NotificationAction : Parcelable {
    data class InflightMultiPickupCyriRen(
        val pickupId: String?,
        val pickupDrnId: String?,
        val deliveryIds: String?,
        val deliveryDrnIds: String?
    ): NotificationAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InflightMultiPickupCyriRen> = object : Parcelable.Creator<InflightMultiPickupCyriRen> {
                // Reads the four strings in the same order that writeToParcel writes them. A null
                // field round-trips as null.
                override fun createFromParcel(source: Parcel): InflightMultiPickupCyriRen =
                    InflightMultiPickupCyriRen(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                    )

                override fun newArray(size: Int): Array<InflightMultiPickupCyriRen?> =
                    arrayOfNulls(size)
            }
        }

        /**
         * Zero means the content holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Changing this order without changing createFromParcel to match would swap ids on the
         * receiving side.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(pickupId)
            dest.writeString(pickupDrnId)
            dest.writeString(deliveryIds)
            dest.writeString(deliveryDrnIds)
        }
    }
    /**
     * Uses the same four-string layout as InflightMultiPickupCyriRen but holds single delivery
     * ids. The two types are distinguished by their CREATOR, not by anything written into the
     * Parcel.
     */
    data class AtRestaurantCyriRen(
        val pickupId: String?,
        val pickupDrnId: String?,
        val deliveryId: String?,
        val deliveryDrnId: String?
    ): NotificationAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AtRestaurantCyriRen> = object : Parcelable.Creator<AtRestaurantCyriRen> {
                override fun createFromParcel(source: Parcel): AtRestaurantCyriRen =
                    AtRestaurantCyriRen(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                    )

                override fun newArray(size: Int): Array<AtRestaurantCyriRen?> =
                    arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(pickupId)
            dest.writeString(pickupDrnId)
            dest.writeString(deliveryId)
            dest.writeString(deliveryDrnId)
        }
    }
    /**
     * A plain class rather than a data class, so two instances with the same zoneCode are not
     * equal.
     */
    class OpenHomeScreen(val zoneCode: String?) : NotificationAction() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(zoneCode)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenHomeScreen> = object : Parcelable.Creator<OpenHomeScreen> {
                override fun createFromParcel(parcel: Parcel) = OpenHomeScreen(parcel.readString())

                override fun newArray(size: Int): Array<OpenHomeScreen?> = arrayOfNulls(size)
            }
        }
    }

    object OpenPlanner : NotificationAction() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This placeholder int carries no data, and createFromParcel must consume it to stay
            // aligned.
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenPlanner> {
            override fun createFromParcel(parcel: Parcel): OpenPlanner {
                parcel.readInt()
                // Returns the existing object, so identity checks on OpenPlanner still hold after
                // unparceling.
                return OpenPlanner
            }

            override fun newArray(size: Int): Array<OpenPlanner?> = arrayOfNulls(size)
        }
    }

    data class OpenBrowseSessions(
        val zoneCode: String?,
        val slotId: Long?,
        val slotDrnId: String?
    ) : NotificationAction() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(zoneCode)
            // Presence marker precedes the optional slot id
            if (slotId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(slotId)
            }
            dest.writeString(slotDrnId)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenBrowseSessions> = object : Parcelable.Creator<OpenBrowseSessions> {
                // A marker of 0 yields a null slotId and skips reading a long. For example,
                // zoneCode "A", slotId 42 and slotDrnId "x" are written as "A", 1, 42L, "x", while
                // a null slotId is written as "A", 0, "x".
                override fun createFromParcel(parcel: Parcel) = OpenBrowseSessions(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString()
                )

                override fun newArray(size: Int): Array<OpenBrowseSessions?> = arrayOfNulls(size)
            }
        }
    }

    class OpenBrowseSessionsNewRelease(val releasedDate: LocalDate) : NotificationAction() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // LocalDate goes through Java serialization here instead of being split into numeric
            // fields.
            dest.writeSerializable(releasedDate)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenBrowseSessionsNewRelease> = object : Parcelable.Creator<OpenBrowseSessionsNewRelease> {
                // The cast assumes that the serialized value is a LocalDate. Any other value
                // throws a ClassCastException.
                override fun createFromParcel(parcel: Parcel) = OpenBrowseSessionsNewRelease(parcel.readSerializable() as LocalDate)

                override fun newArray(size: Int): Array<OpenBrowseSessionsNewRelease?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Being a data object, it gets a readable toString and equality, while following the same
     * placeholder-int Parcel layout as OpenPlanner.
     */
    data object NewAssignmentNotification : NotificationAction() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<NewAssignmentNotification> {
            override fun createFromParcel(parcel: Parcel): NewAssignmentNotification {
                parcel.readInt()
                return NewAssignmentNotification
            }

            override fun newArray(size: Int): Array<NewAssignmentNotification?> = arrayOfNulls(size)
        }
    }
}
