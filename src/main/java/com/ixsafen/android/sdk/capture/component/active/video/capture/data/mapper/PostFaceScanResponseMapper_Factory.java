/*
 * Builds PostFaceScanResponseMapper instances, which need no inputs.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper;

import cu.Factory;

public final class PostFaceScanResponseMapper_Factory implements Factory<PostFaceScanResponseMapper> {
  @Override
  public PostFaceScanResponseMapper get() {
    return newInstance();
  }

  public static PostFaceScanResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostFaceScanResponseMapper newInstance() {
    return new PostFaceScanResponseMapper();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so every create()
   * returns that one factory, while each get() still makes a new mapper.
   */
  private static final class InstanceHolder {
    private static final PostFaceScanResponseMapper_Factory INSTANCE = new PostFaceScanResponseMapper_Factory();
  }
}
