/*
 * Two static setters write the notification and presenter dependencies straight into
 * OnCallService's package-visible fields.
 */
package com.jalravo.driverapp.service;

import app.notification2.NotificationCenter;

public final class OnCallServiceMembersInjector {

  public static void injectFirstDependency(OnCallService instance, NotificationCenter dependency) {
    instance.notificationsManager = dependency;
  }

  public static void injectSecondDependency(OnCallService instance, OnCallPresenter dependency) {
    instance.presenter = dependency;
  }
}
