/*
 * Holds a subcontractor's contact data, and exposes the name only as first and last joined.
 */
package app.subcontractor

/**
 * Subcontractor data
 */
data class Subcontractor(
    val uuid: String,
    private val firstName: String,
    private val lastName: String,
    val phone: String,
    val emailAddress: String
) {
    val fullName: String
        get() = "$firstName $lastName"
}
