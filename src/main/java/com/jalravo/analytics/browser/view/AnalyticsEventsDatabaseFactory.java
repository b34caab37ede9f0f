package com.jalravo.analytics.browser.view;

import Vg.c_2;
import Vg.f_2;

import android.content.Context;

import com.jalravo.analytics.data.repository.room.AnalyticsEventsDatabase;

/**
 * Holds no state; the static method just passes through the provider's result.
 */
public final class AnalyticsEventsDatabaseFactory implements c_2<AnalyticsEventsDatabase> {
    /**
     * Each call asks the provider again for the given context.
     */
    public static AnalyticsEventsDatabase provideDatabase(AnalyticsDatabaseProvider analyticsDatabaseProvider, Context context) {
        return f_2.e(analyticsDatabaseProvider.provideDatabase(context));
    }
}
