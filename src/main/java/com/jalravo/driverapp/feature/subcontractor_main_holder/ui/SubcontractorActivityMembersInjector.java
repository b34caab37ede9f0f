package com.jalravo.driverapp.feature.subcontractor_main_holder.ui;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.navigation4.ComposeNavigator;
import app.subcontractor.navigation.SubcontractorNavigation;

public final class SubcontractorActivityMembersInjector implements
    MembersInjector<SubcontractorActivity> {
  private final Provider<ComposeNavigator> settingsProvider;
  private final Provider<SubcontractorNavigation> subcontractorProvider;

  public SubcontractorActivityMembersInjector(Provider<ComposeNavigator> settingsProvider,
      Provider<SubcontractorNavigation> subcontractorProvider) {
    this.settingsProvider = settingsProvider;
    this.subcontractorProvider = subcontractorProvider;
  }

  @Override
  public void injectMembers(SubcontractorActivity instance) {
    injectSettingsDependencies(instance, settingsProvider.get());
    injectDependency(instance, subcontractorProvider.get());
  }

  /**
   * Direct field writes: composeActivityNavigator and subcontractorNavigation must be non-private. Calling again overwrites
   * the earlier value.
   */
  public static void injectSettingsDependencies(SubcontractorActivity instance,
      ComposeNavigator settings) {
    instance.composeActivityNavigator = settings;
  }

  public static void injectDependency(SubcontractorActivity instance,
      SubcontractorNavigation subcontractor) {
    instance.subcontractorNavigation = subcontractor;
  }
}
