package auth2

/**
 * Lets callers trigger a session refresh without depending on RiderIdentityRepository.
 */
interface RefreshSessionAction {

    fun execute(): Kh.b_2
}
