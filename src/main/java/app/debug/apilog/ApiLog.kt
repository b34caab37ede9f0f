/*
 * Holds one captured request, response or push notification entry; code stays null for requests
 * and method for responses, and uid starts at zero after construction.
 */
package app.debug.apilog

class ApiLog(
    val created: Long,
    val code: Int?,
    val method: String?,
    val url: String,
    val headers: String?,
    val body: String?,
    val apiLogType: ApiLogType,
    val session: Long,
)  {

    var uid: Int = 0

    override fun toString(): String {
        return "ApiLog(" +
        "created=$created, "+
        "code=$code, "+
        "method=$method, "+
        "url='$url', "+
        "headers=$headers, "+
        "body=$body, "+
        "apiLogType=$apiLogType, "+
        "uid=$uid, "+
        "session=$session)"
    }
}
