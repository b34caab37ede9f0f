package auth2

import com.jalravo.driverapp.api.model.ApiIdentityError
import com.jalravo.driverapp.api.model.ApiPasscodeError
import com.jalravo.driverapp.error.SimpleDomainException
import app.error.AppException
import retrofit2.HttpException

class AuthErrorMapper(private val moshi: com.squareup.moshi.Moshi) {

    /**
     * Retrofit2 exceptions contain their response body. We need to parse it and expose the 'error'
     * key in the [AppException]. Failing that we return the message passed with the exception.
     */
    private fun extractPasscodeErrorMessage(exception: retrofit2.HttpException): String {
        // A null body makes the !! throw inside runCatching, so it falls back to exception.message()
        // just like an unparsable body.
        val errorBody = exception.response()?.errorBody()?.string()
        val errorMessage: String? =
            runCatching {
                moshi.adapter(ApiPasscodeError::class.java)
                    .fromJson(errorBody!!)
            }.getOrNull()?.error
        return errorMessage ?: exception.message()
    }

    /**
     * Only an identity error body whose error is "invalid_grant" becomes a plain AppException;
     * every other failure, including non-HTTP ones, is wrapped.
     */
    fun mapLoginError(throwable: Throwable): Throwable {
        return if (isInvalidGrant(throwable)) {
            AppException()
        } else {
            SimpleDomainException(throwable)
        }
    }

    private fun isInvalidGrant(throwable: Throwable): Boolean {
        val errorBody = (throwable as? HttpException)?.response()?.errorBody()?.string()

        return if (errorBody != null) {
            runCatching {
                moshi.adapter(ApiIdentityError::class.java)
                    .fromJson(errorBody)
            }.getOrNull()?.error == "invalid_grant"
        } else {
            false
        }
    }

    fun mapPasscodeError(throwable: Throwable): Throwable {
        return if (isUnprocessableEntity(throwable)) {
            // The cast holds because isUnprocessableEntity returns true only for a
            // retrofit2.HttpException.
            AppException(extractPasscodeErrorMessage(throwable as retrofit2.HttpException))
        } else {
            SimpleDomainException(throwable)
        }
    }

    private fun isUnprocessableEntity(throwable: Throwable): Boolean {
        return if (throwable is retrofit2.HttpException) {
            throwable.code() == 422
        } else {
            false
        }
    }
}
