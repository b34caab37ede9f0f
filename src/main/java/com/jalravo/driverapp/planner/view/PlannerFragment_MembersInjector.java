/*
 * Sets the dateTimeUtils field of a BookingEditorPageFragment, the same type
 * PlannerFragmentInjector takes. Each injectMembers call fetches a DateTimeHelper from the
 * provider and passes it to the static injectDateTimeUtils, which can also be called directly to
 * set the field without a provider.
 */
package com.jalravo.driverapp.planner.view;

import app.util.DateTimeHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlannerFragment_MembersInjector implements MembersInjector<BookingEditorPageFragment> {
  private final Provider<DateTimeHelper> dateTimeUtilsProvider;

  public PlannerFragment_MembersInjector(Provider<DateTimeHelper> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  public static MembersInjector<BookingEditorPageFragment> create(Provider<DateTimeHelper> dateTimeUtilsProvider) {
    return new PlannerFragment_MembersInjector(dateTimeUtilsProvider);
  }

  @Override
  public void injectMembers(BookingEditorPageFragment instance) {
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
  }

    public static void injectDateTimeUtils(BookingEditorPageFragment instance, DateTimeHelper dateTimeUtils) {
        instance.dateTimeUtils = dateTimeUtils;
    }
}
