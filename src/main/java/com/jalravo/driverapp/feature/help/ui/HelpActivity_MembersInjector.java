package com.jalravo.driverapp.feature.help.ui;

import dagger.MembersInjector;

import app.support.SupportProvider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  /**
   * Writes the field directly, so supportProvider must stay non-private and non-final.
   */
  public static void injectSupportProvider(HelpActivity instance, SupportProvider supportProvider) {
    instance.supportProvider = supportProvider;
  }
}
