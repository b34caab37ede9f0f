/*
 * Dagger module that binds feature interfaces to concrete classes. Some bindings, such as the
 * calendar and earnings ones, pass an injected implementation through unchanged. Others construct
 * their objects directly: chat from context, Gson, API client, rider store and flags; tokens from
 * Firebase; and session events through a Braze tracker. No method is scoped, so constructed
 * objects are new per injection.
 */
package app.di

import android.content.Context
import app.braze.BrazeEventTracker
import app.earnings.EarningsMapper
import app.earnings.EarningsResponseMapper
import app.rider.FirebaseTokenSource
import app.rider.SessionListener
import app.rider.TokenSource
import app.rider.api.RiderApi
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncRepository
import com.jalravo.driverapp.feature.chat.ChatRepository
import com.jalravo.driverapp.feature.chat.ChatRepositoryImpl
import com.google.gson.Gson
import calendarsync.CalendarRepository
import dagger.Module
import dagger.Provides
import driver.storage.RiderInfoStore

@Module
class FeatureModule {
    /**
     * Returns whatever CalendarSyncRepository Dagger supplies, exposed as CalendarRepository.
     */
    @Provides
    fun provideCalendarSyncRepository(calendarSyncRepositoryImpl: CalendarSyncRepository): CalendarRepository = calendarSyncRepositoryImpl

    @Provides
    fun provideChatRepository(context: Context, gson: Gson, api: RiderApi, riderInfo: RiderInfoStore, featureFlag: DevFlagStore): ChatRepository {
        return ChatRepositoryImpl(context, gson, api, riderInfo, featureFlag)
    }

    @Provides
    fun provideEarningsMapper(earningsMapperImpl: EarningsResponseMapper): EarningsMapper = earningsMapperImpl

    /**
     * Takes no dependencies. A new FirebaseTokenSource is built for every TokenSource request.
     */
    @Provides
    fun provideDefaultRepository(): TokenSource {
        return FirebaseTokenSource()
    }

    /**
     * The parameter receives the graph's Context binding, whatever that binding resolves to, and
     * passes it to the Braze tracker.
     */
    @Provides
    fun provideAppRepository(applicationContext: Context): SessionListener {
        return BrazeEventTracker(applicationContext)
    }
}
