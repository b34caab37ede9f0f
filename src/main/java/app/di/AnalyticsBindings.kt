/*
 * Dagger module that exposes the injected AnalyticsHelper under six interface types, so code
 * asking for any of them receives an AnalyticsHelper. Each method returns its argument unchanged.
 */
package app.di

import app.analytics.AnalyticsHelper
import app.analytics.EarningsEvents
import app.analytics.ReferQuateTro
import app.analytics.StatisticsEvents
import app.navigation.origin.OriginListener
import app.planner.AnalyticsPlannerProvider
import dagger.Module
import dagger.Provides
import validation.ui.ValidationListener

@Module
class AnalyticsBindings {
    /**
     * Dagger binds by return type, so method names do not change which interface each provider
     * satisfies.
     */
    @Provides
    fun analyticsTracker(analyticsHelper: AnalyticsHelper): EarningsEvents = analyticsHelper

    @Provides
    fun analyticsLogger(analyticsHelper: AnalyticsHelper): StatisticsEvents = analyticsHelper

    @Provides
    fun analyticsSink(analyticsHelper: AnalyticsHelper): AnalyticsPlannerProvider = analyticsHelper

    @Provides
    fun analyticsTimer(analyticsHelper: AnalyticsHelper): ReferQuateTro = analyticsHelper

    @Provides
    fun analyticsEvents(analyticsHelper: AnalyticsHelper): OriginListener = analyticsHelper

    @Provides
    fun analyticsSession(analyticsHelper: AnalyticsHelper): ValidationListener = analyticsHelper
}
