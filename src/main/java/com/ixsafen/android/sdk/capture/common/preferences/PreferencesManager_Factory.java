/*
 * Creates a PreferencesManager from a Context supplied through a provider. get() resolves the
 * Context on each call and builds a new manager, while newInstance lets a caller that already
 * holds a Context skip the provider.
 */
package com.ixsafen.android.sdk.capture.common.preferences;

import android.content.Context;

import com.ixsafen.javax.inject.Provider;

import cu.Factory;

public final class PreferencesManager_Factory implements Factory<PreferencesManager> {
  private final Provider<Context> contextProvider;

  public PreferencesManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreferencesManager_Factory create(Provider<Context> contextProvider) {
    return new PreferencesManager_Factory(contextProvider);
  }

  public static PreferencesManager newInstance(Context context) {
    return new PreferencesManager(context);
  }

  @Override
  public PreferencesManager get() {
    return newInstance(contextProvider.get());
  }
}
