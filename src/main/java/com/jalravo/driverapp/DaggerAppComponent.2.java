package com.jalravo.driverapp;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;

import analytics.AnalyticsTracker;
import app.debug.apilog.DebugSettingsStore;
import app.di.AppModule;
import app.di.CoroutineScopeModule;
import app.di.FeatureModule;
import app.di.NetworkModule;
import app.di.RetrofitModule;
import app.di.StorageModule;
import app.di.WorkerModule;
import app.di.ZendeskModule;
import app.rider.AssignmentSyncMapper;
import app.rider.RiderAvailabilityStore;
import app.rider.RiderErrorHandler;
import app.rider.RiderPreferences;
import app.rider.RiderProfileStore;
import app.rider.RiderRepository;
import app.rider.RiderSettings;
import app.rider.RiderStatusRepository;
import app.rider.RiderStatusStore;
import app.util.AppClock;
import app.util.AppClockImpl;
import app.util.AppLifecycle;
import app.util.AppLifecycleImpl;
import app.util.DeviceInfoProvider;
import app.util.DeviceInfoSource;
import app.util.LocaleHelper;
import app.util.ResourceLoader;
import app.util.ShiftClock;
import app.util.TextFormatter;
import assignments.AssignmentRepository;
import auth.TokenStore;
import calendar.CalendarSync;
import calendar.CalendarSyncImpl;
import calendar.CalendarSyncScheduler;
import calendar.CalendarSyncWorkerFactory;
import calls.CallManager;
import chatcore.ChatServiceImpl;
import com.jalravo.driverapp.api.ApiRequestBuildersImpl;
import com.jalravo.driverapp.constants.AppEnvValuesImpl;
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour;
import com.jalravo.driverapp.feature.calendarsync.ui.RiderDatabase;
import com.jalravo.driverapp.feature.chat.ChatClient;
import com.jalravo.driverapp.feature.chat.ChatService;
import com.jalravo.driverapp.feature.home.data.HomeRepository;
import com.jalravo.driverapp.feature.home.ui.SurgeFeedMapper;
import com.jalravo.driverapp.feature.zonepicker.ZonePickerMapper;
import com.jalravo.driverapp.model.StringsImpl;
import com.jalravo.driverapp.service.ConnectivityAlertController;
import com.jalravo.driverapp.evtania.utils.CollectedOrdersHolderImpl;
import com.jalravo.driverapp.voip.feature.notification.CallNotificationPresenter;
import com.jalravo.driverapp.voip.feature.notification.IncomingCallNotification;
import com.jalravo.driverapp.voip.feature.notification.OngoingCallNotification;
import config.AppEnvValues;
import connectivity.ConnectivityMonitor;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import deliveries.DeliveryStatusMapper;
import deliveries.DeliveryStepMapper;
import device.DeviceStatus;
import earnings.EarningsRepository;
import events.EventTracker;
import features.FeatureAvailability;
import features.FeatureFlagChecker;
import features.FeatureFlagRepository;
import features.FeatureToggleStore;
import home.AcceptanceRateMapper;
import home.HomeBannerMapper;
import home.HomeDataSource;
import home.HomeStatusMapper;
import home.SurgeGroupsMapper;
import http.HttpLogger;
import injection.ActivityModule;
import injection.ActivityRetainedModule;
import injection.SingletonModule;
import location.LocationRepository;
import location.LocationTracker;
import logging.LogUploader;
import mapping.DistanceFormatter;
import media.MediaModule;
import metrics.MetricsReporter;
import modules.ApplicationModule;
import modules.RetainedModule;
import modules.RetainedStateModule;
import network.NetworkMonitor;
import network.NetworkState;
import notifications.NotificationChannels;
import okhttp3.OkHttpClient;
import orders.OrderRepository;
import orderstate.OrderStateRepository;
import payments.PaymentsFormatter;
import permissions.PermissionChecker;
import remoteconfig.RemoteConfig;
import reporting.ReportingModule;
import retrofit2.Retrofit;
import schedule.ScheduleFormatter;
import shifts.ShiftFormatter;
import state.RiderState;
import state.RiderStateCache;
import app.util.FileStorage;
import support.SupportModule;
import sync.SyncScheduler;
import app.di.TelemetryModule;
import transit.TransitFlowManager;
import transit.TransitFlowRepository;
import voip.call.CallNotificationFactory;
import voip.call.IncomingCallNotificationFactory;
import voip.di.ProvideCallNotificationFactory;
import voip.di.ProvideIncomingCallNotificationFactory;
import voip.di.VoipModule;

/**
 * Holds the child-component builders and the application component. Every builder is tied to the
 * one AppComponentImpl passed into it.
 */
public final class DaggerAppComponent {
  private static final class ActivityComponentBuilder implements com.jalravo.driverapp.ActivityComponentBuilder {
    private final AppComponentImpl componentImpl;

    /**
     * The CheckinComponentImpl that each ActivityComponentImpl from this builder is created under.
     */
    private final CheckinComponentImpl dependencyModule;

    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl componentImpl,
        CheckinComponentImpl dependencyModule) {
      this.componentImpl = componentImpl;
      this.dependencyModule = dependencyModule;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // A null activity fails here with NullPointerException. A builder on which activity() was
      // never called fails later, in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FeatureComponentBase build() {
      // Throws IllegalStateException if activity() was never called. Each build() makes a new
      // ActivityModule and component, so reusing the builder yields separate components sharing
      // the same activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(componentImpl, dependencyModule, new ActivityModule(), activity);
    }
  }

  private static final class ServiceComponentBuilder implements com.jalravo.driverapp.ServiceComponentBuilder {
    private final AppComponentImpl componentImpl;

    private Service service;

    private ServiceComponentBuilder(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public ServiceInjector build() {
      // Throws IllegalStateException if service() was not called first.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(componentImpl, service);
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Rejects null immediately, so build() only ever sees an unset service, never a null one.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  private static final class ActivityRetainedComponentBuilder implements com.jalravo.driverapp.ActivityRetainedComponentBuilder {
    private final AppComponentImpl componentImpl;

    private SavedStateHandleHolder module;

    private ActivityRetainedComponentBuilder(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder module) {
      // A null holder fails here. A holder that was never supplied is caught by build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public CommonComponentBase build() {
      // Throws IllegalStateException if savedStateHandleHolder() was not called.
      Preconditions.checkBuilderRequirement(module, SavedStateHandleHolder.class);
      // New RetainedModule, RetainedStateModule and ActivityRetainedModule instances are created
      // per build(), so no module state is shared between retained components.
      return new CheckinComponentImpl(componentImpl, new RetainedModule(), new RetainedStateModule(), new ActivityRetainedModule(), module);
    }
  }

  /**
   * Application-wide component. Everything cached through DoubleCheck here lives as long as this
   * one instance.
   */
  private static final class AppComponentImpl extends PushMessagingBase {
    private Provider<RiderState> riderStateProvider;

    private Provider<TransitFlowRepository> evtaNiaRepositoryProvider;

    private Provider<TextFormatter> textFormatterProvider;

    private Provider<EventTracker> eventTrackerProvider;

    private Provider<RiderStateCache> riderStateCacheProvider;

    private Provider<AppSession> appSessionProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<AppSessionHandler> appSessionHandlerProvider;

    private Provider<DebugSettingsStore> debugSettingsStoreProvider;

    private Provider<ChatClient> chatClientProvider;

    private Provider<RiderSettings> riderSettingsProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<AppEnvValuesImpl> appEnvValuesImplProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    private Provider<AppEnvValues> appEnvValuesProvider;

    private Provider<LocationTracker> locationTrackerProvider;

    private Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<DeviceInfoProvider> deviceInfoProviderProvider;

    private Provider<TransitFlowManager> evtaNiaManagerProvider;

    private Provider<DeviceInfoSource> deviceInfoSourceProvider;

    private Provider<CalendarSyncScheduler> calendarSyncSchedulerProvider;

    private Provider<NetworkMonitor> networkMonitorProvider;

    private Provider<PermissionChecker> permissionCheckerProvider;

    private Provider<AppClockImpl> appClockImplProvider;

    private Provider<MetricsReporter> metricsReporterProvider;

    private Provider<AppClock> appClockProvider;

    private Provider<StringsImpl> stringsProvider;

    private Provider<DeviceStatus> deviceStatusProvider;

    private Provider<ConnectivityMonitor> connectivityMonitorProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<ResourceLoader> resourceLoaderProvider;

    private Provider<RiderRepository> riderRepositoryProvider;

    private Provider<RiderProfileStore> riderProfileStoreProvider;

    private Provider<CollectedOrdersHolderImpl> collectedOrdersHolderImplProvider;

    private Provider<HttpLogger> httpLoggerProvider;

    private Provider<LocaleHelper> localeHelperProvider;

    private Provider<FileStorage> fileStorageProvider;

    private Provider<RemoteConfig> remoteConfigProvider;

    private Provider<NetworkState> networkStateProvider;

    private Provider<NotificationChannels> notificationChannelsProvider;

    private Provider<RiderPreferences> riderPreferencesProvider;

    private Provider<TokenStore> tokenStoreProvider;

    private Provider<AppLifecycleImpl> appLifecycleImplProvider;

    private Provider<CallManager> callManagerProvider;

    private Provider<CalendarSyncImpl> calendarSyncImplProvider;

    private Provider<AssignmentRepository> assignmentRepositoryProvider;

    private Provider<AppLifecycle> appLifecycleProvider;

    private Provider<ChatServiceImpl> chatServiceImplProvider;

    private Provider<CalendarSync> calendarSyncProvider;

    private Provider<RiderStatusStore> riderStatusStoreProvider;

    private Provider<ApiRequestBuildersImpl> apiRequestBuildersImplProvider;

    private Provider<ChatService> chatServiceProvider;

    private Provider<RiderDatabase> riderDatabaseProvider;

    private Provider<RiderStatusRepository> riderStatusRepositoryProvider;

    private Provider<SyncScheduler> syncSchedulerProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<EarningsRepository> earningsRepositoryProvider;

    private Provider<RiderAvailabilityStore> riderAvailabilityStoreProvider;

    private Provider<RiderErrorHandler> riderErrorHandlerProvider;

    private Provider<AppState> appStateProvider;

    private Provider<AppInitializer> appInitializerProvider;

    private Provider<OrderStateRepository> orderStateRepositoryProvider;

    private Provider<LogUploader> logUploaderProvider;

    /**
     * This reference is passed to every SwitchingProvider so that its get() can reach back into
     * this component's fields.
     */
    private final AppComponentImpl component = this;

    private final ApplicationContextModule applicationContextModule;

    private final VoipModule locationModule;

    /**
     * Static accessors give code outside AppComponentImpl access to private members. The
     * create-based ones build a new object on every call.
     */
    static FeatureFlagChecker getFeatureFlagChecker(AppComponentImpl appComponent) {
      return appComponent.createFeatureFlagChecker();
    }

    static PaymentsFormatter getPaymentsFormatter(AppComponentImpl appComponent) {
      return appComponent.createPaymentsFormatter();
    }

    /**
     * A new mapper is built per call, but it resolves riderRepositoryProvider, a DelegateFactory.
     * Calling this before initialize has set that delegate throws IllegalStateException.
     */
    private DeliveryStatusMapper createDeliveryStatusMapper() {
      return new DeliveryStatusMapper(riderRepositoryProvider.get());
    }

    private SimpleErrorBehaviour createSimpleErrorBehaviour() {
      return new SimpleErrorBehaviour(riderErrorHandlerProvider.get(), stringsProvider.get());
    }

    /**
     * The get...Provider accessors return the shared field itself as a raw Provider, so all
     * callers share its cache or its lack of one.
     */
    static Provider getHttpLoggerProvider(AppComponentImpl appComponent) {
      return appComponent.httpLoggerProvider;
    }

    static Provider getLogUploaderProvider(AppComponentImpl appComponent) {
      return appComponent.logUploaderProvider;
    }

    static Provider getOkHttpClientProvider(AppComponentImpl appComponent) {
      return appComponent.okHttpClientProvider;
    }

    static FeatureToggleStore getFeatureToggleStore(AppComponentImpl appComponent) {
      return appComponent.createFeatureToggleStore();
    }

    static ShiftFormatter getShiftFormatter(AppComponentImpl appComponent) {
      return appComponent.createShiftFormatter();
    }

    private DeliveryStepMapper createDeliveryStepMapper() {
      // A new DeliveryStepMapper and a new delivery timeline are built on every call. The order
      // state and rider state passed in come from cached providers and are shared.
      return new DeliveryStepMapper(createDeliveryTimeline(), orderStateRepositoryProvider.get(), riderStateProvider.get());
    }

    /**
     * Builds a new SurgeGroupsMapper on every call. The text formatter and rider state come from
     * shared cached providers.
     */
    private SurgeGroupsMapper createTokenRepository() {
      return new SurgeGroupsMapper(textFormatterProvider.get(), riderStateProvider.get());
    }

    static Provider getDeviceInfoSourceProvider(AppComponentImpl appComponent) {
      return appComponent.deviceInfoSourceProvider;
    }

    static Provider getResourceLoaderProvider(AppComponentImpl appComponent) {
      return appComponent.resourceLoaderProvider;
    }

    static Provider getRetrofitProvider(AppComponentImpl appComponent) {
      return appComponent.retrofitProvider;
    }

    static FeatureAvailability getFeatureAvailability(AppComponentImpl appComponent) {
      return appComponent.createFeatureAvailability();
    }

    static ZonePickerMapper getZonePickerMapper(AppComponentImpl appComponent) {
      return appComponent.createZonePickerMapper();
    }

    private CallNotificationPresenter createCallNotificationPresenter() {
      // Uses the application context from ApplicationContextModule, not an activity's, together
      // with a new call state formatter per presenter.
      return new CallNotificationPresenter(notificationChannelsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), createCallStateFormatter(), callManagerProvider.get());
    }

    private SurgeFeedMapper createSurgeFeedMapper() {
      return new SurgeFeedMapper(textFormatterProvider.get());
    }

    static Provider getRiderProfileStoreProvider(AppComponentImpl appComponent) {
      return appComponent.riderProfileStoreProvider;
    }

    static Provider getNotificationChannelsProvider(AppComponentImpl appComponent) {
      return appComponent.notificationChannelsProvider;
    }

    static Provider getEvtaNiaRepositoryProvider(AppComponentImpl appComponent) {
      return appComponent.evtaNiaRepositoryProvider;
    }

    static ScheduleFormatter getScheduleFormatter(AppComponentImpl appComponent) {
      return appComponent.createScheduleFormatter();
    }

    private HomeDataSource createNotificationHelper() {
      // Each HomeDataSource gets its own new AcceptanceRateMapper. The rider state, earnings
      // repository and app state are shared.
      return new HomeDataSource(riderStateProvider.get(), earningsRepositoryProvider.get(), new AcceptanceRateMapper(), appStateProvider.get());
    }

    private CallNotificationFactory createRideAlertScheduler() {
      // Passes the locationModule field, a VoipModule, not a method parameter. A new
      // OngoingCallNotification is built for every factory.
      return ProvideCallNotificationFactory.provide(locationModule, createOngoingCallNotification());
    }

    private ConnectivityAlertController createConnectivityAlertController() {
      return new ConnectivityAlertController(riderAvailabilityStoreProvider.get(), appStateProvider.get(), deviceStatusProvider.get());
    }

    static Provider getSyncSchedulerProvider(AppComponentImpl appComponent) {
      return appComponent.syncSchedulerProvider;
    }

    static Provider getFeatureFlagRepositoryProvider(AppComponentImpl appComponent) {
      return appComponent.featureFlagRepositoryProvider;
    }

    static Provider getAppInitializerProvider(AppComponentImpl appComponent) {
      return appComponent.appInitializerProvider;
    }

    static HomeRepository getHomeRepository(AppComponentImpl appComponent) {
      return appComponent.createHomeRepository();
    }

    private HomeStatusMapper createHomeStatusMapper() {
      return new HomeStatusMapper(createShiftClock(), appStateProvider.get(), deviceStatusProvider.get());
    }

    private OngoingCallNotification createOngoingCallNotification() {
      // Each notification gets new caller-name and call-duration formatters, while stringsProvider
      // supplies one shared instance.
      return new OngoingCallNotification(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), stringsProvider.get(), createCallerNameFormatter(), createCallDurationFormatter());
    }

    private CalendarSyncWorkerFactory createCalendarSyncWorkerFactory() {
      return new CalendarSyncWorkerFactory(createCalendarEventMapper());
    }

    static Provider getRiderStatusRepositoryProvider(AppComponentImpl appComponent) {
      return appComponent.riderStatusRepositoryProvider;
    }

    static Provider getRiderErrorHandlerProvider(AppComponentImpl appComponent) {
      return appComponent.riderErrorHandlerProvider;
    }

    static Provider getConnectivityMonitorProvider(AppComponentImpl appComponent) {
      return appComponent.connectivityMonitorProvider;
    }

    static HomeBannerMapper getHomeBannerMapper(AppComponentImpl appComponent) {
      return appComponent.createHomeBannerMapper();
    }

    private IncomingCallNotificationFactory createIncomingCallNotificationFactory() {
      // Like the ongoing-call factory above, this uses the VoipModule field and builds a new
      // IncomingCallNotification on each call.
      return ProvideIncomingCallNotificationFactory.provide(locationModule, createIncomingCallNotification());
    }

    // Cyclic bindings start as delegate factories; their delegates are set once the bindings they need exist.
    private void initialize(AppModule appModule, ApplicationContextModule applicationContextModule,
        ReportingModule reportingModule, TelemetryModule telemetryModule, NetworkModule networkModule,
        RetrofitModule retrofitModule, ApplicationModule applicationModule, StorageModule storageModule,
        SingletonModule singletonModule, MediaModule mediaModule, SupportModule supportModule,
        FeatureModule featureModule, ZendeskModule zendeskModule, WorkerModule workerModule,
        CoroutineScopeModule coroutineScopeModule, VoipModule locationModule) {
      // These lines only wrap providers. DoubleCheck.provider does not call get() on what it
      // wraps, so no object is built during initialization. The line order here matters only for
      // the DelegateFactory placeholders and the setDelegate calls that fill them.
      binding1Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 1));
      binding2Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 2));
      binding0Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 0));
      binding3Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 3));
      // appStateProvider caches switch case 5, while appStateUnscopedProvider keeps the bare case.
      // Code that reads the bare field skips this cache.
      appStateProvider = DoubleCheck.provider(appStateUnscopedProvider = new SwitchingProvider<>(component, 5));
      binding6Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 6));
      binding4Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 4));
      riderStateProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 7));
      textFormatterProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 9));
      riderStateCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 11));
      sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 14));
      // riderSettingsProvider caches switch case 13, while debugSettingsStoreProvider holds the
      // same case uncached. get() on debugSettingsStoreProvider therefore never returns through
      // this cache.
      riderSettingsProvider = DoubleCheck.provider(debugSettingsStoreProvider = new SwitchingProvider<>(component, 13));
      // appEnvValuesProvider caches switch case 15, while appEnvValuesImplProvider keeps it bare.
      appEnvValuesProvider = DoubleCheck.provider(appEnvValuesImplProvider = new SwitchingProvider<>(component, 15));
      featureFlagRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 12));
      deviceInfoSourceProvider = DoubleCheck.provider(deviceInfoProviderProvider = new SwitchingProvider<>(component, 16));
      networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 17));
      appClockProvider = DoubleCheck.provider(appClockImplProvider = new SwitchingProvider<>(component, 19));
      stringsProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 21));
      binding20Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 20));
      binding18Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 18));
      binding22Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 22));
      // SingleCheck caches the first result without locking. If two threads call get() for the
      // first time at once, each may run the switch case and receive its own instance. DoubleCheck
      // elsewhere guarantees a single instance.
      binding25Provider = SingleCheck.provider(new SwitchingProvider<>(component, 25));
      binding24Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 24));
      deviceStatusProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 23));
      connectivityMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 26));
      binding10Provider = DoubleCheck.provider(binding10UnscopedProvider = new SwitchingProvider<>(component, 10));
      binding28Provider = DoubleCheck.provider(binding28UnscopedProvider = new SwitchingProvider<>(component, 28));
      binding27Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 27));
      binding32Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 32));
      // Starts as an empty DelegateFactory so that bindings wrapped between here and its
      // setDelegate call further down can already hold a reference to it. Calling get() on it
      // before the delegate is set throws IllegalStateException, so nothing in this method may
      // resolve a rider repository before then.
      riderRepositoryProvider = new DelegateFactory<>();
      binding37Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 37));
      httpLoggerProvider = DoubleCheck.provider(httpLoggerUnscopedProvider = new SwitchingProvider<>(component, 36));
      networkStateProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 42));
      appLifecycleProvider = DoubleCheck.provider(appLifecycleImplProvider = new SwitchingProvider<>(component, 43));
      apiRequestBuildersImplProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 41));
      // Empty placeholder whose delegate is only set in initialize2. Until initialize2 has run,
      // get() on it throws IllegalStateException.
      binding30Provider = new DelegateFactory<>();
      binding45Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 45));
      binding44Provider = DoubleCheck.provider(binding44UnscopedProvider = new SwitchingProvider<>(component, 44));
      binding40Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 40));
      // Empty placeholder. Its delegate is set in initialize2, so it cannot be resolved while only
      // initialize has run.
      binding31Provider = new DelegateFactory<>();
      binding49Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 49));
      retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 48));
      earningsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 47));
      binding46Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 46));
      // Empty placeholder for binding8. Its delegate is set near the end of initialize2, after
      // binding29Provider and the binding30 and binding31 delegates.
      binding8Provider = new DelegateFactory<>();
      binding50Provider = DoubleCheck.provider(binding50UnscopedProvider = new SwitchingProvider<>(component, 50));
      binding52Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 52));
      orderStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 53));
      binding54Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 54));
      evtaNiaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 55));
      eventTrackerProvider = new DelegateFactory<>();
      // Cached with SingleCheck, so the same race applies as for binding25Provider.
      // appSessionProvider holds the bare switch case 57, and get() on it skips this cache.
      appSessionHandlerProvider = SingleCheck.provider(appSessionProvider = new SwitchingProvider<>(component, 57));
      chatClientProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 60));
      analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 61));
      locationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 59));
      locationTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 58));
      orderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 56));
      // calendarSyncSchedulerProvider caches switch case 51, while evtaNiaManagerProvider
      // holds the same case uncached. Reads through evtaNiaManagerProvider skip this cache.
      calendarSyncSchedulerProvider = DoubleCheck.provider(evtaNiaManagerProvider = new SwitchingProvider<>(component, 51));
      permissionCheckerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 62));
      metricsReporterProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 63));
      binding65Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 65));
      binding64Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 64));
      binding66Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 66));
      binding68Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 68));
      binding67Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 67));
      // This fills the eventTrackerProvider placeholder created earlier in this method. From here
      // on, get() on it reaches the cached instance behind switch case 39 instead of throwing.
      DelegateFactory.setDelegate(eventTrackerProvider, DoubleCheck.provider(new SwitchingProvider<>(component, 39)));
      binding38Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 38));
      binding69Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 69));
      binding71Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 71));
      binding70Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 70));
      okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 35));
      binding34Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 34));
      // This fills the riderRepositoryProvider placeholder, after okHttpClientProvider and
      // binding34Provider have been created above. DelegateFactory.setDelegate throws
      // IllegalStateException if a delegate is already set, so this must stay the only call for
      // this field.
      DelegateFactory.setDelegate(riderRepositoryProvider, DoubleCheck.provider(new SwitchingProvider<>(component, 33)));
      binding74Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 74));
      binding76Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 76));
      binding77Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 77));
      riderProfileStoreProvider = DoubleCheck.provider(riderProfileStoreUnscopedProvider = new SwitchingProvider<>(component, 79));
      binding80Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 80));
      localeHelperProvider = DoubleCheck.provider(localeHelperUnscopedProvider = new SwitchingProvider<>(component, 81));
      notificationChannelsProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 78));
      callManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 82));
      // chatServiceProvider caches switch case 83, while chatServiceImplProvider keeps it bare.
      chatServiceProvider = DoubleCheck.provider(chatServiceImplProvider = new SwitchingProvider<>(component, 83));
      binding75Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 75));
      binding85Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 85));
    }

    private AssignmentSyncMapper createAssignmentSyncMapper() {
      // A new DistanceFormatter and a new offer mapper are made per call. binding44Provider
      // supplies a cached instance.
      return new AssignmentSyncMapper(binding44Provider.get(), createOfferMapper(), new DistanceFormatter());
    }

    static Provider getRiderSettingsProvider(AppComponentImpl appComponent) {
      return appComponent.riderSettingsProvider;
    }

    static Provider getBinding69Provider(AppComponentImpl appComponent) {
      return appComponent.binding69Provider;
    }

    static Provider getBinding49Provider(AppComponentImpl appComponent) {
      return appComponent.binding49Provider;
    }

    static ShiftClock getShiftClock(AppComponentImpl appComponent) {
      return appComponent.createShiftClock();
    }

    private IncomingCallNotification createIncomingCallNotification() {
      return new IncomingCallNotification(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), stringsProvider.get(), createCallerNameFormatter(), createCallDurationFormatter());
    }

    /**
     * Continues initialize and must run after it. It sets the delegates of binding31Provider,
     * binding30Provider and binding8Provider, which initialize created empty. Running it first
     * would fail on a null field, and running it twice would throw from setDelegate.
     */
    private void initialize2(AppModule appModule, ApplicationContextModule applicationContextModule,
        ReportingModule reportingModule, TelemetryModule telemetryModule, NetworkModule networkModule,
        RetrofitModule retrofitModule, ApplicationModule applicationModule, StorageModule storageModule,
        SingletonModule singletonModule, MediaModule mediaModule, SupportModule supportModule,
        FeatureModule featureModule, ZendeskModule zendeskModule, WorkerModule workerModule,
        CoroutineScopeModule coroutineScopeModule, VoipModule locationModule) {
      binding84Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 84));
      binding87Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 87));
      binding88Provider = DoubleCheck.provider(binding88UnscopedProvider = new SwitchingProvider<>(component, 88));
      binding86Provider = DoubleCheck.provider(binding86UnscopedProvider = new SwitchingProvider<>(component, 86));
      riderAvailabilityStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 89));
      binding90Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 90));
      // Not wrapped in any cache, so every get() runs switch case 73 again.
      binding73Provider = new SwitchingProvider<>(component, 73);
      riderErrorHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 72));
      binding91Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 91));
      binding92Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 92));
      // Fills the binding31 placeholder from initialize. This comes before binding30, and both
      // come before binding8, matching the order the existing note on initialize requires.
      DelegateFactory.setDelegate(binding31Provider, DoubleCheck.provider(new SwitchingProvider<>(component, 31)));
      binding93Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 93));
      // Fills the binding30 placeholder from initialize.
      DelegateFactory.setDelegate(binding30Provider, DoubleCheck.provider(new SwitchingProvider<>(component, 30)));
      binding29Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 29));
      // Fills the last placeholder left by initialize. After this line every DelegateFactory in
      // the component has a delegate.
      DelegateFactory.setDelegate(binding8Provider, DoubleCheck.provider(new SwitchingProvider<>(component, 8)));
      binding94Provider = DoubleCheck.provider(binding94UnscopedProvider = new SwitchingProvider<>(component, 94));
      // SingleCheck, so the first-call race described at binding25Provider applies here too.
      binding95Provider = SingleCheck.provider(new SwitchingProvider<>(component, 95));
      binding98Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 98));
      binding97Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 97));
      binding99Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 99));
      binding100Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 100));
      binding102Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 102));
      binding104Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 104));
      binding105Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 105));
      binding103Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 103));
      binding101Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 101));
      binding107Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 107));
      binding106Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 106));
      // Not wrapped in any cache, so every get() runs switch case 108 again.
      binding108Provider = new SwitchingProvider<>(component, 108);
      binding110Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 110));
      // SingleCheck, so concurrent first calls may each build an instance.
      binding111Provider = SingleCheck.provider(new SwitchingProvider<>(component, 111));
      binding109Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 109));
      // SingleCheck, so concurrent first calls may each build an instance.
      binding96Provider = SingleCheck.provider(new SwitchingProvider<>(component, 96));
      // SingleCheck, so concurrent first calls may each build an instance.
      binding112Provider = SingleCheck.provider(new SwitchingProvider<>(component, 112));
      binding114Provider = DoubleCheck.provider(binding114UnscopedProvider = new SwitchingProvider<>(component, 114));
      binding113Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 113));
      binding116Provider = DoubleCheck.provider(binding116UnscopedProvider = new SwitchingProvider<>(component, 116));
      binding115Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 115));
      binding117Provider = DoubleCheck.provider(binding117UnscopedProvider = new SwitchingProvider<>(component, 117));
      binding118Provider = DoubleCheck.provider(binding118UnscopedProvider = new SwitchingProvider<>(component, 118));
      fileStorageProvider = DoubleCheck.provider(fileStorageUnscopedProvider = new SwitchingProvider<>(component, 119));
      riderPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 121));
      // calendarSyncProvider caches switch case 120, while calendarSyncImplProvider keeps it bare.
      calendarSyncProvider = DoubleCheck.provider(calendarSyncImplProvider = new SwitchingProvider<>(component, 120));
      riderDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 123));
      binding124Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 124));
      binding122Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 122));
      syncSchedulerProvider = DoubleCheck.provider(syncSchedulerUnscopedProvider = new SwitchingProvider<>(component, 125));
      binding126Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 126));
      binding127Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 127));
      binding129Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 129));
      binding130Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 130));
      binding128Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 128));
      binding131Provider = DoubleCheck.provider(binding131UnscopedProvider = new SwitchingProvider<>(component, 131));
      binding132Provider = DoubleCheck.provider(binding132UnscopedProvider = new SwitchingProvider<>(component, 132));
      binding133Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 133));
      binding135Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 135));
      binding136Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 136));
      binding134Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 134));
      binding137Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 137));
      binding138Provider = DoubleCheck.provider(binding138UnscopedProvider = new SwitchingProvider<>(component, 138));
      binding139Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 139));
      binding140Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 140));
      binding141Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 141));
      binding142Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 142));
      binding143Provider = DoubleCheck.provider(binding143UnscopedProvider = new SwitchingProvider<>(component, 143));
      binding144Provider = DoubleCheck.provider(binding144UnscopedProvider = new SwitchingProvider<>(component, 144));
      binding145Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 145));
      binding146Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 146));
      binding147Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 147));
      binding148Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 148));
      // Not wrapped in any cache, so every get() runs switch case 149 again.
      binding149Provider = new SwitchingProvider<>(component, 149);
      binding151Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 151));
      binding150Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 150));
      binding152Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 152));
      binding153Provider = DoubleCheck.provider(binding153UnscopedProvider = new SwitchingProvider<>(component, 153));
      binding154Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 154));
      binding155Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 155));
      binding156Provider = DoubleCheck.provider(binding156UnscopedProvider = new SwitchingProvider<>(component, 156));
      binding157Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 157));
      resourceLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 158));
      binding159Provider = DoubleCheck.provider(binding159UnscopedProvider = new SwitchingProvider<>(component, 159));
      // Not wrapped in any cache, so each get() runs switch case 160. Callers that need one shared
      // CollectedOrdersHolderImpl must keep the instance themselves.
      collectedOrdersHolderImplProvider = new SwitchingProvider<>(component, 160);
    }
  }
}
