/*
 * Static provider that asks an AnalyticsDatabaseProvider for the database built from a Context,
 * and throws Dagger's provides-null error if that result is null.
 */
package com.jalravo.analytics.browser.view;

import dagger.internal.Preconditions;

import android.content.Context;

import com.jalravo.analytics.data.repository.room.AnalyticsEventsDatabase;

public final class AnalyticsEventsDatabaseFactory {
    public static AnalyticsEventsDatabase provideDatabase(AnalyticsDatabaseProvider analyticsDatabaseProvider, Context context) {
        return Preconditions.checkNotNullFromProvides(analyticsDatabaseProvider.provideDatabase(context));
    }
}
