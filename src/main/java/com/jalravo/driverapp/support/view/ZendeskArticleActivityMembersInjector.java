/*
 * Static setter that assigns the given presenter directly to ZendeskArticleActivity's presenter
 * field.
 */
package com.jalravo.driverapp.support.view;


public final class ZendeskArticleActivityMembersInjector {

  public static void injectDependency(ZendeskArticleActivity instance, ZendeskArticlePresenter dependency) {
    instance.presenter = dependency;
  }
}
