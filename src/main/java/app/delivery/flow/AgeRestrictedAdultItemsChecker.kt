/*
 * Logs a non-fatal report when a mapped assignment holds an adult item that has a required age.
 * The same assignment id is reported only once in a row.
 */
package app.delivery.flow

import com.jalravo.driverapp.model.Assignment
import logging2.logExceptionWithAttributes

class AgeRestrictedAdultItemsChecker {
    /**
     * Only the last reported id is kept, so an assignment can be reported again after another
     * age-restricted one was reported.
     */
    private var lastNotifiedAssignmentId: String? = null

    fun reportAgeRestrictedAssignment(assignment: Assignment) {
        if (lastNotifiedAssignmentId != assignment.assignmentId && containsAgeRestrictedAdultItem(assignment)) {
            lastNotifiedAssignmentId = assignment.assignmentId
            logExceptionWithAttributes(attributes = mapOf("assignmentId" to assignment.assignmentId)) { ageRestrictedMessage() }
        }
    }

    private fun containsAgeRestrictedAdultItem(assignment: Assignment) =
        assignment.deliveries.flatMap { it.items }.any { it.adultItem && it.requiredAge != null }

    private fun ageRestrictedMessage() = "Age restricted adult item found"
}
