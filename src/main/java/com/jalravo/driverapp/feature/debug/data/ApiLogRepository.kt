/*
 * Gives the debug screens one entry point to the API log database, which is opened lazily on first
 * use. Inserts run on the caller's thread, the queries suspend, and deleteAllAsync moves the
 * blocking clear onto the RxJava io scheduler.
 */
package com.jalravo.driverapp.feature.debug.data

import android.content.Context
import app.debug.apilog.ApiLog
import app.debug.apilog.ApiLogDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class ApiLogRepository(appContext: Context) {

    // The database is only opened on first use.
    private val daoLazy = lazy {
        createDao(appContext)
    }

    private fun createDao(appContext: Context): ApiLogDao =
        ApiLogDatabase.create(appContext)
            .dao()

    private fun getDao(): ApiLogDao =
        daoLazy.value

    /**
     * Requests and responses go into the same table through the same insert and differ only in the
     * ApiLog the caller builds.
     */
    fun insertRequest(request: ApiLog) =
        getDao()
            .insert(request)

    fun insertResponse(response: ApiLog) =
        getDao()
            .insert(response)

    suspend fun getAllSessionIds(): List<Long> =
        getDao()
            .getAllIds()

    /**
     * Wraps the term in % so it matches anywhere in the url: "login" becomes "%login%", and an
     * empty term becomes "%%", which matches every row.
     */
    suspend fun getSessionIdsByUrl(urlSearchTerm: String): List<Long> =
        getDao()
            .searchIds("%$urlSearchTerm%")

    suspend fun getLogsBySession(sessionTimestamp: Long): List<ApiLog> =
        getDao()
            .getBySession(sessionTimestamp)

    suspend fun getLogsBySessionAndUrl(
        sessionTimestamp: Long,
        urlSearchTerm: String,
    ): List<ApiLog> = getDao().getBySessionAndUrl(sessionTimestamp, "%$urlSearchTerm%")

    /**
     * Nothing runs until the Completable is subscribed; the clear then runs on an io thread, and
     * any error goes to the subscriber.
     */
    fun deleteAllAsync(): Completable =
        Completable.fromCallable {
            getDao()
                .clear()
        }.subscribeOn(Schedulers.io())
}
