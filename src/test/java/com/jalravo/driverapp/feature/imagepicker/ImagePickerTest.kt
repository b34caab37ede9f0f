package com.jalravo.driverapp.feature.imagepicker

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.jalravo.driverapp.feature.debug.ui.DebugImagePickerActivity
import com.jalravo.driverapp.testing.OpenScreens
import com.jalravo.driverapp.testing.Screen
import java.io.File
import org.junit.After
import org.robolectric.shadows.ShadowDialog
import android.provider.MediaStore
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerActivity
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerDialogData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import androidx.core.content.FileProvider
import com.jalravo.driverapp.RiderApp
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shared image picker: the rider takes a photo, and the caller gets its uri back; the debug picker shows a picked image. */
@RunWith(RobolectricTestRunner::class)
class ImagePickerTest {
    private val context = RuntimeEnvironment.getApplication()

    /** FileProvider keeps each authority's roots in a static cache, one per process, still naming an earlier test's folders (robolectric#8773). */
    @Before
    fun forgetEarlierTestsFileRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun end() = OpenScreens.end()

    @Test
    fun aPhotoTakenWithTheCameraGoesBackToTheCallerAsItsUri() {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(context is RiderApp)
        val activity = Robolectric.buildActivity(ImagePickerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.onAction(ImagePickerDialogData.DialogActionType.TAKE_PHOTO)
        val camera = shadowOf(activity).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        @Suppress("DEPRECATION") val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("${context.packageName}.provider", photo.authority)

        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("DEPRECATION") val returned = shadowOf(activity).resultIntent.getParcelableExtra<Uri>("uri")
        assertEquals(photo, returned)
    }

    /**
     * The debug picker opens the picker through the graph; the image that the rider picks in the gallery comes back
     * as a copy behind the app's provider, and the screen shows the bitmap that MediaStore reads from it (under
     * Robolectric, the host's MediaStore gives a blank 100x100 bitmap for any uri, so its pixels are not the image's).
     */
    @Test
    fun theDebugPickerShowsTheImagePickedFromTheGallery() {
        val debug = Robolectric.buildActivity(DebugImagePickerActivity::class.java).setup().visible().get()
        Screen.click(debug, "Select image")
        val opened = shadowOf(debug).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, opened.intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Screen.click(ShadowDialog.getLatestDialog().window!!.decorView, "Choose from gallery"))
        shadowOf(Looper.getMainLooper()).idle()

        // The gallery (another app) answers with its image.
        val gallery = shadowOf(picker.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        val image = File(context.cacheDir, "gallery.png")
        image.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(picker.get()).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(picker.get().isFinishing)
        val result = shadowOf(picker.get()).resultIntent
        picker.pause().stop().destroy()
        @Suppress("DEPRECATION") val copy = result.getParcelableExtra<Uri>("uri")!!
        assertEquals("${context.packageName}.provider", copy.authority)
        // Read, not closed: closing a provider's stream needs java.io opened to Robolectric on this JDK.
        assertArrayEquals(image.readBytes(), context.contentResolver.openInputStream(copy)!!.readBytes())

        shadowOf(debug).receiveResult(opened.intent, Activity.RESULT_OK, result)
        assertTrue(debug.findViewById<ImageView>(com.jalravo.driverapp.feature.debug.R.id.picked_image).drawable is BitmapDrawable)
    }
}
