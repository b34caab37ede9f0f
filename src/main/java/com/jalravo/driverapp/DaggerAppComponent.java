package com.jalravo.driverapp;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.LazyClassKeyMap;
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
import retrofit2.Retrofit;
import app.notification2.n_2;
import app.invoices.M_2;
import zendesk.support.HelpCenterProvider;
import app.analytics.AnalyticsTracker;
import app.debug.apilog.DebugSettingsStore;
import app.di.CoroutineScopeModule;
import app.di.FeatureModule;
import app.di.NetworkModule;
import app.di.ZendeskModule;
import app.rider.AssignmentSyncMapper;
import app.rider.RiderAvailabilityStore;
import app.rider.RiderErrorHandler;
import app.rider.RiderPreferences;
import app.rider.RiderProfileStore;
import app.rider.data.RiderRepository;
import app.rider.RiderSettings;
import app.rider.RiderStatusRepository;
import app.rider.RiderStatusStore;
import app.util.AppClock;
import app.util.AppClockImpl;
import app.util.AppLifecycleImpl;
import app.util.DeviceInfoProvider;
import app.util.DeviceInfoSource;
import app.util.LocaleHelper;
import app.util.ResourceLoader;
import app.util.ShiftClock;
import app.util.TextFormatter;
import assignments.AssignmentRepository;
import auth.TokenStore;
import calendar.CalendarSyncImpl;
import calendar.CalendarSyncScheduler;
import calendar.CalendarSyncWorkerFactory;
import calls.CallManager;
import chatcore.ChatServiceImpl;
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour;
import com.jalravo.driverapp.feature.chat.ChatClient;
import com.jalravo.driverapp.feature.chat.ChatService;
import com.jalravo.driverapp.feature.home.data.HomeRepository;
import com.jalravo.driverapp.feature.home.ui.SurgeFeedMapper;
import com.jalravo.driverapp.feature.zonepicker.ZonePickerMapper;
import com.jalravo.driverapp.service.ConnectivityAlertController;
import com.jalravo.driverapp.voip.feature.notification.CallNotificationPresenter;
import com.jalravo.driverapp.voip.feature.notification.IncomingCallNotification;
import com.jalravo.driverapp.voip.feature.notification.OngoingCallNotification;
import connectivity.ConnectivityMonitor;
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
import deliveries.DeliveryStatusMapper;
import deliveries.DeliveryStepMapper;
import device.DeviceStatus;
import app.earnings.EarningsRepository;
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
import location.LocationRepository;
import app.geofence.LocationTracker;
import logging.LogUploader;
import mapping.DistanceFormatter;
import metrics.MetricsReporter;
import network.NetworkState;
import notifications.NotificationChannels;
import orderstate.OrderStateRepository;
import payments.PaymentsFormatter;
import app.util.PermissionChecker;
import remoteconfig.RemoteConfig;
import schedule.ScheduleFormatter;
import shifts.ShiftFormatter;
import state.RiderStateCache;
import app.util.FileStorage;
import sync.SyncScheduler;
import app.di.TelemetryModule;
import transit.TransitFlowManager;
import transit.TransitFlowRepository;
import voip.call.CallNotificationFactory;
import voip.call.IncomingCallNotificationFactory;
import voip.di.ProvideCallNotificationFactory;
import voip.di.ProvideIncomingCallNotificationFactory;
import voip.di.VoipModule;
import util.IdGenerator;
import util.NetworkStateReader;
import util.LogFormatter;
import notices.NoticeRepository;
import session.SessionCache;
import core.ForegroundState;
import android.content.Context;
import androidx.work.WorkerParameters;
import debugtools.DebugPreferences;
import com.jalravo.driverapp.api.ApiRequestBuilders;
import com.jalravo.driverapp.model.Strings;
import com.jalravo.driverapp.photo.upload.worker.PhotoUploadWorker;
import com.jalravo.driverapp.workmanager.SyncForegroundWorker;
import di.TrustManagerProvider;
import di.ChatClientFactory;
import di.ChatConfigFactory;
import di.RouteOptionsFactory;
import tasks.TaskRepository;
import app.account.tracking.AccountDeletionListener;
import app.account.tracking.AccountDeletionTracker;
import acceptance.DeliveryConfirmButton;
import analytics.AnalyticsClient;
import analytics2.AnalyticsProvider;
import app.rider.api.RiderApi;
import app.util.AppConfig;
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
import app.di.TelemetrySchedulerFactory;
import di.TelemetryServiceFactory;
import di.TelemetryUploadFactory;
import di.WorkdaysServiceFactory;
import earnings.EarningsCalendar;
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
import app.rider.actions.RiderActionStatus;
import analytics.rider.AtRestaurantStackingTracker;
import analytics.rider.MultiPickupStackingTracker;
import analytics.rider.NotificationEventTracker;
import analytics.rider.RiderEventTracker;
import quatetro.SharedPreferencesEventStore;
import rxutils.SchedulerProvider;
import security.devicecheck.DeviceSecurityMonitor;
import app.selfhelp.SelfHelpInteractor;
import app.selfhelp.SelfHelpRepository;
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
import app.util.AppForegroundTracker;
import util.ApplicationConfig;
import util.DeviceInfo2;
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
import com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantInteractorImpl;
import com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimeoutStore;
import com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimer;
import com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimerImpl;
import com.jalravo.driverapp.voip.feature.notification.VoipCallMembersInjector;
import com.jalravo.driverapp.voip.feature.notification.VoipCallService;
import com.jalravo.driverapp.workmanager.SyncWorker;
import java.lang.ref.WeakReference;
import account.AccountFormFactory;
import account.AccountStateFactory;
import account.AccountTypeMapper;
import alerts.AlertMapper;
import auth2.AuthRepository;
import availability.AvailabilityChecker;
import banners.BannerMapper;
import callui.CallActionsMapper;
import app.call.CallButtonFactory;
import app.call.CallButtonsProvider;
import app.call.VoipCallUiStateGenerator;
import chat.ChatListViewModel;
import com.jalravo.driverapp.feature.chat.ChatViewModel;
import consent.ConsentMapper;
import core.CacheCleaner;
import core.ErrorReporter;
import core.IdentityRepository;
import core.SessionManager;
import delivery.DeliveryDetailsViewModel;
import delivery.DeliveryResources;
import delivery.DeliveryStateFactory;
import delivery.DeliveryStateMapper;
import delivery.DeliverySummaryViewModel;
import delivery.DeliveryViewModel;
import deliverymodel.DeliveryModelConverter;
import device.DeviceInfo;
import device.DeviceSettings;
import device.PermissionManager;
import device.UnitsProvider;
import documents.DocumentsViewModel;
import earnings.EarningsFormatter;
import errors.ErrorMessageMapper;
import errors.ErrorTextProvider;
import feedback.FeedbackMapper;
import flags.FeatureFlags;
import camera.CameraCapture;
import camera.CameraController;
import camera.CameraPreview;
import helpcentre.HelpCentreViewModel;
import helpcentre.HelpTopicViewModel;
import history.HistoryViewModel;
import identity.IdentityStateMapper;
import app.invoices.InvoiceCompleteUseCase;
import app.invoices.InvoiceDetailsUseCase;
import app.invoices.InvoiceDraftUseCase;
import app.invoices.InvoicesPageUseCase;
import login.LoginButtonMapper;
import login.LoginErrorMapper;
import login.LoginFormMapper;
import login.LoginScreenMapper;
import app.login.state.LoginStateFactory;
import login.LoginTextMapper;
import login.LoginValidator;
import login.LoginViewStateFactory;
import login.PasscodeStateFactory;
import login.PhoneLoginStateFactory;
import app.rider.LogoutController;
import notices.NoticesMapper;
import onboarding.OnboardingViewModel;
import payments.PaymentsViewModel;
import permissions.PermissionRationaleMapper;
import photos.PhotoCaptureStateFactory;
import pickup.PickupErrorMapper;
import pickup.PickupStateFactory;
import preferences.PreferencesStore;
import ratings.RatingsMapper;
import rota.RotaSettingsViewModel;
import rota.RotaViewModel;
import rota.SlotBookingViewModel;
import rota.SlotDetailsViewModel;
import rota.SlotListViewModel;
import routes.RouteMapper;
import schedule.ScheduleMapper;
import session.SessionMapper;
import session.SessionValidator;
import appsettings.AppSettingsViewModel;
import tasks.TasksViewModel;
import telemetry.TelemetryClient;
import tracking.TrackingPlugin;
import workstatus.WorkingStatusMapper;
import zones.ZoneStore;
import androidx.lifecycle.SavedStateHandle;
import com.jalravo.analytics.browser.view.AnalyticsDatabaseProvider;
import com.jalravo.analytics.browser.view.AnalyticsDatabaseProviderFactory;
import com.jalravo.analytics.data.repository.room.AnalyticsEventsDatabase;
import com.jalravo.driverapp.error.ErrorConverter;
import com.jalravo.driverapp.exception.behaviour.ErrorBehaviour;
import com.jalravo.driverapp.exception.behaviour.UpdateSlotErrorBehaviour;
import com.jalravo.driverapp.feature.chat.ChatStateMapper;
import com.jalravo.driverapp.feature.imagepicker.ui.ImageFileResolver;
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePermissionHelper;
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerIntentFactory;
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerViewModel;
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraViewModel;
import com.jalravo.driverapp.feature.lockout.ui.LockoutStateMapper;
import com.jalravo.driverapp.feature.tax.dac7.view.Dac7StateMapper;
import com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeStateFactory;
import com.jalravo.driverapp.feature.zonepicker.ZonePickerFormatter;
import com.jalravo.driverapp.feature.zonepicker.ZonePickerLocationHelper;
import com.jalravo.driverapp.feature.zonepicker.ZonePickerRepository;
import com.jalravo.driverapp.feature.zonepicker.ZonePickerUseCase;
import com.jalravo.driverapp.feature.zonepicker.ZonePickerViewModel;
import com.jalravo.driverapp.feature.home.ui.PlannerStateMapper;
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.AtRestaurantStateMapper;
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.AtRestaurantViewModel;
import com.jalravo.driverapp.evtania.feature.inflight.InFlightViewModel;
import com.jalravo.driverapp.voip.feature.notification.VoipNotificationFactory;
import com.ixsafen.android.sdk.capture.IxsafenConfig;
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
import app.delivery.action.RiderActionViewModel;
import errors.ErrorStateMapper;
import home.OrderForecastMapper;
import app.garvatra.menu.AboutSectionProvider;
import app.garvatra.menu.RiderSupportSectionProvider;
import app.garvatra.menu.SelfHelpMenuBuilder;
import login.PasskeyLoginViewModel;
import app.manualreview.ManualReviewCameraScreen;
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
import com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeInputViewModel;
import com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel;
import com.jalravo.driverapp.planner.view.WorkdayMapper;
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenAcceptanceViewModel;
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenDialogFactory;
import com.jalravo.driverapp.ui.RiderSidebarViewModel;
import java.util.Map;
import app.apilog.session.ApiLogDetailViewModel;
import app.apilog.session.ApiLogSessionViewModel;
import app.apilog.session.ApiLogSessionsViewModel;
import app.backstage.AnalyticsDebugPresenter;
import app.backstage.BackstageMenuPresenter;
import app.planner.state.BookingEditorViewModel;
import app.planner.state.BookingOverviewViewModel;
import app.planner.state.WorkdayViewModel;
import calling.CantReachCustomerCallingViewModel;
import calls.CallingStateMapper;
import checkinflow.CheckInTimeoutViewModel;
import app.checkin.nfc.RideActionDrawerPresenter;
import app.checkin.nfc.EvtaNiaViewModel;
import com.jalravo.analytics.browser.view.AnalyticsBrowserModule;
import com.jalravo.analytics.browser.view.AnalyticsEventsViewModel;
import com.jalravo.driverapp.acknowledgements.AcknowledgementsViewModel;
import com.jalravo.driverapp.feature.lockout.ui.LockoutViewModel;
import com.jalravo.driverapp.feature.settings.ui.DateValidator;
import com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel2;
import com.jalravo.driverapp.evtania.feature.inflight.InflightViewModel;
import com.jalravo.driverapp.ui.AgeRestrictedProductsViewModel;
import com.ixsafen.android.sdk.capture.Ixsafen;
import app.delivery.action.DeliverOrderViewModel;
import formatting.ReboundFormatter;
import invoice.AccountDeletionTracking;
import app.earnings.invoice.InvoiceDetailsViewModel;
import invoice.InvoiceEditViewModel;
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
import ixsafen.IxsafenBuilderFactory;
import com.ixsafen.api.client.IxsafenClientFactory;
import app.passkey.creation.PasskeyCreationConfirmationScreen;
import app.passkey.creation.PasskeyDialogViewModel;
import app.passkey.creation.PasskeyViewModel;
import app.permission.PermissionRequester;
import app.photo.confirm.CameraPermissionViewModel;
import selfhelp.WelreViaViewModel;
import app.selfhelp.leaveorder.LeaveOrderViewModel;
import selfhelp.SelfHelpViewModel;
import app.splash.StartupViewModel;
import subcontractor.SubcontractorAdditionWebViewModel;
import subcontractor.SubcontractorCreateViewModel;
import subcontractor.SubcontractorFinishViewModel;
import substitute.SubstituteInformationViewModel;
import transitui.OrderUiMapper;
import voipui.VoipCallMapper;
import calendarsync.CalendarStatusProvider;
import checkin.PasskeyModule;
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
import app.selfhelp.details.SelfHelpLeaveOrderDestructivePresenter;
import app.selfhelp.details.SelfHelpLeaveOrderPresenter;
import app.selfhelp.details.SelfHelpTopicDetailsPresenter;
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
import app.analytics.AppEvents;
import com.jalravo.analytics.browser.view.AnalyticsEventsActivity;
import com.jalravo.driverapp.acknowledgements.AcknowledgementsActivity;
import com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncActivity;
import com.jalravo.driverapp.feature.chat.ChatActivity;
import com.jalravo.driverapp.feature.chat.ChatActivityMembersInjector;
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
import com.jalravo.driverapp.voip.feature.ui.VoipCallActivity;
import com.jalravo.driverapp.voip.feature.ui.VoipCallActivityMembersInjector;
import app.notification2.RemoteNotificationIntents;
import rebounds.ui.ReboundsNavGraphImpl;
import transit.TransitFlowStore;
import app.util.RouteOverlayDrawer;
import appstate.AppUpdateManager;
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
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerActivity;
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity;
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity_MembersInjector;
import com.jalravo.driverapp.feature.invoices.view.InvoiceDetailsActivity;
import com.jalravo.driverapp.feature.invoices.view.InvoicesAdapter;
import com.jalravo.driverapp.feature.invoices.view.InvoicesHistoryActivity;
import com.jalravo.driverapp.feature.invoices.view.InvoicesHistoryActivity_MembersInjector;
import com.jalravo.driverapp.feature.launch.ui.LaunchActivity;
import com.jalravo.driverapp.feature.lockout.ui.LockoutActivity;
import com.jalravo.driverapp.feature.lockout.ui.LockoutActivity_MembersInjector;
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
import com.jalravo.driverapp.evtania.feature.inflight.InflightMultiPickupActivity;
import configuration.RemoteConfigReader;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import datastore.RiderDataStore;
import planner.metrics.MetricsLoader;
import planner.metrics.MetricsRepository;
import planner.metrics2.MetricsPresenter;
import passkeydi.PasskeyCredentialProviderFactory;
import app.profile.edit.PaymentDetailsStateMapper;
import phone.PhoneNumberValidator;
import planneranalytics.PlannerAnalytics;
import com.jalravo.driverapp.feature.profile.presenter.ProfileEditEmailPresenter;
import emergencycontact.ProfileEditPaymentDetailsPresenter;
import emergencycontact.ProfileEditPhonePresenter;
import profile.ProfileEmergencyContactPresenter;
import profile.ProfileEtaDetailsPresenter;
import emergencycontact.ProfilePaymentDetailsPresenter;
import emergencycontact.ProfilePresenter;
import com.jalravo.driverapp.feature.profile.presenter.ProfileVehicleDetailsPresenter;
import app.profile.ProfileInteractor;
import app.profile.ProfileRepository;
import app.validation.EmailValidator;
import app.validation.PaymentDetailsErrorMapper;
import referral.presenter.ReferralPresenter;
import scheduling.AppSchedulers;
import app.debugdrawer.ScreenFieldInjector;
import support.SupportManager;
import app.analytics.ReferQuateTro;
import app.analytics.StatisticsEvents;
import app.util.CompletableSubscriber;
import app.checkin.nfc.ClassFlag17;
import app.util.PlannerGateway;
import base.BaseFragmentMembersInjector;
import com.jalravo.driverapp.feature.chat.ClassFlag13;
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerBottomSheet;
import com.jalravo.driverapp.feature.orderfeedback.ui.view.OrderFeedbackFragment_MembersInjector;
import com.jalravo.driverapp.feature.orderfeedback.ui.view.RiderSatisfactionBottomSheet;
import com.jalravo.driverapp.planner.view.BookingEditorPageFragment;
import com.jalravo.driverapp.planner.view.PlannerFragment_MembersInjector;
import app.orderfeedback.presentation.RiderSatisfactionPresenter;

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
      // A new za.a_2 is created on every build(), so that module object is never shared between
      // two activity components, even ones made from the same builder.
      return new ActivityComponentImpl(componentImpl, dependencyModule, new za.a_2(), activity);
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
    private Provider<Ha.d_2> sessionManagerProvider;

    private Provider<rb.t_2> sessionStoreProvider;

    private Provider<fb.c_2> zendeskSupportLauncherProvider;

    private Provider<u0_2> homeFeedViewModelProvider;

    private Provider<M_2> settingsProvider;

    private Provider<Jb.t_2> sessionSnapshotProvider;

    private Provider<V9.J_2> deviceInfoProvider;

    private Provider<fb.a_2> supportProvider;

    private Provider<androidx.datastore.core.DataStore<ya.a_2>> paymentsCacheProvider;

    private Provider<x8.i_2> settingsRepositoryProvider;

    private Provider<Ha.a_2> accessTokenProvider;

    private Provider<HttpClientFactory> httpClientFactoryProvider;

    private Provider<Object> atRestaurantRouterProvider;

    private Provider<N6.b_2> passkeyTrackerProvider;

    private Provider<I9.a_2> ratingsCacheProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<NotificationState> notificationStateProvider;

    private Provider<LocationManager> locationManagerProvider;

    private Provider<N6.a_2> passkeyTrackingProvider;

    private Provider<com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.ZalmeRixViewModel> identityReminderViewModelProvider;

    private Provider<o_2> apiModuleProvider;

    private Provider<com.jalravo.driverapp.feature.chat.ChatUploader> chatUploadProvider;

    private Provider<app.geofence.M_2> locationTrackerProvider;

    private Provider<home.U_2> networkMonitorProvider;

    private Provider<Za.l_2> loginStateProvider;

    private Provider<y7.b_2> driverStatusProvider;

    private Provider<cb.a_2> clockProvider;

    private Provider<L9.a_2> activityInjectorProvider;

    private Provider<AppEnvValuesImpl> appEnvValuesProvider;

    private Provider<u9.o_2> chatManagerProvider;

    private Provider<com.jalravo.driverapp.repository.RepositoryFactory> repositoryFactoryProvider;

    private Provider<o7.c_2> eventTrackerProvider;

    private Provider<l7.a_2> featureFlagsProvider;

    private Provider<u9.d_2> deviceIdProvider;

    private Provider<Q9.P_2> loggerProvider;

    private Provider<app.analytics.AnalyticsHelper> analyticsTrackerProvider;

    private Provider<app.geofence.D_2> accountProvider;

    private Provider<app.workingstatus.F_2> connectivityMonitorProvider;

    private Provider<T9.a_2> paymentProvider;

    private Provider<i9.f_2> cacheProvider;

    private Provider<q1_2> jobQueueProvider;

    private Provider<rb.a_2> bluetoothAdapterProvider;

    private Provider<io.reactivex.rxjava3.core.Scheduler> chatClientProvider;

    private Provider<i9.a_2> fileCacheProvider;

    private Provider<Jb.c_2> applicationContextProvider;

    private Provider<ga.i_2> geoProvider;

    private Provider<Q9.L_2> loggerFactoryProvider;

    private Provider<Q6.a_2> analyticsReporterProvider;

    private Provider<o7.b_2> trackerProvider;

    private Provider<aa.c_2> calendarSyncProvider;

    private Provider<N_2> remoteFeatureFlagsProvider;

    private Provider<h9.a_2> databaseProvider;

    private Provider<okhttp3.OkHttpClient> apiClientProvider;

    private Provider<X9.g_2> geoLocationProvider;

    private Provider<ja.e_2> accountRepositoryProvider;

    private Provider<z9.d_2> scheduleProvider;

    private Provider<Jb.G_2> dispatchersProvider;

    private Provider<p_2> coroutineScopeProvider;

    private Provider<com.jalravo.driverapp.repository.DriverRepository> driverRepositoryProvider;

    private Provider<F9.h_2> callbackProvider;

    private Provider<StringsImpl> stringsProvider;

    private Provider<W9.k_2> riderEventValidatorProvider;

    private Provider<wa.h_2> tokenInterceptorProvider;

    private Provider<B6.f_2> statisticsEventsProvider;

    private Provider<Gson> gsonProvider;

    private Provider<sb.e_2> dateFormatterProvider;

    private Provider<app.cyriren.H_2> tokenStoreProvider;

    private Provider<B6.h_2> networkStatusProvider;

    private Provider<com.jalravo.driverapp.feature.rideractionstatus.RiderActionStatusStore> riderActionStatusProvider;

    private Provider<androidx.datastore.core.DataStore<z7.a_2>> settingsDataStoreProvider;

    private Provider<com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantRouter.Factory> atRestaurantFactoryProvider;

    private Provider<HelpCenterProvider> helpCenterProvider;

    private Provider<Za.A_2> tokenRefresherProvider;

    private Provider<H7.b_2> imageLoaderProvider;

    private Provider<com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantNavigator> atRestaurantNavigatorProvider;

    private Provider<b7.d_2> configRepositoryProvider;

    private Provider<JSONObjectAdapter> jsonObjectAdapterProvider;

    private Provider<ma.a_2> marketProvider;

    private Provider<Object> sharedObjectProvider;

    private Provider<com.jalravo.driverapp.checkin.CheckinManager> checkinManagerProvider;

    private Provider<com.squareup.moshi.Moshi> moshiProvider;

    private Provider<ha.a_2> marketDrnInterceptorProvider;

    private Provider<Object> callDebugLauncherProvider;

    private Provider<p9.a_2> supportTicketProvider;

    private Provider<k7.c_2> crashReporterProvider;

    private Provider<com.chuckerteam.chucker.api.ChuckerCollector> appUpdateManagerProvider;

    private Provider<P6.b_2> proximityTrackerProvider;

    private Provider<C6.b_2> orderStatusProvider;

    private Provider<com.lyft.kronos.KronosClock> eventBusProvider;

    private Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> appUpdateInfoProvider;

    private Provider<P6.a_2> proximityCheckerProvider;

    private Provider<C6.a_2> orderStatusStoreProvider;

    private Provider<H6.b_2> shiftTrackerProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<G8.g_2> profileHelperProvider;

    private Provider<Oa.d_2> bookingServiceProvider;

    private Provider<H6.a_2> shiftStoreProvider;

    private Provider<Pb.a_2> globalInfoRepositoryProvider;

    private Provider<R6.b_2> requestTrackerProvider;

    private Provider<I7.d_2> firebaseAnalyticsProvider;

    private Provider<Ha.b_2> accessTokenStoreProvider;

    private Provider<Pa.o_2> bookingRepositoryProvider;

    private Provider<R6.a_2> requestStoreProvider;

    private Provider<D6.a_2> orderHistoryProvider;

    private Provider<oa.a_2> networkConfigProvider;

    private Provider<q5.d_2> chatSdkProvider;

    private Provider<u7.f_2> permissionsHandlerProvider;

    private Provider<lb.a_2> mapStyleProvider;

    private Provider<analytics2.P_2> locationClientProvider;

    private Provider<Za.Q_2> credentialsStoreProvider;

    private Provider<S6.d_2> riderEventTrackerProvider;

    private Provider<Z9.a_2> earningsProvider;

    private Provider<Jb.e_2> applicationStateProvider;

    private Provider<Jb.d_2> appLifecycleProvider;

    private Provider<v7.c_2> identityCheckProvider;

    private Provider<Jb.Z_2> deviceStateProvider;

    private Provider<Za.g_2> authRepositoryProvider;

    private Provider<Za.c_2> eventSinkProvider;

    private Provider<S6.a_2> riderEventStoreProvider;

    private Provider<L6.a_2> legalDocumentsProvider;

    private Provider<app.rider.DebugSettings> debugSettingsProvider;

    private Provider<n_2> authHeaderInterceptorProvider;

    private Provider<v7.a_2> identityCheckApiProvider;

    private Provider<zb.a_2> dialogHelperProvider;

    private Provider<b8.d_2> apiEndpointProvider;

    private Provider<Jb.f_2> appForegroundProvider;

    private Provider<S6.c_2> riderEventSenderProvider;

    private Provider<CollectedOrdersHolderImpl> collectedOrdersHolderProvider;

    private Provider<n7.a_2> experimentsProvider;

    private Provider<Jb.g_2> workSchedulerProvider;

    private Provider<identity.IdentityTokenApi> identityTokenApiProvider;

    private Provider<M9.a_2> messagingProvider;

    private Provider<o7.a_2> trackingConfigProvider;

    private Provider<wa.g_2> requestHeadersProvider;

    private Provider<Za.b_2> networkingStateProvider;

    private Provider<O6.a_2> orderFeedbackProvider;

    private Provider<Jb.M_2> appVersionProvider;

    private Provider<p6.o_2> pushTokenProvider;

    private Provider<ga.h_2> geofenceProvider;

    private Provider<Va.a_2> vehicleProvider;

    private Provider<Jb.K_2> appUpdateCheckerProvider;

    private Provider<E6.a_2> eventLoggerProvider;

    private Provider<ga.b_2> geofenceStoreProvider;

    private Provider<Za.k_2> countryCodeProvider;

    private Provider<ApiRequestBuildersImpl> apiRequestBuildersProvider;

    private Provider<com.jalravo.driverapp.feature.chat.ChatActivator> chatActivationProvider;

    private Provider<RiderDatabase> riderDatabaseProvider;

    private Provider<Za.j_2> countryCodeStoreProvider;

    private Provider<ApiInterface> apiInterfaceProvider;

    private Provider<com.jalravo.driverapp.feature.chat.ChatRepository> chatRepositoryProvider;

    private Provider<Oa.a_2> bookingApiProvider;

    private Provider<Za.P_2> privacyUrlProvider;

    private Provider<vb.b_2> historyCacheProvider;

    private Provider<i8.x_2> earningsRepositoryProvider;

    private Provider<w7.r_2> collectedOrdersRepositoryProvider;

    private Provider<O_2> idProvider;

    private Provider<vb.d_2> historyStoreProvider;

    private Provider<app.earnings.S_2> earningsStoreProvider;

    private Provider<F6.a_2> feedbackPromptProvider;

    private Provider<J6.a_2> tipsProvider;

    private Provider<vb.c_2> historyCacheStoreProvider;

    private Provider<PhotoUploadDatabase> photoUploadDatabaseProvider;

    private Provider<S7.a_2> shiftHelperProvider;

    private Provider<B6.j_2> statisticsRepositoryProvider;

    private Provider<i9.o_2> cacheStoreProvider;

    private Provider<M6.a_2> messageBusProvider;

    private Provider<B6.a_2> statisticsApiProvider;

    private Provider<Eb.i_2> referralHelperProvider;

    private Provider<OkHttpClient> authOkHttpClientProvider;

    private Provider<Ja.a_2> appInitProvider;

    private Provider<ja.a0_2> accountSettingsProvider;

    private Provider<ja.f_2> accountStoreProvider;

    private Provider<retrofit2.converter.moshi.MoshiConverterFactory> converterFactoryProvider;

    private Provider<Ia.e_2> imageHelperProvider;

    private Provider<n8.l_2> homeLoaderProvider;

    private Provider<ja.o_2> accountApiProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<Ia.b_2> imageCacheProvider;

    private Provider<n8.r_2> homeRepositoryProvider;

    private Provider<app.geofence.F_2> permissionsRepositoryProvider;

    private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

    private Provider<Nb.a_2> vehicleHelperProvider;

    private Provider<Za.d0_2> locationStateProvider;

    private Provider<n8.u_2> homeSyncProvider;

    private Provider<Za.r_2> settingsStoreProvider;

    private Provider<Jb.b_2> backgroundExecutorProvider;

    private Provider<aa.i_2> calendarRepositoryProvider;

    private Provider<app.profile.L_2> onboardingProvider;

    private Provider<G6.d_2> sessionTrackerProvider;

    private Provider<Za.q_2> externalUrlProvider;

    private Provider<la.r_2> authSessionProvider;

    private Provider<B6.e_2> statisticsStoreProvider;

    private Provider<Set<pa.a_2>> appInitializersProvider;

    private Provider<v7.d_2> identityCheckTrackerProvider;

    private Provider<com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantRepository> atRestaurantRepositoryProvider;

    private Provider<la.b_2> authStateProvider;

    private Provider<S6.e_2> riderEventFilterProvider;

    private Provider<Za.F_2> logoutControllerProvider;

    private Provider<K6.a_2> notificationHelperProvider;

    private Provider<x8.r_2> settingsApiProvider;

    private Provider<RiderSession> riderSessionProvider;

    private Provider<B6.l_2> statisticsTrackerProvider;

    private Provider<SSLSocketFactory> sslSocketFactoryProvider;

    private Provider<n8.i_2> homeFeedRepositoryProvider;

    private Provider<app.invoices.W_2> settingsStateProvider;

    private Provider<RiderStateHolder> riderStateProvider;

    private Provider<Nb.b_2> vehicleStoreProvider;

    private Provider<X509TrustManager> trustManagerProvider;

    private Provider<o8.c_2> zoneProvider;

    private Provider<AppNotifications> appNotificationsProvider;

    private Provider<e4.a_2> installReferrerProvider;

    private Provider<ab.f_2> zoneStoreProvider;

    private Provider<retrofit2.converter.gson.GsonConverterFactory> loggingInterceptorProvider;

    private Provider<com.jalravo.driverapp.feature.zonepicker.ZonePickerRepository> zonePickerRepositoryProvider;

    private Provider<l9.b_2> ridesProvider;

    private Provider<dc.a_2> deviceHelperProvider;

    private Provider<W8.a_2> locationHistoryProvider;

    private Provider<l5.b_2> locationSettingsProvider;

    private Provider<I> homeClientProvider;

    private Provider<U7.a_2> locationPermissionProvider;

    private final AppComponentImpl self = this;

    private final ApplicationContextModule appModule;

    /**
     * The app's flag store, one per app component: every activity and view model reads the same
     * instance and so the same preferences.
     */
    private final Provider<FeatureFlagStore> featureFlagStoreProvider;

    static Provider<FeatureFlagStore> getDevFlagStore(AppComponentImpl appComponentImpl) {
      return appComponentImpl.featureFlagStoreProvider;
    }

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

    // Provider fields that the initializers fill from the cases of SwitchingProvider.
    private Provider<Object> binding8Provider;

    private Provider<Retrofit> binding30Provider;

    private Provider<okhttp3.OkHttpClient> binding31Provider;

    private Provider<net.UserAgentProvider> binding0Provider;

    private Provider<com.jalravo.driverapp.AppPreferences> binding1Provider;

    private Provider<util.ApplicationInfo> binding2Provider;

    private Provider<net.SessionCookies> binding3Provider;

    private Provider<Object> binding4Provider;

    private Provider<AppCache> appStateUnscopedProvider;

    private Provider<Object> binding6Provider;

    private Provider<status.StatusReporter> binding10Provider;

    private Provider<status.StatusReporter> binding10UnscopedProvider;

    private Provider<com.jalravo.driverapp.feature.rideractionstatus.RiderActionStatusStore> binding18Provider;

    private Provider<Object> binding20Provider;

    private Provider<core.ResourceLookup> binding22Provider;

    private Provider<com.squareup.moshi.Moshi> binding24Provider;

    private Provider<JSONObjectAdapter> binding25Provider;

    private Provider<Object> binding27Provider;

    private Provider<account.LazyAccountStore> binding28Provider;

    private Provider<account.LazyAccountStore> binding28UnscopedProvider;

    private Provider<okhttp3.HttpUrl> binding29Provider;

    private Provider<retrofit2.converter.gson.GsonConverterFactory> binding32Provider;

    private Provider<Object> binding34Provider;

    private Provider<reporting.DebugLogger> httpLoggerUnscopedProvider;

    private Provider<com.jalravo.driverapp.feature.debug.data.DebugDataStore> binding37Provider;

    private Provider<Object> binding38Provider;

    private Provider<app.profile.ProfileRepository> binding40Provider;

    private Provider<display.DisplayFormatterImpl> binding44Provider;

    private Provider<display.DisplayFormatterImpl> binding44UnscopedProvider;

    private Provider<display.DisplayCache> binding45Provider;

    private Provider<shifts.ShiftRepository> binding46Provider;

    private Provider<retrofit2.converter.moshi.MoshiConverterFactory> binding49Provider;

    private Provider<steps.StepMapper> binding50Provider;

    private Provider<steps.StepMapper> binding50UnscopedProvider;

    private Provider<Object> binding52Provider;

    private Provider<schedule.ScheduleRepository> binding54Provider;

    private Provider<session.SessionController> binding64Provider;

    private Provider<SessionCache> binding65Provider;

    private Provider<earnings.EarningsStore> binding66Provider;

    private Provider<settings.SettingsRepository> binding67Provider;

    private Provider<Object> binding68Provider;

    private Provider<httplog.HttpLogInterceptor> binding69Provider;

    private Provider<Object> binding70Provider;

    private Provider<Object> binding71Provider;

    private Provider<Object> binding73Provider;

    private Provider<zones.ZoneRepository> binding74Provider;

    private Provider<com.jalravo.driverapp.feature.chat.ChatRepository> binding75Provider;

    private Provider<Object> binding76Provider;

    private Provider<Object> binding77Provider;

    private Provider<util.TextResources> riderProfileStoreUnscopedProvider;

    private Provider<NotificationChannels> binding80Provider;

    private Provider<util.FeatureFlags> localeHelperUnscopedProvider;

    private Provider<invoices.InvoiceRepository> binding84Provider;

    private Provider<Object> binding85Provider;

    private Provider<routing.RouteTracker> binding86Provider;

    private Provider<routing.RouteTracker> binding86UnscopedProvider;

    private Provider<Object> binding87Provider;

    private Provider<pickup.PickupMapper> binding88Provider;

    private Provider<pickup.PickupMapper> binding88UnscopedProvider;

    private Provider<documents.DocumentRepository> binding90Provider;

    private Provider<javax.net.ssl.SSLSocketFactory> binding91Provider;

    private Provider<javax.net.ssl.X509TrustManager> binding92Provider;

    private Provider<Object> binding93Provider;

    private Provider<handover.HandoverController> binding94Provider;

    private Provider<handover.HandoverController> binding94UnscopedProvider;

    private Provider<Object> binding95Provider;

    private Provider<Object> binding96Provider;

    private Provider<app.geofence.LocationTracker> binding97Provider;

    private Provider<Object> binding98Provider;

    private Provider<Object> binding99Provider;

    private Provider<NewOrderTimerRepository> binding100Provider;

    private Provider<app.telemetry.TelemetryScheduler> binding101Provider;

    private Provider<app.telemetry.TelemetryRepository> binding102Provider;

    private Provider<app.telemetry.TelemetryReporter> binding103Provider;

    private Provider<telemetry.api.TelemetryApi> binding104Provider;

    private Provider<io.reactivex.rxjava3.core.Scheduler> binding105Provider;

    private Provider<GeofenceTriggerCoordinator> binding106Provider;

    private Provider<GeofenceRepository> binding107Provider;

    private Provider<NewOrderChannelInfo> binding108Provider;

    private Provider<AtRestaurantInteractorImpl> binding109Provider;

    private Provider<CyriRenRepository> binding110Provider;

    private Provider<CountdownTimerImpl.Factory> binding111Provider;

    private Provider<Object> binding112Provider;

    private Provider<DeviceSecurityMonitor> binding113Provider;

    private Provider<DeviceSignalTracker> binding114Provider;

    private Provider<DeviceSignalTracker> binding114UnscopedProvider;

    private Provider<SurveyControllerImpl> binding115Provider;

    private Provider<SurveyEventLoggerImpl> binding116Provider;

    private Provider<SurveyEventLoggerImpl> binding116UnscopedProvider;

    private Provider<NotificationEventTracker> binding117Provider;

    private Provider<NotificationEventTracker> binding117UnscopedProvider;

    private Provider<AtRestaurantStackingTracker> binding118Provider;

    private Provider<AtRestaurantStackingTracker> binding118UnscopedProvider;

    private Provider<MultiPickupStackingTracker> fileStorageUnscopedProvider;

    private Provider<Object> binding122Provider;

    private Provider<Object> binding124Provider;

    private Provider<PhoneNumberAnalytics> syncSchedulerUnscopedProvider;

    private Provider<Object> binding126Provider;

    private Provider<LocationStateManager> binding127Provider;

    private Provider<ClusterGeometryRepository2> binding128Provider;

    private Provider<ClusterGeometrySubject> binding129Provider;

    private Provider<ClusterGeometryRepository> binding130Provider;

    private Provider<IdentityVerificationTracker> binding131Provider;

    private Provider<IdentityVerificationTracker> binding131UnscopedProvider;

    private Provider<HomeFeedTracker> binding132Provider;

    private Provider<HomeFeedTracker> binding132UnscopedProvider;

    private Provider<HomeActionsController> binding133Provider;

    private Provider<HomeFeedViewModel> binding134Provider;

    private Provider<WorkZoneRepository> binding135Provider;

    private Provider<ValidateCodeInteractor> binding136Provider;

    private Provider<Object> binding137Provider;

    private Provider<PasskeyTracker> binding138Provider;

    private Provider<PasskeyTracker> binding138UnscopedProvider;

    private Provider<TooltipUseCase> binding139Provider;

    private Provider<Object> binding140Provider;

    private Provider<VibrationHelper> binding141Provider;

    private Provider<SelfHelpNavigator> binding142Provider;

    private Provider<SelfHelpInteractor> binding143Provider;

    private Provider<SelfHelpInteractor> binding143UnscopedProvider;

    private Provider<PhotoCaptureTracker> binding144Provider;

    private Provider<PhotoCaptureTracker> binding144UnscopedProvider;

    private Provider<SubstituteRoutes> binding145Provider;

    private Provider<SubcontractorNavigation> binding146Provider;

    private Provider<Object> binding147Provider;

    private Provider<Object> binding148Provider;

    private Provider<zendesk.support.HelpCenterProvider> binding149Provider;

    private Provider<NdefTagReader> binding150Provider;

    private Provider<Object> binding151Provider;

    private Provider<RiderStatusRepository> binding152Provider;

    private Provider<AccountDeletionTracker> binding153Provider;

    private Provider<AccountDeletionTracker> binding153UnscopedProvider;

    private Provider<Object> binding154Provider;

    private Provider<WelreViaCallStatusRepository> binding155Provider;

    private Provider<WelreViaTracker> binding156Provider;

    private Provider<WelreViaTracker> binding156UnscopedProvider;

    private Provider<Object> binding157Provider;

    private Provider<NfcAnalytics> binding159Provider;

    private Provider<NfcAnalytics> binding159UnscopedProvider;

    // Bindings of this version's app-wide classes, built from their own constructors and from the
    // app.di modules; the entry points below and the cases of SwitchingProvider read them.
    private Provider<driver.storage.RiderInfoPrefs> riderInfoStoreProvider;

    private Provider<app.config.SecureKeyStore> secureKeyStoreProvider;

    private Provider<app.util.AppConfigAdapter> appConfigProvider;

    private Provider<app.util.DateTimeHelper> dateTimeHelperProvider;


    private Provider<app.featureconfig.PreferencesFeatureConfigurations> featureConfigurationsProvider;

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
      logoutControllerImplProvider = DoubleCheck.provider(() -> new app.rider.DefaultLogoutController(() -> ImmutableSet.<lifecycle.Clearable>of(riderInfoStoreProvider.get())));
      appInfoProvider = DoubleCheck.provider(() -> new app.util.DeviceInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), debugSettingsStoreProvider.get(), binding113Provider.get()));
      riderActionStorageProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage(new app.util.InternalFileStorage(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), gsonProvider.get(), new app.util.CurrencyAmountFormatter()));
      eventPropertiesSourceProvider = DoubleCheck.provider(() -> new analytics.RiderEventPropertiesBuilder(new driver.storage.RoutePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), riderInfoStoreProvider.get(), locationProviderProvider.get(), new app.util.LocaleProvider(), appInfoProvider.get(), batteryMonitorProvider.get(), riderActionStorageProvider.get(), globalInfoStoreProvider.get(), featureFlagStoreProvider.get(), featureConfigurationsProvider.get(), androidHelperProvider.get(), obdaDexProvider.get()));
      eventTimersProvider = DoubleCheck.provider(() -> new app.analytics.EventTimers());
      riderEventTrackerProvider = DoubleCheck.provider(() -> new analytics.rider.RiderEventTracker(analyticsHelperProvider.get(), eventTimersProvider.get(), eventPropertiesSourceProvider.get(), riderActionStorageProvider.get()));
      validateCodeStoreProvider = DoubleCheck.provider(() -> new app.handover.ValidateCodeStore(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), dateTimeHelperProvider.get(), moshiProvider.get()));
      setupRefresherProvider = DoubleCheck.provider(() -> new app.setup.SetupSyncController(riderApiProvider.get(),
          new app.setup.StartupConfigRepository(apiInterfaceImplProvider.get(), riderApiProvider.get(), riderInfoStoreProvider.get(), featureFlagStoreProvider.get(), setupMapperProvider.get(), new driver.storage.RoutePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), featureConfigurationsProvider.get(), (com.jalravo.driverapp.feature.chat.ChatRepository) binding75Provider.get(), cantReachConfigProvider.get()),
          featureFlagStoreProvider.get(), featureConfigurationsProvider.get()));
      riderActionRepositoryProvider = DoubleCheck.provider(() -> new app.rider.actions.RiderActionStatus(selfHelpRepositoryProvider.get(),
          new app.handover.HandoverCodeValidator(riderApiProvider.get(), featureFlagStoreProvider.get(), featureConfigurationsProvider.get(), validateCodeStoreProvider.get()),
          riderEventTrackerProvider.get(), deliveryApiProvider.get(),
          new com.jalravo.driverapp.feature.rideractionstatus.RiderActionStatusUseCase(riderActionStorageProvider.get(), schedulersProvider.get()),
          orderHandoverStoreProvider.get(), new app.rider2.SyncActionHandler(syncControllerProvider.get()), dualEvtaNiaReducerProvider.get(),
          new quatetro.RiderEventValidator(eventStoreProvider.get(), featureFlagStoreProvider.get()), eventStoreProvider.get(),
          new app.dispatchers.AppDispatchers(), bitmapCacheProvider.get(),
          new app.selnedex.SelneDexRepository(selneDexStoreProvider.get(), dateTimeHelperProvider.get()),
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
      identityTokenApiProvider = DoubleCheck.provider(() -> app.di.IdentityTokenApiFactory.provideIdentityTokenApi(networkModule, identityApiUrlProvider.get(), DoubleCheck.lazy(apiClientProvider), moshiConverterFactoryProvider.get()));
      apiClientProvider = DoubleCheck.provider(() -> app.di.ApiClientFactory.provideApiClient(networkModule,
          new app.network.HeaderInterceptor(new app.network.RequestHeaders(appInfoProvider.get(), app.di.EventEncoderFactory.provideEventEncoder(gsonProvider.get()), eventPropertiesSourceProvider.get(), globalInfoStoreProvider.get())),
          new auth.AuthInterceptor(authRepositoryProvider.get()),
          new app.network.ApiLogInterceptor(featureFlagStoreProvider.get(), new app.debug.apilog.ApiLogRecorder(new com.jalravo.driverapp.feature.debug.data.ApiLogRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), new app.util.CompletableSubscriber())),
          new auth2.TokenAuthenticator(authRepositoryProvider.get(), riderInfoStoreProvider.get(), identityTokenApiProvider.get(), logoutControllerImplProvider.get()),
          marketDrnInterceptorProvider.get(),
          app.di.ChuckerInterceptorFactory.provideChuckerInterceptor(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(appModule), app.di.ChuckerCollectorFactory.provideChuckerCollector(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(appModule))),
          app.di.TracingInterceptorFactory.provideTracingInterceptor(networkModule, httpUrlProvider.get(), identityApiUrlProvider.get(), riderAttributesTrackerProvider.get(), featureConfigurationsProvider.get(), authRepositoryProvider.get(), marketDrnInterceptorProvider.get()),
          app.di.SslSocketFactoryFactory.provideSslSocketFactory(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(appModule), securityCheckTrackerProvider.get()),
          app.di.TrustManagerFactory2.provideTrustManager(networkModule),
          httpLoggingInterceptorProvider.get(),
          app.di.ValueCodecFactory.provideValueCodec(networkModule, app.di.Base64EncoderFactory.provideBase64Encoder(), app.di.Base64DecoderFactory.provideBase64Decoder()),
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
          new app.util.ActivityTracker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule), new app.evtania.EvtaNiaNavigationImpl()),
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
          new com.jalravo.driverapp.voip.feature.notification.IncomingCallNotificationAdapter(notificationCenterProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appModule), androidx.core.app.NotificationManagerCompat.from(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), voipCallProviderProvider.get()),
          voipCallAnalyticsProvider.get(), androidx.core.app.NotificationManagerCompat.from(ApplicationContextModule_ProvideContextFactory.provideContext(appModule))));
      pushMessagingPresenterProvider = DoubleCheck.provider(() -> new app.notification2.PushMessagingPresenter(notificationCenterProvider.get(), remoteNotificationMapperProvider.get(), featureFlagStoreProvider.get(),
          new app.debug.apilog.ApiLogRecorder(new com.jalravo.driverapp.feature.debug.data.ApiLogRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), new app.util.CompletableSubscriber()),
          new app.notification2.RemoteNotificationIntents(), chatNotificationPresenterProvider.get(), app.di.ChatSdkFactory.provideChatSdk(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)), riderInfoStoreProvider.get(),
          analyticsNewAssignmentProviderProvider.get(), binding118Provider.get(), fileStorageProvider.get(), riderActionStatusProvider.get(), securityCheckTrackerProvider.get()));
      // One assisted factory per worker of this version, keyed by the worker's class name.
      hiltWorkerFactoryProvider = DoubleCheck.provider(() -> androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>>of(
          "com.jalravo.driverapp.photo.upload.worker.PhotoUploadWorker", (javax.inject.Provider) binding95Provider,
          "com.jalravo.driverapp.workmanager.SyncForegroundWorker", (javax.inject.Provider) binding96Provider,
          "com.jalravo.driverapp.workmanager.SyncWorker", (javax.inject.Provider) binding112Provider)));
    }

    @Override
    public app.logging2.LogcatLogger getAuthComponent() {
      return logcatLoggerProvider.get();
    }

    @Override
    public app.notification2.NotificationCenter getDeliveryComponent() {
      return notificationCenterProvider.get();
    }

    @Override
    public zalbetia.ZalbetiaSetup getSurveysComponent() {
      return zalbetiaSetupProvider.get();
    }

    @Override
    public com.jalravo.driverapp.DevFlagStore getHomeComponent() {
      return featureFlagStoreProvider.get();
    }

    @Override
    public com.jalravo.driverapp.AppNavigator getRiderComponent() {
      return appNavigatorProvider.get();
    }

    @Override
    public security.devicecheck.DeviceSecurityStatus getTrackingComponent() {
      return (security.devicecheck.DeviceSecurityStatus) binding113Provider.get();
    }

    @Override
    public app.rider.GlobalInfoStore getScheduleComponent() {
      return globalInfoStoreProvider.get();
    }

    @Override
    public app.rider.LogoutController getCalendarComponent() {
      return logoutControllerImplProvider.get();
    }

    @Override
    public app.util.AppConfig getPaymentComponent() {
      return appConfigProvider.get();
    }

    @Override
    public app.analytics.AnalyticsHelper getNetworkComponent() {
      return analyticsHelperProvider.get();
    }

    @Override
    public com.jalravo.driverapp.DeviceInfo2 getLockoutComponent() {
      return deviceInfo2Provider.get();
    }

    @Override
    public logging3.LevelFilteringLogger getNotificationComponent() {
      return levelFilteringLoggerProvider.get();
    }

    @Override
    public app.support.SupportProvider getDeepLinkComponent() {
      return (app.support.SupportProvider) supportProvider.get();
    }

    @Override
    public app.logging2.FirebaseLogger getStorageComponent() {
      return firebaseLoggerProvider.get();
    }

    @Override
    public androidx.hilt.work.HiltWorkerFactory getAnalyticsComponent() {
      return hiltWorkerFactoryProvider.get();
    }

    @Override
    public com.jalravo.driverapp.feature.lockout.ui.SecurityCheckTracker getOnboardingComponent() {
      return securityCheckTrackerProvider.get();
    }

    @Override
    public app.tracing.LifecycleSpanObserver getFeatureFlagComponent() {
      return app.di.LifecycleSpanObserverFactory.provideLifecycleSpanObserver(riderAttributesTrackerProvider.get());
    }

    @Override
    public driver.storage.RiderInfoStore getZalbetia() {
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

    /**
     * Returns the stored field itself. Every caller gets the same object, and it is null until an
     * initializer has assigned it.
     */
    static Provider getSupportProvider(AppComponentImpl component) {
      return component.supportProvider;
    }

    static Provider getNetworkStatusProvider(AppComponentImpl component) {
      return component.networkStatusProvider;
    }

    static Provider getCallbackProvider(AppComponentImpl component) {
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
     * This is the only factory here that passes a provider through DoubleCheck.a instead of passing the
     * result of a get() call.
     */
    private gb.s_2 createMapFetcher() {
      return new gb.s_2(DoubleCheck.lazy(helpCenterProvider));
    }

    static Provider getRequestStoreProvider(AppComponentImpl component) {
      return component.requestStoreProvider;
    }

    static Provider getActivityInjectorProvider(AppComponentImpl component) {
      return component.activityInjectorProvider;
    }

    static Provider getRatingsCacheProvider(AppComponentImpl component) {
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

    static Provider getSupportTicketProvider(AppComponentImpl component) {
      return component.supportTicketProvider;
    }

    static Provider getShiftStoreProvider(AppComponentImpl component) {
      return component.shiftStoreProvider;
    }

    static Provider getEarningsProvider(AppComponentImpl component) {
      return component.earningsProvider;
    }

    static Provider getScheduleProvider(AppComponentImpl component) {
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

    static Provider getHistoryCacheProvider(AppComponentImpl component) {
      return component.historyCacheProvider;
    }

    static Provider getBookingRepositoryProvider(AppComponentImpl component) {
      return component.bookingRepositoryProvider;
    }

    static Provider getApiInterfaceProvider(AppComponentImpl component) {
      return component.apiInterfaceProvider;
    }

    static Provider getIdentityReminderViewModelProvider(AppComponentImpl component) {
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

    static Provider getStatisticsStoreProvider(AppComponentImpl component) {
      return component.statisticsStoreProvider;
    }

    static Provider getFirebaseAnalyticsProvider(AppComponentImpl component) {
      return component.firebaseAnalyticsProvider;
    }

    static Provider getVehicleHelperProvider(AppComponentImpl component) {
      return component.vehicleHelperProvider;
    }

    static Provider getLocationStateProvider(AppComponentImpl component) {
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

    static Provider getDriverStatusProvider(AppComponentImpl component) {
      return component.driverStatusProvider;
    }

    static Provider getApplicationStateProvider(AppComponentImpl component) {
      return component.applicationStateProvider;
    }

    /**
     * Returns the telemetry module instance the component was built with, not an object made from
     * it.
     */
    static app.di.TelemetryModule getTelemetryModule(AppComponentImpl component) {
      return component.telemetryModule;
    }

    static Zb.a_2 getAlnoVelTracking(AppComponentImpl component) {
      return component.alnoVelTracking();
    }

    private app.earnings.E_2 createEarningsMapper() {
      // Each mapper gets its own currency formatter from createCurrencyFormatter. The
      // ApplicationContextModule_ProvideContextFactory.provideContext(appModule) value is also derived again on every call.
      return new app.earnings.E_2(sessionSnapshotProvider.get(), sessionManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appModule), createCurrencyFormatter(), earningsFormatter(), stringsProvider.get(), riderStateProvider.get(), gsonProvider.get());
    }

    private Provider<TransitFlowRepository> evtaNiaRepositoryProvider;

    private Provider<TextFormatter> textFormatterProvider;

    private Provider<RiderStateCache> riderStateCacheProvider;

    private Provider<AppSession> appSessionProvider;

    private Provider<AppSessionHandler> appSessionHandlerProvider;

    private Provider<DebugSettingsStore> debugSettingsStoreProvider;

    private Provider<RiderSettings> riderSettingsProvider;

    private Provider<AppEnvValuesImpl> appEnvValuesImplProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    private Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<DeviceInfoProvider> deviceInfoProviderProvider;

    private Provider<TransitFlowManager> evtaNiaManagerProvider;

    private Provider<DeviceInfoSource> deviceInfoSourceProvider;

    private Provider<CalendarSyncScheduler> calendarSyncSchedulerProvider;

    private Provider<PermissionChecker> permissionCheckerProvider;

    private Provider<AppClockImpl> appClockImplProvider;

    private Provider<MetricsReporter> metricsReporterProvider;

    private Provider<AppClock> appClockProvider;

    private Provider<DeviceStatus> deviceStatusProvider;

    private Provider<ResourceLoader> resourceLoaderProvider;

    private Provider<RiderRepository> riderRepositoryProvider;

    private Provider<RiderProfileStore> riderProfileStoreProvider;

    private Provider<CollectedOrdersHolderImpl> collectedOrdersHolderImplProvider;

    private Provider<HttpLogger> httpLoggerProvider;

    private Provider<LocaleHelper> localeHelperProvider;

    private Provider<MultiPickupStackingTracker> fileStorageProvider;

    private Provider<RemoteConfig> remoteConfigProvider;

    private Provider<NetworkState> networkStateProvider;

    private Provider<NotificationChannels> notificationChannelsProvider;

    private Provider<RiderPreferences> riderPreferencesProvider;

    private Provider<AppLifecycleImpl> appLifecycleImplProvider;

    private Provider<CallManager> callManagerProvider;

    private Provider<CalendarSyncImpl> calendarSyncImplProvider;

    private Provider<AssignmentRepository> assignmentRepositoryProvider;

    private Provider<ChatServiceImpl> chatServiceImplProvider;

    private Provider<RiderStatusStore> riderStatusStoreProvider;

    private Provider<ApiRequestBuildersImpl> apiRequestBuildersImplProvider;

    private Provider<ChatService> chatServiceProvider;

    private Provider<RiderStatusRepository> riderStatusRepositoryProvider;

    private Provider<SyncScheduler> syncSchedulerProvider;

    private Provider<DeepLinkHandler> riderAvailabilityStoreProvider;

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
      return new CallNotificationPresenter(notificationChannelsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appModule), createCallStateFormatter(), callManagerProvider.get());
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
      return new OngoingCallNotification(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), stringsProvider.get(), createCallerNameFormatter(), createCallDurationFormatter());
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
    private void initialize() {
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
      return new IncomingCallNotification(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), stringsProvider.get(), createCallerNameFormatter(), createCallDurationFormatter());
    }

    /**
     * Continues initialize and must run after it. It sets the delegates of binding31Provider,
     * binding30Provider and binding8Provider, which initialize created empty. Running it first
     * would fail on a null field, and running it twice would throw from setDelegate.
     */
    private void initialize2() {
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
    private Provider<TaskRepository> taskRepositoryProvider;
    private Provider<tasks.TaskSource> taskSourceProvider;
    private Provider<ratings.RatingSource> ratingSourceProvider;
    private Provider<DebugPreferences> debugPreferencesProvider;
    private Provider<alerts.AlertSource> alertSourceProvider;
    private Provider<inbox.InboxStore> inboxStoreProvider;
    private Provider<support.SupportSource> supportSourceProvider;
    private Provider<messaging.MessagingRepository> messagingRepositoryProvider;
    private Provider<identity.IdentitySource> identitySourceProvider;
    private Provider<config.ConfigSource> configSourceProvider;
    private Provider<referral.ReferralSource> referralSourceProvider;
    private Provider<rewards.RewardSource> rewardSourceProvider;
    private Provider<NetworkStateReader> networkStateReaderProvider;
    private Provider<availability.AvailabilityController> availabilityControllerProvider;
    private Provider<profile.ProfileCache> profileCacheProvider;
    private Provider<util.DeviceIdSource> deviceIdSourceProvider;
    private Provider<notices.NoticeStore> noticeStoreProvider;
    private Provider<checklist.ChecklistSource> checklistSourceProvider;
    private Provider<identity.InstallationStore> installationStoreProvider;
    private Provider<NoticeRepository> noticeRepositoryProvider;
    private Provider<util.SharedKeyValueStore> sharedKeyValueStoreProvider;
    private Provider<offers.OfferMapper> offerMapperProvider;
    private Provider<calendar.CalendarSource> calendarSourceProvider;
    private Provider<util.KeyValueStore> keyValueStoreProvider;
    private Provider<SessionCache> sessionCacheProvider;
    private Provider<routes.RouteSource> routeSourceProvider;
    private Provider<StringsImpl> stringsImplProvider;
    private Provider<notification.NotificationSettings> notificationSettingsProvider;
    private Provider<planning.PlanningRepository> planningRepositoryProvider;
    private Provider<flow.FlowState> flowStateProvider;
    private Provider<androidx.datastore.core.DataStore<z7.a_2>> preferencesDataStoreProvider;
    private Provider<com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantPresenter.Factory> atRestaurantPresenterFactoryProvider;
    private Provider<HelpCenterProvider> helpCenterProviderProvider;
    private Provider<com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantTracker> atRestaurantTrackerProvider;
    private Provider<onboarding.OnboardingStore> onboardingStoreProvider;
    private Provider<media.MediaCache> mediaCacheProvider;
    /**
     * Typed with Object rather than a worker factory type, so whatever reads this field must
     * cast the result. The same holds for the sync worker factory field.
     */
    private Provider<Object> photoUploadWorkerFactoryProvider;
    private Provider<com.jalravo.driverapp.checkin.CheckInRepository> checkInRepositoryProvider;
    private Provider<Object> syncForegroundWorkerFactoryProvider;
    private Provider<com.chuckerteam.chucker.api.ChuckerCollector> inspectorCollectorProvider;
    private Provider<cash.CashMapper> cashMapperProvider;
    private Provider<com.lyft.kronos.KronosClock> statusScopeProvider;
    private Provider<verification.VerificationMapper> verificationMapperProvider;
    private Provider<status.StatusReporter> statusReporterProvider;
    private Provider<tips.TipRepository> tipRepositoryProvider;
    private Provider<scan.ScanStore> scanStoreProvider;
    private Provider<zones.ZoneRepository> zoneRepositoryProvider;
    private Provider<scan.ScanSource> scanSourceProvider;
    private Provider<dropoff.DropoffMapper> dropoffMapperProvider;
    private Provider<environment.EnvironmentSource> environmentSourceProvider;
    private Provider<util.BatteryInfo> batteryInfoProvider;
    private Provider<util.NfcSupport> nfcSupportProvider;
    private Provider<collection.CollectionMapper> collectionMapperProvider;
    private Provider<permissions.PermissionSource> permissionSourceProvider;
    private Provider<geofence.GeofenceSource> geofenceSourceProvider;
    private Provider<permissions.PermissionStore> permissionStoreProvider;
    private Provider<identity.DeviceIdStore> deviceIdStoreProvider;
    private Provider<util.PermissionMonitor> permissionMonitorProvider;
    private Provider<photos.PhotoStore> photoStoreProvider;
    private Provider<incentives.IncentiveStore> incentiveStoreProvider;
    private Provider<telemetry.TelemetrySource> telemetrySourceProvider;
    private Provider<boost.BoostMapper> boostMapperProvider;
    private Provider<maps.MapSource> mapSourceProvider;
    private Provider<ForegroundState> foregroundStateProvider;
    private Provider<invoices.InvoiceRepository> invoiceRepositoryProvider;
    private Provider<arrival.ArrivalMapper> arrivalMapperProvider;
    private Provider<display.DisplayFormatter> displayFormatterProvider;
    private Provider<wallet.WalletSource> walletSourceProvider;
    private Provider<app.profile.ProfileRepository> profileRepositoryProvider;
    private Provider<flow.FlowCoordinator> flowCoordinatorProvider;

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
          case 0:
            // The casts on each get() result are checked only when this case runs, so
            // a binding of the wrong type fails here with ClassCastException rather
            // than at compile time. The outer (T) cast is unchecked: a mismatch with
            // the caller's type argument fails only where the caller uses the result.
            return (T) new net.UserAgentProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                (com.jalravo.driverapp.AppPreferences) AppComponentImpl.appPreferences(component).get(),
                (util.ApplicationInfo) AppComponentImpl.applicationInfo(component).get());
          case 1:
            return (T) new com.jalravo.driverapp.AppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 2:
            return (T) new util.ApplicationInfo(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule),
                di.BuildFlavorFactory.provide());
          case 3:
            return (T) new net.SessionCookies();
          case 4:
            return (T) app.reporting.ReporterFactory.provide(AppComponentImpl.reporterModule(component),
                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                (crash.CrashReporter) component.crashReporter.get());
          case 5:
            return (T) new AppCache(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 6:
            return (T) remote.ReporterConfigFactory.provide(AppComponentImpl.reporterModule(component));
          case 7:
            return (T) new account.AccountCache(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 8:
            return (T) new flow.FlowTracker((obdadex.Clock) component.clock.get(),
                (status.StatusSource) AppComponentImpl.statusSource(component).get(),
                (analytics3.Tracker) component.trackerProvider.get(),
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
                (account.AccountStore) component.accountStoreProvider.get(),
                (location.LocationSource) AppComponentImpl.locationSource(component).get(),
                new util.StatusFormatter(),
                (util.DeviceIdSource) component.deviceIdSourceProvider.get(),
                (identity.InstallationStore) component.installationStoreProvider.get(),
                (com.jalravo.driverapp.feature.rideractionstatus.RiderActionStatusStore) AppComponentImpl.riderActionStatusStore(component).get(),
                (core.ResourceLookup) AppComponentImpl.resourceLookup(component).get(),
                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                (analytics3.Tracker) component.trackerProvider.get(),
                (com.jalravo.driverapp.AppPreferences) AppComponentImpl.appPreferences(component).get(),
                (com.lyft.kronos.KronosClock) component.statusScopeProvider.get());
          case 11:
            return (T) new account.AccountPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 12:
            return (T) new location.LocationSettings((core.RemoteConfig) component.remoteConfigProvider.get(),
                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                (config.ConfigSource) component.configSourceProvider.get());
          case 13:
            return (T) new DebugSettingsStore((SharedPreferences) component.sharedPreferencesProvider.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 14:
            return (T) app.di.SharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule));
          case 15:
            return (T) new AppEnvValuesImpl(component.secureKeyStoreProvider.get());
          case 16:
            return (T) new NetworkStateReader(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                (core.RemoteConfig) component.remoteConfigProvider.get(), component.networkStateConfig());
          case 17:
            return (T) new identity.InstallationStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                (obdadex.Clock) component.clock.get());
          case 18:
            return (T) new com.jalravo.driverapp.feature.rideractionstatus.RiderActionStatusStore(
                (util.KeyValueStore) component.keyValueStoreProvider.get(),
                (Gson) component.gsonProvider.get(), new util.ActionStatusParser());
          case 19:
            return (T) new util.SharedKeyValueStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 20:
            return (T) di.LocalizedTextFactory.provide(component.appModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                (Strings) component.stringsProvider.get());
          case 21:
            return (T) new StringsImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 22:
            return (T) new core.ResourceLookup(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 23:
            // The tracker takes both Gson and Moshi, so both serializers, and the
            // JSONObjectAdapter that Moshi is given in case 24, are resolved before
            // it.
            return (T) new tracking.JsonTracker(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                (Gson) component.gsonProvider.get(),
                (com.squareup.moshi.Moshi) component.moshi.get());
          case 24:
            // Building Moshi resolves the JSONObjectAdapter binding first. Any other
            // case that needs Moshi therefore pulls in that adapter too.
            return (T) app.di.MoshiFactory.provideMoshi(component.networkModule, (JSONObjectAdapter) component.binding25Provider.get());
          case 25:
            return (T) new JSONObjectAdapter();
          case 26:
            return (T) di.SystemServiceFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 27:
            return (T) di.BaseUrlFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                (environment.EnvironmentSource) component.environmentSourceProvider.get(),
                (core.RemoteConfig) component.remoteConfigProvider.get());
          case 28:
            // The account store accessor itself is passed, not its get() result, so
            // this case does not build the account store.
            return (T) new account.LazyAccountStore(component.accountStoreProvider);
          case 29:
            return (T) app.di.HttpUrlFactory.provideHttpUrl(component.urlModule, component.featureFlagStoreProvider.get(), component.debugSettingsStoreProvider.get(), component.appEnvValuesImplProvider.get());
          case 30:
            // This case and case 48 use the same base URL and client accessors and
            // differ only in the converter: Gson here, Moshi there. Case 34 uses its
            // own base URL and the simple client.
            return (T) di.GsonRetrofitFactory.provide(component.appModule,
                AppComponentImpl.retrofitBaseUrl(component),
                DoubleCheck.lazy(component.okHttpClientProvider),
                (retrofit2.converter.gson.GsonConverterFactory) AppComponentImpl.gsonConverter(component).get());
          case 31:
            // Every interceptor, the SSL socket factory, the trust manager and the
            // certificate pinner are resolved here, so building this client builds all
            // of them first. A fresh app.network.RequestHeaders is created on each call and is
            // not shared with anything else.
            return (T) di.OkHttpClientFactory.provide(component.appModule,
                AppComponentImpl.clientCache(component), AppComponentImpl.clientTimeouts(component),
                component.loggingInterceptorProvider, component.authInterceptor,
                (httplog.HttpLogInterceptor) AppComponentImpl.httpLogInterceptor(component).get(),
                (com.chuckerteam.chucker.api.ChuckerInterceptor) AppComponentImpl.inspectorInterceptor(component).get(),
                AppComponentImpl.headersInterceptor(component),
                (SSLSocketFactory) component.sslSocketFactoryProvider.get(),
                (X509TrustManager) component.trustManagerProvider.get(), new app.network.RequestHeaders(),
                AppComponentImpl.eventListenerFactory(component), AppComponentImpl.certificatePinner(component),
                (config.ConfigSource) component.configSourceProvider.get());
          case 32:
            return (T) app.di.GsonConverterFactoryFactory.provideGsonConverterFactory(component.networkModule, component.gsonProvider.get());

          case 33:
            return (T) new core.DeviceStateReporter(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                (util.BatteryInfo) component.batteryInfoProvider.get(),
                (obdadex.Clock) component.clock.get(),
                (config.ConfigSource) component.configSourceProvider.get(),
                (device.DeviceInfo) component.deviceInfo.get());
          case 34:
            return (T) di.MoshiRetrofitFactory.provide(component.appModule,
                AppComponentImpl.moshiRetrofitBaseUrl(component),
                DoubleCheck.lazy(AppComponentImpl.simpleOkHttpClient(component)),
                (retrofit2.converter.moshi.MoshiConverterFactory) AppComponentImpl.moshiConverter(component).get());
          case 35:
            // Unlike case 31, this client receives no auth interceptor, HTTP log
            // interceptor, SSL socket factory, trust manager, request headers object
            // or certificate pinner, and it takes simpleClientTimeouts instead of
            // clientTimeouts. It shares the client cache, logging, headers and
            // inspector interceptors, event listener factory and config source with
            // case 31.
            return (T) di.SimpleOkHttpClientFactory.provide(component.appModule,
                AppComponentImpl.clientCache(component), AppComponentImpl.simpleClientTimeouts(component),
                component.loggingInterceptorProvider, AppComponentImpl.headersInterceptor(component),
                (com.chuckerteam.chucker.api.ChuckerInterceptor) AppComponentImpl.inspectorInterceptor(component).get(),
                AppComponentImpl.eventListenerFactory(component),
                (config.ConfigSource) component.configSourceProvider.get());
          case 36:
            return (T) new reporting.DebugLogger(
                (com.jalravo.driverapp.feature.debug.data.DebugDataStore) AppComponentImpl.debugDataStore(component).get(),
                new LogFormatter());
          case 37:
            return (T) new com.jalravo.driverapp.feature.debug.data.DebugDataStore(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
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
                (session.SessionStore) component.sessionStore.get(),
                (availability.AvailabilityRepository) AppComponentImpl.availabilityRepository(component).get(),
                (earnings.EarningsSource) AppComponentImpl.earningsSource(component).get(),
                (settings.SettingsRepository) component.settingsRepository.get(),
                (RiderSession) component.riderSessionProvider.get(),
                (feedback.FeedbackStore) AppComponentImpl.feedbackStore(component).get());
          case 40:
            return (T) new app.profile.ProfileRepository(component.apiInterfaceImplProvider.get(), new app.profile.ApiMapper(),
                component.riderInfoStoreProvider.get(), new app.rider.TimedCache<>(component.dateTimeHelperProvider.get()),
                component.featureFlagStoreProvider.get());
          case 41:
            return (T) new ApiRequestBuildersImpl(component.locationProviderProvider.get(), new device.AudioStatus(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)),
                component.batteryMonitorProvider.get(), component.appInfoProvider.get(), component.riderActionStorageProvider.get(),
                new app.util.SuspiciousAppDetector(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), component.featureFlagStoreProvider.get(), component.featureConfigurationsProvider.get()),
                new app.geofence.DeviceLocationMapper());
          case 42:
            return (T) new identity.DeviceIdStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 43:
            return (T) new util.PermissionMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                (analytics3.Tracker) component.trackerProvider.get());
          case 44:
            // The distance, money and time formatters are new per call and not shared.
            // The tracker, display cache and strings come from their bindings.
            return (T) new display.DisplayFormatterImpl(AppComponentImpl.displayContext(component),
                new core.DistanceFormatter(), new core.MoneyFormatter(), new core.TimeFormatter(),
                (analytics3.Tracker) component.trackerProvider.get(),
                (display.DisplayCache) AppComponentImpl.displayCache(component).get(),
                AppComponentImpl.displayUnits(component), (Strings) component.stringsProvider.get());
          case 45:
            return (T) new display.DisplayCache();
          case 46:
            return (T) new shifts.ShiftRepository(
                (coroutines.CoroutineDispatchers) AppComponentImpl.coroutineDispatchers(component).get(),
                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                (analytics3.Tracker) component.trackerProvider.get(),
                AppComponentImpl.shiftMapper(component));
          case 47:
            // Built from the same retrofit accessor as case 52, so both APIs share
            // that instance's base URL, client and converter.
            return (T) di.LegacyApiFactory.provide(component.appModule,
                (Retrofit) component.retrofitProvider.get());
          case 48:
            // Shares retrofitBaseUrl and okHttpClient with case 30 but converts with
            // Moshi. Requests through it therefore go to the same host over the same
            // client while parsing bodies differently.
            return (T) di.MoshiLegacyRetrofitFactory.provide(component.appModule,
                AppComponentImpl.retrofitBaseUrl(component),
                DoubleCheck.lazy(component.okHttpClientProvider),
                (retrofit2.converter.moshi.MoshiConverterFactory) AppComponentImpl.moshiConverter(component).get());
          case 49:
            return (T) app.di.MoshiConverterFactoryFactory.provideMoshiConverterFactory(component.networkModule, component.moshiProvider.get());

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
            return (T) di.ServiceApiFactory.provide(component.appModule,
                (Retrofit) component.retrofitProvider.get());
          case 53:
            return (T) di.IoDispatcherFactory.provide();
          case 54:
            return (T) new schedule.ScheduleRepository(
                (coroutines.CoroutineDispatchers) AppComponentImpl.coroutineDispatchers(component).get(),
                (account.AccountStore) component.accountStoreProvider.get(),
                (AppSchedulers) AppComponentImpl.appSchedulers(component).get());
          case 55:
            return (T) di.MainDispatcherFactory.provide();
          case 56:
            // The flowRepository binding is cast to flow.FlowSource here and to
            // flow.FlowRepository in cases 50, 63, 83 and 88. That single binding must
            // satisfy both types, or the cast fails when this case runs.
            return (T) new delivery.DeliveryRepository((account.AccountStore) component.accountStoreProvider.get(),
                (ApiInterface) component.apiInterfaceProvider.get(),
                (ApiRequestBuilders) component.apiRequestBuildersProvider.get(),
                DoubleCheck.lazy(AppComponentImpl.sessionCleaner(component)),
                (navigation.Navigator) AppComponentImpl.navigator(component).get(),
                new IdGenerator(), AppComponentImpl.locationMapper(component),
                AppComponentImpl.deliveryMapper(component),
                (location.LocationSource) AppComponentImpl.locationSource(component).get(),
                (RiderSession) component.riderSessionProvider.get(),
                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                (feedback.FeedbackStore) AppComponentImpl.feedbackStore(component).get(),
                (flow.FlowSource) AppComponentImpl.flowRepository(component).get());
          case 57:
            return (T) new ConnectivityMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                (AppSchedulers) AppComponentImpl.appSchedulers(component).get());
          case 58:
            return (T) new messaging.MessagingInteractor(
                (coroutines.CoroutineDispatchers) AppComponentImpl.coroutineDispatchers(component).get(),
                (messaging.MessagingRepository) component.messagingRepositoryProvider.get(),
                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                (analytics3.Tracker) component.trackerProvider.get());
          case 59:
            return (T) new messaging.MessagingRepository((ApiInterface) component.apiInterfaceProvider.get(),
                (coroutines.CoroutineDispatchers) AppComponentImpl.coroutineDispatchers(component).get(),
                (account.AccountStore) component.accountStoreProvider.get(),
                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                AppComponentImpl.messagingMapper(component),
                (account.AccountPreferences) AppComponentImpl.accountPreferences(component).get(),
                (analytics3.Tracker) component.trackerProvider.get(),
                (com.jalravo.driverapp.feature.chat.ChatClient) component.chatClientProvider.get(),
                (inbox.InboxStore) component.inboxStoreProvider.get());
          case 60:
            return (T) ChatClientFactory.provide(component.featureModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                (Gson) component.gsonProvider.get(),
                (coroutines.CoroutineDispatchers) AppComponentImpl.coroutineDispatchers(component).get(),
                (account.AccountStore) component.accountStoreProvider.get(),
                (AppSchedulers) AppComponentImpl.appSchedulers(component).get());
          case 61:
            return (T) new inbox.InboxStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 62:
            return (T) new shifts.ShiftStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 63:
            return (T) new offers.OfferMapper((flow.FlowRepository) AppComponentImpl.flowRepository(component).get());
          case 64:
            return (T) new session.SessionController((session.SessionStore) component.sessionStore.get(),
                (AppSchedulers) AppComponentImpl.appSchedulers(component).get());
          case 65:
            return (T) new SessionCache(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                (com.squareup.moshi.Moshi) component.moshi.get());
          case 66:
            return (T) new earnings.EarningsStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 67:
            return (T) new settings.SettingsRepository((androidx.datastore.core.DataStore) component.preferencesDataStoreProvider.get(),
                (obdadex.Clock) component.clock.get());
          case 68:
            return (T) datastore.DataStoreFactory.provide(AppComponentImpl.dataStoreModule(component),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 69:
            return (T) new httplog.HttpLogInterceptor((logs.LogSink) AppComponentImpl.logSink(component).get());
          case 70:
            return (T) di.InspectorInterceptorFactory.provide(component.appModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                (com.chuckerteam.chucker.api.ChuckerCollector) component.inspectorCollectorProvider.get());
          case 71:
            return (T) di.InspectorCollectorFactory.provide(component.appModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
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
            return (T) ImmutableSet.of((lifecycle.Clearable) AppComponentImpl.cacheClearable(component).get(),
                (lifecycle.Clearable) AppComponentImpl.messagingClearable(component).get(),
                (lifecycle.Clearable) AppComponentImpl.preferencesClearable(component).get(),
                AppComponentImpl.databaseClearable(component),
                (lifecycle.Clearable) AppComponentImpl.logSink(component).get(),
                (lifecycle.Clearable) AppComponentImpl.orderStateStore(component).get(),
                new lifecycle.Clearable[]{(lifecycle.Clearable) component.accountStoreProvider.get(),
                (lifecycle.Clearable) AppComponentImpl.earningsClearable(component).get(),
                (lifecycle.Clearable) AppComponentImpl.logoutHandler(component).get(),
                (lifecycle.Clearable) AppComponentImpl.invoiceClearable(component).get(),
                (lifecycle.Clearable) AppComponentImpl.photoClearable(component).get(),
                (core.SessionCleaner) AppComponentImpl.sessionCleaner(component).get()});
          case 74:
            return (T) new zones.ZoneRepository((ApiInterface) component.apiInterfaceProvider.get(),
                (coroutines.CoroutineDispatchers) AppComponentImpl.coroutineDispatchers(component).get(),
                AppComponentImpl.zoneMapper(component), AppComponentImpl.zoneTracker(component),
                (core.RemoteConfig) component.remoteConfigProvider.get(),
                (account.AccountStore) component.accountStoreProvider.get(),
                (AppSchedulers) AppComponentImpl.appSchedulers(component).get());
          case 75:
            // ChatRepository is the interface; FeatureModule gives its implementation.
            return (T) app.di.ChatFactory.provideChat(component.featureModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), component.gsonProvider.get(),
                component.riderApiProvider.get(), component.riderInfoStoreProvider.get(), component.featureFlagStoreProvider.get());
          case 76:
            return (T) di.PackageManagerFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 77:
            return (T) ChatConfigFactory.provide(component.featureModule);
          case 78:
            return (T) new notification.NotificationFactoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                (core.IntentFactory) AppComponentImpl.intentFactory(component).get(),
                (NotificationChannels) component.notificationChannelsProvider.get(),
                AppComponentImpl.notificationStyle(component),
                (app.util.LocaleProvider) AppComponentImpl.localeProvider(component).get(),
                AppComponentImpl.notificationActions(component), AppComponentImpl.notificationTracker(component),
                (Strings) component.stringsProvider.get());
          case 79:
            return (T) new util.TextResources(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule),
                new formatting.TextFormatter());
          case 80:
            return (T) new NotificationChannels();
          case 81:
            return (T) new util.FeatureFlags((config.ConfigSource) component.configSourceProvider.get());
          case 82:
            return (T) databases.DatabaseFactory.provide(AppComponentImpl.databaseModule(component),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), AppComponentImpl.databaseName(component));
          case 83:
            return (T) new boost.BoostMapper((flow.FlowRepository) AppComponentImpl.flowRepository(component).get(),
                new flow.FlowEventMapper(), (AppSchedulers) AppComponentImpl.appSchedulers(component).get());
          case 84:
            return (T) new invoices.InvoiceRepository((ApiInterface) component.apiInterfaceProvider.get(),
                (obdadex.Clock) component.clock.get(),
                (invoices.InvoiceMapper) AppComponentImpl.invoiceMapper(component).get(),
                AppComponentImpl.invoiceFormatter(component), AppComponentImpl.invoiceTracker(component),
                (AppSchedulers) AppComponentImpl.appSchedulers(component).get(),
                (account.AccountStore) component.accountStoreProvider.get());
          case 85:
            return (T) di.NfcReaderFactory.provide(component.featureModule,
                AppComponentImpl.nfcConfig(component));
          case 86:
            return (T) new routing.RouteTracker(AppComponentImpl.routeMapper(component),
                (account.AccountStore) component.accountStoreProvider.get(),
                (obdadex.Clock) component.clock.get(), AppComponentImpl.routeFormatter(component),
                (location.LocationSource) AppComponentImpl.locationSource(component).get(),
                AppComponentImpl.routeEvents(component),
                RouteOptionsFactory.provide(AppComponentImpl.routeSettings(component)),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 87:
            return (T) room.RoomFactory.provide(AppComponentImpl.roomModule(component),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
          case 88:
            return (T) new pickup.PickupMapper((flow.FlowRepository) AppComponentImpl.flowRepository(component).get());
          case 89:
            return (T) new DeepLinkHandler(component.appNavigatorProvider.get(), component.analyticsHelperProvider.get());
          case 90:
            return (T) new documents.DocumentRepository((ApiInterface) component.apiInterfaceProvider.get(),
                new documents.DocumentMapper(),
                (account.AccountStore) component.accountStoreProvider.get(),
                AppComponentImpl.documentTracker(component),
                (AppSchedulers) AppComponentImpl.appSchedulers(component).get());
          case 91:
            return (T) app.di.SslSocketFactoryFactory.provideSslSocketFactory(component.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), component.securityCheckTrackerProvider.get());

          case 92:
            return (T) app.di.TrustManagerFactory2.provideTrustManager(component.networkModule);

          case 93:
            return (T) di.GsonAdapterFactory.provide(component.appModule,
                (Gson) component.gsonProvider.get());
          case 94:
            // Same dual-type requirement as case 56: flowRepository is cast to
            // flow.FlowSource here, so it must implement that as well as
            // FlowRepository.
            return (T) new handover.HandoverController((account.AccountStore) component.accountStoreProvider.get(),
                (flow.FlowSource) AppComponentImpl.flowRepository(component).get(),
                (analytics3.Tracker) component.trackerProvider.get(),
                (core.RemoteConfig) component.remoteConfigProvider.get());
          case 95:
            // Returns a factory object, not a worker; no PhotoUploadWorker exists
            // until its create method is called.
            return (T) new androidx.hilt.work.WorkerAssistedFactory() {
              @Override
              public PhotoUploadWorker create(Context context, WorkerParameters parameters) {
                // The uploader and the notification factory are fetched on each
                // call, not when this factory object was made, so every new worker
                // receives them at the time it is created. The context and
                // parameters come from the caller, and each call produces a
                // separate worker.
                return new PhotoUploadWorker(context, parameters, component.photoUploadProcessorProvider.get(),
                    component.notificationCenterProvider.get());
              }
            };
          case 96:
            // Returns a factory object, not a worker; no SyncForegroundWorker exists
            // until its create method is called.
            return (T) new androidx.hilt.work.WorkerAssistedFactory() {
              @Override
              public SyncForegroundWorker create(Context context, WorkerParameters parameters) {
                // The sync controller and the notification factory are resolved
                // per call, so each worker gets them when it is created rather
                // than when this factory was built.
                return new SyncForegroundWorker(context, parameters, component.onCallPresenterProvider.get(),
                    component.notificationCenterProvider.get());
              }
            };
          case 97:
            return (T) new app.geofence.LocationTracker(
                (com.jalravo.driverapp.AppPreferences) AppComponentImpl.appPreferences(component).get(),
                (LocationManager) component.locationManager.get(),
                AppComponentImpl.locationMapper(component),
                (location.LocationSource) AppComponentImpl.locationSource(component).get(),
                AppComponentImpl.geofenceMapper(component),
                (account.AccountStore) component.accountStoreProvider.get(),
                (obdadex.Clock) component.clock.get());
          case 98:
            return (T) di.LocationServiceFactory.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule));
          case 99:
            return (T) di.LocaleFactory.provide((app.util.LocaleProvider) AppComponentImpl.localeProvider(component).get());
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
          case 100:
            // The cast to T is unchecked and erased, so it never fails here. If an id
            // is paired with the wrong type, the ClassCastException surfaces later,
            // where the caller first uses the result as its expected type.
            return (T) new NewOrderTimerRepository(
                component.riderActionRepositoryProvider.get(),
                component.dateTimeHelperProvider.get(),
                (SchedulerProvider) component.schedulersProvider.get()
            );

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

          case 106:
            return (T) new GeofenceTriggerCoordinator(
                (GeofenceRepository) component.binding107Provider.get(),
                component.riderActionRepositoryProvider.get(),
                component.riderEventTrackerProvider.get()
            );

          case 107:
            return (T) new GeofenceRepository(
                (LocationProvider) component.locationProviderProvider.get(),
                component.riderActionRepositoryProvider.get(),
                (FeatureConfigurations) component.featureConfigurationsProvider.get()
            );

          case 108:
            return (T) new NewOrderChannelInfo(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));

          case 109:
            // Needs the countdown timer factory, so resolving this binding also
            // resolves whatever countdownTimerFactoryProvider returns.
            return (T) new AtRestaurantInteractorImpl(
                (CyriRenRepository) component.binding110Provider.get(),
                (CountdownTimerImpl.Factory) component.binding111Provider.get(),
                component.riderActionRepositoryProvider.get(),
                component.dateTimeHelperProvider.get()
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

          case 112:
            // Built per call with the Context and WorkerParameters supplied by the
            // caller. The sync dependency and NotificationCenter are looked up again
            // for each worker, not captured when this factory object is created.
            return (T) new androidx.hilt.work.WorkerAssistedFactory() {
              @Override
              public SyncWorker create(Context appContext, WorkerParameters params) {
                // Uses the same getSyncDependency accessor as the OnCallService
                // injection below. Changing what that accessor returns affects
                // both the worker and the service.
                return new SyncWorker(appContext, params,
                    component.onCallPresenterProvider.get(),
                    (NotificationCenter) component.notificationCenterProvider.get());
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

          case 117:
            return (T) new NotificationEventTracker(
                (AnalyticsTracker) component.analyticsTrackerProvider.get());

          case 118:
            return (T) new AtRestaurantStackingTracker(
                (AnalyticsTracker) component.analyticsTrackerProvider.get(),
                component.featureFlagStoreProvider.get()
            );

          case 119:
            return (T) new MultiPickupStackingTracker(
                (AnalyticsTracker) component.analyticsTrackerProvider.get());

          case 120:
            return (T) new DeviceRegistrarImpl(
                (SchedulerProvider) component.schedulersProvider.get(),
                component.timeZoneProvider,
                (RiderAccountStore) AppComponentImpl.riderAccountStoreProvider(component).get(),
                (SessionListener) AppComponentImpl.sessionListenerProvider(component).get(),
                (ChatPushRegistrar) AppComponentImpl.chatPushRegistrarProvider(component).get(),
                component.featureFlagStoreProvider.get()
            );

          case 121:
            return (T) AppDatabaseFactory.create(
                AppComponentImpl.databaseModule(component),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
            );

          case 122:
            return (T) CalendarSyncFactory.create(
                AppComponentImpl.databaseModule(component),
                AppComponentImpl.getCalendarSyncRepository(component)
            );

          case 123:
            return (T) app.di.RiderDatabaseFactory.provideRiderDatabase(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
            );

          case 124:
            // The object from analyticsTrackerProvider is cast to AnalyticsHelper here
            // and to AnalyticsTracker in other cases. Whatever that provider returns
            // must implement both types, or the mismatching case throws
            // ClassCastException when its id is first requested.
            return (T) AnalyticsUserFactory.create(
                component.analyticsModule,
                (AnalyticsHelper) component.analyticsTrackerProvider.get()
            );

          case 125:
            return (T) new PhoneNumberAnalytics(
                (AnalyticsTracker) component.analyticsTrackerProvider.get());

          case 126:
            return (T) AnalyticsEventsFactory.create(
                component.analyticsModule,
                (AnalyticsHelper) component.analyticsTrackerProvider.get()
            );

          case 127:
            return (T) new LocationStateManager(
                component.permissionHelper,
                (LocationProvider) component.locationProviderProvider.get(),
                (ApplicationConfig) AppComponentImpl.applicationConfigProvider(component).get(),
                component.deviceIdProvider
            );

          case 128:
            // Combines the subject from id 129 with the repository from id 130. Both
            // are fetched through their accessors, so their lifetime follows those
            // providers.
            return (T) new ClusterGeometryRepository2(
                (ClusterGeometrySubject) component.binding129Provider.get(),
                (ClusterGeometryRepository) component.binding130Provider.get()
            );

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

          case 133:
            // Strings and the HomeFeedListener are resolved once per controller, at
            // construction.
            return (T) new HomeActionsController(
                (Strings) component.stringsProvider.get(),
                (HomeFeedListener) AppComponentImpl.homeFeedListenerProvider(component).get()
            );

          case 134:
            // Built from the home data helper plus flags and config. A new view model
            // is created on every get() of this id.
            return (T) new HomeFeedViewModel(
                AppComponentImpl.getHomeDataHelper(component),
                component.featureFlagStoreProvider.get(),
                (ApplicationConfig) AppComponentImpl.applicationConfigProvider(component).get(),
                (FeatureConfigurations) component.featureConfigurationsProvider.get()
            );

          case 135:
            return (T) new WorkZoneRepository(
                (RiderApi) component.riderApiProvider.get(),
                AppComponentImpl.getZonePickerHelper(component),
                (RiderInfoStore) component.riderInfoStoreProvider.get(),
                component.featureFlagStoreProvider.get()
            );

          case 136:
            return (T) new ValidateCodeInteractor(
                (RiderApi) component.riderApiProvider.get(),
                AppComponentImpl.getHomeDataSource(component),
                (RiderInfoStore) component.riderInfoStoreProvider.get(),
                component.featureFlagStoreProvider.get()
            );

          case 137:
            return (T) LifecycleModule.create(
                AppComponentImpl.lifecycleObserverModule(component),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
            );

          case 138:
            return (T) new PasskeyTracker(
                (AnalyticsTracker) component.analyticsTrackerProvider.get());

          case 139:
            return (T) new TooltipUseCase(
                (GlobalInfoStore) component.globalInfoStoreProvider.get(),
                (Strings) component.stringsProvider.get()
            );

          case 140:
            return (T) AnalyticsOrdersFactory.create(
                component.analyticsModule,
                (AnalyticsHelper) component.analyticsTrackerProvider.get()
            );

          case 141:
            return (T) new VibrationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));

          case 142:
            return (T) new SelfHelpNavigator(
                (SupportProvider) AppComponentImpl.supportProviderProvider(component).get(),
                AppComponentImpl.getNavigator(component),
                AppComponentImpl.getSupportRouter(component)
            );

          case 143:
            return (T) new SelfHelpInteractor(
                (SelfHelpRepository) AppComponentImpl.selfHelpRepositoryProvider(component).get(),
                (SchedulerProvider) component.schedulersProvider.get()
            );

          case 144:
            return (T) new PhotoCaptureTracker(
                (AnalyticsTracker) component.analyticsTrackerProvider.get());

          case 145:
            return (T) new SubstituteRoutes();

          case 146:
            return (T) new SubcontractorNavigation();

          case 147:
            return (T) AnalyticsScreensFactory.create(
                component.analyticsModule,
                (AnalyticsHelper) component.analyticsTrackerProvider.get()
            );

          case 148:
            return (T) AnalyticsSessionFactory.create(
                component.analyticsModule,
                (AnalyticsHelper) component.analyticsTrackerProvider.get()
            );

          case 149:
            return (T) app.di.HelpCenterProviderFactory.provideHelpCenterProvider(component.networkModule);

          case 150:
            return (T) new NdefTagReader(
                (NdefOperations) AppComponentImpl.ndefOperationsProvider(component).get());

          case 151:
            return (T) ConfigModule.create(AppComponentImpl.appConfigModule(component));

          case 152:
            return (T) new RiderStatusRepository(
                (RiderApi) component.riderApiProvider.get(),
                (RiderInfoStore) component.riderInfoStoreProvider.get(),
                component.dateTimeHelperProvider.get()
            );

          case 153:
            return (T) new AccountDeletionTracker(
                (AnalyticsTracker) component.analyticsTrackerProvider.get());

          case 154:
            return (T) WorkdaysServiceFactory.create(
                component.networkModule,
                (WorkdaysRepository) AppComponentImpl.workdaysRepositoryProvider(component).get(),
                (SchedulerProvider) component.schedulersProvider.get()
            );

          case 155:
            return (T) new WelreViaCallStatusRepository(
                (RiderApi) component.riderApiProvider.get(),
                (FeatureConfigurations) component.featureConfigurationsProvider.get()
            );

          case 156:
            return (T) new WelreViaTracker(
                (AnalyticsTracker) component.analyticsTrackerProvider.get(),
                (ChatActions) AppComponentImpl.chatActionsProvider(component).get()
            );

          case 157:
            return (T) AnalyticsChatFactory.create(
                component.analyticsModule,
                (AnalyticsHelper) component.analyticsTrackerProvider.get()
            );

          case 158:
            return (T) new AppForegroundTracker();

          case 159:
            return (T) new NfcAnalytics(
                (AnalyticsTracker) component.analyticsTrackerProvider.get());

          case 160:
            return (T) new CollectedOrdersHolderImpl(
                component.featureFlagStoreProvider.get(),
                (SharedPreferences) component.sharedPreferencesProvider.get(),
                (com.squareup.moshi.Moshi) component.moshiProvider.get()
            );

          case 161:
            return (T) new ReboundReturnTracker(
                (AnalyticsTracker) component.analyticsTrackerProvider.get());

          case 162:
            return (T) new CountryCodeProvider2(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));

          case 163:
            return (T) new PrivacyUrlProvider();

          case 164:
            return (T) new Dac7ReportsTracker(
                (RiderInfoStore) component.riderInfoStoreProvider.get(),
                (AnalyticsTracker) component.analyticsTrackerProvider.get()
            );

          case 165:
            // Many dependencies are resolved up front, including three accessor-built
            // helpers. Building one button can therefore instantiate a wide part of
            // the graph.
            return (T) new DeliveryConfirmButton(
                component.riderActionRepositoryProvider.get(),
                (GeofenceRepository) component.binding107Provider.get(),
                component.featureFlagStoreProvider.get(),
                (Strings) component.stringsProvider.get(),
                AppComponentImpl.getDeliveryActionStatus(component),
                AppComponentImpl.getDeliveryReporter(component),
                component.orderTracker
            );

          case 166:
            // Mixes accessor-built helpers, the maps directions and driver
            // preferences, with provider lookups, all resolved at construction.
            return (T) new RouteLegRepository(
                AppComponentImpl.getGoogleMapsDirections(component),
                (LocationProvider) component.locationProviderProvider.get(),
                (RoutePreferences) AppComponentImpl.routePreferencesProvider(component).get(),
                (SchedulerProvider) component.schedulersProvider.get(),
                AppComponentImpl.getDriverAppPreferences(component),
                component.featureFlagStoreProvider.get()
            );

          case 167:
            return (T) MapsApiFactory.create(
                component.mapsApiModule,
                (AppConfig) component.appConfigProvider.get()
            );

          case 168:
            return (T) new RiderActionRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));

          case 169:
            // Receives the same countdown timer factory binding as
            // AtRestaurantInteractorImpl (id 109).
            return (T) new CountdownTimeoutStore(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                component.dateTimeHelperProvider.get(),
                (CountdownTimerImpl.Factory) component.binding111Provider.get()
            );

          case 170:
            // Each invoice repository gets its own new mapper. Only the ApiInterface,
            // RiderInfoStore and FeatureFlag come from shared providers.
            return (T) new InvoiceDetailsRepository(
                (ApiInterface) component.apiInterfaceProvider.get(),
                new InvoiceDetailsMapper(),
                (RiderInfoStore) component.riderInfoStoreProvider.get(),
                component.featureFlagStoreProvider.get()
            );

          case 171:
            return (T) new InvoicesRepository(
                (ApiInterface) component.apiInterfaceProvider.get(),
                new InvoicesResponseMapper(),
                component.featureFlagStoreProvider.get(),
                (RiderInfoStore) component.riderInfoStoreProvider.get()
            );

          case 172:
            return (T) di.workingstatus.WorkingStatusTrackerModule.Companion.createTracker(
                component.workingStatusControllerProvider.get(), component.rooAnalyticsProviderProvider.get());

          case 173:
            return (T) new ProofPhotoUploader((RiderApi) component.riderApiProvider.get());

          case 174:
            return (T) new ZalmeRixRepository(
                (RiderApi) component.riderApiProvider.get(),
                (FeatureConfigurations) component.featureConfigurationsProvider.get(),
                (IdentityCheckTracker) component.identityCheckTrackerProvider.get(),
                component.featureFlagStoreProvider.get()
            );

          case 175:
            return (T) new InvoiceRemoteRepository(
                (ApiInterface) component.apiInterfaceProvider.get(),
                new ApiInvoiceMapper(),
                (RiderInfoStore) component.riderInfoStoreProvider.get(),
                component.featureFlagStoreProvider.get()
            );

          case 176:
            return (T) new InvoiceCompleteRepository(
                (ApiInterface) component.apiInterfaceProvider.get(),
                new InvoiceCompleteMapper(),
                (RiderInfoStore) component.riderInfoStoreProvider.get(),
                component.featureFlagStoreProvider.get()
            );

          case 177:
            return (T) new RiderRepository(
                (RiderApi) component.riderApiProvider.get(),
                (RiderInfoStore) component.riderInfoStoreProvider.get(),
                component.featureFlagStoreProvider.get()
            );

          case 178:
            return (T) new SubstituteWorkRepository((RiderApi) component.riderApiProvider.get());

          // Ids from 179 to 199 pass the group check in get() but have no case, so they
          // fail here with the id in the message.
          default:
            throw new AssertionError(id);

        }

      }
    }
    private Provider<DispatcherProvider> sessionStore;

    private Provider<RiderActionStatus> deviceInfo;

    private Provider<ServiceInteractorImpl> httpClientFactory;

    private Provider<LocationManager> locationManager;

    private Provider<DebugSettingsStore> apiModule;

    private Provider<OriginListener> applicationContext;

    private Provider<StartupConfigRepository> chatManager;

    private Provider<VibrationHelper> analyticsProvider;

    private Provider<WorkingStatusManagerImpl> networkMonitor;

    private Provider<PhotoCaptureTracker> analyticsTracker2;

    private Provider<SharedPreferencesEventStore> coroutineScope;

    private Provider<BitmapResourceCache> dateFormatter;

    private Provider<CyriRenRepository> tokenStore;

    private Provider<SelneDexRepository> atRestaurantFactory;

    private Provider<LifecycleSpanObserver> authInterceptor;

    private Provider<com.squareup.moshi.Moshi> moshi;

    private Provider<MarketDrnInterceptor> routeBuilder;

    private Provider<Object> moshiHolder;

    private Provider<RiderStatusRepository> clock;

    private Provider<PreferencesFeatureConfigurations> bannerProvider;

    private Provider<com.chuckerteam.chucker.api.ChuckerCollector> configRepository;

    private Provider<DeviceSignalTracker> vehicleRepository;

    private Provider<com.lyft.kronos.KronosClock> loggerFactory2;

    private Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> activityLifecycle;

    private Provider<DeviceSignalListener> routeProvider;

    private Provider<AccountDeletionListener> orderTracker;

    private Provider<EventSink> customerRepository;

    private Provider<DeviceSecurityMonitor> mediaProvider;

    private Provider<SurveyEventLoggerImpl> photoUploadStoreProvider;

    private Provider<SurveyEventLogger> photoCacheProvider;

    private Provider<SurveyControllerImpl> authService;

    private Provider<NotificationEventTracker> parcelRepository;

    private Provider<ValidationListener> timeZoneProvider;

    private Provider<EventEncoder> baseUrlProvider;

    private Provider<IdentityCheckTrackerImpl> payoutRepository;

    private Provider<AnalyticsNewAssignmentProvider> reportRepository;

    private Provider<AlnoVelTracking> clockProvider2;

    private Provider<MultiPickupStackingTracker> receiptRepository;

    private Provider<CollectedOrdersHolderImpl> collectedOrders;

    private Provider<ChatAnalyticsTracker> clientFactory;

    private Provider<CountryCodeProvider2> driverInfoRepository;

    private Provider<CountryCodeProvider> countryProvider;

    private Provider<EarningsMapper> permissionHelper;

    private Provider<EarningsRepository> dispatcherHelper;

    private Provider<EarningsCalendar> callRegistry;

    private Provider<DeclarationVisitor> mapController;

    private Provider<EarningsEvents> jsonAdapterProvider;

    private Provider<AnalyticsManager> cacheStore;

    private Provider<ReceiptStore> memoryCache;

    private Provider<PhotoUploadScheduler> crashReporter;

    private Provider<ClusterGeometryRepository> ratingRepository;

    private Provider<IdentityVerificationTracker> settingsRepository;

    private Provider<RiderEventTracker> feedRepository;

    private Provider<InvoiceDetailsRepository> notificationRepository;

    private Provider<HomeActionsController> appConfig;

    private Provider<EventSink2> firebaseTracker;

    private Provider<AnalyticsClient> settingsRepository2;

    private Provider<ValidateCodeInteractor> serviceTokenStore;

    private Provider<ZalmeRixRepository> zalmeRixRepository;

    /**
     * Final and assigned once, unlike the provider fields above, so both stay the same for the
     * life of the component.
     */
    private final ApplicationContextModule appModule2;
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
      // component has its own provider, and createAnalyticsEventsDatabase uses that one.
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
   * Holds the providers for view-model scoped bindings. Every create method here returns a new
   * object on each call, and nothing is cached between calls except what the providers
   * themselves keep.
   */
  private static final class ViewModelComponentImpl extends GenericComponentBase {
    private Provider<RotaViewModel> rotaViewModelProvider;
    private Provider<AtRestaurantViewModel> atRestaurantViewModelProvider;
    private Provider<OnboardingViewModel> onboardingViewModelProvider;
    private Provider<PaymentsViewModel> paymentsViewModelProvider;
    private Provider<AppSettingsViewModel> appSettingsViewModelProvider;
    private Provider<HistoryViewModel> historyViewModelProvider;
    private Provider<DocumentsViewModel> documentsViewModelProvider;
    private Provider<ChatViewModel> chatViewModelProvider;
    private Provider<ChatListViewModel> chatListViewModelProvider;
    private Provider<SlotDetailsViewModel> slotDetailsViewModelProvider;
    private Provider<HelpCentreViewModel> helpCentreViewModelProvider;
    private Provider<SlotListViewModel> slotListViewModelProvider;
    private Provider<ZonePickerViewModel> zonePickerViewModelProvider;
    private Provider<SlotBookingViewModel> slotBookingViewModelProvider;
    private Provider<ImagePickerViewModel> imagePickerViewModelProvider;
    private Provider<CameraController> cameraControllerProvider;
    private Provider<CameraPreview> cameraPreviewProvider;
    private Provider<CameraCapture> cameraCaptureProvider;
    private Provider<GarvaTraViewModel> garvaTraViewModelProvider;
    private Provider<InFlightViewModel> inFlightViewModelProvider;
    private Provider<DeliveryViewModel> deliveryViewModelProvider;
    private Provider<DeliveryDetailsViewModel> deliveryDetailsViewModelProvider;
    private Provider<Set<TrackingPlugin>> trackingPluginsProvider;
    private Provider<TasksViewModel> tasksViewModelProvider;
    private Provider<IxsafenConfig.Builder> ixsafenConfigBuilderProvider;
    private Provider<HelpTopicViewModel> helpTopicViewModelProvider;
    private Provider<DeliverySummaryViewModel> deliverySummaryViewModelProvider;
    private Provider<RotaSettingsViewModel> rotaSettingsViewModelProvider;
    private final AppComponentImpl appComponent;

    /**
     * Each call builds a new generator with new participant, button, duration, action and
     * status helpers. Only the Strings instance comes from the app component.
     */
    private VoipCallUiStateGenerator createVoipCallUiStateGenerator() {
      return new VoipCallUiStateGenerator((Strings) AppComponentImpl.getStrings(appComponent).get(),
          createCallParticipantMapper(), createCallButtonsProvider(), createCallDurationFormatter(),
          createCallActionsMapper(), createCallStatusMapper());
    }

    /**
     * This is a package-visible static route to the private factory, and it returns a new use
     * case on every call.
     */
    static InvoiceCompleteUseCase getInvoiceCompleteUseCase(ViewModelComponentImpl component) {
      return component.createInvoiceCompleteUseCase();
    }

    private FileStorage createFileStorage() {
      return new FileStorage(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationModule(appComponent)));
    }

    private CallButtonsProvider createCallButtonsProvider() {
      return new CallButtonsProvider((Strings) AppComponentImpl.getStrings(appComponent).get());
    }

    static InvoiceDraftUseCase getInvoiceDraftUseCase(ViewModelComponentImpl component) {
      return component.createInvoiceDraftUseCase();
    }

    /**
     * The state factory gets its own AccountTypeMapper, which in turn builds its own account
     * validator, so two validators exist per call.
     */
    private AccountStateFactory createAccountStateFactory() {
      return new AccountStateFactory((Strings) AppComponentImpl.getStrings(appComponent).get(),
          createLoginTextProvider(), createAccountTypeMapper(), createAccountFormMapper(),
          createErrorConverter());
    }

    private IdentityStateMapper createIdentityStateMapper() {
      return new IdentityStateMapper(
          (IdentityRepository) AppComponentImpl.getIdentityRepositoryProvider(appComponent).get());
    }

    static DeliveryStateFactory getDeliveryStateFactory(ViewModelComponentImpl component) {
      return component.createDeliveryStateFactory();
    }

    private AccountFormFactory createAccountFormFactory() {
      return new AccountFormFactory(createAccountValidator(), AppComponentImpl.getAccountConfig(appComponent),
          AppComponentImpl.getAccountRepository(appComponent));
    }

    private ZonePickerUseCase createZonePickerUseCase() {
      return new ZonePickerUseCase((ZoneStore) AppComponentImpl.getZoneStoreProvider(appComponent).get(),
          (ZonePickerRepository) AppComponentImpl.getZonePickerRepositoryProvider(appComponent).get());
    }

    static ZonePickerLocationHelper getZonePickerLocationHelper(ViewModelComponentImpl component) {
      return component.createZonePickerLocationHelper();
    }

    private LoginStateFactory createLoginStateFactory() {
      return new LoginStateFactory((FeatureFlags) AppComponentImpl.getFeatureFlagsProvider(appComponent).get(),
          (LocaleSource) AppComponentImpl.getLocaleSourceProvider(appComponent).get(),
          (AppConfig) AppComponentImpl.getAppConfigProvider(appComponent).get(),
          (Strings) AppComponentImpl.getStrings(appComponent).get());
    }

    private ZonePickerFormatter createZonePickerFormatter() {
      return new ZonePickerFormatter((LocaleSource) AppComponentImpl.getLocaleSourceProvider(appComponent).get());
    }

    static LockoutStateMapper getLockoutStateMapper(ViewModelComponentImpl component) {
      return component.createLockoutStateMapper();
    }

    private ErrorBehaviour createErrorBehaviour() {
      return new ErrorBehaviour((ErrorReporter) AppComponentImpl.getErrorReporterProvider(appComponent).get(),
          (Strings) AppComponentImpl.getStrings(appComponent).get());
    }

    static LogoutController getLogoutController(ViewModelComponentImpl component) {
      return component.createLogoutController();
    }

    /**
     * A new converter is built on every call around the app component's error mapper.
     * Factories that take a converter never share one; for example,
     * createPhoneLoginStateFactory and createPasscodeStateFactory each get their own.
     */
    private ErrorConverter createErrorConverter() {
      return new ErrorConverter(AppComponentImpl.getErrorMapper(appComponent));
    }

    static PickupStateFactory getPickupStateFactory(ViewModelComponentImpl component) {
      return component.createPickupStateFactory();
    }

    /**
     * The image picker helpers take ApplicationContextModule_ProvideApplicationFactory.a of the application module, while FileStorage,
     * DeviceInfo and the delivery classes take ApplicationContextModule_ProvideContextFactory.a. Keep each class on the one it uses
     * now.
     */
    private ImagePickerIntentFactory createImagePickerIntentFactory() {
      return new ImagePickerIntentFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getApplicationModule(appComponent)));
    }

    static ErrorMessageMapper getErrorMessageMapper(ViewModelComponentImpl component) {
      return component.createErrorMessageMapper();
    }

    private ImageFileResolver createImageFileResolver() {
      return new ImageFileResolver(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getApplicationModule(appComponent)));
    }

    static LoginViewStateFactory getLoginViewStateFactory(ViewModelComponentImpl component) {
      return component.createLoginViewStateFactory();
    }

    private DeviceInfo createDeviceInfo() {
      return new DeviceInfo(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationModule(appComponent)));
    }

    static PickupErrorMapper getPickupErrorMapper(ViewModelComponentImpl component) {
      return component.createPickupErrorMapper();
    }

    /**
     * Both this and createPasscodeStateFactory take Strings, device settings, permission
     * manager and a converter. Only this one also receives the LocaleSource.
     */
    private PhoneLoginStateFactory createPhoneLoginStateFactory() {
      return new PhoneLoginStateFactory((Strings) AppComponentImpl.getStrings(appComponent).get(),
          createLoginTextProvider(),
          (DeviceSettings) AppComponentImpl.getDeviceSettingsProvider(appComponent).get(),
          createErrorConverter(),
          (PermissionManager) AppComponentImpl.getPermissionManagerProvider(appComponent).get(),
          (LocaleSource) AppComponentImpl.getLocaleSourceProvider(appComponent).get());
    }

    static AlertMapper getAlertMapper(ViewModelComponentImpl component) {
      return component.createAlertMapper();
    }

    private PasscodeStateFactory createPasscodeStateFactory() {
      return new PasscodeStateFactory((Strings) AppComponentImpl.getStrings(appComponent).get(),
          createLoginTextProvider(),
          (DeviceSettings) AppComponentImpl.getDeviceSettingsProvider(appComponent).get(),
          createErrorConverter(),
          (PermissionManager) AppComponentImpl.getPermissionManagerProvider(appComponent).get());
    }

    static DeliveryStateMapper getDeliveryStateMapper(ViewModelComponentImpl component) {
      return component.createDeliveryStateMapper();
    }

    private ImagePermissionHelper createImagePermissionHelper() {
      return new ImagePermissionHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.getApplicationModule(appComponent)),
          (PermissionManager) AppComponentImpl.getPermissionManagerProvider(appComponent).get());
    }

    static AvailabilityChecker getAvailabilityChecker(ViewModelComponentImpl component) {
      return component.createAvailabilityChecker();
    }

    /**
     * The photo state factory takes the three camera providers wrapped by DoubleCheck.a rather than
     * camera instances. The cameras are therefore not created when the factory is.
     */
    private PhotoCaptureStateFactory createPhotoCaptureStateFactory() {
      // This reads the camera provider fields, which stay null until initialize has assigned
      // them. Call this factory only after initialize has run.
      return new PhotoCaptureStateFactory((Strings) AppComponentImpl.getStrings(appComponent).get(),
          DoubleCheck.lazy(cameraControllerProvider), DoubleCheck.lazy(cameraPreviewProvider),
          DoubleCheck.lazy(cameraCaptureProvider), createErrorConverter(),
          (VoipCallService2) AppComponentImpl.getVoipCallServiceProvider(appComponent).get(),
          AppComponentImpl.getPhotoStore(appComponent));
    }

    static SessionValidator getSessionValidator(ViewModelComponentImpl component) {
      return component.createSessionValidator();
    }

    // Each switching provider creates the binding selected by its id.
    private void initialize(AnalyticsDatabaseProvider analyticsDatabaseProvider, SavedStateHandle savedStateHandle,
        ViewModelLifecycle viewModelLifecycle) {
      // The number, not the field name, ties a provider to its binding: ids 0 to 84 each
      // appear exactly once in this method, and 35, 42 and 58 are assigned after higher ids.
      // Moving a statement changes nothing, but changing an id makes the field hand out a
      // different binding.
      binding0Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 0);
      binding1Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 1);
      binding2Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 2);
      binding3Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 3);
      binding4Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 4);
      binding5Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 5);
      binding6Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 6);
      binding7Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 7);
      binding8Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 8);
      binding9Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 9);
      binding10Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 10);
      binding11Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 11);
      binding12Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 12);
      binding13Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 13);
      binding14Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 14);
      binding15Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 15);
      binding16Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 16);
      binding17Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 17);
      binding18Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 18);
      binding19Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 19);
      rotaViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 20);
      onboardingViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 21);
      appSettingsViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 22);
      binding23Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 23);
      binding24Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 24);
      binding25Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 25);
      binding26Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 26);
      binding27Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 27);
      binding28Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 28);
      binding29Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 29);
      chatViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 30);
      slotDetailsViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 31);
      slotListViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 32);
      slotBookingViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 33);
      imagePickerViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 34);
      // Ids 36 to 38 come before 35 here; the camera providers must stay on these ids
      // because createPhotoCaptureStateFactory reads these fields.
      cameraControllerProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 36);
      cameraPreviewProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 37);
      cameraCaptureProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 38);
      garvaTraViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 35);
      inFlightViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 39);
      deliveryViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 40);
      deliveryDetailsViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 41);
      // The tracking plugin set is on id 43 and the tasks view model on 42. The fields are
      // declared in a different order from their ids, so check the id when editing.
      trackingPluginsProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 43);
      tasksViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 42);
      binding44Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 44);
      binding45Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 45);
      binding46Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 46);
      binding47Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 47);
      binding48Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 48);
      binding49Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 49);
      binding50Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 50);
      binding51Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 51);
      binding52Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 52);
      binding53Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 53);
      binding54Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 54);
      binding55Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 55);
      binding56Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 56);
      binding57Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 57);
      // Only ids 59 and 60 are passed through DoubleCheck.c before being stored; every other
      // provider is stored as constructed. Keep that wrapping with these two bindings if
      // their ids or fields change.
      binding59Provider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, self, 59));
      ixsafenConfigBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, activityComponent, self, 60));
      binding58Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 58);
      binding61Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 61);
      binding62Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 62);
      binding63Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 63);
      binding64Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 64);
      helpTopicViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 65);
      deliverySummaryViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 66);
      rotaSettingsViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 67);
      binding68Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 68);
      binding69Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 69);
      binding70Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 70);
      binding71Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 71);
      atRestaurantViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 72);
      paymentsViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 73);
      historyViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 74);
      binding75Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 75);
      binding76Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 76);
      documentsViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 77);
      binding78Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 78);
      binding79Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 79);
      binding80Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 80);
      binding81Provider = new SwitchingProvider<>(appComponent, activityComponent, self, 81);
      chatListViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 82);
      helpCentreViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 83);
      zonePickerViewModelProvider = new SwitchingProvider<>(appComponent, activityComponent, self, 84);
    }

    static LoginTextMapper getLoginTextMapper(ViewModelComponentImpl component) {
      return component.createLoginTextMapper();
    }

    /**
     * A new UnitsProvider is created for every formatter, not taken from the app component.
     */
    private DistanceFormatter createDistanceFormatter() {
      return new DistanceFormatter(new UnitsProvider());
    }

    static PlannerStateMapper getPlannerStateMapper(ViewModelComponentImpl component) {
      return component.createPlannerStateMapper();
    }

    /**
     * The invoice use cases all pair their own repository with the same ZoneStore provider
     * from the app component.
     */
    private InvoicesPageUseCase createInvoicesPageUseCase() {
      return new InvoicesPageUseCase(
          (InvoicesRepository) AppComponentImpl.getInvoicesRepositoryProvider(appComponent).get(),
          (ZoneStore) AppComponentImpl.getZoneStoreProvider(appComponent).get());
    }

    static ScheduleMapper getScheduleMapper(ViewModelComponentImpl component) {
      return component.createScheduleMapper();
    }

    private InvoiceDetailsUseCase createInvoiceDetailsUseCase() {
      return new InvoiceDetailsUseCase(
          (InvoiceDetailsRepository) AppComponentImpl.getInvoiceDetailsRepositoryProvider(appComponent).get(),
          (ZoneStore) AppComponentImpl.getZoneStoreProvider(appComponent).get());
    }

    static AtRestaurantStateMapper getAtRestaurantStateMapper(ViewModelComponentImpl component) {
      return component.createAtRestaurantStateMapper();
    }

    private InvoiceCompleteUseCase createInvoiceCompleteUseCase() {
      return new InvoiceCompleteUseCase(
          (InvoiceCompleteRepository) AppComponentImpl.getInvoiceCompleteRepositoryProvider(appComponent).get(),
          (ZoneStore) AppComponentImpl.getZoneStoreProvider(appComponent).get());
    }

    /**
     * This returns the provider field itself, not a camera controller; it is null until
     * initialize has run.
     */
    static Provider getCameraControllerProvider(ViewModelComponentImpl component) {
      return component.cameraControllerProvider;
    }

    static WorkingStatusMapper getWorkingStatusMapper(ViewModelComponentImpl component) {
      return component.createWorkingStatusMapper();
    }

    private DeliveryResources createDeliveryResources() {
      return new DeliveryResources(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationModule(appComponent)));
    }

    /**
     * Like the camera accessor, this hands out the stored provider, which is the one wrapped
     * by DoubleCheck.c in initialize.
     */
    static Provider getBinding59Provider(ViewModelComponentImpl component) {
      return component.binding59Provider;
    }

    static EarningsMapper getEarningsMapper(ViewModelComponentImpl component) {
      return component.createEarningsMapper();
    }

    private InvoiceDraftUseCase createInvoiceDraftUseCase() {
      return new InvoiceDraftUseCase(
          (InvoiceRemoteRepository) AppComponentImpl.getInvoiceRemoteRepositoryProvider(appComponent).get(),
          (ZoneStore) AppComponentImpl.getZoneStoreProvider(appComponent).get());
    }

    static Provider getIxsafenConfigBuilderProvider(ViewModelComponentImpl component) {
      return component.ixsafenConfigBuilderProvider;
    }

    static FeedbackMapper getFeedbackMapper(ViewModelComponentImpl component) {
      return component.createFeedbackMapper();
    }

    /**
     * DeliveryResources and the factory both receive ApplicationContextModule_ProvideContextFactory.a of the same application module,
     * read twice in one call.
     */
    private DeliveryStateFactory createDeliveryStateFactory() {
      return new DeliveryStateFactory(createDeliveryResources(),
          ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationModule(appComponent)));
    }

    /**
     * This returns the handle captured when this component was built, not a copy of it.
     */
    static SavedStateHandle getSavedStateHandle(ViewModelComponentImpl component) {
      return component.savedState;
    }

    static RatingsMapper getRatingsMapper(ViewModelComponentImpl component) {
      return component.createRatingsMapper();
    }

    private ZonePickerLocationHelper createZonePickerLocationHelper() {
      return new ZonePickerLocationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationModule(appComponent)));
    }

    static Provider getTrackingPluginsProvider(ViewModelComponentImpl component) {
      return component.trackingPluginsProvider;
    }

    static NoticesMapper getNoticesMapper(ViewModelComponentImpl component) {
      return component.createNoticesMapper();
    }

    private LockoutStateMapper createLockoutStateMapper() {
      return new LockoutStateMapper((Strings) AppComponentImpl.getStrings(appComponent).get());
    }

    static ErrorTextProvider getErrorTextProvider(ViewModelComponentImpl component) {
      return component.createErrorTextProvider();
    }

    static LoginValidator getLoginValidator(ViewModelComponentImpl component) {
      return component.createLoginValidator();
    }

    /**
     * The controller takes eight collaborators from the app component. The session listener
     * and the token source are passed directly, and the rest are read from providers at the
     * moment this runs.
     */
    private LogoutController createLogoutController() {
      return new LogoutController(
          (PreferencesStore) AppComponentImpl.getPreferencesStoreProvider(appComponent).get(),
          (AuthRepository) AppComponentImpl.getAuthRepositoryProvider(appComponent).get(),
          AppComponentImpl.getSessionListener(appComponent),
          (TelemetryClient) AppComponentImpl.getTelemetryClientProvider(appComponent).get(),
          AppComponentImpl.getTokenSource(appComponent),
          (SessionManager) AppComponentImpl.getSessionManagerProvider(appComponent).get(),
          (CacheCleaner) AppComponentImpl.getCacheCleanerProvider(appComponent).get(),
          (FeatureFlags) AppComponentImpl.getFeatureFlagsProvider(appComponent).get());
    }

    static AnalyticsEventsDatabase getAnalyticsEventsDatabase(ViewModelComponentImpl component) {
      return component.createAnalyticsEventsDatabase();
    }

    static UpdateSlotErrorBehaviour getUpdateSlotErrorBehaviour(ViewModelComponentImpl component) {
      return component.createUpdateSlotErrorBehaviour();
    }

    private PickupStateFactory createPickupStateFactory() {
      return new PickupStateFactory((Strings) AppComponentImpl.getStrings(appComponent).get(),
          (RiderRepository) AppComponentImpl.getRiderRepositoryProvider(appComponent).get(),
          createErrorConverter(),
          (LocaleSource) AppComponentImpl.getLocaleSourceProvider(appComponent).get(),
          (WorkingStatusController) AppComponentImpl.getWorkingStatusControllerProvider(appComponent).get());
    }

    static ConsentMapper getConsentMapper(ViewModelComponentImpl component) {
      return component.createConsentMapper();
    }

    static BannerMapper getBannerMapper(ViewModelComponentImpl component) {
      return component.createBannerMapper();
    }

    private ErrorMessageMapper createErrorMessageMapper() {
      return new ErrorMessageMapper((Strings) AppComponentImpl.getStrings(appComponent).get(),
          createErrorConverter());
    }

    static PermissionRationaleMapper getPermissionRationaleMapper(ViewModelComponentImpl component) {
      return component.createPermissionRationaleMapper();
    }

    static ValidateCodeStateFactory getValidateCodeStateFactory(ViewModelComponentImpl component) {
      return component.createValidateCodeStateFactory();
    }

    private LoginViewStateFactory createLoginViewStateFactory() {
      return new LoginViewStateFactory((Strings) AppComponentImpl.getStrings(appComponent).get(),
          (AppConfig) AppComponentImpl.getAppConfigProvider(appComponent).get(),
          AppComponentImpl.getLoginSettings(appComponent), createErrorConverter(),
          (LocaleSource) AppComponentImpl.getLocaleSourceProvider(appComponent).get(),
          createLoginErrorMapper(), createLoginInputValidator());
    }

    static LoginScreenMapper getLoginScreenMapper(ViewModelComponentImpl component) {
      return component.createLoginScreenMapper();
    }

    static VoipNotificationFactory getVoipNotificationFactory(ViewModelComponentImpl component) {
      return component.createVoipNotificationFactory();
    }

    private PickupErrorMapper createPickupErrorMapper() {
      return new PickupErrorMapper((Strings) AppComponentImpl.getStrings(appComponent).get(),
          createErrorConverter());
    }

    static ChatStateMapper getChatStateMapper(ViewModelComponentImpl component) {
      return component.createChatStateMapper();
    }

    static VoipCallUiStateGenerator getVoipCallUiStateGenerator(ViewModelComponentImpl component) {
      return component.createVoipCallUiStateGenerator();
    }

    private AlertMapper createAlertMapper() {
      return new AlertMapper((Strings) AppComponentImpl.getStrings(appComponent).get());
    }

    static LoginFormMapper getLoginFormMapper(ViewModelComponentImpl component) {
      return component.createLoginFormMapper();
    }

    static IdentityStateMapper getIdentityStateMapper(ViewModelComponentImpl component) {
      return component.createIdentityStateMapper();
    }

    /**
     * A new DeliveryModelConverter is created per mapper, so mappers never share converter
     * state.
     */
    private DeliveryStateMapper createDeliveryStateMapper() {
      return new DeliveryStateMapper(new DeliveryModelConverter(),
          (Strings) AppComponentImpl.getStrings(appComponent).get());
    }

    static SessionMapper getSessionMapper(ViewModelComponentImpl component) {
      return component.createSessionMapper();
    }

    static ZonePickerUseCase getZonePickerUseCase(ViewModelComponentImpl component) {
      return component.createZonePickerUseCase();
    }

    private AvailabilityChecker createAvailabilityChecker() {
      return new AvailabilityChecker(
          (RiderRepository) AppComponentImpl.getRiderRepositoryProvider(appComponent).get());
    }

    static RouteMapper getRouteMapper(ViewModelComponentImpl component) {
      return component.createRouteMapper();
    }

    static ZonePickerFormatter getZonePickerFormatter(ViewModelComponentImpl component) {
      return component.createZonePickerFormatter();
    }

    private SessionValidator createSessionValidator() {
      return new SessionValidator((AuthRepository) AppComponentImpl.getAuthRepositoryProvider(appComponent).get(),
          (FeatureFlags) AppComponentImpl.getFeatureFlagsProvider(appComponent).get());
    }

    static LoginButtonMapper getLoginButtonMapper(ViewModelComponentImpl component) {
      return component.createLoginButtonMapper();
    }

    private ErrorTextProvider createErrorTextProvider() {
      return new ErrorTextProvider((Strings) AppComponentImpl.getStrings(appComponent).get());
    }

    private LoginTextMapper createLoginTextMapper() {
      return new LoginTextMapper((Strings) AppComponentImpl.getStrings(appComponent).get());
    }

    static ScheduleFormatter getScheduleFormatter(ViewModelComponentImpl component) {
      return component.createScheduleFormatter();
    }

    /**
     * This goes through AnalyticsDatabaseProviderFactory on every call, with the provider
     * owned by this component. It does not go through a stored field or provider.
     */
    private AnalyticsEventsDatabase createAnalyticsEventsDatabase() {
      return AnalyticsDatabaseProviderFactory.provideDatabase(analyticsDatabaseProvider,
          ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationModule(appComponent)));
    }

    private LoginErrorMapper createLoginErrorMapper() {
      return new LoginErrorMapper((Strings) AppComponentImpl.getStrings(appComponent).get(),
          createLoginTextProvider(), createLoginHintProvider(),
          (AppConfig) AppComponentImpl.getAppConfigProvider(appComponent).get());
    }

    static EarningsFormatter getEarningsFormatter(ViewModelComponentImpl component) {
      return component.createEarningsFormatter();
    }

    private CallButtonFactory createCallButtonFactory() {
      return new CallButtonFactory((Strings) AppComponentImpl.getStrings(appComponent).get());
    }

    private AccountTypeMapper createAccountTypeMapper() {
      return new AccountTypeMapper(createAccountValidator(),
          (Strings) AppComponentImpl.getStrings(appComponent).get());
    }

    static Dac7StateMapper getDac7StateMapper(ViewModelComponentImpl component) {
      return component.createDac7StateMapper();
    }

    private CallActionsMapper createCallActionsMapper() {
      return new CallActionsMapper(createCallButtonFactory());
    }
    /**
     * These provider fields are not final and start out null. a() passes along whatever they hold
     * when it runs, so it only returns usable entries once they have been assigned.
     */
    private Provider<CollectPickupViewModel> collectPickupViewModel;

    private Provider<CyriRenAcceptanceViewModel> cyriRenAcceptanceViewModel;

    private Provider<ManualReviewCameraScreen> manualReviewCameraScreen;

    private Provider<VoipCallViewModel> voipCallViewModel;

    private Provider<AccountDeletionViewModel> accountDeletionViewModel;

    private Provider<SelfHelpReceiptViewModel> selfHelpReceiptViewModel;

    private Provider<ConfirmPhotoViewModel> confirmPhotoViewModel;

    private Provider<TakePhotoViewModel> takePhotoViewModel;

    private Provider<Dac7ViewModel> dac7ViewModel;

    private Provider<ChecklistPhoneViewModel> checklistPhoneViewModel;

    private Provider<DangerZoneViewModel> dangerZoneViewModel;

    private Provider<DeliveryStepViewModel> deliveryStepViewModel;

    private Provider<DebugOverridesViewModel> debugOverridesViewModel;

    private Provider<ReceiptScanViewModel> receiptScanViewModel;

    private Provider<ReboundPresenter> reboundPresenter;

    private Provider<ValidateCodeInputViewModel> validateCodeInputViewModel;

    private Provider<ReboundViewModel> reboundViewModel;

    private Provider<DeliverySummaryViewModel> deliverySummaryViewModel;

    private Provider<DirectionsViewModel> directionsViewModel;

    private Provider<SubstituteZalmeRixViewModel> substituteZalmeRixViewModel;

    private Provider<ExperimentalFeaturesPresenter> experimentalFeaturesPresenter;

    private Provider<WebViewDebugPresenter> webViewDebugPresenter;

    private Provider<GoToRestaurantViewModel> goToRestaurantViewModel;

    private Provider<PasskeyLoginViewModel> passkeyLoginViewModel;

    private Provider<NewOrderViewModel> newOrderViewModel;

    private Provider<ZonePickerViewModel> zonePickerViewModel;

    private Provider<AlnoVelPromptViewModel> alnoVelPromptViewModel;

    private Provider<ImagePickerViewModel> imagePickerViewModel;

    private Provider<AboutSectionProvider> aboutSectionProvider;

    private Provider<SelfHelpMenuBuilder> selfHelpMenuBuilder;

    private Provider<RiderSupportSectionProvider> riderSupportSectionProvider;

    private Provider<GarvaTraViewModel> garvaTraViewModel;

    private Provider<SelfHelpMoreDetailsActionViewModel> selfHelpMoreDetailsActionViewModel;

    private Provider<IxsafenConfig.Builder> ixsafenConfigBuilder;

    private Provider<RiderSidebarViewModel> riderSidebarViewModel;

    private Provider<PhotoCaptureViewModel> photoCaptureViewModel;

    private Provider<ChatViewModel> chatViewModel;

    private Provider<AlnoVelViewModel> alnoVelViewModel;

    private Provider<SubcontractorEndingViewModel> subcontractorEndingViewModel;

    private Provider<RightToWorkViewModel> rightToWorkViewModel;

    private Provider<ValidateCodeViewModel> validateCodeViewModel;

    private Provider<MapSettingsViewModel> mapSettingsViewModel;

    private Provider<RiderActionViewModel> riderActionViewModel;

    private Provider<SubcontractorViewModel> subcontractorViewModel;

    private Provider<GoToCustomerViewModel> goToCustomerViewModel;

    private Provider<SettingsViewModel> settingsViewModel;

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
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The 79 given first equals the number of .f entries chained below. Each entry pairs a class
      // key with the provider field of the same name, and the final .a() ends the chain before the
      // result is handed to LazyClassKeyMap.a.
      return LazyClassKeyMap.of((Map) ImmutableMap.builderWithExpectedSize(79)
        .put(ClassNameKeys.invoiceDetailViewModel, invoiceDetailViewModel)
        .put(ClassNameKeys.accountTypePresenter, accountTypePresenter)
        .put(ClassNameKeys.acknowledgementsViewModel, acknowledgementsViewModel)
        .put(ClassNameKeys.cameraPermissionViewModel, cameraPermissionViewModel)
        .put(ClassNameKeys.ageRestrictedProductsViewModel, ageRestrictedProductsViewModel)
        .put(ClassNameKeys.analyticsBrowserViewModel, analyticsBrowserViewModel)
        .put(ClassNameKeys.analyticsDebugPresenter, analyticsDebugPresenter)
        .put(ClassNameKeys.backstageMenuPresenter, backstageMenuPresenter)
        .put(ClassNameKeys.bookingEditorViewModel, bookingEditorViewModel)
        .put(ClassNameKeys.bookingOverviewViewModel, bookingOverviewViewModel)
        .put(ClassNameKeys.workdayViewModel, workdayViewModel)
        .put(ClassNameKeys.subcontractorAdditionWebViewModel, subcontractorAdditionWebViewModel)
        .put(ClassNameKeys.onboardingViewModel, onboardingViewModel)
        .put(ClassNameKeys.deliverOrderViewModel, deliverOrderViewModel)
        .put(ClassNameKeys.riderSidebarViewModel, riderSidebarViewModel)
        .put(ClassNameKeys.chatViewModel, chatViewModel)
        .put(ClassNameKeys.subcontractorEndingViewModel, subcontractorEndingViewModel)
        .put(ClassNameKeys.validateCodeViewModel, validateCodeViewModel)
        .put(ClassNameKeys.riderActionViewModel, riderActionViewModel)
        .put(ClassNameKeys.goToCustomerViewModel, goToCustomerViewModel)
        .put(ClassNameKeys.collectPickupViewModel, collectPickupViewModel)
        .put(ClassNameKeys.manualReviewCameraScreen, manualReviewCameraScreen)
        .put(ClassNameKeys.accountDeletionViewModel, accountDeletionViewModel)
        .put(ClassNameKeys.confirmPhotoViewModel, confirmPhotoViewModel)
        .put(ClassNameKeys.dac7ViewModel, dac7ViewModel)
        .put(ClassNameKeys.dangerZoneViewModel, dangerZoneViewModel)
        .put(ClassNameKeys.debugOverridesViewModel, debugOverridesViewModel)
        .put(ClassNameKeys.reboundPresenter, reboundPresenter)
        .put(ClassNameKeys.reboundViewModel, reboundViewModel)
        .put(ClassNameKeys.directionsViewModel, directionsViewModel)
        .put(ClassNameKeys.experimentalFeaturesPresenter, experimentalFeaturesPresenter)
        .put(ClassNameKeys.goToRestaurantViewModel, goToRestaurantViewModel)
        .put(ClassNameKeys.newOrderViewModel, newOrderViewModel)
        .put(ClassNameKeys.alnoVelPromptViewModel, alnoVelPromptViewModel)
        .put(ClassNameKeys.imagePickerViewModel, imagePickerViewModel)
        .put(ClassNameKeys.garvaTraViewModel, garvaTraViewModel)
        .put(ClassNameKeys.inFlightViewModel, inFlightViewModel)
        .put(ClassNameKeys.selfHelpMoreDetailsActionViewModel, selfHelpMoreDetailsActionViewModel)
        .put(ClassNameKeys.welreViaViewModel, welreViaViewModel)
        .put(ClassNameKeys.earningsViewModel, earningsViewModel)
        .put(ClassNameKeys.subcontractorCreateViewModel, subcontractorCreateViewModel)
        .put(ClassNameKeys.subcontractorFinishViewModel, subcontractorFinishViewModel)
        .put(ClassNameKeys.lockoutViewModel, lockoutViewModel)
        .put(ClassNameKeys.apiLogDetailViewModel, apiLogDetailViewModel)
        .put(ClassNameKeys.apiLogSessionViewModel, apiLogSessionViewModel)
        .put(ClassNameKeys.loginViewModel, loginViewModel)
        .put(ClassNameKeys.apiLogSessionsViewModel, apiLogSessionsViewModel)
        .put(ClassNameKeys.manualReviewCompletedPresenter, manualReviewCompletedPresenter)
        .put(ClassNameKeys.manualReviewRequestPresenter, manualReviewRequestPresenter)
        .put(ClassNameKeys.manualReviewUploadViewModel, manualReviewUploadViewModel)
        .put(ClassNameKeys.ixsafenIdentityCheckViewModel, ixsafenIdentityCheckViewModel)
        .put(ClassNameKeys.invoiceDetailsViewModel, invoiceDetailsViewModel)
        .put(ClassNameKeys.rideActionDrawerPresenter, rideActionDrawerPresenter)
        .put(ClassNameKeys.evtaNiaViewModel, evtaNiaViewModel)
        .put(ClassNameKeys.selfieCheckPresenter, selfieCheckPresenter)
        .put(ClassNameKeys.loginWelcomeViewModel, loginWelcomeViewModel)
        .put(ClassNameKeys.passkeyCreationViewModel, passkeyCreationViewModel)
        .put(ClassNameKeys.passkeyDialogViewModel, passkeyDialogViewModel)
        .put(ClassNameKeys.passkeyViewModel, passkeyViewModel)
        .put(ClassNameKeys.passcodeViewModel, passcodeViewModel)
        .put(ClassNameKeys.photoCaptureViewModel, photoCaptureViewModel)
        .put(ClassNameKeys.alnoVelViewModel, alnoVelViewModel)
        .put(ClassNameKeys.rightToWorkViewModel, rightToWorkViewModel)
        .put(ClassNameKeys.mapSettingsViewModel, mapSettingsViewModel)
        .put(ClassNameKeys.subcontractorViewModel, subcontractorViewModel)
        .put(ClassNameKeys.settingsViewModel, settingsViewModel)
        .put(ClassNameKeys.cyriRenAcceptanceViewModel, cyriRenAcceptanceViewModel)
        .put(ClassNameKeys.voipCallViewModel, voipCallViewModel)
        .put(ClassNameKeys.selfHelpReceiptViewModel, selfHelpReceiptViewModel)
        .put(ClassNameKeys.takePhotoViewModel, takePhotoViewModel)
        .put(ClassNameKeys.checklistPhoneViewModel, checklistPhoneViewModel)
        .put(ClassNameKeys.deliveryStepViewModel, deliveryStepViewModel)
        .put(ClassNameKeys.receiptScanViewModel, receiptScanViewModel)
        .put(ClassNameKeys.validateCodeInputViewModel, validateCodeInputViewModel)
        .put(ClassNameKeys.deliverySummaryViewModel, deliverySummaryViewModel)
        .put(ClassNameKeys.substituteZalmeRixViewModel, substituteZalmeRixViewModel)
        .put(ClassNameKeys.webViewDebugPresenter, webViewDebugPresenter)
        .put(ClassNameKeys.passkeyLoginViewModel, passkeyLoginViewModel)
        .put(ClassNameKeys.zonePickerViewModel, zonePickerViewModel).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // This map is built separately from the one in a() and takes no arguments from this
      // component.
      return ImmutableMap.of();
    }

    /**
     * The retained component (CheckinComponentImpl) is the parent here, not an activity component,
     * so view models built from this component get retained-level bindings and no activity.
     */
    private ViewModelComponentImpl(AppComponentImpl appComponent,
        CheckinComponentImpl activityComponent, AnalyticsDatabaseProvider browserComponent,
        SavedStateHandle savedState, ViewModelLifecycle lifecycle) {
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
        // id is final, so a provider keeps the same id for its whole life. Reusing an id for a
        // second view model would give both providers the same identity.
        this.id = id;
      }

      private final ActivityComponentImpl activityComponentImpl;

      /**
       * The cast to T is unchecked and erased at runtime, so nothing here checks that the id
       * matches the T the caller expects. A mismatch surfaces as a ClassCastException wherever the
       * caller first uses the value, not inside this method.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids run from 0 to 84 with no gaps, one case each, and the comment on each case names the
        // type it returns. Renumbering a case changes what every provider built with that id
        // returns. Ids and the fields that hold their providers must therefore change together.
        switch (id) {
          case 0: // settings.AccountDeletionViewModel
          // Every dependency fetched with get() is resolved when this method runs, not when the
          // provider is created. A DateValidator is created fresh on every call, so no two
          // AccountDeletionViewModel instances share one.
          return (T) new AccountDeletionViewModel(AppComponentImpl.accountDeletionRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.eventTracker(viewModelComponentImpl), AppComponentImpl.userRepositoryProvider(appComponentImpl).get(), AppComponentImpl.stringsProvider(appComponentImpl).get(), new DateValidator(), AppComponentImpl.timeSourceProvider(appComponentImpl).get());

          case 1: // app.manualreview.AccountTypePresenter
          return (T) new AccountTypePresenter(ViewModelComponentImpl.accountTypeMapper(viewModelComponentImpl), AppComponentImpl.verificationRepositoryProvider(appComponentImpl).get());

          case 2: // com.jalravo.driverapp.acknowledgements.AcknowledgementsViewModel
          return (T) new AcknowledgementsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponentImpl)));

          case 3: // subcontractor.SubcontractorAdditionWebViewModel
          return (T) new SubcontractorAdditionWebViewModel(AppComponentImpl.subcontractorRepositoryProvider(appComponentImpl).get(), AppComponentImpl.featureFlags(appComponentImpl), AppComponentImpl.environmentConfigProvider(appComponentImpl).get(), AppComponentImpl.stringsProvider(appComponentImpl).get());

          case 4: // com.jalravo.driverapp.ui.AgeRestrictedProductsViewModel
          return (T) new AgeRestrictedProductsViewModel(AppComponentImpl.featureFlags(appComponentImpl));

          case 5: // com.jalravo.analytics.browser.view.AnalyticsEventsViewModel
          // Built from the same three dependencies, in the same order, as AnalyticsDebugPresenter
          // in case 6. Both objects see the same event log source.
          return (T) new AnalyticsEventsViewModel(AppComponentImpl.analyticsEventLogProvider(appComponentImpl).get(), ViewModelComponentImpl.analyticsEventsSource(viewModelComponentImpl), AppComponentImpl.moshiProvider(appComponentImpl).get());

          case 6: // app.backstage.AnalyticsDebugPresenter
          // Same arguments as AnalyticsEventsViewModel in case 5.
          return (T) new AnalyticsDebugPresenter(AppComponentImpl.analyticsEventLogProvider(appComponentImpl).get(), ViewModelComponentImpl.analyticsEventsSource(viewModelComponentImpl), AppComponentImpl.moshiProvider(appComponentImpl).get());

          case 7: // app.backstage.DebugOverridesViewModel
          // The analytics event log passed here is the same provider that cases 5 and 6 read.
          return (T) new DebugOverridesViewModel(AppComponentImpl.environmentConfigProvider(appComponentImpl).get(), AppComponentImpl.debugOverridesRepositoryProvider(appComponentImpl).get(), AppComponentImpl.overridesStoreProvider(appComponentImpl).get(), AppComponentImpl.mapPreferencesProvider(appComponentImpl).get(), AppComponentImpl.analyticsEventLogProvider(appComponentImpl).get());

          case 8: // app.planner.state.WorkdayViewModel
          return (T) new WorkdayViewModel(AppComponentImpl.appInfoProvider(appComponentImpl).get(), AppComponentImpl.dispatchersProvider(appComponentImpl).get());

          case 9: // app.planner.state.BookingEditorViewModel
          // bookingEditorMapper and bookingValidator come from this component. The repository,
          // tracker and dispatchers come from the app component.
          return (T) new BookingEditorViewModel(AppComponentImpl.appInfoProvider(appComponentImpl).get(), ViewModelComponentImpl.bookingEditorMapper(viewModelComponentImpl), AppComponentImpl.bookingRepositoryProvider(appComponentImpl).get(), AppComponentImpl.currencyFormatter(appComponentImpl), ViewModelComponentImpl.bookingValidator(viewModelComponentImpl), AppComponentImpl.bookingTrackerProvider(appComponentImpl).get(), AppComponentImpl.dispatchersProvider(appComponentImpl).get());

          case 10: // app.planner.state.BookingOverviewViewModel
          return (T) new BookingOverviewViewModel(AppComponentImpl.bookingRepositoryProvider(appComponentImpl).get(), AppComponentImpl.regionSettingsProvider(appComponentImpl).get(), AppComponentImpl.dispatchersProvider(appComponentImpl).get(), AppComponentImpl.currencyFormatter(appComponentImpl), AppComponentImpl.bookingTrackerProvider(appComponentImpl).get());

          case 11: // selfhelp.SelfHelpViewModel
          // The image store comes from the activity component. Cases 45, 53, 54, 77 and 80 read
          // the same provider.
          return (T) new SelfHelpViewModel(ActivityComponentImpl.imageStoreProvider(activityComponentImpl).get(), AppComponentImpl.dispatchersProvider(appComponentImpl).get());

          case 12: // calling.CantReachCustomerCallingViewModel
          // Seventeen arguments, several of them from the same kinds of provider. The compiler
          // catches a wrong type but not two same-typed arguments swapped, so the order must match
          // the constructor exactly. A new CallingStateMapper is created on every call.
          return (T) new CantReachCustomerCallingViewModel(AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), AppComponentImpl.callRepositoryProvider(appComponentImpl).get(), AppComponentImpl.locationRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.callingMapper(viewModelComponentImpl), AppComponentImpl.dispatchersProvider(appComponentImpl).get(), ViewModelComponentImpl.callingTracker(viewModelComponentImpl), AppComponentImpl.callTrackerProvider(appComponentImpl).get(), AppComponentImpl.selfHelpRepositoryProvider(appComponentImpl).get(), AppComponentImpl.chatRepositoryProvider(appComponentImpl).get(), AppComponentImpl.maskedCallingProvider(appComponentImpl).get(), AppComponentImpl.appInfoProvider(appComponentImpl).get(), ViewModelComponentImpl.screenNavigator(viewModelComponentImpl), AppComponentImpl.experimentsProvider(appComponentImpl).get(), AppComponentImpl.voipClient(appComponentImpl), AppComponentImpl.voipConfig(appComponentImpl), AppComponentImpl.callingFeatureProvider(appComponentImpl).get(), new CallingStateMapper());

          case 13: // app.photo.confirm.SelfHelpReceiptViewModel
          // Each call creates its own PermissionRequester. Cases 20, 45, 53, 68 and 81 do the
          // same, so no two screens share one requester.
          return (T) new SelfHelpReceiptViewModel(ViewModelComponentImpl.savedState(viewModelComponentImpl), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), AppComponentImpl.permissionChecker(appComponentImpl), new PermissionRequester(), AppComponentImpl.imageUploaderProvider(appComponentImpl).get());

          case 14: // com.jalravo.driverapp.ui.RiderSidebarViewModel
          return (T) new RiderSidebarViewModel(AppComponentImpl.featureFlags(appComponentImpl), AppComponentImpl.supportContactProvider(appComponentImpl).get(), AppComponentImpl.environmentConfigProvider(appComponentImpl).get());

          case 15: // com.jalravo.driverapp.feature.chat.ChatViewModel
          // voipConfig, voipTokenSource and voipClient are plain accessors with no get(), unlike
          // most arguments here. They are passed as the accessors return them.
          return (T) new ChatViewModel(AppComponentImpl.chatClientProvider(appComponentImpl).get(), AppComponentImpl.chatMessageStoreProvider(appComponentImpl).get(), AppComponentImpl.errorMapperProvider(appComponentImpl).get(), ViewModelComponentImpl.chatMessageMapper(viewModelComponentImpl), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), AppComponentImpl.chatRepositoryProvider(appComponentImpl).get(), AppComponentImpl.selfHelpTrackerProvider(appComponentImpl).get(), AppComponentImpl.dispatchersProvider(appComponentImpl).get(), AppComponentImpl.callRepositoryProvider(appComponentImpl).get(), AppComponentImpl.appInfoProvider(appComponentImpl).get(), AppComponentImpl.voipConfig(appComponentImpl), AppComponentImpl.experimentsProvider(appComponentImpl).get(), AppComponentImpl.voipTokenSource(appComponentImpl), AppComponentImpl.voipClient(appComponentImpl));

          case 16: // app.checklist.phone.ChecklistPhoneViewModel
          return (T) new ChecklistPhoneViewModel(ViewModelComponentImpl.checklistItemsMapper(viewModelComponentImpl), ViewModelComponentImpl.checklistPhoneTracker(viewModelComponentImpl), ViewModelComponentImpl.checklistPhoneValidator(viewModelComponentImpl), AppComponentImpl.checklistRepositoryProvider(appComponentImpl).get());

          case 17: // com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel
          return (T) new ValidateCodeViewModel(AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), AppComponentImpl.codeRepositoryProvider(appComponentImpl).get(), AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get(), AppComponentImpl.appInfoProvider(appComponentImpl).get(), AppComponentImpl.errorMapperProvider(appComponentImpl).get(), AppComponentImpl.codeTrackerProvider(appComponentImpl).get(), AppComponentImpl.supportContactProvider(appComponentImpl).get());

          case 18: // app.photo.confirm.CameraPermissionViewModel
          return (T) new CameraPermissionViewModel(AppComponentImpl.stringsProvider(appComponentImpl).get(), AppComponentImpl.permissionChecker(appComponentImpl), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), AppComponentImpl.deviceCapabilitiesProvider(appComponentImpl).get());

          case 19: // app.checkin.nfc.AlnoVelViewModel
          // This view model and AlnoVelPromptViewModel in case 33 draw on the same NFC
          // repository, tag utilities, reader, check-in manager and trackers. Most of these come
          // from the activity component.
          return (T) new AlnoVelViewModel(AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), ActivityComponentImpl.alnoVelRepositoryProvider(activityComponentImpl).get(), ActivityComponentImpl.nfcTagUtilsProvider(activityComponentImpl).get(), AppComponentImpl.nfcReaderProvider(appComponentImpl).get(), AppComponentImpl.checkInRepositoryProvider(appComponentImpl).get(), AppComponentImpl.deviceCapabilitiesProvider(appComponentImpl).get(), ActivityComponentImpl.activeOrderProvider(activityComponentImpl).get(), ActivityComponentImpl.nfcTrackerProvider(activityComponentImpl).get(), ViewModelComponentImpl.alnoVelTracker(viewModelComponentImpl), ActivityComponentImpl.checkInManagerProvider(activityComponentImpl).get());

          case 20: // app.checkin.nfc.CollectPickupViewModel
          // The active order comes from the activity component. The photo repository, photo
          // uploader and image uploader come from the app component, as they do in cases 67 and
          // 80.
          return (T) new CollectPickupViewModel(ViewModelComponentImpl.collectPickupMapper(viewModelComponentImpl), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), AppComponentImpl.orderTrackerProvider(appComponentImpl).get(), new PermissionRequester(), AppComponentImpl.permissionChecker(appComponentImpl), AppComponentImpl.photoRepositoryProvider(appComponentImpl).get(), AppComponentImpl.photoUploaderProvider(appComponentImpl).get(), AppComponentImpl.imageUploaderProvider(appComponentImpl).get(), ActivityComponentImpl.activeOrderProvider(activityComponentImpl).get(), AppComponentImpl.appInfoProvider(appComponentImpl).get());

          case 21: // app.manualreview.SelfieCheckPresenter
          return (T) new SelfieCheckPresenter(AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get(), AppComponentImpl.stringsProvider(appComponentImpl).get(), AppComponentImpl.verificationRepositoryProvider(appComponentImpl).get());

          case 22: // app.rebound2.ReboundViewModel
          // ReboundPresenter in case 69 reads the same rebound repository provider. Each call
          // builds its own mapper through this component's accessor.
          return (T) new ReboundViewModel(AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.reboundMapper(viewModelComponentImpl), AppComponentImpl.reboundRepositoryProvider(appComponentImpl).get());

          case 23: // subcontractor.SubcontractorCreateViewModel
          return (T) new SubcontractorCreateViewModel(AppComponentImpl.subcontractorRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.subcontractorMapper(viewModelComponentImpl), ViewModelComponentImpl.subcontractorFormValidator(viewModelComponentImpl), AppComponentImpl.verificationRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.savedState(viewModelComponentImpl));

          case 24: // com.jalravo.driverapp.feature.tax.dac7.view.Dac7ViewModel
          return (T) new Dac7ViewModel(ViewModelComponentImpl.dac7FormMapper(viewModelComponentImpl), ViewModelComponentImpl.dac7Validator(viewModelComponentImpl), ViewModelComponentImpl.screenNavigator(viewModelComponentImpl), AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get(), AppComponentImpl.dac7TrackerProvider(appComponentImpl).get(), ViewModelComponentImpl.webLinkHandler(viewModelComponentImpl), AppComponentImpl.stringsProvider(appComponentImpl).get());

          case 25: // app.backstage.DangerZoneViewModel
          return (T) new DangerZoneViewModel(AppComponentImpl.dangerZoneActionsProvider(appComponentImpl).get());

          case 26: // app.backstage.BackstageMenuPresenter
          return (T) new BackstageMenuPresenter(AppComponentImpl.appVersionProvider(appComponentImpl).get());

          case 27: // app.delivery.action.DeliverOrderViewModel
          return (T) new DeliverOrderViewModel(ViewModelComponentImpl.deliverOrderMapper(viewModelComponentImpl), AppComponentImpl.deliveryRepositoryProvider(appComponentImpl).get(), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), AppComponentImpl.orderTrackerProvider(appComponentImpl).get(), AppComponentImpl.dispatchersProvider(appComponentImpl).get());

          case 28: // app.delivery.action.RiderActionViewModel
          return (T) new RiderActionViewModel(AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.riderActionMapper(viewModelComponentImpl));

          case 29: // com.jalravo.driverapp.feature.directions.ui.DirectionsViewModel
          return (T) new DirectionsViewModel(AppComponentImpl.regionSettingsProvider(appComponentImpl).get(), AppComponentImpl.screenTrackerProvider(appComponentImpl).get(), AppComponentImpl.directionsRepositoryProvider(appComponentImpl).get(), AppComponentImpl.errorMapperProvider(appComponentImpl).get(), AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());

          case 30: // app.backstage.ExperimentalFeaturesPresenter
          return (T) new ExperimentalFeaturesPresenter(AppComponentImpl.appInfoProvider(appComponentImpl).get(), AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());

          case 31: // app.checkin.nfc.GoToCustomerViewModel
          // The transit navigator comes from the activity component, as it does in cases 32, 39
          // and 72.
          return (T) new GoToCustomerViewModel(ViewModelComponentImpl.goToCustomerMapper(viewModelComponentImpl), ActivityComponentImpl.transitNavigatorProvider(activityComponentImpl).get(), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), AppComponentImpl.locationRepositoryProvider(appComponentImpl).get(), AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get(), AppComponentImpl.appInfoProvider(appComponentImpl).get(), ViewModelComponentImpl.screenNavigator(viewModelComponentImpl), AppComponentImpl.supportContactProvider(appComponentImpl).get(), AppComponentImpl.orderTrackerProvider(appComponentImpl).get());

          case 32: // app.checkin.nfc.GoToRestaurantViewModel
          return (T) new GoToRestaurantViewModel(ViewModelComponentImpl.goToRestaurantMapper(viewModelComponentImpl), ActivityComponentImpl.transitNavigatorProvider(activityComponentImpl).get(), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), AppComponentImpl.locationRepositoryProvider(appComponentImpl).get(), AppComponentImpl.orderTrackerProvider(appComponentImpl).get());

          case 33: // app.checkin.nfc.AlnoVelPromptViewModel
          // Eleven arguments covering the same NFC set as case 19. Keep the two in step when one
          // constructor changes.
          return (T) new AlnoVelPromptViewModel(AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), ActivityComponentImpl.activeOrderProvider(activityComponentImpl).get(), AppComponentImpl.stringsProvider(appComponentImpl).get(), ActivityComponentImpl.checkInManagerProvider(activityComponentImpl).get(), ActivityComponentImpl.alnoVelRepositoryProvider(activityComponentImpl).get(), ActivityComponentImpl.nfcTagUtilsProvider(activityComponentImpl).get(), AppComponentImpl.nfcReaderProvider(appComponentImpl).get(), AppComponentImpl.checkInRepositoryProvider(appComponentImpl).get(), AppComponentImpl.deviceCapabilitiesProvider(appComponentImpl).get(), ActivityComponentImpl.nfcTrackerProvider(activityComponentImpl).get(), ViewModelComponentImpl.alnoVelTracker(viewModelComponentImpl));

          case 34: // com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerViewModel
          return (T) new ImagePickerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponentImpl)), AppComponentImpl.permissionChecker(appComponentImpl), ViewModelComponentImpl.imageCompressor(viewModelComponentImpl), ViewModelComponentImpl.imageFileStore(viewModelComponentImpl), ViewModelComponentImpl.imagePickerTracker(viewModelComponentImpl));

          case 35: // com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraViewModel
          // The order repository provider is passed through DoubleCheck.a, and get() is not called on
          // it here. So, unlike every other argument, no order repository instance is fetched when
          // this view model is built.
          return (T) new GarvaTraViewModel(ViewModelComponentImpl.garvaTraMapper(viewModelComponentImpl), DoubleCheck.lazy(AppComponentImpl.orderRepositoryProvider(appComponentImpl)), AppComponentImpl.garvaTraRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.savedState(viewModelComponentImpl));

          case 36: // app.garvatra.menu.RiderSupportSectionProvider
          // The analytics tracker provider is handed over in the same way as in case 35, without
          // get(). The other two arguments are resolved now.
          return (T) new RiderSupportSectionProvider(AppComponentImpl.regionSettingsProvider(appComponentImpl).get(), DoubleCheck.lazy(AppComponentImpl.analyticsTrackerProvider(appComponentImpl)), AppComponentImpl.appInfoProvider(appComponentImpl).get());

          case 37: // app.garvatra.menu.SelfHelpMenuBuilder
          // This component's own support sections provider is passed in the same way, unresolved.
          // Every other argument is fetched with get() at build time.
          return (T) new SelfHelpMenuBuilder(AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), DoubleCheck.lazy(ViewModelComponentImpl.supportSectionsProvider(viewModelComponentImpl)), AppComponentImpl.stringsProvider(appComponentImpl).get(), AppComponentImpl.appInfoProvider(appComponentImpl).get(), ActivityComponentImpl.activeOrderProvider(activityComponentImpl).get(), AppComponentImpl.experimentsProvider(appComponentImpl).get());

          case 38: // app.garvatra.menu.AboutSectionProvider
          return (T) new AboutSectionProvider(AppComponentImpl.stringsProvider(appComponentImpl).get(), AppComponentImpl.appVersionProvider(appComponentImpl).get(), AppComponentImpl.legalLinksProvider(appComponentImpl).get(), AppComponentImpl.appInfoProvider(appComponentImpl).get());

          case 39: // com.jalravo.driverapp.evtania.feature.inflight.InflightViewModel
          // A new OrderUiMapper is created on every call. Cases 57 and 72 do the same, so each of
          // those view models gets its own mapper.
          return (T) new InflightViewModel(AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), AppComponentImpl.eventStoreProvider(appComponentImpl).get(), AppComponentImpl.deviceCapabilitiesProvider(appComponentImpl).get(), ViewModelComponentImpl.orderStatusMapper(viewModelComponentImpl), new OrderUiMapper(), AppComponentImpl.appInfoProvider(appComponentImpl).get(), AppComponentImpl.atRestaurantStateProvider(appComponentImpl).get(), AppComponentImpl.verificationStatusProvider(appComponentImpl).get(), AppComponentImpl.orderTrackerProvider(appComponentImpl).get(), AppComponentImpl.rideRepositoryProvider(appComponentImpl).get(), ActivityComponentImpl.transitNavigatorProvider(activityComponentImpl).get(), ActivityComponentImpl.deliveryStateProvider(activityComponentImpl).get());

          case 40: // app.earnings.invoice.InvoiceDetailsViewModel
          // A new InvoiceDetailsMapper is created on every call. The state mapper comes from this
          // component.
          return (T) new InvoiceDetailsViewModel(ViewModelComponentImpl.invoiceDetailsStateMapper(viewModelComponentImpl), AppComponentImpl.currencyFormatter(appComponentImpl), new InvoiceDetailsMapper(), AppComponentImpl.errorMapperProvider(appComponentImpl).get(), AppComponentImpl.screenTrackerProvider(appComponentImpl).get());

          case 41: // invoice.InvoiceEditViewModel
          return (T) new InvoiceEditViewModel(ViewModelComponentImpl.invoiceEditStateMapper(viewModelComponentImpl), AppComponentImpl.currencyFormatter(appComponentImpl), ViewModelComponentImpl.invoiceEditValidator(viewModelComponentImpl), AppComponentImpl.errorMapperProvider(appComponentImpl).get(), AppComponentImpl.screenTrackerProvider(appComponentImpl).get());

          case 42: // app.splash.StartupViewModel
          // startupTasks and startupTracker come from this component's accessors. The account
          // repository comes from the app component.
          return (T) new StartupViewModel(AppComponentImpl.accountRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.startupTasks(viewModelComponentImpl), ViewModelComponentImpl.startupTracker(viewModelComponentImpl));

          case 43: // java.util.Set<app.di.Listener>
          // The set holds exactly the location listener and the zone listener, both fetched when
          // get() runs. Another listener only joins the set if it is added to this call.
          return (T) ImmutableSet.of(AppComponentImpl.locationListenerProvider(appComponentImpl).get(), AppComponentImpl.zoneListenerProvider(appComponentImpl).get());

          case 44: // selfhelp.WelreViaViewModel
          return (T) new WelreViaViewModel(AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get(), AppComponentImpl.supportContactProvider(appComponentImpl).get(), AppComponentImpl.stringsProvider(appComponentImpl).get(), ViewModelComponentImpl.screenNavigator(viewModelComponentImpl));

          case 45: // app.selfhelp.leaveorder.LeaveOrderViewModel
          return (T) new LeaveOrderViewModel(ViewModelComponentImpl.savedState(viewModelComponentImpl), AppComponentImpl.leaveOrderRepositoryProvider(appComponentImpl).get(), AppComponentImpl.zoneRepositoryProvider(appComponentImpl).get(), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), AppComponentImpl.stringsProvider(appComponentImpl).get(), ActivityComponentImpl.imageStoreProvider(activityComponentImpl).get(), new PermissionRequester(), AppComponentImpl.permissionChecker(appComponentImpl), ViewModelComponentImpl.eventTracker(viewModelComponentImpl), AppComponentImpl.leaveOrderTrackerProvider(appComponentImpl).get());

          case 46: // com.jalravo.driverapp.feature.lockout.ui.LockoutViewModel
          // The only case that calls an instance method on appComponentImpl directly. The lockout
          // reason is read each time get() runs, so a view model built later gets whatever
          // lockoutReason() returns at that moment.
          return (T) new LockoutViewModel(ViewModelComponentImpl.lockoutMapper(viewModelComponentImpl), appComponentImpl.lockoutReason());

          case 47: // app.apilog.session.ApiLogDetailViewModel
          // Cases 47, 48 and 50 read the same apiLogRepository accessor, which is called without
          // get().
          return (T) new ApiLogDetailViewModel(AppComponentImpl.apiLogRepository(appComponentImpl), ViewModelComponentImpl.eventTracker(viewModelComponentImpl), ViewModelComponentImpl.savedState(viewModelComponentImpl));

          case 48: // app.apilog.session.ApiLogSessionViewModel
          return (T) new ApiLogSessionViewModel(AppComponentImpl.apiLogRepository(appComponentImpl), ViewModelComponentImpl.eventTracker(viewModelComponentImpl), ViewModelComponentImpl.savedState(viewModelComponentImpl));

          case 49: // login.LoginViewModel
          // The credential manager comes from the activity component. The login repository is an
          // app-component accessor called without get().
          return (T) new LoginViewModel(ViewModelComponentImpl.authenticator(viewModelComponentImpl), ViewModelComponentImpl.loginValidator(viewModelComponentImpl), ViewModelComponentImpl.loginTracker(viewModelComponentImpl), AppComponentImpl.loginRepository(appComponentImpl), ActivityComponentImpl.credentialManager(activityComponentImpl), AppComponentImpl.appInfoProvider(appComponentImpl).get(), AppComponentImpl.stringsProvider(appComponentImpl).get());

          case 50: // app.apilog.session.ApiLogSessionsViewModel
          return (T) new ApiLogSessionsViewModel(AppComponentImpl.apiLogRepository(appComponentImpl), ViewModelComponentImpl.eventTracker(viewModelComponentImpl), ViewModelComponentImpl.apiLogFormatter(viewModelComponentImpl));

          case 51: // app.manualreview.ManualReviewCompletedPresenter
          return (T) new ManualReviewCompletedPresenter(AppComponentImpl.stringsProvider(appComponentImpl).get());

          case 52: // app.manualreview.ManualReviewRequestPresenter
          return (T) new ManualReviewRequestPresenter(AppComponentImpl.stringsProvider(appComponentImpl).get());

          case 53: // app.manualreview.ManualReviewCameraScreen
          return (T) new ManualReviewCameraScreen(AppComponentImpl.dispatchersProvider(appComponentImpl).get(), ActivityComponentImpl.imageStoreProvider(activityComponentImpl).get(), ViewModelComponentImpl.eventTracker(viewModelComponentImpl), AppComponentImpl.stringsProvider(appComponentImpl).get(), new PermissionRequester());

          case 54: // app.manualreview.ManualReviewUploadViewModel
          return (T) new ManualReviewUploadViewModel(AppComponentImpl.manualReviewRepositoryProvider(appComponentImpl).get(), ActivityComponentImpl.imageStoreProvider(activityComponentImpl).get(), ViewModelComponentImpl.documentUploader(viewModelComponentImpl));

          case 55: // settings.MapSettingsViewModel
          return (T) new MapSettingsViewModel(AppComponentImpl.stringsProvider(appComponentImpl).get(), AppComponentImpl.mapPreferencesProvider(appComponentImpl).get());

          case 56: // app.checkin.nfc.RideActionDrawerPresenter
          return (T) new RideActionDrawerPresenter(ViewModelComponentImpl.rideActionMapper(viewModelComponentImpl), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.rideActionTracker(viewModelComponentImpl), AppComponentImpl.riderActionStatusProvider(appComponentImpl).get(), AppComponentImpl.screenTrackerProvider(appComponentImpl).get(), ActivityComponentImpl.rideActionStateProvider(activityComponentImpl).get());

          case 57: // app.checkin.nfc.NewOrderViewModel
          return (T) new NewOrderViewModel(ViewModelComponentImpl.newOrderMapper(viewModelComponentImpl), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), AppComponentImpl.newOrderRepositoryProvider(appComponentImpl).get(), AppComponentImpl.dispatchersProvider(appComponentImpl).get(), AppComponentImpl.orderTrackerProvider(appComponentImpl).get(), new OrderUiMapper(), ActivityComponentImpl.deliveryStateProvider(activityComponentImpl).get());

          case 58: // app.manualreview.IxsafenIdentityCheckViewModel
          // The Ixsafen client and config builder are both fetched with get() when this view model
          // is built. They are produced by cases 59 and 60.
          return (T) new IxsafenIdentityCheckViewModel(ViewModelComponentImpl.ixsafenClientProvider(viewModelComponentImpl).get(), ViewModelComponentImpl.ixsafenConfigBuilderProvider(viewModelComponentImpl).get(), AppComponentImpl.manualReviewRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.eventTracker(viewModelComponentImpl), AppComponentImpl.stringsProvider(appComponentImpl).get(), AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());

          case 59: // com.ixsafen.android.sdk.capture.Ixsafen
          // Produced by a static factory from the application context module. Whether repeated
          // calls return the same client depends on IxsafenClientFactory, not on this switch.
          return (T) IxsafenClientFactory.providesClient(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponentImpl)));

          case 60: // com.ixsafen.android.sdk.capture.IxsafenConfig.Builder
          // Produced by a static factory in the same way as the client in case 59.
          return (T) IxsafenBuilderFactory.providesBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponentImpl)));

          case 61: // login.PasscodeViewModel
          return (T) new PasscodeViewModel(ViewModelComponentImpl.authenticator(viewModelComponentImpl), ViewModelComponentImpl.passcodeValidator(viewModelComponentImpl), AppComponentImpl.screenTrackerProvider(appComponentImpl).get(), ViewModelComponentImpl.screenNavigator(viewModelComponentImpl), AppComponentImpl.environmentConfigProvider(appComponentImpl).get(), ViewModelComponentImpl.savedState(viewModelComponentImpl));

          case 62: // app.passkey.creation.PasskeyViewModel
          // The passkey client comes from the activity component, so this view model can only be
          // built while that component exists. Cases 63 and 64 share the same passkey manager
          // provider.
          return (T) new PasskeyViewModel(ActivityComponentImpl.passkeyClient(activityComponentImpl), AppComponentImpl.passkeyManagerProvider(appComponentImpl).get());

          case 63: // app.passkey.creation.PasskeyDialogViewModel
          return (T) new PasskeyDialogViewModel(ActivityComponentImpl.passkeyClient(activityComponentImpl), ViewModelComponentImpl.passkeyCreator(viewModelComponentImpl), ViewModelComponentImpl.eventTracker(viewModelComponentImpl), AppComponentImpl.passkeyManagerProvider(appComponentImpl).get());

          case 64: // app.passkey.creation.PasskeyCreationConfirmationScreen
          return (T) new PasskeyCreationConfirmationScreen(AppComponentImpl.stringsProvider(appComponentImpl).get(), AppComponentImpl.passkeyManagerProvider(appComponentImpl).get());

          case 65: // login.PasskeyLoginViewModel
          // The only dependency is the activity component's credential manager.
          return (T) new PasskeyLoginViewModel(ActivityComponentImpl.credentialManager(activityComponentImpl));

          case 66: // invoice.AccountDeletionTracking
          // A new EditInvoiceFieldValidator and a new InvoiceEditErrorMapper are created on every
          // call. The mappers, formatter and tracker come from this component.
          return (T) new AccountDeletionTracking(ViewModelComponentImpl.invoiceCreateMapper(viewModelComponentImpl), ViewModelComponentImpl.invoiceFieldFormatter(viewModelComponentImpl), AppComponentImpl.currencyFormatter(appComponentImpl), ViewModelComponentImpl.invoiceSubmitTracker(viewModelComponentImpl), AppComponentImpl.errorMapperProvider(appComponentImpl).get(), new EditInvoiceFieldValidator(), new InvoiceEditErrorMapper(), AppComponentImpl.screenTrackerProvider(appComponentImpl).get());

          case 67: // checkinflow.CheckInTimeoutViewModel
          // The photo repository, photo uploader and image uploader providers are the same ones
          // used by cases 20 and 80.
          return (T) new CheckInTimeoutViewModel(AppComponentImpl.photoRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.checkInTimeoutMapper(viewModelComponentImpl), AppComponentImpl.photoUploaderProvider(appComponentImpl).get(), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), AppComponentImpl.imageUploaderProvider(appComponentImpl).get());

          case 68: // com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkViewModel
          return (T) new RightToWorkViewModel(AppComponentImpl.stringsProvider(appComponentImpl).get(), ViewModelComponentImpl.savedState(viewModelComponentImpl), AppComponentImpl.featureFlags(appComponentImpl), AppComponentImpl.accountRepositoryProvider(appComponentImpl).get(), new PermissionRequester(), AppComponentImpl.permissionChecker(appComponentImpl));

          case 69: // app.rebound2.ReboundPresenter
          return (T) new ReboundPresenter(ViewModelComponentImpl.reboundBonusMapper(viewModelComponentImpl), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), new ReboundFormatter(), AppComponentImpl.reboundRepositoryProvider(appComponentImpl).get());

          case 70: // app.selfhelp.leaveorder.SelfHelpMoreDetailsActionViewModel
          return (T) new SelfHelpMoreDetailsActionViewModel(ViewModelComponentImpl.savedState(viewModelComponentImpl), AppComponentImpl.stringsProvider(appComponentImpl).get(), AppComponentImpl.selfHelpRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.eventTracker(viewModelComponentImpl), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get());

          case 71: // com.jalravo.driverapp.feature.settings.ui.SettingsViewModel
          return (T) new SettingsViewModel(AppComponentImpl.appVersionProvider(appComponentImpl).get(), AppComponentImpl.settingsRepository(appComponentImpl), AppComponentImpl.currencyFormatter(appComponentImpl), AppComponentImpl.appStateProvider(appComponentImpl).get(), AppComponentImpl.appInfoProvider(appComponentImpl).get(), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), AppComponentImpl.userRepositoryProvider(appComponentImpl).get(), AppComponentImpl.languageRepositoryProvider(appComponentImpl).get(), AppComponentImpl.screenTrackerProvider(appComponentImpl).get(), AppComponentImpl.regionSettingsProvider(appComponentImpl).get(), AppComponentImpl.passkeyManagerProvider(appComponentImpl).get());

          case 72: // com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenAcceptanceViewModel
          return (T) new CyriRenAcceptanceViewModel(AppComponentImpl.atRestaurantRepositoryProvider(appComponentImpl).get(), AppComponentImpl.cyriRenConsentProvider(appComponentImpl).get(), AppComponentImpl.orderTrackerProvider(appComponentImpl).get(), AppComponentImpl.eventStoreProvider(appComponentImpl).get(), ViewModelComponentImpl.orderStatusMapper(viewModelComponentImpl), new OrderUiMapper(), AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get(), ActivityComponentImpl.transitNavigatorProvider(activityComponentImpl).get(), ActivityComponentImpl.deliveryStateProvider(activityComponentImpl).get(), AppComponentImpl.appInfoProvider(appComponentImpl).get());

          case 73: // substitute.SubstituteInformationViewModel
          return (T) new SubstituteInformationViewModel(AppComponentImpl.substituteRepositoryProvider(appComponentImpl).get(), AppComponentImpl.userRepositoryProvider(appComponentImpl).get(), AppComponentImpl.stringsProvider(appComponentImpl).get(), ViewModelComponentImpl.eventTracker(viewModelComponentImpl), AppComponentImpl.regionSettingsProvider(appComponentImpl).get());

          case 74: // subcontractor.SubcontractorFinishViewModel
          return (T) new SubcontractorFinishViewModel(AppComponentImpl.subcontractorRepositoryProvider(appComponentImpl).get(), AppComponentImpl.stringsProvider(appComponentImpl).get(), AppComponentImpl.userRepositoryProvider(appComponentImpl).get(), AppComponentImpl.verificationRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.savedState(viewModelComponentImpl));

          case 75: // subcontractor.SubcontractorViewModel
          return (T) new SubcontractorViewModel(AppComponentImpl.subcontractorRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.subcontractorMapper(viewModelComponentImpl), ViewModelComponentImpl.subcontractorTracker(viewModelComponentImpl));

          case 76: // subcontractor.substitute.zalmerix.SubstituteZalmeRixViewModel
          return (T) new SubstituteZalmeRixViewModel(AppComponentImpl.stringsProvider(appComponentImpl).get(), AppComponentImpl.userRepositoryProvider(appComponentImpl).get(), AppComponentImpl.identityRepositoryProvider(appComponentImpl).get(), AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get(), AppComponentImpl.zalmeRixNavigatorProvider(appComponentImpl).get(), ViewModelComponentImpl.identityMapper(viewModelComponentImpl));

          case 77: // app.photo.confirm.TakePhotoViewModel
          return (T) new TakePhotoViewModel(ViewModelComponentImpl.savedState(viewModelComponentImpl), AppComponentImpl.dispatchersProvider(appComponentImpl).get(), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), ActivityComponentImpl.imageStoreProvider(activityComponentImpl).get());

          case 78: // app.checkin.nfc.EvtaNiaViewModel
          // Twenty arguments from all three components. The compiler does not catch same-typed
          // arguments swapped, so the order must match the constructor exactly. The delivery
          // state, ride action state and transit navigator come from the activity component.
          return (T) new EvtaNiaViewModel(ViewModelComponentImpl.evtaNiaMapper(viewModelComponentImpl), ViewModelComponentImpl.evtaNiaTracker(viewModelComponentImpl), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), AppComponentImpl.rideRepositoryProvider(appComponentImpl).get(), AppComponentImpl.transitStateProvider(appComponentImpl).get(), AppComponentImpl.appInfoProvider(appComponentImpl).get(), AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get(), AppComponentImpl.stringsProvider(appComponentImpl).get(), AppComponentImpl.orderTrackerProvider(appComponentImpl).get(), AppComponentImpl.chatRepositoryProvider(appComponentImpl).get(), AppComponentImpl.eventStoreProvider(appComponentImpl).get(), AppComponentImpl.chatNotificationsProvider(appComponentImpl).get(), AppComponentImpl.atRestaurantRepositoryProvider(appComponentImpl).get(), AppComponentImpl.deviceCapabilitiesProvider(appComponentImpl).get(), AppComponentImpl.userRepositoryProvider(appComponentImpl).get(), ActivityComponentImpl.deliveryStateProvider(activityComponentImpl).get(), ActivityComponentImpl.rideActionStateProvider(activityComponentImpl).get(), ActivityComponentImpl.transitNavigatorProvider(activityComponentImpl).get(), AppComponentImpl.photoRepositoryProvider(appComponentImpl).get(), ActivityComponentImpl.nfcTrackerProvider(activityComponentImpl).get());

          case 79: // com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel2
          // codeValidator comes from this component. The code tracker provider is shared with
          // ValidateCodeViewModel in case 17.
          return (T) new ValidateCodeViewModel2(AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.codeValidator(viewModelComponentImpl), AppComponentImpl.codeValidationRepositoryProvider(appComponentImpl).get(), AppComponentImpl.errorMapperProvider(appComponentImpl).get(), AppComponentImpl.codeTrackerProvider(appComponentImpl).get());

          case 80: // app.photo.confirm.ConfirmPhotoViewModel
          // The image store comes from the activity component. The photo repository, photo
          // uploader and order repository come from the app component.
          return (T) new ConfirmPhotoViewModel(ActivityComponentImpl.imageStoreProvider(activityComponentImpl).get(), ViewModelComponentImpl.savedState(viewModelComponentImpl), AppComponentImpl.photoRepositoryProvider(appComponentImpl).get(), AppComponentImpl.photoUploaderProvider(appComponentImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.applicationContextModule(appComponentImpl)), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.eventTracker(viewModelComponentImpl));

          case 81: // relation.VoipCallViewModel
          // Each call creates its own PermissionRequester and VoipCallMapper. The call manager,
          // audio router and tracker come from this component; the VoIP client, config and
          // permissions come from the app component without get().
          return (T) new VoipCallViewModel(ViewModelComponentImpl.savedState(viewModelComponentImpl), ViewModelComponentImpl.voipCallManager(viewModelComponentImpl), new PermissionRequester(), AppComponentImpl.experimentsProvider(appComponentImpl).get(), ViewModelComponentImpl.voipAudioRouter(viewModelComponentImpl), new VoipCallMapper(), AppComponentImpl.voipPermissions(appComponentImpl), AppComponentImpl.voipClient(appComponentImpl), ViewModelComponentImpl.screenNavigator(viewModelComponentImpl), AppComponentImpl.voipConfig(appComponentImpl), ViewModelComponentImpl.voipCallTracker(viewModelComponentImpl), AppComponentImpl.appInfoProvider(appComponentImpl).get());

          case 82: // app.backstage.WebViewDebugPresenter
          return (T) new WebViewDebugPresenter(ViewModelComponentImpl.screenNavigator(viewModelComponentImpl));

          case 83: // login.LoginWelcomeViewModel
          return (T) new LoginWelcomeViewModel(AppComponentImpl.stringsProvider(appComponentImpl).get(), AppComponentImpl.userRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.screenNavigator(viewModelComponentImpl), AppComponentImpl.environmentConfigProvider(appComponentImpl).get(), ViewModelComponentImpl.webLinkHandler(viewModelComponentImpl));

          case 84: // com.jalravo.driverapp.feature.zonepicker.ZonePickerViewModel
          // Reads the same zoneListenerProvider that case 43 puts into the listener set. The
          // search filter, selection store and picker tracker come from this component.
          return (T) new ZonePickerViewModel(AppComponentImpl.regionSettingsProvider(appComponentImpl).get(), ViewModelComponentImpl.zoneMapper(viewModelComponentImpl), AppComponentImpl.zoneListenerProvider(appComponentImpl).get(), AppComponentImpl.zoneRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.zoneSearchFilter(viewModelComponentImpl), ViewModelComponentImpl.zoneSelectionStore(viewModelComponentImpl), ViewModelComponentImpl.zonePickerTracker(viewModelComponentImpl), AppComponentImpl.screenTrackerProvider(appComponentImpl).get(), AppComponentImpl.permissionChecker(appComponentImpl));

          // Reached only for an id with no case above. The id is passed to the error so the bad
          // value appears in the stack trace.
          default: throw new AssertionError(id);
        }
      }
    }
    /**
     * None of the provider fields are final, so they are assigned after the object is constructed.
     * Until then each one is null, and calling get() on it would throw NullPointerException.
     */
    private Provider<CollectPickupViewModel> collectPickupViewModelProvider;

    private Provider<SelfieCheckPresenter> selfieCheckPresenterProvider;

    private Provider<ReboundViewModel> reboundViewModelProvider;

    private Provider<SubcontractorCreateViewModel> subcontractorCreateViewModelProvider;

    private Provider<Dac7ViewModel> dac7ViewModelProvider;

    private Provider<SubstituteZalmeRixViewModel> substituteZalmeRixViewModelProvider;

    private Provider<DangerZoneViewModel> dangerZoneViewModelProvider;

    private Provider<TakePhotoViewModel> takePhotoViewModelProvider;

    private Provider<BackstageMenuPresenter> backstageMenuPresenterProvider;

    private Provider<EvtaNiaViewModel> evtaNiaViewModelProvider;

    private Provider<DeliverOrderViewModel> deliverOrderViewModelProvider;

    private Provider<RiderActionViewModel> riderActionViewModelProvider;

    private Provider<DirectionsViewModel> directionsViewModelProvider;

    private Provider<VoipCallViewModel> voipCallViewModelProvider;

    private Provider<ExperimentalFeaturesPresenter> experimentalFeaturesPresenterProvider;

    private Provider<WebViewDebugPresenter> webViewDebugPresenterProvider;

    private Provider<GoToCustomerViewModel> goToCustomerViewModelProvider;

    private Provider<GoToRestaurantViewModel> goToRestaurantViewModelProvider;

    private Provider<AlnoVelPromptViewModel> alnoVelPromptViewModelProvider;

    private Provider<SelfHelpMenuBuilder> selfHelpMenuBuilderProvider;

    private Provider<InflightViewModel> inflightViewModelProvider;

    private Provider<InvoiceDetailsViewModel> invoiceDetailsViewModelProvider;

    private Provider<InvoiceEditViewModel> invoiceEditViewModelProvider;

    private Provider<Set<Listener>> setOfListenerProvider;

    private Provider<StartupViewModel> startupViewModelProvider;

    private Provider<WelreViaViewModel> welreViaViewModelProvider;

    private Provider<LeaveOrderViewModel> leaveOrderViewModelProvider;

    private Provider<LockoutViewModel> lockoutViewModelProvider;

    private Provider<ApiLogDetailViewModel> apiLogDetailViewModelProvider;

    private Provider<ApiLogSessionViewModel> apiLogSessionViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ApiLogSessionsViewModel> apiLogSessionsViewModelProvider;

    private Provider<ManualReviewCompletedPresenter> manualReviewCompletedPresenterProvider;

    private Provider<AccountDeletionViewModel> accountDeletionViewModelProvider;

    private Provider<ManualReviewRequestPresenter> manualReviewRequestPresenterProvider;

    private Provider<AccountTypePresenter> accountTypePresenterProvider;

    private Provider<ManualReviewCameraScreen> manualReviewCameraScreenProvider;

    private Provider<AcknowledgementsViewModel> acknowledgementsViewModelProvider;

    private Provider<ManualReviewUploadViewModel> manualReviewUploadViewModelProvider;

    private Provider<SubcontractorAdditionWebViewModel> subcontractorAdditionWebViewModelProvider;

    private Provider<MapSettingsViewModel> mapSettingsViewModelProvider;

    private Provider<AgeRestrictedProductsViewModel> ageRestrictedProductsViewModelProvider;

    private Provider<RideActionDrawerPresenter> rideActionDrawerPresenterProvider;

    private Provider<AnalyticsEventsViewModel> analyticsEventsViewModelProvider;

    private Provider<NewOrderViewModel> newOrderViewModelProvider;

    private Provider<AnalyticsDebugPresenter> analyticsDebugPresenterProvider;

    /**
     * The Ixsafen client comes from case 59, which calls IxsafenClientFactory.providesClient rather
     * than a constructor.
     */
    private Provider<Ixsafen> providesClientProvider;

    private Provider<DebugOverridesViewModel> debugOverridesViewModelProvider;

    /**
     * The Ixsafen config builder comes from case 60, which calls
     * IxsafenBuilderFactory.providesBuilder. Case 58 needs both this builder and the client above.
     */
    private Provider<IxsafenConfig.Builder> providesBuilderProvider;

    private Provider<WorkdayViewModel> workdayViewModelProvider;

    private Provider<IxsafenIdentityCheckViewModel> ixsafenIdentityCheckViewModelProvider;

    private Provider<BookingEditorViewModel> bookingEditorViewModelProvider;

    private Provider<PasscodeViewModel> passcodeViewModelProvider;

    private Provider<BookingOverviewViewModel> bookingOverviewViewModelProvider;

    private Provider<PasskeyViewModel> passkeyViewModelProvider;

    private Provider<SelfHelpViewModel> selfHelpViewModelProvider;

    private Provider<PasskeyDialogViewModel> passkeyDialogViewModelProvider;

    private Provider<CantReachCustomerCallingViewModel> welreViaCallingViewModelProvider;

    private Provider<PasskeyCreationConfirmationScreen> passkeyCreationConfirmationScreenProvider;

    private Provider<SelfHelpReceiptViewModel> selfHelpReceiptViewModelProvider;

    private Provider<PasskeyLoginViewModel> passkeyLoginViewModelProvider;

    private Provider<RiderSidebarViewModel> riderSidebarViewModelProvider;

    private Provider<ChecklistPhoneViewModel> checklistPhoneViewModelProvider;

    private Provider<RightToWorkViewModel> rightToWorkViewModelProvider;

    private Provider<ValidateCodeViewModel> validateCodeViewModelProvider;

    private Provider<ReboundPresenter> reboundPresenterProvider;

    private Provider<CameraPermissionViewModel> cameraPermissionViewModelProvider;

    private Provider<SelfHelpMoreDetailsActionViewModel> selfHelpMoreDetailsActionViewModelProvider;

    private Provider<AlnoVelViewModel> alnoVelViewModelProvider;

    /**
     * Self-reference handed to each SwitchingProvider. SwitchingProvider is a static nested class
     * with no enclosing instance, so it can only reach this component through this field.
     */
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Final and set once, so every provider created by this component resolves app-level
     * dependencies against the same app component.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Final and set once. The NFC, image-store, navigator, credential and passkey dependencies
     * read below all come through this reference.
     */
    private final ActivityComponentImpl activityComponentImpl;

    private final AnalyticsBrowserModule analyticsBrowserModule;

    /**
     * Final, so the handle stays fixed for the whole life of this component.
     */
    private final SavedStateHandle savedStateHandle;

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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      return new EarningsDailyPresenter(createEarningsLoader(), createSimpleErrorBehaviour(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationModule(appComponentImpl)), AppComponentImpl.getFeatureFlag(appComponentImpl).get());
    }

    private ProfileEditEmergencyContactActivity injectProfileEditEmergencyContactActivity(ProfileEditEmergencyContactActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      ProfileEditEmergencyContactActivityMembersInjector.injectDependency(instance, getEmergencyContactPresenter());
      return instance;
    }

    private IntentLauncher createIntentLauncher() {
      return new IntentLauncher(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.getApplicationModule(appComponentImpl)));
    }

    private EarningsHistoryDetailPresenter createEarningsHistoryDetailPresenter() {
      return new EarningsHistoryDetailPresenter(createEarningsLoader(), createSimpleErrorBehaviour(), AppComponentImpl.getEarningsEventsProvider(appComponentImpl).get(), AppComponentImpl.getFeatureFlag(appComponentImpl).get());
    }

    private ProfileEditPaymentDetailsActivity injectProfileEditPaymentDetailsActivity(ProfileEditPaymentDetailsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      RightToWorkMembersInjector.injectDependency(instance, new AppNavigationRoutes());
      return instance;
    }

    private AccountDeletionActivity injectAccountDeletionActivity(AccountDeletionActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private SelfHelpLeaveOrderActivity injectSelfHelpLeaveOrderActivity(
        SelfHelpLeaveOrderActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      SelfHelpLeaveOrderMembersInjector.injectDependency(instance, createSelfHelpLeaveOrderPresenter());
      return instance;
    }

    private AccountTypeClarificationActivity injectAccountTypeClarificationActivity(
        AccountTypeClarificationActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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

    private SelfHelpLeaveOrderComposeActivity injectSelfHelpLeaveOrderComposeActivity(
        SelfHelpLeaveOrderComposeActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      // A new TrimMemoryLogger is made on every injection, so each activity holds its own logger
      // and none is shared.
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // AppNavigationRoutes is also created fresh per injection, here and in every other method
      // that sets it.
      SelfHelpLeaveOrderComposeMembersInjector.injectDependency(instance, new AppNavigationRoutes());
      return instance;
    }

    private AcknowledgementsActivity injectAcknowledgementsActivity(
        AcknowledgementsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private SelfHelpLeaveOrderDestructiveActivity injectSelfHelpLeaveOrderDestructiveActivity(
        SelfHelpLeaveOrderDestructiveActivity instance) {
      // This activity gets its base fields through UiActivityMembersInjector instead of
      // BaseActivity_MembersInjector. Both set the same three values from the same sources. A
      // static injector only accepts the types its parameter allows, so the choice has to follow
      // the activity's type.
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      SelfHelpLeaveOrderDestructiveMembersInjector.injectDependency(instance, selfHelpLeaveOrderDestructivePresenter());
      return instance;
    }

    private AgeRestrictedProductsTrainingWebViewActivity injectAgeRestrictedProductsTrainingWebViewActivity(
        AgeRestrictedProductsTrainingWebViewActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private SelfHelpMoreDetailsActivity injectSelfHelpMoreDetailsActivity(
        SelfHelpMoreDetailsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      SelfHelpMoreDetailsMembersInjector.injectDependency(instance, new AppNavigationRoutes());
      return instance;
    }

    private AnalyticsEventsActivity injectAnalyticsEventsActivity(AnalyticsEventsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private SelfHelpTopicDetailsActivity injectSelfHelpTopicDetailsActivity(
        SelfHelpTopicDetailsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // The global info store and analytics provider both come from app-level providers and are
      // cast at injection time.
      BigOrderNumberActivityMembersInjector.injectGlobalInfoStore(instance, (GlobalInfoStore) AppComponentImpl.getGlobalInfoStore(appComponentImpl).get());
      BigOrderNumberActivityMembersInjector.injectAnalyticsProvider(instance, (AnalyticsProvider) AppComponentImpl.getAnalyticsProvider(appComponentImpl).get());
      return instance;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private BookingEditorActivity injectBookingEditorActivity(BookingEditorActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      BookingEditorActivityMembersInjector.injectPricing(instance, (DateTimeHelper) AppComponentImpl.getTokenStore(appComponentImpl).get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // The presenter comes from this component's own factory method. The app config and remote
      // notification intents come from the app level.
      SplashActivityMembersInjector.injectPresenter(instance, splashPresenter());
      SplashActivityMembersInjector.injectAppConfig(instance, (AppConfig) AppComponentImpl.getAppConfig(appComponentImpl).get());
      SplashActivityMembersInjector.injectRemoteNotificationIntents(instance, (RemoteNotificationIntents) AppComponentImpl.getRemoteNotificationIntents(appComponentImpl).get());
      return instance;
    }

    private BookingOverviewActivity injectBookingOverviewActivity(BookingOverviewActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // This activity takes a support provider, a presenter and a DateTimeHelper. The
      // DateTimeHelper again comes through getTokenStore.
      BookingOverviewActivityMembersInjector.injectSupportProvider(instance, (SupportProvider) AppComponentImpl.getSupportProvider(appComponentImpl).get());
      BookingOverviewActivityMembersInjector.injectPresenter(instance, bookingOverviewPresenter());
      BookingOverviewActivityMembersInjector.injectDateTimeHelper(instance, (DateTimeHelper) AppComponentImpl.getTokenStore(appComponentImpl).get());
      return instance;
    }

    private CyriRenAcceptanceDialogActivityV2 injectCyriRenAcceptanceDialogActivityV2(
        CyriRenAcceptanceDialogActivityV2 instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private CalendarSyncActivity injectCalendarSyncActivity(CalendarSyncActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncActivityMembersInjector.injectPresenter(instance, calendarSyncPresenter());
      return instance;
    }

    private SubcontractorActivity injectSubcontractorActivity(SubcontractorActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // The subcontractor navigation comes from the app level, while the settings routes are a
      // fresh AppNavigationRoutes.
      SubcontractorActivityMembersInjector.injectDependency(instance, (SubcontractorNavigation) AppComponentImpl.getSubcontractorNavigation(appComponentImpl).get());
      SubcontractorActivityMembersInjector.injectSettingsDependencies(instance, new AppNavigationRoutes());
      return instance;
    }

    private CareWebViewSupportActivity injectCareWebViewSupportActivity(
        CareWebViewSupportActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private SubstituteZalmeRixActivity injectSubstituteZalmeRixActivity(
        SubstituteZalmeRixActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      SubstituteZalmeRixActivityMembersInjector.injectIdentityDependency(instance, (SubstituteRoutes) AppComponentImpl.getSubstituteRoutes(appComponentImpl).get());
      // The LogoutController is the cast result of getSharedStateProvider. A provider of another
      // type fails here with ClassCastException.
      SubstituteZalmeRixActivityMembersInjector.injectDocumentDependency(instance, (LogoutController) AppComponentImpl.getSharedStateProvider(appComponentImpl).get());
      SubstituteZalmeRixActivityMembersInjector.injectSettingsDependencies(instance, new AppNavigationRoutes());
      return instance;
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // The ChatPushRegistrar comes from getChatMessageProvider. The cast ties this screen to
      // whatever type that provider returns.
      ChatActivityMembersInjector.injectChatPushRegistrar(instance,
          (ChatPushRegistrar) AppComponentImpl.getChatMessageProvider(appComponentImpl).get());
      ChatActivityMembersInjector.injectAppEvents(instance, (AppEvents) AppComponentImpl.getAppEvents(appComponentImpl).get());
      return instance;
    }

    private SubstituteProfileActivity injectSubstituteProfileActivity(
        SubstituteProfileActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      SubstituteProfileActivityMembersInjector.injectAppNavigationRoutes(instance, new AppNavigationRoutes());
      return instance;
    }

    private ChecklistActivity injectChecklistActivity(ChecklistActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // The DeclarationVisitor comes from getPollingProvider, cast at injection time.
      ChecklistActivityMembersInjector.injectDeclarationVisitor(instance, (DeclarationVisitor) AppComponentImpl.getPollingProvider(appComponentImpl).get());
      ChecklistActivityMembersInjector.injectDependency(instance, new AppNavigationRoutes());
      return instance;
    }

    private EvtaNiaActivity injectEvtaNiaActivity(EvtaNiaActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      CodeNotWorkingActivityMembersInjector.injectSupportProvider(instance, (SupportProvider) AppComponentImpl.getSupportProvider(appComponentImpl).get());
      return instance;
    }

    private ValidateCodeActivity injectValidateCodeActivity(ValidateCodeActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private CollectCashActivity injectCollectCashActivity(CollectCashActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      CollectCashActivityMembersInjector.injectCollaborator(instance, collectCashPresenter());
      return instance;
    }

    private VerifyAgeActivity injectVerifyAgeActivity(VerifyAgeActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // The two verify-age screens draw their collaborators from different factory methods:
      // verifyAgePresenter2 here and verifyAgePresenter for VerifyAgeOutcomeActivity. Keep the
      // pairing when editing either one.
      VerifyAgeActivityMembersInjector.injectCollaborator(instance, verifyAgePresenter2());
      return instance;
    }

    private ZalmeRixV2Activity injectZalmeRixV2Activity(
        ZalmeRixV2Activity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      ZalmeRixV2ActivityMembersInjector.injectAppNavigationRoutes(instance, new AppNavigationRoutes());
      return instance;
    }

    private VerifyAgeOutcomeActivity injectVerifyAgeOutcomeActivity(
        VerifyAgeOutcomeActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // Uses verifyAgePresenter, not verifyAgePresenter2 like VerifyAgeActivity.
      VerifyAgeOutcomeActivityMembersInjector.injectCollaborator(instance, verifyAgePresenter());
      return instance;
    }

    private Dac7ReportsActivity injectDac7ReportsActivity(Dac7ReportsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      Dac7ReportsActivityMembersInjector.injectDependency(instance, new AppNavigationRoutes());
      return instance;
    }

    private VoipCallActivity injectVoipCallActivity(VoipCallActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      VoipCallActivityMembersInjector.injectDependency(instance, new AppNavigationRoutes());
      return instance;
    }

    private DemandLevelLegendActivity injectDemandLevelLegendActivity(
        DemandLevelLegendActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private ZendeskArticleActivity injectZendeskArticleActivity(ZendeskArticleActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      ZendeskArticleActivityMembersInjector.injectDependency(instance, zendeskArticlePresenter());
      return instance;
    }

    private DirectionsActivity injectDirectionsActivity(DirectionsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // A new RouteOverlayDrawer is created for each DirectionsActivity injection.
      DirectionsActivityMembersInjector.injectRouteOverlayDrawer(instance, new RouteOverlayDrawer());
      DirectionsActivityMembersInjector.injectExternalMapLauncher(instance, externalMapLauncher());
      return instance;
    }

    private ZendeskViewerActivity injectZendeskViewerActivity(ZendeskViewerActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      ZendeskViewerActivityMembersInjector.injectDependency(instance, zendeskViewerDependency());
      return instance;
    }

    private EarningsActivity injectEarningsActivity(EarningsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      // The support provider is the same app-level source used by BookingOverviewActivity and
      // CodeNotWorkingActivity.
      EarningsActivityMembersInjector.injectPrimaryDependency(instance, (SupportProvider) AppComponentImpl.getSupportProvider(appComponentImpl).get());
      EarningsActivityMembersInjector.injectSecondaryDependency(instance, earningsOverviewPresenter());
      return instance;
    }

    private ZonePickerActivity injectZonePickerActivity(ZonePickerActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private EarningsCurrentSummaryActivity injectEarningsCurrentSummaryActivity(
        EarningsCurrentSummaryActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      EarningsCurrentSummaryActivityMembersInjector.injectDependency(instance, earningsCurrentSummaryPresenter());
      return instance;
    }

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final PasskeyModule passkeyModule;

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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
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
          (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
    }

    private EarningsHistoryDetailActivity injectEarningsHistoryDetailActivity(
        EarningsHistoryDetailActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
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
     * BaseActivity_MembersInjector.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private ProfileEmergencyContactPresenter profileEmergencyContactPresenter() {
      return new ProfileEmergencyContactPresenter(simpleErrorBehaviour(), profileInteractor(), paymentDetailsStateMapper());
    }

    private InvoiceDetailsActivity injectInvoiceDetailsActivity(InvoiceDetailsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      return instance;
    }

    private ProfileEditPaymentDetailsPresenter profileEditPaymentDetailsPresenter() {
      return new ProfileEditPaymentDetailsPresenter(simpleErrorBehaviour(), profileInteractor(), new PaymentDetailsErrorMapper(), paymentDetailsStateMapper());
    }

    private InvoicesHistoryActivity injectInvoicesHistoryActivity(InvoicesHistoryActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
      LockoutActivity_MembersInjector.injectNavigationRoutes(instance, new AppNavigationRoutes());
      return instance;
    }

    private ProfileEtaDetailsPresenter profileEtaDetailsPresenter() {
      return new ProfileEtaDetailsPresenter(simpleErrorBehaviour(), profileInteractor(), paymentDetailsStateMapper());
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
      BaseActivity_MembersInjector.injectTrimMemoryLogger(instance, new TrimMemoryLogger());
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
      BaseActivity_MembersInjector.injectNavigator(instance, AppComponentImpl.getAppNavigator(appComponentImpl));
      BaseActivity_MembersInjector.injectFeatureFlag(instance, (DevFlagStore) AppComponentImpl.getDevFlagStore(appComponentImpl).get());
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
      // A new ViewModelComponentBuilder is created per call. No builder state carries over between factory
      // requests.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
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
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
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
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // 79 equals the number of f(...) entries chained below, and each of the 79 ClassNameKeys
      // fields appears exactly once as a key. When a flag is added or removed, the count, the
      // chain and ClassNameKeys are the places that change together.
      return LazyClassKeyMap.of((Map) ImmutableMap.builderWithExpectedSize(79).put(ClassNameKeys.classNameKey36, flags36.ClassFlag36.provide()).put(ClassNameKeys.classNameKey63, flags16.ClassFlag63.provide()).put(ClassNameKeys.classNameKey29, com.jalravo.driverapp.acknowledgements.AcknowledgementsFeatureFlags.provide()).put(ClassNameKeys.classNameKey67, flags46.ClassFlag67.provide()).put(ClassNameKeys.classNameKey45, com.jalravo.driverapp.ui.ClassFlag45.provide()).put(ClassNameKeys.classNameKey02, com.jalravo.analytics.browser.view.AlwaysEnabledFlag.provide()).put(ClassNameKeys.classNameKey49, flags09.ClassFlag49.provide()).put(ClassNameKeys.classNameKey09, flags09.ClassFlag09.provide()).put(ClassNameKeys.classNameKey53, flags12.ClassFlag53.provide()).put(ClassNameKeys.classNameKey32, flags12.ClassFlag32.provide()).put(ClassNameKeys.classNameKey12, flags12.ClassFlag12.provide()).put(ClassNameKeys.classNameKey19, flags19.ClassFlag19.provide()).put(ClassNameKeys.classNameKey69, flags69.ClassFlag69.provide()).put(ClassNameKeys.classNameKey06, flags06.ClassFlag06.provide()).put(ClassNameKeys.classNameKey79, com.jalravo.driverapp.ui.ClassFlag79.provide()).put(ClassNameKeys.classNameKey13, ClassFlag13.provide()).put(ClassNameKeys.classNameKey59, flags59.ClassFlag59.provide()).put(ClassNameKeys.classNameKey40, com.jalravo.driverapp.feature.validatecode.ui.ClassFlag40.provide()).put(ClassNameKeys.classNameKey22, flags06.ClassFlag22.provide()).put(ClassNameKeys.classNameKey27, app.checkin.nfc.ClassFlag27.provide()).put(ClassNameKeys.classNameKey34, app.checkin.nfc.ClassFlag34.provide()).put(ClassNameKeys.classNameKey16, flags16.ClassFlag16.provide()).put(ClassNameKeys.classNameKey66, flags51.ClassFlag66.provide()).put(ClassNameKeys.classNameKey46, flags46.ClassFlag46.provide()).put(ClassNameKeys.classNameKey23, com.jalravo.driverapp.feature.tax.dac7.view.ClassFlag23.provide()).put(ClassNameKeys.classNameKey21, flags09.ClassFlag21.provide()).put(ClassNameKeys.classNameKey73, flags09.ClassFlag73.provide()).put(ClassNameKeys.classNameKey38, flags37.ClassFlag38.provide()).put(ClassNameKeys.classNameKey37, flags37.ClassFlag37.provide()).put(ClassNameKeys.classNameKey47, com.jalravo.driverapp.feature.directions.ui.ClassFlag47.provide()).put(ClassNameKeys.classNameKey25, flags09.ClassFlag25.provide()).put(ClassNameKeys.classNameKey31, app.checkin.nfc.ClassFlag31.provide()).put(ClassNameKeys.classNameKey39, app.checkin.nfc.ClassFlag39.provide()).put(ClassNameKeys.classNameKey48, app.checkin.nfc.ClassFlag48.provide()).put(ClassNameKeys.classNameKey57, com.jalravo.driverapp.feature.imagepicker.ui.ClassFlag57.provide()).put(ClassNameKeys.classNameKey28, com.jalravo.driverapp.feature.in_app_support.ui.base.ClassFlag28.provide()).put(ClassNameKeys.classNameKey20, com.jalravo.driverapp.evtania.feature.inflight.ClassFlag20.provide()).put(ClassNameKeys.classNameKey35, flags03.ClassFlag35.provide()).put(ClassNameKeys.classNameKey43, flags03.ClassFlag43.provide()).put(ClassNameKeys.classNameKey58, flags58.ClassFlag58.provide()).put(ClassNameKeys.classNameKey50, flags19.ClassFlag50.provide()).put(ClassNameKeys.classNameKey68, flags19.ClassFlag68.provide()).put(ClassNameKeys.classNameKey26, com.jalravo.driverapp.feature.lockout.ui.ClassFlag26.provide()).put(ClassNameKeys.classNameKey14, flags14.ClassFlag14.provide()).put(ClassNameKeys.classNameKey33, flags14.ClassFlag33.provide()).put(ClassNameKeys.classNameKey77, flags15.ClassFlag77.provide()).put(ClassNameKeys.classNameKey70, flags14.ClassFlag70.provide()).put(ClassNameKeys.classNameKey71, flags16.ClassFlag71.provide()).put(ClassNameKeys.classNameKey65, flags16.ClassFlag65.provide()).put(ClassNameKeys.classNameKey62, flags16.ClassFlag62.provide()).put(ClassNameKeys.classNameKey52, flags16.ClassFlag52.provide()).put(ClassNameKeys.classNameKey74, flags36.ClassFlag74.provide()).put(ClassNameKeys.classNameKey05, app.checkin.nfc.ClassFlag05.provide()).put(ClassNameKeys.classNameKey54, app.checkin.nfc.ClassFlag54.provide()).put(ClassNameKeys.classNameKey41, flags16.ClassFlag41.provide()).put(ClassNameKeys.classNameKey64, flags15.ClassFlag64.provide()).put(ClassNameKeys.classNameKey24, flags01.ClassFlag24.provide()).put(ClassNameKeys.classNameKey01, flags01.ClassFlag01.provide()).put(ClassNameKeys.classNameKey11, flags01.ClassFlag11.provide()).put(ClassNameKeys.classNameKey55, flags15.ClassFlag55.provide()).put(ClassNameKeys.classNameKey03, flags03.ClassFlag03.provide()).put(ClassNameKeys.classNameKey17, ClassFlag17.provide()).put(ClassNameKeys.classNameKey07, com.jalravo.driverapp.feature.right_to_work.ui.ClassFlag07.provide()).put(ClassNameKeys.classNameKey51, flags51.ClassFlag51.provide()).put(ClassNameKeys.classNameKey76, flags19.ClassFlag76.provide()).put(ClassNameKeys.classNameKey75, com.jalravo.driverapp.feature.settings.ui.ClassFlag75.provide()).put(ClassNameKeys.classNameKey08, com.jalravo.driverapp.evtania.feature.atrestaurant.v2.ClassFlag08.provide()).put(ClassNameKeys.classNameKey04, flags04.ClassFlag04.provide()).put(ClassNameKeys.classNameKey60, flags46.ClassFlag60.provide()).put(ClassNameKeys.classNameKey72, flags46.ClassFlag72.provide()).put(ClassNameKeys.classNameKey56, flags56.ClassFlag56.provide()).put(ClassNameKeys.classNameKey42, flags06.ClassFlag42.provide()).put(ClassNameKeys.classNameKey44, app.checkin.nfc.ClassFlag44.provide()).put(ClassNameKeys.classNameKey78, com.jalravo.driverapp.feature.validatecode.ui.ClassFlag78.provide()).put(ClassNameKeys.classNameKey10, flags06.ClassFlag10.provide()).put(ClassNameKeys.classNameKey61, flags61.ClassFlag61.provide()).put(ClassNameKeys.classNameKey30, flags09.ClassFlag30.provide()).put(ClassNameKeys.classNameKey15, flags15.ClassFlag15.provide()).put(ClassNameKeys.classNameKey18, com.jalravo.driverapp.feature.zonepicker.ClassFlag18.provide()).build());
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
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
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments share their activity's injector builder rather than owning one.
      return activityComponentImpl.getHiltInternalFactoryFactory();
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
}
