package com.jalravo.driverapp.testing

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): runs the app under Robolectric as Android would start it, from the
 * manifest's launcher activity, or from the activity that -Dstart.activity names, as an intent
 * would, against the stand-in server (stubs/server); lets the main looper run, saves
 * target/screen.png and prints the texts on screen; with -Dstart.signedIn=true the rider is signed in first.
 * Not one of the tests: surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        standin.StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        // Robolectric binds services with a null binder, on which Firebase's session client throws and ends the JVM.
        shadowOf(context).declareComponentUnbindable(ComponentName(context, "com.google.firebase.sessions.SessionLifecycleService"))
        // The rider allows the runtime permissions that the manifest asks for (fine location, notifications...).
        shadowOf(context).grantPermissions(*context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty())
        // Android creates the manifest's content providers (FirebaseInitProvider) as the app starts; Robolectric doesn't.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // -Dstart.signedIn=true: the rider holds the session that the stand-in server issued, as after a login.
        if (System.getProperty("start.signedIn") == "true") home.StandInRider.signIn(context)
        val name = System.getProperty("start.activity")?.takeIf { it.isNotBlank() }
        val intent = if (name != null) Intent().setClassName(context, name)
        else context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("the manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        var activity: Activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Follows the activities that the screen starts, as Android would, until one stays.
        repeat(10) {
            // A screen's own requests (the splash's setup fetch) answer on background threads.
            val deadline = System.currentTimeMillis() + 5_000
            while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(50)
            }
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            @Suppress("UNCHECKED_CAST")
            val nextType = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(nextType, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val png = Screen.savePng(activity, File("target/screen.png"))
        println("screen: ${activity.javaClass.name}")
        println("saved: ${png.path}")
        Screen.texts(activity).forEach { println("text: $it") }
    }
}
