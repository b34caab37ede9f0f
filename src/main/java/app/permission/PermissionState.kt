package app.permission

/**
 * Set of states that the permission requester can be in
 *
 * @see Granted
 * @see Revoked
 * @see NotGranted
 *
 */
sealed class PermissionState {
    /** Permission was granted to us by the user */
    object Granted: PermissionState()

    /** Permissions that were denied in the result of a request */
    data class Revoked(val revoked: List<String>): PermissionState()

    /**
     * Permission was not granted
     * */
    data class NotGranted(val notGrantedPermissions: List<String>): PermissionState()

    /** Permission was not granted, "Rational" should be shown before [requestPermissions] */
    data class Rationale(val rationalePermissions: List<String>): PermissionState()
}
