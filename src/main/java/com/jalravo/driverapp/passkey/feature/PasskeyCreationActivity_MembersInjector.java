/*
 * Fills PasskeyCreationActivity's navigator and credential manager wrapper fields from two
 * providers. Each injectMembers call pulls one value from each provider and assigns them in order,
 * navigator first. The static setters let a caller set either field on its own without providers.
 */
package com.jalravo.driverapp.passkey.feature;

import javax.inject.Provider;
import dagger.MembersInjector;

import app.navigation4.ComposeNavigator;

public final class PasskeyCreationActivity_MembersInjector implements MembersInjector<PasskeyCreationActivity> {
  private final Provider<ComposeNavigator> composeActivityNavigatorProvider;
  private final Provider<CredentialManagerWrapper> credentialManagerWrapperProvider;

  public PasskeyCreationActivity_MembersInjector(Provider<ComposeNavigator> composeActivityNavigatorProvider, Provider<CredentialManagerWrapper> credentialManagerWrapperProvider) {
    this.composeActivityNavigatorProvider = composeActivityNavigatorProvider;
    this.credentialManagerWrapperProvider = credentialManagerWrapperProvider;
  }

  @Override
  public void injectMembers(PasskeyCreationActivity instance) {
    injectComposeActivityNavigator(instance, composeActivityNavigatorProvider.get());
    // Runs after the navigator is set, so if the navigator provider throws, this field is left
    // untouched; if this provider throws, the navigator is already assigned.
    injectCredentialManagerWrapper(instance, credentialManagerWrapperProvider.get());
  }

  public static void injectComposeActivityNavigator(PasskeyCreationActivity instance,
      ComposeNavigator composeActivityNavigator) {
    instance.composeActivityNavigator = composeActivityNavigator;
  }

  public static void injectCredentialManagerWrapper(PasskeyCreationActivity instance,
      CredentialManagerWrapper credentialManagerWrapper) {
    instance.credentialManagerWrapper = credentialManagerWrapper;
  }
}
