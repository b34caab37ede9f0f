/*
 * Fetches the rider identity and maps it into a LoginSuccess, translating HTTP failures into
 * domain exceptions; also exposes a call that passes the cached access token to the identity token
 * API's revokeToken.
 */
package auth2

import app.rider.api.RiderApi
import com.jalravo.driverapp.error.RiderNotFoundException
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.v2.api.model.request.ApiRiderIdentity
import identity.IdentityTokenApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException

class RiderIdentityRepository(
    private val riderApi: RiderApi,
    private val identityApi: IdentityTokenApi,
    private val authRepository: AuthRepository,
    private val identityMapper: IdentityMapper,
    private val errorMapper: AuthErrorMapper,
) {

    /**
     * mapRider also stores the id token in AuthRepository, so a successful map changes stored auth
     * state.
     */
    private fun mapIdentity(identity: ApiRiderIdentity) =
        LoginSuccess(rider = identityMapper.mapRider(identity))

    fun loginWithIdentity(): Single<LoginSuccess> =
        riderApi.identity()
            .map(::mapIdentity)
            // A 404 from the identity endpoint is reported as RiderNotFoundException, any other
            // error is wrapped in a SimpleDomainException.
            .onErrorResumeNext { t ->
                if ((t is HttpException) && (t.code() == 404)) {
                    Single.error<LoginSuccess>(RiderNotFoundException())
                } else {
                    Single.error<LoginSuccess>(SimpleDomainException(t))
                }
            }

    /**
     * The cached access token is read when refreshIdentity is called, not when the returned
     * Completable is subscribed.
     */
    fun refreshIdentity(): Completable =
        identityApi.revokeToken(authRepository.getCachedAccessToken())
}
