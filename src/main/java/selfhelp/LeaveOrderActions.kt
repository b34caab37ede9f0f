package selfhelp

/**
 * One analytics event per user action in the self-help and leave order flows.
 */
interface LeaveOrderActions {
    fun trackTakePhoto()
    fun trackFinishPhotoUpload()
    fun trackViewedTooLongAtRestaurant(orderId: Long, readyTime: String, orderDrnId: String?)
    fun trackTakeAnotherPhoto()
    fun trackOpenCameraSettingsViewed()
    fun trackOpenCameraSettingsClicked()
    fun trackSelfHelpReasonClicked(reason: String)
}
