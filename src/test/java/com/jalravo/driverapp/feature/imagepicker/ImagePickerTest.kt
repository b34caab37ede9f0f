package com.jalravo.driverapp.feature.imagepicker

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import app.util.DateTimeHelper
import app.util.PermissionChecker
import com.jalravo.driverapp.feature.imagepicker.ui.FileUriFactory
import com.jalravo.driverapp.feature.imagepicker.ui.ImageCopier
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerActivity
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerActivityInjector
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerBaseActivity
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerDialogData
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerFragmentInjector
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerViewModel
import com.jalravo.driverapp.feature.imagepicker.ui.TempFileFactory
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import planner.PlannerApp

/** The shared image picker (job I5): the rider takes a photo, and the caller gets its uri back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlannerApp::class)
class ImagePickerTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Stands in for the activity, fragment and view-model components of the Hilt graph. */
    private fun component(): Any {
        val viewModel = ImagePickerViewModel(context, PermissionChecker(context), TempFileFactory(context, DateTimeHelper()),
            FileUriFactory(context), ImageCopier(context))
        val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }
        lateinit var component: Any
        lateinit var fragments: Any
        fragments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FragmentComponentBuilder::class.java)) { _, method, _ ->
            if (method.name == "build") component else fragments
        }
        component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java,
            ImagePickerActivityInjector::class.java, ImagePickerFragmentInjector::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, dagger.hilt.android.components.FragmentComponent::class.java,
            ViewModelComponentBuilder::class.java, dagger.hilt.android.components.ViewModelComponent::class.java,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)) { _, method, _ ->
            when (method.name) {
                "getHiltInternalFactoryFactory" -> factories.newInstance(mapOf(ImagePickerViewModel::class.java to true), component)
                "getHiltViewModelMap" -> mapOf(ImagePickerViewModel::class.java to Provider<ViewModel> { viewModel })
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                "fragmentComponentBuilder" -> fragments
                "savedStateHandle", "viewModelLifecycle", "build" -> component
                else -> null
            }
        }
        return component
    }

    @Test
    fun aPhotoTakenWithTheCameraGoesBackToTheCallerAsItsUri() {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(ImagePickerActivity::class.java)
        val activity = controller.get()
        val component = component()
        ImagePickerBaseActivity::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
            .set(activity, object : ActivityComponentManager(activity) { override fun generatedComponent() = component })
        controller.setup()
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
