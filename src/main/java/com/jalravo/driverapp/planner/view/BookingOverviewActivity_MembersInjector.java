/*
 * Fills three fields of BookingOverviewActivity, each from its own provider: the support provider,
 * the overview converter and the date-time helper. Each injectMembers call asks every provider for
 * one value and assigns them in that order through static per-field setters. create and the
 * constructor only store the providers, so nothing is fetched until injectMembers runs.
 */
package com.jalravo.driverapp.planner.view;

import app.util.DateTimeHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.support.SupportProvider;

public final class BookingOverviewActivity_MembersInjector implements MembersInjector<BookingOverviewActivity> {
  private final Provider<SupportProvider> supportProviderProvider;

  private final Provider<BookingOverviewConverter> bookingOverviewConverterProvider;

  private final Provider<DateTimeHelper> dateTimeUtilsProvider;

  public BookingOverviewActivity_MembersInjector(Provider<SupportProvider> supportProviderProvider, Provider<BookingOverviewConverter> bookingOverviewConverterProvider, Provider<DateTimeHelper> dateTimeUtilsProvider) {
    this.supportProviderProvider = supportProviderProvider;
    this.bookingOverviewConverterProvider = bookingOverviewConverterProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  public static MembersInjector<BookingOverviewActivity> create(Provider<SupportProvider> supportProviderProvider, Provider<BookingOverviewConverter> bookingOverviewConverterProvider, Provider<DateTimeHelper> dateTimeUtilsProvider) {
    return new BookingOverviewActivity_MembersInjector(supportProviderProvider, bookingOverviewConverterProvider, dateTimeUtilsProvider);
  }

  @Override
  public void injectMembers(BookingOverviewActivity instance) {
    // Order matters on failure: if a later provider throws, the fields set before it stay set and
    // the rest keep their previous values.
    injectSupportProvider(instance, supportProviderProvider.get());
    injectBookingOverviewConverter(instance, bookingOverviewConverterProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
  }
  /**
   * Each static setter assigns one field and can be called alone, without building the injector or
   * any provider.
   */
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
