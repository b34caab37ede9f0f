/*
 * Sets SubcontractorActivity's navigation fields from two providers. injectMembers asks each
 * Provider for a value on every call, first the compose navigator and then the subcontractor
 * navigation, and hands them to static setters that can also be used directly.
 */
package com.jalravo.driverapp.feature.subcontractor_main_holder.ui;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.navigation4.ComposeNavigator;
import app.subcontractor.navigation.SubcontractorNavigation;

public final class SubcontractorActivityMembersInjector implements
    MembersInjector<SubcontractorActivity> {
  /**
   * Providers are stored rather than resolved in the constructor, so values are fetched at
   * injection time.
   */
  private final Provider<ComposeNavigator> composeActivityNavigatorProvider;
  private final Provider<SubcontractorNavigation> subcontractorNavigationProvider;

  public SubcontractorActivityMembersInjector(Provider<ComposeNavigator> composeActivityNavigatorProvider,
      Provider<SubcontractorNavigation> subcontractorNavigationProvider) {
    this.composeActivityNavigatorProvider = composeActivityNavigatorProvider;
    this.subcontractorNavigationProvider = subcontractorNavigationProvider;
  }

  @Override
  public void injectMembers(SubcontractorActivity instance) {
    // Providers are queried in this order; a failure in the first leaves subcontractorNavigation
    // unassigned.
    injectComposeActivityNavigator(instance, composeActivityNavigatorProvider.get());
    injectSubcontractorNavigation(instance, subcontractorNavigationProvider.get());
  }

  /**
   * Direct field writes: composeActivityNavigator and subcontractorNavigation must be non-private. Calling again overwrites
   * the earlier value.
   */
  public static void injectComposeActivityNavigator(SubcontractorActivity instance,
      ComposeNavigator composeActivityNavigator) {
    instance.composeActivityNavigator = composeActivityNavigator;
  }

  public static void injectSubcontractorNavigation(SubcontractorActivity instance,
      SubcontractorNavigation subcontractorNavigation) {
    instance.subcontractorNavigation = subcontractorNavigation;
  }
}
