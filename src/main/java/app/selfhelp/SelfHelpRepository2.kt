/*
 * Holds self help state in three places: an in-memory SelfHelp, a set of action paths already
 * sent, and per-order alert values in private SharedPreferences. Actions reach the API either as
 * suspend calls (fetchSync, saveAlert) or as an RxJava Single (observeSync). Each request that
 * gets a successful response adds its path to sentPaths, and hasSoftAction reads that set, so a
 * soft action is offered only until its path is sent. Response bodies are parsed with Moshi into
 * ApiSyncSuccessV5 and mapped to Sync. clear resets the in-memory state, while resetAlerts removes
 * the stored alert keys.
 */
package app.selfhelp

import app.coroutines.AppServices
import app.rider.SyncMapper
import app.util.DateTimeHelper
import android.content.Context
import android.content.SharedPreferences
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.api.ApiRequestBuilders
import com.jalravo.driverapp.api.syncv5.models.ApiSyncSuccessV5
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Sync
import com.squareup.moshi.Moshi
import java.time.LocalDateTime
import kotlinx.coroutines.withContext
import logging2.logExceptionWithAttributes
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import rxutils.Optional2

class SelfHelpRepository2(
    applicationContext: Context,
    private val requestBuilders: ApiRequestBuilders,
    private val api: ApiInterface,
    private val dateTimeUtils: app.util.DateTimeHelper,
    private val syncMapper: SyncMapper,
    private val moshi: Moshi,
) : SelfHelpRepository {
    /**
     * Null until setSelfHelp is called and again after clear.
     */
    private var selfHelp: SelfHelp? = null
    /**
     * Lazy, so the preferences file is opened on the first alert read or write rather than at
     * construction.
     */
    private val preferences: Lazy<SharedPreferences> =
        lazy { applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE) }
    /**
     * Emptied only by clear, so a sent path stays marked until then.
     */
    private val sentPaths = mutableSetOf<String>()

    override fun setSelfHelp(selfHelp: SelfHelp) {
        this.selfHelp = selfHelp
    }

    // With none saved, the empty self help stands in: it offers no actions.
    override fun get(): SelfHelp {
        return selfHelp ?: SelfHelp()
    }

    override fun clear() {
        selfHelp = null
        sentPaths.clear()
    }

    override fun hasSoftAction(action: SelfHelpSoftAction): Boolean {
        // For example, after fetchSync("x") gets a successful response, an action with path "x"
        // returns false until clear runs.
        return !sentPaths.contains(element = action.path)
    }

    override suspend fun fetchSync(
        path: String,
        location: Position?,
    ): Sync {
        // Any failure of the request yields no sync
        val response =
            try {
                // The request and the recording of the path both run in
                // AppServices.primaryService.
                withContext(AppServices.primaryService) {
                    val response =
                        api.selfHelpActionV2(
                            path,
                            requestBuilders.selfHelpRequest(location = location),
                        )

                    // A non-2xx response is thrown here and caught below, so its path is never
                    // recorded.
                    if (!response.isSuccessful) {
                        throw HttpException(response)
                    }

                    // The path is recorded before parsing, so a successful response with an
                    // unparseable body still marks the path sent while the call ends in
                    // NoSuchElementException.
                    sentPaths.add(element = path)

                    response
                }
            } catch (exception: Throwable) {
                // Every Throwable from the request, HTTP or otherwise, becomes null and so reaches
                // the NoSuchElementException below.
                null
            }

        // A successful response can still give null when the body is empty or cannot be parsed;
        // the caller gets no sync as a failure.
        return response?.let { parseSync(response = it) }
            ?: throw NoSuchElementException("No sync from self help action $path")
    }

    override fun observeSync(path: String, location: Position?): Single<Optional2<Sync>> {
        // Uses selfHelpAction rather than selfHelpActionV2, and HTTP failures reach the subscriber
        // as a Single error instead of being swallowed.
        val syncSingle = api
            .selfHelpAction(
                path,
                requestBuilders.selfHelpRequest(location = location),
            )
            .flatMap { mapResponse(response = it) }

        // Runs only when mapResponse emitted, which means the response was successful, even if it
        // held no sync.
        return syncSingle.doOnSuccess {
            recordSentPath(path, response = it)
        }
    }

    override suspend fun saveAlert(
        path: String,
        requestedAlertAt: LocalDateTime,
        canLeaveOrderAt: LocalDateTime,
    ) {
        // Both times are sent as ISO-8601 text from LocalDateTime.toString(). Unlike in fetchSync,
        // any failure propagates to the caller.
        val response =
            api.selfHelpActionV2(
                path,
                requestBuilders.selfHelpAlertCustomerRequest(
                    requestAlertAt = requestedAlertAt.toString(),
                    canLeaveOrderAt = canLeaveOrderAt.toString(),
                ),
            )

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        sentPaths.add(element = path)
    }

    override fun getAlertAt(orderId: Long): LocalDateTime? {
        // The key is the prefix followed by the order id; for order 42 it is ALERT_KEY + "42". A
        // missing key yields null.
        return getPreferences().getString(ALERT_KEY + orderId, null)?.let { dateTimeUtils.parseLocalDateTime(it) }
    }

    override fun setAlertAt(
        orderId: Long,
        time: LocalDateTime,
    ) {
        // apply writes to disk asynchronously, but the new value is readable at once through the
        // same preferences.
        getPreferences()
            .edit()
            .putString(ALERT_KEY + orderId, time.toString())
            .apply()
    }

    override fun getCanLeaveOrderAt(orderId: Long): LocalDateTime? {
        // Reads the same prefix that setCanLeaveOrderAt writes.
        return getPreferences().getString(ALERT_FIRST_MESSAGE_SENT_AT_KEY + orderId, null)
            ?.let { dateTimeUtils.parseLocalDateTime(it) }
    }

    override fun setCanLeaveOrderAt(
        orderId: Long,
        time: LocalDateTime,
    ) {
        getPreferences()
            .edit()
            .putString(ALERT_FIRST_MESSAGE_SENT_AT_KEY + orderId, time.toString())
            .apply()
    }

    override fun setOrderAvailable(
        orderId: Long,
        available: Boolean,
    ) {
        // Stored under its own prefix, which resetAlerts also clears.
        getPreferences()
            .edit()
            .putBoolean(ALERT_ORDER_AVAILABLE_KEY + orderId, available)
            .apply()
    }

    override fun resetAlerts() {
        // A single editor collects every removal and applies them at once. Matching by prefix
        // drops the entries of every order id.
        getPreferences()
            .edit()
            .apply {
                getPreferences()
                    .all
                    .keys
                    .filter {
                        it.startsWith(ALERT_FIRST_MESSAGE_SENT_AT_KEY) ||
                            it.startsWith(ALERT_KEY) ||
                            it.startsWith(ALERT_REQUESTED_AT_KEY) ||
                            it.startsWith(ALERT_FIRST_STEP_ATTEMPT_AT_KEY) ||
                            it.startsWith(ALERT_ORDER_AVAILABLE_KEY)
                    }.forEach { remove(it) }
            }.apply()
    }

    private fun recordSentPath(path: String, response: Optional2<Sync>) {
        sentPaths.add(element = path)
    }

    private fun getPreferences(): SharedPreferences {
        return preferences.value
    }

    /**
     * A successful response always emits, wrapping whatever parseSync returned, including null.
     */
    private fun mapResponse(response: Response<ResponseBody>): SingleSource<Optional2<Sync>> {
        return if (response.isSuccessful) {
            val sync = parseSync(response = response)
            Single.just(Optional2(sync))
        } else {
            Single.error(HttpException(response))
        }
    }

    private fun parseSync(response: Response<ResponseBody>): Sync? {
        try {
            // A missing body reads as an empty string, which skips parsing and returns null.
            val body = response.body()?.string().orEmpty()

            if (body.isNotEmpty()) {
                return moshi.adapter(ApiSyncSuccessV5::class.java).fromJson(body)?.let { syncMapper.map(it) }
            }
        } catch (exception: Exception) {
            // Parse and mapping exceptions are logged here and end in null rather than being
            // thrown.
            logExceptionWithAttributes(exception) {
                SYNC_ERROR_MESSAGE
            }
        }

        return null
    }

    /**
     * Each alert constant is a key prefix to which an order id is appended.
     */
    companion object {
        private const val PREFERENCES_NAME = "com.jalravo.driverapp.preferences.SelfHelpRepository"
        private const val SYNC_ERROR_MESSAGE = "couldn't map sync from self help"
        private const val ALERT_FIRST_STEP_ATTEMPT_AT_KEY = "CANT_REACH_CUSTO_FIRST_STEP_ATTEMPT_AT_KEY"
        private const val ALERT_FIRST_MESSAGE_SENT_AT_KEY = "CANT_REACH_CUSTO_FIRST_MESSAGE_SENT_AT_KEY"
        private const val ALERT_KEY = "CANT_REACH_CUSTO_FIRST_CALL_ATTEMPT_AT_KEY"
        private const val ALERT_REQUESTED_AT_KEY = "CANT_REACH_CUSTO_REQUESTED_ALERT_AT_KEY"
        private const val ALERT_ORDER_AVAILABLE_KEY = "CANT_REACH_CUSTO_CHAT_AVAILABLE"
    }
}
