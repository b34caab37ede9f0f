package com.jalravo.driverapp.testing

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.util.ReflectionHelpers

/**
 * The phone's back camera, as Robolectric plays one (its camera manager opens it; no frame or picture comes from it): a
 * 1920x1080 sensor with the preview, YUV and JPEG streams that CameraX's camera2 reads to list the camera and bind its use
 * cases.
 */
object BackCamera {
    private const val WIDTH = 1920
    private const val HEIGHT = 1080

    /** How often apps opened the camera since it was given (the camera devices that Robolectric's camera manager made). */
    fun opened(): Int = ReflectionHelpers.getStaticField<Set<*>>(ShadowCameraManager::class.java, "createdCameras").size

    fun give(context: Context) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        with(shadowOf(characteristics)) {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, WIDTH, HEIGHT))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams())
        }
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
    }

    /** The sensor's output streams in the camera HAL's formats: the preview's (implementation-defined), YUV and JPEG (blob). */
    private fun streams(): StreamConfigurationMap {
        val formats = listOf(0x22, 0x23, 0x21)
        val sizes = listOf(WIDTH to HEIGHT, 1280 to 720, 640 to 480, 320 to 240, 176 to 144)
        val outputs = formats.flatMap { format -> sizes.map { (w, h) -> StreamConfiguration(format, w, h, false) } }.toTypedArray()
        val frameDurations = formats.flatMap { format -> sizes.map { (w, h) -> StreamConfigurationDuration(format, w, h, 33_333_333L) } }.toTypedArray()
        return StreamConfigurationMap(outputs, frameDurations, emptyArray(), null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, false)
    }
}
