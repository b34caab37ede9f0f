package guard;

/**
 * Stand-in for the protection library's callback interface: the library hands each finding about
 * the device to onSecurityEvent. The library can't be had; see ManualReviewUploadState.
 */
public interface SecurityStatus {
    void onSecurityEvent(SettingsBase event);
}
