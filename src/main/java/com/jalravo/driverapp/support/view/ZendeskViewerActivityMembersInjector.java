package com.jalravo.driverapp.support.view;

import Jg.b_2;

public final class ZendeskViewerActivityMembersInjector implements b_2<ZendeskViewerActivity> {

  /**
   * Writes the field directly, so observer must stay visible in this package.
   */
  public static void injectDependency(ZendeskViewerActivity instance, LifecycleMapObserver dependency) {
    instance.observer = dependency;
  }
}
