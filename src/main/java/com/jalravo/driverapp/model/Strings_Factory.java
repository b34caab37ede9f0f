/*
 * Supplies Strings by wrapping the Application from a javax.inject.Provider in a new StringsImpl
 * on each get(). Unlike the SDK factories, it implements dagger.internal.Factory and uses the
 * standard javax.inject provider.
 */
package com.jalravo.driverapp.model;

import android.app.Application;

import dagger.internal.Factory;

public final class Strings_Factory implements Factory<Strings> {
  private final javax.inject.Provider<Application> applicationProvider;

  public Strings_Factory(javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Strings get() {
    return newInstance(applicationProvider.get());
  }

  public static Strings_Factory create(javax.inject.Provider<Application> applicationProvider) {
    return new Strings_Factory(applicationProvider);
  }

  public static Strings newInstance(Application application) {
    return new StringsImpl(application);
  }
}
