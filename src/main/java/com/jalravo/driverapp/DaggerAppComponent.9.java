package com.jalravo.driverapp;

import android.app.Activity;
import android.app.Service;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import analytics.AnalyticsProvider;
import app.analytics.AppEvents;

import app.call.state.VoipCallService2;

import checkin.CheckinRepositoryModule;
import checkin.CheckinServiceModule;

import com.jalravo.analytics.browser.view.AnalyticsDatabaseProvider;
import com.jalravo.analytics.browser.view.AnalyticsEventsActivity;
import com.jalravo.driverapp.acknowledgements.AcknowledgementsActivity;
import com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncActivity;
import com.jalravo.driverapp.feature.chat.ChatActivity;
import com.jalravo.driverapp.feature.chat.ChatActivityMembersInjector;
import com.jalravo.driverapp.feature.chat.ChatPushRegistrar;
import com.jalravo.driverapp.feature.checklist.ui.ChecklistActivity;
import com.jalravo.driverapp.feature.checklist.ui.ChecklistActivityMembersInjector;
import com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixV2Activity;
import com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixV2ActivityMembersInjector;
import com.jalravo.driverapp.feature.demandintelligence.view.DemandLevelLegendActivity;
import com.jalravo.driverapp.feature.directions.ui.DirectionsActivity;
import com.jalravo.driverapp.feature.directions.ui.DirectionsActivityMembersInjector;
import com.jalravo.driverapp.feature.earnings.view.EarningsActivity;
import com.jalravo.driverapp.feature.earnings.view.EarningsActivityMembersInjector;
import com.jalravo.driverapp.feature.earnings.view.EarningsCurrentSummaryActivity;
import com.jalravo.driverapp.feature.earnings.view.EarningsCurrentSummaryActivityMembersInjector;
import com.jalravo.driverapp.feature.launch.ui.SplashActivity;
import com.jalravo.driverapp.feature.launch.ui.SplashActivityMembersInjector;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderComposeActivity;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderComposeMembersInjector;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderDestructiveActivity;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderDestructiveMembersInjector;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpMoreDetailsActivity;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpMoreDetailsMembersInjector;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpTopicDetailsActivity;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpTopicDetailsMembersInjector;
import com.jalravo.driverapp.feature.settings.ui.SettingsActivity;
import com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteZalmeRixActivity;
import com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteZalmeRixActivityMembersInjector;
import com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivity;
import com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivityMembersInjector;
import com.jalravo.driverapp.feature.subcontractor_substitute_holder.ui.SubstituteProfileActivity;
import com.jalravo.driverapp.feature.subcontractor_substitute_holder.ui.SubstituteProfileActivityMembersInjector;
import com.jalravo.driverapp.feature.tax.dac7.view.Dac7ReportsActivity;
import com.jalravo.driverapp.feature.tax.dac7.view.Dac7ReportsActivityMembersInjector;
import com.jalravo.driverapp.feature.validatecode.ui.CodeNotWorkingActivity;
import com.jalravo.driverapp.feature.validatecode.ui.CodeNotWorkingActivityMembersInjector;
import com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeActivity;
import com.jalravo.driverapp.feature.zonepicker.ZonePickerActivity;
import com.jalravo.driverapp.planner.view.BookingEditorActivity;
import com.jalravo.driverapp.planner.view.BookingEditorActivityMembersInjector;
import com.jalravo.driverapp.planner.view.BookingOverviewActivity;
import com.jalravo.driverapp.planner.view.BookingOverviewActivityMembersInjector;
import com.jalravo.driverapp.service.OnCallServiceMembersInjector;
import com.jalravo.driverapp.service.OnCallService;
import com.jalravo.driverapp.support.view.ZendeskArticleActivity;
import com.jalravo.driverapp.support.view.ZendeskArticleActivityMembersInjector;
import com.jalravo.driverapp.support.view.ZendeskViewerActivity;
import com.jalravo.driverapp.support.view.ZendeskViewerActivityMembersInjector;
import com.jalravo.driverapp.evtania.activities.EvtaNiaActivity;
import com.jalravo.driverapp.evtania.activities.EvtaNiaActivityMembersInjector;
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenAcceptanceDialogActivityV2;
import com.jalravo.driverapp.evtania.feature.evtania.BigOrderNumberActivity;
import com.jalravo.driverapp.evtania.feature.evtania.BigOrderNumberActivityMembersInjector;
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashActivity;
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashActivityMembersInjector;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeActivity;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeActivityMembersInjector;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeOutcomeActivity;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeOutcomeActivityMembersInjector;
import com.jalravo.driverapp.ui.AgeRestrictedProductsTrainingWebViewActivity;
import com.jalravo.driverapp.ui.CareWebViewSupportActivity;
import com.jalravo.driverapp.voip.feature.notification.VoipCallService;
import com.jalravo.driverapp.voip.feature.notification.VoipCallServiceMembersInjector;
import com.jalravo.driverapp.voip.feature.ui.VoipCallActivity;
import com.jalravo.driverapp.voip.feature.ui.VoipCallActivityMembersInjector;

import declaration.api.DeclarationVisitor;

import modules.ActivityModule;
import modules.CheckinNavigationModule;

import mvi.BaseActivityMembersInjector;

import app.notification2.NotificationCenter;
import app.notification2.RemoteNotificationIntents;

import rebounds.ui.ReboundsNavGraphImpl;

import app.rider.GlobalInfoStore;
import app.rider.LogoutController;

import app.subcontractor.navigation.SubcontractorNavigation;

import app.substitute.SubstituteRoutes;

import app.support.SupportProvider;

import transit.TransitFlowStore;

import ui.UiActivityMembersInjector;

import app.util.AppConfig;
import app.util.DateTimeHelper;
import app.util.RouteOverlayDrawer;
import app.util.TrimMemoryLogger;

/**
 * Holds the nested builders and component classes that hand app-wide dependencies to services,
 * retained scopes, fragments, view models and activities. Every builder keeps the AppComponentImpl
 * it was created with and passes that same instance on, so all levels read app-wide dependencies
 * through one component.
 */
public final class DaggerAppComponent {

  /**
   * Builds the service-level injector. Each build call returns a new ServiceInjector bound to the
   * same componentImpl.
   */
  private static final class ServiceComponentBuilder implements Pg.d_2 {
    private final AppComponentImpl componentImpl;

    private Service service;

    @Override
    public ServiceComponentBuilder a(Service service) {
      // Returns this so the call can chain into build. Calling a again replaces the stored
      // service, and build uses only the latest one.
      this.service = Vg.f_2.b(service);
      return this;
    }

    @Override
    public NotificationServiceBase build() {
      // build reads the service stored by a. If a was never called, null is what reaches Vg.f_2.a.
      Vg.f_2.a(service, Service.class);
      return new ServiceInjector(componentImpl, service);
    }

    private ServiceComponentBuilder(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }
  }

  /**
   * Injects the two service types it knows. Each public inject method hands off to a private
   * helper that sets the fields and returns the same instance it was given.
   */
  private static final class ServiceInjector extends NotificationServiceBase {
    private final AppComponentImpl componentImpl;

    private final ServiceInjector self = this;

    @Override
    public void injectOnCallService(OnCallService onCallService) {
      injectOnCallService2(onCallService);
    }

    @Override
    public void inject(VoipCallService voipNotificationService) {
      injectVoipCallService(voipNotificationService);
    }

    private OnCallService injectOnCallService2(OnCallService instance) {
      // Both values come from componentImpl and neither setter uses the other's value here, so the
      // second dependency being set first does not change what either field receives.
      OnCallServiceMembersInjector.injectSecondDependency(instance, AppComponentImpl.getServiceTokenStore(componentImpl));
      // The NotificationCenter comes from getVoipProvider. VoipCallService takes its notification
      // center from the same accessor, so a change to that provider reaches both services.
      OnCallServiceMembersInjector.injectFirstDependency(instance, (NotificationCenter) AppComponentImpl.getVoipProvider(componentImpl).get());
      return instance;
    }

    private VoipCallService injectVoipCallService(VoipCallService instance) {
      // The VoipCallService2 handed to VoipCallService is the cast result of getCallRegistry's
      // provider; a provider of any other type fails here with ClassCastException.
      VoipCallServiceMembersInjector.injectCallService(instance, (VoipCallService2) AppComponentImpl.getCallRegistry(componentImpl).get());
      VoipCallServiceMembersInjector.injectNotificationCenter(instance, (NotificationCenter) AppComponentImpl.getVoipProvider(componentImpl).get());
      return instance;
    }

    private ServiceInjector(AppComponentImpl componentImpl, Service service) {
      this.componentImpl = componentImpl;
    }
  }

  /**
   * Builds the retained-level component. The caller must supply the module through a before build.
   */
  private static final class ActivityRetainedComponentBuilder implements Pg.b_2 {
    private final AppComponentImpl componentImpl;

    private Rg.g_2 module;

    @Override
    public ActivityRetainedComponentBuilder a(Rg.g_2 module) {
      this.module = Vg.f_2.b(module);
      return this;
    }

    @Override
    public CommonComponentBase build() {
      Vg.f_2.a(module, Rg.g_2.class);
      // Each build creates new CheckinRepositoryModule, CheckinServiceModule and
      // CheckinNavigationModule objects, so two retained components never share these module
      // instances. Only the module given to a comes from the caller.
      return new CheckinComponentImpl(componentImpl, new CheckinRepositoryModule(), new CheckinServiceModule(), new CheckinNavigationModule(), module);
    }

    private ActivityRetainedComponentBuilder(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }
  }

  /**
   * Builds fragment components under one activity component and its retained parent.
   */
  private static final class FragmentComponentBuilder implements Pg.c_2 {
    private final AppComponentImpl componentImpl;

    private final CheckinComponentImpl dependencyModule;

    private final ActivityComponentImpl activityComponent;

    private Fragment fragment;

    @Override
    public FragmentComponentBuilder a(Fragment fragment) {
      this.fragment = Vg.f_2.b(fragment);
      return this;
    }

    @Override
    public SupportComponentBase build() {
      Vg.f_2.a(fragment, Fragment.class);
      // The fragment component receives the app, retained and activity components together, so it
      // can reach dependencies at all three levels.
      return new FragmentComponentImpl(componentImpl, dependencyModule, activityComponent, fragment);
    }

    /**
     * The app, retained and activity components are fixed when the builder is made; only the
     * fragment is supplied later, through a.
     */
    private FragmentComponentBuilder(AppComponentImpl componentImpl,
        CheckinComponentImpl dependencyModule, ActivityComponentImpl activityComponent) {
      this.componentImpl = componentImpl;
      this.dependencyModule = dependencyModule;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Builds view model components under one retained component. Needs both a SavedStateHandle and
   * the dependencies before build.
   */
  private static final class ViewModelComponentBuilder implements Pg.e_2 {
    private final AppComponentImpl appComponentImpl;

    private final CheckinComponentImpl parent;

    private Lg.e_2 dependencies;

    private SavedStateHandle savedStateHandle;

    @Override
    public ViewModelComponentBuilder a(SavedStateHandle handle) {
      this.savedStateHandle = Vg.f_2.b(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder b(Lg.e_2 dependencies) {
      this.dependencies = Vg.f_2.b(dependencies);
      return this;
    }

    @Override
    public GenericComponentBase build() {
      // Both a and b must have been called before build, otherwise the matching field is still
      // null when handed to Vg.f_2.a. The handle check runs before the dependencies check.
      Vg.f_2.a(savedStateHandle, SavedStateHandle.class);
      Vg.f_2.a(dependencies, Lg.e_2.class);
      // A new AnalyticsDatabaseProvider is created for every view model component, so none is
      // shared between components built from the same builder.
      return new ViewModelComponentImpl(appComponentImpl, parent, new AnalyticsDatabaseProvider(), savedStateHandle, dependencies);
    }

    /**
     * The parent retained component is fixed at construction; the handle and dependencies are
     * supplied afterwards through a and b.
     */
    private ViewModelComponentBuilder(AppComponentImpl appComponentImpl,
        CheckinComponentImpl parent) {
      this.appComponentImpl = appComponentImpl;
      this.parent = parent;
    }
  }

  /**
   * Builds activity components under one retained component; the Activity itself comes through a.
   */
  private static final class ActivityComponentBuilder implements Pg.a_2 {
    private final AppComponentImpl componentImpl;

    private final CheckinComponentImpl dependencyModule;

    private Activity activity;

    @Override
    public ActivityComponentBuilder a(Activity activity) {
      this.activity = Vg.f_2.b(activity);
      return this;
    }

    @Override
    public FeatureComponentBase build() {
      Vg.f_2.a(activity, Activity.class);
      // A new ActivityModule is created for each activity component, so module state is never
      // carried from one activity to the next.
      return new ActivityComponentImpl(componentImpl, dependencyModule, new ActivityModule(), activity);
    }

    /**
     * The retained component is fixed here; the activity is supplied later through a.
     */
    private ActivityComponentBuilder(AppComponentImpl componentImpl,
        CheckinComponentImpl dependencyModule) {
      this.componentImpl = componentImpl;
      this.dependencyModule = dependencyModule;
    }
  }

  /**
   * Every inject method first sets the three base fields (app navigator, dev flag store, trim
   * memory logger) and then the activity's own fields. Activities with no fields of their own stop
   * after the base three.
   */
  private static final class ActivityComponentImpl extends FeatureComponentBase {
    private final AppComponentImpl appComponentImpl;

    private final CheckinComponentImpl parent;

    private final ActivityModule activityModule;

    private final Activity activity;

    private SelfHelpLeaveOrderComposeActivity injectSelfHelpLeaveOrderComposeActivity(
        SelfHelpLeaveOrderComposeActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      // A new TrimMemoryLogger is made on every injection, so each activity holds its own logger
      // and none is shared.
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // AppNavigationRoutes is also created fresh per injection, here and in every other method
      // that sets it.
      SelfHelpLeaveOrderComposeMembersInjector.injectDependency(instance, new AppNavigationRoutes());
      return instance;
    }

    private AcknowledgementsActivity injectAcknowledgementsActivity(
        AcknowledgementsActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private SelfHelpLeaveOrderDestructiveActivity injectSelfHelpLeaveOrderDestructiveActivity(
        SelfHelpLeaveOrderDestructiveActivity instance) {
      // This activity gets its base fields through UiActivityMembersInjector instead of
      // BaseActivityMembersInjector. Both set the same three values from the same sources. A
      // static injector only accepts the types its parameter allows, so the choice has to follow
      // the activity's type.
      UiActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      UiActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      UiActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      SelfHelpLeaveOrderDestructiveMembersInjector.injectDependency(instance, selfHelpLeaveOrderDestructivePresenter());
      return instance;
    }

    private AgeRestrictedProductsTrainingWebViewActivity injectAgeRestrictedProductsTrainingWebViewActivity(
        AgeRestrictedProductsTrainingWebViewActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private SelfHelpMoreDetailsActivity injectSelfHelpMoreDetailsActivity(
        SelfHelpMoreDetailsActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      SelfHelpMoreDetailsMembersInjector.injectDependency(instance, new AppNavigationRoutes());
      return instance;
    }

    private AnalyticsEventsActivity injectAnalyticsEventsActivity(AnalyticsEventsActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private SelfHelpTopicDetailsActivity injectSelfHelpTopicDetailsActivity(
        SelfHelpTopicDetailsActivity instance) {
      UiActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      UiActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      UiActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // The four self-help setters run in C, A, D, B order. The letters name setters and do not
      // give the sequence.
      SelfHelpTopicDetailsMembersInjector.injectDependencyC(instance, selfHelpTopicDetailsPresenter());
      SelfHelpTopicDetailsMembersInjector.injectDependencyA(instance, new AppNavigationRoutes());
      // ReboundsNavGraphImpl is created per injection, as it is for EvtaNiaActivity.
      SelfHelpTopicDetailsMembersInjector.injectDependencyD(instance, new ReboundsNavGraphImpl());
      // The DateTimeHelper here comes from getTokenStore, despite that name. BookingEditorActivity
      // and BookingOverviewActivity use the same accessor, so changing what that provider returns
      // affects all three screens. The cast throws ClassCastException at injection time if the
      // provider yields another type.
      SelfHelpTopicDetailsMembersInjector.injectDependencyB(instance, (DateTimeHelper) AppComponentImpl.getTokenStore(appComponentImpl).get());
      return instance;
    }

    private BigOrderNumberActivity injectBigOrderNumberActivity(BigOrderNumberActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // The global info store and analytics provider both come from app-level providers and are
      // cast at injection time.
      BigOrderNumberActivityMembersInjector.injectGlobalInfoStore(instance, (GlobalInfoStore) AppComponentImpl.getGlobalInfoStore(appComponentImpl).get());
      BigOrderNumberActivityMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) AppComponentImpl.getAnalyticsProvider(appComponentImpl).get());
      return instance;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private BookingEditorActivity injectBookingEditorActivity(BookingEditorActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      BookingEditorActivityMembersInjector.injectPricing(instance, (DateTimeHelper) AppComponentImpl.getTokenStore(appComponentImpl).get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      UiActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      UiActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      UiActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // The presenter comes from this component's own factory method. The app config and remote
      // notification intents come from the app level.
      SplashActivityMembersInjector.injectPresenter(instance, splashPresenter());
      SplashActivityMembersInjector.injectAppConfig(instance, (AppConfig) AppComponentImpl.getAppConfig(appComponentImpl).get());
      SplashActivityMembersInjector.injectRemoteNotificationIntents(instance, (RemoteNotificationIntents) AppComponentImpl.getRemoteNotificationIntents(appComponentImpl).get());
      return instance;
    }

    private BookingOverviewActivity injectBookingOverviewActivity(BookingOverviewActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // This activity takes a support provider, a presenter and a DateTimeHelper. The
      // DateTimeHelper again comes through getTokenStore.
      BookingOverviewActivityMembersInjector.injectSupportProvider(instance, (SupportProvider) AppComponentImpl.getSupportProvider(appComponentImpl).get());
      BookingOverviewActivityMembersInjector.injectPresenter(instance, bookingOverviewPresenter());
      BookingOverviewActivityMembersInjector.injectDateTimeHelper(instance, (DateTimeHelper) AppComponentImpl.getTokenStore(appComponentImpl).get());
      return instance;
    }

    private CyriRenAcceptanceDialogActivityV2 injectCyriRenAcceptanceDialogActivityV2(
        CyriRenAcceptanceDialogActivityV2 instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private CalendarSyncActivity injectCalendarSyncActivity(CalendarSyncActivity instance) {
      UiActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      UiActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      UiActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncActivityMembersInjector.injectPresenter(instance, calendarSyncPresenter());
      return instance;
    }

    private SubcontractorActivity injectSubcontractorActivity(SubcontractorActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // The subcontractor navigation comes from the app level, while the settings routes are a
      // fresh AppNavigationRoutes.
      SubcontractorActivityMembersInjector.injectDependency(instance, (SubcontractorNavigation) AppComponentImpl.getSubcontractorNavigation(appComponentImpl).get());
      SubcontractorActivityMembersInjector.injectSettingsDependencies(instance, new AppNavigationRoutes());
      return instance;
    }

    private CareWebViewSupportActivity injectCareWebViewSupportActivity(
        CareWebViewSupportActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private SubstituteZalmeRixActivity injectSubstituteZalmeRixActivity(
        SubstituteZalmeRixActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      SubstituteZalmeRixActivityMembersInjector.injectIdentityDependency(instance, (SubstituteRoutes) AppComponentImpl.getSubstituteRoutes(appComponentImpl).get());
      // The LogoutController is the cast result of getSharedStateProvider. A provider of another
      // type fails here with ClassCastException.
      SubstituteZalmeRixActivityMembersInjector.injectDocumentDependency(instance, (LogoutController) AppComponentImpl.getSharedStateProvider(appComponentImpl).get());
      SubstituteZalmeRixActivityMembersInjector.injectSettingsDependencies(instance, new AppNavigationRoutes());
      return instance;
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // The ChatPushRegistrar comes from getChatMessageProvider. The cast ties this screen to
      // whatever type that provider returns.
      ChatActivityMembersInjector.injectChatPushRegistrar(instance,
          (ChatPushRegistrar) AppComponentImpl.getChatMessageProvider(appComponentImpl).get());
      ChatActivityMembersInjector.injectAppEvents(instance, (AppEvents) AppComponentImpl.getAppEvents(appComponentImpl).get());
      return instance;
    }

    private SubstituteProfileActivity injectSubstituteProfileActivity(
        SubstituteProfileActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      SubstituteProfileActivityMembersInjector.injectAppNavigationRoutes(instance, new AppNavigationRoutes());
      return instance;
    }

    private ChecklistActivity injectChecklistActivity(ChecklistActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // The DeclarationVisitor comes from getPollingProvider, cast at injection time.
      ChecklistActivityMembersInjector.injectDeclarationVisitor(instance, (DeclarationVisitor) AppComponentImpl.getPollingProvider(appComponentImpl).get());
      ChecklistActivityMembersInjector.injectDependency(instance, new AppNavigationRoutes());
      return instance;
    }

    private EvtaNiaActivity injectEvtaNiaActivity(EvtaNiaActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      EvtaNiaActivityMembersInjector.injectAppNavigationRoutes(instance, new AppNavigationRoutes());
      // Both EvtaNiaActivity and DirectionsActivity get their map launcher from the
      // externalMapLauncher factory method, so a change there affects both screens.
      EvtaNiaActivityMembersInjector.injectExternalMapLauncher(instance, externalMapLauncher());
      // The transit flow store is the only collaborator in this class taken from parent, the
      // retained-level CheckinComponentImpl, rather than from appComponentImpl. Moving it to the
      // app level would change which component supplies it to this activity.
      EvtaNiaActivityMembersInjector.injectEvtaNiaStore(instance, (TransitFlowStore) CheckinComponentImpl.getEvtaNiaStore(parent).get());
      EvtaNiaActivityMembersInjector.injectReboundsNavGraph(instance, new ReboundsNavGraphImpl());
      return instance;
    }

    private CodeNotWorkingActivity injectCodeNotWorkingActivity(CodeNotWorkingActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      CodeNotWorkingActivityMembersInjector.injectSupportProvider(instance, (SupportProvider) AppComponentImpl.getSupportProvider(appComponentImpl).get());
      return instance;
    }

    private ValidateCodeActivity injectValidateCodeActivity(ValidateCodeActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private CollectCashActivity injectCollectCashActivity(CollectCashActivity instance) {
      UiActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      UiActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      UiActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      CollectCashActivityMembersInjector.injectCollaborator(instance, collectCashPresenter());
      return instance;
    }

    private VerifyAgeActivity injectVerifyAgeActivity(VerifyAgeActivity instance) {
      UiActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      UiActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      UiActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // The two verify-age screens draw their collaborators from different factory methods:
      // verifyAgePresenter2 here and verifyAgePresenter for VerifyAgeOutcomeActivity. Keep the
      // pairing when editing either one.
      VerifyAgeActivityMembersInjector.injectCollaborator(instance, verifyAgePresenter2());
      return instance;
    }

    private ZalmeRixV2Activity injectZalmeRixV2Activity(
        ZalmeRixV2Activity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      ZalmeRixV2ActivityMembersInjector.injectAppNavigationRoutes(instance, new AppNavigationRoutes());
      return instance;
    }

    private VerifyAgeOutcomeActivity injectVerifyAgeOutcomeActivity(
        VerifyAgeOutcomeActivity instance) {
      UiActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      UiActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      UiActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // Uses verifyAgePresenter, not verifyAgePresenter2 like VerifyAgeActivity.
      VerifyAgeOutcomeActivityMembersInjector.injectCollaborator(instance, verifyAgePresenter());
      return instance;
    }

    private Dac7ReportsActivity injectDac7ReportsActivity(Dac7ReportsActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      Dac7ReportsActivityMembersInjector.injectDependency(instance, new AppNavigationRoutes());
      return instance;
    }

    private VoipCallActivity injectVoipCallActivity(VoipCallActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      VoipCallActivityMembersInjector.injectDependency(instance, new AppNavigationRoutes());
      return instance;
    }

    private DemandLevelLegendActivity injectDemandLevelLegendActivity(
        DemandLevelLegendActivity instance) {
      UiActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      UiActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      UiActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private ZendeskArticleActivity injectZendeskArticleActivity(ZendeskArticleActivity instance) {
      UiActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      UiActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      UiActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      ZendeskArticleActivityMembersInjector.injectDependency(instance, zendeskArticlePresenter());
      return instance;
    }

    private DirectionsActivity injectDirectionsActivity(DirectionsActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // A new RouteOverlayDrawer is created for each DirectionsActivity injection.
      DirectionsActivityMembersInjector.injectRouteOverlayDrawer(instance, new RouteOverlayDrawer());
      DirectionsActivityMembersInjector.injectExternalMapLauncher(instance, externalMapLauncher());
      return instance;
    }

    private ZendeskViewerActivity injectZendeskViewerActivity(ZendeskViewerActivity instance) {
      UiActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      UiActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      UiActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      ZendeskViewerActivityMembersInjector.injectDependency(instance, zendeskViewerDependency());
      return instance;
    }

    private EarningsActivity injectEarningsActivity(EarningsActivity instance) {
      UiActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      UiActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      UiActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // The support provider is the same app-level source used by BookingOverviewActivity and
      // CodeNotWorkingActivity.
      EarningsActivityMembersInjector.injectPrimaryDependency(instance, (SupportProvider) AppComponentImpl.getSupportProvider(appComponentImpl).get());
      EarningsActivityMembersInjector.injectSecondaryDependency(instance, earningsOverviewPresenter());
      return instance;
    }

    private ZonePickerActivity injectZonePickerActivity(ZonePickerActivity instance) {
      BaseActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private EarningsCurrentSummaryActivity injectEarningsCurrentSummaryActivity(
        EarningsCurrentSummaryActivity instance) {
      UiActivityMembersInjector.injectAppNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      UiActivityMembersInjector.injectDevFlagStore(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      UiActivityMembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      EarningsCurrentSummaryActivityMembersInjector.injectDependency(instance, earningsCurrentSummaryPresenter());
      return instance;
    }
  }
}
