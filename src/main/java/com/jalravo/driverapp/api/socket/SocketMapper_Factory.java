/*
 * Dagger factory for SocketMapper, which has no dependencies. create hands back one shared
 * factory, initialized lazily through InstanceHolder, and each get() constructs a new
 * SocketMapper.
 */
package com.jalravo.driverapp.api.socket;

import dagger.internal.Factory;

public final class SocketMapper_Factory implements Factory<SocketMapper> {
  @Override
  public SocketMapper get() {
    return newInstance();
  }

  public static SocketMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocketMapper newInstance() {
    return new SocketMapper();
  }

  private static final class InstanceHolder {
    private static final SocketMapper_Factory INSTANCE = new SocketMapper_Factory();
  }
}
