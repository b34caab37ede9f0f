/*
 * Sets the composeActivityNavigator field of a LockoutActivity. injectMembers takes a
 * ComposeNavigator from the stored provider and passes it to the static setter, which assigns the
 * field directly and can also be called alone.
 */
package com.jalravo.driverapp.feature.lockout.ui;

import javax.inject.Provider;
import dagger.MembersInjector;

import app.navigation4.ComposeNavigator;

public final class LockoutMembersInjector implements MembersInjector<LockoutActivity> {
  private final Provider<ComposeNavigator> composeActivityNavigatorProvider;

  public LockoutMembersInjector(Provider<ComposeNavigator> composeActivityNavigatorProvider) {
    this.composeActivityNavigatorProvider = composeActivityNavigatorProvider;
  }

  @Override
  public void injectMembers(LockoutActivity instance) {
    // The provider is asked on every call, so each injection may receive a different navigator.
    injectComposeActivityNavigator(instance, composeActivityNavigatorProvider.get());
  }

  public static void injectComposeActivityNavigator(LockoutActivity instance,
      ComposeNavigator composeActivityNavigator) {
    instance.composeActivityNavigator = composeActivityNavigator;
  }
}
