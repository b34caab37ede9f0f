/*
 * Writes HelpActivity's supportProvider field directly, so that field must stay non-private and
 * non-final.
 */
package com.jalravo.driverapp.feature.help.ui;


import app.support.SupportProvider;

public final class HelpActivity_MembersInjector {
  public static void injectSupportProvider(HelpActivity instance, SupportProvider supportProvider) {
    instance.supportProvider = supportProvider;
  }
}
