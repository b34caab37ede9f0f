/*
 * Supplies EnterpriseAnalytics objects, which need no dependencies; get() and newInstance() build
 * a new one per call, while create() always returns the one shared factory held by InstanceHolder.
 */
package com.ixsafen.android.sdk.capture.analytics;

import cu.b_2;

public final class EnterpriseAnalytics_Factory implements b_2<EnterpriseAnalytics> {
  @Override
  public EnterpriseAnalytics get() {
    return newInstance();
  }

  public static EnterpriseAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterpriseAnalytics newInstance() {
    return new EnterpriseAnalytics();
  }

  private static final class InstanceHolder {
    private static final EnterpriseAnalytics_Factory INSTANCE = new EnterpriseAnalytics_Factory();
  }
}
