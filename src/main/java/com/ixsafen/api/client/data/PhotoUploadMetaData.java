/*
 * Bundles the metadata sent with a photo upload: on-device detection results, device system
 * details, SDK configuration and the number of photos taken. The @JsonName keys differ from the
 * Java field names; for example, photoTakenCount is written as take_count.
 */
package com.ixsafen.api.client.data;

import json.JsonName;

public class PhotoUploadMetaData {

  @JsonName("on_device_processing_result")
  private final PhotoDetection photoDetection;

  @JsonName("system")
  private final DeviceSystem deviceSystem;

  @JsonName("configuration")
  private final SdkConfiguration configuration;

  @JsonName("take_count")
  private final int photoTakenCount;

  public PhotoUploadMetaData(final Boolean isBlurDetected, final PhotoDetection.BlurDetection blurDetection,
      final String imageAnalyticsEvent, final String imageScalingTimeMs,
      final DeviceSystem deviceSystem, final String imageAnalyticsViewId,
      final SdkConfiguration configuration, final int photoTakenCount) {
    // The five detection-related arguments are not stored directly. They are grouped into a new
    // PhotoDetection, which is serialised under on_device_processing_result.
    this.photoDetection = new PhotoDetection(isBlurDetected, blurDetection, imageAnalyticsEvent,
        imageScalingTimeMs, imageAnalyticsViewId);
    this.deviceSystem = deviceSystem;
    this.configuration = configuration;
    this.photoTakenCount = photoTakenCount;
  }

  /**
   * The only getter in the class; the system, configuration and take_count values are reachable
   * only through serialisation.
   */
  public PhotoDetection getPhotoDetection() {
    return photoDetection;
  }
}
