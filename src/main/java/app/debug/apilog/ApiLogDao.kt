/*
 * Declares log storage: blocking insert and clear, plus suspending lookups by session timestamp,
 * optionally narrowed by a URL search term.
 */
package app.debug.apilog

interface ApiLogDao {

    fun insert(apiLog: ApiLog)

    fun clear()

    suspend fun getBySession(sessionTimestamp: Long): List<ApiLog>

    suspend fun getBySessionAndUrl(sessionTimestamp: Long, urlSearchTerm: String): List<ApiLog>

    suspend fun getAllIds(): List<Long>

    suspend fun searchIds(urlSearchTerm: String): List<Long>
}
