/*
 * Builds OrchestrationIntentLauncher objects from two injected dependencies plus an
 * ActivityResultRegistry supplied by the caller. Context and IxsafenConfig come from providers
 * stored at construction, while the registry arrives with each newLauncher call. One factory can
 * therefore serve several registries.
 */
package com.ixsafen.android.sdk.orchestration.internal.utils;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistry;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.javax.inject.Provider;

public final class OrchestrationIntentLauncher_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<IxsafenConfig> configProvider;

  public OrchestrationIntentLauncher_Factory(Provider<Context> contextProvider,
      Provider<IxsafenConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  /**
   * Both providers are resolved again on every call, and the result is a new launcher bound to the
   * given registry.
   */
  public OrchestrationIntentLauncher newLauncher(ActivityResultRegistry registry) {
    return newInstance(contextProvider.get(), configProvider.get(), registry);
  }

  /**
   * Only wraps the providers; no Context or config is fetched yet.
   */
  public static OrchestrationIntentLauncher_Factory create(Provider<Context> contextProvider,
      Provider<IxsafenConfig> configProvider) {
    return new OrchestrationIntentLauncher_Factory(contextProvider, configProvider);
  }

  public static OrchestrationIntentLauncher newInstance(Context context, IxsafenConfig config,
      ActivityResultRegistry registry) {
    return new OrchestrationIntentLauncher(context, config, registry);
  }
}
