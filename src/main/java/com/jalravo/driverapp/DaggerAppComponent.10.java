package com.jalravo.driverapp;

import android.app.Activity;
import android.app.Service;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import appstate.AppUpdateManager;
import app.rider.GlobalInfoStore;
import app.rider.WorkingStatusController;

import base.BaseActivity_MembersInjector;

import calls.CallManager;

import com.jalravo.analytics.browser.view.AnalyticsEventsActivity;
import com.jalravo.analytics.browser.view.AnalyticsEventsModule;
import com.jalravo.driverapp.api.ApiInterface;
import com.jalravo.driverapp.exception.behaviour.AppUpdateErrorBehaviour;
import com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixV2Activity;
import com.jalravo.driverapp.feature.earnings.view.EarningsActivity;
import com.jalravo.driverapp.feature.earnings.view.EarningsDailyActivity;
import com.jalravo.driverapp.feature.earnings.view.EarningsDailyActivity_MembersInjector;
import com.jalravo.driverapp.feature.earnings.view.EarningsDeliveryDetailActivity;
import com.jalravo.driverapp.feature.earnings.view.EarningsDeliveryDetailActivity_MembersInjector;
import com.jalravo.driverapp.feature.earnings.view.EarningsHistoryActivity;
import com.jalravo.driverapp.feature.earnings.view.EarningsHistoryActivity_MembersInjector;
import com.jalravo.driverapp.feature.earnings.view.EarningsHistoryDetailActivity;
import com.jalravo.driverapp.feature.earnings.view.EarningsHistoryDetailActivity_MembersInjector;
import com.jalravo.driverapp.feature.help.ui.HelpActivity;
import com.jalravo.driverapp.feature.help.ui.HelpActivity_MembersInjector;
import com.jalravo.driverapp.feature.home.ui.HomeActivity;
import com.jalravo.driverapp.feature.home.ui.HomeActivity_MembersInjector;
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerActivity;
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity;
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity_MembersInjector;
import com.jalravo.driverapp.feature.invoices.view.InvoiceDetailsActivity;
import com.jalravo.driverapp.feature.invoices.view.InvoicesAdapter;
import com.jalravo.driverapp.feature.invoices.view.InvoicesHistoryActivity;
import com.jalravo.driverapp.feature.invoices.view.InvoicesHistoryActivity_MembersInjector;
import com.jalravo.driverapp.feature.invoices.view.PaymentSummaryActivity;
import com.jalravo.driverapp.feature.launch.ui.LaunchActivity;
import com.jalravo.driverapp.feature.launch.ui.SplashActivity;
import com.jalravo.driverapp.feature.lockout.ui.LockoutActivity;
import com.jalravo.driverapp.feature.lockout.ui.LockoutActivity_MembersInjector;
import com.jalravo.driverapp.feature.login_v2.ui.LoginActivity;
import com.jalravo.driverapp.feature.login_v2.ui.LoginActivity_MembersInjector;
import com.jalravo.driverapp.feature.login_v2.ui.LoginWelcomeActivity;
import com.jalravo.driverapp.feature.login_v2.ui.LoginWelcomeActivity_MembersInjector;
import com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesActivity;
import com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesPresenter;
import com.jalravo.driverapp.feature.orderfeedback.ui.view.OrderFeedbackActivity;
import com.jalravo.driverapp.feature.profile.view.ProfileEditEmailActivity;
import com.jalravo.driverapp.feature.profile.view.ProfileEditPaymentDetailsActivity;
import com.jalravo.driverapp.feature.profile.view.ProfileVehicleDetailsActivity;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderActivity;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderDestructiveActivity;
import com.jalravo.driverapp.feature.settings.ui.SettingsActivity;
import com.jalravo.driverapp.feature.settings.ui.activities.MapSettingsActivity;
import com.jalravo.driverapp.feature.settings.ui.activities.MapSettingsActivity_MembersInjector;
import com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivity;
import com.jalravo.driverapp.feature.validatecode.ui.CodeNotWorkingActivity;
import com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeActivity;
import com.jalravo.driverapp.metrics.view.MetricsActivity;
import com.jalravo.driverapp.metrics.view.MetricsActivity_MembersInjector;
import com.jalravo.driverapp.model.Strings;
import com.jalravo.driverapp.passkey.feature.CredentialManagerWrapper;
import com.jalravo.driverapp.passkey.feature.PasskeyCredentialProvider;
import com.jalravo.driverapp.planner.view.BookingEditorActivity;
import com.jalravo.driverapp.planner.view.BookingOverviewConverter;
import com.jalravo.driverapp.referral.view.ReferralActivity;
import com.jalravo.driverapp.service.OnCallServiceMembersInjector;
import com.jalravo.driverapp.service.OnCallService;
import com.jalravo.driverapp.support.view.ZendeskArticleActivity;
import com.jalravo.driverapp.support.view.ZendeskViewerActivity;
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenAcceptanceDialogActivityV2;
import com.jalravo.driverapp.evtania.feature.inflight.InflightMultiPickupActivity;
import com.jalravo.driverapp.evtania.feature.evtania.BigOrderNumberActivity;
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashActivity;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeActivity;
import com.jalravo.driverapp.evtania.ui.activity.NordaVoActivity;
import com.jalravo.driverapp.ui.AgeRestrictedProductsTrainingWebViewActivity;
import com.jalravo.driverapp.ui.CareWebViewSupportActivity;
import com.jalravo.driverapp.voip.feature.notification.VoipCallService;
import com.jalravo.driverapp.voip.feature.notification.VoipCallServiceMembersInjector;

import configuration.RemoteConfigReader;

import dagger.hilt.android.ViewModelLifecycle;
import com.jalravo.driverapp.ActivityComponentBuilder;
import com.jalravo.driverapp.ActivityRetainedComponentBuilder;
import com.jalravo.driverapp.FragmentComponentBuilder;
import com.jalravo.driverapp.ServiceComponentBuilder;
import com.jalravo.driverapp.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import datastore.RiderDataStore;

import app.featureconfig.FeatureConfigurations;

import home.actions.HomeActionsController;

import home.HomeFeedListener;

import app.pickup.tracking.IdentityCheckTracker;

import planner.metrics.MetricsLoader;
import planner.metrics.MetricsRepository;

import planner.metrics2.MetricsPresenter;

import mvi.MviActivity_MembersInjector;

import notification.ServiceNotificationHelper;

import passkeydi.PasskeyCredentialProviderFactory;
import passkeydi.PasskeyModule;
import passkeydi.PasskeyRetainedModule;

import app.profile.edit.PaymentDetailsStateMapper;

import phone.PhoneNumberValidator;

import planneranalytics.PlannerAnalytics;

import profile.ProfileEditEmailPresenter;
import emergencycontact.ProfileEditPaymentDetailsPresenter;
import emergencycontact.ProfileEditPhonePresenter;
import profile.ProfileEmergencyContactPresenter;
import profile.ProfileEtaDetailsPresenter;
import emergencycontact.ProfilePaymentDetailsPresenter;
import emergencycontact.ProfilePresenter;
import profile.ProfileVehicleDetailsPresenter;

import app.profile.ProfileInteractor;
import app.profile.ProfileRepository;

import app.validation.EmailValidator;
import app.validation.PaymentDetailsErrorMapper;

import referral.presenter.ReferralPresenter;

import retaineddi.RetainedModule;
import retaineddi.RetainedStateModule;

import driver.storage.RiderInfoStore;

import scheduling.AppSchedulers;

import app.debugdrawer.ScreenFieldInjector;

import app.selfhelp2.SelfHelpNavigator;

import support.SupportManager;

import app.analytics.AppEvents;
import app.analytics.ReferQuateTro;
import app.analytics.StatisticsEvents;

import app.util.CompletableSubscriber;
import util.DeviceInfo;
import util.TokenStore;
import app.util.TrimMemoryLogger;

/**
 * Holds the component implementations for the app. Each child component keeps a reference to its
 * parents and reaches app-wide bindings through the static accessors on AppComponentImpl, passing
 * its own appComponentImpl as the argument.
 */
public final class DaggerAppComponent {

  /**
   * Injects Android services. Both services get their collaborators from app-level providers, so a
   * service sees the same objects as the rest of the app whenever those providers return one
   * shared instance.
   */
  private static final class ServiceComponentImpl extends AppServiceComponent {
    private final ServiceComponentImpl self = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The collaborators are set on the instance passed in, and the same instance is returned.
     * Calling this twice replaces the fields with whatever the providers return on the second
     * call.
     */
    private OnCallService injectOnCallService(OnCallService service) {
      OnCallServiceMembersInjector.injectOnCallController(service, AppComponentImpl.onCallController(appComponentImpl));
      // The cast names the type this field expects from the provider. If the binding behind the
      // provider hands back another type, this throws ClassCastException at injection time, not at
      // build time.
      OnCallServiceMembersInjector.injectNotificationHelper(service, (ServiceNotificationHelper) AppComponentImpl.serviceNotificationHelperProvider(appComponentImpl).get());
      return service;
    }

    private VoipCallService injectVoipCallService(VoipCallService service) {
      VoipCallServiceMembersInjector.injectCallManager(service, (CallManager) AppComponentImpl.callManagerProvider(appComponentImpl).get());
      VoipCallServiceMembersInjector.injectNotificationHelper(service, (ServiceNotificationHelper) AppComponentImpl.serviceNotificationHelperProvider(appComponentImpl).get());
      return service;
    }

    /**
     * Public entry point. The returned instance is dropped because the caller already holds it.
     */
    @Override
    public void inject(OnCallService service) {
      injectOnCallService(service);
    }

    @Override
    public void inject(VoipCallService service) {
      injectVoipCallService(service);
    }

    /**
     * Only the app component is kept. The Service passed in is not stored on the component.
     */
    private ServiceComponentImpl(AppComponentImpl appComponentImpl, Service service) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Collects the Service a new service component is built for. It must be set before build().
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private Service service;

    private final AppComponentImpl appComponentImpl;

    @Override
    public AppServiceComponent build() {
      // If service(...) was never called, this throws IllegalStateException. That stops a
      // component from being built without its required input.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponentImpl, service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected here with NullPointerException. It is never stored and then
      // found missing later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    private ServiceCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Collects the SavedStateHandle and ViewModelLifecycle for one ViewModel component. It is tied
   * to the retained component it was created from.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    @Override
    public AppViewModelComponent build() {
      // Both inputs are required. build() fails with IllegalStateException on whichever setter was
      // skipped, checking savedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each ViewModel component gets a new AnalyticsEventsModule, so no module state is shared
      // between ViewModel components.
      return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, new AnalyticsEventsModule(), savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    private ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }

  /**
   * Builds a fragment component under a given activity component. It keeps all three parents so
   * fragment bindings can use app, retained and activity scope.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private Fragment fragment;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    @Override
    public AppFragmentComponent build() {
      // Fails with IllegalStateException if fragment(...) was not called. A null fragment has
      // already been rejected by the setter.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    private FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * Builds an activity component under the retained component. The same retained parent is shared
   * by every activity component this builder makes.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private Activity activity;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each activity component gets its own PasskeyModule. passkeyCredentialProvider() below
      // reads from this module instance.
      return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, new PasskeyModule(), activity);
    }

    private ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }

  /**
   * Builds the retained component from a SavedStateHandleHolder. In Hilt this component outlives
   * configuration changes of the activity.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final AppComponentImpl appComponentImpl;

    @Override
    public AppActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // RetainedModule, RetainedStateModule and PasskeyRetainedModule are created once per
      // retained component. Every activity and ViewModel component built beneath it shares them.
      return new ActivityRetainedComponentImpl(appComponentImpl, new RetainedModule(), new RetainedStateModule(), new PasskeyRetainedModule(), savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
      return this;
    }

    private ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Activity-scoped injector. Most helpers below build a new object on every call, so two
   * injections never share a presenter, mapper or interactor unless an app-level provider supplies
   * one.
   */
  private static final class ActivityComponentImpl extends AppActivityComponent {
    /**
     * Read on every passkeyCredentialProvider() call, not once per component.
     */
    private Provider<CredentialManagerWrapper> passkeyCreationProvider;

    private final ActivityComponentImpl self = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final PasskeyModule passkeyModule;

    private final Activity activity;

    /**
     * A new DeepLinkHandler is built per call from the app navigator and the AppEvents provider.
     * Each HomeActivity injection gets its own handler.
     */
    private DeepLinkHandler deepLinkHandler() {
      return new DeepLinkHandler(AppComponentImpl.appNavigator(appComponentImpl), (AppEvents) AppComponentImpl.appEventsProvider(appComponentImpl).get());
    }

    /**
     * Base-class members are set first, then the activity's own presenter. This pattern repeats
     * for every BaseActivity subclass below.
     */
    private EarningsDailyActivity injectEarningsDailyActivity(EarningsDailyActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.appNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
      // Each activity instance gets its own TrimMemoryLogger. It is never taken from a provider.
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      EarningsDailyActivity_MembersInjector.injectPresenter(instance, earningsDailyPresenter());
      return instance;
    }

    /**
     * Each call builds a new MetricsRepository as well. One MetricsActivity injection builds one
     * presenter, one loader and one repository.
     */
    private MetricsLoader metricsLoader() {
      return new MetricsLoader(metricsRepository(), (AppSchedulers) AppComponentImpl.schedulersProvider(appComponentImpl).get());
    }

    private EarningsDeliveryDetailActivity injectEarningsDeliveryDetailActivity(
        EarningsDeliveryDetailActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.appNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      EarningsDeliveryDetailActivity_MembersInjector.injectPresenter(instance, earningsDeliveryDetailPresenter());
      return instance;
    }

    /**
     * Uses a freshly built metricsLoader() and simpleErrorBehaviour(). Token store and statistics
     * events come from app providers.
     */
    private MetricsPresenter metricsPresenter() {
      return new MetricsPresenter((TokenStore) AppComponentImpl.tokenStoreProvider(appComponentImpl).get(), metricsLoader(), simpleErrorBehaviour(), (StatisticsEvents) AppComponentImpl.statisticsEventsProvider(appComponentImpl).get());
    }

    private EarningsHistoryActivity injectEarningsHistoryActivity(EarningsHistoryActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.appNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      EarningsHistoryActivity_MembersInjector.injectPresenter(instance, earningsHistoryPresenter());
      return instance;
    }

    /**
     * The repository reads the API, rider info and feature flags from app providers. Only
     * metricsMapper is taken from a direct accessor rather than a provider.
     */
    private MetricsRepository metricsRepository() {
      return new MetricsRepository((ApiInterface) AppComponentImpl.apiInterfaceProvider(appComponentImpl).get(), AppComponentImpl.metricsMapper(appComponentImpl), (RiderInfoStore) AppComponentImpl.riderInfoStoreProvider(appComponentImpl).get(),
          (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
    }

    private EarningsHistoryDetailActivity injectEarningsHistoryDetailActivity(
        EarningsHistoryDetailActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.appNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      EarningsHistoryDetailActivity_MembersInjector.injectPresenter(instance, earningsHistoryDetailPresenter());
      return instance;
    }

    /**
     * Every call returns a new presenter. Its three inputs come from app providers.
     */
    private MyDeliveriesPresenter myDeliveriesPresenter() {
      return new MyDeliveriesPresenter((FeatureConfigurations) AppComponentImpl.featureConfigurationsProvider(appComponentImpl).get(),
          (GlobalInfoStore) AppComponentImpl.globalInfoStoreProvider(appComponentImpl).get(), (AppEvents) AppComponentImpl.appEventsProvider(appComponentImpl).get());
    }

    /**
     * MviActivity subclasses get the same three base members as BaseActivity subclasses, through
     * MviActivity_MembersInjector.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      MviActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.appNavigator(appComponentImpl));
      MviActivity_MembersInjector.injectFeatureFlag(instance, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
      MviActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      HelpActivity_MembersInjector.injectSupportManager(instance, (SupportManager) AppComponentImpl.supportManagerProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * Wraps the app's remote config in a new reader on every call.
     */
    private RemoteConfigReader remoteConfigReader() {
      return new RemoteConfigReader(AppComponentImpl.remoteConfig(appComponentImpl));
    }

    /**
     * Base members first, then the ScreenFieldInjector fields, then HomeActivity's own.
     * DeepLinkHandler and external map launcher are built for this instance; the other fields come
     * from app-level accessors.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.appNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      ScreenFieldInjector.injectRiderInfo(instance, (RiderInfoStore) AppComponentImpl.riderInfoStoreProvider(appComponentImpl).get());
      ScreenFieldInjector.injectWorkingStatusController(instance, (WorkingStatusController) AppComponentImpl.workingStatusControllerProvider(appComponentImpl).get());
      ScreenFieldInjector.injectSupportManager(instance, (SupportManager) AppComponentImpl.supportManagerProvider(appComponentImpl).get());
      ScreenFieldInjector.injectDeviceInfo(instance, (DeviceInfo) AppComponentImpl.deviceInfoProvider(appComponentImpl).get());
      ScreenFieldInjector.injectFeatureConfigurations(instance, (FeatureConfigurations) AppComponentImpl.featureConfigurationsProvider(appComponentImpl).get());
      // The deep link provider comes from a direct accessor, not from a Provider.get() call.
      HomeActivity_MembersInjector.injectDeepLinkProvider(instance, AppComponentImpl.deepLinkProvider(appComponentImpl));
      HomeActivity_MembersInjector.injectHomeFeedListener(instance, (HomeFeedListener) AppComponentImpl.homeFeedListenerProvider(appComponentImpl).get());
      HomeActivity_MembersInjector.injectIdentityCheckTracker(instance, (IdentityCheckTracker) AppComponentImpl.identityCheckTrackerProvider(appComponentImpl).get());
      HomeActivity_MembersInjector.injectDataStore(instance, (RiderDataStore) AppComponentImpl.riderDataStoreProvider(appComponentImpl).get());
      HomeActivity_MembersInjector.injectExternalMapLauncher(instance, externalMapLauncher());
      HomeActivity_MembersInjector.injectHomeActionsController(instance, (HomeActionsController) AppComponentImpl.homeActionsControllerProvider(appComponentImpl).get());
      // A new handler is built for this injection. See deepLinkHandler().
      HomeActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandler());
      return instance;
    }

    /**
     * Built per call from this component's PasskeyModule and the current value of
     * passkeyCreationProvider. Each LoginActivity injection gets its own provider.
     */
    private PasskeyCredentialProvider passkeyCredentialProvider() {
      return PasskeyCredentialProviderFactory.providePasskeyCredentialProvider(passkeyModule, passkeyCreationProvider.get());
    }

    /**
     * ImagePickerActivity gets only the three base members; it has no own fields set here.
     */
    private ImagePickerActivity injectImagePickerActivity(ImagePickerActivity instance) {
      MviActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.appNavigator(appComponentImpl));
      MviActivity_MembersInjector.injectFeatureFlag(instance, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
      MviActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    /**
     * Each call builds its own ProfileInteractor and PaymentDetailsStateMapper. The other profile
     * presenters below follow the same rule, so presenters never share an interactor.
     */
    private ProfilePresenter profilePresenter() {
      return new ProfilePresenter(simpleErrorBehaviour(), profileInteractor(), paymentDetailsStateMapper());
    }

    private GarvaTraActivity injectGarvaTraActivity(GarvaTraActivity instance) {
      MviActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.appNavigator(appComponentImpl));
      MviActivity_MembersInjector.injectFeatureFlag(instance, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
      MviActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      GarvaTraActivity_MembersInjector.injectSelfHelpNavigator(instance, (SelfHelpNavigator) AppComponentImpl.selfHelpNavigatorProvider(appComponentImpl).get());
      // A new AppNavigationRoutes per injection. The same pattern is used for the Lockout, Login,
      // LoginWelcome and MapSettings activities.
      GarvaTraActivity_MembersInjector.injectNavigationRoutes(instance, new AppNavigationRoutes());
      return instance;
    }

    /**
     * Adds a new EmailValidator per presenter on top of the shared profile inputs.
     */
    private ProfileEditEmailPresenter profileEditEmailPresenter() {
      return new ProfileEditEmailPresenter(simpleErrorBehaviour(), profileInteractor(), new EmailValidator(), paymentDetailsStateMapper());
    }

    private InflightMultiPickupActivity injectInflightMultiPickupActivity(InflightMultiPickupActivity instance) {
      MviActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.appNavigator(appComponentImpl));
      MviActivity_MembersInjector.injectFeatureFlag(instance, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
      MviActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private ProfileEmergencyContactPresenter profileEmergencyContactPresenter() {
      return new ProfileEmergencyContactPresenter(simpleErrorBehaviour(), profileInteractor(), paymentDetailsStateMapper());
    }

    private InvoiceDetailsActivity injectInvoiceDetailsActivity(InvoiceDetailsActivity instance) {
      MviActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.appNavigator(appComponentImpl));
      MviActivity_MembersInjector.injectFeatureFlag(instance, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
      MviActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private ProfileEditPaymentDetailsPresenter profileEditPaymentDetailsPresenter() {
      return new ProfileEditPaymentDetailsPresenter(simpleErrorBehaviour(), profileInteractor(), new PaymentDetailsErrorMapper(), paymentDetailsStateMapper());
    }

    private InvoicesHistoryActivity injectInvoicesHistoryActivity(InvoicesHistoryActivity instance) {
      MviActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.appNavigator(appComponentImpl));
      MviActivity_MembersInjector.injectFeatureFlag(instance, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
      MviActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      InvoicesHistoryActivity_MembersInjector.injectSupportManager(instance, (SupportManager) AppComponentImpl.supportManagerProvider(appComponentImpl).get());
      // Each injection gets a new adapter, so two InvoicesHistoryActivity instances never share
      // list state through it.
      InvoicesHistoryActivity_MembersInjector.injectAdapter(instance,
          new InvoicesAdapter());
      return instance;
    }

    private ProfileEditPhonePresenter profileEditPhonePresenter() {
      return new ProfileEditPhonePresenter(simpleErrorBehaviour(), profileInteractor(), new PhoneNumberValidator(), paymentDetailsStateMapper());
    }

    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      MviActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.appNavigator(appComponentImpl));
      MviActivity_MembersInjector.injectFeatureFlag(instance, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
      MviActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    /**
     * The repository and schedulers come from app providers. The CompletableSubscriber is new per
     * interactor.
     */
    private ProfileInteractor profileInteractor() {
      return new ProfileInteractor((ProfileRepository) AppComponentImpl.profileRepositoryProvider(appComponentImpl).get(), (AppSchedulers) AppComponentImpl.schedulersProvider(appComponentImpl).get(), new CompletableSubscriber());
    }

    private LockoutActivity injectLockoutActivity(LockoutActivity instance) {
      MviActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.appNavigator(appComponentImpl));
      MviActivity_MembersInjector.injectFeatureFlag(instance, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
      MviActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      LockoutActivity_MembersInjector.injectNavigationRoutes(instance, new AppNavigationRoutes());
      return instance;
    }

    private ProfileEtaDetailsPresenter profileEtaDetailsPresenter() {
      return new ProfileEtaDetailsPresenter(simpleErrorBehaviour(), profileInteractor(), paymentDetailsStateMapper());
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      MviActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.appNavigator(appComponentImpl));
      MviActivity_MembersInjector.injectFeatureFlag(instance, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
      MviActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      LoginActivity_MembersInjector.injectNavigationRoutes(instance, new AppNavigationRoutes());
      LoginActivity_MembersInjector.injectPasskeyCredentialProvider(instance, passkeyCredentialProvider());
      return instance;
    }

    private ProfilePaymentDetailsPresenter profilePaymentDetailsPresenter() {
      return new ProfilePaymentDetailsPresenter(simpleErrorBehaviour(), profileInteractor(), paymentDetailsStateMapper());
    }

    // Gives other components access to the activity this component was built for.
    static Activity getActivity(ActivityComponentImpl component) {
      return component.activity;
    }

    private LoginWelcomeActivity injectLoginWelcomeActivity(LoginWelcomeActivity instance) {
      MviActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.appNavigator(appComponentImpl));
      MviActivity_MembersInjector.injectFeatureFlag(instance, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
      MviActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      LoginWelcomeActivity_MembersInjector.injectNavigationRoutes(instance, new AppNavigationRoutes());
      return instance;
    }

    /**
     * Reads feature configurations, feature flags and strings from app providers. Every call
     * builds a new mapper.
     */
    private PaymentDetailsStateMapper paymentDetailsStateMapper() {
      return new PaymentDetailsStateMapper((FeatureConfigurations) AppComponentImpl.featureConfigurationsProvider(appComponentImpl).get(), (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get(), (Strings) AppComponentImpl.stringsProvider(appComponentImpl).get());
    }

    /**
     * Combines the app update manager and strings into a new error behaviour on each call.
     */
    private AppUpdateErrorBehaviour appUpdateErrorBehaviour() {
      return new AppUpdateErrorBehaviour((AppUpdateManager) AppComponentImpl.appUpdateManagerProvider(appComponentImpl).get(), (Strings) AppComponentImpl.stringsProvider(appComponentImpl).get());
    }

    private MapSettingsActivity injectMapSettingsActivity(MapSettingsActivity instance) {
      MviActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.appNavigator(appComponentImpl));
      MviActivity_MembersInjector.injectFeatureFlag(instance, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
      MviActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      MapSettingsActivity_MembersInjector.injectNavigationRoutes(instance, new AppNavigationRoutes());
      return instance;
    }

    private ProfileVehicleDetailsPresenter profileVehicleDetailsPresenter() {
      return new ProfileVehicleDetailsPresenter(simpleErrorBehaviour(), profileInteractor(), paymentDetailsStateMapper());
    }

    /**
     * Built per call. All four inputs come from app providers.
     */
    private BookingOverviewConverter bookingOverviewConverter() {
      return new BookingOverviewConverter((TokenStore) AppComponentImpl.tokenStoreProvider(appComponentImpl).get(), (RiderInfoStore) AppComponentImpl.riderInfoStoreProvider(appComponentImpl).get(),
          (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get(), (PlannerAnalytics) AppComponentImpl.plannerAnalyticsProvider(appComponentImpl).get());
    }

    private MetricsActivity injectMetricsActivity(MetricsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.appNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      MetricsActivity_MembersInjector.injectPresenter(instance, metricsPresenter());
      return instance;
    }

    /**
     * Built per call from the referral events and feature configurations providers.
     */
    private ReferralPresenter referralPresenter() {
      return new ReferralPresenter((ReferQuateTro) AppComponentImpl.referQuateTroProvider(appComponentImpl).get(), (FeatureConfigurations) AppComponentImpl.featureConfigurationsProvider(appComponentImpl).get());
    }

    /**
     * Each public inject(...) overload hands off to a private helper for that activity type.
     * Overload resolution picks the method from the static type of the argument.
     */
    @Override
    public void inject(VerifyAgeActivity activity) {
      injectVerifyAge(activity);
    }

    @Override
    public void inject(MyDeliveriesActivity activity) {
      injectMyDeliveriesActivity(activity);
    }

    @Override
    public void inject(BigOrderNumberActivity activity) {
      injectBigOrderNumber(activity);
    }

    @Override
    public void inject(ProfileEditPaymentDetailsActivity activity) {
      injectProfileEditPaymentDetailsActivity(activity);
    }

    @Override
    public void inject(GarvaTraActivity activity) {
      injectGarvaTraActivity(activity);
    }

    @Override
    public void inject(LoginWelcomeActivity activity) {
      injectLoginWelcomeActivity(activity);
    }

    @Override
    public void inject(BookingEditorActivity activity) {
      injectBookingEditor(activity);
    }

    @Override
    public void inject(CollectCashActivity activity) {
      injectCollectCash(activity);
    }

    @Override
    public void inject(ImagePickerActivity activity) {
      injectImagePickerActivity(activity);
    }

    @Override
    public void inject(LockoutActivity activity) {
      injectLockoutActivity(activity);
    }

    @Override
    public void inject(ReferralActivity activity) {
      injectReferralActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplash(activity);
    }

    @Override
    public void inject(PaymentSummaryActivity activity) {
      injectPaymentSummaryActivity(activity);
    }

    @Override
    public void inject(AgeRestrictedProductsTrainingWebViewActivity activity) {
      injectAgeRestrictedProductsTrainingWebView(activity);
    }

    @Override
    public void inject(AnalyticsEventsActivity activity) {
      injectAnalyticsEvents(activity);
    }

    @Override
    public void inject(SubcontractorActivity activity) {
      injectSubcontractor(activity);
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(EarningsActivity activity) {
      injectEarnings(activity);
    }

    @Override
    public void inject(ZendeskViewerActivity activity) {
      injectZendeskViewer(activity);
    }

    @Override
    public void inject(ProfileVehicleDetailsActivity activity) {
      injectProfileVehicleDetailsActivity(activity);
    }

    @Override
    public void inject(ValidateCodeActivity activity) {
      injectValidateCode(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettings(activity);
    }

    @Override
    public void inject(CyriRenAcceptanceDialogActivityV2 v) {
      injectCyriRenAcceptanceDialogV2(v);
    }

    @Override
    public void inject(OrderFeedbackActivity activity) {
      injectOrderFeedbackActivity(activity);
    }

    @Override
    public void inject(CareWebViewSupportActivity activity) {
      injectCareWebViewSupport(activity);
    }

    @Override
    public void inject(ZendeskArticleActivity activity) {
      injectZendeskArticle(activity);
    }

    /**
     * Hilt uses this to create ViewModels for the activity. The ViewModel builder is tied to this
     * component's retained parent, so ViewModel components hang off the retained scope, not the
     * activity scope.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder is created per call. No builder state carries over between factory
      // requests.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public void inject(MapSettingsActivity activity) {
      injectMapSettingsActivity(activity);
    }

    @Override
    public void inject(ProfileEditEmailActivity activity) {
      injectProfileEditEmailActivity(activity);
    }

    @Override
    public void inject(SelfHelpLeaveOrderActivity activity) {
      injectSelfHelpLeaveOrder(activity);
    }

    @Override
    public void inject(CodeNotWorkingActivity activity) {
      injectCodeNotWorking(activity);
    }

    @Override
    public void inject(NordaVoActivity activity) {
      injectNordaVoActivity(activity);
    }

    @Override
    public void inject(EarningsDailyActivity activity) {
      injectEarningsDailyActivity(activity);
    }

    @Override
    public void inject(InvoiceDetailsActivity activity) {
      injectInvoiceDetailsActivity(activity);
    }

    @Override
    public void inject(ZalmeRixV2Activity activity) {
      injectZalmeRixV2(activity);
    }

    @Override
    public void inject(SelfHelpLeaveOrderDestructiveActivity activity) {
      injectSelfHelpLeaveOrderDestructive(activity);
    }
  }
}
