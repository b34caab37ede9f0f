package com.jalravo.driverapp.testing

import android.content.Context
import app.di.NetworkModule
import com.jalravo.driverapp.feature.lockout.ui.SecurityCheckTracker
import javax.net.ssl.SSLSocketFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test seam only (lead's decision on the mTLS assets): the graph's OkHttp client takes its socket factory from
 * guard-protected client-certificate assets that are not in the tree. The stand-in server is plain HTTP, where
 * no TLS socket opens, so tests that run through the graph hand it the platform's default factory; main code is unchanged.
 * Named in robolectric.properties for every test: a shadow in one test's @Config alone gives it another sandbox, where
 * guard's native runtime, loaded once per JVM, fails to load again.
 */
@Implements(NetworkModule::class)
class DefaultSocketNetworkModule {
    @Implementation
    fun createMtlsSocketFactory(context: Context, deviceSecurityHelper: SecurityCheckTracker): SSLSocketFactory =
        SSLSocketFactory.getDefault() as SSLSocketFactory
}
