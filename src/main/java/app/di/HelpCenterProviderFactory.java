package app.di;

import zendesk.support.HelpCenterProvider;

/**
 * Needs nothing but the module; the provider comes from a NetworkModule getter.
 */
public final class HelpCenterProviderFactory implements Vg.c_2<HelpCenterProvider> {
  public static HelpCenterProvider provideHelpCenterProvider(NetworkModule networkModule) {
    return Vg.f_2.e(networkModule.getHelpCenterProvider());
  }
}
