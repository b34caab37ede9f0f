/*
 * Binds the CameraX preview and capture use cases to a lifecycle. It waits for the camera
 * provider, then runs the binding on the given executor and waits for it to finish. Any failure is
 * thrown back to the caller.
 */
package app.camera.capture

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask

internal class CameraBinder(
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val cameraExecutor: Executor,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraSelector: CameraSelector,
    private val preview: Preview,
    private val imageCapture: ImageCapture
) {

    /**
     * This blocks twice: first until the provider is ready, then until the binding task has run.
     * So the caller must not be on the thread that cameraExecutor uses, or bindTask.get() would
     * wait forever.
     */
    fun bind() {
        val cameraProvider = cameraProviderFuture.get()

        val bindTask = FutureTask<Unit> {
            bindCamera(cameraProvider, lifecycleOwner, cameraSelector, preview, imageCapture)
        }
        // The future is already complete at this point, so the listener queues the task on
        // cameraExecutor right away.
        cameraProviderFuture.addListener(bindTask, cameraExecutor)
        try {
            bindTask.get()
        } catch (e: ExecutionException) {
            // Rethrows the original error from the binding rather than the wrapper.
            throw e.cause ?: e
        }
    }

    private fun bindCamera(
        cameraProvider: ProcessCameraProvider,
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraSelector,
        preview: Preview,
        imageCapture: ImageCapture
    ) {
        // Releases whatever was bound before, such as the use cases for the other lens, so they
        // can be bound again with the new selector.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageCapture)
    }
}
