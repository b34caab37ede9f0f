/*
 * Supplies a Cleaner by passing the injected CleanerConfig to the static
 * AppModule.AppProviders.provideCleaner; no module instance is held.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.util.CleanerConfig;
import cleanup.Cleaner;

public final class CleanerFactory implements Factory<Cleaner> {
  private final Provider<CleanerConfig> cleanerConfigProvider;

  public CleanerFactory(Provider<CleanerConfig> cleanerConfigProvider) {
    this.cleanerConfigProvider = cleanerConfigProvider;
  }

  @Override
  public Cleaner get() {
    return provideCleaner(cleanerConfigProvider.get());
  }

  public static Cleaner provideCleaner(CleanerConfig cleanerConfig) {
    // A null Cleaner from provideCleaner surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.AppProviders.provideCleaner(cleanerConfig));
  }
}
