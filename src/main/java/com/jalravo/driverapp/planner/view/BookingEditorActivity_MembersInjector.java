/*
 * Sets BookingEditorActivity's dateTimeUtils field. The constructor and create only keep the
 * DateTimeHelper provider. Each injectMembers call fetches a value from it and passes it to the
 * static injectDateTimeUtils, which callers may also use to set the field directly.
 */
package com.jalravo.driverapp.planner.view;

import app.util.DateTimeHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BookingEditorActivity_MembersInjector implements MembersInjector<BookingEditorActivity> {
  private final Provider<DateTimeHelper> dateTimeUtilsProvider;

  public BookingEditorActivity_MembersInjector(Provider<DateTimeHelper> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  public static MembersInjector<BookingEditorActivity> create(Provider<DateTimeHelper> dateTimeUtilsProvider) {
    return new BookingEditorActivity_MembersInjector(dateTimeUtilsProvider);
  }

  @Override
  public void injectMembers(BookingEditorActivity instance) {
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
  }

  public static void injectDateTimeUtils(BookingEditorActivity instance, DateTimeHelper dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

}
