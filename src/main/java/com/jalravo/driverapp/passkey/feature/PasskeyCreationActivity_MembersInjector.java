package com.jalravo.driverapp.passkey.feature;

import dagger.MembersInjector;

import app.navigation4.ComposeNavigator;

/**
 * Each setter writes one field directly, so both fields must be visible in this package. They may
 * be called in any order.
 */
public final class PasskeyCreationActivity_MembersInjector implements MembersInjector<PasskeyCreationActivity> {
  public static void injectComposeActivityNavigator(PasskeyCreationActivity instance,
      ComposeNavigator composeActivityNavigator) {
    instance.composeActivityNavigator = composeActivityNavigator;
  }

  public static void injectCredentialManagerWrapper(PasskeyCreationActivity instance,
      CredentialManagerWrapper credentialManagerWrapper) {
    instance.credentialManagerWrapper = credentialManagerWrapper;
  }
}
