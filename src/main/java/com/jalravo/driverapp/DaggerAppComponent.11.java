package com.jalravo.driverapp;

import app.checkin.nfc.ClassFlag17;
import app.notification2.NotificationCenter;
import app.util.DeviceInfo;
import app.util.PlannerGateway;

import android.app.Activity;
import android.app.Service;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import appmodules.ApiModule;
import appmodules.AppContextModule;
import base.BaseFragmentMembersInjector;
import app.call.state.VoipCallService2;
import com.jalravo.analytics.browser.view.AnalyticsDatabaseProvider;
import com.jalravo.driverapp.acknowledgements.AcknowledgementsActivity;
import com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncActivity;
import com.jalravo.driverapp.feature.chat.ChatActivity;
import com.jalravo.driverapp.feature.chat.ClassFlag13;
import com.jalravo.driverapp.feature.checklist.ui.ChecklistActivity;
import com.jalravo.driverapp.feature.confirmidentityv2.AccountTypeClarificationActivity;
import com.jalravo.driverapp.feature.demandintelligence.view.DemandLevelLegendActivity;
import com.jalravo.driverapp.feature.directions.ui.DirectionsActivity;
import com.jalravo.driverapp.feature.earnings.view.EarningsCurrentSummaryActivity;
import com.jalravo.driverapp.feature.earnings.view.EarningsDeliveryDetailActivity;
import com.jalravo.driverapp.feature.earnings.view.EarningsHistoryActivity;
import com.jalravo.driverapp.feature.earnings.view.EarningsHistoryDetailActivity;
import com.jalravo.driverapp.feature.help.ui.HelpActivity;
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerBottomSheet;
import com.jalravo.driverapp.feature.invoices.view.InvoicesHistoryActivity;
import com.jalravo.driverapp.feature.launch.ui.LaunchActivity;
import com.jalravo.driverapp.feature.login_v2.ui.LoginActivity;
import com.jalravo.driverapp.feature.orderfeedback.ui.view.OrderFeedbackFragment_MembersInjector;
import com.jalravo.driverapp.feature.orderfeedback.ui.view.RiderSatisfactionBottomSheet;
import com.jalravo.driverapp.feature.profile.view.ProfileAccountDetailsActivity;
import com.jalravo.driverapp.feature.profile.view.ProfileActivity;
import com.jalravo.driverapp.feature.profile.view.ProfileEditEmergencyContactActivity;
import com.jalravo.driverapp.feature.profile.view.ProfileEditPhoneActivity;
import com.jalravo.driverapp.feature.profile.view.ProfilePaymentDetailsActivity;
import com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkActivity;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderComposeActivity;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpMoreDetailsActivity;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpTopicDetailsActivity;
import com.jalravo.driverapp.feature.settings.ui.activities.AccountDeletionActivity;
import com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteZalmeRixActivity;
import com.jalravo.driverapp.feature.subcontractor_substitute_holder.ui.SubstituteProfileActivity;
import com.jalravo.driverapp.feature.tax.dac7.view.Dac7ReportsActivity;
import com.jalravo.driverapp.feature.zonepicker.ZonePickerActivity;
import com.jalravo.driverapp.metrics.view.MetricsActivity;
import com.jalravo.driverapp.passkey.feature.CredentialManagerWrapper;
import com.jalravo.driverapp.passkey.feature.PasskeyCreationActivity;
import com.jalravo.driverapp.planner.view.BookingEditorPageFragment;
import com.jalravo.driverapp.planner.view.BookingOverviewActivity;
import com.jalravo.driverapp.planner.view.PlannerFragment_MembersInjector;
import com.jalravo.driverapp.service.OnCallServiceMembersInjector;
import com.jalravo.driverapp.service.OnCallService;
import com.jalravo.driverapp.evtania.activities.EvtaNiaActivity;
import com.jalravo.driverapp.evtania.feature.inflight.InflightMultiPickupActivity;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeOutcomeActivity;
import com.jalravo.driverapp.voip.feature.notification.VoipCallService;
import com.jalravo.driverapp.voip.feature.notification.VoipCallServiceMembersInjector;
import com.jalravo.driverapp.voip.feature.ui.VoipCallActivity;
import java.util.Map;

import modules.ActivityModule;
import modules.RetainedContextModule;

import app.orderfeedback.presentation.RiderSatisfactionPresenter;

/**
 * Holds the builders and component implementations of the dependency graph. Each level keeps
 * references to the levels above it: app, then retained (CheckinComponentImpl), then activity,
 * then fragment. View-model components hang off the retained level and service components off the
 * app level.
 */
public final class DaggerAppComponent {
  /**
   * Builds the retained component. Only the Rg.g_2 module comes from the caller. AppContextModule,
   * ApiModule and RetainedContextModule are created fresh on every build(), so two retained
   * components never share those module instances.
   */
  private static final class ActivityRetainedComponentBuilder implements Pg.b_2 {
    private final AppComponentImpl componentImpl;

    private Rg.g_2 module;

    private ActivityRetainedComponentBuilder(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder a(Rg.g_2 module) {
      this.module = Vg.f_2.b(module);
      return this;
    }

    @Override
    public ChatRepository build() {
      Vg.f_2.a(module, Rg.g_2.class);
      // Every call creates a new CheckinComponentImpl and the builder keeps no result, so calling
      // build() twice yields two separate retained graphs.
      return new CheckinComponentImpl(componentImpl, new AppContextModule(), new ApiModule(), new RetainedContextModule(), module);
    }
  }

  /**
   * Builds one activity component under a given retained component. The retained component is
   * fixed at construction, so every activity built through one builder shares it.
   */
  private static final class ActivityComponentBuilder implements Pg.a_2 {
    private final AppComponentImpl componentImpl;

    private final CheckinComponentImpl dependencyModule;

    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl componentImpl,
        CheckinComponentImpl dependencyModule) {
      this.componentImpl = componentImpl;
      this.dependencyModule = dependencyModule;
    }

    @Override
    public ActivityComponentBuilder a(Activity activity) {
      this.activity = Vg.f_2.b(activity);
      return this;
    }

    @Override
    public RiderActionStatus build() {
      Vg.f_2.a(activity, Activity.class);
      // A new ActivityModule is created per activity component, so activity-level module state is
      // never shared across activities.
      return new ActivityComponentImpl(componentImpl, dependencyModule, new ActivityModule(), activity);
    }
  }

  /**
   * Builds a fragment component beneath one activity component. The activity component passed in
   * is the instance that handed out this builder.
   */
  private static final class FragmentComponentBuilder implements Pg.c_2 {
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
    public FragmentComponentBuilder a(Fragment fragment) {
      this.fragment = Vg.f_2.b(fragment);
      return this;
    }

    @Override
    public SupportComponentBase build() {
      Vg.f_2.a(fragment, Fragment.class);
      return new FragmentComponentImpl(componentImpl, dependencyModule, activityComponent, fragment);
    }
  }

  /**
   * Builds a service component directly under the app component. No retained or activity component
   * is involved, so services see only app-level bindings.
   */
  private static final class ServiceComponentBuilder implements Pg.d_2 {
    private final AppComponentImpl componentImpl;

    private Service service;

    private ServiceComponentBuilder(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public ServiceComponentBuilder a(Service service) {
      this.service = Vg.f_2.b(service);
      return this;
    }

    @Override
    public NotificationServiceBase build() {
      Vg.f_2.a(service, Service.class);
      return new ServiceInjector(componentImpl, service);
    }
  }

  /**
   * Builds a view-model component. A SavedStateHandle must be supplied through a() and an Lg.e_2
   * value through b() before build().
   */
  private static final class ViewModelComponentBuilder implements Pg.e_2 {
    private final AppComponentImpl appComponentImpl;

    private final CheckinComponentImpl parent;

    private SavedStateHandle savedStateHandle;

    private Lg.e_2 dependencies;

    private ViewModelComponentBuilder(AppComponentImpl appComponentImpl,
        CheckinComponentImpl parent) {
      this.appComponentImpl = appComponentImpl;
      this.parent = parent;
    }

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
      Vg.f_2.a(savedStateHandle, SavedStateHandle.class);
      Vg.f_2.a(dependencies, Lg.e_2.class);
      // Each view-model component gets its own AnalyticsDatabaseProvider instance.
      return new ViewModelComponentImpl(appComponentImpl, parent, new AnalyticsDatabaseProvider(), savedStateHandle, dependencies);
    }
  }

  /**
   * Activity-level component. It serves activity injections and the class flag map, and it hands
   * out fragment and view-model builders.
   */
  private static final class ActivityComponentImpl extends RiderActionStatus {
    private final AppComponentImpl appComponentImpl;

    private final CheckinComponentImpl parent;

    /**
     * Passed to every fragment builder so fragment components point back at this exact activity
     * component.
     */
    private final ActivityComponentImpl self = this;

    private final ActivityModule activityModule;

    private final Activity activity;

    private Vg.g_2<CredentialManagerWrapper> passkeyCreationProvider;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        CheckinComponentImpl parent, ActivityModule activityModuleParam, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.parent = parent;
      this.activityModule = activityModuleParam;
      this.activity = activityParam;


      // Runs last, after every final field has been assigned.
      initialize(activityModuleParam, activityParam);
    }

    @Override
    public Pg.e_2 viewModelComponentBuilder() {
      return new ViewModelComponentBuilder(appComponentImpl, parent);
    }

    @Override
    public void inject(SelfHelpTopicDetailsActivity arg0) {
      injectSelfHelpTopicDetails(arg0);
    }

    @Override
    public void inject(BookingOverviewActivity arg0) {
      injectBookingOverview(arg0);
    }

    @Override
    public void inject(Dac7ReportsActivity arg0) {
      injectDac7Reports(arg0);
    }

    @Override
    public void inject(EarningsDeliveryDetailActivity arg0) {
      injectEarningsDeliveryDetailActivity(arg0);
    }

    @Override
    public void inject(InvoicesHistoryActivity arg0) {
      injectInvoicesHistoryActivity(arg0);
    }

    @Override
    public void inject(AcknowledgementsActivity arg0) {
      injectAcknowledgements(arg0);
    }

    @Override
    public void inject(ChatActivity arg0) {
      injectChat(arg0);
    }

    @Override
    public void inject(LaunchActivity arg0) {
      injectLaunchActivity(arg0);
    }

    @Override
    public void inject(ProfileActivity arg0) {
      injectProfile(arg0);
    }

    @Override
    public void inject(ProfileEditEmergencyContactActivity arg0) {
      injectProfileEditEmergencyContact(arg0);
    }

    @Override
    public void inject(RightToWorkActivity arg0) {
      injectRightToWork(arg0);
    }

    @Override
    public void inject(MetricsActivity arg0) {
      injectMetricsActivity(arg0);
    }

    @Override
    public void inject(PasskeyCreationActivity arg0) {
      injectPasskeyCreation(arg0);
    }

    @Override
    public void inject(CalendarSyncActivity arg0) {
      injectCalendarSync(arg0);
    }

    @Override
    public void inject(AccountDeletionActivity arg0) {
      injectAccountDeletion(arg0);
    }

    @Override
    public void inject(ProfilePaymentDetailsActivity arg0) {
      injectProfilePaymentDetails(arg0);
    }

    @Override
    public void inject(HelpActivity arg0) {
      injectHelpActivity(arg0);
    }

    @Override
    public void inject(EarningsCurrentSummaryActivity arg0) {
      injectEarningsCurrentSummary(arg0);
    }

    @Override
    public void inject(VoipCallActivity arg0) {
      injectVoipCall(arg0);
    }

    /**
     * Rebuilt on every call: each provide() runs again, and nothing in this class stores the
     * result.
     */
    @Override
    public Map<Class<?>, Boolean> getClassFlags() {
      // 79 equals the number of f(...) entries chained below, and each of the 79 ClassNameKeys
      // fields appears exactly once as a key. When a flag is added or removed, the count, the
      // chain and ClassNameKeys are the places that change together.
      return Vg.e_2.a(he.o_2.a(79).f(ClassNameKeys.classNameKey36, flags36.ClassFlag36.provide()).f(ClassNameKeys.classNameKey63, flags16.ClassFlag63.provide()).f(ClassNameKeys.classNameKey29, com.jalravo.driverapp.acknowledgements.AcknowledgementsFeatureFlags.provide()).f(ClassNameKeys.classNameKey67, flags46.ClassFlag67.provide()).f(ClassNameKeys.classNameKey45, com.jalravo.driverapp.ui.ClassFlag45.provide()).f(ClassNameKeys.classNameKey02, com.jalravo.analytics.browser.view.AlwaysEnabledFlag.provide()).f(ClassNameKeys.classNameKey49, flags09.ClassFlag49.provide()).f(ClassNameKeys.classNameKey09, flags09.ClassFlag09.provide()).f(ClassNameKeys.classNameKey53, flags12.ClassFlag53.provide()).f(ClassNameKeys.classNameKey32, flags12.ClassFlag32.provide()).f(ClassNameKeys.classNameKey12, flags12.ClassFlag12.provide()).f(ClassNameKeys.classNameKey19, flags19.ClassFlag19.provide()).f(ClassNameKeys.classNameKey69, flags69.ClassFlag69.provide()).f(ClassNameKeys.classNameKey06, flags06.ClassFlag06.provide()).f(ClassNameKeys.classNameKey79, com.jalravo.driverapp.ui.ClassFlag79.provide()).f(ClassNameKeys.classNameKey13, ClassFlag13.provide()).f(ClassNameKeys.classNameKey59, flags59.ClassFlag59.provide()).f(ClassNameKeys.classNameKey40, com.jalravo.driverapp.feature.validatecode.ui.ClassFlag40.provide()).f(ClassNameKeys.classNameKey22, flags06.ClassFlag22.provide()).f(ClassNameKeys.classNameKey27, app.checkin.nfc.ClassFlag27.provide()).f(ClassNameKeys.classNameKey34, app.checkin.nfc.ClassFlag34.provide()).f(ClassNameKeys.classNameKey16, flags16.ClassFlag16.provide()).f(ClassNameKeys.classNameKey66, flags51.ClassFlag66.provide()).f(ClassNameKeys.classNameKey46, flags46.ClassFlag46.provide()).f(ClassNameKeys.classNameKey23, com.jalravo.driverapp.feature.tax.dac7.view.ClassFlag23.provide()).f(ClassNameKeys.classNameKey21, flags09.ClassFlag21.provide()).f(ClassNameKeys.classNameKey73, flags09.ClassFlag73.provide()).f(ClassNameKeys.classNameKey38, flags37.ClassFlag38.provide()).f(ClassNameKeys.classNameKey37, flags37.ClassFlag37.provide()).f(ClassNameKeys.classNameKey47, com.jalravo.driverapp.feature.directions.ui.ClassFlag47.provide()).f(ClassNameKeys.classNameKey25, flags09.ClassFlag25.provide()).f(ClassNameKeys.classNameKey31, app.checkin.nfc.ClassFlag31.provide()).f(ClassNameKeys.classNameKey39, app.checkin.nfc.ClassFlag39.provide()).f(ClassNameKeys.classNameKey48, app.checkin.nfc.ClassFlag48.provide()).f(ClassNameKeys.classNameKey57, com.jalravo.driverapp.feature.imagepicker.ui.ClassFlag57.provide()).f(ClassNameKeys.classNameKey28, com.jalravo.driverapp.feature.in_app_support.ui.base.ClassFlag28.provide()).f(ClassNameKeys.classNameKey20, com.jalravo.driverapp.evtania.feature.inflight.ClassFlag20.provide()).f(ClassNameKeys.classNameKey35, flags03.ClassFlag35.provide()).f(ClassNameKeys.classNameKey43, flags03.ClassFlag43.provide()).f(ClassNameKeys.classNameKey58, flags58.ClassFlag58.provide()).f(ClassNameKeys.classNameKey50, flags19.ClassFlag50.provide()).f(ClassNameKeys.classNameKey68, flags19.ClassFlag68.provide()).f(ClassNameKeys.classNameKey26, com.jalravo.driverapp.feature.lockout.ui.ClassFlag26.provide()).f(ClassNameKeys.classNameKey14, flags14.ClassFlag14.provide()).f(ClassNameKeys.classNameKey33, flags14.ClassFlag33.provide()).f(ClassNameKeys.classNameKey77, flags15.ClassFlag77.provide()).f(ClassNameKeys.classNameKey70, flags14.ClassFlag70.provide()).f(ClassNameKeys.classNameKey71, flags16.ClassFlag71.provide()).f(ClassNameKeys.classNameKey65, flags16.ClassFlag65.provide()).f(ClassNameKeys.classNameKey62, flags16.ClassFlag62.provide()).f(ClassNameKeys.classNameKey52, flags16.ClassFlag52.provide()).f(ClassNameKeys.classNameKey74, flags36.ClassFlag74.provide()).f(ClassNameKeys.classNameKey05, app.checkin.nfc.ClassFlag05.provide()).f(ClassNameKeys.classNameKey54, app.checkin.nfc.ClassFlag54.provide()).f(ClassNameKeys.classNameKey41, flags16.ClassFlag41.provide()).f(ClassNameKeys.classNameKey64, flags15.ClassFlag64.provide()).f(ClassNameKeys.classNameKey24, flags01.ClassFlag24.provide()).f(ClassNameKeys.classNameKey01, flags01.ClassFlag01.provide()).f(ClassNameKeys.classNameKey11, flags01.ClassFlag11.provide()).f(ClassNameKeys.classNameKey55, flags15.ClassFlag55.provide()).f(ClassNameKeys.classNameKey03, flags03.ClassFlag03.provide()).f(ClassNameKeys.classNameKey17, ClassFlag17.provide()).f(ClassNameKeys.classNameKey07, com.jalravo.driverapp.feature.right_to_work.ui.ClassFlag07.provide()).f(ClassNameKeys.classNameKey51, flags51.ClassFlag51.provide()).f(ClassNameKeys.classNameKey76, flags19.ClassFlag76.provide()).f(ClassNameKeys.classNameKey75, com.jalravo.driverapp.feature.settings.ui.ClassFlag75.provide()).f(ClassNameKeys.classNameKey08, com.jalravo.driverapp.evtania.feature.atrestaurant.v2.ClassFlag08.provide()).f(ClassNameKeys.classNameKey04, flags04.ClassFlag04.provide()).f(ClassNameKeys.classNameKey60, flags46.ClassFlag60.provide()).f(ClassNameKeys.classNameKey72, flags46.ClassFlag72.provide()).f(ClassNameKeys.classNameKey56, flags56.ClassFlag56.provide()).f(ClassNameKeys.classNameKey42, flags06.ClassFlag42.provide()).f(ClassNameKeys.classNameKey44, app.checkin.nfc.ClassFlag44.provide()).f(ClassNameKeys.classNameKey78, com.jalravo.driverapp.feature.validatecode.ui.ClassFlag78.provide()).f(ClassNameKeys.classNameKey10, flags06.ClassFlag10.provide()).f(ClassNameKeys.classNameKey61, flags61.ClassFlag61.provide()).f(ClassNameKeys.classNameKey30, flags09.ClassFlag30.provide()).f(ClassNameKeys.classNameKey15, flags15.ClassFlag15.provide()).f(ClassNameKeys.classNameKey18, com.jalravo.driverapp.feature.zonepicker.ClassFlag18.provide()).a());
    }

    @Override
    public Pg.c_2 fragmentComponentBuilder() {
      return new FragmentComponentBuilder(appComponentImpl, parent, self);
    }

    @Override
    public void inject(EvtaNiaActivity arg0) {
      injectEvtaNia(arg0);
    }

    @Override
    public void inject(VerifyAgeOutcomeActivity arg0) {
      injectVerifyAgeOutcome(arg0);
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    @Override
    public void inject(EarningsHistoryActivity arg0) {
      injectEarningsHistoryActivity(arg0);
    }

    @Override
    public void inject(SelfHelpMoreDetailsActivity arg0) {
      injectSelfHelpMoreDetails(arg0);
    }

    @Override
    public void inject(AccountTypeClarificationActivity arg0) {
      injectAccountTypeClarification(arg0);
    }

    @Override
    public void inject(ProfileEditPhoneActivity arg0) {
      injectProfileEditPhone(arg0);
    }

    @Override
    public void inject(EarningsHistoryDetailActivity arg0) {
      injectEarningsHistoryDetailActivity(arg0);
    }

    @Override
    public void inject(ProfileAccountDetailsActivity arg0) {
      injectProfileAccountDetails(arg0);
    }

    @Override
    public void inject(SubstituteZalmeRixActivity arg0) {
      injectSubstituteZalmeRix(arg0);
    }

    @Override
    public void inject(SubstituteProfileActivity arg0) {
      injectSubstituteProfile(arg0);
    }

    @Override
    public void inject(ChecklistActivity arg0) {
      injectChecklist(arg0);
    }

    @Override
    public void inject(SelfHelpLeaveOrderComposeActivity arg0) {
      injectSelfHelpLeaveOrderCompose(arg0);
    }

    @Override
    public void inject(DemandLevelLegendActivity arg0) {
      injectDemandLevelLegend(arg0);
    }

    @Override
    public void inject(DirectionsActivity arg0) {
      injectDirections(arg0);
    }

    @Override
    public void inject(InflightMultiPickupActivity arg0) {
      injectInflightMultiPickupActivity(arg0);
    }

    @Override
    public void inject(ZonePickerActivity arg0) {
      injectZonePicker(arg0);
    }

    /**
     * Provider whose id picks what get() builds. Only id 0 exists, and any other id fails with an
     * AssertionError carrying that id.
     */
    private static final class SwitchingProvider<T> implements Vg.g_2<T> {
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

      /**
       * The cast to T is unchecked. A provider with id 0 must only be used where T is
       * CredentialManagerWrapper, or a ClassCastException surfaces later at the caller.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.jalravo.driverapp.passkey.feature.CredentialManagerWrapper 
          // A new wrapper is constructed on each get(). The value from getAuthRepositoryProvider
          // is cast to DeviceInfo, so a provider of another type fails here. The activity context
          // comes from this provider's own activity component, which ties each wrapper to the
          // activity it was created for.
          return (T) new CredentialManagerWrapper(AppComponentImpl.getCredentialManagerDependency(appComponentImpl), (DeviceInfo) AppComponentImpl.getAuthRepositoryProvider(appComponentImpl).get(), ActivityComponentImpl.getActivityContext(activityComponentImpl));

          default: throw new AssertionError(id);
        }
      }
    }

    // Class names used as lazily resolved keys of the class flag map.
    private static final class ClassNameKeys {
      static String classNameKey78 = "com.jalravo.driverapp.feature.validatecode.ui.X";

      static String classNameKey40 = "com.jalravo.driverapp.feature.validatecode.ui.o";

      static String classNameKey46 = "H9.k";

      static String classNameKey60 = "H9.q";

      static String classNameKey72 = "H9.v";

      static String classNameKey67 = "H9.c";

      static String classNameKey49 = "g8.b";

      static String classNameKey21 = "g8.t";

      static String classNameKey09 = "g8.l";

      static String classNameKey73 = "g8.D";

      static String classNameKey25 = "g8.H";

      static String classNameKey30 = "g8.N";

      static String classNameKey58 = "E8.b";

      static String classNameKey23 = "com.jalravo.driverapp.feature.tax.dac7.view.t";

      static String classNameKey62 = "Y7.q";

      static String classNameKey71 = "Y7.i";

      static String classNameKey65 = "Y7.l";

      static String classNameKey52 = "Y7.s";

      static String classNameKey16 = "Y7.g";

      static String classNameKey63 = "Y7.c";

      static String classNameKey41 = "Y7.v";

      static String classNameKey45 = "com.jalravo.driverapp.ui.c";

      static String classNameKey79 = "com.jalravo.driverapp.ui.r";

      static String classNameKey77 = "M8.b";

      static String classNameKey15 = "M8.l";

      static String classNameKey64 = "M8.f";

      static String classNameKey55 = "M8.h";

      static String classNameKey33 = "h8.l";

      static String classNameKey70 = "h8.p";

      static String classNameKey14 = "h8.e";

      static String classNameKey50 = "n9.f";

      static String classNameKey68 = "n9.p";

      static String classNameKey76 = "n9.y";

      static String classNameKey51 = "Wa.h";

      static String classNameKey66 = "Wa.a";

      static String classNameKey04 = "K9.f";

      static String classNameKey28 = "com.jalravo.driverapp.feature.in_app_support.ui.base.r";

      static String classNameKey31 = "Cb.B";

      static String classNameKey34 = "Cb.p";

      static String classNameKey44 = "Cb.S0";

      static String classNameKey27 = "Cb.d";

      static String classNameKey13 = "com.jalravo.driverapp.feature.chat.H0";

      static String classNameKey39 = "Cb.P";

      static String classNameKey54 = "Cb.n0";

      static String classNameKey05 = "Cb.d0";

      static String classNameKey17 = "Cb.v0";

      static String classNameKey48 = "Cb.Z";

      static String classNameKey12 = "Ra.y";

      static String classNameKey32 = "Ra.q";

      static String classNameKey53 = "Ra.b";

      static String classNameKey59 = "T7.g";

      static String classNameKey22 = "U8.h";

      static String classNameKey42 = "U8.m";

      static String classNameKey10 = "U8.p";

      static String classNameKey06 = "U8.e";

      static String classNameKey47 = "com.jalravo.driverapp.feature.directions.ui.q";

      static String classNameKey69 = "G7.o";

      static String classNameKey36 = "s9.d";

      static String classNameKey74 = "s9.j";

      static String classNameKey37 = "Db.o";

      static String classNameKey38 = "Db.f";

      static String classNameKey56 = "A9.f";

      static String classNameKey07 = "com.jalravo.driverapp.feature.right_to_work.ui.z";

      static String classNameKey57 = "com.jalravo.driverapp.feature.imagepicker.ui.u";

      static String classNameKey26 = "com.jalravo.driverapp.feature.lockout.ui.y";

      static String classNameKey29 = "com.jalravo.driverapp.acknowledgements.e";

      static String classNameKey75 = "com.jalravo.driverapp.feature.settings.ui.y";

      static String classNameKey20 = "com.jalravo.driverapp.evtania.feature.inflight.B";

      static String classNameKey01 = "Fa.i";

      static String classNameKey11 = "Fa.n";

      static String classNameKey24 = "Fa.a";

      static String classNameKey02 = "com.jalravo.analytics.browser.view.n";

      static String classNameKey08 = "com.jalravo.driverapp.evtania.feature.atrestaurant.v2.z";

      static String classNameKey19 = "n9.b";

      static String classNameKey03 = "A8.c0";

      static String classNameKey35 = "A8.n";

      static String classNameKey43 = "A8.F";

      static String classNameKey61 = "ac.n";

      static String classNameKey18 = "com.jalravo.driverapp.feature.zonepicker.H";
    }
  }

  /**
   * Fragment-level component. Its dependencies come from the app component, and its injector
   * builder comes from its activity component.
   */
  private static final class FragmentComponentImpl extends SupportComponentBase {
    private final AppComponentImpl appComponentImpl;

    private final CheckinComponentImpl retainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl self = this;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        CheckinComponentImpl retainedComponentImpl, ActivityComponentImpl activityComponentImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    @Override
    public void injectFragment(BookingEditorPageFragment arg0) {
      injectPlannerView(arg0);
    }

    @Override
    public void injectOrderFeedbackFragment(RiderSatisfactionBottomSheet arg0) {
      injectOrderFeedbackView(arg0);
    }

    @Override
    public Qg.a_2.c_2 getInjectorBuilder() {
      // Fragments share their activity's injector builder rather than owning one.
      return activityComponentImpl.getInjectorBuilder();
    }

    @Override
    public void inject(ImagePickerBottomSheet bottomSheet) {
    }

    /**
     * The gateway comes from the app-level planner provider and is cast to PlannerGateway, so a
     * provider yielding another type fails here with a ClassCastException.
     */
    private BookingEditorPageFragment injectPlannerView(BookingEditorPageFragment instance) {
      PlannerFragment_MembersInjector.injectGateway(instance, (PlannerGateway) AppComponentImpl.getPlannerGatewayProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * Base-fragment members are set before the feedback gateway, and a fresh presenter is built
     * for each injection, so two sheets never share one.
     */
    private RiderSatisfactionBottomSheet injectOrderFeedbackView(RiderSatisfactionBottomSheet instance) {
      BaseFragmentMembersInjector.inject(instance, AppComponentImpl.getBaseFragmentDependency(appComponentImpl));
      OrderFeedbackFragment_MembersInjector.injectFeedbackGateway(instance, createOrderFeedbackPresenter());
      return instance;
    }

    /**
     * Each call creates a new presenter, and nothing here reuses it.
     */
    private RiderSatisfactionPresenter createOrderFeedbackPresenter() {
      return new RiderSatisfactionPresenter(AppComponentImpl.getRiderSatisfactionDependency(appComponentImpl));
    }
  }

  /**
   * Service-level component, built straight from the app component.
   */
  private static final class ServiceInjector extends NotificationServiceBase {
    private final AppComponentImpl componentImpl;

    private final ServiceInjector self = this;

    private ServiceInjector(AppComponentImpl componentImpl, Service serviceParam) {
      this.componentImpl = componentImpl;


    }

    @Override
    public void injectOnCallService(OnCallService arg0) {
      injectOnCallService2(arg0);
    }

    @Override
    public void inject(VoipCallService arg0) {
      injectVoipCallService(arg0);
    }

    private OnCallService injectOnCallService2(OnCallService instance) {
      // Both services get their NotificationCenter from the same app-level getVoipProvider. The
      // value is cast, so a provider of another type fails at injection time.
      OnCallServiceMembersInjector.injectSecondDependency(instance, AppComponentImpl.getOnCallServiceDependency(componentImpl));
      OnCallServiceMembersInjector.injectFirstDependency(instance, (NotificationCenter) AppComponentImpl.getVoipProvider(componentImpl).get());
      return instance;
    }

    private VoipCallService injectVoipCallService(VoipCallService instance) {
      // The VoipCallService2 dependency comes from its own app-level provider and is cast, so a
      // mismatched provider fails at injection time. The NotificationCenter comes from the same
      // source OnCallService uses.
      VoipCallServiceMembersInjector.injectSecondDependency(instance, (VoipCallService2) AppComponentImpl.getVoipCallService2Provider(componentImpl).get());
      VoipCallServiceMembersInjector.injectFirstDependency(instance, (NotificationCenter) AppComponentImpl.getVoipProvider(componentImpl).get());
      return instance;
    }
  }
}
