/*
 * Callbacks for an OkHttp call's start, request, response and info map.
 */
package network.listener

import okhttp3.Request
import okhttp3.Response

interface NetworkCallbacks {
    fun onStart()

    fun onResponse(response: Response)

    fun onInfo(info: Map<String, String>)

    fun onRequest(request: Request)
}
