/*
 * Creates a ThrowableToErrorMessageMapper from a Gson instance and Android Resources, both
 * resolved through providers when get() runs. create() and the constructor are equivalent, and
 * newInstance serves callers that already hold both values.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.util;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.ixsafen.javax.inject.Provider;

import cu.Factory;

public final class ThrowableToErrorMessageMapper_Factory implements Factory<ThrowableToErrorMessageMapper> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Resources> resourcesProvider;

  public ThrowableToErrorMessageMapper_Factory(Provider<Gson> gsonProvider,
      Provider<Resources> resourcesProvider) {
    this.gsonProvider = gsonProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static ThrowableToErrorMessageMapper_Factory create(Provider<Gson> gsonProvider,
      Provider<Resources> resourcesProvider) {
    return new ThrowableToErrorMessageMapper_Factory(gsonProvider, resourcesProvider);
  }

  public static ThrowableToErrorMessageMapper newInstance(Gson gson, Resources resources) {
    return new ThrowableToErrorMessageMapper(gson, resources);
  }

  @Override
  public ThrowableToErrorMessageMapper get() {
    // The Gson provider is asked before the Resources provider, following Java's left-to-right
    // argument order, and a new mapper is made on every call.
    return newInstance(gsonProvider.get(), resourcesProvider.get());
  }
}
