/*
 * Tests planner model rules: a slot's booking state from its contract zone, replacing a slot
 * within a Workday by id, and surge text relative to a slot's window. Every slot shares the same
 * start and an end two hours later, so only id, zone and contract vary.
 */
package com.jalravo.driverapp.planner.model

import com.jalravo.driverapp.model.Surge
import java.time.LocalDate
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WorkdaysTest {

    private val start = ZonedDateTime.parse("2024-05-06T18:00:00+02:00[Europe/Berlin]")
    private val end = start.plusHours(2)
    private val tracking = SlotTrackingData.Builder("s", "e", "ls", "le", false, false, "open")

    /**
     * A null contractZone gives a slot with no contract; otherwise the contract is in that zone.
     */
    private fun slot(id: Long, zone: String, contractZone: String?) = Slot(
        id, "drn:$id", start, 7200, end, capped = false, notified = false, zone = zone, available = true,
        contract = contractZone?.let { Contract(it, start, id, null, end, 7200, emptyList()) },
        surges = emptyList(),
        slotTrackingData = tracking
    )

    @Test
    fun bookingStateOfASlotDependsOnTheContractZone() {
        // A slot is booked only when the contract zone equals the slot zone. A contract in a
        // different zone sets isBookedInAnotherZone instead, and no contract sets neither.
        assertTrue(slot(1, "berlin", "berlin").isBooked())
        assertFalse(slot(1, "berlin", "berlin").isBookedInAnotherZone)
        assertFalse(slot(2, "berlin", "potsdam").isBooked())
        assertTrue(slot(2, "berlin", "potsdam").isBookedInAnotherZone)
        assertFalse(slot(3, "berlin", null).isBooked())
        assertFalse(slot(3, "berlin", null).isBookedInAnotherZone)
    }

    @Test
    fun editedSlotReplacesOnlyTheSlotWithItsId() {
        val day = Workday(LocalDate.of(2024, 5, 6), contracts = emptyList(),
            slots = listOf(slot(1, "berlin", null), slot(2, "berlin", null)), surges = emptyList())
        val booked = slot(2, "berlin", "berlin")
        // The replacement keeps its position, and the other slots are untouched.
        assertEquals(listOf(slot(1, "berlin", null), booked), day.editSlot(booked).slots)
        // When no slot has the edited slot's id, the day comes back equal to the original.
        assertEquals(day, day.editSlot(slot(9, "berlin", "berlin")))
    }

    @Test
    fun surgeTextCarriesItsTimesOnlyWhenTheyDifferFromTheSlot() {
        val sameWindow = Surge(start, end, "+2 EUR", "2", "18:00", "20:00")
        // A surge covering exactly the slot's window shows only its text. Moving the start one
        // hour later prefixes "startDisplay - endDisplay: ", giving "19:00 - 20:00: +2 EUR".
        assertEquals("+2 EUR", sameWindow.formatBasedOnSlot(slot(1, "berlin", null)))
        val later = sameWindow.copy(start = start.plusHours(1), startDisplay = "19:00")
        assertEquals("19:00 - 20:00: +2 EUR", later.formatBasedOnSlot(slot(1, "berlin", null)))
    }
}
