/*
 * Holds the footer under a day: Hidden, ReadOnly, or BookSessions, which carries the day and its
 * tap action.
 */
package com.jalravo.driverapp.planner.view

import java.time.LocalDate

sealed class PlannerFooter {
    object Hidden : PlannerFooter()
    object ReadOnly : PlannerFooter()
    data class BookSessions(val day: LocalDate, val onFooterTapped: () -> Unit) : PlannerFooter()
}
