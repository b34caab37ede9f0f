package com.jalravo.driverapp;

import Jb.m0_2;
import Jb.q1_2;
import Q9.N_2;
import W9.p_2;
import Za.O_2;
import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.location.LocationManager;
import androidx.fragment.app.Fragment;
import app.debug.apilog.o_2;
import com.jalravo.driverapp.api.ApiInterface;
import com.jalravo.driverapp.api.ApiRequestBuildersImpl;
import com.jalravo.driverapp.constants.AppEnvValuesImpl;
import com.jalravo.driverapp.feature.calendarsync.ui.RiderDatabase;
import com.jalravo.driverapp.model.StringsImpl;
import com.jalravo.driverapp.moshiadapter.JSONObjectAdapter;
import com.jalravo.driverapp.photo.upload.database.PhotoUploadDatabase;
import com.jalravo.driverapp.service.OrderRepository;
import com.jalravo.driverapp.evtania.utils.CollectedOrdersHolderImpl;
import com.google.gson.Gson;
import java.util.Set;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import home.I;
import home.u0_2;
import okhttp3.OkHttpClient;
import app.di.j0_2;
import app.di.p0_2;
import app.di.w0_2;
import retrofit2.Retrofit;
import app.notification2.n_2;
import app.invoices.M_2;
import zendesk.support.HelpCenterProvider;

/**
 * Entry point is builder(). The nested builders create the activity, fragment and service
 * components, all bound to one AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Produces service injectors that share the AppComponentImpl passed in at construction.
   */
  private static final class ServiceComponentBuilder implements Pg.d_2 {
    private Service service;

    private final AppComponentImpl componentImpl;

    /**
     * The stored service is passed with Service.class to Vg.f_2.a before the injector is created.
     * Each call makes a new ServiceInjector.
     */
    @Override
    public NotificationServiceBase build() {
      Vg.f_2.a(service, Service.class);
      return new ServiceInjector(componentImpl, service);
    }

    /**
     * Keeps the result of Vg.f_2.b for the argument. A later call replaces an earlier one, and
     * only the value stored when build() runs is used. Returns this so calls can chain.
     */
    @Override
    public ServiceComponentBuilder a(Service service) {
      this.service = Vg.f_2.b(service);
      return this;
    }

    private ServiceComponentBuilder(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }
  }

  /**
   * Carries the app, checkin and activity components it was created with, so every fragment
   * component it builds is tied to that one activity component.
   */
  private static final class FragmentComponentBuilder implements Pg.c_2 {
    private Fragment fragment;

    private final AppComponentImpl componentImpl;

    private final CheckinComponentImpl dependencyModule;

    private final ActivityComponentImpl activityComponent;

    @Override
    public SupportComponentBase build() {
      Vg.f_2.a(fragment, Fragment.class);
      // Each build() returns a new FragmentComponentImpl. Building twice for the same fragment
      // gives two separate components.
      return new FragmentComponentImpl(componentImpl, dependencyModule, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilder a(Fragment fragment) {
      // As with the other builders, the last fragment passed in before build() is the one used.
      this.fragment = Vg.f_2.b(fragment);
      return this;
    }

    private FragmentComponentBuilder(AppComponentImpl componentImpl, CheckinComponentImpl dependencyModule,
        ActivityComponentImpl activityComponent) {
      this.componentImpl = componentImpl;
      this.dependencyModule = dependencyModule;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Produces activity components that share the app component and the checkin component given
   * here.
   */
  private static final class ActivityComponentBuilder implements Pg.a_2 {
    private Activity activity;

    private final AppComponentImpl componentImpl;

    private final CheckinComponentImpl dependencyModule;

    @Override
    public ActivityComponentBuilder a(Activity activity) {
      // The last activity passed in before build() is the one used.
      this.activity = Vg.f_2.b(activity);
      return this;
    }

    @Override
    public FeatureComponentBase build() {
      Vg.f_2.a(activity, Activity.class);
      // A new za.a_2 is created on every build(), so that module object is never shared between
      // two activity components, even ones made from the same builder.
      return new ActivityComponentImpl(componentImpl, dependencyModule, new za.a_2(), activity);
    }

    private ActivityComponentBuilder(AppComponentImpl componentImpl, CheckinComponentImpl dependencyModule) {
      this.componentImpl = componentImpl;
      this.dependencyModule = dependencyModule;
    }
  }

  /**
   * The only way to get an AppComponentBuilder, since its constructor is private.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Only appModule has a setter. The other fifteen module fields are private and written only
   * inside build(), so on a first build() they are always null and get the fallback instances
   * created there.
   */
  public static final class AppComponentBuilder {
    private p7.a_2 sharedPrefsModule;

    private Sg.a_2 appModule;

    private J7.d_2 analyticsModule;

    private na.a_2 networkModule;

    private p7.w_2 urlModule;

    private p7.z_2 mapsApiModule;

    private c7.a_2 configModule;

    private app.di.L_2 networkingModule;

    private za.h_2 authModule;

    private La.a_2 photoUploadModule;

    private F8.a_2 zenrevelModule;

    private j0_2 featureModule;

    private p0_2 zendeskModule;

    private p7.r0_2 telemetryModule;

    private w0_2 coroutineScopeModule;

    private Tb.a_2 dispatcherModule;

    public AppComponentBuilder appModule(Sg.a_2 appModule) {
      this.appModule = Vg.f_2.b(appModule);
      return this;
    }

    /**
     * Each call makes a new AppComponentImpl, so two builds never share provider fields. A second
     * build() on the same builder reuses the module objects made by the first, because those
     * fields are no longer null.
     */
    public PushMessagingBase build() {
      if (sharedPrefsModule == null) {
        sharedPrefsModule = new p7.a_2();
      }
      // appModule is the one module with no fallback instance. It must come from appModule(...)
      // and is handed to Vg.f_2.a with its class instead of being defaulted.
      Vg.f_2.a(appModule, Sg.a_2.class);
      if (analyticsModule == null) {
        analyticsModule = new J7.d_2();
      }
      if (networkModule == null) {
        networkModule = new na.a_2();
      }
      if (urlModule == null) {
        urlModule = new p7.w_2();
      }
      if (mapsApiModule == null) {
        mapsApiModule = new p7.z_2();
      }
      if (configModule == null) {
        configModule = new c7.a_2();
      }
      if (networkingModule == null) {
        networkingModule = new app.di.L_2();
      }
      if (authModule == null) {
        authModule = new za.h_2();
      }
      if (photoUploadModule == null) {
        photoUploadModule = new La.a_2();
      }
      if (zenrevelModule == null) {
        zenrevelModule = new F8.a_2();
      }
      if (featureModule == null) {
        featureModule = new j0_2();
      }
      if (zendeskModule == null) {
        zendeskModule = new p0_2();
      }
      if (telemetryModule == null) {
        telemetryModule = new p7.r0_2();
      }
      if (coroutineScopeModule == null) {
        coroutineScopeModule = new w0_2();
      }
      if (dispatcherModule == null) {
        dispatcherModule = new Tb.a_2();
      }
      return new AppComponentImpl(sharedPrefsModule, appModule, analyticsModule, networkModule, urlModule, mapsApiModule, configModule, networkingModule, authModule, photoUploadModule, zenrevelModule, featureModule, zendeskModule, telemetryModule, coroutineScopeModule, dispatcherModule);
    }

    private AppComponentBuilder() {
    }
  }

  /**
   * Holds the provider fields filled by the initialize* calls. The static get* methods let the
   * other nested classes reach those fields and a few factory methods.
   */
  private static final class AppComponentImpl extends PushMessagingBase {
    private Vg.g_2<Ha.d_2> sessionManagerProvider;

    private Vg.g_2<rb.t_2> sessionStoreProvider;

    private Vg.g_2<fb.c_2> zendeskSupportLauncherProvider;

    private Vg.g_2<u0_2> homeFeedViewModelProvider;

    private Vg.g_2<M_2> settingsProvider;

    private Vg.g_2<Jb.t_2> sessionSnapshotProvider;

    private Vg.g_2<V9.J_2> deviceInfoProvider;

    private Vg.g_2<fb.a_2> supportProvider;

    private Vg.g_2<b2.i_2<ya.a_2>> paymentsCacheProvider;

    private Vg.g_2<x8.i_2> settingsRepositoryProvider;

    private Vg.g_2<Ha.a_2> accessTokenProvider;

    private Vg.g_2<HttpClientFactory> httpClientFactoryProvider;

    private Vg.g_2<Object> atRestaurantRouterProvider;

    private Vg.g_2<N6.b_2> passkeyTrackerProvider;

    private Vg.g_2<I9.a_2> ratingsCacheProvider;

    private Vg.g_2<SharedPreferences> sharedPreferencesProvider;

    private Vg.g_2<NotificationState> notificationStateProvider;

    private Vg.g_2<LocationManager> locationManagerProvider;

    private Vg.g_2<N6.a_2> passkeyTrackingProvider;

    private Vg.g_2<com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.ZalmeRixViewModel> identityReminderViewModelProvider;

    private Vg.g_2<o_2> apiModuleProvider;

    private Vg.g_2<com.jalravo.driverapp.feature.chat.ChatUploader> chatUploadProvider;

    private Vg.g_2<app.geofence.M_2> locationTrackerProvider;

    private Vg.g_2<home.U_2> networkMonitorProvider;

    private Vg.g_2<Za.l_2> loginStateProvider;

    private Vg.g_2<y7.b_2> driverStatusProvider;

    private Vg.g_2<cb.a_2> clockProvider;

    private Vg.g_2<L9.a_2> activityInjectorProvider;

    private Vg.g_2<AppEnvValuesImpl> appEnvValuesProvider;

    private Vg.g_2<u9.o_2> chatManagerProvider;

    private Vg.g_2<com.jalravo.driverapp.repository.RepositoryFactory> repositoryFactoryProvider;

    private Vg.g_2<o7.c_2> eventTrackerProvider;

    private Vg.g_2<l7.a_2> featureFlagsProvider;

    private Vg.g_2<u9.d_2> deviceIdProvider;

    private Vg.g_2<Q9.P_2> loggerProvider;

    private Vg.g_2<t8.b_2> analyticsTrackerProvider;

    private Vg.g_2<app.geofence.D_2> accountProvider;

    private Vg.g_2<app.workingstatus.F_2> connectivityMonitorProvider;

    private Vg.g_2<T9.a_2> paymentProvider;

    private Vg.g_2<i9.f_2> cacheProvider;

    private Vg.g_2<q1_2> jobQueueProvider;

    private Vg.g_2<rb.a_2> bluetoothAdapterProvider;

    private Vg.g_2<Kh.t_2> chatClientProvider;

    private Vg.g_2<i9.a_2> fileCacheProvider;

    private Vg.g_2<Jb.c_2> applicationContextProvider;

    private Vg.g_2<ga.i_2> geoProvider;

    private Vg.g_2<Q9.L_2> loggerFactoryProvider;

    private Vg.g_2<Q6.a_2> analyticsReporterProvider;

    private Vg.g_2<o7.b_2> trackerProvider;

    private Vg.g_2<aa.c_2> calendarSyncProvider;

    private Vg.g_2<N_2> remoteFeatureFlagsProvider;

    private Vg.g_2<h9.a_2> databaseProvider;

    private Vg.g_2<Jb.H_2> apiClientProvider;

    private Vg.g_2<X9.g_2> geoLocationProvider;

    private Vg.g_2<ja.e_2> accountRepositoryProvider;

    private Vg.g_2<z9.d_2> scheduleProvider;

    private Vg.g_2<Jb.G_2> dispatchersProvider;

    private Vg.g_2<p_2> coroutineScopeProvider;

    private Vg.g_2<com.jalravo.driverapp.repository.DriverRepository> driverRepositoryProvider;

    private Vg.g_2<F9.h_2> callbackProvider;

    private Vg.g_2<StringsImpl> stringsProvider;

    private Vg.g_2<W9.k_2> riderEventValidatorProvider;

    private Vg.g_2<wa.h_2> tokenInterceptorProvider;

    private Vg.g_2<B6.f_2> statisticsEventsProvider;

    private Vg.g_2<Gson> gsonProvider;

    private Vg.g_2<sb.e_2> dateFormatterProvider;

    private Vg.g_2<app.cyriren.H_2> tokenStoreProvider;

    private Vg.g_2<B6.h_2> networkStatusProvider;

    private Vg.g_2<com.jalravo.driverapp.feature.rideractionstatus.RiderActionStatusStore> riderActionStatusProvider;

    private Vg.g_2<b2.i_2<z7.a_2>> settingsDataStoreProvider;

    private Vg.g_2<com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantRouter.Factory> atRestaurantFactoryProvider;

    private Vg.g_2<HelpCenterProvider> helpCenterProvider;

    private Vg.g_2<Za.A_2> tokenRefresherProvider;

    private Vg.g_2<H7.b_2> imageLoaderProvider;

    private Vg.g_2<com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantNavigator> atRestaurantNavigatorProvider;

    private Vg.g_2<b7.d_2> configRepositoryProvider;

    private Vg.g_2<JSONObjectAdapter> jsonObjectAdapterProvider;

    private Vg.g_2<ma.a_2> marketProvider;

    private Vg.g_2<Object> sharedObjectProvider;

    private Vg.g_2<com.jalravo.driverapp.checkin.CheckinManager> checkinManagerProvider;

    private Vg.g_2<com.squareup.moshi.v_2> moshiProvider;

    private Vg.g_2<ha.a_2> marketDrnInterceptorProvider;

    private Vg.g_2<Object> callDebugLauncherProvider;

    private Vg.g_2<p9.a_2> supportTicketProvider;

    private Vg.g_2<k7.c_2> crashReporterProvider;

    private Vg.g_2<F3.a_2> appUpdateManagerProvider;

    private Vg.g_2<P6.b_2> proximityTrackerProvider;

    private Vg.g_2<C6.b_2> orderStatusProvider;

    private Vg.g_2<dg.e_2> eventBusProvider;

    private Vg.g_2<F3.b_2> appUpdateInfoProvider;

    private Vg.g_2<P6.a_2> proximityCheckerProvider;

    private Vg.g_2<C6.a_2> orderStatusStoreProvider;

    private Vg.g_2<H6.b_2> shiftTrackerProvider;

    private Vg.g_2<OkHttpClient> okHttpClientProvider;

    private Vg.g_2<G8.g_2> profileHelperProvider;

    private Vg.g_2<Oa.d_2> bookingServiceProvider;

    private Vg.g_2<H6.a_2> shiftStoreProvider;

    private Vg.g_2<Pb.a_2> globalInfoRepositoryProvider;

    private Vg.g_2<R6.b_2> requestTrackerProvider;

    private Vg.g_2<I7.d_2> firebaseAnalyticsProvider;

    private Vg.g_2<Ha.b_2> accessTokenStoreProvider;

    private Vg.g_2<Pa.o_2> bookingRepositoryProvider;

    private Vg.g_2<R6.a_2> requestStoreProvider;

    private Vg.g_2<D6.a_2> orderHistoryProvider;

    private Vg.g_2<oa.a_2> networkConfigProvider;

    private Vg.g_2<q5.d_2> chatSdkProvider;

    private Vg.g_2<u7.f_2> permissionsHandlerProvider;

    private Vg.g_2<lb.a_2> mapStyleProvider;

    private Vg.g_2<analytics2.P_2> locationClientProvider;

    private Vg.g_2<Za.Q_2> credentialsStoreProvider;

    private Vg.g_2<S6.d_2> riderEventTrackerProvider;

    private Vg.g_2<Z9.a_2> earningsProvider;

    private Vg.g_2<Jb.e_2> applicationStateProvider;

    private Vg.g_2<Jb.d_2> appLifecycleProvider;

    private Vg.g_2<v7.c_2> identityCheckProvider;

    private Vg.g_2<Jb.Z_2> deviceStateProvider;

    private Vg.g_2<Za.g_2> authRepositoryProvider;

    private Vg.g_2<Za.c_2> eventSinkProvider;

    private Vg.g_2<S6.a_2> riderEventStoreProvider;

    private Vg.g_2<L6.a_2> legalDocumentsProvider;

    private Vg.g_2<app.rider.DebugSettings> debugSettingsProvider;

    private Vg.g_2<n_2> authHeaderInterceptorProvider;

    private Vg.g_2<v7.a_2> identityCheckApiProvider;

    private Vg.g_2<zb.a_2> dialogHelperProvider;

    private Vg.g_2<b8.d_2> apiEndpointProvider;

    private Vg.g_2<Jb.f_2> appForegroundProvider;

    private Vg.g_2<S6.c_2> riderEventSenderProvider;

    private Vg.g_2<CollectedOrdersHolderImpl> collectedOrdersHolderProvider;

    private Vg.g_2<n7.a_2> experimentsProvider;

    private Vg.g_2<Jb.g_2> workSchedulerProvider;

    private Vg.g_2<v7.b_2> identityTokenApiProvider;

    private Vg.g_2<M9.a_2> messagingProvider;

    private Vg.g_2<o7.a_2> trackingConfigProvider;

    private Vg.g_2<wa.g_2> requestHeadersProvider;

    private Vg.g_2<Za.b_2> networkingStateProvider;

    private Vg.g_2<O6.a_2> orderFeedbackProvider;

    private Vg.g_2<Jb.M_2> appVersionProvider;

    private Vg.g_2<p6.o_2> pushTokenProvider;

    private Vg.g_2<ga.h_2> geofenceProvider;

    private Vg.g_2<Va.a_2> vehicleProvider;

    private Vg.g_2<Jb.K_2> appUpdateCheckerProvider;

    private Vg.g_2<E6.a_2> eventLoggerProvider;

    private Vg.g_2<ga.b_2> geofenceStoreProvider;

    private Vg.g_2<Za.k_2> countryCodeProvider;

    private Vg.g_2<ApiRequestBuildersImpl> apiRequestBuildersProvider;

    private Vg.g_2<com.jalravo.driverapp.feature.chat.ChatActivator> chatActivationProvider;

    private Vg.g_2<RiderDatabase> riderDatabaseProvider;

    private Vg.g_2<Za.j_2> countryCodeStoreProvider;

    private Vg.g_2<ApiInterface> apiInterfaceProvider;

    private Vg.g_2<com.jalravo.driverapp.feature.chat.ChatRepository> chatRepositoryProvider;

    private Vg.g_2<Oa.a_2> bookingApiProvider;

    private Vg.g_2<Za.P_2> privacyUrlProvider;

    private Vg.g_2<vb.b_2> historyCacheProvider;

    private Vg.g_2<i8.x_2> earningsRepositoryProvider;

    private Vg.g_2<w7.r_2> collectedOrdersRepositoryProvider;

    private Vg.g_2<O_2> idProvider;

    private Vg.g_2<vb.d_2> historyStoreProvider;

    private Vg.g_2<app.earnings.S_2> earningsStoreProvider;

    private Vg.g_2<F6.a_2> feedbackPromptProvider;

    private Vg.g_2<J6.a_2> tipsProvider;

    private Vg.g_2<vb.c_2> historyCacheStoreProvider;

    private Vg.g_2<PhotoUploadDatabase> photoUploadDatabaseProvider;

    private Vg.g_2<S7.a_2> shiftHelperProvider;

    private Vg.g_2<B6.j_2> statisticsRepositoryProvider;

    private Vg.g_2<i9.o_2> cacheStoreProvider;

    private Vg.g_2<M6.a_2> messageBusProvider;

    private Vg.g_2<B6.a_2> statisticsApiProvider;

    private Vg.g_2<Eb.i_2> referralHelperProvider;

    private Vg.g_2<OkHttpClient> authOkHttpClientProvider;

    private Vg.g_2<Ja.a_2> appInitProvider;

    private Vg.g_2<ja.a0_2> accountSettingsProvider;

    private Vg.g_2<ja.f_2> accountStoreProvider;

    private Vg.g_2<Pj.a_2> converterFactoryProvider;

    private Vg.g_2<Ia.e_2> imageHelperProvider;

    private Vg.g_2<n8.l_2> homeLoaderProvider;

    private Vg.g_2<ja.o_2> accountApiProvider;

    private Vg.g_2<Retrofit> retrofitProvider;

    private Vg.g_2<Ia.b_2> imageCacheProvider;

    private Vg.g_2<n8.r_2> homeRepositoryProvider;

    private Vg.g_2<app.geofence.F_2> permissionsRepositoryProvider;

    private Vg.g_2<AppLifecycleObserver> appLifecycleObserverProvider;

    private Vg.g_2<Nb.a_2> vehicleHelperProvider;

    private Vg.g_2<Za.d0_2> locationStateProvider;

    private Vg.g_2<n8.u_2> homeSyncProvider;

    private Vg.g_2<Za.r_2> settingsStoreProvider;

    private Vg.g_2<Jb.b_2> backgroundExecutorProvider;

    private Vg.g_2<aa.i_2> calendarRepositoryProvider;

    private Vg.g_2<app.profile.L_2> onboardingProvider;

    private Vg.g_2<G6.d_2> sessionTrackerProvider;

    private Vg.g_2<Za.q_2> externalUrlProvider;

    private Vg.g_2<la.r_2> authSessionProvider;

    private Vg.g_2<B6.e_2> statisticsStoreProvider;

    private Vg.g_2<Set<pa.a_2>> appInitializersProvider;

    private Vg.g_2<v7.d_2> identityCheckTrackerProvider;

    private Vg.g_2<com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantRepository> atRestaurantRepositoryProvider;

    private Vg.g_2<la.b_2> authStateProvider;

    private Vg.g_2<S6.e_2> riderEventFilterProvider;

    private Vg.g_2<Za.F_2> logoutControllerProvider;

    private Vg.g_2<K6.a_2> notificationHelperProvider;

    private Vg.g_2<x8.r_2> settingsApiProvider;

    private Vg.g_2<RiderSession> riderSessionProvider;

    private Vg.g_2<B6.l_2> statisticsTrackerProvider;

    private Vg.g_2<SSLSocketFactory> sslSocketFactoryProvider;

    private Vg.g_2<n8.i_2> homeFeedRepositoryProvider;

    private Vg.g_2<app.invoices.W_2> settingsStateProvider;

    private Vg.g_2<RiderStateHolder> riderStateProvider;

    private Vg.g_2<Nb.b_2> vehicleStoreProvider;

    private Vg.g_2<X509TrustManager> trustManagerProvider;

    private Vg.g_2<o8.c_2> zoneProvider;

    private Vg.g_2<AppNotifications> appNotificationsProvider;

    private Vg.g_2<e4.a_2> installReferrerProvider;

    private Vg.g_2<ab.f_2> zoneStoreProvider;

    private Vg.g_2<Oj.a_2> loggingInterceptorProvider;

    private Vg.g_2<com.jalravo.driverapp.feature.zonepicker.ZonePickerRepository> zonePickerRepositoryProvider;

    private Vg.g_2<l9.b_2> ridesProvider;

    private Vg.g_2<dc.a_2> deviceHelperProvider;

    private Vg.g_2<W8.a_2> locationHistoryProvider;

    private Vg.g_2<l5.b_2> locationSettingsProvider;

    private Vg.g_2<I> homeClientProvider;

    private Vg.g_2<U7.a_2> locationPermissionProvider;

    private final AppComponentImpl self = this;

    private final Sg.a_2 appModule;

    private final na.a_2 networkModule;

    private final app.di.L_2 networkingModule;

    private final p7.w_2 urlModule;

    private final j0_2 featureModule;

    private final J7.d_2 analyticsModule;

    private final za.h_2 authModule;

    private final Tb.a_2 dispatcherModule;

    private final La.a_2 photoUploadModule;

    private final w0_2 coroutineScopeModule;

    private final p7.r0_2 telemetryModule;

    private final F8.a_2 zenrevelModule;

    private final p7.a_2 sharedPrefsModule;

    private final p0_2 zendeskModule;

    private final c7.a_2 configModule;

    private final p7.z_2 mapsApiModule;

    private AppComponentImpl(p7.a_2 sharedPrefsModule, Sg.a_2 appModule,
        J7.d_2 analyticsModule, na.a_2 networkModule, p7.w_2 urlModule, p7.z_2 mapsApiModule,
        c7.a_2 configModule, app.di.L_2 networkingModule, za.h_2 authModule,
        La.a_2 photoUploadModule, F8.a_2 zenrevelModule, j0_2 featureModule,
        p0_2 zendeskModule, p7.r0_2 telemetryModule, w0_2 coroutineScopeModule,
        Tb.a_2 dispatcherModule) {
      // Module fields are assigned before any initializer runs, so code reached from the
      // initializers finds these final fields already set.
      this.appModule = appModule;
      this.networkModule = networkModule;
      this.networkingModule = networkingModule;
      this.urlModule = urlModule;
      this.featureModule = featureModule;
      this.analyticsModule = analyticsModule;
      this.authModule = authModule;
      this.dispatcherModule = dispatcherModule;
      this.photoUploadModule = photoUploadModule;
      this.coroutineScopeModule = coroutineScopeModule;
      this.telemetryModule = telemetryModule;
      this.zenrevelModule = zenrevelModule;
      this.sharedPrefsModule = sharedPrefsModule;
      this.zendeskModule = zendeskModule;
      this.configModule = configModule;
      this.mapsApiModule = mapsApiModule;

      // Provider wiring is split across several initializers.
      initializeServices(sharedPrefsModule, appModule, analyticsModule, networkModule, urlModule, mapsApiModule, configModule, networkingModule, authModule, photoUploadModule, zenrevelModule, featureModule, zendeskModule, telemetryModule, coroutineScopeModule, dispatcherModule);
      initializeRepositories(sharedPrefsModule, appModule, analyticsModule, networkModule, urlModule, mapsApiModule, configModule, networkingModule, authModule, photoUploadModule, zenrevelModule, featureModule, zendeskModule, telemetryModule, coroutineScopeModule, dispatcherModule);
      initializeFeatures(sharedPrefsModule, appModule, analyticsModule, networkModule, urlModule, mapsApiModule, configModule, networkingModule, authModule, photoUploadModule, zenrevelModule, featureModule, zendeskModule, telemetryModule, coroutineScopeModule, dispatcherModule);
    }

    /**
     * Returns the stored field itself. Every caller gets the same object, and it is null until an
     * initializer has assigned it.
     */
    static Vg.g_2 getSupportProvider(AppComponentImpl component) {
      return component.supportProvider;
    }

    static Vg.g_2 getNetworkStatusProvider(AppComponentImpl component) {
      return component.networkStatusProvider;
    }

    static Vg.g_2 getCallbackProvider(AppComponentImpl component) {
      return component.callbackProvider;
    }

    /**
     * Unlike the provider accessors, this builds a new registry on every call through
     * createVoipTokenRegistry.
     */
    static Sb.g_2 getVoipTokenRegistry(AppComponentImpl component) {
      return component.createVoipTokenRegistry();
    }

    /**
     * A new subscriber is made on each call. Every dependency except analyticsConfig() is read
     * from its provider at the moment of the call.
     */
    private e7.b_2 createAnalyticsSubscriber() {
      return new e7.b_2(sessionManagerProvider.get(), authRepositoryProvider.get(), crashReporterProvider.get(), applicationContextProvider.get(), analyticsConfig(), appLifecycleObserverProvider.get());
    }

    private R8.h_2 createRouteCalculator() {
      return new R8.h_2(permissionsHandlerProvider.get(), routeApi(), featureFlagsProvider.get());
    }

    /**
     * This is the only factory here that passes a provider through Vg.b_2.a instead of passing the
     * result of a get() call.
     */
    private gb.s_2 createMapFetcher() {
      return new gb.s_2(Vg.b_2.a(helpCenterProvider));
    }

    static Vg.g_2 getRequestStoreProvider(AppComponentImpl component) {
      return component.requestStoreProvider;
    }

    static Vg.g_2 getActivityInjectorProvider(AppComponentImpl component) {
      return component.activityInjectorProvider;
    }

    static Vg.g_2 getRatingsCacheProvider(AppComponentImpl component) {
      return component.ratingsCacheProvider;
    }

    /**
     * Returns a new tracker on each call, so two callers never share one instance.
     */
    static V8.a_2 getLocationTracker(AppComponentImpl component) {
      return component.createLocationTracker();
    }

    private vb.g_2 createCacheStore() {
      return new vb.g_2(stringsProvider.get());
    }

    /**
     * This takes nineteen positional arguments and must match the OrderRepository constructor
     * order. orderStateMachine() and requestSigner() run again on every call. The rest are read
     * from providers at call time.
     */
    private OrderRepository createOrderRepository() {
      return new OrderRepository(locationStateProvider.get(), requestHeadersProvider.get(), locationTrackerProvider.get(), clockProvider.get(), connectivityMonitorProvider.get(), statisticsStoreProvider.get(), statisticsTrackerProvider.get(), sessionManagerProvider.get(), orderStateMachine(),
          deviceInfoProvider.get(), repositoryFactoryProvider.get(), logoutControllerProvider.get(), remoteFeatureFlagsProvider.get(), workSchedulerProvider.get(), driverRepositoryProvider.get(), zoneStoreProvider.get(), requestSigner(), atRestaurantNavigatorProvider.get(), stringsProvider.get());
    }

    private com.jalravo.driverapp.feature.zonepicker.ZonePickerViewModel createZonePickerViewModel() {
      return new com.jalravo.driverapp.feature.zonepicker.ZonePickerViewModel(sessionSnapshotProvider.get());
    }

    static Vg.g_2 getSupportTicketProvider(AppComponentImpl component) {
      return component.supportTicketProvider;
    }

    static Vg.g_2 getShiftStoreProvider(AppComponentImpl component) {
      return component.shiftStoreProvider;
    }

    static Vg.g_2 getEarningsProvider(AppComponentImpl component) {
      return component.earningsProvider;
    }

    static Vg.g_2 getScheduleProvider(AppComponentImpl component) {
      return component.scheduleProvider;
    }

    static vb.j_2 getHistoryRepository(AppComponentImpl component) {
      return component.historyRepository();
    }

    private vb.i_2 createDeliveryStateMapper() {
      // A new vb.p_2 is created for each mapper, so mappers never share that instance.
      return new vb.i_2(historyCacheStoreProvider.get(), cacheCleaner(), new vb.p_2());
    }

    private Sb.f_2 createVoipTokenRegistrar() {
      return new Sb.f_2(pushTokenProvider.get(), voipConfig());
    }

    static Vg.g_2 getHistoryCacheProvider(AppComponentImpl component) {
      return component.historyCacheProvider;
    }

    static Vg.g_2 getBookingRepositoryProvider(AppComponentImpl component) {
      return component.bookingRepositoryProvider;
    }

    static Vg.g_2 getApiInterfaceProvider(AppComponentImpl component) {
      return component.apiInterfaceProvider;
    }

    static Vg.g_2 getIdentityReminderViewModelProvider(AppComponentImpl component) {
      return component.identityReminderViewModelProvider;
    }

    static xa.b_2 getRemoteConfig(AppComponentImpl component) {
      return component.remoteConfig();
    }

    private Za.p_2 createSessionManager() {
      return new Za.p_2(apiInterfaceProvider.get(), sessionManagerProvider.get(), apiRequestBuildersProvider.get(), credentialsStoreProvider.get(), zoneStoreProvider.get(), riderStateProvider.get());
    }

    /**
     * A fresh registrar is built on each call and handed to Tb.g_2.a together with
     * dispatcherModule.
     */
    private Sb.g_2 createVoipTokenRegistry() {
      return Tb.g_2.a(dispatcherModule, createVoipTokenRegistrar());
    }

    static Vg.g_2 getStatisticsStoreProvider(AppComponentImpl component) {
      return component.statisticsStoreProvider;
    }

    static Vg.g_2 getFirebaseAnalyticsProvider(AppComponentImpl component) {
      return component.firebaseAnalyticsProvider;
    }

    static Vg.g_2 getVehicleHelperProvider(AppComponentImpl component) {
      return component.vehicleHelperProvider;
    }

    static Vg.g_2 getLocationStateProvider(AppComponentImpl component) {
      return component.locationStateProvider;
    }

    static m0_2 getEvtaNiaState(AppComponentImpl component) {
      return component.evtaNiaState();
    }

    /**
     * A new formatter on every call, built from the current localeProvider() result.
     */
    private i8.a_2 createCurrencyFormatter() {
      return new i8.a_2(localeProvider());
    }

    /**
     * Reads the zone store and the location history from their providers at call time. Each call
     * returns a new tracker.
     */
    private V8.a_2 createLocationTracker() {
      return new V8.a_2(zoneStoreProvider.get(), locationHistoryProvider.get());
    }

    /**
     * Returns the module object itself. Unless appModule alone was set, this is the default
     * instance created in AppComponentBuilder.build().
     */
    static p7.a_2 getSharedPrefsModule(AppComponentImpl component) {
      return component.sharedPrefsModule;
    }

    static Vg.g_2 getDriverStatusProvider(AppComponentImpl component) {
      return component.driverStatusProvider;
    }

    static Vg.g_2 getApplicationStateProvider(AppComponentImpl component) {
      return component.applicationStateProvider;
    }

    /**
     * Returns the telemetry module instance the component was built with, not an object made from
     * it.
     */
    static p7.r0_2 getTelemetryModule(AppComponentImpl component) {
      return component.telemetryModule;
    }

    static Zb.a_2 getAlnoVelTracking(AppComponentImpl component) {
      return component.alnoVelTracking();
    }

    private app.earnings.E_2 createEarningsMapper() {
      // Each mapper gets its own currency formatter from createCurrencyFormatter. The
      // Sg.c_2.a(appModule) value is also derived again on every call.
      return new app.earnings.E_2(sessionSnapshotProvider.get(), sessionManagerProvider.get(), Sg.c_2.a(appModule), createCurrencyFormatter(), earningsFormatter(), stringsProvider.get(), riderStateProvider.get(), gsonProvider.get());
    }
  }
}
