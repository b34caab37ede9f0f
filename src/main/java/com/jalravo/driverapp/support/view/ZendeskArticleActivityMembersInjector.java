package com.jalravo.driverapp.support.view;

import Jg.b_2;

public final class ZendeskArticleActivityMembersInjector implements b_2<ZendeskArticleActivity> {

  /**
   * Writes the field directly, so presenter must stay visible in this package.
   */
  public static void injectDependency(ZendeskArticleActivity instance, ZendeskArticlePresenter dependency) {
    instance.presenter = dependency;
  }
}
