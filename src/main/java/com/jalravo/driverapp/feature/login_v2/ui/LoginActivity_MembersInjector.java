/*
 * Sets LoginActivity's navigator and passkey credential provider fields from two Providers.
 * injectMembers fetches each value with get and writes it through the static helpers, navigator
 * first.
 */
package com.jalravo.driverapp.feature.login_v2.ui;

import javax.inject.Provider;
import com.jalravo.driverapp.passkey.feature.PasskeyCredentialProvider;

import app.navigation4.ComposeNavigator;

public final class LoginActivity_MembersInjector implements dagger.MembersInjector<LoginActivity> {
  private final Provider<ComposeNavigator> composeActivityNavigatorProvider;
  private final Provider<PasskeyCredentialProvider> credentialManagerWrapperProvider;

  public LoginActivity_MembersInjector(Provider<ComposeNavigator> composeActivityNavigatorProvider, Provider<PasskeyCredentialProvider> credentialManagerWrapperProvider) {
    this.composeActivityNavigatorProvider = composeActivityNavigatorProvider;
    this.credentialManagerWrapperProvider = credentialManagerWrapperProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each call asks both providers again, so the scope of their bindings decides whether
    // instances are shared.
    injectComposeActivityNavigator(instance, composeActivityNavigatorProvider.get());
    injectCredentialManagerWrapper(instance, credentialManagerWrapperProvider.get());
  }


    /**
     * Public static, so the field can also be set without a Provider; it writes the field
     * directly, so that field in LoginActivity cannot be private.
     */
    public static void injectComposeActivityNavigator(
            LoginActivity instance, ComposeNavigator composeActivityNavigator
    ) {
        instance.composeActivityNavigator = composeActivityNavigator;
    }

    public static void injectCredentialManagerWrapper(
            LoginActivity instance, PasskeyCredentialProvider credentialManagerWrapper
    ) {
        instance.credentialManagerWrapper = credentialManagerWrapper;
    }
}
