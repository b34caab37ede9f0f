package com.jalravo.driverapp.planner.view;

import app.util.DateTimeHelper;

import dagger.MembersInjector;

public final class PlannerFragment_MembersInjector implements MembersInjector<BookingEditorPageFragment> {
    public PlannerFragment_MembersInjector() {}

    /**
     * Writes the field directly, so dateTimeUtils on the fragment cannot be private.
     */
    public static void injectDateTimeUtils(BookingEditorPageFragment instance, DateTimeHelper dateTimeUtils) {
        instance.dateTimeUtils = dateTimeUtils;
    }
}
