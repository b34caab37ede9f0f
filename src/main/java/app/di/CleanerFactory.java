package app.di;

import app.util.CleanerConfig;
import cleanup.Cleaner;

/**
 * The AppModule companion builds the Cleaner from CleanerConfig.
 */
public final class CleanerFactory implements Vg.c_2<Cleaner> {
  public static Cleaner provideCleaner(CleanerConfig cleanerConfig) {
    return Vg.f_2.e(AppModule.Companion.provideCleaner(cleanerConfig));
  }
}
