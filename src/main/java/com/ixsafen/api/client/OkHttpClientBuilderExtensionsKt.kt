/*
 * Re-adds the given interceptors at the end of the builder's list, dropping earlier copies first.
 */
package com.ixsafen.api.client

import okhttp3.Interceptor
import okhttp3.OkHttpClient

internal fun OkHttpClient.Builder.replaceInterceptors(interceptors: List<Interceptor>) {
    interceptors().removeAll(interceptors)
    for (interceptor in interceptors) {
        addInterceptor(interceptor)
    }
}
