/*
 * Hands callers the analytics events database by passing the given application context to
 * AnalyticsEventsDatabase.getInstance.
 */
package com.jalravo.analytics.browser.view

import android.content.Context
import com.jalravo.analytics.data.repository.room.AnalyticsEventsDatabase

class AnalyticsDatabaseProvider {
    fun provideDatabase(applicationContext: Context): AnalyticsEventsDatabase {
        return AnalyticsEventsDatabase.getInstance(applicationContext)
    }
}
