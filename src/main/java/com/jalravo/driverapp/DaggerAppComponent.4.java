package com.jalravo.driverapp;

import app.account.tracking.AccountDeletionListener;
import app.account.tracking.AccountDeletionTracker;
import acceptance.DeliveryConfirmButton;
import analytics.AnalyticsClient;
import analytics.AnalyticsProvider;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import androidx.work.WorkerParameters;
import app.rider.api.RiderApi;
import appconfig.AppConfig;
import booking.WorkdaysRepository;
import app.call.state.VoipCallService2;
import callstatus.WelreViaCallStatusRepository;
import tracking.cantreach.WelreViaTracker;
import app.chat.analytics.ChatAnalyticsTracker;
import concurrency.WorkScheduler;
import config.ConfigModule;
import app.zalmerix.data.ZalmeRixRepository;
import app.selnedex.SelneDexRepository;
import tracking.dac7.Dac7ReportsTracker;
import app.debug.apilog.DebugSettingsStore;
import declaration.api.DeclarationVisitor;
import app.device.BatteryMonitor;
import app.device.VibrationHelper;
import app.welvelix.DeviceSignalListener;
import app.welvelix.DeviceSignalTracker;
import di.AnalyticsChatFactory;
import di.AnalyticsEventsFactory;
import di.AnalyticsOrdersFactory;
import di.AnalyticsScreensFactory;
import di.AnalyticsSessionFactory;
import di.AnalyticsUserFactory;
import di.ApiServiceFactory;
import di.AppDatabaseFactory;
import app.di.CalendarSyncFactory;
import app.di.CoroutineScopeFactory;
import app.di.HelpCenterProviderFactory;
import di.MapsApiFactory;
import app.di.RiderDatabaseFactory;
import di.TelemetryConfigFactory;
import di.TelemetrySchedulerFactory;
import di.TelemetryServiceFactory;
import di.TelemetryUploadFactory;
import di.WorkdaysServiceFactory;
import earnings.EarningsCalendar;
import app.earnings.EarningsMapper;
import app.analytics.EarningsEvents;
import app.earnings.EarningsRepository;
import analytics.EventPropertiesSource;
import analytics2.EventSink;
import app.featureconfig.FeatureConfigurations;
import app.featureconfig.PreferencesFeatureConfigurations;
import app.tracking.HomeFeedTracker;
import app.geofence.DefaultLocationProvider;
import app.geofence.GeofenceRepository;
import app.geofence.LocationProvider;
import app.geofence.LocationStateManager;
import app.geofence.OnCallLocationService;
import app.geofence.RouteLegRepository;
import app.selfhelp2.SelfHelpNavigator;
import home.ClusterGeometryMapper;
import home.ClusterGeometryRepository;
import home.ClusterGeometryRepository2;
import home.ClusterGeometrySubject;
import home.HomeFeedListener;
import home.HomeFeedViewModel;
import home.TooltipUseCase;
import home.ValidateCodeInteractor;
import home.actions.HomeActionsController;
import http.NetworkClient;
import identity.tracking.IdentityVerificationTracker;
import app.pickup.tracking.IdentityCheckTracker;
import identitycheck.IdentityCheckTrackerImpl;
import interceptor.MarketDrnInterceptor;
import app.invoices.ApiInvoiceMapper;
import app.invoices.InvoiceCompleteMapper;
import app.invoices.InvoiceCompleteRepository;
import app.invoices.InvoiceDetailsMapper;
import app.invoices.InvoiceDetailsRepository;
import app.invoices.InvoiceRemoteRepository;
import app.invoices.InvoicesRepository;
import app.invoices.InvoicesResponseMapper;
import lifecycle.LifecycleModule;
import logging.LogWriterFactory;
import app.map.BitmapResourceCache;
import app.zalbetia.SurveyFormController;
import app.zalbetia.SurveyInterceptBridge;
import nfc.card.NdefOperations;
import app.nfc.NfcAnalytics;
import alnovel.AlnoVelTracking;
import app.notification2.NewOrderChannelInfo;
import app.notification2.NotificationCenter;
import orderflow.DispatcherProvider;
import app.navigation.origin.OriginListener;
import analytics.passkey.PasskeyTracker;
import app.phone.analytics.PhoneNumberAnalytics;
import app.tracking2.PhotoCaptureTracker;
import app.photo.upload.ProofPhotoUploader;
import app.receipt.PhotoUploadScheduler;
import app.receipt.ReceiptStore;
import app.rider2.DeviceRegistrarImpl;
import app.reporting.ReporterFactory;
import app.returns.tracking.ReboundReturnTracker;
import app.pickup.tracking.AnalyticsNewAssignmentProvider;
import app.rider.CountryCodeProvider;
import app.rider.CountryCodeProvider2;
import app.rider.DebugSettings;
import app.rider.GlobalInfoStore;
import app.rider.PrivacyUrlProvider;
import rider.RiderAccountStore;
import app.rider.RiderActionRepository;
import app.rider.SessionListener;
import rider.SessionStore;
import app.rider.WorkingStatusController;
import rideractions.RiderActionStatus;
import analytics.rider.AtRestaurantStackingTracker;
import analytics.rider.MultiPickupStackingTracker;
import analytics.rider.NotificationEventTracker;
import analytics.rider.RiderEventTracker;
import app.rider.data.RiderRepository;
import quatetro.SharedPreferencesEventStore;
import riderstatus.RiderStatusRepository;
import rxutils.SchedulerProvider;
import security.devicecheck.DeviceSecurityMonitor;
import app.selfhelp.SelfHelpInteractor;
import app.selfhelp.SelfHelpRepository;
import app.setup.SetupSyncController;
import app.setup.StartupConfigRepository;
import app.cyriren.CyriRenRepository;
import statusmodule.WorkingStatusModule;
import driver.storage.RiderInfoStore;
import driver.storage.RoutePreferences;
import app.subcontractor.navigation.SubcontractorNavigation;
import app.substitute.SubstituteRoutes;
import app.support.SupportProvider;
import app.survey.SurveyControllerImpl;
import survey.tracking.SurveyEventLogger;
import survey.tracking.SurveyEventLoggerImpl;
import app.telemetry.TelemetryReporter;
import app.telemetry.TelemetryRepository;
import app.tracing.LifecycleSpanObserver;
import app.analytics.AnalyticsHelper;
import tracking.AnalyticsManager;
import app.analytics.AnalyticsTracker;
import tracking.EventTracker;
import app.util.AppForegroundTracker;
import util.ApplicationConfig;
import util.DeviceInfo2;
import app.util.EventEncoder;
import util.TimeProvider;
import validation.ui.ValidationListener;
import app.workingstatus.WorkingStatusManagerImpl;

import com.jalravo.driverapp.api.ApiInterface;
import com.jalravo.driverapp.checkin.NdefTagReader;
import com.jalravo.driverapp.feature.chat.ChatActions;
import com.jalravo.driverapp.feature.chat.ChatPushRegistrar;
import com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteWorkRepository;
import com.jalravo.driverapp.feature.zonepicker.WorkZoneRepository;
import com.jalravo.driverapp.model.Strings;
import com.jalravo.driverapp.model.StringsImpl;
import com.jalravo.driverapp.repository.GeofenceTriggerCoordinator;
import com.jalravo.driverapp.repository.NewOrderTimerRepository;
import com.jalravo.driverapp.service.OnCallService;
import com.jalravo.driverapp.service.OnCallServiceMembersInjector;
import com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantInteractorImpl;
import com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimeoutStore;
import com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimer;
import com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimerImpl;
import com.jalravo.driverapp.evtania.utils.CollectedOrdersHolderImpl;
import com.jalravo.driverapp.voip.feature.notification.VoipCallMembersInjector;
import com.jalravo.driverapp.voip.feature.notification.VoipCallService;
import com.jalravo.driverapp.workmanager.SyncWorker;

import java.lang.ref.WeakReference;

public final class DaggerAppComponent {

    /**
     * Collects the one Service needed to build a ServiceInjector. The setter returns this so calls
     * can be chained before build.
     */
    private static final class ServiceComponentBuilder implements Pg.d_2 {
        private final AppComponentImpl componentImpl;

        private Service service;

        private ServiceComponentBuilder(AppComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ServiceComponentBuilder a(final Service service) {
            // Stores the service after passing it through Vg.f_2.b. A second call replaces the
            // earlier value.
            this.service = Vg.f_2.b(service);
            return this;
        }

        @Override
        public NotificationServiceBase build() {
            // Vg.f_2.a is called with the stored service and Service.class before any injector is
            // created.
            Vg.f_2.a(service, Service.class);
            // Each build creates a separate ServiceInjector, but all of them share this builder's
            // AppComponentImpl and its providers.
            return new ServiceInjector(componentImpl, service);
        }

    }

    /**
     * Each field holds a provider for the type in its generic argument. Field names are not tied
     * to that type, so rely on the declared type when tracing a binding.
     */
    private static final class AppComponentImpl extends PushMessagingBase {
        private Vg.g_2<DispatcherProvider> sessionStore;

        private Vg.g_2<RiderActionStatus> deviceInfo;

        private Vg.g_2<ServiceInteractorImpl> httpClientFactory;

        private Vg.g_2<OnCallServiceNavigator> notificationStateProvider;

        private Vg.g_2<LocationManager> locationManager;

        private Vg.g_2<DebugSettingsStore> apiModule;

        private Vg.g_2<OnCallLocationService> locationTrackerProvider;

        private Vg.g_2<DebugSettings> calendarSyncProvider;

        private Vg.g_2<OriginListener> applicationContext;

        private Vg.g_2<StartupConfigRepository> chatManager;

        private Vg.g_2<VibrationHelper> analyticsProvider;

        private Vg.g_2<SetupSyncController> deviceIdProvider;

        private Vg.g_2<DefaultLocationProvider> dispatchersProvider;

        private Vg.g_2<WorkingStatusManagerImpl> networkMonitor;

        private Vg.g_2<DeviceInfo2> appModule;

        private Vg.g_2<PhotoCaptureTracker> analyticsTracker2;

        private Vg.g_2<SharedPreferencesEventStore> coroutineScope;

        private Vg.g_2<StringsImpl> stringsProvider;

        private Vg.g_2<BitmapResourceCache> dateFormatter;

        private Vg.g_2<CyriRenRepository> tokenStore;

        private Vg.g_2<SelneDexRepository> atRestaurantFactory;

        private Vg.g_2<LifecycleSpanObserver> authInterceptor;

        private Vg.g_2<com.squareup.moshi.v_2> moshi;

        private Vg.g_2<MarketDrnInterceptor> routeBuilder;

        private Vg.g_2<Object> moshiHolder;

        private Vg.g_2<RiderStatusRepository> clock;

        private Vg.g_2<PreferencesFeatureConfigurations> bannerProvider;

        private Vg.g_2<F3.a_2> configRepository;

        private Vg.g_2<DeviceSignalTracker> vehicleRepository;

        private Vg.g_2<dg.e_2> loggerFactory2;

        private Vg.g_2<F3.b_2> activityLifecycle;

        private Vg.g_2<DeviceSignalListener> routeProvider;

        private Vg.g_2<AccountDeletionListener> orderTracker;

        private Vg.g_2<EventSink> customerRepository;

        private Vg.g_2<DeviceSecurityMonitor> mediaProvider;

        private Vg.g_2<SurveyEventLoggerImpl> photoUploadStoreProvider;

        private Vg.g_2<SurveyEventLogger> photoCacheProvider;

        private Vg.g_2<SurveyControllerImpl> authService;

        private Vg.g_2<NotificationEventTracker> parcelRepository;

        private Vg.g_2<ValidationListener> timeZoneProvider;

        private Vg.g_2<EventEncoder> baseUrlProvider;

        private Vg.g_2<IdentityCheckTrackerImpl> payoutRepository;

        private Vg.g_2<AnalyticsNewAssignmentProvider> reportRepository;

        private Vg.g_2<AtRestaurantStackingTracker> deviceInfoProvider;

        private Vg.g_2<AlnoVelTracking> clockProvider2;

        private Vg.g_2<MultiPickupStackingTracker> receiptRepository;

        private Vg.g_2<CollectedOrdersHolderImpl> collectedOrders;

        private Vg.g_2<ReboundReturnTracker> imageLoaderProvider;

        private Vg.g_2<VoipCallService2> callManagerProvider;

        private Vg.g_2<ChatAnalyticsTracker> clientFactory;

        private Vg.g_2<CountryCodeProvider2> driverInfoRepository;

        private Vg.g_2<CountryCodeProvider> countryProvider;

        private Vg.g_2<EarningsMapper> permissionHelper;

        private Vg.g_2<EarningsRepository> dispatcherHelper;

        private Vg.g_2<EarningsCalendar> callRegistry;

        private Vg.g_2<DeclarationVisitor> mapController;

        private Vg.g_2<EarningsEvents> jsonAdapterProvider;

        private Vg.g_2<AnalyticsManager> cacheStore;

        private Vg.g_2<ReceiptStore> memoryCache;

        private Vg.g_2<PhotoUploadScheduler> crashReporter;

        private Vg.g_2<ClusterGeometryRepository> ratingRepository;

        private Vg.g_2<IdentityVerificationTracker> settingsRepository;

        private Vg.g_2<RiderEventTracker> feedRepository;

        private Vg.g_2<InvoiceDetailsRepository> notificationRepository;

        private Vg.g_2<HomeActionsController> appConfig;

        private Vg.g_2<EventSink2> firebaseTracker;

        private Vg.g_2<AnalyticsClient> settingsRepository2;

        private Vg.g_2<ValidateCodeInteractor> serviceTokenStore;

        private Vg.g_2<ZalmeRixRepository> zalmeRixRepository;

        /**
         * Final and assigned once, unlike the provider fields above, so both stay the same for the
         * life of the component.
         */
        private final Sg.a_2 appModule2;

        private final ReporterFactory networkModule;

        /**
         * A single provider class serves every binding in this component, selected by its numeric
         * id. The id fixes both the type returned and the dependencies pulled, so one id must
         * never be reused for two types.
         */
        private static final class SwitchingProvider<T> implements Vg.g_2<T> {
            private final AppComponentImpl component;

            private final int id;

            // Ids are grouped by hundreds, each group built by its own factory method.
            @Override
            public T get() {
                // Integer division picks the factory method: id 137 gives 1 and goes to create2,
                // id 42 gives 0 and goes to create. Java division truncates toward zero, so a
                // negative id such as -5 also gives 0 and goes to create. Any id of 200 or more,
                // such as 250, gives 2 and ends in the AssertionError below.
                switch (id / 100) {
                    case 0:
                        return create();

                    case 1:
                        return create2();

                    default:
                        // An id outside the known groups is a wiring error. It is reported only on
                        // the first get(), not when the provider is created.
                        throw new AssertionError(id);

                }

            }

            private T create2() {
                // Holds ids 100 to 178. Every case here calls new or a factory on each get(), so
                // nothing at this level caches the result; any reuse of one instance depends on
                // how the caller wraps this provider. A new id from 179 to 199 needs only a case
                // here. Id 200 and above also needs a new group in get().
                switch (id) {
                    case 100:
                        // The cast to T is unchecked and erased, so it never fails here. If an id
                        // is paired with the wrong type, the ClassCastException surfaces later,
                        // where the caller first uses the result as its expected type.
                        return (T) new NewOrderTimerRepository(
                                (SessionStore) AppComponentImpl.sessionStoreProvider(component).get(),
                                (TimeProvider) AppComponentImpl.timeProviderProvider(component).get(),
                                (SchedulerProvider) AppComponentImpl.schedulersProvider(component).get()
                        );

                    case 101:
                        // Every dependency is resolved through its own accessor at the moment this
                        // object is built. Whether two consumers share one TelemetryRepository or
                        // SessionStore depends on those accessors, not on this case.
                        return (T) TelemetryServiceFactory.create(
                                AppComponentImpl.telemetryModule(component),
                                (FeatureFlag) AppComponentImpl.featureFlagProvider(component).get(),
                                (TelemetryRepository) AppComponentImpl.telemetryRepositoryProvider(component).get(),
                                (FeatureConfigurations) AppComponentImpl.featureConfigurationsProvider(component).get(),
                                (OnCallLocationService) AppComponentImpl.onCallLocationServiceProvider(component).get(),
                                (BatteryMonitor) AppComponentImpl.batteryMonitorProvider(component).get(),
                                (SessionStore) AppComponentImpl.sessionStoreProvider(component).get(),
                                AppComponentImpl.getTelemetryRequestMapper(component),
                                (TelemetryReporter) AppComponentImpl.telemetryReporterProvider(component).get(),
                                (WorkScheduler) AppComponentImpl.workSchedulerProvider(component).get()
                        );

                    case 102:
                        return (T) TelemetryConfigFactory.create(
                                AppComponentImpl.telemetryModule(component),
                                Sg.c_2.a(AppComponentImpl.applicationContextModule(component)),
                                (FeatureConfigurations) AppComponentImpl.featureConfigurationsProvider(component).get()
                        );

                    case 103:
                        return (T) TelemetryUploadFactory.create(
                                AppComponentImpl.telemetryModule(component),
                                (TelemetryRepository) AppComponentImpl.telemetryRepositoryProvider(component).get(),
                                (FeatureConfigurations) AppComponentImpl.featureConfigurationsProvider(component).get(),
                                (LogWriterFactory) AppComponentImpl.logWriterFactoryProvider(component).get(),
                                AppComponentImpl.getTelemetryRequestMapper(component),
                                (WorkScheduler) AppComponentImpl.workSchedulerProvider(component).get(),
                                (BatteryMonitor) AppComponentImpl.batteryMonitorProvider(component).get(),
                                (SessionStore) AppComponentImpl.sessionStoreProvider(component).get()
                        );

                    case 104:
                        // Base URL and network client are resolved when the API service is built.
                        // Changing either accessor changes every API service created afterwards.
                        return (T) ApiServiceFactory.create(
                                AppComponentImpl.httpModule(component),
                                AppComponentImpl.getBaseUrl(component),
                                Vg.b_2.a(AppComponentImpl.userAgentProvider(component)),
                                (NetworkClient) AppComponentImpl.networkClientProvider(component).get()
                        );

                    case 105:
                        // Takes only the telemetry module and pulls no other provider, so building
                        // it never triggers other bindings.
                        return (T) TelemetrySchedulerFactory.create(AppComponentImpl.telemetryModule(component));

                    case 106:
                        return (T) new GeofenceTriggerCoordinator(
                                (GeofenceRepository) AppComponentImpl.geofenceRepositoryProvider(component).get(),
                                (SessionStore) AppComponentImpl.sessionStoreProvider(component).get(),
                                (EventTracker) AppComponentImpl.eventTrackerProvider(component).get()
                        );

                    case 107:
                        return (T) new GeofenceRepository(
                                (LocationProvider) AppComponentImpl.locationProviderProvider(component).get(),
                                (SessionStore) AppComponentImpl.sessionStoreProvider(component).get(),
                                (FeatureConfigurations) AppComponentImpl.featureConfigurationsProvider(component).get()
                        );

                    case 108:
                        return (T) new NewOrderChannelInfo(Sg.c_2.a(AppComponentImpl.applicationContextModule(component)));

                    case 109:
                        // Needs the countdown timer factory, so resolving this binding also
                        // resolves whatever countdownTimerFactoryProvider returns.
                        return (T) new AtRestaurantInteractorImpl(
                                (CyriRenRepository) AppComponentImpl.cyriRenRepositoryProvider(component).get(),
                                (CountdownTimerImpl.Factory) AppComponentImpl.countdownTimerFactoryProvider(component).get(),
                                (SessionStore) AppComponentImpl.sessionStoreProvider(component).get(),
                                (TimeProvider) AppComponentImpl.timeProviderProvider(component).get()
                        );

                    case 110:
                        // Reads the same Moshi provider that CollectedOrdersHolderImpl (id 160)
                        // uses. A change to that binding affects how both serialize their data.
                        return (T) new CyriRenRepository(
                                Sg.c_2.a(AppComponentImpl.applicationContextModule(component)),
                                (com.squareup.moshi.v_2) AppComponentImpl.moshiProvider(component).get()
                        );

                    case 111:
                        // Time and scheduler providers are looked up inside create, on every timer
                        // built, not once when this factory is made. Each CountdownTimerImpl
                        // therefore gets whatever those providers return at that moment.
                        return (T) new CountdownTimerImpl.Factory() {
                            @Override
                            public CountdownTimerImpl create(long millisInFuture,
                                                             long countdownInterval,
                                                             WeakReference<CountdownTimer.TimerCallback> callback) {
                                // Only a WeakReference to the callback is passed through, and this
                                // factory keeps no strong reference to it. The caller must keep
                                // the callback reachable itself, or it may be cleared while the
                                // timer is still counting.
                                return new CountdownTimerImpl(millisInFuture, countdownInterval,
                                        callback,
                                        (TimeProvider) AppComponentImpl.timeProviderProvider(
                                                SwitchingProvider.componentOf(SwitchingProvider.this)).get(),
                                        (SchedulerProvider) AppComponentImpl.schedulersProvider(
                                                SwitchingProvider.componentOf(SwitchingProvider.this)).get());
                            }

                        };

                    case 112:
                        // Built per call with the Context and WorkerParameters supplied by the
                        // caller. The sync dependency and NotificationCenter are looked up again
                        // for each worker, not captured when this factory object is created.
                        return (T) new m2.b_2() {
                            @Override
                            public SyncWorker a(Context appContext, WorkerParameters params) {
                                // Uses the same getSyncDependency accessor as the OnCallService
                                // injection below. Changing what that accessor returns affects
                                // both the worker and the service.
                                return new SyncWorker(appContext, params,
                                        AppComponentImpl.getSyncDependency(SwitchingProvider.componentOf(SwitchingProvider.this)),
                                        (NotificationCenter) AppComponentImpl.notificationCenterProvider(
                                                SwitchingProvider.componentOf(SwitchingProvider.this)).get());
                            }

                        };

                    case 113:
                        return (T) new DeviceSecurityMonitor(
                                (DeviceSignalListener) AppComponentImpl.deviceSignalListenerProvider(component).get(),
                                Sg.c_2.a(AppComponentImpl.applicationContextModule(component))
                        );

                    case 114:
                        // The provider itself is passed, not an instance from get().
                        // DeviceSignalTracker therefore fetches the analytics tracker only when it
                        // asks for one, unlike the trackers in cases 116 to 119 that receive an
                        // instance at construction.
                        return (T) new DeviceSignalTracker(AppComponentImpl.analyticsTrackerProvider(component));

                    case 115:
                        return (T) new SurveyControllerImpl(
                                (SurveyEventLogger) AppComponentImpl.surveyEventLoggerProvider(component).get(),
                                new SurveyInterceptBridge(),
                                new SurveyFormController(),
                                CoroutineScopeFactory.create(AppComponentImpl.coroutineScopeModule(component))
                        );

                    case 116:
                        return (T) new SurveyEventLoggerImpl(
                                (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

                    case 117:
                        return (T) new NotificationEventTracker(
                                (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

                    case 118:
                        return (T) new AtRestaurantStackingTracker(
                                (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get(),
                                (FeatureFlag) AppComponentImpl.featureFlagProvider(component).get()
                        );

                    case 119:
                        return (T) new MultiPickupStackingTracker(
                                (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

                    case 120:
                        return (T) new DeviceRegistrarImpl(
                                (SchedulerProvider) AppComponentImpl.schedulersProvider(component).get(),
                                AppComponentImpl.getTimeZoneProvider(component),
                                (RiderAccountStore) AppComponentImpl.riderAccountStoreProvider(component).get(),
                                (SessionListener) AppComponentImpl.sessionListenerProvider(component).get(),
                                (ChatPushRegistrar) AppComponentImpl.chatPushRegistrarProvider(component).get(),
                                (FeatureFlag) AppComponentImpl.featureFlagProvider(component).get()
                        );

                    case 121:
                        return (T) AppDatabaseFactory.create(
                                AppComponentImpl.databaseModule(component),
                                Sg.c_2.a(AppComponentImpl.applicationContextModule(component))
                        );

                    case 122:
                        return (T) CalendarSyncFactory.create(
                                AppComponentImpl.databaseModule(component),
                                AppComponentImpl.getCalendarSyncRepository(component)
                        );

                    case 123:
                        return (T) RiderDatabaseFactory.create(
                                Sg.c_2.a(AppComponentImpl.applicationContextModule(component))
                        );

                    case 124:
                        // The object from analyticsTrackerProvider is cast to AnalyticsHelper here
                        // and to AnalyticsTracker in other cases. Whatever that provider returns
                        // must implement both types, or the mismatching case throws
                        // ClassCastException when its id is first requested.
                        return (T) AnalyticsUserFactory.create(
                                AppComponentImpl.analyticsModule(component),
                                (AnalyticsHelper) AppComponentImpl.analyticsTrackerProvider(component).get()
                        );

                    case 125:
                        return (T) new PhoneNumberAnalytics(
                                (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

                    case 126:
                        return (T) AnalyticsEventsFactory.create(
                                AppComponentImpl.analyticsModule(component),
                                (AnalyticsHelper) AppComponentImpl.analyticsTrackerProvider(component).get()
                        );

                    case 127:
                        return (T) new LocationStateManager(
                                AppComponentImpl.getPermissionHelper(component),
                                (LocationProvider) AppComponentImpl.locationProviderProvider(component).get(),
                                (ApplicationConfig) AppComponentImpl.applicationConfigProvider(component).get(),
                                AppComponentImpl.getDeviceIdProvider(component)
                        );

                    case 128:
                        // Combines the subject from id 129 with the repository from id 130. Both
                        // are fetched through their accessors, so their lifetime follows those
                        // providers.
                        return (T) new ClusterGeometryRepository2(
                                (ClusterGeometrySubject) AppComponentImpl.clusterGeometrySubjectProvider(component).get(),
                                (ClusterGeometryRepository) AppComponentImpl.clusterGeometryRepositoryProvider(component).get()
                        );

                    case 129:
                        return (T) new ClusterGeometrySubject();

                    case 130:
                        // A new ClusterGeometryMapper is made for each repository, with no shared
                        // mapper instance.
                        return (T) new ClusterGeometryRepository(
                                (RiderInfoStore) AppComponentImpl.riderInfoStoreProvider(component).get(),
                                (RiderApi) AppComponentImpl.riderApiProvider(component).get(),
                                new ClusterGeometryMapper(),
                                (SchedulerProvider) AppComponentImpl.schedulersProvider(component).get(),
                                (FeatureFlag) AppComponentImpl.featureFlagProvider(component).get()
                        );

                    case 131:
                        return (T) new IdentityVerificationTracker(
                                (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

                    case 132:
                        return (T) new HomeFeedTracker(
                                (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get(),
                                (EventPropertiesSource) AppComponentImpl.eventPropertiesSourceProvider(component).get()
                        );

                    case 133:
                        // Strings and the HomeFeedListener are resolved once per controller, at
                        // construction.
                        return (T) new HomeActionsController(
                                (Strings) AppComponentImpl.localizedStringsProvider(component).get(),
                                (HomeFeedListener) AppComponentImpl.homeFeedListenerProvider(component).get()
                        );

                    case 134:
                        // Built from the home data helper plus flags and config. A new view model
                        // is created on every get() of this id.
                        return (T) new HomeFeedViewModel(
                                AppComponentImpl.getHomeDataHelper(component),
                                (FeatureFlag) AppComponentImpl.featureFlagProvider(component).get(),
                                (ApplicationConfig) AppComponentImpl.applicationConfigProvider(component).get(),
                                (FeatureConfigurations) AppComponentImpl.featureConfigurationsProvider(component).get()
                        );

                    case 135:
                        return (T) new WorkZoneRepository(
                                (RiderApi) AppComponentImpl.riderApiProvider(component).get(),
                                AppComponentImpl.getZonePickerHelper(component),
                                (RiderInfoStore) AppComponentImpl.riderInfoStoreProvider(component).get(),
                                (FeatureFlag) AppComponentImpl.featureFlagProvider(component).get()
                        );

                    case 136:
                        return (T) new ValidateCodeInteractor(
                                (RiderApi) AppComponentImpl.riderApiProvider(component).get(),
                                AppComponentImpl.getHomeDataSource(component),
                                (RiderInfoStore) AppComponentImpl.riderInfoStoreProvider(component).get(),
                                (FeatureFlag) AppComponentImpl.featureFlagProvider(component).get()
                        );

                    case 137:
                        return (T) LifecycleModule.create(
                                AppComponentImpl.lifecycleObserverModule(component),
                                Sg.c_2.a(AppComponentImpl.applicationContextModule(component))
                        );

                    case 138:
                        return (T) new PasskeyTracker(
                                (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

                    case 139:
                        return (T) new TooltipUseCase(
                                (GlobalInfoStore) AppComponentImpl.globalInfoStoreProvider(component).get(),
                                (Strings) AppComponentImpl.localizedStringsProvider(component).get()
                        );

                    case 140:
                        return (T) AnalyticsOrdersFactory.create(
                                AppComponentImpl.analyticsModule(component),
                                (AnalyticsHelper) AppComponentImpl.analyticsTrackerProvider(component).get()
                        );

                    case 141:
                        return (T) new VibrationHelper(Sg.c_2.a(AppComponentImpl.applicationContextModule(component)));

                    case 142:
                        return (T) new SelfHelpNavigator(
                                (SupportProvider) AppComponentImpl.supportProviderProvider(component).get(),
                                AppComponentImpl.getNavigator(component),
                                AppComponentImpl.getSupportRouter(component)
                        );

                    case 143:
                        return (T) new SelfHelpInteractor(
                                (SelfHelpRepository) AppComponentImpl.selfHelpRepositoryProvider(component).get(),
                                (SchedulerProvider) AppComponentImpl.schedulersProvider(component).get()
                        );

                    case 144:
                        return (T) new PhotoCaptureTracker(
                                (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

                    case 145:
                        return (T) new SubstituteRoutes();

                    case 146:
                        return (T) new SubcontractorNavigation();

                    case 147:
                        return (T) AnalyticsScreensFactory.create(
                                AppComponentImpl.analyticsModule(component),
                                (AnalyticsHelper) AppComponentImpl.analyticsTrackerProvider(component).get()
                        );

                    case 148:
                        return (T) AnalyticsSessionFactory.create(
                                AppComponentImpl.analyticsModule(component),
                                (AnalyticsHelper) AppComponentImpl.analyticsTrackerProvider(component).get()
                        );

                    case 149:
                        return (T) HelpCenterProviderFactory.create(AppComponentImpl.httpModule(component));

                    case 150:
                        return (T) new NdefTagReader(
                                (NdefOperations) AppComponentImpl.ndefOperationsProvider(component).get());

                    case 151:
                        return (T) ConfigModule.create(AppComponentImpl.appConfigModule(component));

                    case 152:
                        return (T) new RiderStatusRepository(
                                (RiderApi) AppComponentImpl.riderApiProvider(component).get(),
                                (RiderInfoStore) AppComponentImpl.riderInfoStoreProvider(component).get(),
                                (TimeProvider) AppComponentImpl.timeProviderProvider(component).get()
                        );

                    case 153:
                        return (T) new AccountDeletionTracker(
                                (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

                    case 154:
                        return (T) WorkdaysServiceFactory.create(
                                AppComponentImpl.httpModule(component),
                                (WorkdaysRepository) AppComponentImpl.workdaysRepositoryProvider(component).get(),
                                (SchedulerProvider) AppComponentImpl.schedulersProvider(component).get()
                        );

                    case 155:
                        return (T) new WelreViaCallStatusRepository(
                                (RiderApi) AppComponentImpl.riderApiProvider(component).get(),
                                (FeatureConfigurations) AppComponentImpl.featureConfigurationsProvider(component).get()
                        );

                    case 156:
                        return (T) new WelreViaTracker(
                                (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get(),
                                (ChatActions) AppComponentImpl.chatActionsProvider(component).get()
                        );

                    case 157:
                        return (T) AnalyticsChatFactory.create(
                                AppComponentImpl.analyticsModule(component),
                                (AnalyticsHelper) AppComponentImpl.analyticsTrackerProvider(component).get()
                        );

                    case 158:
                        return (T) new AppForegroundTracker();

                    case 159:
                        return (T) new NfcAnalytics(
                                (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

                    case 160:
                        return (T) new CollectedOrdersHolderImpl(
                                (FeatureFlag) AppComponentImpl.featureFlagProvider(component).get(),
                                (SharedPreferences) AppComponentImpl.sharedPreferencesProvider(component).get(),
                                (com.squareup.moshi.v_2) AppComponentImpl.moshiProvider(component).get()
                        );

                    case 161:
                        return (T) new ReboundReturnTracker(
                                (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

                    case 162:
                        return (T) new CountryCodeProvider2(Sg.c_2.a(AppComponentImpl.applicationContextModule(component)));

                    case 163:
                        return (T) new PrivacyUrlProvider();

                    case 164:
                        return (T) new Dac7ReportsTracker(
                                (RiderInfoStore) AppComponentImpl.riderInfoStoreProvider(component).get(),
                                (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get()
                        );

                    case 165:
                        // Many dependencies are resolved up front, including three accessor-built
                        // helpers. Building one button can therefore instantiate a wide part of
                        // the graph.
                        return (T) new DeliveryConfirmButton(
                                (SessionStore) AppComponentImpl.sessionStoreProvider(component).get(),
                                (GeofenceRepository) AppComponentImpl.geofenceRepositoryProvider(component).get(),
                                (FeatureFlag) AppComponentImpl.featureFlagProvider(component).get(),
                                (Strings) AppComponentImpl.localizedStringsProvider(component).get(),
                                AppComponentImpl.getDeliveryActionStatus(component),
                                AppComponentImpl.getDeliveryReporter(component),
                                AppComponentImpl.getOrderTracker(component)
                        );

                    case 166:
                        // Mixes accessor-built helpers, the maps directions and driver
                        // preferences, with provider lookups, all resolved at construction.
                        return (T) new RouteLegRepository(
                                AppComponentImpl.getGoogleMapsDirections(component),
                                (LocationProvider) AppComponentImpl.locationProviderProvider(component).get(),
                                (RoutePreferences) AppComponentImpl.routePreferencesProvider(component).get(),
                                (SchedulerProvider) AppComponentImpl.schedulersProvider(component).get(),
                                AppComponentImpl.getDriverAppPreferences(component),
                                (FeatureFlag) AppComponentImpl.featureFlagProvider(component).get()
                        );

                    case 167:
                        return (T) MapsApiFactory.create(
                                AppComponentImpl.mapsApiModule(component),
                                (AppConfig) AppComponentImpl.appConfigProvider(component).get()
                        );

                    case 168:
                        return (T) new RiderActionRepository(Sg.c_2.a(AppComponentImpl.applicationContextModule(component)));

                    case 169:
                        // Receives the same countdown timer factory binding as
                        // AtRestaurantInteractorImpl (id 109).
                        return (T) new CountdownTimeoutStore(
                                Sg.c_2.a(AppComponentImpl.applicationContextModule(component)),
                                (TimeProvider) AppComponentImpl.timeProviderProvider(component).get(),
                                (CountdownTimerImpl.Factory) AppComponentImpl.countdownTimerFactoryProvider(component).get()
                        );

                    case 170:
                        // Each invoice repository gets its own new mapper. Only the ApiInterface,
                        // RiderInfoStore and FeatureFlag come from shared providers.
                        return (T) new InvoiceDetailsRepository(
                                (ApiInterface) AppComponentImpl.apiInterfaceProvider(component).get(),
                                new InvoiceDetailsMapper(),
                                (RiderInfoStore) AppComponentImpl.riderInfoStoreProvider(component).get(),
                                (FeatureFlag) AppComponentImpl.featureFlagProvider(component).get()
                        );

                    case 171:
                        return (T) new InvoicesRepository(
                                (ApiInterface) AppComponentImpl.apiInterfaceProvider(component).get(),
                                new InvoicesResponseMapper(),
                                (FeatureFlag) AppComponentImpl.featureFlagProvider(component).get(),
                                (RiderInfoStore) AppComponentImpl.riderInfoStoreProvider(component).get()
                        );

                    case 172:
                        // Built through the module's static create, from the working status
                        // controller and analytics provider instances.
                        return (T) WorkingStatusModule.create(
                                (WorkingStatusController) AppComponentImpl.workingStatusControllerProvider(component).get(),
                                (AnalyticsProvider) AppComponentImpl.analyticsProviderProvider(component).get()
                        );

                    case 173:
                        return (T) new ProofPhotoUploader((RiderApi) AppComponentImpl.riderApiProvider(component).get());

                    case 174:
                        return (T) new ZalmeRixRepository(
                                (RiderApi) AppComponentImpl.riderApiProvider(component).get(),
                                (FeatureConfigurations) AppComponentImpl.featureConfigurationsProvider(component).get(),
                                (IdentityCheckTracker) AppComponentImpl.identityCheckTrackerProvider(component).get(),
                                (FeatureFlag) AppComponentImpl.featureFlagProvider(component).get()
                        );

                    case 175:
                        return (T) new InvoiceRemoteRepository(
                                (ApiInterface) AppComponentImpl.apiInterfaceProvider(component).get(),
                                new ApiInvoiceMapper(),
                                (RiderInfoStore) AppComponentImpl.riderInfoStoreProvider(component).get(),
                                (FeatureFlag) AppComponentImpl.featureFlagProvider(component).get()
                        );

                    case 176:
                        return (T) new InvoiceCompleteRepository(
                                (ApiInterface) AppComponentImpl.apiInterfaceProvider(component).get(),
                                new InvoiceCompleteMapper(),
                                (RiderInfoStore) AppComponentImpl.riderInfoStoreProvider(component).get(),
                                (FeatureFlag) AppComponentImpl.featureFlagProvider(component).get()
                        );

                    case 177:
                        return (T) new RiderRepository(
                                (RiderApi) AppComponentImpl.riderApiProvider(component).get(),
                                (RiderInfoStore) AppComponentImpl.riderInfoStoreProvider(component).get(),
                                (FeatureFlag) AppComponentImpl.featureFlagProvider(component).get()
                        );

                    case 178:
                        return (T) new SubstituteWorkRepository((RiderApi) AppComponentImpl.riderApiProvider(component).get());

                    // Ids from 179 to 199 pass the group check in get() but have no case, so they
                    // fail here with the id in the message.
                    default:
                        throw new AssertionError(id);

                }

            }

        }
    }

    /**
     * Injects dependencies into already created services. Fields are set after the service exists,
     * not passed to its constructor.
     */
    private static final class ServiceInjector extends NotificationServiceBase {
        private final AppComponentImpl componentImpl;

        private final ServiceInjector self = this;

        private ServiceInjector(AppComponentImpl componentImpl, Service service) {
            this.componentImpl = componentImpl;
        }

        @Override
        public void injectOnCallService(final OnCallService onCallService) {
            injectOnCallService2(onCallService);
        }

        @Override
        public void inject(final VoipCallService voipCallService) {
            injectVoipCallService(voipCallService);
        }

        /**
         * Both dependencies are looked up anew on every injection. The second dependency is set
         * before the first, in the order written here.
         */
        private OnCallService injectOnCallService2(OnCallService instance) {
            OnCallServiceMembersInjector.injectSecondDependency(instance,
                    AppComponentImpl.getSyncDependency(componentImpl));
            OnCallServiceMembersInjector.injectFirstDependency(instance,
                    (NotificationCenter) AppComponentImpl.notificationCenterProvider(componentImpl).get());
            return instance;
        }

        /**
         * The presenter comes from the VoipCallService2 binding, a separate type from the
         * VoipCallService instance receiving the injection.
         */
        private VoipCallService injectVoipCallService(VoipCallService instance) {
            VoipCallMembersInjector.injectPresenter(instance,
                    (VoipCallService2) AppComponentImpl.voipCallServiceProvider(componentImpl).get());
            // Uses the same NotificationCenter accessor as OnCallService and SyncWorker, so all
            // three get their notification center from one binding.
            VoipCallMembersInjector.injectNotificationCenter(instance,
                    (NotificationCenter) AppComponentImpl.notificationCenterProvider(componentImpl).get());
            return instance;
        }

    }
}
