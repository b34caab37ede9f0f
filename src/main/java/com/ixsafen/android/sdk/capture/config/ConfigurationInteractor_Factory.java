/*
 * Supplies ConfigurationInteractor instances through the injection Factory interface: get() pulls
 * an IxsafenConfig from the stored Provider when called and hands it to newInstance, which runs
 * the constructor.
 */
package com.ixsafen.android.sdk.capture.config;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.javax.inject.Provider;

import injection.Factory;

public final class ConfigurationInteractor_Factory implements Factory<ConfigurationInteractor> {
  private final Provider<IxsafenConfig> ixsafenConfigProvider;

  public ConfigurationInteractor_Factory(Provider<IxsafenConfig> ixsafenConfigProvider) {
    this.ixsafenConfigProvider = ixsafenConfigProvider;
  }

  @Override
  public ConfigurationInteractor get() {
    // The config is fetched on each call, so each get() uses whatever the Provider returns at that
    // moment.
    return newInstance(ixsafenConfigProvider.get());
  }

  public static ConfigurationInteractor_Factory create(
      Provider<IxsafenConfig> ixsafenConfigProvider) {
    return new ConfigurationInteractor_Factory(ixsafenConfigProvider);
  }

  public static ConfigurationInteractor newInstance(IxsafenConfig ixsafenConfig) {
    return new ConfigurationInteractor(ixsafenConfig);
  }
}
