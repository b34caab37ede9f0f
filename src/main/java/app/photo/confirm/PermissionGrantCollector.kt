package app.photo.confirm

import kotlinx.coroutines.flow.FlowCollector

class PermissionGrantCollector(
    private val viewModel: CameraPermissionViewModel
) : FlowCollector<Boolean> {

    // Go back as soon as the camera permission has been granted.
    override suspend fun emit(value: Boolean) {
        // The emitted Boolean is ignored; every emission re-checks the permission itself.
        if (viewModel.permissionHelper.hasCameraPermission) {
            viewModel.goBack()
        }
    }
}
