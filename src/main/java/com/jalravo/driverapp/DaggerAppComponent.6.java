package com.jalravo.driverapp;

import alerts.ErrorAlertFactory;

import app.apilog.session.RelativeTimeFormatter;

import app.backstage.DangerZoneViewModel;
import app.backstage.DebugOverridesViewModel;
import app.backstage.ExperimentalFeaturesPresenter;
import app.backstage.WebViewDebugPresenter;

import app.call.CallStatusGenerator;
import app.call.CallSubtitleGenerator;

import app.welrevia.WelreViaStateFactory;

import app.checkin.ChatActionMapper;
import app.checkin.DrawerMenuFactory;

import app.checklist.phone.ChecklistPhoneViewModel;

import evtania.collectcash.DeliveryActionMapper;
import evtania.collectcash.DeliveryScreenMapper;

import conversation.ConversationRepository;

import app.util.DateTimeHelper;

import delivery.DeliveryStepViewModel;
import delivery.DeliverySummaryViewModel;
import app.delivery.action.RiderActionViewModel;

import errors.ErrorStateMapper;

import home.OrderForecastMapper;

import app.garvatra.menu.AboutSectionProvider;
import app.garvatra.menu.RiderSupportSectionProvider;
import app.garvatra.menu.SelfHelpMenuBuilder;

import injection.RetainedDataModule;
import injection.RetainedModule;

import login.PasskeyLoginViewModel;

import app.manualreview.ManualReviewCameraScreen;

import monitoring.TelemetryReporter;

import app.checkin.nfc.CollectPickupViewModel;
import app.checkin.nfc.GoToCustomerViewModel;
import app.checkin.nfc.GoToRestaurantViewModel;
import app.checkin.nfc.NewOrderViewModel;
import app.checkin.nfc.AlnoVelPromptViewModel;
import app.checkin.nfc.AlnoVelViewModel;
import app.checkin.nfc.ReceiptScanViewModel;

import app.photo.confirm.ConfirmPhotoViewModel;
import app.photo.confirm.SelfHelpReceiptViewModel;
import app.photo.confirm.TakePhotoViewModel;

import settings.AccountDeletionViewModel;
import settings.MapSettingsViewModel;

import app.rebound2.ReboundPresenter;
import app.rebound2.ReboundViewModel;

import quatetro.EventStore;
import quatetro.EventTracker;

import scopes.ActivityModule;
import scopes.ActivityRetainedModule;

import app.selfhelp.leaveorder.PhotoCaptureViewModel;
import app.selfhelp.leaveorder.SelfHelpMoreDetailsActionViewModel;

import cydevan.SubcontractorEndingViewModel;

import subcontractor.SubcontractorViewModel;

import subcontractor.substitute.zalmerix.SubstituteZalmeRixViewModel;

import driver.substitution.errors.SubstitutionErrorConverter;

import app.telemetry.TelemetryScheduler;

import relation.VoipCallViewModel;

import android.app.Activity;
import android.app.Service;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalravo.analytics.browser.view.AnalyticsDatabaseProvider;
import com.jalravo.driverapp.error.ErrorConverter;
import com.jalravo.driverapp.exception.behaviour.ErrorBehaviour;
import com.jalravo.driverapp.feature.chat.ChatErrorBehaviour;
import com.jalravo.driverapp.feature.chat.ChatViewModel;
import com.jalravo.driverapp.feature.directions.ui.DirectionsViewModel;
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerViewModel;
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraViewModel;
import com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkViewModel;
import com.jalravo.driverapp.feature.settings.ui.SettingsViewModel;
import com.jalravo.driverapp.feature.tax.dac7.view.Dac7ViewModel;
import com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeInputViewModel;
import com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel;
import com.jalravo.driverapp.feature.zonepicker.ZonePickerViewModel;
import com.jalravo.driverapp.model.Strings;
import com.jalravo.driverapp.planner.view.WorkdayMapper;
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenAcceptanceViewModel;
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenDialogFactory;
import com.jalravo.driverapp.ui.RiderSidebarViewModel;
import com.ixsafen.android.sdk.capture.IxsafenConfig;
import java.util.Map;

/*
 * Dependency wiring: builders for the service, fragment, activity and retained components,
 * and the view-model component with its map of view-model providers.
 */
public final class DaggerAppComponent {
  /**
   * Builds the service-level injector. a() stores the service and build() reads it back, so a()
   * has to be called first; otherwise the field is still null when it reaches Vg.f_2.a.
   */
  private static final class ServiceComponentBuilder implements Pg.d_2 {
    private final AppComponentImpl componentImpl;

    private Service service;

    private ServiceComponentBuilder(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public ServiceComponentBuilder a(Service service) {
      // Keeps whatever Vg.f_2.b returns, not the raw argument.
      this.service = Vg.f_2.b(service);
      return this;
    }

    @Override
    public NotificationServiceBase build() {
      // Runs before the injector is created, so the injector never sees a service that skipped
      // this step.
      Vg.f_2.a(service, Service.class);
      return new ServiceInjector(componentImpl, service);
    }
  }

  /**
   * Builds a fragment component under three parents: the app component, the retained component and
   * the activity component. All three come from the creator and are fixed for this builder's
   * lifetime; only the fragment varies.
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
      // The parents are passed in order from outermost to innermost, followed by the fragment.
      // Swapping the two component arguments would not compile, because their types differ.
      return new FragmentComponentImpl(componentImpl, dependencyModule, activityComponent, fragment);
    }
  }

  /**
   * Builds an activity component under the app component and the retained component.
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
    public FeatureComponentBase build() {
      Vg.f_2.a(activity, Activity.class);
      // Each build() creates a new ActivityModule, so two activity components built here never
      // share a module instance.
      return new ActivityComponentImpl(componentImpl, dependencyModule, new ActivityModule(), activity);
    }
  }

  /**
   * Builds the retained component, which the activity and fragment builders above take as their
   * CheckinComponentImpl parent.
   */
  private static final class ActivityRetainedComponentBuilder implements Pg.b_2 {
    private final AppComponentImpl componentImpl;

    private Rg.g_2 module;

    private ActivityRetainedComponentBuilder(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder a(Rg.g_2 holder) {
      // The holder must be set through a() before build(). build() passes this field as the last
      // constructor argument.
      this.module = Vg.f_2.b(holder);
      return this;
    }

    @Override
    public CommonComponentBase build() {
      Vg.f_2.a(module, Rg.g_2.class);
      // RetainedModule, RetainedDataModule and ActivityRetainedModule are created fresh on every
      // build(), so each retained component has its own module objects.
      return new CheckinComponentImpl(componentImpl, new RetainedModule(), new RetainedDataModule(), new ActivityRetainedModule(), module);
    }
  }

  /**
   * Holds one provider per view model, plus private factory methods for the helpers those view
   * models need. Every factory method uses new, so each call returns a new helper. Only the values
   * fetched through the app component's providers come from outside this component.
   */
  private static final class ViewModelComponentImpl extends GenericComponentBase {
    /**
     * These provider fields are not final and start out null. a() passes along whatever they hold
     * when it runs, so it only returns usable entries once they have been assigned.
     */
    private Vg.g_2<CollectPickupViewModel> collectPickupViewModel;

    private Vg.g_2<CyriRenAcceptanceViewModel> cyriRenAcceptanceViewModel;

    private Vg.g_2<ManualReviewCameraScreen> manualReviewCameraScreen;

    private Vg.g_2<VoipCallViewModel> voipCallViewModel;

    private Vg.g_2<AccountDeletionViewModel> accountDeletionViewModel;

    private Vg.g_2<SelfHelpReceiptViewModel> selfHelpReceiptViewModel;

    private Vg.g_2<ConfirmPhotoViewModel> confirmPhotoViewModel;

    private Vg.g_2<TakePhotoViewModel> takePhotoViewModel;

    private Vg.g_2<Dac7ViewModel> dac7ViewModel;

    private Vg.g_2<ChecklistPhoneViewModel> checklistPhoneViewModel;

    private Vg.g_2<DangerZoneViewModel> dangerZoneViewModel;

    private Vg.g_2<DeliveryStepViewModel> deliveryStepViewModel;

    private Vg.g_2<DebugOverridesViewModel> debugOverridesViewModel;

    private Vg.g_2<ReceiptScanViewModel> receiptScanViewModel;

    private Vg.g_2<ReboundPresenter> reboundPresenter;

    private Vg.g_2<ValidateCodeInputViewModel> validateCodeInputViewModel;

    private Vg.g_2<ReboundViewModel> reboundViewModel;

    private Vg.g_2<DeliverySummaryViewModel> deliverySummaryViewModel;

    private Vg.g_2<DirectionsViewModel> directionsViewModel;

    private Vg.g_2<SubstituteZalmeRixViewModel> substituteZalmeRixViewModel;

    private Vg.g_2<ExperimentalFeaturesPresenter> experimentalFeaturesPresenter;

    private Vg.g_2<WebViewDebugPresenter> webViewDebugPresenter;

    private Vg.g_2<GoToRestaurantViewModel> goToRestaurantViewModel;

    private Vg.g_2<PasskeyLoginViewModel> passkeyLoginViewModel;

    private Vg.g_2<NewOrderViewModel> newOrderViewModel;

    private Vg.g_2<ZonePickerViewModel> zonePickerViewModel;

    private Vg.g_2<AlnoVelPromptViewModel> alnoVelPromptViewModel;

    private Vg.g_2<ImagePickerViewModel> imagePickerViewModel;

    private Vg.g_2<AboutSectionProvider> aboutSectionProvider;

    private Vg.g_2<SelfHelpMenuBuilder> selfHelpMenuBuilder;

    private Vg.g_2<RiderSupportSectionProvider> riderSupportSectionProvider;

    private Vg.g_2<GarvaTraViewModel> garvaTraViewModel;

    private Vg.g_2<SelfHelpMoreDetailsActionViewModel> selfHelpMoreDetailsActionViewModel;

    private Vg.g_2<IxsafenConfig.Builder> ixsafenConfigBuilder;

    private Vg.g_2<RiderSidebarViewModel> riderSidebarViewModel;

    private Vg.g_2<PhotoCaptureViewModel> photoCaptureViewModel;

    private Vg.g_2<ChatViewModel> chatViewModel;

    private Vg.g_2<AlnoVelViewModel> alnoVelViewModel;

    private Vg.g_2<SubcontractorEndingViewModel> subcontractorEndingViewModel;

    private Vg.g_2<RightToWorkViewModel> rightToWorkViewModel;

    private Vg.g_2<ValidateCodeViewModel> validateCodeViewModel;

    private Vg.g_2<MapSettingsViewModel> mapSettingsViewModel;

    private Vg.g_2<RiderActionViewModel> riderActionViewModel;

    private Vg.g_2<SubcontractorViewModel> subcontractorViewModel;

    private Vg.g_2<GoToCustomerViewModel> goToCustomerViewModel;

    private Vg.g_2<SettingsViewModel> settingsViewModel;

    private final AppComponentImpl appComponent;

    private WorkdayMapper workdayMapper() {
      // The app-level provider hands back an untyped value, which the cast narrows. If the binding
      // behind getDateTimeHelperProvider ever yields a different type, this fails at runtime with
      // a ClassCastException instead of at compile time.
      return new WorkdayMapper((DateTimeHelper) AppComponentImpl.getDateTimeHelperProvider(appComponent).get());
    }

    /**
     * Static accessors like this one let code that holds a component reach its private factory
     * methods. They only forward the call.
     */
    static RelativeTimeFormatter getRelativeTimeFormatter(ViewModelComponentImpl component) {
      return component.relativeTimeFormatter();
    }

    private CallStatusGenerator callStatusGenerator() {
      // Two separate provider lookups are made, one for DateTimeHelper and one for Strings, each
      // cast to its own type.
      return new CallStatusGenerator((DateTimeHelper) AppComponentImpl.getDateTimeHelperProvider(appComponent).get(), (Strings) AppComponentImpl.getStringsProvider(appComponent).get());
    }

    private SubstitutionErrorConverter substitutionErrorConverter() {
      // errorConverter() runs again here, so this converter wraps its own ErrorConverter and not
      // one shared with other helpers.
      return new SubstitutionErrorConverter(errorConverter(), (Strings) AppComponentImpl.getStringsProvider(appComponent).get());
    }

    static DeliveryScreenMapper getDeliveryScreenMapper(ViewModelComponentImpl component) {
      return component.deliveryScreenMapper();
    }

    private CallSubtitleGenerator callSubtitleGenerator() {
      return new CallSubtitleGenerator((Strings) AppComponentImpl.getStringsProvider(appComponent).get());
    }

    private CyriRenDialogFactory cyriRenDialogFactory() {
      // Builds a new rejection mapper and a new acceptance mapper for every dialog factory,
      // alongside the app-level Strings and FeatureFlags.
      return new CyriRenDialogFactory((Strings) AppComponentImpl.getStringsProvider(appComponent).get(),
          (FeatureFlags) AppComponentImpl.getFeatureFlagsProvider(appComponent).get(), rejectionStateMapper(), acceptanceScreenMapper());
    }

    static DeliveryActionMapper getDeliveryActionMapper(ViewModelComponentImpl component) {
      return component.deliveryActionMapper();
    }

    private OrderForecastMapper orderForecastMapper() {
      return new OrderForecastMapper((FeatureFlags) AppComponentImpl.getFeatureFlagsProvider(appComponent).get());
    }

    private EventTracker eventTracker() {
      // EventTracker depends only on the app-level EventStore. Every tracker built here writes
      // through whatever that provider returns.
      return new EventTracker((EventStore) AppComponentImpl.getEventStoreProvider(appComponent).get());
    }

    static DrawerMenuFactory getDrawerMenuFactory(ViewModelComponentImpl component) {
      return component.drawerMenuFactory();
    }

    private WelreViaStateFactory welreViaStateFactory() {
      // This shares its constructor pattern with errorStateMapper(): Strings from the app
      // component plus a freshly built ErrorConverter.
      return new WelreViaStateFactory((Strings) AppComponentImpl.getStringsProvider(appComponent).get(), errorConverter());
    }

    private ErrorStateMapper errorStateMapper() {
      return new ErrorStateMapper((Strings) AppComponentImpl.getStringsProvider(appComponent).get(), errorConverter());
    }

    static ErrorBehaviour getErrorBehaviour(ViewModelComponentImpl component) {
      return component.errorBehaviour();
    }

    private ChatActionMapper chatActionMapper() {
      return new ChatActionMapper((Strings) AppComponentImpl.getStringsProvider(appComponent).get(), (FeatureFlags) AppComponentImpl.getFeatureFlagsProvider(appComponent).get());
    }

    private TelemetryReporter telemetryReporter() {
      // Both the scheduler and the clock helper come from app-level providers. Only the reporter
      // itself is new on each call.
      return new TelemetryReporter((TelemetryScheduler) AppComponentImpl.getTelemetrySchedulerProvider(appComponent).get(), (DateTimeHelper) AppComponentImpl.getDateTimeHelperProvider(appComponent).get());
    }

    static ErrorConverter getErrorConverter(ViewModelComponentImpl component) {
      return component.errorConverter();
    }

    private ChatErrorBehaviour chatErrorBehaviour() {
      // ChatErrorBehaviour needs the app-level ConversationRepository as well as Strings, unlike
      // the other error helpers here, which take an ErrorConverter.
      return new ChatErrorBehaviour((ConversationRepository) AppComponentImpl.getConversationRepositoryProvider(appComponent).get(), (Strings) AppComponentImpl.getStringsProvider(appComponent).get());
    }

    private ErrorAlertFactory errorAlertFactory() {
      // The error behaviour passed here comes from AppComponentImpl.getSimpleErrorBehaviour. It is
      // not built locally and is not cast like the provider values.
      return new ErrorAlertFactory(AppComponentImpl.getSimpleErrorBehaviour(appComponent), (Strings) AppComponentImpl.getStringsProvider(appComponent).get());
    }

    // Providers of every view model, keyed by its class.
    @Override
    public Map<Class<?>, Qi.a_2<ViewModel>> a() {
      // The 79 given first equals the number of .f entries chained below. Each entry pairs a class
      // key with the provider field of the same name, and the final .a() ends the chain before the
      // result is handed to Vg.e_2.a.
      return Vg.e_2.a(he.o_2.a(79)
        .f(ClassNameKeys.invoiceDetailViewModel, invoiceDetailViewModel)
        .f(ClassNameKeys.accountTypePresenter, accountTypePresenter)
        .f(ClassNameKeys.acknowledgementsViewModel, acknowledgementsViewModel)
        .f(ClassNameKeys.cameraPermissionViewModel, cameraPermissionViewModel)
        .f(ClassNameKeys.ageRestrictedProductsViewModel, ageRestrictedProductsViewModel)
        .f(ClassNameKeys.analyticsBrowserViewModel, analyticsBrowserViewModel)
        .f(ClassNameKeys.analyticsDebugPresenter, analyticsDebugPresenter)
        .f(ClassNameKeys.backstageMenuPresenter, backstageMenuPresenter)
        .f(ClassNameKeys.bookingEditorViewModel, bookingEditorViewModel)
        .f(ClassNameKeys.bookingOverviewViewModel, bookingOverviewViewModel)
        .f(ClassNameKeys.workdayViewModel, workdayViewModel)
        .f(ClassNameKeys.subcontractorAdditionWebViewModel, subcontractorAdditionWebViewModel)
        .f(ClassNameKeys.onboardingViewModel, onboardingViewModel)
        .f(ClassNameKeys.deliverOrderViewModel, deliverOrderViewModel)
        .f(ClassNameKeys.riderSidebarViewModel, riderSidebarViewModel)
        .f(ClassNameKeys.chatViewModel, chatViewModel)
        .f(ClassNameKeys.subcontractorEndingViewModel, subcontractorEndingViewModel)
        .f(ClassNameKeys.validateCodeViewModel, validateCodeViewModel)
        .f(ClassNameKeys.riderActionViewModel, riderActionViewModel)
        .f(ClassNameKeys.goToCustomerViewModel, goToCustomerViewModel)
        .f(ClassNameKeys.collectPickupViewModel, collectPickupViewModel)
        .f(ClassNameKeys.manualReviewCameraScreen, manualReviewCameraScreen)
        .f(ClassNameKeys.accountDeletionViewModel, accountDeletionViewModel)
        .f(ClassNameKeys.confirmPhotoViewModel, confirmPhotoViewModel)
        .f(ClassNameKeys.dac7ViewModel, dac7ViewModel)
        .f(ClassNameKeys.dangerZoneViewModel, dangerZoneViewModel)
        .f(ClassNameKeys.debugOverridesViewModel, debugOverridesViewModel)
        .f(ClassNameKeys.reboundPresenter, reboundPresenter)
        .f(ClassNameKeys.reboundViewModel, reboundViewModel)
        .f(ClassNameKeys.directionsViewModel, directionsViewModel)
        .f(ClassNameKeys.experimentalFeaturesPresenter, experimentalFeaturesPresenter)
        .f(ClassNameKeys.goToRestaurantViewModel, goToRestaurantViewModel)
        .f(ClassNameKeys.newOrderViewModel, newOrderViewModel)
        .f(ClassNameKeys.alnoVelPromptViewModel, alnoVelPromptViewModel)
        .f(ClassNameKeys.imagePickerViewModel, imagePickerViewModel)
        .f(ClassNameKeys.garvaTraViewModel, garvaTraViewModel)
        .f(ClassNameKeys.inFlightViewModel, inFlightViewModel)
        .f(ClassNameKeys.selfHelpMoreDetailsActionViewModel, selfHelpMoreDetailsActionViewModel)
        .f(ClassNameKeys.welreViaViewModel, welreViaViewModel)
        .f(ClassNameKeys.earningsViewModel, earningsViewModel)
        .f(ClassNameKeys.subcontractorCreateViewModel, subcontractorCreateViewModel)
        .f(ClassNameKeys.subcontractorFinishViewModel, subcontractorFinishViewModel)
        .f(ClassNameKeys.lockoutViewModel, lockoutViewModel)
        .f(ClassNameKeys.apiLogDetailViewModel, apiLogDetailViewModel)
        .f(ClassNameKeys.apiLogSessionViewModel, apiLogSessionViewModel)
        .f(ClassNameKeys.loginViewModel, loginViewModel)
        .f(ClassNameKeys.apiLogSessionsViewModel, apiLogSessionsViewModel)
        .f(ClassNameKeys.manualReviewCompletedPresenter, manualReviewCompletedPresenter)
        .f(ClassNameKeys.manualReviewRequestPresenter, manualReviewRequestPresenter)
        .f(ClassNameKeys.manualReviewUploadViewModel, manualReviewUploadViewModel)
        .f(ClassNameKeys.ixsafenIdentityCheckViewModel, ixsafenIdentityCheckViewModel)
        .f(ClassNameKeys.invoiceDetailsViewModel, invoiceDetailsViewModel)
        .f(ClassNameKeys.rideActionDrawerPresenter, rideActionDrawerPresenter)
        .f(ClassNameKeys.evtaNiaViewModel, evtaNiaViewModel)
        .f(ClassNameKeys.selfieCheckPresenter, selfieCheckPresenter)
        .f(ClassNameKeys.loginWelcomeViewModel, loginWelcomeViewModel)
        .f(ClassNameKeys.passkeyCreationViewModel, passkeyCreationViewModel)
        .f(ClassNameKeys.passkeyDialogViewModel, passkeyDialogViewModel)
        .f(ClassNameKeys.passkeyViewModel, passkeyViewModel)
        .f(ClassNameKeys.passcodeViewModel, passcodeViewModel)
        .f(ClassNameKeys.photoCaptureViewModel, photoCaptureViewModel)
        .f(ClassNameKeys.alnoVelViewModel, alnoVelViewModel)
        .f(ClassNameKeys.rightToWorkViewModel, rightToWorkViewModel)
        .f(ClassNameKeys.mapSettingsViewModel, mapSettingsViewModel)
        .f(ClassNameKeys.subcontractorViewModel, subcontractorViewModel)
        .f(ClassNameKeys.settingsViewModel, settingsViewModel)
        .f(ClassNameKeys.cyriRenAcceptanceViewModel, cyriRenAcceptanceViewModel)
        .f(ClassNameKeys.voipCallViewModel, voipCallViewModel)
        .f(ClassNameKeys.selfHelpReceiptViewModel, selfHelpReceiptViewModel)
        .f(ClassNameKeys.takePhotoViewModel, takePhotoViewModel)
        .f(ClassNameKeys.checklistPhoneViewModel, checklistPhoneViewModel)
        .f(ClassNameKeys.deliveryStepViewModel, deliveryStepViewModel)
        .f(ClassNameKeys.receiptScanViewModel, receiptScanViewModel)
        .f(ClassNameKeys.validateCodeInputViewModel, validateCodeInputViewModel)
        .f(ClassNameKeys.deliverySummaryViewModel, deliverySummaryViewModel)
        .f(ClassNameKeys.substituteZalmeRixViewModel, substituteZalmeRixViewModel)
        .f(ClassNameKeys.webViewDebugPresenter, webViewDebugPresenter)
        .f(ClassNameKeys.passkeyLoginViewModel, passkeyLoginViewModel)
        .f(ClassNameKeys.zonePickerViewModel, zonePickerViewModel)
        .a());
    }

    @Override
    public Map<Class<?>, Object> b() {
      // This map is built separately from the one in a() and takes no arguments from this
      // component.
      return he.o_2.h();
    }

    /**
     * The retained component (CheckinComponentImpl) is the parent here, not an activity component,
     * so view models built from this component get retained-level bindings and no activity.
     */
    private ViewModelComponentImpl(AppComponentImpl appComponent,
        CheckinComponentImpl activityComponent, AnalyticsDatabaseProvider browserComponent,
        SavedStateHandle savedState, Lg.e_2 lifecycle) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.browserComponent = browserComponent;
      this.savedState = savedState;
      // initialize() runs last, after the component references and savedState are stored, so
      // anything it builds can already read those fields. Moving it above the assignments would
      // leave them null during setup.
      initialize(browserComponent, savedState, lifecycle);
    }

    /**
     * One provider class serves many view models. The id, fixed at construction, is the only thing
     * that tells two instances apart. Both the app component and the retained component are kept,
     * so a provider can reach bindings from either level as well as from the owning view-model
     * component.
     */
    private static final class SwitchingProvider<T> implements Vg.g_2<T> {
      private final AppComponentImpl appComponentImpl;

      private final CheckinComponentImpl checkinComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          CheckinComponentImpl checkinComponentImpl, ViewModelComponentImpl viewModelComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.checkinComponentImpl = checkinComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        // id is final, so a provider keeps the same id for its whole life. Reusing an id for a
        // second view model would give both providers the same identity.
        this.id = id;
      }
    }
  }
}
