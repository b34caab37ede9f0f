package driver.workstatus

import com.google.gson.Gson
import com.jalravo.driverapp.error.DomainException
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Reads the error body that came with the failed response as a [T], or null when there was none.
 * A body that can't be read as [T] throws.
 */
inline fun <reified T> DomainException.getErrorOrNull(): T? = responseBody?.let { body ->
    GsonConverterFactory.create(Gson()).responseBodyConverter(T::class.java, emptyArray(), null)
        ?.convert(body) as T?
}
