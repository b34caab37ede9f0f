package com.jalravo.driverapp.feature.imagepicker

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerActivity
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerDialogData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.jalravo.driverapp.RiderApp
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shared image picker (job I5): the rider takes a photo, and the caller gets its uri back. */
@RunWith(RobolectricTestRunner::class)
class ImagePickerTest {
    private val context = RuntimeEnvironment.getApplication()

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
}
