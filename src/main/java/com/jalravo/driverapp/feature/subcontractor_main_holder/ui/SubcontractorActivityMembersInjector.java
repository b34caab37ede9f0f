package com.jalravo.driverapp.feature.subcontractor_main_holder.ui;

import Jg.b_2;

import app.navigation4.ComposeNavigator;
import app.subcontractor.navigation.SubcontractorNavigation;

public final class SubcontractorActivityMembersInjector implements
    b_2<SubcontractorActivity> {
  /**
   * Direct field writes: settings and subcontractor must be non-private. Calling again overwrites
   * the earlier value.
   */
  public static void injectSettingsDependencies(SubcontractorActivity instance,
      ComposeNavigator settings) {
    instance.settings = settings;
  }

  public static void injectDependency(SubcontractorActivity instance,
      SubcontractorNavigation subcontractor) {
    instance.subcontractor = subcontractor;
  }
}
