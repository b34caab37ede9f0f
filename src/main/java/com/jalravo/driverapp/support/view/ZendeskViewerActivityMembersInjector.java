/*
 * Static setter that assigns the given presenter directly to ZendeskViewerActivity's presenter
 * field.
 */
package com.jalravo.driverapp.support.view;


public final class ZendeskViewerActivityMembersInjector {

  public static void injectDependency(ZendeskViewerActivity instance, ZendeskViewerPresenter dependency) {
    instance.presenter = dependency;
  }
}
