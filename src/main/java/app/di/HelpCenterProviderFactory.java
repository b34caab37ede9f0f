/*
 * Supplies the Zendesk HelpCenterProvider from NetworkModule.createHelpCenterProvider, which takes
 * no arguments, so the stored module is the only input.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import zendesk.support.HelpCenterProvider;

public final class HelpCenterProviderFactory implements Factory<HelpCenterProvider> {
  private final NetworkModule networkModule;

  public HelpCenterProviderFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public HelpCenterProvider get() {
    return provideHelpCenterProvider(networkModule);
  }

  public static HelpCenterProvider provideHelpCenterProvider(NetworkModule networkModule) {
    // A null provider from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(networkModule.createHelpCenterProvider());
  }
}
