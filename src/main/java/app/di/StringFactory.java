/*
 * Binds a plain String, the value of AppModule.AppProviders.getGooglePlayServicesPackage, and
 * rejects a null with a NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringFactory implements Factory<String> {
  public StringFactory() {
  }

  @Override
  public String get() {
    return provideString();
  }

  public static String provideString() {
    return Preconditions.checkNotNullFromProvides(AppModule.AppProviders.getGooglePlayServicesPackage());
  }
}
