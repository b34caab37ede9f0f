/*
 * Declares Retrofit endpoints for the identity server: token grants, token revocation, and the
 * passkey registration and login handshake. The passcode, passkey and refresh grants all post form
 * fields to /oauth/token and differ only in grant_type and the fields they send. Default values
 * fill in grant_type and the provider, so callers pass just the credentials. The suspend methods
 * return parsed bodies, refreshTokens returns a Call, revokeToken returns an Rx Completable, and
 * the passkey endpoints return a raw ResponseBody for callers to parse.
 */
package identity

import com.jalravo.driverapp.v2.api.model.ApiIdentityTokens
import com.jalravo.driverapp.v2.api.model.ApiPasskeyCompleteRegistrationRequest
import com.jalravo.driverapp.v2.api.model.ApiPasskeyStartLoginRequest
import com.jalravo.driverapp.v2.api.model.ApiPasskeyStartRegistrationRequest
import io.reactivex.rxjava3.core.Completable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IdentityTokenApi {

    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun submitPasscodeV2(
        @Field("uid") uid: String,
        @Field("passcode") passcode: String,
        @Field("grant_type") grantType: String = "urn:jalravo:oauth:grant-type:passcode",
        @Field("identity_provider") provider: String = "rider_passcode",
    ): ApiIdentityTokens

    /**
     * This grant sends its provider in a field named provider, whereas the passcode grant uses
     * identity_provider.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun submitPasskey(
        @Field("uid") uid: String,
        @Field("authenticator_data") authenticatorData: String,
        @Field("client_data_json") clientDataJson: String,
        @Field("signature") signature: String,
        @Field("grant_type") grantType: String = "urn:jalravo:oauth:grant-type:passkey",
        @Field("provider") provider: String = "rider_passkey",
    ): ApiIdentityTokens

    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun refreshTokensSuspended(
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = "refresh_token"
    ): ApiIdentityTokens

    /**
     * Sends the same request as refreshTokensSuspended, but returns a Call that can be executed or
     * enqueued outside a coroutine.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    fun refreshTokens(
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = "refresh_token"
    ): Call<ApiIdentityTokens>

    @FormUrlEncoded
    @POST("/oauth/revoke")
    fun revokeToken(@Field("token") accessToken: String): Completable

    @POST("/api/passkey/start_registration")
    suspend fun startPasskeyRegistration(
        @Body body: ApiPasskeyStartRegistrationRequest,
    ): ResponseBody

    @POST("/api/passkey/complete_registration")
    suspend fun completePasskeyRegistration(
        @Body body: ApiPasskeyCompleteRegistrationRequest
    ): ResponseBody

    @POST("/api/passkey/start_login")
    suspend fun startPasskeyLogin(
        @Body body: ApiPasskeyStartLoginRequest,
    ): ResponseBody
}
