package com.jalravo.driverapp;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.LazyClassKeyMap;
import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.location.LocationManager;
import androidx.fragment.app.Fragment;
import com.jalravo.driverapp.api.ApiInterface;
import com.jalravo.driverapp.api.ApiRequestBuildersImpl;
import com.jalravo.driverapp.constants.AppEnvValuesImpl;
import com.jalravo.driverapp.feature.calendarsync.ui.RiderDatabase;
import com.jalravo.driverapp.model.StringsImpl;
import com.jalravo.driverapp.moshiadapter.JSONObjectAdapter;
import com.jalravo.driverapp.photo.upload.database.PhotoUploadDatabase;
import com.google.gson.Gson;
import java.util.Set;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import zendesk.support.HelpCenterProvider;
import app.analytics.AnalyticsTracker;
import app.debug.apilog.DebugSettingsStore;
import app.di.CoroutineScopeModule;
import app.di.FeatureModule;
import app.di.NetworkModule;
import app.di.ZendeskModule;
import app.rider.AssignmentSyncMapper;
import app.rider.data.RiderRepository;
import app.util.DeviceInfoProvider;
import auth.TokenStore;
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour;
import com.jalravo.driverapp.feature.home.ui.SurgeFeedMapper;
import com.jalravo.driverapp.feature.zonepicker.ZonePickerMapper;
import com.jalravo.driverapp.service.ConnectivityAlertController;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import app.earnings.EarningsRepository;
import home.AcceptanceRateMapper;
import home.HomeDataSource;
import home.SurgeGroupsMapper;
import app.geofence.LocationTracker;
import app.util.PermissionChecker;
import app.util.FileStorage;
import app.di.TelemetryModule;
import voip.call.CallNotificationFactory;
import android.content.Context;
import androidx.work.WorkerParameters;
import com.jalravo.driverapp.api.ApiRequestBuilders;
import com.jalravo.driverapp.model.Strings;
import com.jalravo.driverapp.workmanager.SyncForegroundWorker;
import app.account.tracking.AccountDeletionListener;
import app.account.tracking.AccountDeletionTracker;
import analytics2.AnalyticsProvider;
import app.rider.api.RiderApi;
import app.util.AppConfig;
import booking.WorkdaysRepository;
import app.call.state.VoipCallService2;
import app.chat.analytics.ChatAnalyticsTracker;
import app.zalmerix.data.ZalmeRixRepository;
import app.selnedex.SelneDexRepository;
import tracking.dac7.Dac7ReportsTracker;
import declaration.api.DeclarationVisitor;
import app.device.BatteryMonitor;
import app.device.VibrationHelper;
import app.welvelix.DeviceSignalListener;
import app.welvelix.DeviceSignalTracker;
import app.di.CoroutineScopeFactory;
import app.di.HelpCenterProviderFactory;
import app.di.TelemetrySchedulerFactory;
import app.earnings.EarningsMapper;
import app.analytics.EarningsEvents;
import analytics.EventPropertiesSource;
import analytics2.EventSink;
import app.featureconfig.FeatureConfigurations;
import app.featureconfig.PreferencesFeatureConfigurations;
import app.tracking.HomeFeedTracker;
import app.geofence.DefaultLocationProvider;
import app.geofence.GeofenceRepository;
import app.geofence.LocationProvider;
import app.geofence.LocationStateManager;
import home.ClusterGeometryMapper;
import home.ClusterGeometryRepository;
import home.ClusterGeometryRepository2;
import home.ClusterGeometrySubject;
import home.HomeFeedListener;
import home.HomeFeedViewModel;
import home.TooltipUseCase;
import home.actions.HomeActionsController;
import identity.tracking.IdentityVerificationTracker;
import app.pickup.tracking.IdentityCheckTracker;
import app.invoices.ApiInvoiceMapper;
import app.invoices.InvoiceCompleteMapper;
import app.invoices.InvoiceCompleteRepository;
import app.invoices.InvoiceDetailsMapper;
import app.invoices.InvoiceDetailsRepository;
import app.invoices.InvoiceRemoteRepository;
import app.invoices.InvoicesRepository;
import app.invoices.InvoicesResponseMapper;
import app.map.BitmapResourceCache;
import app.zalbetia.SurveyFormController;
import app.zalbetia.SurveyInterceptBridge;
import nfc.card.NdefOperations;
import app.notification2.NewOrderChannelInfo;
import app.notification2.NotificationCenter;
import app.navigation.origin.OriginListener;
import analytics.passkey.PasskeyTracker;
import app.phone.analytics.PhoneNumberAnalytics;
import app.tracking2.PhotoCaptureTracker;
import app.photo.upload.ProofPhotoUploader;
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
import app.rider.RiderActionRepository;
import app.rider.SessionListener;
import app.rider.WorkingStatusController;
import app.rider.actions.RiderActionStatus;
import analytics.rider.AtRestaurantStackingTracker;
import analytics.rider.MultiPickupStackingTracker;
import analytics.rider.NotificationEventTracker;
import analytics.rider.RiderEventTracker;
import quatetro.SharedPreferencesEventStore;
import rxutils.SchedulerProvider;
import security.devicecheck.DeviceSecurityMonitor;
import app.selfhelp.SelfHelpRepository;
import app.setup.StartupConfigRepository;
import app.cyriren.CyriRenRepository;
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
import app.util.AppForegroundTracker;
import app.util.EventEncoder;
import app.time.TimeProvider;
import validation.ui.ValidationListener;
import app.workingstatus.WorkingStatusManagerImpl;
import com.jalravo.driverapp.checkin.NdefTagReader;
import com.jalravo.driverapp.feature.chat.ChatActions;
import com.jalravo.driverapp.feature.chat.ChatPushRegistrar;
import com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteWorkRepository;
import com.jalravo.driverapp.feature.zonepicker.WorkZoneRepository;
import com.jalravo.driverapp.repository.GeofenceTriggerCoordinator;
import com.jalravo.driverapp.repository.NewOrderTimerRepository;
import com.jalravo.driverapp.service.OnCallService;
import com.jalravo.driverapp.service.OnCallServiceMembersInjector;
import com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimeoutStore;
import com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimer;
import com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimerImpl;
import com.jalravo.driverapp.voip.feature.notification.VoipCallService;
import com.jalravo.driverapp.workmanager.SyncWorker;
import java.lang.ref.WeakReference;
import auth2.AuthRepository;
import app.call.CallButtonFactory;
import app.call.CallButtonsProvider;
import app.call.VoipCallUiStateGenerator;
import app.invoices.InvoiceCompleteUseCase;
import app.invoices.InvoiceDetailsUseCase;
import app.invoices.InvoiceDraftUseCase;
import app.invoices.InvoicesPageUseCase;
import app.login.state.LoginStateFactory;
import app.rider.LogoutController;
import androidx.lifecycle.SavedStateHandle;
import com.jalravo.analytics.browser.view.AnalyticsDatabaseProvider;
import com.jalravo.analytics.data.repository.room.AnalyticsEventsDatabase;
import com.jalravo.driverapp.error.ErrorConverter;
import com.jalravo.driverapp.exception.behaviour.ErrorBehaviour;
import com.jalravo.driverapp.exception.behaviour.UpdateSlotErrorBehaviour;
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraViewModel;
import com.jalravo.driverapp.feature.zonepicker.ZonePickerViewModel;
import com.jalravo.driverapp.feature.home.ui.PlannerStateMapper;
import com.ixsafen.android.sdk.capture.IxsafenConfig;
import app.apilog.session.RelativeTimeFormatter;
import app.call.CallStatusGenerator;
import app.call.CallSubtitleGenerator;
import app.checklist.phone.ChecklistPhoneViewModel;
import app.util.DateTimeHelper;
import home.OrderForecastMapper;
import app.garvatra.menu.AboutSectionProvider;
import app.garvatra.menu.RiderSupportSectionProvider;
import app.garvatra.menu.SelfHelpMenuBuilder;
import login.PasskeyLoginViewModel;
import app.manualreview.ManualReviewCameraScreen;
import settings.AccountDeletionViewModel;
import settings.MapSettingsViewModel;
import quatetro.EventStore;
import app.selfhelp.leaveorder.PhotoCaptureViewModel;
import app.selfhelp.leaveorder.SelfHelpMoreDetailsActionViewModel;
import cydevan.SubcontractorEndingViewModel;
import subcontractor.SubcontractorViewModel;
import subcontractor.substitute.zalmerix.SubstituteZalmeRixViewModel;
import driver.substitution.errors.SubstitutionErrorConverter;
import app.telemetry.TelemetryScheduler;
import relation.VoipCallViewModel;
import androidx.lifecycle.ViewModel;
import com.jalravo.driverapp.feature.chat.ChatErrorBehaviour;
import com.jalravo.driverapp.feature.directions.ui.DirectionsViewModel;
import com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkViewModel;
import com.jalravo.driverapp.feature.settings.ui.SettingsViewModel;
import com.jalravo.driverapp.feature.tax.dac7.view.Dac7ViewModel;
import com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel;
import com.jalravo.driverapp.planner.view.WorkdayMapper;
import java.util.Map;
import app.planner.state.BookingEditorViewModel;
import app.planner.state.BookingOverviewViewModel;
import app.planner.state.WorkdayViewModel;
import com.jalravo.analytics.browser.view.AnalyticsEventsViewModel;
import com.jalravo.driverapp.acknowledgements.AcknowledgementsViewModel;
import com.jalravo.driverapp.feature.lockout.ui.LockoutViewModel;
import com.jalravo.driverapp.feature.settings.ui.DateValidator;
import com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel2;
import com.ixsafen.android.sdk.capture.Ixsafen;
import app.earnings.invoice.InvoiceDetailsViewModel;
import app.invoice.edit.InvoiceEditErrorMapper;
import app.editinvoice.EditInvoiceFieldValidator;
import app.di.Listener;
import login.LoginViewModel;
import login.LoginWelcomeViewModel;
import login.PasscodeViewModel;
import app.manualreview.AccountTypePresenter;
import app.manualreview.ManualReviewCompletedPresenter;
import app.manualreview.ManualReviewRequestPresenter;
import app.manualreview.ManualReviewUploadViewModel;
import app.manualreview.IxsafenIdentityCheckViewModel;
import app.manualreview.SelfieCheckPresenter;
import com.ixsafen.api.client.IxsafenClientFactory;
import app.passkey.creation.PasskeyCreationConfirmationScreen;
import app.passkey.creation.PasskeyDialogViewModel;
import app.passkey.creation.PasskeyViewModel;
import app.permission.PermissionRequester;
import app.selfhelp.leaveorder.LeaveOrderViewModel;
import app.splash.StartupViewModel;
import subcontractor.SubcontractorAdditionWebViewModel;
import subcontractor.SubcontractorCreateViewModel;
import subcontractor.SubcontractorFinishViewModel;
import calendarsync.CalendarStatusProvider;
import app.earnings.EarningsLoader;
import app.earnings2.EarningsCurrentSummaryPresenter;
import app.earnings2.EarningsDailyPresenter;
import app.earnings2.EarningsHistoryDetailPresenter;
import app.earnings2.EarningsHistoryPresenter;
import app.earnings2.EarningsOrderDetailPresenter;
import app.earnings2.EarningsOverviewPresenter;
import app.helpcenter.ZendeskErrorBehaviour;
import app.navigation4.IntentLauncher;
import app.nordavo.NordaVoPresenter;
import app.setup.SetupObserver;
import app.splash.SplashPresenter;
import app.util.CurrencyAmountFormatter;
import app.util.ExternalMapLauncher;
import app.util.TrimMemoryLogger;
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
import com.jalravo.driverapp.feature.settings.ui.activities.AccountDeletionActivity;
import com.jalravo.driverapp.passkey.feature.CredentialManagerWrapper;
import com.jalravo.driverapp.passkey.feature.PasskeyCreationActivity;
import com.jalravo.driverapp.passkey.feature.PasskeyCreationActivity_MembersInjector;
import com.jalravo.driverapp.referral.view.ReferralActivity;
import com.jalravo.driverapp.referral.view.ReferralActivityMembersInjector;
import com.jalravo.driverapp.support.view.ZendeskArticlePresenter;
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashAmountFormatter;
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashPresenter;
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashStateMapper;
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashViewModelMapper;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeOutcomeFactory;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgePresenter;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgePresenter2;
import com.jalravo.driverapp.evtania.ui.activity.NordaVoActivity;
import app.analytics.AppEvents;
import com.jalravo.analytics.browser.view.AnalyticsEventsActivity;
import com.jalravo.driverapp.acknowledgements.AcknowledgementsActivity;
import com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncActivity;
import com.jalravo.driverapp.feature.checklist.ui.ChecklistActivity;
import com.jalravo.driverapp.feature.checklist.ui.ChecklistActivityMembersInjector;
import com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixV2Activity;
import com.jalravo.driverapp.feature.demandintelligence.view.DemandLevelLegendActivity;
import com.jalravo.driverapp.feature.directions.ui.DirectionsActivity;
import com.jalravo.driverapp.feature.earnings.view.EarningsActivity;
import com.jalravo.driverapp.feature.earnings.view.EarningsCurrentSummaryActivity;
import com.jalravo.driverapp.feature.launch.ui.SplashActivity;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderComposeActivity;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderComposeMembersInjector;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpMoreDetailsActivity;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpMoreDetailsMembersInjector;
import com.jalravo.driverapp.feature.settings.ui.SettingsActivity;
import com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteZalmeRixActivity;
import com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteZalmeRixActivityMembersInjector;
import com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivity;
import com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivityMembersInjector;
import com.jalravo.driverapp.feature.subcontractor_substitute_holder.ui.SubstituteProfileActivity;
import com.jalravo.driverapp.feature.tax.dac7.view.Dac7ReportsActivity;
import com.jalravo.driverapp.feature.tax.dac7.view.Dac7ReportsActivityMembersInjector;
import com.jalravo.driverapp.feature.validatecode.ui.CodeNotWorkingActivity;
import com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeActivity;
import com.jalravo.driverapp.feature.zonepicker.ZonePickerActivity;
import com.jalravo.driverapp.planner.view.BookingEditorActivity;
import com.jalravo.driverapp.planner.view.BookingOverviewActivity;
import com.jalravo.driverapp.support.view.ZendeskArticleActivity;
import com.jalravo.driverapp.support.view.ZendeskArticleActivityMembersInjector;
import com.jalravo.driverapp.support.view.ZendeskViewerActivity;
import com.jalravo.driverapp.support.view.ZendeskViewerActivityMembersInjector;
import com.jalravo.driverapp.evtania.feature.evtania.BigOrderNumberActivity;
import com.jalravo.driverapp.evtania.feature.evtania.BigOrderNumberActivityMembersInjector;
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashActivity;
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashActivityMembersInjector;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeActivity;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeActivityMembersInjector;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeOutcomeActivity;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeOutcomeActivityMembersInjector;
import com.jalravo.driverapp.ui.CareWebViewSupportActivity;
import com.jalravo.driverapp.voip.feature.ui.VoipCallActivity;
import app.notification2.RemoteNotificationIntents;
import app.util.RouteOverlayDrawer;
import app.ui.common.BaseActivity_MembersInjector;
import com.jalravo.driverapp.exception.behaviour.AppUpdateErrorBehaviour;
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
import com.jalravo.driverapp.feature.invoices.view.InvoiceDetailsActivity;
import com.jalravo.driverapp.feature.invoices.view.InvoicesAdapter;
import com.jalravo.driverapp.feature.invoices.view.InvoicesHistoryActivity;
import com.jalravo.driverapp.feature.launch.ui.LaunchActivity;
import com.jalravo.driverapp.feature.lockout.ui.LockoutActivity;
import com.jalravo.driverapp.feature.login_v2.ui.LoginActivity;
import com.jalravo.driverapp.feature.login_v2.ui.LoginActivity_MembersInjector;
import com.jalravo.driverapp.feature.login_v2.ui.LoginWelcomeActivity;
import com.jalravo.driverapp.feature.login_v2.ui.LoginWelcomeActivity_MembersInjector;
import com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesPresenter;
import com.jalravo.driverapp.feature.settings.ui.activities.MapSettingsActivity;
import com.jalravo.driverapp.feature.settings.ui.activities.MapSettingsActivity_MembersInjector;
import com.jalravo.driverapp.metrics.view.MetricsActivity;
import com.jalravo.driverapp.metrics.view.MetricsActivity_MembersInjector;
import com.jalravo.driverapp.passkey.feature.PasskeyCredentialProvider;
import com.jalravo.driverapp.planner.view.BookingOverviewConverter;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import planner.metrics.MetricsLoader;
import planner.metrics.MetricsRepository;
import planner.metrics2.MetricsPresenter;
import app.profile.edit.PaymentDetailsStateMapper;
import emergencycontact.ProfileEditPaymentDetailsPresenter;
import emergencycontact.ProfileEditPhonePresenter;
import emergencycontact.ProfilePaymentDetailsPresenter;
import emergencycontact.ProfilePresenter;
import app.profile.ProfileInteractor;
import app.profile.ProfileRepository;
import app.validation.EmailValidator;
import app.validation.PaymentDetailsErrorMapper;
import referral.presenter.ReferralPresenter;
import app.debugdrawer.ScreenFieldInjector;
import app.analytics.ReferQuateTro;
import app.analytics.StatisticsEvents;
import app.util.CompletableSubscriber;
import com.jalravo.driverapp.planner.view.BookingEditorPageFragment;
import com.jalravo.driverapp.planner.view.PlannerFragment_MembersInjector;

/**
 * Entry point is builder(). The nested builders create the activity, fragment and service
 * components, all bound to one AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Produces service injectors that share the AppComponentImpl passed in at construction.
   */
  private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private Service service;

    private final AppComponentImpl componentImpl;

    /**
     * The stored service is passed with Service.class to Preconditions.a before the injector is created.
     * Each call makes a new ServiceInjector.
     */
    @Override
    public NotificationServiceBase build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceInjector(componentImpl, service);
    }

    private ServiceComponentBuilder(AppComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Rejects null immediately, so build() only ever sees an unset service, never a null one.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Carries the app, checkin and activity components it was created with, so every fragment
   * component it builds is tied to that one activity component.
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private Fragment fragment;

    private final AppComponentImpl componentImpl;

    private final CheckinComponentImpl dependencyModule;

    private final ActivityComponentImpl activityComponent;

    @Override
    public SupportComponentBase build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build() returns a new FragmentComponentImpl. Building twice for the same fragment
      // gives two separate components.
      return new FragmentComponentImpl(componentImpl, dependencyModule, activityComponent, fragment);
    }

    private FragmentComponentBuilder(AppComponentImpl componentImpl, CheckinComponentImpl dependencyModule,
        ActivityComponentImpl activityComponent) {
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
  }

  /**
   * Produces activity components that share the app component and the checkin component given
   * here.
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private Activity activity;

    private final AppComponentImpl componentImpl;

    private final CheckinComponentImpl dependencyModule;

    @Override
    public FeatureComponentBase build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() makes a new activity component for the one activity given.
      return new ActivityComponentImpl(componentImpl, dependencyModule, activity);
    }

    private ActivityComponentBuilder(AppComponentImpl componentImpl, CheckinComponentImpl dependencyModule) {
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
  }

  /**
   * The only way to get an AppComponentBuilder, since its constructor is private.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Only appModule has a setter. The other eight module fields are private and written only
   * inside build(), so on a first build() they are always null and get the fallback instances
   * created there.
   */
  public static final class AppComponentBuilder {

    private ApplicationContextModule appModule;

    private app.di.AnalyticsBindings analyticsModule;

    private app.di.NetworkModule networkModule;

    private app.di.UrlModule urlModule;

    private app.di.MapsApiModule mapsApiModule;

    private app.di.FeatureModule featureModule;

    private app.di.ZendeskModule zendeskModule;

    private app.di.TelemetryModule telemetryModule;

    private app.di.CoroutineScopeModule coroutineScopeModule;

    public AppComponentBuilder applicationModule(ApplicationContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each call makes a new AppComponentImpl, so two builds never share provider fields. A second
     * build() on the same builder reuses the module objects made by the first, because those
     * fields are no longer null.
     */
    public PushMessagingBase build() {
      // appModule is the one module with no fallback instance. It must come from appModule(...)
      // and is handed to Preconditions.a with its class instead of being defaulted.
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      if (analyticsModule == null) {
        analyticsModule = new app.di.AnalyticsBindings();
      }
      if (networkModule == null) {
        networkModule = new app.di.NetworkModule();
      }
      if (urlModule == null) {
        urlModule = new app.di.UrlModule();
      }
      if (mapsApiModule == null) {
        mapsApiModule = new app.di.MapsApiModule();
      }
      if (featureModule == null) {
        featureModule = new app.di.FeatureModule();
      }
      if (zendeskModule == null) {
        zendeskModule = new app.di.ZendeskModule();
      }
      if (telemetryModule == null) {
        telemetryModule = new app.di.TelemetryModule();
      }
      if (coroutineScopeModule == null) {
        coroutineScopeModule = new app.di.CoroutineScopeModule();
      }
      return new AppComponentImpl(appModule, analyticsModule, networkModule, urlModule, mapsApiModule, featureModule, zendeskModule, telemetryModule, coroutineScopeModule);
    }

    private AppComponentBuilder() {
    }
  }

  /**
   * Holds the provider fields filled by the initialize* calls. The static get* methods let the
   * other nested classes reach those fields and a few factory methods.
   */
  private static final class AppComponentImpl extends PushMessagingBase {

    private Provider<app.support.SupportProvider> supportProviderProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<analytics.passkey.PasskeyTracking> passkeyTrackingProvider;

    private Provider<AppEnvValuesImpl> appEnvValuesProvider;

    private Provider<app.analytics.AnalyticsHelper> analyticsTrackerProvider;

    private Provider<okhttp3.OkHttpClient> apiClientProvider;

    private Provider<StringsImpl> stringsProvider;

    private Provider<app.analytics.StatisticsEvents> statisticsEventsProvider;

    private Provider<Gson> gsonProvider;

    private Provider<app.rider.RiderActionRepository> riderActionStatusProvider;

    private Provider<com.squareup.moshi.Moshi> moshiProvider;

    private Provider<market.MarketDrnInterceptor> marketDrnInterceptorProvider;

    private Provider<app.chat.messages.ChatSdk> chatSdkProvider;

    private Provider<app.rider.AuthRepository> authRepositoryProvider;

    private Provider<quatetro.EventStore> riderEventStoreProvider;

    private Provider<app.rider.DebugSettings> debugSettingsProvider;

    private Provider<identity.IdentityTokenApi> identityTokenApiProvider;

    private Provider<com.jalravo.driverapp.feature.chat.ChatRepository> chatRepositoryProvider;

    private Provider<app.earnings.EarningsRepository> earningsRepositoryProvider;

    private Provider<calendarsync.CalendarRepository> calendarRepositoryProvider;

    private Provider<app.pickup.tracking.IdentityCheckTracker> identityCheckTrackerProvider;

    private Provider<app.rider.LogoutController> logoutControllerProvider;

    private Provider<home.HomeFeedRepository> homeFeedRepositoryProvider;

    private final ApplicationContextModule appModule;

    /**
     * The app's flag store, one per app component: every activity and view model reads the same
     * instance and so the same preferences.
     */
    private final Provider<FeatureFlagStore> featureFlagStoreProvider;

    private final app.di.NetworkModule networkModule;

    private final app.di.UrlModule urlModule;

    private final app.di.FeatureModule featureModule;

    private final app.di.AnalyticsBindings analyticsModule;

    private final app.di.CoroutineScopeModule coroutineScopeModule;

    private final app.di.TelemetryModule telemetryModule;

    private final app.di.ZendeskModule zendeskModule;

    private final app.di.MapsApiModule mapsApiModule;

    @Override
    public void injectApp(RiderApp riderApp) {
      // The application has no injected members; the start-up work runs in the initializers.
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(this);
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder(this);
    }

    private AppComponentImpl(ApplicationContextModule appModule, app.di.AnalyticsBindings analyticsModule, app.di.NetworkModule networkModule, app.di.UrlModule urlModule, app.di.MapsApiModule mapsApiModule, app.di.FeatureModule featureModule, app.di.ZendeskModule zendeskModule, app.di.TelemetryModule telemetryModule, app.di.CoroutineScopeModule coroutineScopeModule) {
      // Module fields are assigned before any initializer runs, so code reached from the
      // initializers finds these final fields already set.
      this.appModule = appModule;
      this.featureFlagStoreProvider = DoubleCheck.provider(() -> new FeatureFlagStore(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      this.networkModule = networkModule;
      this.urlModule = urlModule;
      this.featureModule = featureModule;
      this.analyticsModule = analyticsModule;
      this.coroutineScopeModule = coroutineScopeModule;
      this.telemetryModule = telemetryModule;
      this.zendeskModule = zendeskModule;
      this.mapsApiModule = mapsApiModule;

      // Provider wiring is split across several initializers.
      initializeCore();
      initialize();
      initialize2();
    }

    private Provider<app.profile.ProfileRepository> binding40Provider;

    private Provider<com.jalravo.driverapp.feature.chat.ChatRepository> binding75Provider;

    private Provider<GeofenceRepository> binding107Provider;

    private Provider<CyriRenRepository> binding110Provider;

    private Provider<CountdownTimerImpl.Factory> binding111Provider;

    private Provider<app.telemetry.TelemetryScheduler> binding101Provider;

    private Provider<app.telemetry.TelemetryRepository> binding102Provider;

    private Provider<app.telemetry.TelemetryReporter> binding103Provider;

    private Provider<telemetry.api.TelemetryApi> binding104Provider;

    private Provider<io.reactivex.rxjava3.core.Scheduler> binding105Provider;

    private Provider<app.telemetry.TelemetryScheduler> telemetrySchedulerProvider;


    private Provider<DeviceSecurityMonitor> binding113Provider;

    private Provider<DeviceSignalTracker> binding114Provider;

    private Provider<DeviceSignalTracker> binding114UnscopedProvider;

    private Provider<SurveyControllerImpl> binding115Provider;

    private Provider<SurveyEventLoggerImpl> binding116Provider;

    private Provider<SurveyEventLoggerImpl> binding116UnscopedProvider;

    private Provider<AtRestaurantStackingTracker> binding118Provider;

    private Provider<AtRestaurantStackingTracker> binding118UnscopedProvider;

    private Provider<MultiPickupStackingTracker> fileStorageUnscopedProvider;

    private Provider<ClusterGeometrySubject> binding129Provider;

    private Provider<ClusterGeometryRepository> binding130Provider;

    private Provider<IdentityVerificationTracker> binding131Provider;

    private Provider<IdentityVerificationTracker> binding131UnscopedProvider;

    private Provider<HomeFeedTracker> binding132Provider;

    private Provider<HomeFeedTracker> binding132UnscopedProvider;

    private Provider<PasskeyTracker> binding138Provider;

    private Provider<PasskeyTracker> binding138UnscopedProvider;

    private Provider<zendesk.support.HelpCenterProvider> binding149Provider;

    // Bindings of this version's app-wide classes, built from their own constructors and from the
    // app.di modules; the entry points below and the cases of SwitchingProvider read them.
    private Provider<driver.storage.RiderInfoPrefs> riderInfoStoreProvider;

    private Provider<app.config.SecureKeyStore> secureKeyStoreProvider;

    private Provider<app.util.AppConfigAdapter> appConfigProvider;

    private Provider<app.util.DateTimeHelper> dateTimeHelperProvider;


    private Provider<app.featureconfig.FeatureConfigurations> featureConfigurationsProvider;

    private Provider<rxutils.SchedulerProvider> schedulersProvider;

    private Provider<app.geofence.DefaultLocationProvider> locationProviderProvider;

    private Provider<app.device.BatteryMonitor> batteryMonitorProvider;

    private Provider<app.rider.GlobalInfoStore> globalInfoStoreProvider;

    private Provider<com.jalravo.driverapp.AppNavigator> appNavigatorProvider;

    private Provider<com.jalravo.driverapp.DeviceInfo2> deviceInfo2Provider;

    private Provider<app.logging2.LogcatLogger> logcatLoggerProvider;

    private Provider<app.logging2.FirebaseLogger> firebaseLoggerProvider;

    private Provider<logging3.LevelFilteringLogger> levelFilteringLoggerProvider;

    private Provider<com.jalravo.driverapp.feature.lockout.ui.SecurityCheckTracker> securityCheckTrackerProvider;

    private Provider<app.rider.DefaultLogoutController> logoutControllerImplProvider;

    private Provider<app.util.DeviceInfoProvider> appInfoProvider;

    private Provider<com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage> riderActionStorageProvider;

    private Provider<analytics.RiderEventPropertiesBuilder> eventPropertiesSourceProvider;

    private Provider<app.analytics.EventTimers> eventTimersProvider;

    private Provider<analytics.rider.RiderEventTracker> riderEventTrackerProvider;

    private Provider<app.handover.ValidateCodeStore> validateCodeStoreProvider;

    private Provider<app.setup.SetupSyncController> setupRefresherProvider;

    private Provider<app.rider.RiderActionRepository> riderActionRepositoryProvider;

    private Provider<analytics2.AnalyticsProvider> rooAnalyticsProviderProvider;

    private Provider<app.workingstatus.WorkingStatusManagerImpl> workingStatusControllerProvider;

    private Provider<okhttp3.HttpUrl> httpUrlProvider;

    private Provider<okhttp3.HttpUrl> identityApiUrlProvider;

    private Provider<retrofit2.converter.moshi.MoshiConverterFactory> moshiConverterFactoryProvider;

    private Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterFactoryProvider;

    private Provider<Retrofit> apiRetrofitProvider;

    private Provider<app.rider.api.RiderApi> riderApiProvider;

    private Provider<ApiInterface> apiInterfaceImplProvider;

    private Provider<app.analytics.AnalyticsHelper> analyticsHelperProvider;

    private Provider<app.notification2.NotificationsImpl> notificationCenterProvider;

    private Provider<zalbetia.ZalbetiaInitializer> zalbetiaSetupProvider;

    private Provider<androidx.hilt.work.HiltWorkerFactory> hiltWorkerFactoryProvider;

    private Provider<footer.FooterContent> footerContentProvider;

    private Provider<com.jalravo.driverapp.ServiceInteractorImpl> serviceInteractorProvider;

    private Provider<app.rider2.DeviceRegistrarImpl> deviceRegistrarProvider;

    private Provider<com.jalravo.driverapp.voip.feature.notification.TwilioMessageRouter> callMessageFilterProvider;

    private Provider<app.notification2.PushMessagingPresenter> pushMessagingPresenterProvider;


    // App-wide bindings that the activity, fragment and view model components read.
    private Provider<app.navigation4.ComposeNavigator> composeNavigatorProvider;

    private Provider<driver.storage.RoutePreferences> routePreferencesProvider;

    private Provider<app.util.AmountFormatter> amountFormatterProvider;

    private Provider<app.util.AppForegroundTracker> appForegroundTrackerProvider;

    private Provider<booking.WorkdaysRepository> workdaysRepositoryProvider;

    private Provider<com.jalravo.driverapp.feature.chat.ChatActions> chatActionsProvider;

    private Provider<voip.analytics.VoipCallAnalytics> voipCallAnalyticsProvider;

    private Provider<app.call.state.VoipCallService2> voipCallService2Provider;

    private Provider<app.orders.agerestricted.CashOrderStoreImpl> cashOrderStoreImplProvider;

    private Provider<app.setup.StartupConfigRepository> startupConfigRepositoryProvider;

    private Provider<app.debug.apilog.ApiLogRecorder> apiLogRecorderProvider;

    private Provider<app.rider.ConnectionStateManager> connectionStateManagerProvider;

    private Provider<com.jalravo.driverapp.repository.NewOrderTimerRepository> newOrderTimerRepositoryProvider;

    private Provider<declaration.api.DeclarationVisitor> declarationVisitorProvider;

    private Provider<common.StateHolder> stateHolderProvider;

    private Provider<app.rebound.ReboundTrackingCallbacks> reboundTrackingCallbacksProvider;

    private Provider<app.subcontractor2.SubcontractorRepository> subcontractorRepositoryProvider;

    private Provider<selfhelp.LeaveOrderActions> leaveOrderActionsProvider;

    private Provider<app.zalmerix.data.ZalmeRixRepository> zalmeRixRepositoryProvider;

    private Provider<acceptance.ConfirmSignal> confirmSignalProvider;

    private Provider<quatetro.EventStore> eventStoreProvider;

    private Provider<com.jalravo.driverapp.feature.zonepicker.WorkZoneRepository> workZoneRepositoryProvider;

    private Provider<app.util.CurrencyAmountFormatter> currencyAmountFormatterProvider;

    private Provider<feedback.OrderFeedbackRepository> orderFeedbackRepositoryProvider;

    private Provider<com.jalravo.driverapp.service.ConnectivityAlertController> connectivityAlertControllerProvider;

    private Provider<com.jalravo.driverapp.repository.GeofenceTriggerCoordinator> geofenceTriggerCoordinatorProvider;

    private Provider<app.notification2.DeviceNotificationState> deviceNotificationStateProvider;

    private Provider<app.notification2.NewOrderChannelInfo> newOrderChannelInfoProvider;

    private Provider<account.AccountDeletionRepository> accountDeletionRepositoryProvider;

    private Provider<app.account.tracking.AccountDeletionListener> accountDeletionListenerProvider;

    private Provider<app.rider.TokenSource> tokenSourceProvider;

    private Provider<com.jalravo.driverapp.voip.feature.notification.VoipCallService> voipCallServiceProvider;

    private Provider<voip.call.IntentFactory> intentFactoryProvider;

    private Provider<app.onboarding.declarations.DeclarationRepository> declarationRepositoryProvider;

    private Provider<app.util.IconResolver> iconResolverProvider;

    private Provider<app.onboarding.declarations.RiderPhoneRepository> riderPhoneRepositoryProvider;

    private Provider<app.rider.IdProvider> idProviderProvider;

    private Provider<app.analytics.DocumentEvents> documentEventsProvider;

    private Provider<com.jalravo.driverapp.evtania.feature.evtania.OrderPartitioner> orderPartitionerProvider;

    private Provider<com.jalravo.driverapp.feature.imagepicker.ui.ImageCopier> imageCopierProvider;

    private Provider<com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimeoutStore> countdownTimeoutStoreProvider;

    private Provider<app.invoices.InvoiceDetailsRepository> invoiceDetailsRepositoryProvider;

    private Provider<cantreach.config.CantReachConfig> cantReachConfigProvider;

    private Provider<app.photo.upload.ProofPhotoUploader> proofPhotoUploaderProvider;

    private Provider<photo.PhotoUriResolver> photoUriResolverProvider;

    private Provider<com.jalravo.driverapp.feature.lockout.ui.LockoutStateHandler> lockoutStateHandlerProvider;

    private Provider<app.zalmerix.state.ManualReviewUploadReducer> manualReviewUploadReducerProvider;

    private Provider<com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteWorkRepository> substituteWorkRepositoryProvider;

    private Provider<app.handover.OrderHandoverStore> orderHandoverStoreProvider;

    private Provider<app.invoices.InvoiceRemoteRepository> invoiceRemoteRepositoryProvider;

    private Provider<app.invoices.InvoiceCompleteRepository> invoiceCompleteRepositoryProvider;

    private Provider<com.jalravo.driverapp.feature.home.ui.LowDemandWarningUiManager> lowDemandWarningUiManagerProvider;

    private Provider<home.actions.HomeActionsController> homeActionsControllerProvider;

    private Provider<planner.metrics.MetricsRepository> metricsRepositoryProvider;

    private Provider<home.HomeInfoRepository> homeInfoRepositoryProvider;

    private Provider<home.HomeDataSource> homeDataSourceProvider;

    private Provider<home.ClusterGeometryRepository2> clusterGeometryRepository2Provider;

    private Provider<app.pickup.tracking.AnalyticsNewAssignmentProvider> analyticsNewAssignmentProviderProvider;

    private Provider<com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgePresenter2> verifyAgePresenter2Provider;

    private Provider<app.analytics.AppEvents> appEventsProvider;

    private Provider<app.geofence.GeofenceRepository> geofenceRepositoryProvider;

    private Provider<security.devicecheck.DeviceSecurityStatus> deviceSecurityStatusProvider;

    private Provider<com.jalravo.driverapp.DeepLinkHandler> deepLinkHandlerProvider;

    private Provider<app.pickup.tracking.PickupListener> pickupListenerProvider;

    private Provider<app.pickup.tracking.RxStateListener> rxStateListenerProvider;

    private Provider<home.HomeFeedListener> homeFeedListenerProvider;

    private Provider<network.listener.NetworkCallbacks> networkCallbacksProvider;

    private Provider<app.navigation.origin.OriginListener> originListenerProvider;

    private Provider<app.planner.AnalyticsPlannerProvider> analyticsPlannerProviderProvider;

    private Provider<app.analytics.ReferQuateTro> referQuateTroProvider;

    private Provider<login.LoginStatus> loginStatusProvider;

    private Provider<analytics2.AnalyticsProvider> analyticsProviderProvider;

    private Provider<app.sync.DualEvtaNiaReducer> dualEvtaNiaReducerProvider;

    private Provider<app.map.BitmapCache> bitmapCacheProvider;

    private Provider<app.notification2.RemoteNotificationMapper> remoteNotificationMapperProvider;

    private Provider<webview.init.CommonWebViewDataProvider> commonWebViewDataProviderProvider;

    private Provider<app.geofence.LocationStateManager> locationStateManagerProvider;

    private Provider<auth2.RefreshSessionAction> refreshSessionActionProvider;

    private Provider<auth2.LoginUseCase> loginUseCaseProvider;

    private Provider<app.rider.WorkingStatusController> workingStatusManagerProvider;

    // The listeners told once the application has been created (the set StartupViewModel notifies).
    private Provider<Set<app.di.Listener>> listenersProvider;

    private Provider<app.helpcenter.ZendeskContentSource> zendeskContentSourceProvider;

    // The identity-capture client and a new configuration builder per use, from app.ixsafen.IxsafenProvider.
    private Provider<app.selnedex.SelneDexRepository> selneDexRepositoryProvider;

    private Provider<app.survey.SurveyDisplayer> surveyDisplayerProvider;

    private Provider<app.zalbetia.SurveyStateSource> surveyStateSourceProvider;

    // The sync interval, one per app: the on-call service and the on-duty presenter read the same one.
    private Provider<polling.PollingIntervalProvider> pollingIntervalProviderProvider;

    // The receipt-photo chain: the scan tracker, the upload database and its DAO, the processor that the upload worker
    // and the upload starter share, and the store (PhotoUploadScheduler) that the splash and the scan screens save to.
    private Provider<app.scan.listener.ScanEventListener> scanEventListenerProvider;

    private Provider<PhotoUploadDatabase> photoUploadDatabaseProvider;

    private Provider<photo.upload.PhotoUploadRepository> photoUploadRepositoryProvider;

    private Provider<app.photoupload.PhotoUploadProcessor> photoUploadProcessorProvider;

    private Provider<app.receipt.ReceiptStore> receiptStoreProvider;

    // The transit screens' route map, one per app, so every transit screen shows the same route and camera.
    private Provider<app.map.RouteMapController> routeMapControllerProvider;

    // The can't-reach-customer steps: the call status (one per app: it polls and keeps the call's state), their
    // tracker and the rebound flow's graph that they hand on to.
    private Provider<callstatus.WelreViaCallStatusRepository> welreViaCallStatusRepositoryProvider;

    private Provider<lb.WelreViaTracking> cantReachCustomerTrackingProvider;

    private Provider<rebounds.ui.ReboundsNavGraph> reboundsNavGraphProvider;

    // The order acceptance state, one per app: the transit screens that accept or decline share it.
    private Provider<acceptance.AcceptanceActionManager> acceptanceActionManagerProvider;

    // The scanned-orders store, one per app: the receipt screens and the transit host read the same orders.
    private Provider<rider.pickup.PickupScanApi> pickupScanApiProvider;

    // The at-restaurant countdowns, one per app: the on-duty presenter and the transit screens share them.
    private Provider<com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantInteractor> atRestaurantInteractorProvider;

    // The on-duty presenter, one per app: the on-call service and the sync workers run on the same presenter.
    private Provider<com.jalravo.driverapp.service.OnCallPresenter> onCallPresenterProvider;

    // The NFC check-in chain, one per app: the reader controller hands scanned tags to the tag reader that the
    // check-in screens observe, and the check-in repository (PickupActions) keeps the pending payload between screens.
    private Provider<com.jalravo.driverapp.checkin.NfcTagUtils> nfcTagUtilsProvider;

    private Provider<com.jalravo.driverapp.checkin.NfcTagProcessor> nfcTagProcessorProvider;

    private Provider<common.NfcReaderController> nfcReaderControllerProvider;

    private Provider<tracking.NfcCheckInTracking> nfcCheckInTrackingProvider;

    private Provider<app.rider.PickupActions> pickupActionsProvider;

    private Provider<app.selfhelp2.SelfHelpNavigator> selfHelpNavigatorProvider;

    private Provider<Ixsafen> ixsafenProvider;

    private Provider<IxsafenConfig.Builder> ixsafenConfigBuilderProvider;

    private void initializeCore() {
      riderInfoStoreProvider = DoubleCheck.provider(() -> new driver.storage.RiderInfoPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      secureKeyStoreProvider = DoubleCheck.provider(() -> new app.config.SecureKeyStore(app.di.AssetStoreFactory.provideAssetStore(ApplicationContextModule_ProvideContextFactory.provideContext(appModule))));
      appConfigProvider = DoubleCheck.provider(() -> new app.util.AppConfigAdapter(appEnvValuesImplProvider.get()));
      dateTimeHelperProvider = DoubleCheck.provider(() -> new app.util.DateTimeHelper());
      gsonProvider = DoubleCheck.provider(() -> app.di.GsonFactory.provideGson(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(appModule), stringsProvider.get()));
      moshiProvider = DoubleCheck.provider(() -> app.di.MoshiFactory.provideMoshi(networkModule, new JSONObjectAdapter()));
      featureConfigurationsProvider = DoubleCheck.provider(() -> new app.featureconfig.PreferencesFeatureConfigurations(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), gsonProvider.get(), moshiProvider.get()));
      schedulersProvider = DoubleCheck.provider(() -> app.di.SchedulerProviderFactory.provideSchedulerProvider());
      locationProviderProvider = DoubleCheck.provider(() -> new app.geofence.DefaultLocationProvider(debugSettingsStoreProvider.get(), featureFlagStoreProvider.get(), appEnvValuesImplProvider.get()));
      batteryMonitorProvider = DoubleCheck.provider(() -> new app.device.BatteryMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), dateTimeHelperProvider.get()));
      globalInfoStoreProvider = DoubleCheck.provider(() -> new app.rider.GlobalInfoStore(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      appNavigatorProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.AppNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), riderInfoStoreProvider.get()));
      deviceInfo2Provider = DoubleCheck.provider(() -> new com.jalravo.driverapp.DeviceInfo2(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      logcatLoggerProvider = DoubleCheck.provider(() -> new app.logging2.LogcatLogger());
      firebaseLoggerProvider = DoubleCheck.provider(() -> new app.logging2.FirebaseLogger(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), deviceInfo2Provider.get(), new app.util.PlayServicesVersionProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule), app.di.StringFactory.provideString())));
      levelFilteringLoggerProvider = DoubleCheck.provider(() -> {
        app.reporting.ReporterFactory reporterFactory = new app.reporting.ReporterFactory();
        return reporterFactory.createReporter(featureFlagStoreProvider.get(), reporterFactory.createLogger());
      });
      securityCheckTrackerProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.feature.lockout.ui.SecurityCheckTracker(featureFlagStoreProvider.get(), binding113Provider.get()));
      // Logging out clears every store that keeps rider data.
      logoutControllerImplProvider = DoubleCheck.provider(() -> new app.rider.DefaultLogoutController(() -> ImmutableSet.<lifecycle.Clearable>of(riderInfoStoreProvider.get(), authRepositoryProvider.get(), binding40Provider.get(), workingStatusControllerProvider.get(), connectionStateManagerProvider.get(), (lifecycle.Clearable) workdaysRepositoryProvider.get(), earningsRepositoryProvider.get(), rooAnalyticsProviderProvider.get())));
      appInfoProvider = DoubleCheck.provider(() -> new app.util.DeviceInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), debugSettingsStoreProvider.get(), binding113Provider.get()));
      riderActionStorageProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage(new app.util.InternalFileStorage(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), gsonProvider.get(), new app.util.CurrencyAmountFormatter()));
      eventPropertiesSourceProvider = DoubleCheck.provider(() -> new analytics.RiderEventPropertiesBuilder(new driver.storage.RoutePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), riderInfoStoreProvider.get(), locationProviderProvider.get(), new app.util.LocaleProvider(), appInfoProvider.get(), batteryMonitorProvider.get(), riderActionStorageProvider.get(), globalInfoStoreProvider.get(), featureFlagStoreProvider.get(), featureConfigurationsProvider.get(), deviceInfo2Provider.get(), obdaDexProvider.get()));
      eventTimersProvider = DoubleCheck.provider(() -> new app.analytics.EventTimers());
      riderEventTrackerProvider = DoubleCheck.provider(() -> new analytics.rider.RiderEventTracker(analyticsHelperProvider.get(), eventTimersProvider.get(), eventPropertiesSourceProvider.get(), riderActionStorageProvider.get()));
      validateCodeStoreProvider = DoubleCheck.provider(() -> new app.handover.ValidateCodeStore(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), dateTimeHelperProvider.get(), moshiProvider.get()));
      setupRefresherProvider = DoubleCheck.provider(() -> new app.setup.SetupSyncController(riderApiProvider.get(),
          startupConfigRepositoryProvider.get(),
          featureFlagStoreProvider.get(), featureConfigurationsProvider.get()));
      riderActionRepositoryProvider = DoubleCheck.provider(() -> new app.rider.actions.RiderActionStatus(selfHelpRepositoryProvider.get(),
          new app.handover.HandoverCodeValidator(riderApiProvider.get(), featureFlagStoreProvider.get(), featureConfigurationsProvider.get(), validateCodeStoreProvider.get()),
          riderEventTrackerProvider.get(), deliveryApiProvider.get(),
          new com.jalravo.driverapp.feature.rideractionstatus.RiderActionStatusUseCase(riderActionStorageProvider.get(), schedulersProvider.get()),
          orderHandoverStoreProvider.get(), new app.rider2.SyncActionHandler(syncControllerProvider.get()), dualEvtaNiaReducerProvider.get(),
          new quatetro.RiderEventValidator(eventStoreProvider.get(), featureFlagStoreProvider.get()), eventStoreProvider.get(),
          new app.dispatchers.AppDispatchers(), bitmapCacheProvider.get(),
          selneDexRepositoryProvider.get(),
          serviceInteractorProvider.get(), setupRefresherProvider.get()));
      rooAnalyticsProviderProvider = DoubleCheck.provider(() -> app.di.AnalyticsProviderFactory.provideAnalyticsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), new driver.storage.RiderLoginChecker(() -> riderInfoStoreProvider.get()), debugSettingsStoreProvider.get()));
      workingStatusControllerProvider = DoubleCheck.provider(() -> new app.workingstatus.WorkingStatusManagerImpl(riderInfoStoreProvider.get(), apiInterfaceImplProvider.get(),
          apiRequestBuildersImplProvider.get(), () -> riderActionRepositoryProvider.get(), schedulersProvider.get(), new app.util.MainThreadRunner(),
          new app.util.PermissionChecker(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), new com.jalravo.driverapp.feature.zonepicker.ZoneMapper(dateTimeHelperProvider.get()),
          locationProviderProvider.get(), serviceInteractorProvider.get(), featureFlagStoreProvider.get(), setupRefresherProvider.get(), analyticsHelperProvider.get()));
      httpUrlProvider = DoubleCheck.provider(() -> app.di.HttpUrlFactory.provideHttpUrl(urlModule, featureFlagStoreProvider.get(), debugSettingsStoreProvider.get(), appEnvValuesImplProvider.get()));
      moshiConverterFactoryProvider = DoubleCheck.provider(() -> app.di.MoshiConverterFactoryFactory.provideMoshiConverterFactory(networkModule, moshiProvider.get()));
      gsonConverterFactoryProvider = DoubleCheck.provider(() -> app.di.GsonConverterFactoryFactory.provideGsonConverterFactory(networkModule, gsonProvider.get()));
      apiRetrofitProvider = DoubleCheck.provider(() -> app.di.RetrofitFactory.provideRetrofit(networkModule, httpUrlProvider.get(), DoubleCheck.lazy(apiClientProvider), moshiConverterFactoryProvider.get()));
      riderApiProvider = DoubleCheck.provider(() -> app.di.RiderApiFactory.provideRiderApi(networkModule, apiRetrofitProvider.get()));
      apiInterfaceImplProvider = DoubleCheck.provider(() -> app.di.ApiInterfaceFactory.provideApiInterface(networkModule, httpUrlProvider.get(), DoubleCheck.lazy(apiClientProvider), gsonConverterFactoryProvider.get()));
      identityApiUrlProvider = DoubleCheck.provider(() -> app.di.IdentityApiUrlFactory.provideIdentityApiUrl(urlModule, featureFlagStoreProvider.get(), debugSettingsStoreProvider.get(), appEnvValuesImplProvider.get()));
      Provider<app.network.HeaderInterceptor> headerInterceptorProvider = () -> new app.network.HeaderInterceptor(new app.network.RequestHeaders(appInfoProvider.get(), app.di.EventEncoderFactory.provideEventEncoder(gsonProvider.get()), eventPropertiesSourceProvider.get(), globalInfoStoreProvider.get()));
      Provider<app.network.ApiLogInterceptor> apiLogInterceptorProvider = () -> new app.network.ApiLogInterceptor(featureFlagStoreProvider.get(), new app.debug.apilog.ApiLogRecorder(new com.jalravo.driverapp.feature.debug.data.ApiLogRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), new app.util.CompletableSubscriber()));
      Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> chuckerInterceptorProvider = () -> app.di.ChuckerInterceptorFactory.provideChuckerInterceptor(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(appModule), app.di.ChuckerCollectorFactory.provideChuckerCollector(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      Provider<app.telemetry.http.HttpTracingInterceptor> tracingInterceptorProvider = () -> app.di.TracingInterceptorFactory.provideTracingInterceptor(networkModule, httpUrlProvider.get(), identityApiUrlProvider.get(), riderAttributesTrackerProvider.get(), featureConfigurationsProvider.get(), authRepositoryProvider.get(), marketDrnInterceptorProvider.get());
      Provider<app.network.ChallengeInterceptor> challengeInterceptorProvider = () -> app.di.ValueCodecFactory.provideValueCodec(networkModule, app.di.Base64EncoderFactory.provideBase64Encoder(), app.di.Base64DecoderFactory.provideBase64Decoder());
      // The identity API (passcode login, refresh, revoke) goes on the client made for it: the client's Basic authorization.
      Provider<okhttp3.OkHttpClient> identityClientProvider = DoubleCheck.provider(new app.di.LegacyClientFactory(networkModule, headerInterceptorProvider, () -> new auth2.AuthHeaderInterceptor(authRepositoryProvider.get()),
          apiLogInterceptorProvider, tracingInterceptorProvider, chuckerInterceptorProvider, challengeInterceptorProvider, () -> appEnvValuesImplProvider.get()));
      identityTokenApiProvider = DoubleCheck.provider(() -> app.di.IdentityTokenApiFactory.provideIdentityTokenApi(networkModule, identityApiUrlProvider.get(), DoubleCheck.lazy(identityClientProvider), moshiConverterFactoryProvider.get()));
      apiClientProvider = DoubleCheck.provider(() -> app.di.ApiClientFactory.provideApiClient(networkModule,
          headerInterceptorProvider.get(),
          new auth.AuthInterceptor(authRepositoryProvider.get()),
          apiLogInterceptorProvider.get(),
          new auth2.TokenAuthenticator(authRepositoryProvider.get(), riderInfoStoreProvider.get(), identityTokenApiProvider.get(), logoutControllerImplProvider.get()),
          marketDrnInterceptorProvider.get(),
          chuckerInterceptorProvider.get(),
          tracingInterceptorProvider.get(),
          app.di.SslSocketFactoryFactory.provideSslSocketFactory(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(appModule), securityCheckTrackerProvider.get()),
          app.di.TrustManagerFactory2.provideTrustManager(networkModule),
          httpLoggingInterceptorProvider.get(),
          challengeInterceptorProvider.get(),
          new app.handover.PositiveHandoverInterceptor(new app.handover.HandoverCodeValidator(riderApiProvider.get(), featureFlagStoreProvider.get(), featureConfigurationsProvider.get(), validateCodeStoreProvider.get())),
          appEnvValuesImplProvider.get()));
      analyticsHelperProvider = DoubleCheck.provider(() -> new app.analytics.AnalyticsHelper(dateTimeHelperProvider.get(),
          eventPropertiesSourceProvider.get(),
          featureConfigurationsProvider.get(), featureFlagStoreProvider.get(),
          rooAnalyticsProviderProvider.get(),
          app.di.EventSinkFactory.provideEventSink(new app.rider.AnalyticsEventSender(apiInterfaceImplProvider.get(), riderInfoStoreProvider.get(), featureFlagStoreProvider.get())),
          eventTimersProvider.get()));
      // The analytics tracker of this version is AnalyticsHelper; the cases read it under this name.
      analyticsTrackerProvider = analyticsHelperProvider;
      notificationCenterProvider = DoubleCheck.provider(() -> new app.notification2.NotificationsImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
          activityTrackerProvider.get(),
          new app.notification2.RemoteNotificationIntents(), appNavigatorProvider.get(), appConfigProvider.get(),
          new com.jalravo.driverapp.voip.feature.notification.IncomingCallNotificationBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), stringsProvider.get(), voipNotificationChannelsProvider.get(), new voip.call.VoipIntentFactory(ApplicationContextModule_ProvideContextFactory.provideContext(appModule))),
          new com.jalravo.driverapp.voip.feature.notification.OngoingCallNotifier(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), stringsProvider.get(), voipNotificationChannelsProvider.get(), new voip.call.VoipIntentFactory(ApplicationContextModule_ProvideContextFactory.provideContext(appModule))),
          stringsProvider.get()));
      zalbetiaSetupProvider = DoubleCheck.provider(() -> new zalbetia.ZalbetiaInitializer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule), appEnvValuesImplProvider.get(),
          (app.survey.SurveyControllerImpl) binding115Provider.get(),
          new app.zalbetia.SurveyAttributeSync(app.di.CoroutineScopeFactory.provideCoroutineScope(coroutineScopeModule), featureFlagStoreProvider.get(), featureConfigurationsProvider.get(), new app.zalbetia.OnCallStatusFlow(workingStatusControllerProvider.get()), (survey.tracking.SurveyEventLogger) binding116Provider.get(), appConfigProvider.get(), (app.profile.ProfileRepository) binding40Provider.get(), riderInfoStoreProvider.get()),
          (survey.tracking.SurveyEventLogger) binding116Provider.get()));
      footerContentProvider = DoubleCheck.provider(() -> new footer.FooterContent());
      serviceInteractorProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.ServiceInteractorImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), featureFlagStoreProvider.get()));
      deviceRegistrarProvider = DoubleCheck.provider(() -> new app.rider2.DeviceRegistrarImpl(schedulersProvider.get(),
          new app.rider.DeviceUpdateRepository(apiInterfaceImplProvider.get(), (ApiRequestBuildersImpl) apiRequestBuildersImplProvider.get(), riderInfoStoreProvider.get(), app.di.TokenSourceFactory.provideTokenSource(featureModule), featureFlagStoreProvider.get()),
          app.di.TokenSourceFactory.provideTokenSource(featureModule), app.di.SessionListenerFactory.provideSessionListener(featureModule, ApplicationContextModule_ProvideContextFactory.provideContext(appModule)),
          chatPushRegistrarProvider.get(), featureFlagStoreProvider.get()));
      callMessageFilterProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.voip.feature.notification.TwilioMessageRouter(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), featureFlagStoreProvider.get(),
          new com.jalravo.driverapp.voip.feature.notification.IncomingCallNotificationAdapter(notificationCenterProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appModule), androidx.core.app.NotificationManagerCompat.from(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), voipCallService2Provider.get()),
          voipCallAnalyticsProvider.get(), androidx.core.app.NotificationManagerCompat.from(ApplicationContextModule_ProvideContextFactory.provideContext(appModule))));
      pushMessagingPresenterProvider = DoubleCheck.provider(() -> new app.notification2.PushMessagingPresenter(notificationCenterProvider.get(), remoteNotificationMapperProvider.get(), featureFlagStoreProvider.get(),
          new app.debug.apilog.ApiLogRecorder(new com.jalravo.driverapp.feature.debug.data.ApiLogRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), new app.util.CompletableSubscriber()),
          new app.notification2.RemoteNotificationIntents(), chatNotificationPresenterProvider.get(), chatSdkProvider.get(), riderInfoStoreProvider.get(),
          analyticsNewAssignmentProviderProvider.get(), binding118Provider.get(), fileStorageProvider.get(), riderActionStatusProvider.get(), securityCheckTrackerProvider.get()));
      dualEvtaNiaReducerProvider = DoubleCheck.provider(() -> new app.sync.DualEvtaNiaReducer(featureFlagStoreProvider.get(), new app.delivery.reducer.SyncingDeliveryReducer(), new app.delivery.reducer.BasicDeliveryReducer(), new app.delivery.reducer.DeliveryActionReducer(), new app.sync.ReducerComparator(analyticsTrackerProvider.get())));
      bitmapCacheProvider = DoubleCheck.provider(() -> new app.map.BitmapResourceCache(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      remoteNotificationMapperProvider = DoubleCheck.provider(() -> new app.notification2.RemoteNotificationMapper(moshiProvider.get(), dateTimeHelperProvider.get(), featureFlagStoreProvider.get(), featureConfigurationsProvider.get()));
      // Read by the screens' components under these names.
      authRepositoryProvider = DoubleCheck.provider(() -> new app.rider.AuthRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), app.di.EventEncoderFactory.provideEventEncoder(gsonProvider.get()), dateTimeHelperProvider.get(), appEnvValuesImplProvider.get(), identityTokenApiProvider.get()));
      countryProvider = DoubleCheck.provider(() -> new app.rider.CountryCodeProvider2(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      chatSdkProvider = DoubleCheck.provider(() -> app.di.ChatSdkFactory.provideChatSdk(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      debugSettingsProvider = () -> debugSettingsStoreProvider.get();
      chatRepositoryProvider = () -> binding75Provider.get();
      profileRepositoryProvider = () -> binding40Provider.get();
      riderActionStatusProvider = () -> riderActionRepositoryProvider.get();
      logoutControllerProvider = () -> logoutControllerImplProvider.get();
      statisticsEventsProvider = () -> analyticsHelperProvider.get();
      jsonAdapterProvider = () -> analyticsHelperProvider.get();
      timeZoneProvider = () -> analyticsHelperProvider.get();
      riderEventStoreProvider = () -> eventStoreProvider.get();
      identityCheckTrackerProvider = () -> binding131Provider.get();
      passkeyTrackingProvider = () -> binding138Provider.get();
      earningsRepositoryProvider = DoubleCheck.provider(() -> {
        app.earnings.CurrencyFormatter currencyFormatter = new app.earnings.CurrencyFormatter(amountFormatterProvider.get());
        return new app.earnings.EarningsRepository(apiInterfaceImplProvider.get(), dateTimeHelperProvider.get(),
            app.di.EarningsMapperFactory.provideEarningsMapper(featureModule, new app.earnings.EarningsResponseMapper(dateTimeHelperProvider.get(), riderInfoStoreProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appModule), currencyFormatter,
                new app.earnings.EarningsStringFormatter(currencyFormatter, featureFlagStoreProvider.get(), stringsProvider.get()), stringsProvider.get(), featureFlagStoreProvider.get(), gsonProvider.get())),
            new app.rider.TimedCache<>(dateTimeHelperProvider.get()), new app.rider.TimedCache<>(dateTimeHelperProvider.get()), featureFlagStoreProvider.get(), riderInfoStoreProvider.get());
      });
      homeFeedRepositoryProvider = DoubleCheck.provider(() -> new home.HomeFeedRepository(riderInfoStoreProvider.get(), riderApiProvider.get(), featureFlagStoreProvider.get(), new home.AcceptanceRateMapper(),
          new home.SurgeGroupsMapper(dateTimeHelperProvider.get(), riderInfoStoreProvider.get()), new home.PlannerMapper(dateTimeHelperProvider.get()), new home.OrderForecastMapper(),
          new home.HomeFeedActionMapper(iconResolverProvider.get(), featureFlagStoreProvider.get(), featureConfigurationsProvider.get()), dateTimeHelperProvider.get()));
      // Bindings the screens' components read.
      // The three analytics providers and the two DeviceInfo2 and DateTimeHelper types under Dagger's numbered names.
      analyticsProviderProvider = () -> rooAnalyticsProviderProvider.get();
      routePreferencesProvider = DoubleCheck.provider(() -> new driver.storage.RoutePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      amountFormatterProvider = DoubleCheck.provider(() -> new app.util.AmountFormatter(featureConfigurationsProvider.get(), new app.util.CurrencyAmountFormatter()));
      appForegroundTrackerProvider = DoubleCheck.provider(() -> new app.util.AppForegroundTracker());
      workdaysRepositoryProvider = DoubleCheck.provider(() -> new booking.BookingRepository(apiInterfaceImplProvider.get(), riderApiProvider.get(), new booking.WorkdaysMapper(dateTimeHelperProvider.get(), new planner.metrics.MetricsMapper(dateTimeHelperProvider.get()), riderInfoStoreProvider.get(), featureConfigurationsProvider.get()), new app.rider.TimedCache<>(dateTimeHelperProvider.get()), debugSettingsProvider.get(), riderInfoStoreProvider.get(), featureFlagStoreProvider.get()));
      chatActionsProvider = DoubleCheck.provider(() -> new app.chat.analytics.ChatAnalyticsTracker(analyticsTrackerProvider.get(), eventTimersProvider.get(), featureFlagStoreProvider.get()));
      voipCallAnalyticsProvider = DoubleCheck.provider(() -> new voip.analytics.VoipCallAnalyticsTracker(analyticsTrackerProvider.get()));
      voipCallService2Provider = DoubleCheck.provider(() -> new app.call.state.VoipCallManager(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), new app.call.state.ConnectOptionsConverter(), new app.call.state.TimeHelper(), new app.call.state.CallQualityMonitor(), new app.call.state.AudioSwitchHandlerBuilder()));
      cashOrderStoreImplProvider = DoubleCheck.provider(() -> new app.orders.agerestricted.CashOrderStoreImpl());
      startupConfigRepositoryProvider = DoubleCheck.provider(() -> new app.setup.StartupConfigRepository(apiInterfaceImplProvider.get(), riderApiProvider.get(), riderInfoStoreProvider.get(), featureFlagStoreProvider.get(), new app.config2.SetupMapper(new com.jalravo.driverapp.feature.zonepicker.ZoneMapper(dateTimeHelperProvider.get()), new app.profile.ApiMapper(), new app.config2.EvtaNiaConfigMapper(), new app.chat.presets.ChatConfigurationMapper(), new app.config2.CurrencyFormatterMapper()), routePreferencesProvider.get(), featureConfigurationsProvider.get(), chatRepositoryProvider.get(), new cantreach.config.CantReachConfig(ApplicationContextModule_ProvideContextFactory.provideContext(appModule))));
      apiLogRecorderProvider = DoubleCheck.provider(() -> new app.debug.apilog.ApiLogRecorder(new com.jalravo.driverapp.feature.debug.data.ApiLogRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), new app.util.CompletableSubscriber()));
      connectionStateManagerProvider = DoubleCheck.provider(() -> new app.rider.ConnectionStateManager(schedulersProvider.get()));
      newOrderTimerRepositoryProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.repository.NewOrderTimerRepository(riderActionRepositoryProvider.get(), dateTimeHelperProvider.get(), schedulersProvider.get()));
      declarationVisitorProvider = DoubleCheck.provider(() -> new app.phone.analytics.PhoneNumberAnalytics(analyticsTrackerProvider.get()));
      stateHolderProvider = DoubleCheck.provider(() -> new common.StateHolder());
      reboundTrackingCallbacksProvider = DoubleCheck.provider(() -> new app.returns.tracking.ReboundReturnTracker(analyticsTrackerProvider.get()));
      subcontractorRepositoryProvider = DoubleCheck.provider(() -> new app.subcontractor2.SubcontractorRepository(riderApiProvider.get(), dateTimeHelperProvider.get()));
      leaveOrderActionsProvider = DoubleCheck.provider(() -> new app.tracking2.PhotoCaptureTracker(analyticsTrackerProvider.get()));
      zalmeRixRepositoryProvider = DoubleCheck.provider(() -> new app.zalmerix.data.ZalmeRixRepository(riderApiProvider.get(), featureConfigurationsProvider.get(), binding131Provider.get(), featureFlagStoreProvider.get()));
      confirmSignalProvider = DoubleCheck.provider(() -> new acceptance.ConfirmSignal());
      eventStoreProvider = DoubleCheck.provider(() -> new quatetro.SharedPreferencesEventStore(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), moshiProvider.get()));
      workZoneRepositoryProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.feature.zonepicker.WorkZoneRepository(riderApiProvider.get(), new com.jalravo.driverapp.feature.zonepicker.ZoneMapper(dateTimeHelperProvider.get()), riderInfoStoreProvider.get(), featureFlagStoreProvider.get()));
      currencyAmountFormatterProvider = DoubleCheck.provider(() -> new app.util.CurrencyAmountFormatter());
      orderFeedbackRepositoryProvider = DoubleCheck.provider(() -> new feedback.OrderFeedbackRepository(riderApiProvider.get(), riderInfoStoreProvider.get(), featureFlagStoreProvider.get()));
      connectivityAlertControllerProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.service.ConnectivityAlertController(connectionStateManagerProvider.get(), featureFlagStoreProvider.get(), featureConfigurationsProvider.get()));
      geofenceTriggerCoordinatorProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.repository.GeofenceTriggerCoordinator(binding107Provider.get(), riderActionRepositoryProvider.get(), riderEventTrackerProvider.get()));
      deviceNotificationStateProvider = DoubleCheck.provider(() -> new app.notification2.DeviceNotificationState(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      newOrderChannelInfoProvider = DoubleCheck.provider(() -> new app.notification2.NewOrderChannelInfo(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      accountDeletionRepositoryProvider = DoubleCheck.provider(() -> new account.AccountDeletionRepository(riderApiProvider.get(), riderInfoStoreProvider.get()));
      accountDeletionListenerProvider = DoubleCheck.provider(() -> new app.account.tracking.AccountDeletionTracker(analyticsTrackerProvider.get()));
      tokenSourceProvider = DoubleCheck.provider(() -> new app.rider.FirebaseTokenSource());
      voipCallServiceProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.voip.feature.notification.VoipCallService());
      intentFactoryProvider = DoubleCheck.provider(() -> new voip.call.VoipIntentFactory(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      declarationRepositoryProvider = DoubleCheck.provider(() -> new app.onboarding.declarations.DeclarationRepository(riderApiProvider.get(), riderPhoneRepositoryProvider.get()));
      iconResolverProvider = DoubleCheck.provider(() -> new app.util.ResourceIconResolver(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule)));
      riderPhoneRepositoryProvider = DoubleCheck.provider(() -> new app.onboarding.declarations.RiderPhoneRepository(riderApiProvider.get(), riderInfoStoreProvider.get()));
      idProviderProvider = DoubleCheck.provider(() -> new app.rider.PrivacyUrlProvider());
      documentEventsProvider = DoubleCheck.provider(() -> new tracking.dac7.Dac7ReportsTracker(riderInfoStoreProvider.get(), analyticsTrackerProvider.get()));
      orderPartitionerProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.evtania.feature.evtania.OrderPartitioner(dateTimeHelperProvider.get()));
      imageCopierProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.feature.imagepicker.ui.ImageCopier(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule)));
      countdownTimeoutStoreProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimeoutStore(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), dateTimeHelperProvider.get(), binding111Provider.get()));
      invoiceDetailsRepositoryProvider = DoubleCheck.provider(() -> new app.invoices.InvoiceDetailsRepository(apiInterfaceImplProvider.get(), new app.invoices.InvoiceDetailsMapper(), riderInfoStoreProvider.get(), featureFlagStoreProvider.get()));
      cantReachConfigProvider = DoubleCheck.provider(() -> new cantreach.config.CantReachConfig(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      proofPhotoUploaderProvider = DoubleCheck.provider(() -> new app.photo.upload.ProofPhotoUploader(riderApiProvider.get()));
      photoUriResolverProvider = DoubleCheck.provider(() -> new photo.PhotoUriResolver());
      // This version's bindings that the cases above read under these names.
      selfHelpUseCaseProvider = DoubleCheck.provider(() -> new app.selfhelp.SelfHelpInteractor(selfHelpRepositoryProvider.get(), schedulersProvider.get()));
      routeLegSourceProvider = DoubleCheck.provider(() -> new app.geofence.RouteLegRepository(
          new app.geofence.GoogleMapsDirectionsRepository(mapsApiModule.provideGoogleMapsApi(appEnvValuesImplProvider.get()), new app.geofence.DirectionsMapper(), appConfigProvider.get()),
          locationProviderProvider.get(), routePreferencesProvider.get(), schedulersProvider.get(),
          new app.geofence.RouteLegCache(new app.util.LocationChecker(), featureConfigurationsProvider.get()), featureFlagStoreProvider.get()));
      externalUrlProviderProvider = DoubleCheck.provider(() -> new app.rider.SupportPageUrlProvider(appEnvValuesImplProvider.get()));
      passkeyStoreProvider = DoubleCheck.provider(() -> new data.passkey.ProtoPasskeyStore(androidx.datastore.core.DataStoreFactory.INSTANCE.create(data.passkey.ProtoSerializer.INSTANCE,
          () -> new java.io.File(ApplicationContextModule_ProvideContextFactory.provideContext(appModule).getFilesDir(), "datastore/passkey_data.pb"))));
      credentialManagerProvider = DoubleCheck.provider(() -> androidx.credentials.CredentialManager.create(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      passkeyCredentialProviderProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.passkey.feature.CredentialManagerWrapper(credentialManagerProvider.get(), appInfoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      passkeyFeatureImplProvider = DoubleCheck.provider(() -> new app.passkey.PasskeyFeatureImpl(authRepositoryProvider.get(), riderIdentityRepositoryProvider.get(),
          new auth.passkey.PasskeyRepository(identityTokenApiProvider.get(), passkeyStoreProvider.get(), passkeyTrackingProvider.get()), riderInfoStoreProvider.get(), moshiProvider.get(),
          passkeyStoreProvider.get(), passkeyTrackingProvider.get()));
      passkeyCreationServiceProvider = () -> passkeyFeatureImplProvider.get();
      voipNotificationChannelsProvider = DoubleCheck.provider(() -> new app.voip.VoipNotificationChannels(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      onCallLocationServiceProvider = DoubleCheck.provider(() -> new app.geofence.OnCallLocationService(deviceInfo2Provider.get(), app.di.LocationManagerFactory.provideLocationManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule)),
          new app.util.PermissionChecker(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), locationProviderProvider.get(), new app.geofence.FusedLocationProvider(deviceInfo2Provider.get(), app.di.MainLooperFactory.provideMainLooper()),
          riderInfoStoreProvider.get(), dateTimeHelperProvider.get()));
      calendarStatusProviderProvider = DoubleCheck.provider(() -> new calendarsync.CalendarStatusProvider(calendarRepositoryProvider.get(), schedulersProvider.get()));
      invoicesRepositoryProvider = DoubleCheck.provider(() -> new app.invoices.InvoicesRepository(apiInterfaceImplProvider.get(), new app.invoices.InvoicesResponseMapper(), featureFlagStoreProvider.get(), riderInfoStoreProvider.get()));
      belmeMexRepositoryProvider = DoubleCheck.provider(() -> new app.tax.documents.BelmeMexRepository(riderApiProvider.get(), new app.belmemex.BelmeMexMapper()));
      callButtonsProviderProvider = () -> new app.call.CallButtonsProvider(new app.call.CallButtonFactory(stringsProvider.get()));
      callInviteNotifierProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.voip.feature.notification.IncomingCallNotificationAdapter(notificationCenterProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appModule), androidx.core.app.NotificationManagerCompat.from(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), voipCallService2Provider.get()));
      permissionStateHandlerProvider = () -> new app.call.PermissionStateHandler(stringsProvider.get());
      unexpectedErrorStateHandlerProvider = () -> new app.call.UnexpectedErrorStateHandler(stringsProvider.get());
      relationParamsProvider = () -> new relation.RelationParams(new app.util.LocaleProvider());
      riderIdentityRepositoryProvider = DoubleCheck.provider(() -> new app.identity.RiderIdentityRepository(identityTokenApiProvider.get(), riderApiProvider.get(), new auth2.AuthErrorMapper(moshiProvider.get()),
          authRepositoryProvider.get(), new auth2.IdentityMapper(authRepositoryProvider.get()), tokenSourceProvider.get(), app.di.SessionListenerFactory.provideSessionListener(featureModule, ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), riderInfoStoreProvider.get()));
      telemetrySchedulerProvider = () -> binding101Provider.get();
      supportProviderProvider = DoubleCheck.provider(() -> new app.support.HelpCentreSupportProvider(appEnvValuesImplProvider.get().getRiderApiV3()));
      marketDrnInterceptorProvider = DoubleCheck.provider(() -> new market.MarketDrnInterceptor(authRepositoryProvider.get()));
      calendarRepositoryProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
          new app.util.PermissionChecker(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)),
          new com.jalravo.driverapp.feature.calendarsync.ui.AndroidCalendarLoader(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), riderInfoStoreProvider.get(), featureFlagStoreProvider.get(), appConfigProvider.get(), appInfoProvider.get()),
          new com.jalravo.driverapp.feature.calendarsync.ui.CalendarEntryMapper(), app.di.RiderDatabaseFactory.provideRiderDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)),
          new com.jalravo.driverapp.planner.view.ViewPlaceholder(), dateTimeHelperProvider.get(), analyticsPlannerProviderProvider.get()));
      obdaDexProvider = DoubleCheck.provider(() -> app.di.ClientFactory2.provideClient(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      assignmentMapperProvider = DoubleCheck.provider(() -> new app.delivery.flow.AssignmentMapperImpl(
          new app.delivery.flow.PickupStopMapper(new app.delivery.flow.DeliveryMapper(stringsProvider.get()), dateTimeHelperProvider.get()),
          new app.rider.PickupFeeMapper(), new app.rider.AcceptanceBoostMapper(), new app.rider.NfcCardMapper(), featureConfigurationsProvider.get(),
          new app.delivery.flow.AgeRestrictedAdultItemsChecker(), new app.delivery.flow.ReboundMapper(iconResolverProvider.get()), stringsProvider.get()));
      syncMapperProvider = DoubleCheck.provider(() -> new app.rider.AssignmentSyncMapper(assignmentMapperProvider.get(),
          new app.selfhelp.SelfHelpMapper(dateTimeHelperProvider.get()), new app.delivery.flow.RiderEventMapper()));
      syncControllerProvider = DoubleCheck.provider(() -> new app.rider.SyncController(riderApiProvider.get(), locationProviderProvider.get(), syncMapperProvider.get()));
      selneDexStoreProvider = DoubleCheck.provider(() -> new storage.crc.SelneDexStore().createStore(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      selfHelpRepositoryProvider = DoubleCheck.provider(() -> new app.selfhelp.SelfHelpRepository2(ApplicationContextModule_ProvideContextFactory.provideContext(appModule),
          apiRequestBuildersImplProvider.get(), apiInterfaceImplProvider.get(), dateTimeHelperProvider.get(), syncMapperProvider.get(), moshiProvider.get()));
      deliveryApiProvider = DoubleCheck.provider(() -> new orderflow.OrderFlowRepositoryImpl(
          new app.delivery.flow.DeliveryFlowRepository(app.di.DeliveryFlowApiFactory.provideDeliveryFlowApi(networkModule, apiRetrofitProvider.get()), riderApiProvider.get(), featureFlagStoreProvider.get(), apiRequestBuildersImplProvider.get(), riderInfoStoreProvider.get(),
              new app.delivery.flow.DeliveryStateMapper2(assignmentMapperProvider.get(), new app.selfhelp.SelfHelpMapper(dateTimeHelperProvider.get()), new app.delivery.flow.RiderEventMapper())),
          new app.handover.HandoverCodeValidator(riderApiProvider.get(), featureFlagStoreProvider.get(), featureConfigurationsProvider.get(), validateCodeStoreProvider.get()),
          new app.orderfeedback.OrderFeedbackUseCase(schedulersProvider.get(), orderFeedbackRepositoryProvider.get()), new app.dispatchers.AppDispatchers(), workingStatusControllerProvider.get()));
      riderAttributesTrackerProvider = DoubleCheck.provider(() -> new app.logging2.RiderAttributesTracker(datadogLoggerProvider.get(), riderInfoStoreProvider.get(), riderActionStorageProvider.get(), deviceInfo2Provider.get(),
          () -> riderActionRepositoryProvider.get(), workingStatusControllerProvider.get(), startupConfigRepositoryProvider.get(), locationProviderProvider.get(), obdaDexProvider.get(), dateTimeHelperProvider.get()));
      datadogLoggerProvider = DoubleCheck.provider(() -> new app.tracing.TracingConfigFactory().createConfig());
      httpLoggingInterceptorProvider = DoubleCheck.provider(() -> new okhttp3.logging.HttpLoggingInterceptor());
      chatPushRegistrarProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.feature.chat.ChatPresenter(chatRepositoryProvider.get(), chatSdkProvider.get(),
          tokenSourceProvider.get(), DoubleCheck.lazy(riderActionRepositoryProvider), notificationCenterProvider.get(), globalInfoStoreProvider.get(), schedulersProvider.get(), new voip.call.VoipTokenRegistrar(voipCallService2Provider.get(), voipCallAnalyticsProvider.get()), chatActionsProvider.get()));
      chatNotificationPresenterProvider = DoubleCheck.provider(() -> new app.notification2.ChatNotificationPresenter(chatSdkProvider.get(),
          chatPushRegistrarProvider.get(), activityTrackerProvider.get(), notificationCenterProvider.get()));
      lockoutStateHandlerProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.feature.lockout.ui.LockoutStateHandler(stringsProvider.get()));
      manualReviewUploadReducerProvider = DoubleCheck.provider(() -> new app.zalmerix.state.ManualReviewUploadReducer(stringsProvider.get(), new com.jalravo.driverapp.error.ErrorConverter(new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(logoutControllerImplProvider.get(), stringsProvider.get()))));
      substituteWorkRepositoryProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteWorkRepository(riderApiProvider.get()));
      orderHandoverStoreProvider = DoubleCheck.provider(() -> new app.handover.SharedPreferencesOrderHandoverStore(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      invoiceRemoteRepositoryProvider = DoubleCheck.provider(() -> new app.invoices.InvoiceRemoteRepository(apiInterfaceImplProvider.get(), new app.invoices.ApiInvoiceMapper(), riderInfoStoreProvider.get(), featureFlagStoreProvider.get()));
      invoiceCompleteRepositoryProvider = DoubleCheck.provider(() -> new app.invoices.InvoiceCompleteRepository(apiInterfaceImplProvider.get(), new app.invoices.InvoiceCompleteMapper(), riderInfoStoreProvider.get(), featureFlagStoreProvider.get()));
      lowDemandWarningUiManagerProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.feature.home.ui.LowDemandWarningUiManager(workingStatusControllerProvider.get(), riderInfoStoreProvider.get(), binding132Provider.get(), featureConfigurationsProvider.get()));
      homeActionsControllerProvider = DoubleCheck.provider(() -> new home.actions.HomeActionsController(stringsProvider.get(), binding132Provider.get()));
      metricsRepositoryProvider = DoubleCheck.provider(() -> new planner.metrics.MetricsRepository(apiInterfaceImplProvider.get(), new planner.metrics.MetricsMapper(dateTimeHelperProvider.get()), riderInfoStoreProvider.get(), featureFlagStoreProvider.get()));
      homeInfoRepositoryProvider = DoubleCheck.provider(() -> new home.HomeInfoRepository(riderApiProvider.get(), new com.jalravo.driverapp.feature.home.data.HomeInfoMapper(dateTimeHelperProvider.get()), riderInfoStoreProvider.get(), featureFlagStoreProvider.get()));
      homeDataSourceProvider = DoubleCheck.provider(() -> new home.HomeDataSource(riderInfoStoreProvider.get(), riderApiProvider.get(), new home.AcceptanceRateMapper(), featureFlagStoreProvider.get()));
      clusterGeometryRepository2Provider = DoubleCheck.provider(() -> new home.ClusterGeometryRepository2(binding129Provider.get(), binding130Provider.get()));
      analyticsNewAssignmentProviderProvider = DoubleCheck.provider(() -> new analytics.rider.NotificationEventTracker(analyticsTrackerProvider.get()));
      verifyAgePresenter2Provider = DoubleCheck.provider(() -> new com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgePresenter2(riderActionRepositoryProvider.get(), dateTimeHelperProvider.get(), featureFlagStoreProvider.get()));
      appEventsProvider = () -> analyticsHelperProvider.get();
      geofenceRepositoryProvider = () -> binding107Provider.get();
      deviceSecurityStatusProvider = () -> binding113Provider.get();
      deepLinkHandlerProvider = () -> riderAvailabilityStoreProvider.get();
      pickupListenerProvider = () -> fileStorageProvider.get();
      rxStateListenerProvider = () -> binding118Provider.get();
      homeFeedListenerProvider = () -> binding132Provider.get();
      networkCallbacksProvider = () -> apiLogRecorderProvider.get();
      originListenerProvider = () -> analyticsHelperProvider.get();
      analyticsPlannerProviderProvider = () -> analyticsHelperProvider.get();
      referQuateTroProvider = () -> analyticsHelperProvider.get();
      loginStatusProvider = DoubleCheck.provider(() -> new driver.storage.RiderLoginChecker(() -> riderInfoStoreProvider.get()));
      commonWebViewDataProviderProvider = DoubleCheck.provider(() -> new webview.init.WebViewInitialDataProvider(riderInfoStoreProvider.get(), authRepositoryProvider.get(), featureConfigurationsProvider.get(), appInfoProvider.get(), new app.network.RequestHeaders(appInfoProvider.get(), app.di.EventEncoderFactory.provideEventEncoder(gsonProvider.get()), eventPropertiesSourceProvider.get(), globalInfoStoreProvider.get()), deviceInfo2Provider.get()));
      locationStateManagerProvider = DoubleCheck.provider(() -> new app.geofence.LocationStateManager(new app.util.PermissionChecker(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), locationProviderProvider.get(), appConfigProvider.get(), new app.geofence.FusedLocationProvider(deviceInfo2Provider.get(), app.di.MainLooperFactory.provideMainLooper())));
      refreshSessionActionProvider = DoubleCheck.provider(() -> new auth2.RefreshSessionUseCase(new auth2.RiderIdentityRepository(riderApiProvider.get(), identityTokenApiProvider.get(), authRepositoryProvider.get(), new auth2.IdentityMapper(authRepositoryProvider.get()), new auth2.AuthErrorMapper(moshiProvider.get())), schedulersProvider.get()));
      loginUseCaseProvider = DoubleCheck.provider(() -> new auth2.LoginUseCaseImpl(new auth2.RiderIdentityRepository(riderApiProvider.get(), identityTokenApiProvider.get(), authRepositoryProvider.get(), new auth2.IdentityMapper(authRepositoryProvider.get()), new auth2.AuthErrorMapper(moshiProvider.get())), schedulersProvider.get(), riderInfoStoreProvider.get()));
      workingStatusManagerProvider = () -> workingStatusControllerProvider.get();
      listenersProvider = () -> ImmutableSet.<app.di.Listener>of(locationStateManagerProvider.get());
      zendeskContentSourceProvider = DoubleCheck.provider(() -> app.di.ZendeskContentSourceFactory.provideZendeskContentSource(zendeskModule,
          new app.helpcenter.ArticleRepository(DoubleCheck.lazy(binding149Provider)), schedulersProvider.get(), new app.helpcenter.ZendeskMapper()));
      selneDexRepositoryProvider = DoubleCheck.provider(() -> new app.selnedex.SelneDexRepository(selneDexStoreProvider.get(), dateTimeHelperProvider.get()));
      surveyDisplayerProvider = DoubleCheck.provider(() -> new app.survey.SurveyDisplayerImpl(binding115Provider.get(), binding116Provider.get()));
      surveyStateSourceProvider = DoubleCheck.provider(() -> new app.zalbetia.SurveyStateProvider(binding115Provider.get(), new app.zalbetia.OnCallStatusFlow(workingStatusControllerProvider.get()), appEnvValuesImplProvider.get()));
      pollingIntervalProviderProvider = DoubleCheck.provider(() -> new polling.PollingIntervalProvider(appConfigProvider.get()));
      scanEventListenerProvider = DoubleCheck.provider(() -> new receipt.tracking.ReceiptScanTracker(analyticsTrackerProvider.get()));
      photoUploadDatabaseProvider = DoubleCheck.provider(() -> new app.photoupload.di.PhotoUploadDatabaseModule().providePhotoUploadDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      photoUploadRepositoryProvider = DoubleCheck.provider(() -> new app.photoupload.di.PhotoUploadDatabaseModule().providePhotoUploadDao(photoUploadDatabaseProvider.get()));
      photoUploadProcessorProvider = DoubleCheck.provider(() -> new app.photoupload.PhotoUploadProcessor(riderInfoStoreProvider.get(),
          new receipt.upload.ReceiptPhotoUploader(riderApiProvider.get(), scanEventListenerProvider.get()), photoUploadRepositoryProvider.get(), dateTimeHelperProvider.get(),
          new app.receipt.ReceiptFileStore(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), scanEventListenerProvider.get()));
      receiptStoreProvider = DoubleCheck.provider(() -> new app.receipt.PhotoUploadScheduler(photoUploadRepositoryProvider.get(), riderInfoStoreProvider.get(), dateTimeHelperProvider.get(),
          new app.receipt.ReceiptFileStore(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), locationProviderProvider.get(),
          new app.photoupload.UploadStarter(photoUploadProcessorProvider.get(), app.di.CoroutineScopeFactory.provideCoroutineScope(coroutineScopeModule)),
          app.di.CoroutineScopeFactory.provideCoroutineScope(coroutineScopeModule), ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      routeMapControllerProvider = DoubleCheck.provider(() -> new app.map.RouteMapController((app.geofence.RouteLegRepository) routeLegSourceProvider.get(),
          new app.checkin.MapStateReducer(locationProviderProvider.get(), riderInfoStoreProvider.get(), stringsProvider.get(), new rider.map.MapBoundsBuilder(), new rider.map.DefaultPolylineDecoder(),
              featureConfigurationsProvider.get(), new app.util.PermissionChecker(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), bitmapCacheProvider.get()),
          locationProviderProvider.get(), featureConfigurationsProvider.get()));
      welreViaCallStatusRepositoryProvider = DoubleCheck.provider(() -> new callstatus.WelreViaCallStatusRepository(riderApiProvider.get(), featureConfigurationsProvider.get()));
      cantReachCustomerTrackingProvider = DoubleCheck.provider(() -> new tracking.cantreach.WelreViaTracker(analyticsTrackerProvider.get(), chatActionsProvider.get()));
      reboundsNavGraphProvider = () -> new rebounds.ui.ReboundsNavGraphImpl();
      composeNavigatorProvider = DoubleCheck.provider(() -> new AppNavigationRoutes());
      acceptanceActionManagerProvider = DoubleCheck.provider(() -> new acceptance.AcceptanceActionManager(riderActionRepositoryProvider.get(), atRestaurantInteractorProvider.get()));
      pickupScanApiProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.evtania.utils.CollectedOrdersHolderImpl(featureFlagStoreProvider.get(), sharedPreferencesProvider.get(), moshiProvider.get()));
      atRestaurantInteractorProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantInteractorImpl(binding110Provider.get(), binding111Provider.get(), riderActionRepositoryProvider.get(), dateTimeHelperProvider.get()));
      onCallPresenterProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.service.OnCallPresenter(connectionStateManagerProvider.get(), notificationCenterProvider.get(),
          onCallLocationServiceProvider.get(), pollingIntervalProviderProvider.get(), workingStatusManagerProvider.get(), appEventsProvider.get(),
          riderEventTrackerProvider.get(), riderInfoStoreProvider.get(), connectivityAlertControllerProvider.get(), riderActionRepositoryProvider.get(),
          newOrderTimerRepositoryProvider.get(), logoutControllerImplProvider.get(), telemetrySchedulerProvider.get(), appConfigProvider.get(),
          geofenceTriggerCoordinatorProvider.get(), schedulersProvider.get(),
          new app.notification2.NotificationSettingsLoader(deviceNotificationStateProvider.get(), newOrderChannelInfoProvider), atRestaurantInteractorProvider.get(),
          stringsProvider.get()));
      nfcTagUtilsProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.checkin.NdefTagReader(new NdefOperations() {}));
      nfcTagProcessorProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.checkin.DefaultNfcTagProcessor(nfcTagUtilsProvider.get(), new NdefOperations() {},
          new com.jalravo.driverapp.checkin.NxpCardReader(new nfc.card.ResponseStatusChecker(), new nfc.card.AesCrypto(new java.security.SecureRandom()), new NdefOperations() {})));
      nfcReaderControllerProvider = DoubleCheck.provider(() -> new common.NfcReaderController(
          java.util.Optional.ofNullable(android.nfc.NfcAdapter.getDefaultAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(appModule))), nfcTagUtilsProvider.get()));
      nfcCheckInTrackingProvider = DoubleCheck.provider(() -> new app.nfc.NfcAnalytics(analyticsTrackerProvider.get()));
      pickupActionsProvider = DoubleCheck.provider(() -> new app.alnovel.AlnoVelRepository(riderApiProvider.get(), dateTimeHelperProvider.get(), riderActionRepositoryProvider.get(),
          locationProviderProvider.get(), nfcReaderControllerProvider.get(), featureFlagStoreProvider.get(), nfcCheckInTrackingProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      selfHelpNavigatorProvider = () -> new app.selfhelp2.SelfHelpNavigator(supportProviderProvider.get(), appNavigatorProvider.get(), intentFactoryProvider.get());
      evtaNiaNavigationProvider = DoubleCheck.provider(() -> new app.evtania.EvtaNiaNavigationImpl());
      activityTrackerProvider = DoubleCheck.provider(() -> new app.util.ActivityTracker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule), evtaNiaNavigationProvider.get()));
      ixsafenProvider = () -> app.ixsafen.IxsafenProvider.INSTANCE.createClient(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
      ixsafenConfigBuilderProvider = () -> app.ixsafen.IxsafenProvider.INSTANCE.createConfigBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
      // One assisted factory per worker of this version, keyed by the worker's class name.
      hiltWorkerFactoryProvider = DoubleCheck.provider(() -> androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>>of(
          "com.jalravo.driverapp.workmanager.SyncWorker", () -> (androidx.hilt.work.WorkerAssistedFactory<SyncWorker>) (context, workerParameters) -> new SyncWorker(context, workerParameters, onCallPresenterProvider.get(), notificationCenterProvider.get()),
          "com.jalravo.driverapp.workmanager.SyncForegroundWorker", () -> (androidx.hilt.work.WorkerAssistedFactory<SyncForegroundWorker>) (context, workerParameters) -> new SyncForegroundWorker(context, workerParameters, onCallPresenterProvider.get(), notificationCenterProvider.get()),
          "com.jalravo.driverapp.photo.upload.worker.PhotoUploadWorker", () -> (androidx.hilt.work.WorkerAssistedFactory<com.jalravo.driverapp.photo.upload.worker.PhotoUploadWorker>) (context, workerParameters) -> new com.jalravo.driverapp.photo.upload.worker.PhotoUploadWorker(context, workerParameters, photoUploadProcessorProvider.get(), notificationCenterProvider.get()))));
    }

    @Override
    public app.logging2.LogcatLogger getLogcatLogger() {
      return logcatLoggerProvider.get();
    }

    @Override
    public app.notification2.NotificationCenter getNotificationCenter() {
      return notificationCenterProvider.get();
    }

    @Override
    public zalbetia.ZalbetiaSetup getZalbetiaSetup() {
      return zalbetiaSetupProvider.get();
    }

    @Override
    public com.jalravo.driverapp.DevFlagStore getDevFlagStore() {
      return featureFlagStoreProvider.get();
    }

    @Override
    public com.jalravo.driverapp.AppNavigator getAppNavigator() {
      return appNavigatorProvider.get();
    }

    @Override
    public security.devicecheck.DeviceSecurityStatus getDeviceSecurityStatus() {
      return (security.devicecheck.DeviceSecurityStatus) binding113Provider.get();
    }

    @Override
    public app.rider.GlobalInfoStore getGlobalInfoStore() {
      return globalInfoStoreProvider.get();
    }

    @Override
    public app.rider.LogoutController getLogoutController() {
      return logoutControllerImplProvider.get();
    }

    @Override
    public app.util.AppConfig getAppConfig() {
      return appConfigProvider.get();
    }

    @Override
    public app.analytics.AnalyticsHelper getAnalyticsHelper() {
      return analyticsHelperProvider.get();
    }

    @Override
    public com.jalravo.driverapp.DeviceInfo2 getDeviceInfo() {
      return deviceInfo2Provider.get();
    }

    @Override
    public logging3.LevelFilteringLogger getLevelFilteringLogger() {
      return levelFilteringLoggerProvider.get();
    }

    @Override
    public app.support.SupportProvider getSupportProvider() {
      return supportProviderProvider.get();
    }

    @Override
    public app.logging2.FirebaseLogger getFirebaseLogger() {
      return firebaseLoggerProvider.get();
    }

    @Override
    public androidx.hilt.work.HiltWorkerFactory getHiltWorkerFactory() {
      return hiltWorkerFactoryProvider.get();
    }

    @Override
    public com.jalravo.driverapp.feature.lockout.ui.SecurityCheckTracker getSecurityCheckTracker() {
      return securityCheckTrackerProvider.get();
    }

    @Override
    public app.tracing.LifecycleSpanObserver getLifecycleSpanObserver() {
      return app.di.LifecycleSpanObserverFactory.provideLifecycleSpanObserver(riderAttributesTrackerProvider.get());
    }

    @Override
    public driver.storage.RiderInfoStore getRiderInfoStore() {
      return riderInfoStoreProvider.get();
    }

    @Override
    public app.rider2.DeviceRegistrar getNotifier() {
      return deviceRegistrarProvider.get();
    }

    @Override
    public auth2.AuthRepository getTracker() {
      return authRepositoryProvider.get();
    }

    @Override
    public app.notification2.PushMessagingPresenter getBrazeHelper() {
      return pushMessagingPresenterProvider.get();
    }

    @Override
    public voip.call.CallMessageFilter getMessageFilter() {
      return callMessageFilterProvider.get();
    }

    @Override
    public com.jalravo.driverapp.OnCallServiceNavigator getRepository() {
      return serviceInteractorProvider.get();
    }

    @Override
    public footer.FooterContent getSessionStore() {
      return footerContentProvider.get();
    }

    private Provider<DebugSettingsStore> debugSettingsStoreProvider;

    private Provider<DebugSettingsStore> riderSettingsProvider;

    private Provider<AppEnvValuesImpl> appEnvValuesImplProvider;

    private Provider<DeviceInfoProvider> deviceInfoProviderProvider;

    private Provider<DeviceInfoProvider> deviceInfoSourceProvider;

    private Provider<RiderRepository> riderRepositoryProvider;

    private Provider<MultiPickupStackingTracker> fileStorageProvider;

    private Provider<ApiRequestBuildersImpl> apiRequestBuildersImplProvider;

    private Provider<DeepLinkHandler> riderAvailabilityStoreProvider;

    /**
     * This reference is passed to every SwitchingProvider so that its get() can reach back into
     * this component's fields.
     */
    private final AppComponentImpl component = this;

    // Cyclic bindings start as delegate factories; their delegates are set once the bindings they need exist.
    private void initialize() {
      sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 14));
      // riderSettingsProvider caches switch case 13, while debugSettingsStoreProvider holds the
      // same case uncached. get() on debugSettingsStoreProvider therefore never returns through
      // this cache.
      riderSettingsProvider = DoubleCheck.provider(debugSettingsStoreProvider = new SwitchingProvider<>(component, 13));
      // appEnvValuesProvider caches switch case 15, while appEnvValuesImplProvider keeps it bare.
      appEnvValuesProvider = DoubleCheck.provider(appEnvValuesImplProvider = new SwitchingProvider<>(component, 15));
      deviceInfoSourceProvider = DoubleCheck.provider(deviceInfoProviderProvider = new SwitchingProvider<>(component, 16));
      stringsProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 21));
      // Starts as an empty DelegateFactory so that bindings wrapped between here and its
      // setDelegate call further down can already hold a reference to it. Calling get() on it
      // before the delegate is set throws IllegalStateException, so nothing in this method may
      // resolve a rider repository before then.
      riderRepositoryProvider = new DelegateFactory<>();
      apiRequestBuildersImplProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 41));
      binding40Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 40));
      // This fills the riderRepositoryProvider placeholder. DelegateFactory.setDelegate throws
      // IllegalStateException if a delegate is already set, so this must stay the only call for
      // this field.
      DelegateFactory.setDelegate(riderRepositoryProvider, DoubleCheck.provider(new SwitchingProvider<>(component, 33)));
      binding75Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 75));
    }

    /**
     * Continues initialize and must run after it.
     */
    private void initialize2() {
      riderAvailabilityStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 89));
      binding102Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 102));
      binding104Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 104));
      binding105Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 105));
      binding103Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 103));
      binding101Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 101));
      binding107Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 107));
      binding110Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 110));
      // SingleCheck, so concurrent first calls may each build an instance.
      binding111Provider = SingleCheck.provider(new SwitchingProvider<>(component, 111));
      binding114Provider = DoubleCheck.provider(binding114UnscopedProvider = new SwitchingProvider<>(component, 114));
      binding113Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 113));
      binding116Provider = DoubleCheck.provider(binding116UnscopedProvider = new SwitchingProvider<>(component, 116));
      binding115Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 115));
      binding118Provider = DoubleCheck.provider(binding118UnscopedProvider = new SwitchingProvider<>(component, 118));
      fileStorageProvider = DoubleCheck.provider(fileStorageUnscopedProvider = new SwitchingProvider<>(component, 119));
      binding129Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 129));
      binding130Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 130));
      binding131Provider = DoubleCheck.provider(binding131UnscopedProvider = new SwitchingProvider<>(component, 131));
      binding132Provider = DoubleCheck.provider(binding132UnscopedProvider = new SwitchingProvider<>(component, 132));
      binding138Provider = DoubleCheck.provider(binding138UnscopedProvider = new SwitchingProvider<>(component, 138));
      // Not wrapped in any cache, so every get() runs switch case 149 again.
      binding149Provider = new SwitchingProvider<>(component, 149);
    }
    private Provider<app.profile.ProfileRepository> profileRepositoryProvider;

    // Creates the binding selected by this provider's id.
    private static final class SwitchingProvider<T> implements Provider<T> {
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
          case 13:
            return (T) new DebugSettingsStore((SharedPreferences) component.sharedPreferencesProvider.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 14:
            return (T) app.di.SharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule));
          case 15:
            return (T) new AppEnvValuesImpl(component.secureKeyStoreProvider.get());
          case 16:
            return (T) new DeviceInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                component.debugSettingsStoreProvider.get(), component.binding113Provider.get());
          case 21:
            return (T) new StringsImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 33:
            return (T) new RiderRepository(component.riderApiProvider.get(),
                component.riderInfoStoreProvider.get(),
                component.featureFlagStoreProvider.get());
          case 40:
            return (T) new app.profile.ProfileRepository(component.apiInterfaceImplProvider.get(), new app.profile.ApiMapper(),
                component.riderInfoStoreProvider.get(), new app.rider.TimedCache<>(component.dateTimeHelperProvider.get()),
                component.featureFlagStoreProvider.get());
          case 41:
            return (T) new ApiRequestBuildersImpl(component.locationProviderProvider.get(), new device.AudioStatus(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)),
                component.batteryMonitorProvider.get(), component.appInfoProvider.get(), component.riderActionStorageProvider.get(),
                new app.util.SuspiciousAppDetector(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), component.featureFlagStoreProvider.get(), component.featureConfigurationsProvider.get()),
                new app.geofence.DeviceLocationMapper());
          case 75:
            // ChatRepository is the interface; FeatureModule gives its implementation.
            return (T) app.di.ChatFactory.provideChat(component.featureModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), component.gsonProvider.get(),
                component.riderApiProvider.get(), component.riderInfoStoreProvider.get(), component.featureFlagStoreProvider.get());
          case 89:
            return (T) new DeepLinkHandler(component.appNavigatorProvider.get(), component.analyticsHelperProvider.get());
          default:
            // An id with no case is a wiring error rather than a runtime condition.
            // This explicit throw fires whether or not assertions are enabled, and the
            // error carries the offending id.
            throw new AssertionError(id);
        }
      }
      private final AppComponentImpl component;

      SwitchingProvider(AppComponentImpl component, int id) {
        this.component = component;
        this.id = id;
      }

      // Ids are grouped by hundreds, each group built by its own factory method.
      @Override
      public T get() {
        // Integer division picks the factory method: id 137 gives 1 and goes to create2,
        // id 42 gives 0 and goes to create. Java division truncates toward zero, so a
        // negative id such as -5 also gives 0 and goes to create. Any id of 200 or more,
        // such as 250, gives 2 and ends in the AssertionError below.
        switch (id / 100) {
          case 0:
            return createInstance();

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
          case 101:
            // Every dependency is resolved through its own accessor at the moment this
            // object is built. Whether two consumers share one TelemetryRepository or
            // SessionStore depends on those accessors, not on this case.
            return (T) app.di.TelemetrySchedulerFactory.provideTelemetryScheduler(component.telemetryModule,
                component.featureFlagStoreProvider.get(),
                (app.telemetry.TelemetryRepository) component.binding102Provider.get(),
                component.featureConfigurationsProvider.get(),
                component.onCallLocationServiceProvider.get(),
                component.batteryMonitorProvider.get(),
                component.riderActionRepositoryProvider.get(),
                new app.telemetry.TelemetryRequestMapper(component.riderInfoStoreProvider.get(), app.di.ClientFactory2.provideClient(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule))),
                (app.telemetry.TelemetryReporter) component.binding103Provider.get(),
                (io.reactivex.rxjava3.core.Scheduler) component.binding105Provider.get());

          case 102:
            return (T) app.di.TelemetryRepositoryFactory.provideTelemetryRepository(component.telemetryModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), component.featureConfigurationsProvider.get());

          case 103:
            return (T) app.di.TelemetryReporterFactory.provideTelemetryReporter(component.telemetryModule,
                (app.telemetry.TelemetryRepository) component.binding102Provider.get(),
                component.featureConfigurationsProvider.get(),
                (telemetry.api.TelemetryApi) component.binding104Provider.get(),
                new app.telemetry.TelemetryRequestMapper(component.riderInfoStoreProvider.get(), app.di.ClientFactory2.provideClient(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule))),
                (io.reactivex.rxjava3.core.Scheduler) component.binding105Provider.get(),
                component.batteryMonitorProvider.get(),
                component.riderActionRepositoryProvider.get());

          case 104:
            // Base URL and network client are resolved when the API service is built.
            // Changing either accessor changes every API service created afterwards.
            return (T) app.di.TelemetryApiFactory.provideTelemetryApi(component.networkModule,
                component.httpUrlProvider.get(), DoubleCheck.lazy(component.apiClientProvider),
                component.gsonConverterFactoryProvider.get());

          case 105:
            // Takes only the telemetry module and pulls no other provider, so building
            // it never triggers other bindings.
            return (T) app.di.TelemetryWorkSchedulerFactory.provideTelemetryWorkScheduler(component.telemetryModule);
          case 107:
            return (T) new GeofenceRepository(
                (LocationProvider) component.locationProviderProvider.get(),
                component.riderActionRepositoryProvider.get(),
                (FeatureConfigurations) component.featureConfigurationsProvider.get()
            );

          case 110:
            // Reads the same Moshi provider that CollectedOrdersHolderImpl (id 160)
            // uses. A change to that binding affects how both serialize their data.
            return (T) new CyriRenRepository(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                (com.squareup.moshi.Moshi) component.moshiProvider.get()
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
                    component.dateTimeHelperProvider.get(),
                    (SchedulerProvider) component.schedulersProvider.get());
              }

            };

          case 113:
            return (T) new DeviceSecurityMonitor(
                (DeviceSignalListener) component.binding114Provider.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
            );

          case 114:
            // The provider itself is passed, not an instance from get().
            // DeviceSignalTracker therefore fetches the analytics tracker only when it
            // asks for one, unlike the trackers in cases 116 to 119 that receive an
            // instance at construction.
            return (T) new DeviceSignalTracker(() -> component.analyticsTrackerProvider.get());

          case 115:
            return (T) new SurveyControllerImpl(
                (SurveyEventLogger) component.binding116Provider.get(),
                new SurveyInterceptBridge(),
                new SurveyFormController(),
                app.di.CoroutineScopeFactory.provideCoroutineScope(component.coroutineScopeModule)
            );

          case 116:
            return (T) new SurveyEventLoggerImpl(
                (AnalyticsTracker) component.analyticsTrackerProvider.get());

          case 118:
            return (T) new AtRestaurantStackingTracker(
                (AnalyticsTracker) component.analyticsTrackerProvider.get(),
                component.featureFlagStoreProvider.get()
            );

          case 119:
            return (T) new MultiPickupStackingTracker(
                (AnalyticsTracker) component.analyticsTrackerProvider.get());

          case 129:
            return (T) new ClusterGeometrySubject();

          case 130:
            // A new ClusterGeometryMapper is made for each repository, with no shared
            // mapper instance.
            return (T) new ClusterGeometryRepository(
                (RiderInfoStore) component.riderInfoStoreProvider.get(),
                (RiderApi) component.riderApiProvider.get(),
                new ClusterGeometryMapper(),
                (SchedulerProvider) component.schedulersProvider.get(),
                component.featureFlagStoreProvider.get()
            );

          case 131:
            return (T) new IdentityVerificationTracker(
                (AnalyticsTracker) component.analyticsTrackerProvider.get());

          case 132:
            return (T) new HomeFeedTracker(
                (AnalyticsTracker) component.analyticsTrackerProvider.get(),
                (EventPropertiesSource) component.eventPropertiesSourceProvider.get()
            );

          case 138:
            return (T) new PasskeyTracker(
                (AnalyticsTracker) component.analyticsTrackerProvider.get());

          case 149:
            return (T) app.di.HelpCenterProviderFactory.provideHelpCenterProvider(component.networkModule);

          // Ids from 179 to 199 pass the group check in get() but have no case, so they
          // fail here with the id in the message.
          default:
            throw new AssertionError(id);

        }

      }
    }

    private Provider<com.lyft.kronos.KronosClock> obdaDexProvider;

    private Provider<app.delivery.flow.AssignmentMapper> assignmentMapperProvider;

    private Provider<com.datadog.android.log.Logger> datadogLoggerProvider;

    private Provider<app.rider.SyncMapper> syncMapperProvider;

    private Provider<app.rider.SyncController> syncControllerProvider;

    private Provider<androidx.datastore.core.DataStore<app.alrorex.SelneDex>> selneDexStoreProvider;

    private Provider<app.selfhelp.SelfHelpRepository> selfHelpRepositoryProvider;

    private Provider<app.rider2.DeliveryApi> deliveryApiProvider;

    private Provider<app.logging2.RiderAttributesTracker> riderAttributesTrackerProvider;

    private Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private Provider<com.jalravo.driverapp.feature.chat.ChatPushRegistrar> chatPushRegistrarProvider;

    private Provider<app.notification2.ChatNotificationPresenter> chatNotificationPresenterProvider;

    // The transit host's navigation (which activity is the host), and the foreground-screen tracker that reads it: one
    // per app, built when the notification centre is first read (the start-up initializer), before any activity starts.
    private Provider<app.evtania.EvtaNiaNavigation> evtaNiaNavigationProvider;

    private Provider<app.rider.ConnectivityFlags> activityTrackerProvider;

    private Provider<app.selfhelp.SelfHelpUseCase> selfHelpUseCaseProvider;

    private Provider<app.geofence.RouteLegSource> routeLegSourceProvider;

    private Provider<app.rider.ExternalUrlProvider> externalUrlProviderProvider;

    private Provider<data.passkey.PasskeyStore> passkeyStoreProvider;

    private Provider<androidx.credentials.CredentialManager> credentialManagerProvider;

    private Provider<com.jalravo.driverapp.passkey.feature.PasskeyCredentialProvider> passkeyCredentialProviderProvider;

    private Provider<app.passkey.PasskeyFeatureImpl> passkeyFeatureImplProvider;

    private Provider<com.jalravo.driverapp.passkey.feature.PasskeyCreationService> passkeyCreationServiceProvider;

    private Provider<app.voip.VoipNotificationChannels> voipNotificationChannelsProvider;

    private Provider<app.geofence.OnCallLocationService> onCallLocationServiceProvider;

    private Provider<calendarsync.CalendarStatusProvider> calendarStatusProviderProvider;

    private Provider<app.invoices.InvoicesRepository> invoicesRepositoryProvider;

    private Provider<app.tax.documents.BelmeMexRepository> belmeMexRepositoryProvider;

    private Provider<app.call.CallButtonsProvider> callButtonsProviderProvider;

    private Provider<app.voip.notification.CallInviteNotifier> callInviteNotifierProvider;

    private Provider<app.call.PermissionStateHandler> permissionStateHandlerProvider;

    private Provider<app.call.UnexpectedErrorStateHandler> unexpectedErrorStateHandlerProvider;

    private Provider<relation.RelationParams> relationParamsProvider;

    private Provider<app.identity.RiderIdentityRepository> riderIdentityRepositoryProvider;


    private Provider<ValidationListener> timeZoneProvider;

    private Provider<app.rider.CountryCodeProvider> countryProvider;

    private Provider<EarningsEvents> jsonAdapterProvider;

  }

  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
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
      // Each build() makes a new retained component; only the app component is shared.
      return new CheckinComponentImpl(componentImpl, module);
    }
  }

  /**
   * The retained component: one per activity across configuration changes. It hands out activity
   * component builders and keeps the retained lifecycle, which is made once per component.
   */
  private static final class CheckinComponentImpl extends CommonComponentBase {
    private final AppComponentImpl appComponentImpl;

    private final CheckinComponentImpl self = this;

    private final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    private CheckinComponentImpl(AppComponentImpl appComponentImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(appComponentImpl, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }
  }

  /**
   * Injects services: the service exists first, then its fields are set.
   */
  private static final class ServiceInjector extends NotificationServiceBase {
    private final AppComponentImpl appComponentImpl;

    private ServiceInjector(AppComponentImpl appComponentImpl, Service service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void injectOnCallService(com.jalravo.driverapp.service.OnCallService service) {
      injectOnCallService2(service);
    }

    @Override
    public void inject(com.jalravo.driverapp.voip.feature.notification.VoipCallService service) {
      injectVoipCallService(service);
    }

    private com.jalravo.driverapp.service.OnCallService injectOnCallService2(com.jalravo.driverapp.service.OnCallService instance) {
      com.jalravo.driverapp.service.OnCallServiceMembersInjector.injectFirstDependency(
          instance,
          appComponentImpl.notificationCenterProvider.get());
      com.jalravo.driverapp.service.OnCallServiceMembersInjector.injectSecondDependency(
          instance,
          appComponentImpl.onCallPresenterProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.voip.feature.notification.VoipCallService injectVoipCallService(com.jalravo.driverapp.voip.feature.notification.VoipCallService instance) {
      instance.voipCallProvider = appComponentImpl.voipCallService2Provider.get();
      instance.notificationsManager = appComponentImpl.notificationCenterProvider.get();
      return instance;
    }
  }

  /**
   * A builder for one view-model component. It collects the saved state handle and the lifecycle
   * dependencies, and it is tied to one app component and one checkin parent.
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle dependencies;
    private final AppComponentImpl appComponentImpl;
    private final CheckinComponentImpl parent;

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
      // Both fields stay null until savedStateHandle() and viewModelLifecycle() are called. They are checked in this order,
      // so a missing handle is reported before a missing lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(dependencies, ViewModelLifecycle.class);
      // A new AnalyticsDatabaseProvider is created on every build, so each view-model
      // component has its own provider; the analytics events view model's database comes from it.
      // Calling build twice on one builder gives two components that share the same handle
      // and dependencies.
      return new ViewModelComponentImpl(appComponentImpl, parent, new AnalyticsDatabaseProvider(),
          savedStateHandle, dependencies);
    }

    /**
     * This returns this for chaining. A second call replaces the earlier handle.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * This returns this for chaining. A second call replaces the earlier lifecycle.
     */
    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.dependencies = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    private ViewModelComponentBuilder(AppComponentImpl appComponentImpl,
        CheckinComponentImpl checkinComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parent = checkinComponentImpl;
    }
  }

  /**
   * The view-model component: one per view model, under the retained component. Its map gives,
   * for each view model a screen asks Hilt for, a provider that builds it with this version's
   * constructor; app-level dependencies come from the app component's providers.
   */
  private static final class ViewModelComponentImpl extends GenericComponentBase {
    private final AppComponentImpl appComponentImpl;

    private final CheckinComponentImpl checkinComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private final com.jalravo.analytics.browser.view.AnalyticsDatabaseProvider analyticsDatabaseProvider;

    private final SavedStateHandle savedStateHandle;

    private Provider<settings.AccountDeletionViewModel> accountDeletionViewModelProvider;

    private Provider<app.manualreview.AccountTypePresenter> accountTypePresenterProvider;

    private Provider<com.jalravo.driverapp.acknowledgements.AcknowledgementsViewModel> acknowledgementsViewModelProvider;

    private Provider<subcontractor.SubcontractorAdditionWebViewModel> subcontractorAdditionWebViewModelProvider;

    private Provider<com.jalravo.driverapp.ui.AgeRestrictedProductsViewModel> ageRestrictedProductsViewModelProvider;

    private Provider<com.jalravo.analytics.browser.view.AnalyticsEventsViewModel> analyticsEventsViewModelProvider;

    private Provider<app.backstage.AnalyticsDebugPresenter> analyticsDebugPresenterProvider;

    private Provider<app.backstage.DebugOverridesViewModel> debugOverridesViewModelProvider;

    private Provider<app.planner.state.WorkdayViewModel> workdayViewModelProvider;

    private Provider<app.planner.state.BookingEditorViewModel> bookingEditorViewModelProvider;

    private Provider<app.planner.state.BookingOverviewViewModel> bookingOverviewViewModelProvider;

    private Provider<app.photo.confirm.SelfHelpReceiptViewModel> selfHelpReceiptViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.chat.ChatViewModel> chatViewModelProvider;

    private Provider<app.checklist.phone.ChecklistPhoneViewModel> checklistPhoneViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel> validateCodeViewModelProvider;

    private Provider<app.photo.confirm.CameraPermissionViewModel> cameraPermissionViewModelProvider;

    private Provider<app.checkin.nfc.AlnoVelViewModel> alnoVelViewModelProvider;

    private Provider<app.checkin.nfc.CollectPickupViewModel> collectPickupViewModelProvider;

    private Provider<app.manualreview.SelfieCheckPresenter> selfieCheckPresenterProvider;

    private Provider<app.rebound2.ReboundViewModel> reboundViewModelProvider;

    private Provider<subcontractor.SubcontractorCreateViewModel> subcontractorCreateViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.tax.dac7.view.Dac7ViewModel> dac7ViewModelProvider;

    private Provider<app.backstage.DangerZoneViewModel> dangerZoneViewModelProvider;

    private Provider<app.backstage.BackstageMenuPresenter> backstageMenuPresenterProvider;

    private Provider<app.delivery.action.DeliverOrderViewModel> deliverOrderViewModelProvider;

    private Provider<app.delivery.action.RiderActionViewModel> riderActionViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.directions.ui.DirectionsViewModel> directionsViewModelProvider;

    private Provider<app.backstage.ExperimentalFeaturesPresenter> experimentalFeaturesPresenterProvider;

    private Provider<app.checkin.nfc.GoToCustomerViewModel> goToCustomerViewModelProvider;

    private Provider<app.checkin.nfc.GoToRestaurantViewModel> goToRestaurantViewModelProvider;

    private Provider<app.checkin.nfc.AlnoVelPromptViewModel> alnoVelPromptViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerViewModel> imagePickerViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraViewModel> garvaTraViewModelProvider;

    private Provider<app.garvatra.menu.RiderSupportSectionProvider> riderSupportSectionProviderProvider;

    private Provider<app.garvatra.menu.SelfHelpMenuBuilder> selfHelpMenuBuilderProvider;

    private Provider<app.garvatra.menu.AboutSectionProvider> aboutSectionProviderProvider;

    private Provider<com.jalravo.driverapp.evtania.feature.inflight.InflightViewModel> inflightViewModelProvider;

    private Provider<app.earnings.invoice.InvoiceDetailsViewModel> invoiceDetailsViewModelProvider;

    private Provider<app.splash.StartupViewModel> startupViewModelProvider;

    private Provider<selfhelp.welrevia.WelreViaViewModel> welreViaViewModelProvider;

    private Provider<app.selfhelp.leaveorder.LeaveOrderViewModel> leaveOrderViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.lockout.ui.LockoutViewModel> lockoutViewModelProvider;

    private Provider<app.apilog.session.ApiLogDetailViewModel> apiLogDetailViewModelProvider;

    private Provider<app.apilog.session.ApiLogSessionViewModel> apiLogSessionViewModelProvider;

    private Provider<login.LoginViewModel> loginViewModelProvider;

    private Provider<app.apilog.session.ApiLogSessionsViewModel> apiLogSessionsViewModelProvider;

    private Provider<app.manualreview.ManualReviewCompletedPresenter> manualReviewCompletedPresenterProvider;

    private Provider<app.manualreview.ManualReviewRequestPresenter> manualReviewRequestPresenterProvider;

    private Provider<app.manualreview.ManualReviewCameraScreen> manualReviewCameraScreenProvider;

    private Provider<app.manualreview.ManualReviewUploadViewModel> manualReviewUploadViewModelProvider;

    private Provider<settings.MapSettingsViewModel> mapSettingsViewModelProvider;

    private Provider<app.checkin.nfc.RideActionDrawerPresenter> rideActionDrawerPresenterProvider;

    private Provider<app.checkin.nfc.NewOrderViewModel> newOrderViewModelProvider;

    private Provider<app.manualreview.IxsafenIdentityCheckViewModel> ixsafenIdentityCheckViewModelProvider;

    private Provider<login.PasscodeViewModel> passcodeViewModelProvider;

    private Provider<app.passkey.creation.PasskeyViewModel> passkeyViewModelProvider;

    private Provider<app.passkey.creation.PasskeyDialogViewModel> passkeyDialogViewModelProvider;

    private Provider<app.passkey.creation.PasskeyCreationConfirmationScreen> passkeyCreationConfirmationScreenProvider;

    private Provider<login.PasskeyLoginViewModel> passkeyLoginViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkViewModel> rightToWorkViewModelProvider;

    private Provider<app.rebound2.ReboundPresenter> reboundPresenterProvider;

    private Provider<app.selfhelp.leaveorder.SelfHelpMoreDetailsActionViewModel> selfHelpMoreDetailsActionViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.settings.ui.SettingsViewModel> settingsViewModelProvider;

    private Provider<subcontractor.SubcontractorFinishViewModel> subcontractorFinishViewModelProvider;

    private Provider<subcontractor.SubcontractorViewModel> subcontractorViewModelProvider;

    private Provider<subcontractor.substitute.zalmerix.SubstituteZalmeRixViewModel> substituteZalmeRixViewModelProvider;

    private Provider<app.photo.confirm.TakePhotoViewModel> takePhotoViewModelProvider;

    private Provider<app.checkin.nfc.EvtaNiaViewModel> evtaNiaViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel2> validateCodeViewModel2Provider;

    private Provider<app.photo.confirm.ConfirmPhotoViewModel> confirmPhotoViewModelProvider;

    private Provider<relation.VoipCallViewModel> voipCallViewModelProvider;

    private Provider<app.backstage.WebViewDebugPresenter> webViewDebugPresenterProvider;

    private Provider<login.LoginWelcomeViewModel> loginWelcomeViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.zonepicker.ZonePickerViewModel> zonePickerViewModelProvider;

    private Provider<app.earnings.invoice.InvoiceDetailViewModel> invoiceDetailViewModelProvider;

    private Provider<app.checkin.nfc.ReceiptScanViewModel> receiptScanViewModelProvider;

    private Provider<cydevan.SubcontractorEndingViewModel> subcontractorEndingViewModelProvider;

    private Provider<com.jalravo.driverapp.ui.GarvaTraViewModel> careGarvaTraViewModelProvider;

    private Provider<app.selfhelp.leaveorder.WelreViaViewModel> leaveOrderWelreViaViewModelProvider;

    private Provider<app.selfhelp.leaveorder.PhotoCaptureViewModel> photoCaptureViewModelProvider;

    private Provider<com.jalravo.driverapp.evtania.feature.atrestaurant.v2.AtRestaurantViewModel> atRestaurantViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.invoices.presenter.InvoiceListViewModel> invoiceListViewModelProvider;

    private ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        CheckinComponentImpl checkinComponentImpl, com.jalravo.analytics.browser.view.AnalyticsDatabaseProvider analyticsDatabaseProvider,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.appComponentImpl = appComponentImpl;
      this.checkinComponentImpl = checkinComponentImpl;
      this.analyticsDatabaseProvider = analyticsDatabaseProvider;
      this.savedStateHandle = savedStateHandle;
      initialize();
    }

    private void initialize() {
      this.accountDeletionViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 0);
      this.accountTypePresenterProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 1);
      this.acknowledgementsViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 2);
      this.subcontractorAdditionWebViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 3);
      this.ageRestrictedProductsViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 4);
      this.analyticsEventsViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 5);
      this.analyticsDebugPresenterProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 6);
      this.debugOverridesViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 7);
      this.workdayViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 8);
      this.bookingEditorViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 9);
      this.bookingOverviewViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 10);
      this.selfHelpReceiptViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 11);
      this.chatViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 12);
      this.checklistPhoneViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 13);
      this.validateCodeViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 14);
      this.cameraPermissionViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 15);
      this.alnoVelViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 16);
      this.collectPickupViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 17);
      this.selfieCheckPresenterProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 18);
      this.reboundViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 19);
      this.subcontractorCreateViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 20);
      this.dac7ViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 21);
      this.dangerZoneViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 22);
      this.backstageMenuPresenterProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 23);
      this.deliverOrderViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 24);
      this.riderActionViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 25);
      this.directionsViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 26);
      this.experimentalFeaturesPresenterProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 27);
      this.goToCustomerViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 28);
      this.goToRestaurantViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 29);
      this.alnoVelPromptViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 30);
      this.imagePickerViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 31);
      this.garvaTraViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 32);
      this.riderSupportSectionProviderProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 33);
      this.selfHelpMenuBuilderProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 34);
      this.aboutSectionProviderProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 35);
      this.inflightViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 36);
      this.invoiceDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 37);
      this.startupViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 38);
      this.welreViaViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 39);
      this.leaveOrderViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 40);
      this.lockoutViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 41);
      this.apiLogDetailViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 42);
      this.apiLogSessionViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 43);
      this.loginViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 44);
      this.apiLogSessionsViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 45);
      this.manualReviewCompletedPresenterProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 46);
      this.manualReviewRequestPresenterProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 47);
      this.manualReviewCameraScreenProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 48);
      this.manualReviewUploadViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 49);
      this.mapSettingsViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 50);
      this.rideActionDrawerPresenterProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 51);
      this.newOrderViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 52);
      this.ixsafenIdentityCheckViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 53);
      this.passcodeViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 54);
      this.passkeyViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 55);
      this.passkeyDialogViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 56);
      this.passkeyCreationConfirmationScreenProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 57);
      this.passkeyLoginViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 58);
      this.rightToWorkViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 59);
      this.reboundPresenterProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 60);
      this.selfHelpMoreDetailsActionViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 61);
      this.settingsViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 62);
      this.subcontractorFinishViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 63);
      this.subcontractorViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 64);
      this.substituteZalmeRixViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 65);
      this.takePhotoViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 66);
      this.evtaNiaViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 67);
      this.validateCodeViewModel2Provider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 68);
      this.confirmPhotoViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 69);
      this.voipCallViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 70);
      this.webViewDebugPresenterProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 71);
      this.loginWelcomeViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 72);
      this.zonePickerViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 73);
      this.invoiceDetailViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 74);
      this.receiptScanViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 75);
      this.subcontractorEndingViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 76);
      this.careGarvaTraViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 77);
      this.leaveOrderWelreViaViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 78);
      this.photoCaptureViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 79);
      this.atRestaurantViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 80);
      this.invoiceListViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 81);
    }

    // Providers of every view model, keyed by its class name (Hilt's lazy class keys).
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.of(dagger.internal.MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(79)
          .put(ClassNameKeys.accountDeletionViewModel, (javax.inject.Provider) accountDeletionViewModelProvider)
          .put(ClassNameKeys.accountTypePresenter, (javax.inject.Provider) accountTypePresenterProvider)
          .put(ClassNameKeys.acknowledgementsViewModel, (javax.inject.Provider) acknowledgementsViewModelProvider)
          .put(ClassNameKeys.subcontractorAdditionWebViewModel, (javax.inject.Provider) subcontractorAdditionWebViewModelProvider)
          .put(ClassNameKeys.ageRestrictedProductsViewModel, (javax.inject.Provider) ageRestrictedProductsViewModelProvider)
          .put(ClassNameKeys.analyticsEventsViewModel, (javax.inject.Provider) analyticsEventsViewModelProvider)
          .put(ClassNameKeys.analyticsDebugPresenter, (javax.inject.Provider) analyticsDebugPresenterProvider)
          .put(ClassNameKeys.debugOverridesViewModel, (javax.inject.Provider) debugOverridesViewModelProvider)
          .put(ClassNameKeys.workdayViewModel, (javax.inject.Provider) workdayViewModelProvider)
          .put(ClassNameKeys.bookingEditorViewModel, (javax.inject.Provider) bookingEditorViewModelProvider)
          .put(ClassNameKeys.bookingOverviewViewModel, (javax.inject.Provider) bookingOverviewViewModelProvider)
          .put(ClassNameKeys.selfHelpReceiptViewModel, (javax.inject.Provider) selfHelpReceiptViewModelProvider)
          .put(ClassNameKeys.chatViewModel, (javax.inject.Provider) chatViewModelProvider)
          .put(ClassNameKeys.checklistPhoneViewModel, (javax.inject.Provider) checklistPhoneViewModelProvider)
          .put(ClassNameKeys.validateCodeViewModel, (javax.inject.Provider) validateCodeViewModelProvider)
          .put(ClassNameKeys.cameraPermissionViewModel, (javax.inject.Provider) cameraPermissionViewModelProvider)
          .put(ClassNameKeys.alnoVelViewModel, (javax.inject.Provider) alnoVelViewModelProvider)
          .put(ClassNameKeys.collectPickupViewModel, (javax.inject.Provider) collectPickupViewModelProvider)
          .put(ClassNameKeys.selfieCheckPresenter, (javax.inject.Provider) selfieCheckPresenterProvider)
          .put(ClassNameKeys.reboundViewModel, (javax.inject.Provider) reboundViewModelProvider)
          .put(ClassNameKeys.subcontractorCreateViewModel, (javax.inject.Provider) subcontractorCreateViewModelProvider)
          .put(ClassNameKeys.dac7ViewModel, (javax.inject.Provider) dac7ViewModelProvider)
          .put(ClassNameKeys.dangerZoneViewModel, (javax.inject.Provider) dangerZoneViewModelProvider)
          .put(ClassNameKeys.backstageMenuPresenter, (javax.inject.Provider) backstageMenuPresenterProvider)
          .put(ClassNameKeys.deliverOrderViewModel, (javax.inject.Provider) deliverOrderViewModelProvider)
          .put(ClassNameKeys.riderActionViewModel, (javax.inject.Provider) riderActionViewModelProvider)
          .put(ClassNameKeys.directionsViewModel, (javax.inject.Provider) directionsViewModelProvider)
          .put(ClassNameKeys.experimentalFeaturesPresenter, (javax.inject.Provider) experimentalFeaturesPresenterProvider)
          .put(ClassNameKeys.goToCustomerViewModel, (javax.inject.Provider) goToCustomerViewModelProvider)
          .put(ClassNameKeys.goToRestaurantViewModel, (javax.inject.Provider) goToRestaurantViewModelProvider)
          .put(ClassNameKeys.alnoVelPromptViewModel, (javax.inject.Provider) alnoVelPromptViewModelProvider)
          .put(ClassNameKeys.imagePickerViewModel, (javax.inject.Provider) imagePickerViewModelProvider)
          .put(ClassNameKeys.garvaTraViewModel, (javax.inject.Provider) garvaTraViewModelProvider)
          .put(ClassNameKeys.inflightViewModel, (javax.inject.Provider) inflightViewModelProvider)
          .put(ClassNameKeys.invoiceDetailsViewModel, (javax.inject.Provider) invoiceDetailsViewModelProvider)
          .put(ClassNameKeys.startupViewModel, (javax.inject.Provider) startupViewModelProvider)
          .put(ClassNameKeys.welreViaViewModel, (javax.inject.Provider) welreViaViewModelProvider)
          .put(ClassNameKeys.leaveOrderViewModel, (javax.inject.Provider) leaveOrderViewModelProvider)
          .put(ClassNameKeys.lockoutViewModel, (javax.inject.Provider) lockoutViewModelProvider)
          .put(ClassNameKeys.apiLogDetailViewModel, (javax.inject.Provider) apiLogDetailViewModelProvider)
          .put(ClassNameKeys.apiLogSessionViewModel, (javax.inject.Provider) apiLogSessionViewModelProvider)
          .put(ClassNameKeys.loginViewModel, (javax.inject.Provider) loginViewModelProvider)
          .put(ClassNameKeys.apiLogSessionsViewModel, (javax.inject.Provider) apiLogSessionsViewModelProvider)
          .put(ClassNameKeys.manualReviewCompletedPresenter, (javax.inject.Provider) manualReviewCompletedPresenterProvider)
          .put(ClassNameKeys.manualReviewRequestPresenter, (javax.inject.Provider) manualReviewRequestPresenterProvider)
          .put(ClassNameKeys.manualReviewCameraScreen, (javax.inject.Provider) manualReviewCameraScreenProvider)
          .put(ClassNameKeys.manualReviewUploadViewModel, (javax.inject.Provider) manualReviewUploadViewModelProvider)
          .put(ClassNameKeys.mapSettingsViewModel, (javax.inject.Provider) mapSettingsViewModelProvider)
          .put(ClassNameKeys.rideActionDrawerPresenter, (javax.inject.Provider) rideActionDrawerPresenterProvider)
          .put(ClassNameKeys.newOrderViewModel, (javax.inject.Provider) newOrderViewModelProvider)
          .put(ClassNameKeys.ixsafenIdentityCheckViewModel, (javax.inject.Provider) ixsafenIdentityCheckViewModelProvider)
          .put(ClassNameKeys.passcodeViewModel, (javax.inject.Provider) passcodeViewModelProvider)
          .put(ClassNameKeys.passkeyViewModel, (javax.inject.Provider) passkeyViewModelProvider)
          .put(ClassNameKeys.passkeyDialogViewModel, (javax.inject.Provider) passkeyDialogViewModelProvider)
          .put(ClassNameKeys.passkeyCreationConfirmationScreen, (javax.inject.Provider) passkeyCreationConfirmationScreenProvider)
          .put(ClassNameKeys.passkeyLoginViewModel, (javax.inject.Provider) passkeyLoginViewModelProvider)
          .put(ClassNameKeys.rightToWorkViewModel, (javax.inject.Provider) rightToWorkViewModelProvider)
          .put(ClassNameKeys.reboundPresenter, (javax.inject.Provider) reboundPresenterProvider)
          .put(ClassNameKeys.selfHelpMoreDetailsActionViewModel, (javax.inject.Provider) selfHelpMoreDetailsActionViewModelProvider)
          .put(ClassNameKeys.settingsViewModel, (javax.inject.Provider) settingsViewModelProvider)
          .put(ClassNameKeys.subcontractorFinishViewModel, (javax.inject.Provider) subcontractorFinishViewModelProvider)
          .put(ClassNameKeys.subcontractorViewModel, (javax.inject.Provider) subcontractorViewModelProvider)
          .put(ClassNameKeys.substituteZalmeRixViewModel, (javax.inject.Provider) substituteZalmeRixViewModelProvider)
          .put(ClassNameKeys.takePhotoViewModel, (javax.inject.Provider) takePhotoViewModelProvider)
          .put(ClassNameKeys.evtaNiaViewModel, (javax.inject.Provider) evtaNiaViewModelProvider)
          .put(ClassNameKeys.validateCodeViewModel2, (javax.inject.Provider) validateCodeViewModel2Provider)
          .put(ClassNameKeys.confirmPhotoViewModel, (javax.inject.Provider) confirmPhotoViewModelProvider)
          .put(ClassNameKeys.voipCallViewModel, (javax.inject.Provider) voipCallViewModelProvider)
          .put(ClassNameKeys.webViewDebugPresenter, (javax.inject.Provider) webViewDebugPresenterProvider)
          .put(ClassNameKeys.loginWelcomeViewModel, (javax.inject.Provider) loginWelcomeViewModelProvider)
          .put(ClassNameKeys.zonePickerViewModel, (javax.inject.Provider) zonePickerViewModelProvider)
          .put(ClassNameKeys.invoiceDetailViewModel, (javax.inject.Provider) invoiceDetailViewModelProvider)
          .put(ClassNameKeys.receiptScanViewModel, (javax.inject.Provider) receiptScanViewModelProvider)
          .put(ClassNameKeys.subcontractorEndingViewModel, (javax.inject.Provider) subcontractorEndingViewModelProvider)
          .put(ClassNameKeys.careGarvaTraViewModel, (javax.inject.Provider) careGarvaTraViewModelProvider)
          .put(ClassNameKeys.leaveOrderWelreViaViewModel, (javax.inject.Provider) leaveOrderWelreViaViewModelProvider)
          .put(ClassNameKeys.photoCaptureViewModel, (javax.inject.Provider) photoCaptureViewModelProvider)
          .put(ClassNameKeys.atRestaurantViewModel, (javax.inject.Provider) atRestaurantViewModelProvider)
          .put(ClassNameKeys.invoiceListViewModel, (javax.inject.Provider) invoiceListViewModelProvider)
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return java.util.Collections.emptyMap();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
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
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // settings.AccountDeletionViewModel
          return (T) new settings.AccountDeletionViewModel(
                  appComponentImpl.accountDeletionRepositoryProvider.get(),
                  new com.jalravo.driverapp.error.ErrorConverter(
                      new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                          appComponentImpl.logoutControllerProvider.get(),
                          appComponentImpl.stringsProvider.get())),
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get(),
                  new com.jalravo.driverapp.feature.settings.ui.DateValidator(),
                  appComponentImpl.accountDeletionListenerProvider.get());

          case 1: // app.manualreview.AccountTypePresenter
          return (T) new app.manualreview.AccountTypePresenter(
                  new app.zalmerix.state.AccountTypeStateFactory(
                      appComponentImpl.stringsProvider.get()),
                  appComponentImpl.identityCheckTrackerProvider.get());

          case 2: // com.jalravo.driverapp.acknowledgements.AcknowledgementsViewModel
          return (T) new com.jalravo.driverapp.acknowledgements.AcknowledgementsViewModel(
                  dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                      appComponentImpl.appModule));

          case 3: // subcontractor.SubcontractorAdditionWebViewModel
          return (T) new subcontractor.SubcontractorAdditionWebViewModel(
                  new app.subcontractor.navigation.SubcontractorNavigation(),
                  appComponentImpl.commonWebViewDataProviderProvider.get(),
                  appComponentImpl.appConfigProvider.get(),
                  appComponentImpl.stringsProvider.get());

          case 4: // com.jalravo.driverapp.ui.AgeRestrictedProductsViewModel
          return (T) new com.jalravo.driverapp.ui.AgeRestrictedProductsViewModel(
                  appComponentImpl.commonWebViewDataProviderProvider.get());

          case 5: // com.jalravo.analytics.browser.view.AnalyticsEventsViewModel
          return (T) new com.jalravo.analytics.browser.view.AnalyticsEventsViewModel(
                  appComponentImpl.analyticsProviderProvider.get(),
                  viewModelComponentImpl.analyticsDatabaseProvider.provideDatabase(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  appComponentImpl.moshiProvider.get());

          case 6: // app.backstage.AnalyticsDebugPresenter
          return (T) new app.backstage.AnalyticsDebugPresenter(
                  appComponentImpl.analyticsProviderProvider.get(),
                  viewModelComponentImpl.analyticsDatabaseProvider.provideDatabase(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  appComponentImpl.moshiProvider.get());

          case 7: // app.backstage.DebugOverridesViewModel
          return (T) new app.backstage.DebugOverridesViewModel(
                  appComponentImpl.appConfigProvider.get(),
                  appComponentImpl.debugSettingsProvider.get(),
                  appComponentImpl.tokenSourceProvider.get(),
                  appComponentImpl.routePreferencesProvider.get(),
                  appComponentImpl.analyticsProviderProvider.get());

          case 8: // app.planner.state.WorkdayViewModel
          return (T) new app.planner.state.WorkdayViewModel(
                  appComponentImpl.featureFlagStoreProvider.get(),
                  new app.util.DateTimeHelper());

          case 9: // app.planner.state.BookingEditorViewModel
          return (T) new app.planner.state.BookingEditorViewModel(
                  appComponentImpl.featureFlagStoreProvider.get(),
                  new com.jalravo.driverapp.planner.view.WorkdayMapper(
                      new app.util.DateTimeHelper()),
                  new app.planner.BookingInteractor(
                      appComponentImpl.workdaysRepositoryProvider.get(),
                      appComponentImpl.schedulersProvider.get()),
                  new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                      appComponentImpl.logoutControllerProvider.get(),
                      appComponentImpl.stringsProvider.get()),
                  new com.jalravo.driverapp.exception.behaviour.UpdateSlotErrorBehaviour(
                      appComponentImpl.logoutControllerProvider.get(),
                      appComponentImpl.stringsProvider.get()),
                  appComponentImpl.analyticsPlannerProviderProvider.get(),
                  new app.util.DateTimeHelper());

          case 10: // app.planner.state.BookingOverviewViewModel
          return (T) new app.planner.state.BookingOverviewViewModel(
                  new app.planner.BookingInteractor(
                      appComponentImpl.workdaysRepositoryProvider.get(),
                      appComponentImpl.schedulersProvider.get()),
                  appComponentImpl.riderInfoStoreProvider.get(),
                  new app.util.DateTimeHelper(),
                  new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                      appComponentImpl.logoutControllerProvider.get(),
                      appComponentImpl.stringsProvider.get()),
                  appComponentImpl.analyticsPlannerProviderProvider.get());

          case 11: // app.photo.confirm.SelfHelpReceiptViewModel
          return (T) new app.photo.confirm.SelfHelpReceiptViewModel(
                  viewModelComponentImpl.savedStateHandle,
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  new app.util.PermissionChecker(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  new app.permission.PermissionRequester(),
                  appComponentImpl.scanEventListenerProvider.get());

          case 12: // com.jalravo.driverapp.feature.chat.ChatViewModel
          return (T) new com.jalravo.driverapp.feature.chat.ChatViewModel(
                  appComponentImpl.chatSdkProvider.get(),
                  appComponentImpl.chatRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get(),
                  new com.jalravo.driverapp.feature.chat.ChatErrorBehaviour(
                      appComponentImpl.logoutControllerProvider.get(),
                      appComponentImpl.stringsProvider.get()),
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.chatActionsProvider.get(),
                  appComponentImpl.selfHelpRepositoryProvider.get(),
                  new app.util.DateTimeHelper(),
                  appComponentImpl.selneDexRepositoryProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  new phone.PhoneNumberUriConverter(),
                  appComponentImpl.voipCallService2Provider.get(),
                  appComponentImpl.intentFactoryProvider.get(),
                  appComponentImpl.voipCallAnalyticsProvider.get());

          case 13: // app.checklist.phone.ChecklistPhoneViewModel
          return (T) new app.checklist.phone.ChecklistPhoneViewModel(
                  appComponentImpl.declarationRepositoryProvider.get(),
                  new checklist.phoneverification.PhoneVerificationScreenFactory(
                      appComponentImpl.stringsProvider.get(),
                      appComponentImpl.iconResolverProvider.get(),
                      new com.jalravo.driverapp.error.ErrorConverter(
                          new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                              appComponentImpl.logoutControllerProvider.get(),
                              appComponentImpl.stringsProvider.get()))),
                  appComponentImpl.riderPhoneRepositoryProvider.get(),
                  appComponentImpl.declarationVisitorProvider.get());

          case 14: // com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel
          return (T) new com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel(
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  new com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeUseCase(
                      new app.handover.HandoverCodeValidator(
                          appComponentImpl.riderApiProvider.get(),
                          appComponentImpl.featureFlagStoreProvider.get(),
                          appComponentImpl.featureConfigurationsProvider.get(),
                          appComponentImpl.validateCodeStoreProvider.get()),
                      new app.handover.HmacVerifier(),
                      appComponentImpl.schedulersProvider.get(),
                      appComponentImpl.stringsProvider.get()),
                  new app.handover.HandoverCodeValidator(
                      appComponentImpl.riderApiProvider.get(),
                      appComponentImpl.featureFlagStoreProvider.get(),
                      appComponentImpl.featureConfigurationsProvider.get(),
                      appComponentImpl.validateCodeStoreProvider.get()),
                  appComponentImpl.schedulersProvider.get(),
                  appComponentImpl.timeZoneProvider.get());

          case 15: // app.photo.confirm.CameraPermissionViewModel
          return (T) new app.photo.confirm.CameraPermissionViewModel(
                  appComponentImpl.stringsProvider.get(),
                  new app.util.PermissionChecker(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.appForegroundTrackerProvider.get());

          case 16: // app.checkin.nfc.AlnoVelViewModel
          return (T) new app.checkin.nfc.AlnoVelViewModel(
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.nfcReaderControllerProvider.get(),
                  appComponentImpl.nfcTagUtilsProvider.get(),
                  new app.device.VibrationHelper(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  appComponentImpl.nfcCheckInTrackingProvider.get(),
                  appComponentImpl.appForegroundTrackerProvider.get(),
                  appComponentImpl.pickupActionsProvider.get(),
                  appComponentImpl.stateHolderProvider.get(),
                  new app.checkin.AlnoVelScreenFactory(appComponentImpl.stringsProvider.get()),
                  appComponentImpl.nfcTagProcessorProvider.get());

          case 17: // app.checkin.nfc.CollectPickupViewModel
          return (T) new app.checkin.nfc.CollectPickupViewModel(
                  new app.checkin.CollectOrderScreenMapper(
                      appComponentImpl.stringsProvider.get(),
                      new app.checkin.EvtaNiaCardMapper(
                          appComponentImpl.featureFlagStoreProvider.get(),
                          new app.util.AmountFormatter(
                              appComponentImpl.featureConfigurationsProvider.get(),
                              new app.util.CurrencyAmountFormatter()),
                          new app.util.DateTimeHelper(),
                          appComponentImpl.stringsProvider.get()),
                      appComponentImpl.orderPartitionerProvider.get(),
                      new com.jalravo.driverapp.error.ErrorConverter(
                          new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                              appComponentImpl.logoutControllerProvider.get(),
                              appComponentImpl.stringsProvider.get())),
                      appComponentImpl.featureFlagStoreProvider.get(),
                      new com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashAmountFormatter(
                          new app.util.CurrencyAmountFormatter()),
                      appComponentImpl.globalInfoStoreProvider.get(),
                      appComponentImpl.pickupScanApiProvider.get()),
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.riderEventTrackerProvider.get(),
                  new app.permission.PermissionRequester(),
                  new app.util.PermissionChecker(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  appComponentImpl.pickupScanApiProvider.get(),
                  appComponentImpl.receiptStoreProvider.get(),
                  appComponentImpl.scanEventListenerProvider.get(),
                  appComponentImpl.pickupActionsProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get());

          case 18: // app.manualreview.SelfieCheckPresenter
          return (T) new app.manualreview.SelfieCheckPresenter(
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.identityCheckTrackerProvider.get());

          case 19: // app.rebound2.ReboundViewModel
          return (T) new app.rebound2.ReboundViewModel(
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  new rebound.ui.ReboundInstructionsMapper(appComponentImpl.stringsProvider.get()),
                  appComponentImpl.reboundTrackingCallbacksProvider.get());

          case 20: // subcontractor.SubcontractorCreateViewModel
          return (T) new subcontractor.SubcontractorCreateViewModel(
                  new app.subcontractor.navigation.SubcontractorNavigation(),
                  appComponentImpl.subcontractorRepositoryProvider.get(),
                  new app.subcontractor3.SubcontractorFormMapper(
                      appComponentImpl.stringsProvider.get(),
                      new com.jalravo.driverapp.error.ErrorConverter(
                          new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                              appComponentImpl.logoutControllerProvider.get(),
                              appComponentImpl.stringsProvider.get())),
                      appComponentImpl.countryProvider.get(),
                      appComponentImpl.idProviderProvider.get(),
                      new app.util.DateTimeHelper()),
                  appComponentImpl.identityCheckTrackerProvider.get(),
                  viewModelComponentImpl.savedStateHandle);

          case 21: // com.jalravo.driverapp.feature.tax.dac7.view.Dac7ViewModel
          return (T) new com.jalravo.driverapp.feature.tax.dac7.view.Dac7ViewModel(
                  appComponentImpl.belmeMexRepositoryProvider.get(),
                  new com.jalravo.driverapp.feature.tax.dac7.view.Dac7ScreenMapper(
                      appComponentImpl.stringsProvider.get(),
                      new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                          appComponentImpl.logoutControllerProvider.get(),
                          appComponentImpl.stringsProvider.get()),
                      appComponentImpl.featureConfigurationsProvider.get()),
                  new app.navigation4.IntentLauncher(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.documentEventsProvider.get(),
                  new app.util.WebBrowserLauncher(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  appComponentImpl.stringsProvider.get());

          case 22: // app.backstage.DangerZoneViewModel
          return (T) new app.backstage.DangerZoneViewModel(appComponentImpl.networkCallbacksProvider.get());

          case 23: // app.backstage.BackstageMenuPresenter
          return (T) new app.backstage.BackstageMenuPresenter(
                  appComponentImpl.deviceInfoProviderProvider.get());

          case 24: // app.delivery.action.DeliverOrderViewModel
          return (T) new app.delivery.action.DeliverOrderViewModel(
                  new evtania.collectcash.DeliveryScreenMapper(
                      appComponentImpl.stringsProvider.get(),
                      new app.checkin.EvtaNiaCardMapper(
                          appComponentImpl.featureFlagStoreProvider.get(),
                          new app.util.AmountFormatter(
                              appComponentImpl.featureConfigurationsProvider.get(),
                              new app.util.CurrencyAmountFormatter()),
                          new app.util.DateTimeHelper(),
                          appComponentImpl.stringsProvider.get()),
                      new evtania.collectcash.RestrictedItemsConverter(
                          new evtania.collectcash.VerifyAgeConverter(
                              appComponentImpl.stringsProvider.get(),
                              new app.util.DateTimeHelper()),
                          appComponentImpl.stringsProvider.get()),
                      appComponentImpl.orderPartitionerProvider.get(),
                      new com.jalravo.driverapp.error.ErrorConverter(
                          new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                              appComponentImpl.logoutControllerProvider.get(),
                              appComponentImpl.stringsProvider.get()))),
                  new acceptance.DeliveryConfirmButton(
                      appComponentImpl.riderActionRepositoryProvider.get(),
                      appComponentImpl.geofenceRepositoryProvider.get(),
                      appComponentImpl.featureFlagStoreProvider.get(),
                      appComponentImpl.stringsProvider.get(),
                      new evtania.collectcash.VerifyAgeConverter(
                          appComponentImpl.stringsProvider.get(),
                          new app.util.DateTimeHelper()),
                      new evtania.collectcash.ValidateCodeConverter(
                          appComponentImpl.stringsProvider.get()),
                      new evtania.collectcash.CollectCashMapper(
                          appComponentImpl.stringsProvider.get(),
                          new com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashAmountFormatter(
                              new app.util.CurrencyAmountFormatter()))),
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.riderEventTrackerProvider.get(),
                  new app.util.DateTimeHelper());

          case 25: // app.delivery.action.RiderActionViewModel
          return (T) new app.delivery.action.RiderActionViewModel(
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  new evtania.collectcash.DeliveryActionMapper(
                      new evtania.collectcash.VerifyAgeConverter(
                          appComponentImpl.stringsProvider.get(),
                          new app.util.DateTimeHelper()),
                      new evtania.collectcash.ValidateCodeConverter(
                          appComponentImpl.stringsProvider.get()),
                      new evtania.collectcash.CollectCashMapper(
                          appComponentImpl.stringsProvider.get(),
                          new com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashAmountFormatter(
                              new app.util.CurrencyAmountFormatter()))));

          case 26: // com.jalravo.driverapp.feature.directions.ui.DirectionsViewModel
          return (T) new com.jalravo.driverapp.feature.directions.ui.DirectionsViewModel(
                  appComponentImpl.riderInfoStoreProvider.get(),
                  appComponentImpl.appEventsProvider.get(),
                  appComponentImpl.routeLegSourceProvider.get(),
                  appComponentImpl.schedulersProvider.get(),
                  appComponentImpl.featureConfigurationsProvider.get());

          case 27: // app.backstage.ExperimentalFeaturesPresenter
          return (T) new app.backstage.ExperimentalFeaturesPresenter(
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.featureConfigurationsProvider.get());

          case 28: // app.checkin.nfc.GoToCustomerViewModel
          return (T) new app.checkin.nfc.GoToCustomerViewModel(
                  new app.checkin.ArrivalScreenStateFactory(
                      appComponentImpl.stringsProvider.get(),
                      new app.checkin.EvtaNiaCardMapper(
                          appComponentImpl.featureFlagStoreProvider.get(),
                          new app.util.AmountFormatter(
                              appComponentImpl.featureConfigurationsProvider.get(),
                              new app.util.CurrencyAmountFormatter()),
                          new app.util.DateTimeHelper(),
                          appComponentImpl.stringsProvider.get()),
                      appComponentImpl.appConfigProvider.get(),
                      new com.jalravo.driverapp.error.ErrorConverter(
                          new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                              appComponentImpl.logoutControllerProvider.get(),
                              appComponentImpl.stringsProvider.get())),
                      new app.util.DateTimeHelper(),
                      appComponentImpl.featureFlagStoreProvider.get()),
                  appComponentImpl.routeMapControllerProvider.get(),
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.geofenceRepositoryProvider.get(),
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  new app.navigation4.IntentLauncher(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  appComponentImpl.originListenerProvider.get(),
                  appComponentImpl.riderEventTrackerProvider.get());

          case 29: // app.checkin.nfc.GoToRestaurantViewModel
          return (T) new app.checkin.nfc.GoToRestaurantViewModel(
                  new app.checkin.RestaurantScreenStateFactory(
                      appComponentImpl.stringsProvider.get(),
                      new app.checkin.EvtaNiaCardMapper(
                          appComponentImpl.featureFlagStoreProvider.get(),
                          new app.util.AmountFormatter(
                              appComponentImpl.featureConfigurationsProvider.get(),
                              new app.util.CurrencyAmountFormatter()),
                          new app.util.DateTimeHelper(),
                          appComponentImpl.stringsProvider.get()),
                      appComponentImpl.appConfigProvider.get(),
                      new com.jalravo.driverapp.error.ErrorConverter(
                          new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                              appComponentImpl.logoutControllerProvider.get(),
                              appComponentImpl.stringsProvider.get())),
                      new app.util.DateTimeHelper()),
                  appComponentImpl.routeMapControllerProvider.get(),
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.geofenceRepositoryProvider.get(),
                  appComponentImpl.riderEventTrackerProvider.get());

          case 30: // app.checkin.nfc.AlnoVelPromptViewModel
          return (T) new app.checkin.nfc.AlnoVelPromptViewModel(
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.pickupActionsProvider.get(),
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.nfcTagProcessorProvider.get(),
                  appComponentImpl.nfcReaderControllerProvider.get(),
                  appComponentImpl.nfcTagUtilsProvider.get(),
                  new app.device.VibrationHelper(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  appComponentImpl.nfcCheckInTrackingProvider.get(),
                  appComponentImpl.appForegroundTrackerProvider.get(),
                  appComponentImpl.stateHolderProvider.get(),
                  new app.checkin.AlnoVelScreenFactory(appComponentImpl.stringsProvider.get()));

          case 31: // com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerViewModel
          return (T) new com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerViewModel(
                  dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                      appComponentImpl.appModule),
                  new app.util.PermissionChecker(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  new com.jalravo.driverapp.feature.imagepicker.ui.TempFileFactory(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                          appComponentImpl.appModule),
                      new app.util.DateTimeHelper()),
                  new com.jalravo.driverapp.feature.imagepicker.ui.FileUriFactory(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                          appComponentImpl.appModule)),
                  appComponentImpl.imageCopierProvider.get());

          case 32: // com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraViewModel
          return (T) new com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraViewModel(
                  new garvatra.GarvaTraMapper(
                      appComponentImpl.stringsProvider.get(),
                      viewModelComponentImpl.riderSupportSectionProviderProvider,
                      viewModelComponentImpl.selfHelpMenuBuilderProvider,
                      viewModelComponentImpl.aboutSectionProviderProvider,
                      new com.jalravo.driverapp.error.ErrorConverter(
                          new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                              appComponentImpl.logoutControllerProvider.get(),
                              appComponentImpl.stringsProvider.get())),
                      appComponentImpl.voipCallService2Provider.get(),
                      appComponentImpl.voipCallAnalyticsProvider.get()),
                  appComponentImpl.riderActionRepositoryProvider,
                  appComponentImpl.loginStatusProvider.get(),
                  viewModelComponentImpl.savedStateHandle);

          case 33: // app.garvatra.menu.RiderSupportSectionProvider
          return (T) new app.garvatra.menu.RiderSupportSectionProvider(
                  appComponentImpl.riderInfoStoreProvider.get(),
                  appComponentImpl.featureConfigurationsProvider,
                  appComponentImpl.featureFlagStoreProvider.get());

          case 34: // app.garvatra.menu.SelfHelpMenuBuilder
          return (T) new app.garvatra.menu.SelfHelpMenuBuilder(
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  viewModelComponentImpl.riderSupportSectionProviderProvider,
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.pickupActionsProvider.get(),
                  appComponentImpl.voipCallService2Provider.get());

          case 35: // app.garvatra.menu.AboutSectionProvider
          return (T) new app.garvatra.menu.AboutSectionProvider(
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.deviceInfoProviderProvider.get(),
                  appComponentImpl.externalUrlProviderProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get());

          case 36: // com.jalravo.driverapp.evtania.feature.inflight.InflightViewModel
          return (T) new com.jalravo.driverapp.evtania.feature.inflight.InflightViewModel(
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.eventStoreProvider.get(),
                  appComponentImpl.appForegroundTrackerProvider.get(),
                  new com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenDialogFactory(
                      appComponentImpl.stringsProvider.get(),
                      appComponentImpl.featureFlagStoreProvider.get(),
                      new app.checkin.RejectionStateMapper(
                          appComponentImpl.stringsProvider.get(),
                          new com.jalravo.driverapp.error.ErrorConverter(
                              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                                  appComponentImpl.logoutControllerProvider.get(),
                                  appComponentImpl.stringsProvider.get()))),
                      new app.checkin.AcceptanceScreenMapper(
                          appComponentImpl.stringsProvider.get(),
                          appComponentImpl.featureConfigurationsProvider.get(),
                          new app.util.AmountFormatter(
                              appComponentImpl.featureConfigurationsProvider.get(),
                              new app.util.CurrencyAmountFormatter()),
                          new com.jalravo.driverapp.error.ErrorConverter(
                              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                                  appComponentImpl.logoutControllerProvider.get(),
                                  appComponentImpl.stringsProvider.get())),
                          appComponentImpl.featureFlagStoreProvider.get(),
                          new app.checkin.AcceptanceStateFactory(
                              appComponentImpl.stringsProvider.get(),
                              new app.checkin.EvtaNiaCardMapper(
                                  appComponentImpl.featureFlagStoreProvider.get(),
                                  appComponentImpl.amountFormatterProvider.get(),
                                  appComponentImpl.dateTimeHelperProvider.get(),
                                  appComponentImpl.stringsProvider.get()),
                              new com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashAmountFormatter(
                                  appComponentImpl.currencyAmountFormatterProvider.get()),
                              appComponentImpl.featureConfigurationsProvider.get()),
                          new app.checkin.AcceptanceCardMapper(
                              appComponentImpl.stringsProvider.get(),
                              appComponentImpl.featureConfigurationsProvider.get()))),
                  appComponentImpl.cashOrderStoreImplProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.countdownTimeoutStoreProvider.get(),
                  appComponentImpl.pickupListenerProvider.get(),
                  appComponentImpl.riderEventTrackerProvider.get(),
                  appComponentImpl.connectionStateManagerProvider.get(),
                  appComponentImpl.routeMapControllerProvider.get(),
                  appComponentImpl.acceptanceActionManagerProvider.get());

          case 37: // app.earnings.invoice.InvoiceDetailsViewModel
          return (T) new app.earnings.invoice.InvoiceDetailsViewModel(
                  new app.invoices.InvoiceDetailsUseCase(
                      appComponentImpl.invoiceDetailsRepositoryProvider.get(),
                      appComponentImpl.schedulersProvider.get()),
                  new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                      appComponentImpl.logoutControllerProvider.get(),
                      appComponentImpl.stringsProvider.get()),
                  new app.earnings.invoice.InvoiceDetailsMapper(),
                  appComponentImpl.schedulersProvider.get(),
                  appComponentImpl.appEventsProvider.get());

          case 38: // app.splash.StartupViewModel
          return (T) new app.splash.StartupViewModel(
                  appComponentImpl.authRepositoryProvider.get(),
                  new app.setup.FetchStartupConfigsUseCase(
                      appComponentImpl.startupConfigRepositoryProvider.get()),
                  appComponentImpl.listenersProvider);

          case 39: // selfhelp.welrevia.WelreViaViewModel
          return (T) new selfhelp.welrevia.WelreViaViewModel(
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.selneDexRepositoryProvider.get(),
                  appComponentImpl.geofenceRepositoryProvider.get(),
                  new app.welrevia.WelreViaStateFactory(
                      appComponentImpl.stringsProvider.get(),
                      new com.jalravo.driverapp.error.ErrorConverter(
                          new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                              appComponentImpl.logoutControllerProvider.get(),
                              appComponentImpl.stringsProvider.get()))),
                  new app.util.DateTimeHelper(),
                  new app.selfhelp.delivery.SelfHelpDeliveryChecker(
                      appComponentImpl.featureFlagStoreProvider.get()),
                  appComponentImpl.welreViaCallStatusRepositoryProvider.get(),
                  appComponentImpl.selfHelpUseCaseProvider.get(),
                  appComponentImpl.chatActionsProvider.get(),
                  appComponentImpl.cantReachConfigProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  new app.navigation4.IntentLauncher(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  appComponentImpl.voipCallService2Provider.get(),
                  appComponentImpl.voipCallAnalyticsProvider.get(),
                  new phone.PhoneNumberUriConverter(),
                  appComponentImpl.cantReachCustomerTrackingProvider.get(),
                  appComponentImpl.reboundsNavGraphProvider.get());

          case 40: // app.selfhelp.leaveorder.LeaveOrderViewModel
          return (T) new app.selfhelp.leaveorder.LeaveOrderViewModel(
                  viewModelComponentImpl.savedStateHandle,
                  appComponentImpl.proofPhotoUploaderProvider.get(),
                  appComponentImpl.locationProviderProvider.get(),
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.stringsProvider.get(),
                  new photo.PhotoUriResolver(),
                  new app.permission.PermissionRequester(),
                  new app.util.PermissionChecker(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  new com.jalravo.driverapp.error.ErrorConverter(
                      new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                          appComponentImpl.logoutControllerProvider.get(),
                          appComponentImpl.stringsProvider.get())),
                  appComponentImpl.leaveOrderActionsProvider.get());

          case 41: // com.jalravo.driverapp.feature.lockout.ui.LockoutViewModel
          return (T) new com.jalravo.driverapp.feature.lockout.ui.LockoutViewModel(
                  appComponentImpl.lockoutStateHandlerProvider.get(),
                  appComponentImpl.deviceSecurityStatusProvider.get());

          case 42: // app.apilog.session.ApiLogDetailViewModel
          return (T) new app.apilog.session.ApiLogDetailViewModel(
                  appComponentImpl.apiLogRecorderProvider.get(),
                  new com.jalravo.driverapp.error.ErrorConverter(
                      new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                          appComponentImpl.logoutControllerProvider.get(),
                          appComponentImpl.stringsProvider.get())),
                  viewModelComponentImpl.savedStateHandle);

          case 43: // app.apilog.session.ApiLogSessionViewModel
          return (T) new app.apilog.session.ApiLogSessionViewModel(
                  appComponentImpl.apiLogRecorderProvider.get(),
                  new com.jalravo.driverapp.error.ErrorConverter(
                      new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                          appComponentImpl.logoutControllerProvider.get(),
                          appComponentImpl.stringsProvider.get())),
                  viewModelComponentImpl.savedStateHandle);

          case 44: // login.LoginViewModel
          return (T) new login.LoginViewModel(
                  appComponentImpl.riderIdentityRepositoryProvider.get(),
                  new app.login.state.LoginStateFactory(
                      appComponentImpl.stringsProvider.get(),
                      appComponentImpl.countryProvider.get(),
                      new com.jalravo.driverapp.error.ErrorConverter(
                          new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                              appComponentImpl.logoutControllerProvider.get(),
                              appComponentImpl.stringsProvider.get())),
                      appComponentImpl.featureFlagStoreProvider.get(),
                      appComponentImpl.startupConfigRepositoryProvider.get()),
                  new app.phone.PhoneDialingPrefixCheck(appComponentImpl.countryProvider.get()),
                  appComponentImpl.passkeyStoreProvider.get(),
                  appComponentImpl.passkeyCreationServiceProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.stringsProvider.get());

          case 45: // app.apilog.session.ApiLogSessionsViewModel
          return (T) new app.apilog.session.ApiLogSessionsViewModel(
                  appComponentImpl.apiLogRecorderProvider.get(),
                  new com.jalravo.driverapp.error.ErrorConverter(
                      new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                          appComponentImpl.logoutControllerProvider.get(),
                          appComponentImpl.stringsProvider.get())),
                  new app.apilog.session.RelativeTimeFormatter(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)));

          case 46: // app.manualreview.ManualReviewCompletedPresenter
          return (T) new app.manualreview.ManualReviewCompletedPresenter(
                  appComponentImpl.stringsProvider.get());

          case 47: // app.manualreview.ManualReviewRequestPresenter
          return (T) new app.manualreview.ManualReviewRequestPresenter(
                  appComponentImpl.stringsProvider.get());

          case 48: // app.manualreview.ManualReviewCameraScreen
          return (T) new app.manualreview.ManualReviewCameraScreen(
                  new app.util.DateTimeHelper(),
                  new photo.PhotoUriResolver(),
                  new com.jalravo.driverapp.error.ErrorConverter(
                      new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                          appComponentImpl.logoutControllerProvider.get(),
                          appComponentImpl.stringsProvider.get())),
                  appComponentImpl.stringsProvider.get(),
                  new app.permission.PermissionRequester());

          case 49: // app.manualreview.ManualReviewUploadViewModel
          return (T) new app.manualreview.ManualReviewUploadViewModel(
                  appComponentImpl.zalmeRixRepositoryProvider.get(),
                  new photo.PhotoUriResolver(),
                  appComponentImpl.manualReviewUploadReducerProvider.get());

          case 50: // settings.MapSettingsViewModel
          return (T) new settings.MapSettingsViewModel(
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.routePreferencesProvider.get());

          case 51: // app.checkin.nfc.RideActionDrawerPresenter
          return (T) new app.checkin.nfc.RideActionDrawerPresenter(
                  new app.checkin.DrawerMenuFactory(
                      appComponentImpl.riderInfoStoreProvider.get(),
                      appComponentImpl.featureFlagStoreProvider.get(),
                      appComponentImpl.featureConfigurationsProvider.get(),
                      appComponentImpl.stringsProvider.get()),
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.workingStatusControllerProvider.get(),
                  appComponentImpl.riderActionStorageProvider.get(),
                  appComponentImpl.appEventsProvider.get(),
                  appComponentImpl.confirmSignalProvider.get());

          case 52: // app.checkin.nfc.NewOrderViewModel
          return (T) new app.checkin.nfc.NewOrderViewModel(
                  new app.checkin.AcceptanceScreenMapper(
                      appComponentImpl.stringsProvider.get(),
                      appComponentImpl.featureConfigurationsProvider.get(),
                      new app.util.AmountFormatter(
                          appComponentImpl.featureConfigurationsProvider.get(),
                          new app.util.CurrencyAmountFormatter()),
                      new com.jalravo.driverapp.error.ErrorConverter(
                          new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                              appComponentImpl.logoutControllerProvider.get(),
                              appComponentImpl.stringsProvider.get())),
                      appComponentImpl.featureFlagStoreProvider.get(),
                      new app.checkin.AcceptanceStateFactory(
                          appComponentImpl.stringsProvider.get(),
                          new app.checkin.EvtaNiaCardMapper(
                              appComponentImpl.featureFlagStoreProvider.get(),
                              new app.util.AmountFormatter(
                                  appComponentImpl.featureConfigurationsProvider.get(),
                                  appComponentImpl.currencyAmountFormatterProvider.get()),
                              new app.util.DateTimeHelper(),
                              appComponentImpl.stringsProvider.get()),
                          new com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashAmountFormatter(
                              new app.util.CurrencyAmountFormatter()),
                          appComponentImpl.featureConfigurationsProvider.get()),
                      new app.checkin.AcceptanceCardMapper(
                          appComponentImpl.stringsProvider.get(),
                          appComponentImpl.featureConfigurationsProvider.get())),
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.newOrderTimerRepositoryProvider.get(),
                  new app.util.DateTimeHelper(),
                  appComponentImpl.riderEventTrackerProvider.get(),
                  appComponentImpl.cashOrderStoreImplProvider.get(),
                  appComponentImpl.acceptanceActionManagerProvider.get());

          case 53: // app.manualreview.IxsafenIdentityCheckViewModel
          return (T) new app.manualreview.IxsafenIdentityCheckViewModel(
                  appComponentImpl.ixsafenProvider.get(),
                  appComponentImpl.ixsafenConfigBuilderProvider.get(),
                  appComponentImpl.zalmeRixRepositoryProvider.get(),
                  new com.jalravo.driverapp.error.ErrorConverter(
                      new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                          appComponentImpl.logoutControllerProvider.get(),
                          appComponentImpl.stringsProvider.get())),
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.featureConfigurationsProvider.get());

          case 54: // login.PasscodeViewModel
          return (T) new login.PasscodeViewModel(
                  appComponentImpl.riderIdentityRepositoryProvider.get(),
                  new app.login.state.PasscodeStateMapper(
                      appComponentImpl.stringsProvider.get(),
                      new com.jalravo.driverapp.error.ErrorConverter(
                          new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                              appComponentImpl.logoutControllerProvider.get(),
                              appComponentImpl.stringsProvider.get()))),
                  appComponentImpl.appEventsProvider.get(),
                  new app.navigation4.IntentLauncher(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  appComponentImpl.appConfigProvider.get(),
                  viewModelComponentImpl.savedStateHandle);

          case 55: // app.passkey.creation.PasskeyViewModel
          return (T) new app.passkey.creation.PasskeyViewModel(
                  appComponentImpl.passkeyFeatureImplProvider.get(),
                  appComponentImpl.passkeyTrackingProvider.get());

          case 56: // app.passkey.creation.PasskeyDialogViewModel
          return (T) new app.passkey.creation.PasskeyDialogViewModel(
                  appComponentImpl.passkeyFeatureImplProvider.get(),
                  new passkey.PasskeyCreationStateFactory(appComponentImpl.stringsProvider.get()),
                  new com.jalravo.driverapp.error.ErrorConverter(
                      new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                          appComponentImpl.logoutControllerProvider.get(),
                          appComponentImpl.stringsProvider.get())),
                  appComponentImpl.passkeyTrackingProvider.get());

          case 57: // app.passkey.creation.PasskeyCreationConfirmationScreen
          return (T) new app.passkey.creation.PasskeyCreationConfirmationScreen(
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.passkeyTrackingProvider.get());

          case 58: // login.PasskeyLoginViewModel
          return (T) new login.PasskeyLoginViewModel(appComponentImpl.passkeyCreationServiceProvider.get());

          case 59: // com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkViewModel
          return (T) new com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkViewModel(
                  appComponentImpl.stringsProvider.get(),
                  viewModelComponentImpl.savedStateHandle,
                  appComponentImpl.commonWebViewDataProviderProvider.get(),
                  appComponentImpl.authRepositoryProvider.get(),
                  new app.permission.PermissionRequester(),
                  new app.util.PermissionChecker(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)));

          case 60: // app.rebound2.ReboundPresenter
          return (T) new app.rebound2.ReboundPresenter(
                  new rebound.ui.ReboundStateMapper(
                      new com.jalravo.driverapp.error.ErrorConverter(
                          new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                              appComponentImpl.logoutControllerProvider.get(),
                              appComponentImpl.stringsProvider.get())),
                      appComponentImpl.stringsProvider.get()),
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.evtaNiaNavigationProvider.get(),
                  appComponentImpl.reboundTrackingCallbacksProvider.get());

          case 61: // app.selfhelp.leaveorder.SelfHelpMoreDetailsActionViewModel
          return (T) new app.selfhelp.leaveorder.SelfHelpMoreDetailsActionViewModel(
                  viewModelComponentImpl.savedStateHandle,
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.selfHelpUseCaseProvider.get(),
                  new com.jalravo.driverapp.error.ErrorConverter(
                      new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                          appComponentImpl.logoutControllerProvider.get(),
                          appComponentImpl.stringsProvider.get())),
                  appComponentImpl.riderActionRepositoryProvider.get());

          case 62: // com.jalravo.driverapp.feature.settings.ui.SettingsViewModel
          return (T) new com.jalravo.driverapp.feature.settings.ui.SettingsViewModel(
                  appComponentImpl.deviceInfoProviderProvider.get(),
                  appComponentImpl.refreshSessionActionProvider.get(),
                  new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                      appComponentImpl.logoutControllerProvider.get(),
                      appComponentImpl.stringsProvider.get()),
                  appComponentImpl.deviceInfo2Provider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.globalInfoStoreProvider.get(),
                  appComponentImpl.appEventsProvider.get(),
                  appComponentImpl.riderInfoStoreProvider.get(),
                  appComponentImpl.passkeyTrackingProvider.get());

          case 63: // subcontractor.SubcontractorFinishViewModel
          return (T) new subcontractor.SubcontractorFinishViewModel(
                  new app.subcontractor.navigation.SubcontractorNavigation(),
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.identityCheckTrackerProvider.get(),
                  viewModelComponentImpl.savedStateHandle);

          case 64: // subcontractor.SubcontractorViewModel
          return (T) new subcontractor.SubcontractorViewModel(
                  new app.subcontractor.navigation.SubcontractorNavigation(),
                  appComponentImpl.subcontractorRepositoryProvider.get(),
                  new app.subcontractor3.SubcontractorListMapper(
                      appComponentImpl.stringsProvider.get(),
                      new com.jalravo.driverapp.error.ErrorConverter(
                          new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                              appComponentImpl.logoutControllerProvider.get(),
                              appComponentImpl.stringsProvider.get()))));

          case 65: // subcontractor.substitute.zalmerix.SubstituteZalmeRixViewModel
          return (T) new subcontractor.substitute.zalmerix.SubstituteZalmeRixViewModel(
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.logoutControllerProvider.get(),
                  new app.substitute.SubstituteRoutes(),
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.substituteWorkRepositoryProvider.get(),
                  new driver.substitution.errors.SubstitutionErrorConverter(
                      new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                          appComponentImpl.logoutControllerProvider.get(),
                          appComponentImpl.stringsProvider.get()),
                      appComponentImpl.stringsProvider.get()));

          case 66: // app.photo.confirm.TakePhotoViewModel
          return (T) new app.photo.confirm.TakePhotoViewModel(
                  viewModelComponentImpl.savedStateHandle,
                  new app.util.DateTimeHelper(),
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  new photo.PhotoUriResolver());

          case 67: // app.checkin.nfc.EvtaNiaViewModel
          return (T) new app.checkin.nfc.EvtaNiaViewModel(
                  new app.checkin.RejectionStateMapper(
                      appComponentImpl.stringsProvider.get(),
                      new com.jalravo.driverapp.error.ErrorConverter(
                          new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                              appComponentImpl.logoutControllerProvider.get(),
                              appComponentImpl.stringsProvider.get()))),
                  new app.checkin.ChatActionMapper(
                      appComponentImpl.stringsProvider.get(),
                      appComponentImpl.featureFlagStoreProvider.get()),
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.connectionStateManagerProvider.get(),
                  appComponentImpl.deliveryApiProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.riderEventTrackerProvider.get(),
                  appComponentImpl.chatActionsProvider.get(),
                  appComponentImpl.eventStoreProvider.get(),
                  appComponentImpl.chatPushRegistrarProvider.get(),
                  appComponentImpl.atRestaurantInteractorProvider.get(),
                  appComponentImpl.appForegroundTrackerProvider.get(),
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.acceptanceActionManagerProvider.get(),
                  appComponentImpl.confirmSignalProvider.get(),
                  appComponentImpl.routeMapControllerProvider.get(),
                  appComponentImpl.pickupScanApiProvider.get(),
                  appComponentImpl.stateHolderProvider.get());

          case 68: // com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel2
          return (T) new com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel2(
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.orderHandoverStoreProvider.get(),
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.schedulersProvider.get(),
                  appComponentImpl.timeZoneProvider.get(),
                  appComponentImpl.originListenerProvider.get());

          case 69: // app.photo.confirm.ConfirmPhotoViewModel
          return (T) new app.photo.confirm.ConfirmPhotoViewModel(
                  new photo.PhotoUriResolver(),
                  viewModelComponentImpl.savedStateHandle,
                  appComponentImpl.pickupScanApiProvider.get(),
                  appComponentImpl.receiptStoreProvider.get(),
                  dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                      appComponentImpl.appModule),
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  new com.jalravo.driverapp.error.ErrorConverter(
                      new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                          appComponentImpl.logoutControllerProvider.get(),
                          appComponentImpl.stringsProvider.get())));

          case 70: // relation.VoipCallViewModel
          return (T) new relation.VoipCallViewModel(
                  viewModelComponentImpl.savedStateHandle,
                  new app.call.VoipCallUiStateGenerator(
                      appComponentImpl.stringsProvider.get(),
                      appComponentImpl.permissionStateHandlerProvider.get(),
                      appComponentImpl.unexpectedErrorStateHandlerProvider.get(),
                      new app.call.CallStatusGenerator(
                          new app.util.DateTimeHelper(),
                          appComponentImpl.stringsProvider.get()),
                      appComponentImpl.callButtonsProviderProvider.get(),
                      new app.call.CallSubtitleGenerator(appComponentImpl.stringsProvider.get())),
                  new app.permission.PermissionRequester(),
                  appComponentImpl.voipCallService2Provider.get(),
                  appComponentImpl.relationParamsProvider.get(),
                  new app.ticker.TickFlowFactory(),
                  appComponentImpl.callInviteNotifierProvider.get(),
                  appComponentImpl.voipCallAnalyticsProvider.get(),
                  new app.navigation4.IntentLauncher(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  new phone.PhoneNumberUriConverter(),
                  new com.jalravo.driverapp.voip.feature.notification.CallServiceLauncher(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule),
                      new app.voip.VoipServiceIntentFactory(
                          dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                              appComponentImpl.appModule))),
                  appComponentImpl.featureFlagStoreProvider.get());

          case 71: // app.backstage.WebViewDebugPresenter
          return (T) new app.backstage.WebViewDebugPresenter(
                  new app.navigation4.IntentLauncher(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)));

          case 72: // login.LoginWelcomeViewModel
          return (T) new login.LoginWelcomeViewModel(
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.logoutControllerProvider.get(),
                  new app.navigation4.IntentLauncher(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  appComponentImpl.appConfigProvider.get(),
                  new app.util.WebBrowserLauncher(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)));

          case 73: // com.jalravo.driverapp.feature.zonepicker.ZonePickerViewModel
          return (T) new com.jalravo.driverapp.feature.zonepicker.ZonePickerViewModel(
                  appComponentImpl.riderInfoStoreProvider.get(),
                  new com.jalravo.driverapp.feature.zonepicker.ZonePickerMapper(
                      appComponentImpl.featureFlagStoreProvider.get()),
                  appComponentImpl.locationStateManagerProvider.get(),
                  appComponentImpl.locationProviderProvider.get(),
                  new com.jalravo.driverapp.exception.behaviour.ErrorBehaviour(
                      appComponentImpl.logoutControllerProvider.get(),
                      appComponentImpl.stringsProvider.get()),
                  new com.jalravo.driverapp.feature.zonepicker.LocationErrorMapper(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  new com.jalravo.driverapp.feature.zonepicker.ZoneListUseCase(
                      appComponentImpl.schedulersProvider.get(),
                      appComponentImpl.workZoneRepositoryProvider.get()),
                  appComponentImpl.appEventsProvider.get(),
                  new app.util.PermissionChecker(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)));

          case 74: // app.earnings.invoice.InvoiceDetailViewModel
          return (T) new app.earnings.invoice.InvoiceDetailViewModel(
                  new app.invoices.InvoiceDraftUseCase(
                      appComponentImpl.invoiceRemoteRepositoryProvider.get(),
                      appComponentImpl.schedulersProvider.get()),
                  new app.invoices.InvoiceCompleteUseCase(
                      appComponentImpl.invoiceCompleteRepositoryProvider.get(),
                      appComponentImpl.schedulersProvider.get()),
                  new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                      appComponentImpl.logoutControllerProvider.get(),
                      appComponentImpl.stringsProvider.get()),
                  new app.earnings.invoice.InvoiceScreenMapper(
                      new app.editinvoice.EditInvoiceFieldValidator(),
                      appComponentImpl.stringsProvider.get()),
                  appComponentImpl.schedulersProvider.get(),
                  new app.editinvoice.EditInvoiceFieldValidator(),
                  new app.invoice.edit.InvoiceEditErrorMapper(),
                  appComponentImpl.appEventsProvider.get());

          case 75: // app.checkin.nfc.ReceiptScanViewModel
          return (T) new app.checkin.nfc.ReceiptScanViewModel(
                  appComponentImpl.pickupScanApiProvider.get(),
                  new app.checkin.ScanOrderScreenMapper(appComponentImpl.stringsProvider.get()),
                  appComponentImpl.receiptStoreProvider.get(),
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.scanEventListenerProvider.get());

          case 76: // cydevan.SubcontractorEndingViewModel
          return (T) new cydevan.SubcontractorEndingViewModel(
                  appComponentImpl.riderRepositoryProvider.get(),
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get(),
                  new com.jalravo.driverapp.error.ErrorConverter(
                      new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                          appComponentImpl.logoutControllerProvider.get(),
                          appComponentImpl.stringsProvider.get())),
                  appComponentImpl.riderInfoStoreProvider.get());

          case 77: // com.jalravo.driverapp.ui.GarvaTraViewModel
          return (T) new com.jalravo.driverapp.ui.GarvaTraViewModel(
                  appComponentImpl.commonWebViewDataProviderProvider.get(),
                  appComponentImpl.originListenerProvider.get(),
                  appComponentImpl.appConfigProvider.get());

          case 78: // app.selfhelp.leaveorder.WelreViaViewModel
          return (T) new app.selfhelp.leaveorder.WelreViaViewModel(
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.originListenerProvider.get(),
                  appComponentImpl.stringsProvider.get(),
                  new app.navigation4.IntentLauncher(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)));

          case 79: // app.selfhelp.leaveorder.PhotoCaptureViewModel
          return (T) new app.selfhelp.leaveorder.PhotoCaptureViewModel(
                  new photo.PhotoUriResolver(),
                  new app.util.DateTimeHelper());

          case 80: // com.jalravo.driverapp.evtania.feature.atrestaurant.v2.AtRestaurantViewModel
          return (T) new com.jalravo.driverapp.evtania.feature.atrestaurant.v2.AtRestaurantViewModel(
                  appComponentImpl.atRestaurantInteractorProvider.get(),
                  appComponentImpl.rxStateListenerProvider.get(),
                  appComponentImpl.riderEventTrackerProvider.get(),
                  appComponentImpl.eventStoreProvider.get(),
                  new com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenDialogFactory(
                      appComponentImpl.stringsProvider.get(),
                      appComponentImpl.featureFlagStoreProvider.get(),
                      new app.checkin.RejectionStateMapper(
                          appComponentImpl.stringsProvider.get(),
                          new com.jalravo.driverapp.error.ErrorConverter(
                              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                                  appComponentImpl.logoutControllerProvider.get(),
                                  appComponentImpl.stringsProvider.get()))),
                      new app.checkin.AcceptanceScreenMapper(
                          appComponentImpl.stringsProvider.get(),
                          appComponentImpl.featureConfigurationsProvider.get(),
                          new app.util.AmountFormatter(
                              appComponentImpl.featureConfigurationsProvider.get(),
                              new app.util.CurrencyAmountFormatter()),
                          new com.jalravo.driverapp.error.ErrorConverter(
                              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                                  appComponentImpl.logoutControllerProvider.get(),
                                  appComponentImpl.stringsProvider.get())),
                          appComponentImpl.featureFlagStoreProvider.get(),
                          new app.checkin.AcceptanceStateFactory(
                              appComponentImpl.stringsProvider.get(),
                              new app.checkin.EvtaNiaCardMapper(
                                  appComponentImpl.featureFlagStoreProvider.get(),
                                  appComponentImpl.amountFormatterProvider.get(),
                                  appComponentImpl.dateTimeHelperProvider.get(),
                                  appComponentImpl.stringsProvider.get()),
                              new com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashAmountFormatter(
                                  appComponentImpl.currencyAmountFormatterProvider.get()),
                              appComponentImpl.featureConfigurationsProvider.get()),
                          new app.checkin.AcceptanceCardMapper(
                              appComponentImpl.stringsProvider.get(),
                              appComponentImpl.featureConfigurationsProvider.get()))),
                  appComponentImpl.cashOrderStoreImplProvider.get(),
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.routeMapControllerProvider.get(),
                  appComponentImpl.acceptanceActionManagerProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get());

          case 81: // com.jalravo.driverapp.feature.invoices.presenter.InvoiceListViewModel
          return (T) new com.jalravo.driverapp.feature.invoices.presenter.InvoiceListViewModel(
                  new app.invoices.InvoicesPageUseCase(
                      appComponentImpl.invoicesRepositoryProvider.get(),
                      appComponentImpl.schedulersProvider.get()),
                  new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                      appComponentImpl.logoutControllerProvider.get(),
                      appComponentImpl.stringsProvider.get()));

          default: throw new AssertionError(id);
        }
      }
    }

    // View model class names, the keys of the view-model map.
    static final class ClassNameKeys {
      static String accountDeletionViewModel = "settings.AccountDeletionViewModel";

      static String accountTypePresenter = "app.manualreview.AccountTypePresenter";

      static String acknowledgementsViewModel = "com.jalravo.driverapp.acknowledgements.AcknowledgementsViewModel";

      static String subcontractorAdditionWebViewModel = "subcontractor.SubcontractorAdditionWebViewModel";

      static String ageRestrictedProductsViewModel = "com.jalravo.driverapp.ui.AgeRestrictedProductsViewModel";

      static String analyticsEventsViewModel = "com.jalravo.analytics.browser.view.AnalyticsEventsViewModel";

      static String analyticsDebugPresenter = "app.backstage.AnalyticsDebugPresenter";

      static String debugOverridesViewModel = "app.backstage.DebugOverridesViewModel";

      static String workdayViewModel = "app.planner.state.WorkdayViewModel";

      static String bookingEditorViewModel = "app.planner.state.BookingEditorViewModel";

      static String bookingOverviewViewModel = "app.planner.state.BookingOverviewViewModel";

      static String selfHelpReceiptViewModel = "app.photo.confirm.SelfHelpReceiptViewModel";

      static String chatViewModel = "com.jalravo.driverapp.feature.chat.ChatViewModel";

      static String checklistPhoneViewModel = "app.checklist.phone.ChecklistPhoneViewModel";

      static String validateCodeViewModel = "com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel";

      static String cameraPermissionViewModel = "app.photo.confirm.CameraPermissionViewModel";

      static String alnoVelViewModel = "app.checkin.nfc.AlnoVelViewModel";

      static String collectPickupViewModel = "app.checkin.nfc.CollectPickupViewModel";

      static String selfieCheckPresenter = "app.manualreview.SelfieCheckPresenter";

      static String reboundViewModel = "app.rebound2.ReboundViewModel";

      static String subcontractorCreateViewModel = "subcontractor.SubcontractorCreateViewModel";

      static String dac7ViewModel = "com.jalravo.driverapp.feature.tax.dac7.view.Dac7ViewModel";

      static String dangerZoneViewModel = "app.backstage.DangerZoneViewModel";

      static String backstageMenuPresenter = "app.backstage.BackstageMenuPresenter";

      static String deliverOrderViewModel = "app.delivery.action.DeliverOrderViewModel";

      static String riderActionViewModel = "app.delivery.action.RiderActionViewModel";

      static String directionsViewModel = "com.jalravo.driverapp.feature.directions.ui.DirectionsViewModel";

      static String experimentalFeaturesPresenter = "app.backstage.ExperimentalFeaturesPresenter";

      static String goToCustomerViewModel = "app.checkin.nfc.GoToCustomerViewModel";

      static String goToRestaurantViewModel = "app.checkin.nfc.GoToRestaurantViewModel";

      static String alnoVelPromptViewModel = "app.checkin.nfc.AlnoVelPromptViewModel";

      static String imagePickerViewModel = "com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerViewModel";

      static String garvaTraViewModel = "com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraViewModel";

      static String inflightViewModel = "com.jalravo.driverapp.evtania.feature.inflight.InflightViewModel";

      static String invoiceDetailsViewModel = "app.earnings.invoice.InvoiceDetailsViewModel";

      static String startupViewModel = "app.splash.StartupViewModel";

      static String welreViaViewModel = "selfhelp.welrevia.WelreViaViewModel";

      static String leaveOrderViewModel = "app.selfhelp.leaveorder.LeaveOrderViewModel";

      static String lockoutViewModel = "com.jalravo.driverapp.feature.lockout.ui.LockoutViewModel";

      static String apiLogDetailViewModel = "app.apilog.session.ApiLogDetailViewModel";

      static String apiLogSessionViewModel = "app.apilog.session.ApiLogSessionViewModel";

      static String loginViewModel = "login.LoginViewModel";

      static String apiLogSessionsViewModel = "app.apilog.session.ApiLogSessionsViewModel";

      static String manualReviewCompletedPresenter = "app.manualreview.ManualReviewCompletedPresenter";

      static String manualReviewRequestPresenter = "app.manualreview.ManualReviewRequestPresenter";

      static String manualReviewCameraScreen = "app.manualreview.ManualReviewCameraScreen";

      static String manualReviewUploadViewModel = "app.manualreview.ManualReviewUploadViewModel";

      static String mapSettingsViewModel = "settings.MapSettingsViewModel";

      static String rideActionDrawerPresenter = "app.checkin.nfc.RideActionDrawerPresenter";

      static String newOrderViewModel = "app.checkin.nfc.NewOrderViewModel";

      static String ixsafenIdentityCheckViewModel = "app.manualreview.IxsafenIdentityCheckViewModel";

      static String passcodeViewModel = "login.PasscodeViewModel";

      static String passkeyViewModel = "app.passkey.creation.PasskeyViewModel";

      static String passkeyDialogViewModel = "app.passkey.creation.PasskeyDialogViewModel";

      static String passkeyCreationConfirmationScreen = "app.passkey.creation.PasskeyCreationConfirmationScreen";

      static String passkeyLoginViewModel = "login.PasskeyLoginViewModel";

      static String rightToWorkViewModel = "com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkViewModel";

      static String reboundPresenter = "app.rebound2.ReboundPresenter";

      static String selfHelpMoreDetailsActionViewModel = "app.selfhelp.leaveorder.SelfHelpMoreDetailsActionViewModel";

      static String settingsViewModel = "com.jalravo.driverapp.feature.settings.ui.SettingsViewModel";

      static String subcontractorFinishViewModel = "subcontractor.SubcontractorFinishViewModel";

      static String subcontractorViewModel = "subcontractor.SubcontractorViewModel";

      static String substituteZalmeRixViewModel = "subcontractor.substitute.zalmerix.SubstituteZalmeRixViewModel";

      static String takePhotoViewModel = "app.photo.confirm.TakePhotoViewModel";

      static String evtaNiaViewModel = "app.checkin.nfc.EvtaNiaViewModel";

      static String validateCodeViewModel2 = "com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel2";

      static String confirmPhotoViewModel = "app.photo.confirm.ConfirmPhotoViewModel";

      static String voipCallViewModel = "relation.VoipCallViewModel";

      static String webViewDebugPresenter = "app.backstage.WebViewDebugPresenter";

      static String loginWelcomeViewModel = "login.LoginWelcomeViewModel";

      static String zonePickerViewModel = "com.jalravo.driverapp.feature.zonepicker.ZonePickerViewModel";

      static String invoiceDetailViewModel = "app.earnings.invoice.InvoiceDetailViewModel";

      static String receiptScanViewModel = "app.checkin.nfc.ReceiptScanViewModel";

      static String subcontractorEndingViewModel = "cydevan.SubcontractorEndingViewModel";

      static String careGarvaTraViewModel = "com.jalravo.driverapp.ui.GarvaTraViewModel";

      static String leaveOrderWelreViaViewModel = "app.selfhelp.leaveorder.WelreViaViewModel";

      static String photoCaptureViewModel = "app.selfhelp.leaveorder.PhotoCaptureViewModel";

      static String atRestaurantViewModel = "com.jalravo.driverapp.evtania.feature.atrestaurant.v2.AtRestaurantViewModel";

      static String invoiceListViewModel = "com.jalravo.driverapp.feature.invoices.presenter.InvoiceListViewModel";
    }
  }

  /**
   * Per-activity component: injects the activities of this version through their Hilt bases'
   * injector interfaces, and hands their view-model factory the keys of the view-model map.
   */
  private static final class ActivityComponentImpl extends FeatureComponentBase {
    private final AppComponentImpl appComponentImpl;

    private final CheckinComponentImpl checkinComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private final Activity activity;

    /** One CredentialManagerWrapper per activity component, made with this activity's context. */
    private Provider<com.jalravo.driverapp.passkey.feature.CredentialManagerWrapper> credentialManagerWrapperProvider;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        CheckinComponentImpl checkinComponentImpl, Activity activity) {
      this.appComponentImpl = appComponentImpl;
      this.checkinComponentImpl = checkinComponentImpl;
      this.activity = activity;
      initialize();
    }

    private void initialize() {
      this.credentialManagerWrapperProvider = DoubleCheck.provider(new SwitchingProvider<com.jalravo.driverapp.passkey.feature.CredentialManagerWrapper>(appComponentImpl, checkinComponentImpl, activityComponentImpl, 0));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(appComponentImpl, checkinComponentImpl));
    }

    // The view models this component's activities may ask Hilt for, keyed by class name.
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.of(dagger.internal.MapBuilder.<String, Boolean>newMapBuilder(79)
          .put(ClassNameKeys.accountDeletionViewModel, Boolean.TRUE)
          .put(ClassNameKeys.accountTypePresenter, Boolean.TRUE)
          .put(ClassNameKeys.acknowledgementsViewModel, Boolean.TRUE)
          .put(ClassNameKeys.subcontractorAdditionWebViewModel, Boolean.TRUE)
          .put(ClassNameKeys.ageRestrictedProductsViewModel, Boolean.TRUE)
          .put(ClassNameKeys.analyticsEventsViewModel, Boolean.TRUE)
          .put(ClassNameKeys.analyticsDebugPresenter, Boolean.TRUE)
          .put(ClassNameKeys.debugOverridesViewModel, Boolean.TRUE)
          .put(ClassNameKeys.workdayViewModel, Boolean.TRUE)
          .put(ClassNameKeys.bookingEditorViewModel, Boolean.TRUE)
          .put(ClassNameKeys.bookingOverviewViewModel, Boolean.TRUE)
          .put(ClassNameKeys.selfHelpReceiptViewModel, Boolean.TRUE)
          .put(ClassNameKeys.chatViewModel, Boolean.TRUE)
          .put(ClassNameKeys.checklistPhoneViewModel, Boolean.TRUE)
          .put(ClassNameKeys.validateCodeViewModel, Boolean.TRUE)
          .put(ClassNameKeys.cameraPermissionViewModel, Boolean.TRUE)
          .put(ClassNameKeys.alnoVelViewModel, Boolean.TRUE)
          .put(ClassNameKeys.collectPickupViewModel, Boolean.TRUE)
          .put(ClassNameKeys.selfieCheckPresenter, Boolean.TRUE)
          .put(ClassNameKeys.reboundViewModel, Boolean.TRUE)
          .put(ClassNameKeys.subcontractorCreateViewModel, Boolean.TRUE)
          .put(ClassNameKeys.dac7ViewModel, Boolean.TRUE)
          .put(ClassNameKeys.dangerZoneViewModel, Boolean.TRUE)
          .put(ClassNameKeys.backstageMenuPresenter, Boolean.TRUE)
          .put(ClassNameKeys.deliverOrderViewModel, Boolean.TRUE)
          .put(ClassNameKeys.riderActionViewModel, Boolean.TRUE)
          .put(ClassNameKeys.directionsViewModel, Boolean.TRUE)
          .put(ClassNameKeys.experimentalFeaturesPresenter, Boolean.TRUE)
          .put(ClassNameKeys.goToCustomerViewModel, Boolean.TRUE)
          .put(ClassNameKeys.goToRestaurantViewModel, Boolean.TRUE)
          .put(ClassNameKeys.alnoVelPromptViewModel, Boolean.TRUE)
          .put(ClassNameKeys.imagePickerViewModel, Boolean.TRUE)
          .put(ClassNameKeys.garvaTraViewModel, Boolean.TRUE)
          .put(ClassNameKeys.inflightViewModel, Boolean.TRUE)
          .put(ClassNameKeys.invoiceDetailsViewModel, Boolean.TRUE)
          .put(ClassNameKeys.startupViewModel, Boolean.TRUE)
          .put(ClassNameKeys.welreViaViewModel, Boolean.TRUE)
          .put(ClassNameKeys.leaveOrderViewModel, Boolean.TRUE)
          .put(ClassNameKeys.lockoutViewModel, Boolean.TRUE)
          .put(ClassNameKeys.apiLogDetailViewModel, Boolean.TRUE)
          .put(ClassNameKeys.apiLogSessionViewModel, Boolean.TRUE)
          .put(ClassNameKeys.loginViewModel, Boolean.TRUE)
          .put(ClassNameKeys.apiLogSessionsViewModel, Boolean.TRUE)
          .put(ClassNameKeys.manualReviewCompletedPresenter, Boolean.TRUE)
          .put(ClassNameKeys.manualReviewRequestPresenter, Boolean.TRUE)
          .put(ClassNameKeys.manualReviewCameraScreen, Boolean.TRUE)
          .put(ClassNameKeys.manualReviewUploadViewModel, Boolean.TRUE)
          .put(ClassNameKeys.mapSettingsViewModel, Boolean.TRUE)
          .put(ClassNameKeys.rideActionDrawerPresenter, Boolean.TRUE)
          .put(ClassNameKeys.newOrderViewModel, Boolean.TRUE)
          .put(ClassNameKeys.ixsafenIdentityCheckViewModel, Boolean.TRUE)
          .put(ClassNameKeys.passcodeViewModel, Boolean.TRUE)
          .put(ClassNameKeys.passkeyViewModel, Boolean.TRUE)
          .put(ClassNameKeys.passkeyDialogViewModel, Boolean.TRUE)
          .put(ClassNameKeys.passkeyCreationConfirmationScreen, Boolean.TRUE)
          .put(ClassNameKeys.passkeyLoginViewModel, Boolean.TRUE)
          .put(ClassNameKeys.rightToWorkViewModel, Boolean.TRUE)
          .put(ClassNameKeys.reboundPresenter, Boolean.TRUE)
          .put(ClassNameKeys.selfHelpMoreDetailsActionViewModel, Boolean.TRUE)
          .put(ClassNameKeys.settingsViewModel, Boolean.TRUE)
          .put(ClassNameKeys.subcontractorFinishViewModel, Boolean.TRUE)
          .put(ClassNameKeys.subcontractorViewModel, Boolean.TRUE)
          .put(ClassNameKeys.substituteZalmeRixViewModel, Boolean.TRUE)
          .put(ClassNameKeys.takePhotoViewModel, Boolean.TRUE)
          .put(ClassNameKeys.evtaNiaViewModel, Boolean.TRUE)
          .put(ClassNameKeys.validateCodeViewModel2, Boolean.TRUE)
          .put(ClassNameKeys.confirmPhotoViewModel, Boolean.TRUE)
          .put(ClassNameKeys.voipCallViewModel, Boolean.TRUE)
          .put(ClassNameKeys.webViewDebugPresenter, Boolean.TRUE)
          .put(ClassNameKeys.loginWelcomeViewModel, Boolean.TRUE)
          .put(ClassNameKeys.zonePickerViewModel, Boolean.TRUE)
          .put(ClassNameKeys.invoiceDetailViewModel, Boolean.TRUE)
          .put(ClassNameKeys.receiptScanViewModel, Boolean.TRUE)
          .put(ClassNameKeys.subcontractorEndingViewModel, Boolean.TRUE)
          .put(ClassNameKeys.careGarvaTraViewModel, Boolean.TRUE)
          .put(ClassNameKeys.leaveOrderWelreViaViewModel, Boolean.TRUE)
          .put(ClassNameKeys.photoCaptureViewModel, Boolean.TRUE)
          .put(ClassNameKeys.atRestaurantViewModel, Boolean.TRUE)
          .put(ClassNameKeys.invoiceListViewModel, Boolean.TRUE)
          .build());
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilder(appComponentImpl, checkinComponentImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(appComponentImpl, checkinComponentImpl, activityComponentImpl);
    }

    @Override
    public void injectAccountDeletionActivity(com.jalravo.driverapp.feature.settings.ui.activities.AccountDeletionActivity activity) {
      injectAccountDeletionActivity2(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.confirmidentityv2.AccountTypeClarificationActivity activity) {
      injectAccountTypeClarificationActivity(activity);
    }

    @Override
    public void injectActivity(com.jalravo.driverapp.acknowledgements.AcknowledgementsActivity activity) {
      injectAcknowledgementsActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.ui.AgeRestrictedProductsTrainingWebViewActivity activity) {
      injectAgeRestrictedProductsTrainingWebViewActivity(activity);
    }

    @Override
    public void injectAnalyticsEventsActivity(com.jalravo.analytics.browser.view.AnalyticsEventsActivity activity) {
      injectAnalyticsEventsActivity2(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.evtania.feature.evtania.BigOrderNumberActivity activity) {
      injectBigOrderNumberActivity(activity);
    }

    @Override
    public void injectBookingEditorActivity(com.jalravo.driverapp.planner.view.BookingEditorActivity activity) {
      injectBookingEditorActivity2(activity);
    }

    @Override
    public void injectBookingOverviewActivity(com.jalravo.driverapp.planner.view.BookingOverviewActivity activity) {
      injectBookingOverviewActivity2(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncActivity activity) {
      injectCalendarSyncActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.ui.CareWebViewSupportActivity activity) {
      injectCareWebViewSupportActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.chat.ChatActivity activity) {
      injectChatActivity(activity);
    }

    @Override
    public void injectChecklistActivity(com.jalravo.driverapp.feature.checklist.ui.ChecklistActivity activity) {
      injectChecklistActivity2(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.validatecode.ui.CodeNotWorkingActivity activity) {
      injectCodeNotWorkingActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashActivity activity) {
      injectCollectCashActivity(activity);
    }

    @Override
    public void injectCyriRenAcceptanceDialogActivityV2(com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenAcceptanceDialogActivityV2 activity) {
      injectCyriRenAcceptanceDialogActivityV22(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.tax.dac7.view.Dac7ReportsActivity activity) {
      injectDac7ReportsActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.demandintelligence.view.DemandLevelLegendActivity activity) {
      injectDemandLevelLegendActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.directions.ui.DirectionsActivity activity) {
      injectDirectionsActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.earnings.view.EarningsActivity activity) {
      injectEarningsActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.earnings.view.EarningsCurrentSummaryActivity activity) {
      injectEarningsCurrentSummaryActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.earnings.view.EarningsDailyActivity activity) {
      injectEarningsDailyActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.earnings.view.EarningsDeliveryDetailActivity activity) {
      injectEarningsDeliveryDetailActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.earnings.view.EarningsHistoryActivity activity) {
      injectEarningsHistoryActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.earnings.view.EarningsHistoryDetailActivity activity) {
      injectEarningsHistoryDetailActivity(activity);
    }

    @Override
    public void injectEvtaNiaActivity(com.jalravo.driverapp.evtania.activities.EvtaNiaActivity activity) {
      injectEvtaNiaActivity2(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity activity) {
      injectGarvaTraActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.help.ui.HelpActivity activity) {
      injectHelpActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.home.ui.HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerActivity activity) {
      injectImagePickerActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.evtania.feature.inflight.InflightMultiPickupActivity activity) {
      injectInflightMultiPickupActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.invoices.view.InvoiceDetailsActivity activity) {
      injectInvoiceDetailsActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.invoices.view.InvoicesHistoryActivity activity) {
      injectInvoicesHistoryActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.launch.ui.LaunchActivity activity) {
      injectLaunchActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.lockout.ui.LockoutActivity activity) {
      injectLockoutActivity(activity);
    }

    @Override
    public void injectLoginActivity(com.jalravo.driverapp.feature.login_v2.ui.LoginActivity activity) {
      injectLoginActivity2(activity);
    }

    @Override
    public void injectLoginWelcomeActivity(com.jalravo.driverapp.feature.login_v2.ui.LoginWelcomeActivity activity) {
      injectLoginWelcomeActivity2(activity);
    }

    @Override
    public void injectMapSettingsActivity(com.jalravo.driverapp.feature.settings.ui.activities.MapSettingsActivity activity) {
      injectMapSettingsActivity2(activity);
    }

    @Override
    public void injectMetricsActivity(com.jalravo.driverapp.metrics.view.MetricsActivity activity) {
      injectMetricsActivity2(activity);
    }

    @Override
    public void injectMyDeliveriesActivity(com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesActivity activity) {
      injectMyDeliveriesActivity2(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.evtania.ui.activity.NordaVoActivity activity) {
      injectNordaVoActivity(activity);
    }

    @Override
    public void injectOrderFeedbackActivity(com.jalravo.driverapp.feature.orderfeedback.ui.view.OrderFeedbackActivity activity) {
      injectOrderFeedbackActivity2(activity);
    }

    @Override
    public void injectPasskeyCreationActivity(com.jalravo.driverapp.passkey.feature.PasskeyCreationActivity activity) {
      injectPasskeyCreationActivity2(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.invoices.view.PaymentSummaryActivity activity) {
      injectPaymentSummaryActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.profile.view.ProfileAccountDetailsActivity activity) {
      injectProfileAccountDetailsActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.profile.view.ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.profile.view.ProfileEditEmailActivity activity) {
      injectProfileEditEmailActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.profile.view.ProfileEditEmergencyContactActivity activity) {
      injectProfileEditEmergencyContactActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.profile.view.ProfileEditPaymentDetailsActivity activity) {
      injectProfileEditPaymentDetailsActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.profile.view.ProfileEditPhoneActivity activity) {
      injectProfileEditPhoneActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.profile.view.ProfilePaymentDetailsActivity activity) {
      injectProfilePaymentDetailsActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.profile.view.ProfileVehicleDetailsActivity activity) {
      injectProfileVehicleDetailsActivity(activity);
    }

    @Override
    public void injectReferralActivity(com.jalravo.driverapp.referral.view.ReferralActivity activity) {
      injectReferralActivity2(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkActivity activity) {
      injectRightToWorkActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderActivity activity) {
      injectSelfHelpLeaveOrderActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderComposeActivity activity) {
      injectSelfHelpLeaveOrderComposeActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderDestructiveActivity activity) {
      injectSelfHelpLeaveOrderDestructiveActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.selfhelp.view.SelfHelpMoreDetailsActivity activity) {
      injectSelfHelpMoreDetailsActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.selfhelp.view.SelfHelpTopicDetailsActivity activity) {
      injectSelfHelpTopicDetailsActivity(activity);
    }

    @Override
    public void injectSettingsActivity(com.jalravo.driverapp.feature.settings.ui.SettingsActivity activity) {
      injectSettingsActivity2(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.launch.ui.SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void injectSubcontractorActivity(com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivity activity) {
      injectSubcontractorActivity2(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.subcontractor_substitute_holder.ui.SubstituteProfileActivity activity) {
      injectSubstituteProfileActivity(activity);
    }

    @Override
    public void injectSubstituteZalmeRixActivity(com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteZalmeRixActivity activity) {
      injectSubstituteZalmeRixActivity2(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeActivity activity) {
      injectValidateCodeActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeActivity activity) {
      injectVerifyAgeActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeOutcomeActivity activity) {
      injectVerifyAgeOutcomeActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.voip.feature.ui.VoipCallActivity activity) {
      injectVoipCallActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixV2Activity activity) {
      injectZalmeRixV2Activity(activity);
    }

    @Override
    public void injectZendeskArticleActivity(com.jalravo.driverapp.support.view.ZendeskArticleActivity activity) {
      injectZendeskArticleActivity2(activity);
    }

    @Override
    public void injectZendeskViewerActivity(com.jalravo.driverapp.support.view.ZendeskViewerActivity activity) {
      injectZendeskViewerActivity2(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.zonepicker.ZonePickerActivity activity) {
      injectZonePickerActivity(activity);
    }

    private com.jalravo.driverapp.feature.settings.ui.activities.AccountDeletionActivity injectAccountDeletionActivity2(com.jalravo.driverapp.feature.settings.ui.activities.AccountDeletionActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      return instance;
    }

    private com.jalravo.driverapp.feature.confirmidentityv2.AccountTypeClarificationActivity injectAccountTypeClarificationActivity(com.jalravo.driverapp.feature.confirmidentityv2.AccountTypeClarificationActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      return instance;
    }

    private com.jalravo.driverapp.acknowledgements.AcknowledgementsActivity injectAcknowledgementsActivity(com.jalravo.driverapp.acknowledgements.AcknowledgementsActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      return instance;
    }

    private com.jalravo.driverapp.ui.AgeRestrictedProductsTrainingWebViewActivity injectAgeRestrictedProductsTrainingWebViewActivity(com.jalravo.driverapp.ui.AgeRestrictedProductsTrainingWebViewActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      return instance;
    }

    private com.jalravo.analytics.browser.view.AnalyticsEventsActivity injectAnalyticsEventsActivity2(com.jalravo.analytics.browser.view.AnalyticsEventsActivity instance) {
      return instance;
    }

    private com.jalravo.driverapp.evtania.feature.evtania.BigOrderNumberActivity injectBigOrderNumberActivity(com.jalravo.driverapp.evtania.feature.evtania.BigOrderNumberActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.evtania.feature.evtania.BigOrderNumberActivityMembersInjector.injectService(
          instance,
          appComponentImpl.globalInfoStoreProvider.get());
      com.jalravo.driverapp.evtania.feature.evtania.BigOrderNumberActivityMembersInjector.injectCollaborator(
          instance,
          appComponentImpl.riderEventTrackerProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.planner.view.BookingEditorActivity injectBookingEditorActivity2(com.jalravo.driverapp.planner.view.BookingEditorActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.planner.view.BookingEditorActivity_MembersInjector.injectDateTimeUtils(
          instance,
          new app.util.DateTimeHelper());
      return instance;
    }

    private com.jalravo.driverapp.planner.view.BookingOverviewActivity injectBookingOverviewActivity2(com.jalravo.driverapp.planner.view.BookingOverviewActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.planner.view.BookingOverviewActivity_MembersInjector.injectBookingOverviewConverter(
          instance,
          new com.jalravo.driverapp.planner.view.BookingOverviewConverter(
              new app.util.DateTimeHelper(),
              appComponentImpl.riderInfoStoreProvider.get(),
              appComponentImpl.featureFlagStoreProvider.get(),
              appComponentImpl.analyticsPlannerProviderProvider.get()));
      com.jalravo.driverapp.planner.view.BookingOverviewActivity_MembersInjector.injectDateTimeUtils(
          instance,
          new app.util.DateTimeHelper());
      com.jalravo.driverapp.planner.view.BookingOverviewActivity_MembersInjector.injectSupportProvider(
          instance,
          appComponentImpl.supportProviderProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncActivity injectCalendarSyncActivity(com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      instance.presenter = new com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncPresenter(
              appComponentImpl.calendarStatusProviderProvider.get(),
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()));
      return instance;
    }

    private com.jalravo.driverapp.ui.CareWebViewSupportActivity injectCareWebViewSupportActivity(com.jalravo.driverapp.ui.CareWebViewSupportActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      return instance;
    }

    private com.jalravo.driverapp.feature.chat.ChatActivity injectChatActivity(com.jalravo.driverapp.feature.chat.ChatActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      instance.chatManager = appComponentImpl.chatPushRegistrarProvider.get();
      instance.chatDependencies = appComponentImpl.appEventsProvider.get();
      return instance;
    }

    private com.jalravo.driverapp.feature.checklist.ui.ChecklistActivity injectChecklistActivity2(com.jalravo.driverapp.feature.checklist.ui.ChecklistActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.checklist.ui.ChecklistActivityMembersInjector.injectDeclarationVisitor(
          instance,
          appComponentImpl.declarationVisitorProvider.get());
      com.jalravo.driverapp.feature.checklist.ui.ChecklistActivityMembersInjector.injectComposeActivityNavigator(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.validatecode.ui.CodeNotWorkingActivity injectCodeNotWorkingActivity(com.jalravo.driverapp.feature.validatecode.ui.CodeNotWorkingActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      instance.supportProvider = appComponentImpl.supportProviderProvider.get();
      return instance;
    }

    private com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashActivity injectCollectCashActivity(com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashActivityMembersInjector.injectCollaborator(
          instance,
          new com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashPresenter(
              appComponentImpl.schedulersProvider.get(),
              new com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashStateMapper(
                  new com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashViewModelMapper(
                      new com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashAmountFormatter(
                          appComponentImpl.currencyAmountFormatterProvider.get()))),
              appComponentImpl.riderActionRepositoryProvider.get(),
              appComponentImpl.riderEventTrackerProvider.get()));
      return instance;
    }

    private com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenAcceptanceDialogActivityV2 injectCyriRenAcceptanceDialogActivityV22(com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenAcceptanceDialogActivityV2 instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      return instance;
    }

    private com.jalravo.driverapp.feature.tax.dac7.view.Dac7ReportsActivity injectDac7ReportsActivity(com.jalravo.driverapp.feature.tax.dac7.view.Dac7ReportsActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.tax.dac7.view.Dac7ReportsActivityMembersInjector.injectComposeActivityNavigator(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.demandintelligence.view.DemandLevelLegendActivity injectDemandLevelLegendActivity(com.jalravo.driverapp.feature.demandintelligence.view.DemandLevelLegendActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      return instance;
    }

    private com.jalravo.driverapp.feature.directions.ui.DirectionsActivity injectDirectionsActivity(com.jalravo.driverapp.feature.directions.ui.DirectionsActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.directions.ui.DirectionsActivity_MembersInjector.injectExternalMapHelper(
          instance,
          new app.util.ExternalMapLauncher(appComponentImpl.routePreferencesProvider.get()));
      com.jalravo.driverapp.feature.directions.ui.DirectionsActivity_MembersInjector.injectMapUtil(
          instance,
          new app.util.RouteOverlayDrawer());
      return instance;
    }

    private com.jalravo.driverapp.feature.earnings.view.EarningsActivity injectEarningsActivity(com.jalravo.driverapp.feature.earnings.view.EarningsActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.earnings.view.EarningsActivity_MembersInjector.injectPresenter(
          instance,
          new app.earnings2.EarningsOverviewPresenter(
              new app.earnings.EarningsLoader(
                  appComponentImpl.earningsRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get()),
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              appComponentImpl.featureFlagStoreProvider.get(),
              appComponentImpl.jsonAdapterProvider.get(),
              appComponentImpl.featureConfigurationsProvider.get()));
      com.jalravo.driverapp.feature.earnings.view.EarningsActivity_MembersInjector.injectSupportProvider(
          instance,
          appComponentImpl.supportProviderProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.earnings.view.EarningsCurrentSummaryActivity injectEarningsCurrentSummaryActivity(com.jalravo.driverapp.feature.earnings.view.EarningsCurrentSummaryActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.earnings.view.EarningsCurrentSummaryActivity_MembersInjector.injectPresenter(
          instance,
          new app.earnings2.EarningsCurrentSummaryPresenter(
              new app.earnings.EarningsLoader(
                  appComponentImpl.earningsRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get()),
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              appComponentImpl.featureFlagStoreProvider.get(),
              appComponentImpl.jsonAdapterProvider.get()));
      return instance;
    }

    private com.jalravo.driverapp.feature.earnings.view.EarningsDailyActivity injectEarningsDailyActivity(com.jalravo.driverapp.feature.earnings.view.EarningsDailyActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.earnings.view.EarningsDailyActivity_MembersInjector.injectPresenter(
          instance,
          new app.earnings2.EarningsDailyPresenter(
              new app.earnings.EarningsLoader(
                  appComponentImpl.earningsRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get()),
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                  appComponentImpl.appModule),
              appComponentImpl.featureFlagStoreProvider.get()));
      return instance;
    }

    private com.jalravo.driverapp.feature.earnings.view.EarningsDeliveryDetailActivity injectEarningsDeliveryDetailActivity(com.jalravo.driverapp.feature.earnings.view.EarningsDeliveryDetailActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.earnings.view.EarningsDeliveryDetailActivity_MembersInjector.injectPresenter(
          instance,
          new app.earnings2.EarningsOrderDetailPresenter(
              new app.earnings.EarningsLoader(
                  appComponentImpl.earningsRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get()),
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              appComponentImpl.jsonAdapterProvider.get()));
      return instance;
    }

    private com.jalravo.driverapp.feature.earnings.view.EarningsHistoryActivity injectEarningsHistoryActivity(com.jalravo.driverapp.feature.earnings.view.EarningsHistoryActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.earnings.view.EarningsHistoryActivity_MembersInjector.injectPresenter(
          instance,
          new app.earnings2.EarningsHistoryPresenter(
              new app.earnings.EarningsLoader(
                  appComponentImpl.earningsRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get()),
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              appComponentImpl.jsonAdapterProvider.get()));
      return instance;
    }

    private com.jalravo.driverapp.feature.earnings.view.EarningsHistoryDetailActivity injectEarningsHistoryDetailActivity(com.jalravo.driverapp.feature.earnings.view.EarningsHistoryDetailActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.earnings.view.EarningsHistoryDetailActivity_MembersInjector.injectPresenter(
          instance,
          new app.earnings2.EarningsHistoryDetailPresenter(
              new app.earnings.EarningsLoader(
                  appComponentImpl.earningsRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get()),
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              appComponentImpl.jsonAdapterProvider.get(),
              appComponentImpl.featureFlagStoreProvider.get()));
      return instance;
    }

    private com.jalravo.driverapp.evtania.activities.EvtaNiaActivity injectEvtaNiaActivity2(com.jalravo.driverapp.evtania.activities.EvtaNiaActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.evtania.activities.EvtaNiaActivityMembersInjector.injectDependency(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      com.jalravo.driverapp.evtania.activities.EvtaNiaActivityMembersInjector.injectSecondDependency(
          instance,
          new app.util.ExternalMapLauncher(appComponentImpl.routePreferencesProvider.get()));
      com.jalravo.driverapp.evtania.activities.EvtaNiaActivityMembersInjector.injectThirdDependency(
          instance,
          appComponentImpl.nfcReaderControllerProvider.get());
      com.jalravo.driverapp.evtania.activities.EvtaNiaActivityMembersInjector.injectFourthDependency(
          instance,
          appComponentImpl.reboundsNavGraphProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity injectGarvaTraActivity(com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity_MembersInjector.injectGarvaTraNavigationMerger(
          instance,
          appComponentImpl.selfHelpNavigatorProvider.get());
      com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity_MembersInjector.injectComposeActivityNavigator(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.help.ui.HelpActivity injectHelpActivity(com.jalravo.driverapp.feature.help.ui.HelpActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.help.ui.HelpActivity_MembersInjector.injectSupportProvider(
          instance,
          appComponentImpl.supportProviderProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.home.ui.HomeActivity injectHomeActivity(com.jalravo.driverapp.feature.home.ui.HomeActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      app.debugdrawer.ScreenFieldInjector.injectSupportConfigProvider(
          instance,
          appComponentImpl.deviceInfoProviderProvider.get());
      app.debugdrawer.ScreenFieldInjector.injectFeatureConfigurations(
          instance,
          appComponentImpl.featureConfigurationsProvider.get());
      app.debugdrawer.ScreenFieldInjector.injectRiderInfoProvider(
          instance,
          appComponentImpl.riderInfoStoreProvider.get());
      app.debugdrawer.ScreenFieldInjector.injectAppFeatureProvider(
          instance,
          appComponentImpl.supportProviderProvider.get());
      app.debugdrawer.ScreenFieldInjector.injectWorkingStatusProvider(
          instance,
          appComponentImpl.workingStatusControllerProvider.get());
      com.jalravo.driverapp.feature.home.ui.HomeActivity_MembersInjector.injectPresenter(
          instance,
          new com.jalravo.driverapp.feature.home.ui.HomePresenter2(
              new com.jalravo.driverapp.feature.home.ui.MapCameraController(
                  appComponentImpl.riderInfoStoreProvider.get(),
                  appComponentImpl.locationStateManagerProvider.get()),
              new com.jalravo.driverapp.feature.home.ui.ZoneMapPresenter(
                  appComponentImpl.riderInfoStoreProvider.get(),
                  appComponentImpl.workingStatusControllerProvider.get(),
                  appComponentImpl.appEventsProvider.get(),
                  new app.util.DateTimeHelper(),
                  appComponentImpl.clusterGeometryRepository2Provider.get(),
                  appComponentImpl.stringsProvider.get(),
                  dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                      appComponentImpl.appModule)),
              appComponentImpl.schedulersProvider.get(),
              new com.jalravo.driverapp.feature.home.ui.HomePanelIndicatorUiManager(
                  appComponentImpl.riderInfoStoreProvider.get(),
                  appComponentImpl.workingStatusControllerProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.connectionStateManagerProvider.get(),
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.identityCheckTrackerProvider.get(),
                  appComponentImpl.locationStateManagerProvider.get(),
                  new app.util.PermissionChecker(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  new com.jalravo.driverapp.feature.home.ui.GoOnlineHelper(
                      appComponentImpl.homeFeedListenerProvider.get(),
                      appComponentImpl.workingStatusControllerProvider.get(),
                      appComponentImpl.riderInfoStoreProvider.get()),
                  new home.HomePollingZoneFilter(),
                  appComponentImpl.homeActionsControllerProvider.get()),
              new com.jalravo.driverapp.feature.home.ui.HomeErrorUiManager(
                  appComponentImpl.workingStatusControllerProvider.get(),
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.connectionStateManagerProvider.get(),
                  appComponentImpl.riderInfoStoreProvider.get(),
                  new app.util.DateTimeHelper(),
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.clusterGeometryRepository2Provider.get(),
                  appComponentImpl.appEventsProvider.get()),
              appComponentImpl.lowDemandWarningUiManagerProvider.get(),
              new home.HomeFeedViewModel(
                  new home.HomeUseCase(
                      appComponentImpl.workdaysRepositoryProvider.get(),
                      appComponentImpl.workZoneRepositoryProvider.get(),
                      appComponentImpl.homeInfoRepositoryProvider.get(),
                      appComponentImpl.schedulersProvider.get(),
                      appComponentImpl.calendarRepositoryProvider.get(),
                      appComponentImpl.homeDataSourceProvider.get(),
                      appComponentImpl.homeFeedRepositoryProvider.get(),
                      appComponentImpl.clusterGeometryRepository2Provider.get()),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.appConfigProvider.get(),
                  appComponentImpl.featureConfigurationsProvider.get()),
              new com.jalravo.driverapp.feature.home.ui.HomeUiStateMapper(
                  appComponentImpl.workingStatusControllerProvider.get(),
                  new com.jalravo.driverapp.feature.home.ui.SurgeFeedMapper(
                      new app.util.DateTimeHelper()),
                  new com.jalravo.driverapp.feature.home.ui.OrderForecastMapper(),
                  new com.jalravo.driverapp.feature.home.ui.AcceptanceRateMapper(),
                  new com.jalravo.driverapp.feature.home.ui.PlannerStateMapper(
                      appComponentImpl.riderInfoStoreProvider.get(),
                      new app.util.DateTimeHelper()),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.homeActionsControllerProvider.get(),
                  appComponentImpl.surveyStateSourceProvider.get(),
                  appComponentImpl.passkeyStoreProvider.get(),
                  appComponentImpl.passkeyTrackingProvider.get(),
                  appComponentImpl.authRepositoryProvider.get(),
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.deviceInfoProviderProvider.get()),
              new com.jalravo.driverapp.feature.home.ui.SurgeSelectionMapper(),
              new home.TooltipUseCase(
                  appComponentImpl.globalInfoStoreProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              appComponentImpl.appEventsProvider.get(),
              appComponentImpl.originListenerProvider.get(),
              appComponentImpl.homeFeedListenerProvider.get(),
              appComponentImpl.riderActionRepositoryProvider.get(),
              new app.orderfeedback.OrderFeedbackUseCase(
                  appComponentImpl.schedulersProvider.get(),
                  appComponentImpl.orderFeedbackRepositoryProvider.get()),
              appComponentImpl.locationStateManagerProvider.get(),
              new app.util.PermissionChecker(
                  dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                      appComponentImpl.appModule)),
              appComponentImpl.locationProviderProvider.get(),
              appComponentImpl.featureFlagStoreProvider.get(),
              appComponentImpl.featureConfigurationsProvider.get(),
              appComponentImpl.workingStatusControllerProvider.get(),
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              new com.jalravo.driverapp.feature.home.ui.GoOnlineHelper(
                  appComponentImpl.homeFeedListenerProvider.get(),
                  appComponentImpl.workingStatusControllerProvider.get(),
                  appComponentImpl.riderInfoStoreProvider.get()),
              appComponentImpl.stringsProvider.get(),
              appComponentImpl.riderInfoStoreProvider.get(),
              appComponentImpl.riderActionStorageProvider.get(),
              appComponentImpl.surveyDisplayerProvider.get()));
      com.jalravo.driverapp.feature.home.ui.HomeActivity_MembersInjector.injectAnalyticsHomeProvider(
          instance,
          appComponentImpl.homeFeedListenerProvider.get());
      com.jalravo.driverapp.feature.home.ui.HomeActivity_MembersInjector.injectAnalyticsVerifyIdentityProvider(
          instance,
          appComponentImpl.identityCheckTrackerProvider.get());
      com.jalravo.driverapp.feature.home.ui.HomeActivity_MembersInjector.injectVibrator(
          instance,
          new app.device.VibrationHelper(
              dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                  appComponentImpl.appModule)));
      com.jalravo.driverapp.feature.home.ui.HomeActivity_MembersInjector.injectExternalMapHelper(
          instance,
          new app.util.ExternalMapLauncher(appComponentImpl.routePreferencesProvider.get()));
      com.jalravo.driverapp.feature.home.ui.HomeActivity_MembersInjector.injectHomeFeedActionsRepo(
          instance,
          appComponentImpl.homeActionsControllerProvider.get());
      com.jalravo.driverapp.feature.home.ui.HomeActivity_MembersInjector.injectUriParser(
          instance,
          appComponentImpl.deepLinkHandlerProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerActivity injectImagePickerActivity(com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      return instance;
    }

    private com.jalravo.driverapp.evtania.feature.inflight.InflightMultiPickupActivity injectInflightMultiPickupActivity(com.jalravo.driverapp.evtania.feature.inflight.InflightMultiPickupActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      return instance;
    }

    private com.jalravo.driverapp.feature.invoices.view.InvoiceDetailsActivity injectInvoiceDetailsActivity(com.jalravo.driverapp.feature.invoices.view.InvoiceDetailsActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      return instance;
    }

    private com.jalravo.driverapp.feature.invoices.view.InvoicesHistoryActivity injectInvoicesHistoryActivity(com.jalravo.driverapp.feature.invoices.view.InvoicesHistoryActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.invoices.view.InvoicesHistoryMembersInjector.injectAdapter(
          instance,
          new com.jalravo.driverapp.feature.invoices.view.InvoicesAdapter());
      com.jalravo.driverapp.feature.invoices.view.InvoicesHistoryMembersInjector.injectSupportProvider(
          instance,
          appComponentImpl.supportProviderProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.launch.ui.LaunchActivity injectLaunchActivity(com.jalravo.driverapp.feature.launch.ui.LaunchActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      return instance;
    }

    private com.jalravo.driverapp.feature.lockout.ui.LockoutActivity injectLockoutActivity(com.jalravo.driverapp.feature.lockout.ui.LockoutActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.lockout.ui.LockoutMembersInjector.injectComposeActivityNavigator(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.login_v2.ui.LoginActivity injectLoginActivity2(com.jalravo.driverapp.feature.login_v2.ui.LoginActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.login_v2.ui.LoginActivity_MembersInjector.injectComposeActivityNavigator(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      com.jalravo.driverapp.feature.login_v2.ui.LoginActivity_MembersInjector.injectCredentialManagerWrapper(
          instance,
          credentialManagerWrapperProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.login_v2.ui.LoginWelcomeActivity injectLoginWelcomeActivity2(com.jalravo.driverapp.feature.login_v2.ui.LoginWelcomeActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.login_v2.ui.LoginWelcomeActivity_MembersInjector.injectComposeActivityNavigator(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.settings.ui.activities.MapSettingsActivity injectMapSettingsActivity2(com.jalravo.driverapp.feature.settings.ui.activities.MapSettingsActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.settings.ui.activities.MapSettingsActivity_MembersInjector.injectComposeActivityNavigator(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.metrics.view.MetricsActivity injectMetricsActivity2(com.jalravo.driverapp.metrics.view.MetricsActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.metrics.view.MetricsActivity_MembersInjector.injectPresenter(
          instance,
          new planner.metrics2.MetricsPresenter(
              new app.util.DateTimeHelper(),
              new planner.metrics.MetricsLoader(
                  appComponentImpl.metricsRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get()),
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              appComponentImpl.statisticsEventsProvider.get()));
      return instance;
    }

    private com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesActivity injectMyDeliveriesActivity2(com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesActivity_MembersInjector.injectAuthRepo(
          instance,
          appComponentImpl.authRepositoryProvider.get());
      com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesActivity_MembersInjector.injectAppInfoProvider(
          instance,
          appComponentImpl.deviceInfoProviderProvider.get());
      com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesActivity_MembersInjector.injectGlobalInfoRepository(
          instance,
          appComponentImpl.globalInfoStoreProvider.get());
      com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesActivity_MembersInjector.injectPresenter(
          instance,
          new com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesPresenter(
              appComponentImpl.featureConfigurationsProvider.get(),
              appComponentImpl.globalInfoStoreProvider.get(),
              appComponentImpl.appEventsProvider.get()));
      return instance;
    }

    private com.jalravo.driverapp.evtania.ui.activity.NordaVoActivity injectNordaVoActivity(com.jalravo.driverapp.evtania.ui.activity.NordaVoActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      instance.presenter = new app.nordavo.NordaVoPresenter(
              appComponentImpl.riderActionRepositoryProvider.get(),
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              appComponentImpl.featureConfigurationsProvider.get(),
              appComponentImpl.schedulersProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.orderfeedback.ui.view.OrderFeedbackActivity injectOrderFeedbackActivity2(com.jalravo.driverapp.feature.orderfeedback.ui.view.OrderFeedbackActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.orderfeedback.ui.view.OrderFeedbackActivity_MembersInjector.injectPresenter(
          instance,
          new app.orderfeedback.presentation.OrderFeedbackPresenter(
              new app.orderfeedback.OrderFeedbackUseCase(
                  appComponentImpl.schedulersProvider.get(),
                  appComponentImpl.orderFeedbackRepositoryProvider.get())));
      return instance;
    }

    private com.jalravo.driverapp.passkey.feature.PasskeyCreationActivity injectPasskeyCreationActivity2(com.jalravo.driverapp.passkey.feature.PasskeyCreationActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.passkey.feature.PasskeyCreationActivity_MembersInjector.injectComposeActivityNavigator(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      com.jalravo.driverapp.passkey.feature.PasskeyCreationActivity_MembersInjector.injectCredentialManagerWrapper(
          instance,
          credentialManagerWrapperProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.invoices.view.PaymentSummaryActivity injectPaymentSummaryActivity(com.jalravo.driverapp.feature.invoices.view.PaymentSummaryActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.invoices.view.PaymentSummaryMembersInjector.injectSupportProvider(
          instance,
          appComponentImpl.supportProviderProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.profile.view.ProfileAccountDetailsActivity injectProfileAccountDetailsActivity(com.jalravo.driverapp.feature.profile.view.ProfileAccountDetailsActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.profile.view.ProfileAccountDetailsActivityMembersInjector.injectPresenter(
          instance,
          new emergencycontact.AccountDetailsPresenter(
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              new app.profile.ProfileInteractor(
                  appComponentImpl.profileRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get(),
                  new app.util.CompletableSubscriber()),
              new app.profile.edit.PaymentDetailsStateMapper(
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.stringsProvider.get())));
      return instance;
    }

    private com.jalravo.driverapp.feature.profile.view.ProfileActivity injectProfileActivity(com.jalravo.driverapp.feature.profile.view.ProfileActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.profile.view.ProfileActivityMembersInjector.injectVerifyIdentityAnalytics(
          instance,
          appComponentImpl.identityCheckTrackerProvider.get());
      com.jalravo.driverapp.feature.profile.view.ProfileActivityMembersInjector.injectPresenter(
          instance,
          new emergencycontact.ProfilePresenter(
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              new app.profile.ProfileInteractor(
                  appComponentImpl.profileRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get(),
                  new app.util.CompletableSubscriber()),
              new app.profile.edit.PaymentDetailsStateMapper(
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.stringsProvider.get())));
      return instance;
    }

    private com.jalravo.driverapp.feature.profile.view.ProfileEditEmailActivity injectProfileEditEmailActivity(com.jalravo.driverapp.feature.profile.view.ProfileEditEmailActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.profile.view.ProfileEditEmailActivityMembersInjector.injectPresenter(
          instance,
          new emergencycontact.EditEmailPresenter(
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              new app.profile.ProfileInteractor(
                  appComponentImpl.profileRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get(),
                  new app.util.CompletableSubscriber()),
              new app.validation.EmailValidator(),
              new app.profile.edit.PaymentDetailsStateMapper(
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.stringsProvider.get())));
      return instance;
    }

    private com.jalravo.driverapp.feature.profile.view.ProfileEditEmergencyContactActivity injectProfileEditEmergencyContactActivity(com.jalravo.driverapp.feature.profile.view.ProfileEditEmergencyContactActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.profile.view.ProfileEditEmergencyContactActivityMembersInjector.injectPresenter(
          instance,
          new emergencycontact.EmergencyContactPresenter(
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              new app.profile.ProfileInteractor(
                  appComponentImpl.profileRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get(),
                  new app.util.CompletableSubscriber()),
              new app.profile.edit.PaymentDetailsStateMapper(
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.stringsProvider.get())));
      return instance;
    }

    private com.jalravo.driverapp.feature.profile.view.ProfileEditPaymentDetailsActivity injectProfileEditPaymentDetailsActivity(com.jalravo.driverapp.feature.profile.view.ProfileEditPaymentDetailsActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.profile.view.ProfileEditPaymentDetailsActivityMembersInjector.injectPresenter(
          instance,
          new emergencycontact.ProfileEditPaymentDetailsPresenter(
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              new app.profile.ProfileInteractor(
                  appComponentImpl.profileRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get(),
                  new app.util.CompletableSubscriber()),
              new app.validation.PaymentDetailsErrorMapper(),
              new app.profile.edit.PaymentDetailsStateMapper(
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.stringsProvider.get())));
      return instance;
    }

    private com.jalravo.driverapp.feature.profile.view.ProfileEditPhoneActivity injectProfileEditPhoneActivity(com.jalravo.driverapp.feature.profile.view.ProfileEditPhoneActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.profile.view.ProfileEditPhoneActivityMembersInjector.injectPresenter(
          instance,
          new emergencycontact.ProfileEditPhonePresenter(
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              new app.profile.ProfileInteractor(
                  appComponentImpl.profileRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get(),
                  new app.util.CompletableSubscriber()),
              new app.validation.PhoneValidationBehaviour(),
              new app.profile.edit.PaymentDetailsStateMapper(
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.stringsProvider.get())));
      return instance;
    }

    private com.jalravo.driverapp.feature.profile.view.ProfilePaymentDetailsActivity injectProfilePaymentDetailsActivity(com.jalravo.driverapp.feature.profile.view.ProfilePaymentDetailsActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.profile.view.ProfilePaymentDetailsActivityMembersInjector.injectPresenter(
          instance,
          new emergencycontact.ProfilePaymentDetailsPresenter(
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              new app.profile.ProfileInteractor(
                  appComponentImpl.profileRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get(),
                  new app.util.CompletableSubscriber()),
              new app.profile.edit.PaymentDetailsStateMapper(
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.stringsProvider.get())));
      return instance;
    }

    private com.jalravo.driverapp.feature.profile.view.ProfileVehicleDetailsActivity injectProfileVehicleDetailsActivity(com.jalravo.driverapp.feature.profile.view.ProfileVehicleDetailsActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.profile.view.ProfileVehicleDetailsActivityMembersInjector.injectPresenter(
          instance,
          new emergencycontact.VehicleDetailsPresenter(
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              new app.profile.ProfileInteractor(
                  appComponentImpl.profileRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get(),
                  new app.util.CompletableSubscriber()),
              new app.profile.edit.PaymentDetailsStateMapper(
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.stringsProvider.get())));
      return instance;
    }

    private com.jalravo.driverapp.referral.view.ReferralActivity injectReferralActivity2(com.jalravo.driverapp.referral.view.ReferralActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.referral.view.ReferralActivityMembersInjector.injectDependency(
          instance,
          new referral.presenter.ReferralPresenter(
              appComponentImpl.referQuateTroProvider.get(),
              appComponentImpl.featureConfigurationsProvider.get()));
      return instance;
    }

    private com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkActivity injectRightToWorkActivity(com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkMembersInjector.injectComposeActivityNavigator(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderActivity injectSelfHelpLeaveOrderActivity(com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderMembersInjector.injectPresenter(
          instance,
          new app.selfhelp.details.SelfHelpLeaveOrderPresenter(
              appComponentImpl.featureFlagStoreProvider.get(),
              appComponentImpl.featureConfigurationsProvider.get(),
              appComponentImpl.riderActionRepositoryProvider.get(),
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get())));
      return instance;
    }

    private com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderComposeActivity injectSelfHelpLeaveOrderComposeActivity(com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderComposeActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderComposeMembersInjector.injectComposeActivityNavigator(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderDestructiveActivity injectSelfHelpLeaveOrderDestructiveActivity(com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderDestructiveActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderDestructiveMembersInjector.injectPresenter(
          instance,
          new app.selfhelp.details.SelfHelpLeaveOrderDestructivePresenter(
              appComponentImpl.riderActionRepositoryProvider.get(),
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get())));
      return instance;
    }

    private com.jalravo.driverapp.feature.selfhelp.view.SelfHelpMoreDetailsActivity injectSelfHelpMoreDetailsActivity(com.jalravo.driverapp.feature.selfhelp.view.SelfHelpMoreDetailsActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.selfhelp.view.SelfHelpMoreDetailsMembersInjector.injectComposeActivityNavigator(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.selfhelp.view.SelfHelpTopicDetailsActivity injectSelfHelpTopicDetailsActivity(com.jalravo.driverapp.feature.selfhelp.view.SelfHelpTopicDetailsActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.selfhelp.view.SelfHelpTopicDetailsMembersInjector.injectComposeActivityNavigator(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      com.jalravo.driverapp.feature.selfhelp.view.SelfHelpTopicDetailsMembersInjector.injectFragmentHelper(
          instance,
          new app.util.DateTimeHelper());
      com.jalravo.driverapp.feature.selfhelp.view.SelfHelpTopicDetailsMembersInjector.injectPresenter(
          instance,
          new app.selfhelp.details.SelfHelpTopicDetailsPresenter(
              new app.util.DateTimeHelper(),
              appComponentImpl.selfHelpUseCaseProvider.get(),
              appComponentImpl.riderActionRepositoryProvider.get(),
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              appComponentImpl.schedulersProvider.get(),
              appComponentImpl.selfHelpRepositoryProvider.get(),
              appComponentImpl.locationProviderProvider.get(),
              appComponentImpl.leaveOrderActionsProvider.get(),
              appComponentImpl.featureFlagStoreProvider.get()));
      com.jalravo.driverapp.feature.selfhelp.view.SelfHelpTopicDetailsMembersInjector.injectReboundsNavGraph(
          instance,
          appComponentImpl.reboundsNavGraphProvider.get());
      return instance;
    }

    private com.jalravo.driverapp.feature.settings.ui.SettingsActivity injectSettingsActivity2(com.jalravo.driverapp.feature.settings.ui.SettingsActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      return instance;
    }

    private com.jalravo.driverapp.feature.launch.ui.SplashActivity injectSplashActivity(com.jalravo.driverapp.feature.launch.ui.SplashActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.launch.ui.SplashMembersInjector.injectRouter(
          instance,
          appComponentImpl.appConfigProvider.get());
      com.jalravo.driverapp.feature.launch.ui.SplashMembersInjector.injectNotificationUtils(
          instance,
          new app.notification2.RemoteNotificationIntents());
      com.jalravo.driverapp.feature.launch.ui.SplashMembersInjector.injectPresenter(
          instance,
          new app.splash.SplashPresenter(
              appComponentImpl.riderInfoStoreProvider.get(),
              new app.setup.SetupObserver(
                  appComponentImpl.startupConfigRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get()),
              appComponentImpl.riderActionRepositoryProvider,
              appComponentImpl.workingStatusControllerProvider.get(),
              new com.jalravo.driverapp.exception.behaviour.AppUpdateErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              appComponentImpl.featureFlagStoreProvider.get(),
              new app.notification2.RemoteNotificationIntents(),
              appComponentImpl.appEventsProvider.get(),
              new home.HomeUseCase(
                  appComponentImpl.workdaysRepositoryProvider.get(),
                  appComponentImpl.workZoneRepositoryProvider.get(),
                  appComponentImpl.homeInfoRepositoryProvider.get(),
                  appComponentImpl.schedulersProvider.get(),
                  appComponentImpl.calendarRepositoryProvider.get(),
                  appComponentImpl.homeDataSourceProvider.get(),
                  appComponentImpl.homeFeedRepositoryProvider.get(),
                  appComponentImpl.clusterGeometryRepository2Provider.get()),
              appComponentImpl.chatPushRegistrarProvider.get(),
              appComponentImpl.supportProviderProvider.get(),
              appComponentImpl.loginUseCaseProvider.get(),
              appComponentImpl.analyticsNewAssignmentProviderProvider.get(),
              appComponentImpl.rxStateListenerProvider.get(),
              appComponentImpl.pickupListenerProvider.get(),
              appComponentImpl.deviceRegistrarProvider.get(),
              new app.util.CompletableSubscriber(),
              appComponentImpl.setupRefresherProvider.get(),
              new app.navigation4.IntentLauncher(
                  dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                      appComponentImpl.appModule)),
              appComponentImpl.appConfigProvider.get(),
              appComponentImpl.receiptStoreProvider.get()));
      return instance;
    }

    private com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivity injectSubcontractorActivity2(com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivityMembersInjector.injectComposeActivityNavigator(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivityMembersInjector.injectSubcontractorNavigation(
          instance,
          new app.subcontractor.navigation.SubcontractorNavigation());
      return instance;
    }

    private com.jalravo.driverapp.feature.subcontractor_substitute_holder.ui.SubstituteProfileActivity injectSubstituteProfileActivity(com.jalravo.driverapp.feature.subcontractor_substitute_holder.ui.SubstituteProfileActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      instance.composeActivityNavigator = appComponentImpl.composeNavigatorProvider.get();
      return instance;
    }

    private com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteZalmeRixActivity injectSubstituteZalmeRixActivity2(com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteZalmeRixActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteZalmeRixActivityMembersInjector.injectComposeActivityNavigator(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteZalmeRixActivityMembersInjector.injectLogoutManager(
          instance,
          appComponentImpl.logoutControllerProvider.get());
      com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteZalmeRixActivityMembersInjector.injectNavigation(
          instance,
          new app.substitute.SubstituteRoutes());
      return instance;
    }

    private com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeActivity injectValidateCodeActivity(com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      return instance;
    }

    private com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeActivity injectVerifyAgeActivity(com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeActivityMembersInjector.injectCollaborator(
          instance,
          new com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgePresenter2(
              appComponentImpl.riderActionRepositoryProvider.get(),
              new app.util.DateTimeHelper(),
              appComponentImpl.featureFlagStoreProvider.get()));
      return instance;
    }

    private com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeOutcomeActivity injectVerifyAgeOutcomeActivity(com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeOutcomeActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeOutcomeActivityMembersInjector.injectCollaborator(
          instance,
          new com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgePresenter(
              appComponentImpl.riderActionRepositoryProvider.get(),
              new com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeOutcomeFactory(
                  new app.util.DateTimeHelper()),
              new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get())));
      return instance;
    }

    private com.jalravo.driverapp.voip.feature.ui.VoipCallActivity injectVoipCallActivity(com.jalravo.driverapp.voip.feature.ui.VoipCallActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      instance.composeActivityNavigator = appComponentImpl.composeNavigatorProvider.get();
      return instance;
    }

    private com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixV2Activity injectZalmeRixV2Activity(com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixV2Activity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      instance.composeActivityNavigator = appComponentImpl.composeNavigatorProvider.get();
      return instance;
    }

    private com.jalravo.driverapp.support.view.ZendeskArticleActivity injectZendeskArticleActivity2(com.jalravo.driverapp.support.view.ZendeskArticleActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.support.view.ZendeskArticleActivityMembersInjector.injectDependency(
          instance,
          new com.jalravo.driverapp.support.view.ZendeskArticlePresenter(
              appComponentImpl.zendeskContentSourceProvider.get(),
              new app.helpcenter.ZendeskErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get())));
      return instance;
    }

    private com.jalravo.driverapp.support.view.ZendeskViewerActivity injectZendeskViewerActivity2(com.jalravo.driverapp.support.view.ZendeskViewerActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      com.jalravo.driverapp.support.view.ZendeskViewerActivityMembersInjector.injectDependency(
          instance,
          new com.jalravo.driverapp.support.view.ZendeskViewerPresenter(
              appComponentImpl.zendeskContentSourceProvider.get(),
              new app.helpcenter.ZendeskErrorBehaviour(
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              appComponentImpl.appEventsProvider.get()));
      return instance;
    }

    private com.jalravo.driverapp.feature.zonepicker.ZonePickerActivity injectZonePickerActivity(com.jalravo.driverapp.feature.zonepicker.ZonePickerActivity instance) {
      app.ui.common.BaseActivity_MembersInjector.injectNavigator(
          instance,
          appComponentImpl.appNavigatorProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectFeatureFlag(
          instance,
          appComponentImpl.featureFlagStoreProvider.get());
      app.ui.common.BaseActivity_MembersInjector.injectTrimMemoryLogger(
          instance,
          new app.util.TrimMemoryLogger());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final CheckinComponentImpl checkinComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          CheckinComponentImpl checkinComponentImpl, ActivityComponentImpl activityComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.checkinComponentImpl = checkinComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.jalravo.driverapp.passkey.feature.CredentialManagerWrapper
          return (T) new com.jalravo.driverapp.passkey.feature.CredentialManagerWrapper(
                  appComponentImpl.credentialManagerProvider.get(),
                  appComponentImpl.deviceInfoProviderProvider.get(),
                  activityComponentImpl.activity);

          default: throw new AssertionError(id);
        }
      }
    }

    // View model class names, the keys of getViewModelKeys().
    static final class ClassNameKeys {
      static String accountDeletionViewModel = "settings.AccountDeletionViewModel";

      static String accountTypePresenter = "app.manualreview.AccountTypePresenter";

      static String acknowledgementsViewModel = "com.jalravo.driverapp.acknowledgements.AcknowledgementsViewModel";

      static String subcontractorAdditionWebViewModel = "subcontractor.SubcontractorAdditionWebViewModel";

      static String ageRestrictedProductsViewModel = "com.jalravo.driverapp.ui.AgeRestrictedProductsViewModel";

      static String analyticsEventsViewModel = "com.jalravo.analytics.browser.view.AnalyticsEventsViewModel";

      static String analyticsDebugPresenter = "app.backstage.AnalyticsDebugPresenter";

      static String debugOverridesViewModel = "app.backstage.DebugOverridesViewModel";

      static String workdayViewModel = "app.planner.state.WorkdayViewModel";

      static String bookingEditorViewModel = "app.planner.state.BookingEditorViewModel";

      static String bookingOverviewViewModel = "app.planner.state.BookingOverviewViewModel";

      static String selfHelpReceiptViewModel = "app.photo.confirm.SelfHelpReceiptViewModel";

      static String chatViewModel = "com.jalravo.driverapp.feature.chat.ChatViewModel";

      static String checklistPhoneViewModel = "app.checklist.phone.ChecklistPhoneViewModel";

      static String validateCodeViewModel = "com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel";

      static String cameraPermissionViewModel = "app.photo.confirm.CameraPermissionViewModel";

      static String alnoVelViewModel = "app.checkin.nfc.AlnoVelViewModel";

      static String collectPickupViewModel = "app.checkin.nfc.CollectPickupViewModel";

      static String selfieCheckPresenter = "app.manualreview.SelfieCheckPresenter";

      static String reboundViewModel = "app.rebound2.ReboundViewModel";

      static String subcontractorCreateViewModel = "subcontractor.SubcontractorCreateViewModel";

      static String dac7ViewModel = "com.jalravo.driverapp.feature.tax.dac7.view.Dac7ViewModel";

      static String dangerZoneViewModel = "app.backstage.DangerZoneViewModel";

      static String backstageMenuPresenter = "app.backstage.BackstageMenuPresenter";

      static String deliverOrderViewModel = "app.delivery.action.DeliverOrderViewModel";

      static String riderActionViewModel = "app.delivery.action.RiderActionViewModel";

      static String directionsViewModel = "com.jalravo.driverapp.feature.directions.ui.DirectionsViewModel";

      static String experimentalFeaturesPresenter = "app.backstage.ExperimentalFeaturesPresenter";

      static String goToCustomerViewModel = "app.checkin.nfc.GoToCustomerViewModel";

      static String goToRestaurantViewModel = "app.checkin.nfc.GoToRestaurantViewModel";

      static String alnoVelPromptViewModel = "app.checkin.nfc.AlnoVelPromptViewModel";

      static String imagePickerViewModel = "com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerViewModel";

      static String garvaTraViewModel = "com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraViewModel";

      static String inflightViewModel = "com.jalravo.driverapp.evtania.feature.inflight.InflightViewModel";

      static String invoiceDetailsViewModel = "app.earnings.invoice.InvoiceDetailsViewModel";

      static String startupViewModel = "app.splash.StartupViewModel";

      static String welreViaViewModel = "selfhelp.welrevia.WelreViaViewModel";

      static String leaveOrderViewModel = "app.selfhelp.leaveorder.LeaveOrderViewModel";

      static String lockoutViewModel = "com.jalravo.driverapp.feature.lockout.ui.LockoutViewModel";

      static String apiLogDetailViewModel = "app.apilog.session.ApiLogDetailViewModel";

      static String apiLogSessionViewModel = "app.apilog.session.ApiLogSessionViewModel";

      static String loginViewModel = "login.LoginViewModel";

      static String apiLogSessionsViewModel = "app.apilog.session.ApiLogSessionsViewModel";

      static String manualReviewCompletedPresenter = "app.manualreview.ManualReviewCompletedPresenter";

      static String manualReviewRequestPresenter = "app.manualreview.ManualReviewRequestPresenter";

      static String manualReviewCameraScreen = "app.manualreview.ManualReviewCameraScreen";

      static String manualReviewUploadViewModel = "app.manualreview.ManualReviewUploadViewModel";

      static String mapSettingsViewModel = "settings.MapSettingsViewModel";

      static String rideActionDrawerPresenter = "app.checkin.nfc.RideActionDrawerPresenter";

      static String newOrderViewModel = "app.checkin.nfc.NewOrderViewModel";

      static String ixsafenIdentityCheckViewModel = "app.manualreview.IxsafenIdentityCheckViewModel";

      static String passcodeViewModel = "login.PasscodeViewModel";

      static String passkeyViewModel = "app.passkey.creation.PasskeyViewModel";

      static String passkeyDialogViewModel = "app.passkey.creation.PasskeyDialogViewModel";

      static String passkeyCreationConfirmationScreen = "app.passkey.creation.PasskeyCreationConfirmationScreen";

      static String passkeyLoginViewModel = "login.PasskeyLoginViewModel";

      static String rightToWorkViewModel = "com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkViewModel";

      static String reboundPresenter = "app.rebound2.ReboundPresenter";

      static String selfHelpMoreDetailsActionViewModel = "app.selfhelp.leaveorder.SelfHelpMoreDetailsActionViewModel";

      static String settingsViewModel = "com.jalravo.driverapp.feature.settings.ui.SettingsViewModel";

      static String subcontractorFinishViewModel = "subcontractor.SubcontractorFinishViewModel";

      static String subcontractorViewModel = "subcontractor.SubcontractorViewModel";

      static String substituteZalmeRixViewModel = "subcontractor.substitute.zalmerix.SubstituteZalmeRixViewModel";

      static String takePhotoViewModel = "app.photo.confirm.TakePhotoViewModel";

      static String evtaNiaViewModel = "app.checkin.nfc.EvtaNiaViewModel";

      static String validateCodeViewModel2 = "com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel2";

      static String confirmPhotoViewModel = "app.photo.confirm.ConfirmPhotoViewModel";

      static String voipCallViewModel = "relation.VoipCallViewModel";

      static String webViewDebugPresenter = "app.backstage.WebViewDebugPresenter";

      static String loginWelcomeViewModel = "login.LoginWelcomeViewModel";

      static String zonePickerViewModel = "com.jalravo.driverapp.feature.zonepicker.ZonePickerViewModel";

      static String invoiceDetailViewModel = "app.earnings.invoice.InvoiceDetailViewModel";

      static String receiptScanViewModel = "app.checkin.nfc.ReceiptScanViewModel";

      static String subcontractorEndingViewModel = "cydevan.SubcontractorEndingViewModel";

      static String careGarvaTraViewModel = "com.jalravo.driverapp.ui.GarvaTraViewModel";

      static String leaveOrderWelreViaViewModel = "app.selfhelp.leaveorder.WelreViaViewModel";

      static String photoCaptureViewModel = "app.selfhelp.leaveorder.PhotoCaptureViewModel";

      static String atRestaurantViewModel = "com.jalravo.driverapp.evtania.feature.atrestaurant.v2.AtRestaurantViewModel";

      static String invoiceListViewModel = "com.jalravo.driverapp.feature.invoices.presenter.InvoiceListViewModel";
    }
  }

  /**
   * Fragment-level component. Its dependencies come from the app component, and its view-model
   * factory from its activity component.
   */
  private static final class FragmentComponentImpl extends SupportComponentBase {
    private final AppComponentImpl appComponentImpl;

    private final CheckinComponentImpl checkinComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        CheckinComponentImpl checkinComponentImpl, ActivityComponentImpl activityComponentImpl,
        Fragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.checkinComponentImpl = checkinComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments share their activity's view-model factory rather than owning one.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }


    @Override
    public void inject(com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerBottomSheet fragment) {
      injectImagePickerBottomSheet(fragment);
    }

    @Override
    public void injectOrderFeedbackFragment(com.jalravo.driverapp.feature.orderfeedback.ui.view.RiderSatisfactionBottomSheet fragment) {
      injectRiderSatisfactionBottomSheet(fragment);
    }

    @Override
    public void injectFragment(com.jalravo.driverapp.planner.view.BookingEditorPageFragment fragment) {
      injectBookingEditorPageFragment(fragment);
    }

    private com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerBottomSheet injectImagePickerBottomSheet(com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerBottomSheet instance) {

      return instance;
    }

    private com.jalravo.driverapp.feature.orderfeedback.ui.view.RiderSatisfactionBottomSheet injectRiderSatisfactionBottomSheet(com.jalravo.driverapp.feature.orderfeedback.ui.view.RiderSatisfactionBottomSheet instance) {
      com.jalravo.driverapp.feature.orderfeedback.ui.view.OrderFeedbackFragment_MembersInjector.injectPresenter(
          instance,
          new app.orderfeedback.presentation.RiderSatisfactionPresenter(
              new app.orderfeedback.OrderFeedbackUseCase(
                  appComponentImpl.schedulersProvider.get(),
                  appComponentImpl.orderFeedbackRepositoryProvider.get())));
      return instance;
    }

    private com.jalravo.driverapp.planner.view.BookingEditorPageFragment injectBookingEditorPageFragment(com.jalravo.driverapp.planner.view.BookingEditorPageFragment instance) {
      com.jalravo.driverapp.planner.view.PlannerFragment_MembersInjector.injectDateTimeUtils(
          instance,
          new app.util.DateTimeHelper());
      return instance;
    }
  }
}
