/*
 * Fills LoginWelcomeActivity's single navigator field: injectMembers calls get on the stored
 * Provider and passes the result to the static helper that assigns it.
 */
package com.jalravo.driverapp.feature.login_v2.ui;

import javax.inject.Provider;
import app.navigation4.ComposeNavigator;

public final class LoginWelcomeActivity_MembersInjector
        implements dagger.MembersInjector<LoginWelcomeActivity> {
  private final Provider<ComposeNavigator> composeActivityNavigatorProvider;

  public LoginWelcomeActivity_MembersInjector(Provider<ComposeNavigator> composeActivityNavigatorProvider) {
    this.composeActivityNavigatorProvider = composeActivityNavigatorProvider;
  }

  @Override
  public void injectMembers(LoginWelcomeActivity instance) {
    injectComposeActivityNavigator(instance, composeActivityNavigatorProvider.get());
  }


    /**
     * Writes the field directly, so it must be visible from this package; callers can also use it
     * to set the navigator by hand.
     */
    public static void injectComposeActivityNavigator(
            LoginWelcomeActivity instance, ComposeNavigator composeActivityNavigator
    ) {
        instance.composeActivityNavigator = composeActivityNavigator;
    }
}
