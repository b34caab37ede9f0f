/*
 * Dagger factory for SocketInterval, which has no dependencies. create returns a single factory,
 * built lazily in InstanceHolder on first use, yet each get() builds a new SocketInterval.
 */
package com.jalravo.driverapp.api.socket;

import dagger.internal.Factory;

public final class SocketInterval_Factory implements Factory<SocketInterval> {
  @Override
  public SocketInterval get() {
    return newInstance();
  }

  public static SocketInterval_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocketInterval newInstance() {
    return new SocketInterval();
  }

  private static final class InstanceHolder {
    private static final SocketInterval_Factory INSTANCE = new SocketInterval_Factory();
  }
}
