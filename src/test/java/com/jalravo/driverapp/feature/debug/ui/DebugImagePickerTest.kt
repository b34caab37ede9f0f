/*
 * Checks that the debug image picker screen starts ImagePickerActivity for a result and shows the
 * image that comes back. The test clicks select_image, takes the started request, writes a real
 * PNG to the cache folder and replays a RESULT_OK answer whose "uri" extra points at that file. It
 * then expects the picked_image view to hold a drawable. After every test, passed or failed,
 * OpenScreens.end() runs.
 */
package com.jalravo.driverapp.feature.debug.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.jalravo.driverapp.feature.debug.R
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerActivity
import com.jalravo.driverapp.testing.OpenScreens
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The debug screen opens the image picker and shows the image it returns. */
@RunWith(RobolectricTestRunner::class)
class DebugImagePickerTest {

    @After
    fun end() = OpenScreens.end()

    @Test
    fun pickedImageIsShown() {
        val activity = Robolectric.buildActivity(DebugImagePickerActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.select_image).performClick()
        // The captured request keeps the exact intent that receiveResult needs below to route the
        // answer back to this activity.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, started.intent.component!!.className)

        val picked = File(activity.cacheDir, "picked.png")
        // The 40x30 bitmap is written as a real PNG, so the screen gets a file it can decode. PNG
        // is lossless, so the quality value of 100 has no effect.
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result reaches the activity as if the picker had finished with it. The image
        // location travels only in the "uri" extra.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("uri", Uri.fromFile(picked)))
        assertNotNull(activity.findViewById<ImageView>(R.id.picked_image).drawable)
    }
}
