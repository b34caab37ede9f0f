package com.jalravo.driverapp;

import android.app.Activity;
import android.app.Service;
import androidx.fragment.app.Fragment;

import calendarsync.CalendarStatusProvider;

import checkin.CheckinModule;
import checkin.PasskeyModule;

import di.ActivityModule;
import di.PaymentModule;

import app.earnings.EarningsLoader;

import app.earnings2.EarningsCurrentSummaryPresenter;
import app.earnings2.EarningsDailyPresenter;
import app.earnings2.EarningsHistoryDetailPresenter;
import app.earnings2.EarningsHistoryPresenter;
import app.earnings2.EarningsOrderDetailPresenter;
import app.earnings2.EarningsOverviewPresenter;

import app.helpcenter.ZendeskErrorBehaviour;
import mvi.MviActivityMembersInjector;
import app.navigation4.IntentLauncher;
import app.nordavo.NordaVoPresenter;

import app.selfhelp.details.SelfHelpLeaveOrderDestructivePresenter;
import app.selfhelp.details.SelfHelpLeaveOrderPresenter;
import app.selfhelp.details.SelfHelpTopicDetailsPresenter;

import app.setup.SetupObserver;
import app.splash.SplashPresenter;
import ui.BaseActivityMembersInjector;

import app.util.CurrencyAmountFormatter;
import app.util.DateTimeHelper;
import app.util.ExternalMapLauncher;
import app.util.TrimMemoryLogger;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour;
import com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncPresenter;
import com.jalravo.driverapp.feature.confirmidentityv2.AccountTypeClarificationActivity;
import com.jalravo.driverapp.feature.invoices.view.PaymentSummaryActivity;
import com.jalravo.driverapp.feature.invoices.view.PaymentSummaryMembersInjector;
import com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesActivity;
import com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesActivity_MembersInjector;
import com.jalravo.driverapp.feature.orderfeedback.ui.view.OrderFeedbackActivity;
import com.jalravo.driverapp.feature.orderfeedback.ui.view.OrderFeedbackActivity_MembersInjector;
import com.jalravo.driverapp.feature.profile.view.ProfileAccountDetailsActivity;
import com.jalravo.driverapp.feature.profile.view.ProfileAccountDetailsActivityMembersInjector;
import com.jalravo.driverapp.feature.profile.view.ProfileActivity;
import com.jalravo.driverapp.feature.profile.view.ProfileActivityMembersInjector;
import com.jalravo.driverapp.feature.profile.view.ProfileEditEmailActivity;
import com.jalravo.driverapp.feature.profile.view.ProfileEditEmailActivityMembersInjector;
import com.jalravo.driverapp.feature.profile.view.ProfileEditEmergencyContactActivity;
import com.jalravo.driverapp.feature.profile.view.ProfileEditEmergencyContactActivityMembersInjector;
import com.jalravo.driverapp.feature.profile.view.ProfileEditPaymentDetailsActivity;
import com.jalravo.driverapp.feature.profile.view.ProfileEditPaymentDetailsActivityMembersInjector;
import com.jalravo.driverapp.feature.profile.view.ProfileEditPhoneActivity;
import com.jalravo.driverapp.feature.profile.view.ProfileEditPhoneActivityMembersInjector;
import com.jalravo.driverapp.feature.profile.view.ProfilePaymentDetailsActivity;
import com.jalravo.driverapp.feature.profile.view.ProfilePaymentDetailsActivityMembersInjector;
import com.jalravo.driverapp.feature.profile.view.ProfileVehicleDetailsActivity;
import com.jalravo.driverapp.feature.profile.view.ProfileVehicleDetailsActivityMembersInjector;
import com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkActivity;
import com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkMembersInjector;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderActivity;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderMembersInjector;
import com.jalravo.driverapp.feature.settings.ui.activities.AccountDeletionActivity;
import com.jalravo.driverapp.passkey.feature.CredentialManagerWrapper;
import com.jalravo.driverapp.passkey.feature.PasskeyCreationActivity;
import com.jalravo.driverapp.passkey.feature.PasskeyCreationActivity_MembersInjector;
import com.jalravo.driverapp.referral.view.ReferralActivity;
import com.jalravo.driverapp.referral.view.ReferralActivityMembersInjector;
import com.jalravo.driverapp.support.view.ZendeskArticlePresenter;
import com.jalravo.driverapp.support.view.ZendeskSupportSource;
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashAmountFormatter;
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashPresenter;
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashStateMapper;
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashViewModelMapper;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeOutcomeFactory;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgePresenter;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgePresenter2;
import com.jalravo.driverapp.evtania.ui.activity.NordaVoActivity;
import com.jalravo.driverapp.evtania.ui.activity.NordaVoActivityMembersInjector;

/**
 * Root of the dependency graph. Nested builders create the child components (retained, activity,
 * fragment, service), and each child keeps a reference to its parent so it can reach parent
 * bindings.
 */
public final class DaggerAppComponent {
  /**
   * Builds the service-level injector. A service must be supplied before build().
   */
  private static final class ServiceComponentBuilder implements com.jalravo.driverapp.ServiceComponentBuilder {
    private final AppComponentImpl componentImpl;

    private Service service;

    private ServiceComponentBuilder(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Null is rejected here, when the setter is called, rather than later inside build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public NotificationServiceBase build() {
      // Throws if service(...) was never called, so a service injector can never be built without
      // its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new NotificationServiceInjector(componentImpl, service);
    }
  }

  /**
   * Holds only the view model class-name keys listed below.
   */
  private static final class ViewModelComponentImpl extends GenericComponentBase {

    // View model class names used as lookup keys.
    private static final class ClassNameKeys {
      static String classNameKey01 = "E8.b";

      static String classNameKey02 = "g8.H";

      static String classNameKey03 = "K9.f";

      static String classNameKey04 = "g8.b";

      static String classNameKey05 = "A8.n";

      static String classNameKey06 = "n9.y";

      static String classNameKey07 = "U8.e";

      static String classNameKey08 = "Fa.a";

      static String classNameKey09 = "com.jalravo.driverapp.feature.validatecode.ui.o";

      static String classNameKey10 = "M8.l";

      static String classNameKey11 = "com.jalravo.driverapp.feature.directions.ui.q";

      static String classNameKey12 = "com.jalravo.driverapp.feature.in_app_support.ui.base.r";

      static String classNameKey13 = "n9.p";

      static String classNameKey14 = "com.jalravo.driverapp.ui.r";

      static String classNameKey15 = "Cb.v0";

      static String classNameKey16 = "Wa.a";

      static String classNameKey17 = "Ra.b";

      static String classNameKey18 = "g8.D";

      static String classNameKey19 = "Y7.i";

      static String classNameKey20 = "Y7.s";

      static String classNameKey21 = "H9.v";

      static String classNameKey22 = "Ra.y";

      static String classNameKey23 = "ac.n";

      static String classNameKey24 = "g8.t";

      static String classNameKey25 = "com.jalravo.driverapp.feature.lockout.ui.y";

      static String classNameKey26 = "A9.f";

      static String classNameKey27 = "g8.N";

      static String classNameKey28 = "Cb.d";

      static String classNameKey29 = "h8.e";

      static String classNameKey30 = "Y7.q";

      static String classNameKey31 = "Fa.i";

      static String classNameKey32 = "com.jalravo.driverapp.feature.imagepicker.ui.u";

      static String classNameKey33 = "Cb.p";

      static String classNameKey34 = "Ra.q";

      static String classNameKey35 = "U8.m";

      static String classNameKey36 = "com.jalravo.driverapp.feature.validatecode.ui.X";

      static String classNameKey37 = "U8.p";

      static String classNameKey38 = "Wa.h";

      static String classNameKey39 = "com.jalravo.driverapp.feature.settings.ui.y";

      static String classNameKey40 = "n9.b";

      static String classNameKey41 = "com.jalravo.driverapp.ui.c";

      static String classNameKey42 = "com.jalravo.driverapp.evtania.feature.inflight.B";

      static String classNameKey43 = "Db.o";

      static String classNameKey44 = "Y7.l";

      static String classNameKey45 = "com.jalravo.analytics.browser.view.n";

      static String classNameKey46 = "com.jalravo.driverapp.evtania.feature.atrestaurant.v2.z";

      static String classNameKey47 = "s9.j";

      static String classNameKey48 = "h8.l";

      static String classNameKey49 = "A8.c0";

      static String classNameKey50 = "h8.p";

      static String classNameKey51 = "A8.F";

      static String classNameKey52 = "M8.h";

      static String classNameKey53 = "Cb.d0";

      static String classNameKey54 = "Cb.Z";

      static String classNameKey55 = "s9.d";

      static String classNameKey56 = "Y7.g";

      static String classNameKey57 = "com.jalravo.driverapp.feature.zonepicker.H";

      static String classNameKey58 = "com.jalravo.driverapp.feature.chat.H0";

      static String classNameKey59 = "U8.h";

      static String classNameKey60 = "T7.g";

      static String classNameKey61 = "Db.f";

      static String classNameKey62 = "com.jalravo.driverapp.feature.tax.dac7.view.t";

      static String classNameKey63 = "Y7.v";

      static String classNameKey64 = "Cb.P";

      static String classNameKey65 = "Fa.n";

      static String classNameKey66 = "n9.f";

      static String classNameKey67 = "Cb.n0";

      static String classNameKey68 = "Cb.S0";

      static String classNameKey69 = "H9.c";

      static String classNameKey70 = "M8.f";

      static String classNameKey71 = "com.jalravo.driverapp.feature.right_to_work.ui.z";

      static String classNameKey72 = "H9.q";

      static String classNameKey73 = "Y7.c";

      static String classNameKey74 = "H9.k";

      static String classNameKey75 = "g8.l";

      static String classNameKey76 = "Cb.B";

      static String classNameKey77 = "com.jalravo.driverapp.acknowledgements.e";

      static String classNameKey78 = "G7.o";

      static String classNameKey79 = "M8.b";
    }
  }

  /**
   * Per-activity component. Most objects it hands out are built fresh on each call. Only
   * passkeyCreationProvider is memoized, so it is shared for the life of this component.
   */
  private static final class ActivityComponentImpl extends FeatureComponentBase {
    /**
     * Passed into SwitchingProvider so a provider can call back into this specific activity
     * component, for example for its activity context.
     */
    private final ActivityComponentImpl self = this;

    private final AppComponentImpl appComponentImpl;

    private final CheckinComponentImpl parent;

    private final ActivityModule activityModule;

    private final Activity activity;

    /**
     * This stays null until initialize() runs. Any injection that reads it before then fails with
     * a NullPointerException.
     */
    private Provider<CredentialManagerWrapper> passkeyCreationProvider;

    /**
     * Unscoped: every caller gets its own CalendarStatusProvider. The repository and scheduler are
     * resolved at the moment of creation.
     */
    private CalendarStatusProvider createCalendarStatusProvider() {
      return new CalendarStatusProvider(
          AppComponentImpl.getCalendarRepositoryProvider(appComponentImpl).get(), AppComponentImpl.getSchedulerProvider(appComponentImpl).get());
    }

    /**
     * Base-activity fields are injected first, then the activity's own fields. Each call creates a
     * new TrimMemoryLogger, so no two activities share one.
     */
    private MyDeliveriesActivity injectMyDeliveriesActivity(MyDeliveriesActivity instance) {
      BaseActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      MyDeliveriesActivity_MembersInjector.injectSessionStore(instance, AppComponentImpl.getClockProvider(appComponentImpl).get());
      MyDeliveriesActivity_MembersInjector.injectDeviceInfo(instance, AppComponentImpl.getDeviceInfoProvider(appComponentImpl).get());
      MyDeliveriesActivity_MembersInjector.injectDeliveryStore(instance, AppComponentImpl.getRiderInfoProvider(appComponentImpl).get());
      MyDeliveriesActivity_MembersInjector.injectConfig(instance, getAppConfig());
      return instance;
    }

    /**
     * Each presenter gets its own SimpleErrorBehaviour from createSimpleErrorBehaviour(). The
     * repository, configurations and scheduler come from app-level providers.
     */
    private NordaVoPresenter createNordaVoPresenter() {
      return new NordaVoPresenter(AppComponentImpl.getRiderActionRepositoryProvider(appComponentImpl).get(),
          createSimpleErrorBehaviour(), AppComponentImpl.getFeatureConfigurationsProvider(appComponentImpl).get(), AppComponentImpl.getSchedulerProvider(appComponentImpl).get());
    }

    private CalendarSyncPresenter createCalendarSyncPresenter() {
      return new CalendarSyncPresenter(createCalendarStatusProvider(), 
          createSimpleErrorBehaviour());
    }

    private OrderFeedbackActivity injectOrderFeedbackActivity(OrderFeedbackActivity instance) {
      BaseActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      OrderFeedbackActivity_MembersInjector.injectFeedbackHelper(instance, getFeedbackHelper());
      return instance;
    }

    /**
     * Uses the same rider action repository provider as the other self-help presenters, but builds
     * a separate error behaviour.
     */
    private SelfHelpLeaveOrderDestructivePresenter createSelfHelpLeaveOrderDestructivePresenter() {
      return new SelfHelpLeaveOrderDestructivePresenter(AppComponentImpl.getRiderActionRepositoryProvider(appComponentImpl).get(), createSimpleErrorBehaviour());
    }

    /**
     * Every CollectCashAmountFormatter wraps a newly created CurrencyAmountFormatter. Formatter
     * state is never shared between presenters.
     */
    private CollectCashAmountFormatter createCollectCashAmountFormatter() {
      return new CollectCashAmountFormatter(new CurrencyAmountFormatter());
    }

    /**
     * This uses the MVI injector for base fields rather than the base-activity one. The navigator
     * comes from the memoized provider, so repeated injections within one activity component
     * receive the same CredentialManagerWrapper.
     */
    private PasskeyCreationActivity injectPasskeyCreationActivity(PasskeyCreationActivity instance) {
      MviActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      MviActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      MviActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // A new AppNavigationRoutes instance is created on every injection.
      PasskeyCreationActivity_MembersInjector.injectRepository(instance, new AppNavigationRoutes());
      PasskeyCreationActivity_MembersInjector.injectNavigator(instance, passkeyCreationProvider.get());
      return instance;
    }

    private SelfHelpLeaveOrderPresenter createSelfHelpLeaveOrderPresenter() {
      return new SelfHelpLeaveOrderPresenter(AppComponentImpl.getFeatureFlag(appComponentImpl).get(), AppComponentImpl.getFeatureConfigurationsProvider(appComponentImpl).get(), AppComponentImpl.getRiderActionRepositoryProvider(appComponentImpl).get(), createSimpleErrorBehaviour());
    }

    /**
     * One call builds four new objects: a state mapper, which needs a view-model mapper, which
     * needs an amount formatter, which needs a currency formatter.
     */
    private CollectCashPresenter createCollectCashPresenter() {
      return new CollectCashPresenter(AppComponentImpl.getSchedulerProvider(appComponentImpl).get(), createCollectCashStateMapper(), AppComponentImpl.getRiderActionRepositoryProvider(appComponentImpl).get(), AppComponentImpl.getAnalyticsProvider(appComponentImpl).get());
    }

    private PaymentSummaryActivity injectPaymentSummaryActivity(PaymentSummaryActivity instance) {
      MviActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      MviActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      MviActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      PaymentSummaryMembersInjector.injectFields(instance, AppComponentImpl.getSupportProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * All nine arguments are resolved from app-level providers, except the error behaviour, which
     * is created here.
     */
    private SelfHelpTopicDetailsPresenter createSelfHelpTopicDetailsPresenter() {
      return new SelfHelpTopicDetailsPresenter(AppComponentImpl.getTokenStore(appComponentImpl).get(), AppComponentImpl.getSelfHelpUseCaseProvider(appComponentImpl).get(), AppComponentImpl.getRiderActionRepositoryProvider(appComponentImpl).get(), createSimpleErrorBehaviour(), AppComponentImpl.getSchedulerProvider(appComponentImpl).get(), AppComponentImpl.getSelfHelpRepositoryProvider(appComponentImpl).get(), AppComponentImpl.getLocationProvider(appComponentImpl).get(), AppComponentImpl.getLeaveOrderActionsProvider(appComponentImpl).get(), AppComponentImpl.getFeatureFlag(appComponentImpl).get());
    }

    private CollectCashViewModelMapper createCollectCashViewModelMapper() {
      return new CollectCashViewModelMapper(createCollectCashAmountFormatter());
    }

    private ProfileAccountDetailsActivity injectProfileAccountDetailsActivity(ProfileAccountDetailsActivity instance) {
      BaseActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      ProfileAccountDetailsActivityMembersInjector.injectDependency(instance, getAccountDetailsDependency());
      return instance;
    }

    private SetupObserver createSetupObserver() {
      return new SetupObserver(AppComponentImpl.getStartupConfigRepositoryProvider(appComponentImpl).get(), AppComponentImpl.getSchedulerProvider(appComponentImpl).get());
    }

    private CollectCashStateMapper createCollectCashStateMapper() {
      return new CollectCashStateMapper(createCollectCashViewModelMapper());
    }

    /**
     * Both dependencies are set after the base fields. The second dependency is injected before
     * the first, and both are independent calls on the same instance.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      ProfileActivityMembersInjector.injectSecondDependency(instance, getProfileDependency());
      ProfileActivityMembersInjector.injectFirstDependency(instance, AppComponentImpl.getBannerProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * The logout controller and strings provider are resolved on each creation. Every presenter
     * that calls this receives a different instance.
     */
    private SimpleErrorBehaviour createSimpleErrorBehaviour() {
      return new SimpleErrorBehaviour(AppComponentImpl.getLogoutControllerProvider(appComponentImpl).get(), AppComponentImpl.getStringsProvider(appComponentImpl).get());
    }

    /**
     * Each earnings presenter builds its own EarningsLoader. Two presenters open at the same time
     * do not share a loader.
     */
    private EarningsCurrentSummaryPresenter createEarningsCurrentSummaryPresenter() {
      return new EarningsCurrentSummaryPresenter(createEarningsLoader(), createSimpleErrorBehaviour(), AppComponentImpl.getFeatureFlag(appComponentImpl).get(), AppComponentImpl.getEarningsEventsProvider(appComponentImpl).get());
    }

    private ProfileEditEmailActivity injectProfileEditEmailActivity(ProfileEditEmailActivity instance) {
      BaseActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      ProfileEditEmailActivityMembersInjector.injectDependency(instance, getProfileEditEmailDependency());
      return instance;
    }

    private SplashPresenter createSplashPresenter() {
      // DoubleCheck.lazy defers creating the rider action repository until the presenter first
      // calls get(). After that it returns the same instance on every call. Every other argument
      // is resolved right away.
      return new SplashPresenter(AppComponentImpl.getRiderInfoStoreProvider(appComponentImpl).get(), createSetupObserver(), DoubleCheck.lazy(AppComponentImpl.getRiderActionRepositoryProvider(appComponentImpl)), AppComponentImpl.getWorkingStatusControllerProvider(appComponentImpl).get(), createAppUpdateErrorBehaviour(),
          AppComponentImpl.getFeatureFlag(appComponentImpl).get(), AppComponentImpl.getDeviceRegistrarProvider(appComponentImpl).get(), AppComponentImpl.getAppEventsProvider(appComponentImpl).get(), AppComponentImpl.getGlobalInfoStore(appComponentImpl),
          AppComponentImpl.getChatRepositoryProvider(appComponentImpl).get(), AppComponentImpl.getSupportProvider(appComponentImpl).get(), AppComponentImpl.getIdProvider(appComponentImpl),
          AppComponentImpl.getBannerStoreProvider(appComponentImpl).get(), AppComponentImpl.getBannerActionsProvider(appComponentImpl).get(), AppComponentImpl.getBannerEventsProvider(appComponentImpl).get(),
          AppComponentImpl.getPermissionCheckerProvider(appComponentImpl).get(), new DateTimeHelper(), AppComponentImpl.getPickupListenerProvider(appComponentImpl).get(), createIntentLauncher(), AppComponentImpl.getTelemetrySchedulerProvider(appComponentImpl).get(),
          AppComponentImpl.getDebugSettingsStoreProvider(appComponentImpl).get());
    }

    private EarningsDailyPresenter createEarningsDailyPresenter() {
      return new EarningsDailyPresenter(createEarningsLoader(), createSimpleErrorBehaviour(), Sg.c_2.a(AppComponentImpl.getApplicationModule(appComponentImpl)), AppComponentImpl.getFeatureFlag(appComponentImpl).get());
    }

    private ProfileEditEmergencyContactActivity injectProfileEditEmergencyContactActivity(ProfileEditEmergencyContactActivity instance) {
      BaseActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      ProfileEditEmergencyContactActivityMembersInjector.injectDependency(instance, getEmergencyContactPresenter());
      return instance;
    }

    private IntentLauncher createIntentLauncher() {
      return new IntentLauncher(Sg.c_2.a(AppComponentImpl.getApplicationModule(appComponentImpl)));
    }

    private EarningsHistoryDetailPresenter createEarningsHistoryDetailPresenter() {
      return new EarningsHistoryDetailPresenter(createEarningsLoader(), createSimpleErrorBehaviour(), AppComponentImpl.getEarningsEventsProvider(appComponentImpl).get(), AppComponentImpl.getFeatureFlag(appComponentImpl).get());
    }

    private ProfileEditPaymentDetailsActivity injectProfileEditPaymentDetailsActivity(ProfileEditPaymentDetailsActivity instance) {
      BaseActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      ProfileEditPaymentDetailsActivityMembersInjector.injectDependency(instance, getProfileEditPaymentDetailsDependency());
      return instance;
    }

    /**
     * The factory receives the token value resolved now, not its provider.
     */
    private VerifyAgeOutcomeFactory createVerifyAgeOutcomeFactory() {
      return new VerifyAgeOutcomeFactory(AppComponentImpl.getTokenStore(appComponentImpl).get());
    }

    private EarningsHistoryPresenter createEarningsHistoryPresenter() {
      return new EarningsHistoryPresenter(createEarningsLoader(), createSimpleErrorBehaviour(), AppComponentImpl.getEarningsEventsProvider(appComponentImpl).get());
    }

    private ProfileEditPhoneActivity injectProfileEditPhoneActivity(ProfileEditPhoneActivity instance) {
      BaseActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      ProfileEditPhoneActivityMembersInjector.injectDependency(instance, getProfileEditPhoneDependency());
      return instance;
    }

    private VerifyAgePresenter createVerifyAgePresenter() {
      return new VerifyAgePresenter(AppComponentImpl.getRiderActionRepositoryProvider(appComponentImpl).get(), createVerifyAgeOutcomeFactory(), createSimpleErrorBehaviour());
    }

    /**
     * Each loader takes the earnings repository and scheduler as they resolve at construction
     * time.
     */
    private EarningsLoader createEarningsLoader() {
      return new EarningsLoader(AppComponentImpl.getEarningsRepositoryProvider(appComponentImpl).get(), AppComponentImpl.getSchedulerProvider(appComponentImpl).get());
    }

    private ProfilePaymentDetailsActivity injectProfilePaymentDetailsActivity(
        ProfilePaymentDetailsActivity instance) {
      BaseActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      ProfilePaymentDetailsActivityMembersInjector.injectDependency(instance, getProfilePaymentDetailsDependency());
      return instance;
    }

    private VerifyAgePresenter2 createVerifyAgePresenter2() {
      return new VerifyAgePresenter2(AppComponentImpl.getRiderActionRepositoryProvider(appComponentImpl).get(), AppComponentImpl.getTokenStore(appComponentImpl).get(), AppComponentImpl.getFeatureFlag(appComponentImpl).get());
    }

    private EarningsOrderDetailPresenter createEarningsOrderDetailPresenter() {
      return new EarningsOrderDetailPresenter(createEarningsLoader(), createSimpleErrorBehaviour(), AppComponentImpl.getEarningsEventsProvider(appComponentImpl).get());
    }

    private ProfileVehicleDetailsActivity injectProfileVehicleDetailsActivity(
        ProfileVehicleDetailsActivity instance) {
      BaseActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      ProfileVehicleDetailsActivityMembersInjector.injectDependency(instance, getProfileVehicleDetailsDependency());
      return instance;
    }

    private ZendeskArticlePresenter createZendeskArticlePresenter() {
      // The Zendesk provider is passed without calling get(), so the presenter decides when to
      // resolve it.
      return new ZendeskArticlePresenter(AppComponentImpl.getZendeskProvider(appComponentImpl), createZendeskErrorBehaviour());
    }

    private EarningsOverviewPresenter createEarningsOverviewPresenter() {
      return new EarningsOverviewPresenter(createEarningsLoader(), createSimpleErrorBehaviour(), AppComponentImpl.getFeatureFlag(appComponentImpl).get(), AppComponentImpl.getEarningsEventsProvider(appComponentImpl).get(), AppComponentImpl.getFeatureConfigurationsProvider(appComponentImpl).get());
    }

    private ReferralActivity injectReferralActivity(ReferralActivity instance) {
      BaseActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      ReferralActivityMembersInjector.injectDependency(instance, getReferralPresenter());
      return instance;
    }

    private ZendeskErrorBehaviour createZendeskErrorBehaviour() {
      return new ZendeskErrorBehaviour(AppComponentImpl.getLogoutControllerProvider(appComponentImpl).get(), AppComponentImpl.getStringsProvider(appComponentImpl).get());
    }

    private ExternalMapLauncher createExternalMapLauncher() {
      return new ExternalMapLauncher(AppComponentImpl.getRoutePreferencesProvider(appComponentImpl).get());
    }

    private NordaVoActivity injectNordaVoActivity(NordaVoActivity instance) {
      BaseActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      NordaVoActivityMembersInjector.injectPresenter(instance, createNordaVoPresenter());
      return instance;
    }

    private ZendeskSupportSource createZendeskSupportSource() {
      return new ZendeskSupportSource(AppComponentImpl.getZendeskProvider(appComponentImpl), createZendeskErrorBehaviour(), AppComponentImpl.getAppEventsProvider(appComponentImpl).get());
    }

    /**
     * Must run before any injection that reads passkeyCreationProvider. It sets that one field and
     * nothing else.
     */
    private void initialize(final ActivityModule activityModuleParam, final Activity activityParam) {
      // DoubleCheck.provider memoizes the first value built by SwitchingProvider id 0. Later get()
      // calls return that same CredentialManagerWrapper until this component is discarded.
      this.passkeyCreationProvider = DoubleCheck.provider(new SwitchingProvider<CredentialManagerWrapper>(appComponentImpl, parent, self, 0));
    }

    private RightToWorkActivity injectRightToWorkActivity(RightToWorkActivity instance) {
      MviActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      MviActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      MviActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      RightToWorkMembersInjector.injectDependency(instance, new AppNavigationRoutes());
      return instance;
    }

    private AccountDeletionActivity injectAccountDeletionActivity(AccountDeletionActivity instance) {
      MviActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      MviActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      MviActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private SelfHelpLeaveOrderActivity injectSelfHelpLeaveOrderActivity(
        SelfHelpLeaveOrderActivity instance) {
      BaseActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      SelfHelpLeaveOrderMembersInjector.injectDependency(instance, createSelfHelpLeaveOrderPresenter());
      return instance;
    }

    private AccountTypeClarificationActivity injectAccountTypeClarificationActivity(
        AccountTypeClarificationActivity instance) {
      MviActivityMembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      MviActivityMembersInjector.injectFeatureFlag(instance, AppComponentImpl.getFeatureFlag(appComponentImpl).get());
      MviActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    /**
     * A single provider class dispatching on an integer id. It holds the app, retained and
     * activity components so any case can reach bindings at any of those levels.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final CheckinComponentImpl retainedComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          CheckinComponentImpl retainedComponentImpl, ActivityComponentImpl activityComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.retainedComponentImpl = retainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Only id 0 has a case. A new binding routed through this class needs its own case here,
        // or get() fails.
        switch (id) {
          case 0: // com.jalravo.driverapp.passkey.feature.CredentialManagerWrapper 
          // The cast is unchecked; it holds only because id 0 is paired with
          // Provider<CredentialManagerWrapper> in initialize(). The credential wallet provider is
          // passed without get(), while the device info is resolved immediately. The activity
          // context ties each wrapper to this activity component.
          return (T) new CredentialManagerWrapper(AppComponentImpl.getCredentialWalletProvider(appComponentImpl), AppComponentImpl.getDeviceInfoProvider(appComponentImpl).get(), ActivityComponentImpl.activityContext(activityComponentImpl));

          // An unknown id is a wiring error, so it fails hard with the id in the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds a fragment component under an existing retained and activity component. Both parents
   * are fixed at construction, and only the fragment is supplied afterwards.
   */
  private static final class FragmentComponentBuilder implements com.jalravo.driverapp.FragmentComponentBuilder {
    private final AppComponentImpl componentImpl;

    private final CheckinComponentImpl dependencyModule;

    private final ActivityComponentImpl activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilder(AppComponentImpl componentImpl,
        CheckinComponentImpl dependencyModule, ActivityComponentImpl activityComponent) {
      this.componentImpl = componentImpl;
      this.dependencyModule = dependencyModule;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // A null fragment fails at the setter, not at build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SupportComponentBase build() {
      // Throws if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(componentImpl, dependencyModule, activityComponent, fragment);
    }
  }

  /**
   * Builds an activity component under a retained component. Each build() gets a new
   * ActivityModule, so module state is never carried between activities.
   */
  private static final class ActivityComponentBuilder implements com.jalravo.driverapp.ActivityComponentBuilder {
    private final AppComponentImpl componentImpl;

    private final CheckinComponentImpl dependencyModule;

    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl componentImpl,
        CheckinComponentImpl dependencyModule) {
      this.componentImpl = componentImpl;
      this.dependencyModule = dependencyModule;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // A null activity fails at the setter.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FeatureComponentBase build() {
      // build() without a prior activity(...) call throws instead of creating a component with no
      // activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(componentImpl, dependencyModule, new ActivityModule(), activity);
    }
  }

  /**
   * Builds the retained component. It needs the SavedStateHandleHolder supplied by the caller.
   */
  private static final class ActivityRetainedComponentBuilder implements com.jalravo.driverapp.ActivityRetainedComponentBuilder {
    private final AppComponentImpl componentImpl;

    private SavedStateHandleHolder module;

    private ActivityRetainedComponentBuilder(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder module) {
      // A null holder is rejected immediately.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public CommonComponentBase build() {
      // Throws if savedStateHandleHolder(...) was never called.
      Preconditions.checkBuilderRequirement(module, SavedStateHandleHolder.class);
      // Each retained component gets fresh CheckinModule, PasskeyModule and PaymentModule
      // instances alongside the supplied holder.
      return new CheckinComponentImpl(componentImpl, new CheckinModule(), new PasskeyModule(), new PaymentModule(), module);
    }
  }
}
