package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.util.CleanerConfig;
import cleanup.Cleaner;

/**
 * The AppModule companion builds the Cleaner from CleanerConfig.
 */
public final class CleanerFactory implements Factory<Cleaner> {
  public static Cleaner provideCleaner(CleanerConfig cleanerConfig) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideCleaner(cleanerConfig));
  }
}
