package com.jalravo.driverapp.planner.view;

import app.util.DateTimeHelper;

import dagger.MembersInjector;

public final class BookingEditorActivity_MembersInjector implements MembersInjector<BookingEditorActivity> {

  /**
   * Writes the field directly, so dateTimeUtils cannot be private.
   */
  public static void injectDateTimeUtils(BookingEditorActivity instance, DateTimeHelper dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

}
