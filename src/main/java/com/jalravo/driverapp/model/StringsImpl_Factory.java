/*
 * Builds StringsImpl objects for Dagger. get() takes a Context from the held provider on each call
 * and passes it to newInstance. newInstance constructs a new StringsImpl every time, so repeated
 * get() calls never share an instance.
 */
package com.jalravo.driverapp.model;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

public final class StringsImpl_Factory implements Factory<StringsImpl> {
  private final Provider<Context> contextProvider;

  public StringsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static StringsImpl_Factory create(Provider<Context> contextProvider) {
    return new StringsImpl_Factory(contextProvider);
  }

  public static StringsImpl newInstance(Context context) {
    return new StringsImpl(context);
  }
}
