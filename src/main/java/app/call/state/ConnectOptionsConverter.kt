/*
 * Wraps ConnectOptions.Builder so that a token and a parameter map become options for
 * Voice.connect.
 */
package app.call.state

import com.twilio.voice.ConnectOptions

class ConnectOptionsConverter {

    fun toConnectOptions(token: String, params: Map<String, String>): ConnectOptions {
        return ConnectOptions.Builder(token)
            .params(params)
            .build()
    }
}
