/*
 * Supplies DeviceSystemProvider objects through the inject Factory interface. The factory has no
 * dependencies, so one shared factory is kept, but each get() still constructs a new provider.
 */
package com.ixsafen.android.sdk.capture.utils;

import inject.Factory;

public final class DeviceSystemProvider_Factory implements Factory<DeviceSystemProvider> {
  @Override
  public DeviceSystemProvider get() {
    return newInstance();
  }

  public static DeviceSystemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceSystemProvider newInstance() {
    return new DeviceSystemProvider();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily, on first create() call.
   */
  private static final class InstanceHolder {
    private static final DeviceSystemProvider_Factory INSTANCE = new DeviceSystemProvider_Factory();
  }
}
