/*
 * Pairs a nullable fid with a nullable authToken; either may be absent.
 */
package app.firebase.installation

data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?,
)
