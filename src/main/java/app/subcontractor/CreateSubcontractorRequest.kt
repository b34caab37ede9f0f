package app.subcontractor

import java.time.LocalDate

/**
 * A new substitute's details as the add-subcontractor form collects them.
 */
data class CreateSubcontractorRequest(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val emailAddress: String,
    val dateOfBirth: LocalDate,
)
