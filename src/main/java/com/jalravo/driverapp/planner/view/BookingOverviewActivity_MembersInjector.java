package com.jalravo.driverapp.planner.view;

import app.util.DateTimeHelper;

import dagger.MembersInjector;

import app.support.SupportProvider;

/**
 * One static setter per injectable field of BookingOverviewActivity. Each overwrites its field
 * with the given value, and the calls are independent of each other.
 */
public final class BookingOverviewActivity_MembersInjector implements MembersInjector<BookingOverviewActivity> {
  public static void injectBookingOverviewConverter(BookingOverviewActivity instance,
      BookingOverviewConverter bookingOverviewConverter) {
    instance.bookingOverviewConverter = bookingOverviewConverter;
  }

  public static void injectDateTimeUtils(BookingOverviewActivity instance, DateTimeHelper dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectSupportProvider(BookingOverviewActivity instance,
      SupportProvider supportProvider) {
    instance.supportProvider = supportProvider;
  }
}
