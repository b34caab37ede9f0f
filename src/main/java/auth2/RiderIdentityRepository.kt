package auth2

import app.rider.api.RiderApi
import com.jalravo.driverapp.error.RiderNotFoundException
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.v2.api.model.request.ApiRiderIdentity
import identity.IdentityTokenApi
import retrofit2.HttpException

/**
 * Turns rider identity responses into LoginSuccess and maps their errors; mapping also stores the
 * sub-DRN id as the id token.
 */
class RiderIdentityRepository(
    private val riderApi: RiderApi,
    private val identityApi: IdentityTokenApi,
    private val authRepository: AuthRepository,
    private val identityMapper: IdentityMapper,
    private val errorMapper: AuthErrorMapper,
) {

    private fun mapIdentity(identity: ApiRiderIdentity) =
        LoginSuccess(rider = identityMapper.mapRider(identity))

    fun loginWithIdentity(): Kh.u_2<LoginSuccess> =
        riderApi.identity()
            .w(::mapIdentity)
            // A 404 from the identity endpoint is reported as RiderNotFoundException, any other
            // error is wrapped in a SimpleDomainException.
            .z { t ->
                if ((t is HttpException) && (t.a() == 404)) {
                    Kh.u_2.n<LoginSuccess>(RiderNotFoundException())
                } else {
                    Kh.u_2.n<LoginSuccess>(SimpleDomainException(t))
                }
            }

    /**
     * The token is read when refreshIdentity() is called, not when the returned stream is
     * subscribed.
     */
    fun refreshIdentity(): Kh.b_2 =
        identityApi.revokeToken(authRepository.cachedAccessToken)
}
