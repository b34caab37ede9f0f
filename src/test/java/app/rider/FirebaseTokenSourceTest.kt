package app.rider

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push token for the rider's registration, from the real Firebase Messaging SDK. */
@RunWith(RobolectricTestRunner::class)
class FirebaseTokenSourceTest {

    @Test
    fun withoutPlayServicesOrNetworkTheTokenIsUnauthorizedNotAnError() {
        // Crashlytics, started with Firebase, makes itself the JVM's uncaught-exception handler (it exits the process);
        // the later tests in this JVM get the handler they had.
        val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Android creates the manifest's content providers (FirebaseInitProvider) as the app starts; Robolectric doesn't.
        val context = RuntimeEnvironment.getApplication()
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        var answer: Any? = null
        FirebaseTokenSource().token.subscribe({ answer = it }, { answer = it })
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60)
        while (answer == null && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)
        assertSame(AuthState.Unauthorized, answer)
    }
}
