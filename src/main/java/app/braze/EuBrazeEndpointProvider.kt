/*
 * Rewrites Braze API endpoint URIs to a fixed EU host, keeping the scheme, path and query
 * unchanged.
 */
package app.braze

import android.net.Uri
import com.braze.IBrazeEndpointProvider

class EuBrazeEndpointProvider : IBrazeEndpointProvider {

    override fun getApiEndpoint(brazeEndpoint: Uri): Uri = brazeEndpoint.buildUpon()
        .authority("dahl.api.appboy.eu")
        .build()
}
