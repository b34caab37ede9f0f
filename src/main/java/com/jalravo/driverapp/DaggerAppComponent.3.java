package com.jalravo.driverapp;

import util.IdGenerator;
import util.NetworkStateReader;
import util.LogFormatter;

import notices.NoticeRepository;

import session.SessionCache;

import core.ForegroundState;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import androidx.work.WorkerParameters;

import debugtools.DebugPreferences;
import com.jalravo.driverapp.api.ApiInterface;
import com.jalravo.driverapp.api.ApiRequestBuilders;
import com.jalravo.driverapp.api.ApiRequestBuildersImpl;
import com.jalravo.driverapp.constants.AppEnvValuesImpl;
import com.jalravo.driverapp.feature.calendarsync.ui.RiderDatabase;
import com.jalravo.driverapp.model.Strings;
import com.jalravo.driverapp.model.StringsImpl;
import com.jalravo.driverapp.moshiadapter.JSONObjectAdapter;
import com.jalravo.driverapp.photo.upload.worker.PhotoUploadWorker;
import com.jalravo.driverapp.workmanager.SyncForegroundWorker;
import com.google.gson.Gson;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import di.TrustManagerProvider;
import di.ChatClientFactory;
import di.ChatConfigFactory;
import di.RouteOptionsFactory;

import retrofit2.Retrofit;

import notification.NotificationChannels;

import tasks.TaskRepository;

import zendesk.support.HelpCenterProvider;

public final class DaggerAppComponent {

    /**
     * Holds one provider field per binding. Each field's type argument is the type its callers
     * receive, apart from the two Object-typed worker factory fields.
     */
    private static final class AppComponentImpl extends PushMessagingBase {
        private Vg.g_2<TaskRepository> taskRepositoryProvider;
        private Vg.g_2<tasks.TaskSource> taskSourceProvider;
        private Vg.g_2<ConnectivityMonitor> connectivityMonitorProvider;
        private Vg.g_2<ratings.RatingSource> ratingSourceProvider;
        private Vg.g_2<SharedPreferences> sharedPreferencesProvider;
        private Vg.g_2<RiderSession> riderSessionProvider;
        private Vg.g_2<LocationManager> locationManagerProvider;
        private Vg.g_2<DebugPreferences> debugPreferencesProvider;
        private Vg.g_2<location.LocationTracker> locationTrackerProvider;
        private Vg.g_2<alerts.AlertSource> alertSourceProvider;
        private Vg.g_2<inbox.InboxStore> inboxStoreProvider;
        private Vg.g_2<support.SupportSource> supportSourceProvider;
        private Vg.g_2<AppEnvValuesImpl> appEnvValuesImplProvider;
        private Vg.g_2<messaging.MessagingRepository> messagingRepositoryProvider;
        private Vg.g_2<identity.IdentitySource> identitySourceProvider;
        private Vg.g_2<config.ConfigSource> configSourceProvider;
        private Vg.g_2<referral.ReferralSource> referralSourceProvider;
        private Vg.g_2<location.LocationSettings> locationSettingsProvider;
        private Vg.g_2<rewards.RewardSource> rewardSourceProvider;
        private Vg.g_2<NetworkStateReader> networkStateReaderProvider;
        private Vg.g_2<availability.AvailabilityController> availabilityControllerProvider;
        private Vg.g_2<Kh.t_2> okHttpClientProvider;
        private Vg.g_2<profile.ProfileCache> profileCacheProvider;
        private Vg.g_2<util.DeviceIdSource> deviceIdSourceProvider;
        private Vg.g_2<notices.NoticeStore> noticeStoreProvider;
        private Vg.g_2<checklist.ChecklistSource> checklistSourceProvider;
        private Vg.g_2<identity.InstallationStore> installationStoreProvider;
        private Vg.g_2<shifts.ShiftStore> shiftStoreProvider;
        private Vg.g_2<NoticeRepository> noticeRepositoryProvider;
        private Vg.g_2<util.SharedKeyValueStore> sharedKeyValueStoreProvider;
        private Vg.g_2<offers.OfferMapper> offerMapperProvider;
        private Vg.g_2<location.LocationState> locationStateProvider;
        private Vg.g_2<calendar.CalendarSource> calendarSourceProvider;
        private Vg.g_2<util.KeyValueStore> keyValueStoreProvider;
        private Vg.g_2<SessionCache> sessionCacheProvider;
        private Vg.g_2<com.jalravo.driverapp.repository.RiderRepository> riderRepositoryProvider;
        private Vg.g_2<routes.RouteSource> routeSourceProvider;
        private Vg.g_2<StringsImpl> stringsImplProvider;
        private Vg.g_2<notification.NotificationSettings> notificationSettingsProvider;
        private Vg.g_2<earnings.EarningsStore> earningsStoreProvider;
        private Vg.g_2<planning.PlanningRepository> planningRepositoryProvider;
        private Vg.g_2<flow.FlowState> flowStateProvider;
        private Vg.g_2<b2.i_2<z7.a_2>> preferencesDataStoreProvider;
        private Vg.g_2<com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantPresenter.Factory> atRestaurantPresenterFactoryProvider;
        private Vg.g_2<HelpCenterProvider> helpCenterProviderProvider;
        private Vg.g_2<com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantTracker> atRestaurantTrackerProvider;
        private Vg.g_2<onboarding.OnboardingStore> onboardingStoreProvider;
        private Vg.g_2<media.MediaCache> mediaCacheProvider;
        /**
         * Typed with Object rather than a worker factory type, so whatever reads this field must
         * cast the result. The same holds for the sync worker factory field.
         */
        private Vg.g_2<Object> photoUploadWorkerFactoryProvider;
        private Vg.g_2<com.jalravo.driverapp.checkin.CheckInRepository> checkInRepositoryProvider;
        private Vg.g_2<com.squareup.moshi.v_2> moshiProvider;
        private Vg.g_2<Object> syncForegroundWorkerFactoryProvider;
        private Vg.g_2<F3.a_2> inspectorCollectorProvider;
        private Vg.g_2<cash.CashMapper> cashMapperProvider;
        private Vg.g_2<dg.e_2> statusScopeProvider;
        private Vg.g_2<verification.VerificationMapper> verificationMapperProvider;
        private Vg.g_2<status.StatusReporter> statusReporterProvider;
        private Vg.g_2<tips.TipRepository> tipRepositoryProvider;
        private Vg.g_2<scan.ScanStore> scanStoreProvider;
        private Vg.g_2<zones.ZoneRepository> zoneRepositoryProvider;
        private Vg.g_2<scan.ScanSource> scanSourceProvider;
        private Vg.g_2<dropoff.DropoffMapper> dropoffMapperProvider;
        private Vg.g_2<environment.EnvironmentSource> environmentSourceProvider;
        private Vg.g_2<util.BatteryInfo> batteryInfoProvider;
        private Vg.g_2<app.util.PermissionChecker> permissionCheckerProvider;
        private Vg.g_2<util.NfcSupport> nfcSupportProvider;
        private Vg.g_2<collection.CollectionMapper> collectionMapperProvider;
        private Vg.g_2<NotificationChannels> notificationChannelsProvider;
        private Vg.g_2<permissions.PermissionSource> permissionSourceProvider;
        private Vg.g_2<geofence.GeofenceSource> geofenceSourceProvider;
        private Vg.g_2<util.FeatureFlags> featureFlagsProvider;
        private Vg.g_2<permissions.PermissionStore> permissionStoreProvider;
        private Vg.g_2<identity.DeviceIdStore> deviceIdStoreProvider;
        private Vg.g_2<core.AppLifecycle> appLifecycleProvider;
        private Vg.g_2<util.PermissionMonitor> permissionMonitorProvider;
        private Vg.g_2<photos.PhotoStore> photoStoreProvider;
        private Vg.g_2<incentives.IncentiveStore> incentiveStoreProvider;
        private Vg.g_2<telemetry.TelemetrySource> telemetrySourceProvider;
        private Vg.g_2<boost.BoostMapper> boostMapperProvider;
        private Vg.g_2<RiderDatabase> riderDatabaseProvider;
        private Vg.g_2<ApiInterface> apiInterfaceProvider;
        private Vg.g_2<com.jalravo.driverapp.feature.chat.ChatRepository> chatRepositoryProvider;
        private Vg.g_2<maps.MapSource> mapSourceProvider;
        private Vg.g_2<ForegroundState> foregroundStateProvider;
        private Vg.g_2<invoices.InvoiceRepository> invoiceRepositoryProvider;
        private Vg.g_2<arrival.ArrivalMapper> arrivalMapperProvider;
        private Vg.g_2<display.DisplayFormatter> displayFormatterProvider;
        private Vg.g_2<wallet.WalletSource> walletSourceProvider;
        private Vg.g_2<app.profile.ProfileRepository> profileRepositoryProvider;
        private Vg.g_2<flow.FlowCoordinator> flowCoordinatorProvider;

        // Creates the binding selected by this provider's id.
        private static final class SwitchingProvider<T> implements Vg.g_2<T> {
            /**
             * Set once at construction, so a given provider always yields the same kind of
             * binding, and two providers with equal ids build the same kind of object.
             */
            private final int id;

            /**
             * Builds a new object on every call, because nothing in this method caches its result;
             * any sharing of one instance between callers has to come from whoever holds this
             * provider. The id picks exactly one case, and the ids are dense from 0 to 99. Adding
             * a binding means adding a case with the next free number; renumbering an existing
             * case changes what every holder of that id gets. Java evaluates arguments left to
             * right, so each case resolves its dependencies in argument order, and those may in
             * turn build their own dependencies first.
             */
            private T createInstance() {
                switch (id) {
                    case 0:
                        // The casts on each get() result are checked only when this case runs, so
                        // a binding of the wrong type fails here with ClassCastException rather
                        // than at compile time. The outer (T) cast is unchecked: a mismatch with
                        // the caller's type argument fails only where the caller uses the result.
                        return (T) new net.UserAgentProvider(Sg.c_2.a(AppComponentImpl.contextModule(component)),
                                (com.jalravo.driverapp.AppPreferences) AppComponentImpl.appPreferences(component).get(),
                                (util.ApplicationInfo) AppComponentImpl.applicationInfo(component).get());
                    case 1:
                        return (T) new com.jalravo.driverapp.AppPreferences(Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 2:
                        return (T) new util.ApplicationInfo(Sg.b_2.a(AppComponentImpl.contextModule(component)),
                                di.BuildFlavorFactory.provide());
                    case 3:
                        return (T) new net.SessionCookies();
                    case 4:
                        return (T) remote.ReporterFactory.provide(AppComponentImpl.reporterModule(component),
                                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                                (crash.CrashReporter) AppComponentImpl.crashReporter(component).get());
                    case 5:
                        return (T) new AppCache(Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 6:
                        return (T) remote.ReporterConfigFactory.provide(AppComponentImpl.reporterModule(component));
                    case 7:
                        return (T) new account.AccountCache(Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 8:
                        return (T) new flow.FlowTracker((obdadex.Clock) AppComponentImpl.clock(component).get(),
                                (status.StatusSource) AppComponentImpl.statusSource(component).get(),
                                (tracking.Tracker) AppComponentImpl.tracker(component).get(),
                                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                                (orderstate.OrderStateStore) AppComponentImpl.orderStateStore(component).get(),
                                (orderstate.OrderStateReader) AppComponentImpl.orderStateReader(component).get(),
                                new flow.FlowEventMapper());
                    case 9:
                        return (T) new obdadex.Clock();
                    case 10:
                        // Resolving this reporter builds twelve dependencies, including location
                        // source, installation store and rider action status store. A new
                        // StatusFormatter is made each time.
                        return (T) new status.StatusReporter((account.AccountPreferences) AppComponentImpl.accountPreferences(component).get(),
                                (account.AccountStore) AppComponentImpl.accountStore(component).get(),
                                (location.LocationSource) AppComponentImpl.locationSource(component).get(),
                                new util.StatusFormatter(),
                                (util.DeviceIdSource) AppComponentImpl.deviceIdSource(component).get(),
                                (identity.InstallationStore) AppComponentImpl.installationStore(component).get(),
                                (com.jalravo.driverapp.feature.rideractionstatus.RiderActionStatusStore) AppComponentImpl.riderActionStatusStore(component).get(),
                                (core.ResourceLookup) AppComponentImpl.resourceLookup(component).get(),
                                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                                (tracking.Tracker) AppComponentImpl.tracker(component).get(),
                                (com.jalravo.driverapp.AppPreferences) AppComponentImpl.appPreferences(component).get(),
                                (dg.e_2) AppComponentImpl.statusScope(component).get());
                    case 11:
                        return (T) new account.AccountPreferences(Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 12:
                        return (T) new location.LocationSettings((core.RemoteConfig) AppComponentImpl.remoteConfig(component).get(),
                                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                                (config.ConfigSource) AppComponentImpl.configSource(component).get());
                    case 13:
                        return (T) new DebugPreferences((SharedPreferences) AppComponentImpl.sharedPreferences(component).get(),
                                Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 14:
                        return (T) app.di.SharedPreferencesFactory.provide(Sg.b_2.a(AppComponentImpl.contextModule(component)));
                    case 15:
                        return (T) new AppEnvValuesImpl(AppComponentImpl.appEnvValues(component));
                    case 16:
                        return (T) new NetworkStateReader(Sg.c_2.a(AppComponentImpl.contextModule(component)),
                                (core.RemoteConfig) AppComponentImpl.remoteConfig(component).get(), component.networkStateConfig());
                    case 17:
                        return (T) new identity.InstallationStore(Sg.c_2.a(AppComponentImpl.contextModule(component)),
                                (obdadex.Clock) AppComponentImpl.clock(component).get());
                    case 18:
                        return (T) new com.jalravo.driverapp.feature.rideractionstatus.RiderActionStatusStore(
                                (util.KeyValueStore) AppComponentImpl.keyValueStore(component).get(),
                                (Gson) AppComponentImpl.gson(component).get(), new util.ActionStatusParser());
                    case 19:
                        return (T) new util.SharedKeyValueStore(Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 20:
                        return (T) di.LocalizedTextFactory.provide(AppComponentImpl.appModule(component),
                                Sg.c_2.a(AppComponentImpl.contextModule(component)),
                                (Strings) AppComponentImpl.strings(component).get());
                    case 21:
                        return (T) new StringsImpl(Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 22:
                        return (T) new core.ResourceLookup(Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 23:
                        // The tracker takes both Gson and Moshi, so both serializers, and the
                        // JSONObjectAdapter that Moshi is given in case 24, are resolved before
                        // it.
                        return (T) new tracking.JsonTracker(Sg.c_2.a(AppComponentImpl.contextModule(component)),
                                (Gson) AppComponentImpl.gson(component).get(),
                                (com.squareup.moshi.v_2) AppComponentImpl.moshi(component).get());
                    case 24:
                        // Building Moshi resolves the JSONObjectAdapter binding first. Any other
                        // case that needs Moshi therefore pulls in that adapter too.
                        return (T) app.di.MoshiFactory.provide(AppComponentImpl.appModule(component),
                                (JSONObjectAdapter) AppComponentImpl.jsonObjectAdapter(component).get());
                    case 25:
                        return (T) new JSONObjectAdapter();
                    case 26:
                        return (T) di.SystemServiceFactory.provide(Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 27:
                        return (T) di.BaseUrlFactory.provide(Sg.c_2.a(AppComponentImpl.contextModule(component)),
                                (environment.EnvironmentSource) AppComponentImpl.environmentSource(component).get(),
                                (core.RemoteConfig) AppComponentImpl.remoteConfig(component).get());
                    case 28:
                        // The account store accessor itself is passed, not its get() result, so
                        // this case does not build the account store.
                        return (T) new account.LazyAccountStore(AppComponentImpl.accountStore(component));
                    case 29:
                        return (T) di.HttpUrlFactory.provide(AppComponentImpl.baseUrl(component));
                    case 30:
                        // This case and case 48 use the same base URL and client accessors and
                        // differ only in the converter: Gson here, Moshi there. Case 34 uses its
                        // own base URL and the simple client.
                        return (T) di.GsonRetrofitFactory.provide(AppComponentImpl.appModule(component),
                                AppComponentImpl.retrofitBaseUrl(component),
                                Vg.b_2.a(AppComponentImpl.okHttpClient(component)),
                                (Oj.a_2) AppComponentImpl.gsonConverter(component).get());
                    case 31:
                        // Every interceptor, the SSL socket factory, the trust manager and the
                        // certificate pinner are resolved here, so building this client builds all
                        // of them first. A fresh net.RequestHeaders is created on each call and is
                        // not shared with anything else.
                        return (T) di.OkHttpClientFactory.provide(AppComponentImpl.appModule(component),
                                AppComponentImpl.clientCache(component), AppComponentImpl.clientTimeouts(component),
                                AppComponentImpl.loggingInterceptor(component), AppComponentImpl.authInterceptor(component),
                                (httplog.HttpLogInterceptor) AppComponentImpl.httpLogInterceptor(component).get(),
                                (F3.b_2) AppComponentImpl.inspectorInterceptor(component).get(),
                                AppComponentImpl.headersInterceptor(component),
                                (SSLSocketFactory) AppComponentImpl.sslSocketFactory(component).get(),
                                (X509TrustManager) AppComponentImpl.trustManager(component).get(), new net.RequestHeaders(),
                                AppComponentImpl.eventListenerFactory(component), AppComponentImpl.certificatePinner(component),
                                (config.ConfigSource) AppComponentImpl.configSource(component).get());
                    case 32:
                        return (T) di.GsonConversionFactory.provide((Gson) AppComponentImpl.gson(component).get());
                    case 33:
                        return (T) new core.DeviceStateReporter(Sg.c_2.a(AppComponentImpl.contextModule(component)),
                                (util.BatteryInfo) AppComponentImpl.batteryInfo(component).get(),
                                (obdadex.Clock) AppComponentImpl.clock(component).get(),
                                (config.ConfigSource) AppComponentImpl.configSource(component).get(),
                                (device.DeviceInfo) AppComponentImpl.deviceInfo(component).get());
                    case 34:
                        return (T) di.MoshiRetrofitFactory.provide(AppComponentImpl.appModule(component),
                                AppComponentImpl.moshiRetrofitBaseUrl(component),
                                Vg.b_2.a(AppComponentImpl.simpleOkHttpClient(component)),
                                (Pj.a_2) AppComponentImpl.moshiConverter(component).get());
                    case 35:
                        // Unlike case 31, this client receives no auth interceptor, HTTP log
                        // interceptor, SSL socket factory, trust manager, request headers object
                        // or certificate pinner, and it takes simpleClientTimeouts instead of
                        // clientTimeouts. It shares the client cache, logging, headers and
                        // inspector interceptors, event listener factory and config source with
                        // case 31.
                        return (T) di.SimpleOkHttpClientFactory.provide(AppComponentImpl.appModule(component),
                                AppComponentImpl.clientCache(component), AppComponentImpl.simpleClientTimeouts(component),
                                AppComponentImpl.loggingInterceptor(component), AppComponentImpl.headersInterceptor(component),
                                (F3.b_2) AppComponentImpl.inspectorInterceptor(component).get(),
                                AppComponentImpl.eventListenerFactory(component),
                                (config.ConfigSource) AppComponentImpl.configSource(component).get());
                    case 36:
                        return (T) new debugtools.DebugLogger(
                                (com.jalravo.driverapp.feature.debug.data.DebugDataStore) AppComponentImpl.debugDataStore(component).get(),
                                new LogFormatter());
                    case 37:
                        return (T) new com.jalravo.driverapp.feature.debug.data.DebugDataStore(
                                Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 38:
                        return (T) di.DebugOptionsFactory.provide(AppComponentImpl.debugOptionsSource(component));
                    case 39:
                        return (T) new home.HomeController((profile.ProfileSource) AppComponentImpl.profileSource(component).get(),
                                (shifts.ShiftRepository) AppComponentImpl.shiftRepository(component).get(),
                                (flow.FlowNavigator) AppComponentImpl.flowNavigator(component).get(),
                                (incentives.IncentiveRepository) AppComponentImpl.incentiveRepository(component).get(),
                                AppComponentImpl.homeTracker(component),
                                (shifts.ShiftSource) AppComponentImpl.shiftSource(component).get(),
                                AppComponentImpl.homeSettings(component), AppComponentImpl.homeNavigator(component),
                                (session.SessionController) AppComponentImpl.sessionController(component).get(),
                                (session.SessionStore) AppComponentImpl.sessionStore(component).get(),
                                (availability.AvailabilityRepository) AppComponentImpl.availabilityRepository(component).get(),
                                (earnings.EarningsSource) AppComponentImpl.earningsSource(component).get(),
                                (settings.SettingsRepository) AppComponentImpl.settingsRepository(component).get(),
                                (RiderSession) AppComponentImpl.riderSession(component).get(),
                                (feedback.FeedbackStore) AppComponentImpl.feedbackStore(component).get());
                    case 40:
                        return (T) new app.profile.ProfileRepository(Sg.c_2.a(AppComponentImpl.contextModule(component)),
                                (ApiRequestBuilders) AppComponentImpl.apiRequestBuilders(component).get(),
                                (ApiInterface) AppComponentImpl.apiInterface(component).get(),
                                (obdadex.Clock) AppComponentImpl.clock(component).get(), AppComponentImpl.profileMapper(component),
                                (com.squareup.moshi.v_2) AppComponentImpl.moshi(component).get());
                    case 41:
                        return (T) new ApiRequestBuildersImpl((location.LocationSource) AppComponentImpl.locationSource(component).get(),
                                (identity.DeviceIdStore) AppComponentImpl.deviceIdStore(component).get(),
                                (identity.InstallationStore) AppComponentImpl.installationStore(component).get(),
                                (util.DeviceIdSource) AppComponentImpl.deviceIdSource(component).get(),
                                (com.jalravo.driverapp.feature.rideractionstatus.RiderActionStatusStore) AppComponentImpl.riderActionStatusStore(component).get(),
                                (util.AppVersion) AppComponentImpl.appVersion(component).get(),
                                new location.LocationHeaderFormatter());
                    case 42:
                        return (T) new identity.DeviceIdStore(Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 43:
                        return (T) new util.PermissionMonitor(Sg.c_2.a(AppComponentImpl.contextModule(component)),
                                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                                (tracking.Tracker) AppComponentImpl.tracker(component).get());
                    case 44:
                        // The distance, money and time formatters are new per call and not shared.
                        // The tracker, display cache and strings come from their bindings.
                        return (T) new display.DisplayFormatterImpl(AppComponentImpl.displayContext(component),
                                new core.DistanceFormatter(), new core.MoneyFormatter(), new core.TimeFormatter(),
                                (tracking.Tracker) AppComponentImpl.tracker(component).get(),
                                (display.DisplayCache) AppComponentImpl.displayCache(component).get(),
                                AppComponentImpl.displayUnits(component), (Strings) AppComponentImpl.strings(component).get());
                    case 45:
                        return (T) new display.DisplayCache();
                    case 46:
                        return (T) new shifts.ShiftRepository(
                                (coroutines.CoroutineDispatchers) AppComponentImpl.coroutineDispatchers(component).get(),
                                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                                (tracking.Tracker) AppComponentImpl.tracker(component).get(),
                                AppComponentImpl.shiftMapper(component));
                    case 47:
                        // Built from the same retrofit accessor as case 52, so both APIs share
                        // that instance's base URL, client and converter.
                        return (T) di.LegacyApiFactory.provide(AppComponentImpl.appModule(component),
                                (Retrofit) AppComponentImpl.retrofit(component).get());
                    case 48:
                        // Shares retrofitBaseUrl and okHttpClient with case 30 but converts with
                        // Moshi. Requests through it therefore go to the same host over the same
                        // client while parsing bodies differently.
                        return (T) di.MoshiLegacyRetrofitFactory.provide(AppComponentImpl.appModule(component),
                                AppComponentImpl.retrofitBaseUrl(component),
                                Vg.b_2.a(AppComponentImpl.okHttpClient(component)),
                                (Pj.a_2) AppComponentImpl.moshiConverter(component).get());
                    case 49:
                        return (T) di.MoshiConversionFactory.provide(AppComponentImpl.appModule(component),
                                (com.squareup.moshi.v_2) AppComponentImpl.moshi(component).get());
                    case 50:
                        // Cases 8, 50 and 83 each create their own FlowEventMapper, so no mapper
                        // instance is shared between these consumers.
                        return (T) new steps.StepMapper((flow.FlowRepository) AppComponentImpl.flowRepository(component).get(),
                                new flow.FlowEventMapper(),
                                (status.StatusSource) AppComponentImpl.statusSource(component).get(),
                                (com.jalravo.driverapp.feature.rideractionstatus.RiderActionStatusStore) AppComponentImpl.riderActionStatusStore(component).get());
                    case 51:
                        return (T) new availability.AvailabilityController(AppComponentImpl.availabilityMapper(component),
                                (shifts.ShiftRepository) AppComponentImpl.shiftRepository(component).get(),
                                AppComponentImpl.availabilityTracker(component),
                                (availability.AvailabilityRepository) AppComponentImpl.availabilityRepository(component).get(),
                                (core.LogoutHandler) AppComponentImpl.logoutHandler(component).get());
                    case 52:
                        // Uses the same retrofit accessor as case 47, and changing that binding
                        // affects both APIs.
                        return (T) di.ServiceApiFactory.provide(AppComponentImpl.appModule(component),
                                (Retrofit) AppComponentImpl.retrofit(component).get());
                    case 53:
                        return (T) di.IoDispatcherFactory.provide();
                    case 54:
                        return (T) new schedule.ScheduleRepository(
                                (coroutines.CoroutineDispatchers) AppComponentImpl.coroutineDispatchers(component).get(),
                                (account.AccountStore) AppComponentImpl.accountStore(component).get(),
                                (AppSchedulers) AppComponentImpl.appSchedulers(component).get());
                    case 55:
                        return (T) di.MainDispatcherFactory.provide();
                    case 56:
                        // The flowRepository binding is cast to flow.FlowSource here and to
                        // flow.FlowRepository in cases 50, 63, 83 and 88. That single binding must
                        // satisfy both types, or the cast fails when this case runs.
                        return (T) new delivery.DeliveryRepository((account.AccountStore) AppComponentImpl.accountStore(component).get(),
                                (ApiInterface) AppComponentImpl.apiInterface(component).get(),
                                (ApiRequestBuilders) AppComponentImpl.apiRequestBuilders(component).get(),
                                Vg.b_2.a(AppComponentImpl.sessionCleaner(component)),
                                (navigation.Navigator) AppComponentImpl.navigator(component).get(),
                                new IdGenerator(), AppComponentImpl.locationMapper(component),
                                AppComponentImpl.deliveryMapper(component),
                                (location.LocationSource) AppComponentImpl.locationSource(component).get(),
                                (RiderSession) AppComponentImpl.riderSession(component).get(),
                                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                                (feedback.FeedbackStore) AppComponentImpl.feedbackStore(component).get(),
                                (flow.FlowSource) AppComponentImpl.flowRepository(component).get());
                    case 57:
                        return (T) new ConnectivityMonitor(Sg.c_2.a(AppComponentImpl.contextModule(component)),
                                (AppSchedulers) AppComponentImpl.appSchedulers(component).get());
                    case 58:
                        return (T) new messaging.MessagingInteractor(
                                (coroutines.CoroutineDispatchers) AppComponentImpl.coroutineDispatchers(component).get(),
                                (messaging.MessagingRepository) AppComponentImpl.messagingRepository(component).get(),
                                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                                (tracking.Tracker) AppComponentImpl.tracker(component).get());
                    case 59:
                        return (T) new messaging.MessagingRepository((ApiInterface) AppComponentImpl.apiInterface(component).get(),
                                (coroutines.CoroutineDispatchers) AppComponentImpl.coroutineDispatchers(component).get(),
                                (account.AccountStore) AppComponentImpl.accountStore(component).get(),
                                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                                AppComponentImpl.messagingMapper(component),
                                (account.AccountPreferences) AppComponentImpl.accountPreferences(component).get(),
                                (tracking.Tracker) AppComponentImpl.tracker(component).get(),
                                (com.jalravo.driverapp.feature.chat.ChatClient) AppComponentImpl.chatClient(component).get(),
                                (inbox.InboxStore) AppComponentImpl.inboxStore(component).get());
                    case 60:
                        return (T) ChatClientFactory.provide(AppComponentImpl.featureModule(component),
                                Sg.c_2.a(AppComponentImpl.contextModule(component)),
                                (Gson) AppComponentImpl.gson(component).get(),
                                (coroutines.CoroutineDispatchers) AppComponentImpl.coroutineDispatchers(component).get(),
                                (account.AccountStore) AppComponentImpl.accountStore(component).get(),
                                (AppSchedulers) AppComponentImpl.appSchedulers(component).get());
                    case 61:
                        return (T) new inbox.InboxStore(Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 62:
                        return (T) new shifts.ShiftStore(Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 63:
                        return (T) new offers.OfferMapper((flow.FlowRepository) AppComponentImpl.flowRepository(component).get());
                    case 64:
                        return (T) new session.SessionController((session.SessionStore) AppComponentImpl.sessionStore(component).get(),
                                (AppSchedulers) AppComponentImpl.appSchedulers(component).get());
                    case 65:
                        return (T) new SessionCache(Sg.c_2.a(AppComponentImpl.contextModule(component)),
                                (com.squareup.moshi.v_2) AppComponentImpl.moshi(component).get());
                    case 66:
                        return (T) new earnings.EarningsStore(Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 67:
                        return (T) new settings.SettingsRepository((b2.i_2) AppComponentImpl.preferencesDataStore(component).get(),
                                (obdadex.Clock) AppComponentImpl.clock(component).get());
                    case 68:
                        return (T) datastore.DataStoreFactory.provide(AppComponentImpl.dataStoreModule(component),
                                Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 69:
                        return (T) new httplog.HttpLogInterceptor((logs.LogSink) AppComponentImpl.logSink(component).get());
                    case 70:
                        return (T) di.InspectorInterceptorFactory.provide(AppComponentImpl.appModule(component),
                                Sg.c_2.a(AppComponentImpl.contextModule(component)),
                                (F3.a_2) AppComponentImpl.inspectorCollector(component).get());
                    case 71:
                        return (T) di.InspectorCollectorFactory.provide(AppComponentImpl.appModule(component),
                                Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 72:
                        return (T) new core.FileLocator(AppComponentImpl.fileDirectory(component));
                    case 73:
                        // Gathers twelve clearables, six as leading arguments and six in the
                        // trailing array. The database clearable is passed as its accessor returns
                        // it, without get(), unlike every other entry. The log sink, order state
                        // store, account store and logout handler are cast to lifecycle.Clearable,
                        // so those bindings must implement it or this case fails when the list is
                        // built. Storing core.SessionCleaner in a Clearable array needs it to be a
                        // Clearable subtype, which the compiler enforces. Every entry is resolved
                        // here, so building this list also builds each of those objects and their
                        // dependencies.
                        return (T) he.q_2.I((lifecycle.Clearable) AppComponentImpl.cacheClearable(component).get(),
                                (lifecycle.Clearable) AppComponentImpl.messagingClearable(component).get(),
                                (lifecycle.Clearable) AppComponentImpl.preferencesClearable(component).get(),
                                AppComponentImpl.databaseClearable(component),
                                (lifecycle.Clearable) AppComponentImpl.logSink(component).get(),
                                (lifecycle.Clearable) AppComponentImpl.orderStateStore(component).get(),
                                new lifecycle.Clearable[]{(lifecycle.Clearable) AppComponentImpl.accountStore(component).get(),
                                (lifecycle.Clearable) AppComponentImpl.earningsClearable(component).get(),
                                (lifecycle.Clearable) AppComponentImpl.logoutHandler(component).get(),
                                (lifecycle.Clearable) AppComponentImpl.invoiceClearable(component).get(),
                                (lifecycle.Clearable) AppComponentImpl.photoClearable(component).get(),
                                (core.SessionCleaner) AppComponentImpl.sessionCleaner(component).get()});
                    case 74:
                        return (T) new zones.ZoneRepository((ApiInterface) AppComponentImpl.apiInterface(component).get(),
                                (coroutines.CoroutineDispatchers) AppComponentImpl.coroutineDispatchers(component).get(),
                                AppComponentImpl.zoneMapper(component), AppComponentImpl.zoneTracker(component),
                                (core.RemoteConfig) AppComponentImpl.remoteConfig(component).get(),
                                (account.AccountStore) AppComponentImpl.accountStore(component).get(),
                                (AppSchedulers) AppComponentImpl.appSchedulers(component).get());
                    case 75:
                        return (T) new com.jalravo.driverapp.feature.chat.ChatRepository(
                                (com.jalravo.driverapp.feature.chat.ChatClient) AppComponentImpl.chatClient(component).get(),
                                (voice.CallManager) AppComponentImpl.callManager(component).get(),
                                (core.ImageLoader) AppComponentImpl.imageLoader(component).get(),
                                Vg.b_2.a(AppComponentImpl.sessionCleaner(component)),
                                (notification.NotificationFactory) AppComponentImpl.notificationFactory(component).get(),
                                (core.ResourceLookup) AppComponentImpl.resourceLookup(component).get(),
                                (navigation.Navigator) AppComponentImpl.navigator(component).get(),
                                AppComponentImpl.chatMapper(component),
                                (com.jalravo.driverapp.feature.chat.ChatTracker) AppComponentImpl.chatTracker(component).get());
                    case 76:
                        return (T) di.PackageManagerFactory.provide(Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 77:
                        return (T) ChatConfigFactory.provide(AppComponentImpl.featureModule(component));
                    case 78:
                        return (T) new notification.NotificationFactoryImpl(Sg.c_2.a(AppComponentImpl.contextModule(component)),
                                (core.IntentFactory) AppComponentImpl.intentFactory(component).get(),
                                (NotificationChannels) AppComponentImpl.notificationChannels(component).get(),
                                AppComponentImpl.notificationStyle(component),
                                (app.util.LocaleProvider) AppComponentImpl.localeProvider(component).get(),
                                AppComponentImpl.notificationActions(component), AppComponentImpl.notificationTracker(component),
                                (Strings) AppComponentImpl.strings(component).get());
                    case 79:
                        return (T) new util.TextResources(Sg.b_2.a(AppComponentImpl.contextModule(component)),
                                new formatting.TextFormatter());
                    case 80:
                        return (T) new NotificationChannels();
                    case 81:
                        return (T) new util.FeatureFlags((config.ConfigSource) AppComponentImpl.configSource(component).get());
                    case 82:
                        return (T) databases.DatabaseFactory.provide(AppComponentImpl.databaseModule(component),
                                Sg.c_2.a(AppComponentImpl.contextModule(component)), AppComponentImpl.databaseName(component));
                    case 83:
                        return (T) new boost.BoostMapper((flow.FlowRepository) AppComponentImpl.flowRepository(component).get(),
                                new flow.FlowEventMapper(), (AppSchedulers) AppComponentImpl.appSchedulers(component).get());
                    case 84:
                        return (T) new invoices.InvoiceRepository((ApiInterface) AppComponentImpl.apiInterface(component).get(),
                                (obdadex.Clock) AppComponentImpl.clock(component).get(),
                                (invoices.InvoiceMapper) AppComponentImpl.invoiceMapper(component).get(),
                                AppComponentImpl.invoiceFormatter(component), AppComponentImpl.invoiceTracker(component),
                                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                                (account.AccountStore) AppComponentImpl.accountStore(component).get());
                    case 85:
                        return (T) di.NfcReaderFactory.provide(AppComponentImpl.featureModule(component),
                                AppComponentImpl.nfcConfig(component));
                    case 86:
                        return (T) new routing.RouteTracker(AppComponentImpl.routeMapper(component),
                                (account.AccountStore) AppComponentImpl.accountStore(component).get(),
                                (obdadex.Clock) AppComponentImpl.clock(component).get(), AppComponentImpl.routeFormatter(component),
                                (location.LocationSource) AppComponentImpl.locationSource(component).get(),
                                AppComponentImpl.routeEvents(component),
                                RouteOptionsFactory.provide(AppComponentImpl.routeSettings(component)),
                                Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 87:
                        return (T) room.RoomFactory.provide(AppComponentImpl.roomModule(component),
                                Sg.c_2.a(AppComponentImpl.contextModule(component)));
                    case 88:
                        return (T) new pickup.PickupMapper((flow.FlowRepository) AppComponentImpl.flowRepository(component).get());
                    case 89:
                        return (T) new core.DeepLinkHandler((navigation.Navigator) AppComponentImpl.navigator(component).get());
                    case 90:
                        return (T) new documents.DocumentRepository((ApiInterface) AppComponentImpl.apiInterface(component).get(),
                                new documents.DocumentMapper(),
                                (account.AccountStore) AppComponentImpl.accountStore(component).get(),
                                AppComponentImpl.documentTracker(component),
                                (AppSchedulers) AppComponentImpl.appSchedulers(component).get());
                    case 91:
                        return (T) di.SslContextFactory.provide(AppComponentImpl.appModule(component),
                                Sg.c_2.a(AppComponentImpl.contextModule(component)), component.sslConfig());
                    case 92:
                        return (T) TrustManagerProvider.provide(AppComponentImpl.appModule(component));
                    case 93:
                        return (T) di.GsonAdapterFactory.provide(AppComponentImpl.appModule(component),
                                (Gson) AppComponentImpl.gson(component).get());
                    case 94:
                        // Same dual-type requirement as case 56: flowRepository is cast to
                        // flow.FlowSource here, so it must implement that as well as
                        // FlowRepository.
                        return (T) new handover.HandoverController((account.AccountStore) AppComponentImpl.accountStore(component).get(),
                                (flow.FlowSource) AppComponentImpl.flowRepository(component).get(),
                                (tracking.Tracker) AppComponentImpl.tracker(component).get(),
                                (core.RemoteConfig) AppComponentImpl.remoteConfig(component).get());
                    case 95:
                        // Returns a factory object, not a worker; no PhotoUploadWorker exists
                        // until its a method is called.
                        return (T) new m2.b_2() {
                            @Override
                            public PhotoUploadWorker a(Context context, WorkerParameters parameters) {
                                // The uploader and the notification factory are fetched on each
                                // call, not when this factory object was made, so every new worker
                                // receives them at the time it is created. The context and
                                // parameters come from the caller, and each call produces a
                                // separate worker.
                                return new PhotoUploadWorker(context, parameters, AppComponentImpl.photoUploader(component),
                                        (notification.NotificationFactory) AppComponentImpl.notificationFactory(component).get());
                            }
                        };
                    case 96:
                        // Returns a factory object, not a worker; no SyncForegroundWorker exists
                        // until its a method is called.
                        return (T) new m2.b_2() {
                            @Override
                            public SyncForegroundWorker a(Context context, WorkerParameters parameters) {
                                // The sync controller and the notification factory are resolved
                                // per call, so each worker gets them when it is created rather
                                // than when this factory was built.
                                return new SyncForegroundWorker(context, parameters, AppComponentImpl.syncController(component),
                                        (notification.NotificationFactory) AppComponentImpl.notificationFactory(component).get());
                            }
                        };
                    case 97:
                        return (T) new location.LocationTracker(
                                (com.jalravo.driverapp.AppPreferences) AppComponentImpl.appPreferences(component).get(),
                                (LocationManager) AppComponentImpl.locationManager(component).get(),
                                AppComponentImpl.locationMapper(component),
                                (location.LocationSource) AppComponentImpl.locationSource(component).get(),
                                AppComponentImpl.geofenceMapper(component),
                                (account.AccountStore) AppComponentImpl.accountStore(component).get(),
                                (obdadex.Clock) AppComponentImpl.clock(component).get());
                    case 98:
                        return (T) di.LocationServiceFactory.provide(Sg.b_2.a(AppComponentImpl.contextModule(component)));
                    case 99:
                        return (T) di.LocaleFactory.provide((app.util.LocaleProvider) AppComponentImpl.localeProvider(component).get());
                    default:
                        // An id with no case is a wiring error rather than a runtime condition.
                        // This explicit throw fires whether or not assertions are enabled, and the
                        // error carries the offending id.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
