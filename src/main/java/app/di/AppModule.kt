/*
 * Dagger providers that wire app-wide services. These include analytics senders, a chat SDK, a
 * database, build info, RxJava schedulers, shared preferences, Base64 codecs and a coroutine
 * dispatcher factory. Most methods build an object from injected dependencies or return a library
 * singleton. None carries a scope annotation, so Dagger calls a method again each time its type is
 * injected. Bindings such as SchedulerProvider and LoginStatus are consumed by other modules'
 * providers in the same graph.
 */
package app.di

import analytics2.AnalyticsProvider
import analytics2.EventSink
import android.app.Application
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import app.build.BuildVariant
import app.chat.messages.ChatSdk
import app.logging2.RiderAttributesTracker
import app.rider.AnalyticsEventSender
import app.rider.DebugSettings
import app.rider2.AnalyticsEventUploader
import app.tracing.LifecycleSpanObserver
import app.util.BuildProvider
import app.util.EventEncoder
import com.jalravo.driverapp.api.Base64Util
import com.jalravo.driverapp.feature.calendarsync.ui.RiderDatabase
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import guard.AssetStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Base64
import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import login.LoginStatus
import orderflow.DispatcherProvider
import rxutils.SchedulerProvider

/**
 * The providers live in a companion object marked as its own module, so Dagger can call them
 * without ever creating an AppModule instance.
 */
@Module
abstract class AppModule {
    @Module
    companion object AppProviders {

        @Provides
        fun provideAnalyticsTracker(analyticsRepository: AnalyticsEventSender): EventSink {
            return AnalyticsEventUploader(analyticsRepository)
        }

        @Provides
        fun provideSessionManager(context: Context, loginStatus: LoginStatus, debugOptionRepository: DebugSettings): AnalyticsProvider {
            // The factory is created and create() is called on every injection, so each
            // AnalyticsProvider dependency gets a freshly built instance.
            return AnalyticsProvider.Factory(context, loginStatus, debugOptionRepository).create()
        }

        @Provides
        fun provideBase64Util(gson: Gson): EventEncoder {
            return Base64Util(gson)
        }

        @Provides
        fun provideDeviceInfo(context: Context): ChatSdk {
            return ChatSdk.Factory(context).create()
        }

        @Provides
        fun provideRiderDatabase(appContext: Context): RiderDatabase {
            return RiderDatabase.create(appContext)
        }

        @Provides
        fun provideService(impl: RiderAttributesTracker): LifecycleSpanObserver {
            return impl
        }

        /**
         * This is an unqualified String binding, so any unqualified String dependency in the graph
         * receives this package name.
         */
        @Provides
        fun getGooglePlayServicesPackage(): String {
            return "com.google.android.gms"
        }

        @Provides
        fun provideBuildVariant(buildProvider: BuildProvider): BuildVariant {
            return BuildVariant(buildProvider)
        }

        @Provides
        fun provideSchedulers(): SchedulerProvider {
            // A new anonymous provider is made per injection. Rx io() suits blocking work,
            // computation() is sized for CPU work, and mainThread() posts to the Android UI
            // thread.
            return object : SchedulerProvider {
                override fun ioScheduler(): Scheduler {
                    return Schedulers.io()
                }
                override fun computationScheduler(): Scheduler {
                    return Schedulers.computation()
                }
                override fun mainScheduler(): Scheduler {
                    return AndroidSchedulers.mainThread()
                }
            }
        }

        @Provides
        fun provideResourceLoader(context: Context): AssetStore {
            return AssetStore.getInstance(context)
        }

        @Provides
        fun provideSharedPreferences(application: Application): SharedPreferences {
            // MODE_PRIVATE limits the file to this app. Every holder opens the same named file, so
            // all of them read and write one preferences store.
            return application.getSharedPreferences("com.jalravo.driverapp_preferences", MODE_PRIVATE)
        }

        @Provides
        fun provideBase64Decoder(): Base64.Decoder {
            // The basic Base64 alphabet is used, not URL-safe or MIME. The decoder throws
            // IllegalArgumentException on characters outside that alphabet.
            return Base64.getDecoder()
        }

        @Provides
        fun provideBase64Encoder(): Base64.Encoder {
            // The basic encoder pads output with '=' and inserts no line breaks.
            return Base64.getEncoder()
        }

        @Provides
        fun provideExecutorProvider(): DispatcherProvider {
            return object : DispatcherProvider {
                override fun createDispatcher(): ExecutorCoroutineDispatcher {
                    // Each call starts a new single thread. Calling close() on the returned
                    // dispatcher shuts that executor down and stops its thread.
                    return Executors.newSingleThreadExecutor().asCoroutineDispatcher()
                }
            }
        }
    }
}
