/*
 * Checks that NotificationAction variants and ErrorDataMessage come back equal after being written
 * to and read from an Android Parcel. The checks cover null optional fields, a date field, and
 * object variants that must come back as the very same instance.
 */
package com.jalravo.driverapp.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelledModelsTest {

    @Suppress("DEPRECATION")
    private fun <T : Parcelable> roundTrip(value: T): T {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            parcel.writeString("end")
            parcel.setDataPosition(0)
            val read = parcel.readParcelable<T>(javaClass.classLoader)!!
            assertEquals("end", parcel.readString())
            return read
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun notificationActionsSurviveTheIntent() {
        assertEquals(openBrowse("berlin", 42L, "drn:42"), roundTrip(openBrowse("berlin", 42L, "drn:42")))
        // A null slotId must survive as null, not as a default number.
        assertNull(roundTrip(openBrowse("berlin", null, "drn:1")).slotId)
        assertEquals("drn:1", roundTrip(openBrowse("berlin", null, "drn:1")).slotDrnId)
        // assertSame: unparcelling an object variant must yield the singleton itself, not a new
        // instance.
        assertSame(NotificationAction.OpenPlanner, roundTrip(NotificationAction.OpenPlanner))
        assertSame(NotificationAction.NewAssignmentNotification, roundTrip(NotificationAction.NewAssignmentNotification))
        assertEquals(LocalDate.of(2024, 5, 6),
            roundTrip(NotificationAction.OpenBrowseSessionsNewRelease(LocalDate.of(2024, 5, 6))).releasedDate)
        val atRestaurant = NotificationAction.AtRestaurantCyriRen("1", "drn:p1", null, "drn:d1")
        assertEquals(atRestaurant, roundTrip(atRestaurant))
    }

    @Test
    fun errorDialogDataSurvivesWithAndWithoutImage() {
        val withImage = roundTrip(ErrorDataMessage("Title", "Message", "OK", 7, "error.tag.network"))
        assertEquals(listOf("Title", "Message", "OK", "error.tag.network"),
            listOf(withImage.title, withImage.message, withImage.primaryAction, withImage.tag))
        assertEquals(7, withImage.image)
        // An ErrorDataMessage without an image must read back with image still null.
        assertNull(roundTrip(ErrorDataMessage("T", "M", "OK", null, "tag")).image)
    }

    private fun openBrowse(zone: String, slotId: Long?, slotDrnId: String) =
        NotificationAction.OpenBrowseSessions(zone, slotId, slotDrnId)
}
