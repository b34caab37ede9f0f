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

    private Provider<analytics.passkey.PasskeyTracking> passkeyTrackingProvider;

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

    private Provider<app.analytics.StatisticsEvents> statisticsEventsProvider;

    private Provider<Gson> gsonProvider;

    private Provider<sb.e_2> dateFormatterProvider;

    private Provider<app.cyriren.H_2> tokenStoreProvider;

    private Provider<B6.h_2> networkStatusProvider;

    private Provider<app.rider.RiderActionRepository> riderActionStatusProvider;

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

    private Provider<app.chat.messages.ChatSdk> chatSdkProvider;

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

    private Provider<app.rider.AuthRepository> authRepositoryProvider;

    private Provider<Za.c_2> eventSinkProvider;

    private Provider<quatetro.EventStore> riderEventStoreProvider;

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

    private Provider<app.earnings.EarningsRepository> earningsRepositoryProvider;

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

    private Provider<app.pickup.tracking.IdentityCheckTracker> identityCheckTrackerProvider;

    private Provider<com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantRepository> atRestaurantRepositoryProvider;

    private Provider<la.b_2> authStateProvider;

    private Provider<S6.e_2> riderEventFilterProvider;

    private Provider<app.rider.LogoutController> logoutControllerProvider;

    private Provider<K6.a_2> notificationHelperProvider;

    private Provider<x8.r_2> settingsApiProvider;

    private Provider<RiderSession> riderSessionProvider;

    private Provider<B6.l_2> statisticsTrackerProvider;

    private Provider<SSLSocketFactory> sslSocketFactoryProvider;

    private Provider<home.HomeFeedRepository> homeFeedRepositoryProvider;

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

    private Provider<rider.pickup.PickupScanApi> pickupScanApiProvider;

    private Provider<acceptance.AcceptanceActionManager> acceptanceActionManagerProvider;

    private Provider<booking.WorkdaysRepository> workdaysRepositoryProvider;

    private Provider<app.scan.listener.ScanEventListener> scanEventListenerProvider;

    private Provider<com.jalravo.driverapp.feature.chat.ChatActions> chatActionsProvider;

    private Provider<voip.analytics.VoipCallAnalytics> voipCallAnalyticsProvider;

    private Provider<app.call.state.VoipCallService2> voipCallService2Provider;

    private Provider<app.orders.agerestricted.CashOrderStoreImpl> cashOrderStoreImplProvider;

    private Provider<app.setup.StartupConfigRepository> startupConfigRepositoryProvider;

    private Provider<rebounds.ui.ReboundsNavGraph> reboundsNavGraphProvider;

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

    private Provider<acceptance.DeliveryConfirmButton> deliveryConfirmButtonProvider;

    private Provider<com.jalravo.driverapp.feature.imagepicker.ui.ImageCopier> imageCopierProvider;

    private Provider<com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimeoutStore> countdownTimeoutStoreProvider;

    private Provider<app.invoices.InvoiceDetailsRepository> invoiceDetailsRepositoryProvider;

    private Provider<callstatus.WelreViaCallStatusRepository> welreViaCallStatusRepositoryProvider;

    private Provider<cantreach.config.CantReachConfig> cantReachConfigProvider;

    private Provider<app.photo.upload.ProofPhotoUploader> proofPhotoUploaderProvider;

    private Provider<photo.PhotoUriResolver> photoUriResolverProvider;

    private Provider<com.jalravo.driverapp.feature.lockout.ui.LockoutStateHandler> lockoutStateHandlerProvider;

    private Provider<app.zalmerix.state.ManualReviewUploadReducer> manualReviewUploadReducerProvider;

    private Provider<app.evtania.EvtaNiaNavigation> evtaNiaNavigationProvider;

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

    private Provider<com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantInteractor> atRestaurantInteractorProvider;

    private Provider<app.pickup.tracking.PickupListener> pickupListenerProvider;

    private Provider<app.pickup.tracking.RxStateListener> rxStateListenerProvider;

    private Provider<home.HomeFeedListener> homeFeedListenerProvider;

    private Provider<network.listener.NetworkCallbacks> networkCallbacksProvider;

    private Provider<app.navigation.origin.OriginListener> originListenerProvider;

    private Provider<app.planner.AnalyticsPlannerProvider> analyticsPlannerProviderProvider;

    private Provider<app.analytics.ReferQuateTro> referQuateTroProvider;

    private Provider<login.LoginStatus> loginStatusProvider;

    private Provider<analytics2.AnalyticsProvider> analyticsProviderProvider;

    private Provider<app.analytics.AnalyticsProvider> analyticsProviderProvider2;

    private Provider<app.util.DeviceInfo2> deviceInfo2Provider2;

    private Provider<app.util.DateTimeHelper> dateTimeHelperProvider2;

    private Provider<app.config2.SetupMapper> setupMapperProvider;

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

    private Provider<app.telemetry.TelemetryScheduler> telemetrySchedulerProvider;

    private Provider<app.helpcenter.ZendeskContentSource> zendeskContentSourceProvider;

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
      setupMapperProvider = DoubleCheck.provider(() -> new app.config2.SetupMapper(new com.jalravo.driverapp.feature.zonepicker.ZoneMapper(dateTimeHelperProvider.get()), new app.profile.ApiMapper(), new app.config2.EvtaNiaConfigMapper(), new app.chat.presets.ChatConfigurationMapper(), new app.config2.CurrencyFormatterMapper()));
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
      analyticsProviderProvider2 = () -> riderEventTrackerProvider.get();
      deviceInfo2Provider2 = () -> appInfoProvider.get();
      dateTimeHelperProvider2 = () -> dateTimeHelperProvider.get();
      composeNavigatorProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.AppNavigationRoutes());
      routePreferencesProvider = DoubleCheck.provider(() -> new driver.storage.RoutePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      amountFormatterProvider = DoubleCheck.provider(() -> new app.util.AmountFormatter(featureConfigurationsProvider.get(), new app.util.CurrencyAmountFormatter()));
      appForegroundTrackerProvider = DoubleCheck.provider(() -> new app.util.AppForegroundTracker());
      pickupScanApiProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.evtania.utils.CollectedOrdersHolderImpl(featureFlagStoreProvider.get(), sharedPreferencesProvider.get(), moshiProvider.get()));
      acceptanceActionManagerProvider = DoubleCheck.provider(() -> new acceptance.AcceptanceActionManager(riderActionRepositoryProvider.get(), binding109Provider.get()));
      workdaysRepositoryProvider = DoubleCheck.provider(() -> new booking.BookingRepository(apiInterfaceImplProvider.get(), riderApiProvider.get(), new booking.WorkdaysMapper(dateTimeHelperProvider.get(), new planner.metrics.MetricsMapper(dateTimeHelperProvider.get()), riderInfoStoreProvider.get(), featureConfigurationsProvider.get()), new app.rider.TimedCache<>(dateTimeHelperProvider.get()), debugSettingsProvider.get(), riderInfoStoreProvider.get(), featureFlagStoreProvider.get()));
      scanEventListenerProvider = DoubleCheck.provider(() -> new receipt.tracking.ReceiptScanTracker(analyticsTrackerProvider.get()));
      chatActionsProvider = DoubleCheck.provider(() -> new app.chat.analytics.ChatAnalyticsTracker(analyticsTrackerProvider.get(), eventTimersProvider.get(), featureFlagStoreProvider.get()));
      voipCallAnalyticsProvider = DoubleCheck.provider(() -> new voip.analytics.VoipCallAnalyticsTracker(analyticsTrackerProvider.get()));
      voipCallService2Provider = DoubleCheck.provider(() -> new app.call.state.VoipCallManager(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), new app.call.state.ConnectOptionsConverter(), new app.call.state.TimeHelper(), new app.call.state.CallQualityMonitor(), new app.call.state.AudioSwitchHandlerBuilder()));
      cashOrderStoreImplProvider = DoubleCheck.provider(() -> new app.orders.agerestricted.CashOrderStoreImpl());
      startupConfigRepositoryProvider = DoubleCheck.provider(() -> new app.setup.StartupConfigRepository(apiInterfaceImplProvider.get(), riderApiProvider.get(), riderInfoStoreProvider.get(), featureFlagStoreProvider.get(), new app.config2.SetupMapper(new com.jalravo.driverapp.feature.zonepicker.ZoneMapper(dateTimeHelperProvider.get()), new app.profile.ApiMapper(), new app.config2.EvtaNiaConfigMapper(), new app.chat.presets.ChatConfigurationMapper(), new app.config2.CurrencyFormatterMapper()), routePreferencesProvider.get(), featureConfigurationsProvider.get(), chatRepositoryProvider.get(), new cantreach.config.CantReachConfig(ApplicationContextModule_ProvideContextFactory.provideContext(appModule))));
      reboundsNavGraphProvider = DoubleCheck.provider(() -> new rebounds.ui.ReboundsNavGraphImpl());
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
      deliveryConfirmButtonProvider = DoubleCheck.provider(() -> new acceptance.DeliveryConfirmButton(riderActionRepositoryProvider.get(), binding107Provider.get(), featureFlagStoreProvider.get(), stringsProvider.get(), new evtania.collectcash.VerifyAgeConverter(stringsProvider.get(), dateTimeHelperProvider.get()), new evtania.collectcash.ValidateCodeConverter(stringsProvider.get()), new evtania.collectcash.CollectCashMapper(stringsProvider.get(), new com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashAmountFormatter(currencyAmountFormatterProvider.get()))));
      imageCopierProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.feature.imagepicker.ui.ImageCopier(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule)));
      countdownTimeoutStoreProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimeoutStore(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), dateTimeHelperProvider.get(), binding111Provider.get()));
      invoiceDetailsRepositoryProvider = DoubleCheck.provider(() -> new app.invoices.InvoiceDetailsRepository(apiInterfaceImplProvider.get(), new app.invoices.InvoiceDetailsMapper(), riderInfoStoreProvider.get(), featureFlagStoreProvider.get()));
      welreViaCallStatusRepositoryProvider = DoubleCheck.provider(() -> new callstatus.WelreViaCallStatusRepository(riderApiProvider.get(), featureConfigurationsProvider.get()));
      cantReachConfigProvider = DoubleCheck.provider(() -> new cantreach.config.CantReachConfig(ApplicationContextModule_ProvideContextFactory.provideContext(appModule)));
      proofPhotoUploaderProvider = DoubleCheck.provider(() -> new app.photo.upload.ProofPhotoUploader(riderApiProvider.get()));
      photoUriResolverProvider = DoubleCheck.provider(() -> new photo.PhotoUriResolver());
      lockoutStateHandlerProvider = DoubleCheck.provider(() -> new com.jalravo.driverapp.feature.lockout.ui.LockoutStateHandler(stringsProvider.get()));
      manualReviewUploadReducerProvider = DoubleCheck.provider(() -> new app.zalmerix.state.ManualReviewUploadReducer(stringsProvider.get(), new com.jalravo.driverapp.error.ErrorConverter(new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(logoutControllerImplProvider.get(), stringsProvider.get()))));
      evtaNiaNavigationProvider = DoubleCheck.provider(() -> new app.evtania.EvtaNiaNavigationImpl());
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
      atRestaurantInteractorProvider = () -> binding109Provider.get();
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
      telemetrySchedulerProvider = () -> binding101Provider.get();
      zendeskContentSourceProvider = DoubleCheck.provider(() -> app.di.ZendeskContentSourceFactory.provideZendeskContentSource(zendeskModule,
          new app.helpcenter.ArticleRepository(DoubleCheck.lazy(binding149Provider)), schedulersProvider.get(), new app.helpcenter.ZendeskMapper()));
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
                (core.IntentFactory) component.intentFactoryProvider.get(),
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
                (HomeFeedListener) component.homeFeedListenerProvider.get()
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
                component.homeDataSourceProvider.get(),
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
                (WorkdaysRepository) component.workdaysRepositoryProvider.get(),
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
                (ChatActions) component.chatActionsProvider.get()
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
                (RoutePreferences) component.routePreferencesProvider.get(),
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

    private Provider<app.rider.CountryCodeProvider> countryProvider;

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
   * Injects services: the service exists first, then its fields are set.
   */
  private static final class ServiceInjector extends NotificationServiceBase {
    private final AppComponentImpl appComponentImpl;

    private ServiceInjector(AppComponentImpl appComponentImpl, Service service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(com.jalravo.driverapp.voip.feature.notification.VoipCallService service) {
      injectVoipCallService(service);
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

    private Provider<com.jalravo.analytics.browser.view.AnalyticsEventsViewModel> analyticsEventsViewModelProvider;

    private Provider<app.planner.state.WorkdayViewModel> workdayViewModelProvider;

    private Provider<app.planner.state.BookingEditorViewModel> bookingEditorViewModelProvider;

    private Provider<app.planner.state.BookingOverviewViewModel> bookingOverviewViewModelProvider;

    private Provider<app.checklist.phone.ChecklistPhoneViewModel> checklistPhoneViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel> validateCodeViewModelProvider;

    private Provider<app.manualreview.SelfieCheckPresenter> selfieCheckPresenterProvider;

    private Provider<subcontractor.SubcontractorCreateViewModel> subcontractorCreateViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.tax.dac7.view.Dac7ViewModel> dac7ViewModelProvider;

    private Provider<app.garvatra.menu.RiderSupportSectionProvider> riderSupportSectionProviderProvider;

    private Provider<app.earnings.invoice.InvoiceDetailsViewModel> invoiceDetailsViewModelProvider;

    private Provider<app.splash.StartupViewModel> startupViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.lockout.ui.LockoutViewModel> lockoutViewModelProvider;

    private Provider<login.LoginViewModel> loginViewModelProvider;

    private Provider<app.manualreview.ManualReviewCompletedPresenter> manualReviewCompletedPresenterProvider;

    private Provider<app.manualreview.ManualReviewRequestPresenter> manualReviewRequestPresenterProvider;

    private Provider<app.manualreview.ManualReviewCameraScreen> manualReviewCameraScreenProvider;

    private Provider<app.manualreview.ManualReviewUploadViewModel> manualReviewUploadViewModelProvider;

    private Provider<settings.MapSettingsViewModel> mapSettingsViewModelProvider;

    private Provider<app.manualreview.IxsafenIdentityCheckViewModel> ixsafenIdentityCheckViewModelProvider;

    private Provider<login.PasscodeViewModel> passcodeViewModelProvider;

    private Provider<app.passkey.creation.PasskeyViewModel> passkeyViewModelProvider;

    private Provider<app.passkey.creation.PasskeyDialogViewModel> passkeyDialogViewModelProvider;

    private Provider<app.passkey.creation.PasskeyCreationConfirmationScreen> passkeyCreationConfirmationScreenProvider;

    private Provider<login.PasskeyLoginViewModel> passkeyLoginViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkViewModel> rightToWorkViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.settings.ui.SettingsViewModel> settingsViewModelProvider;

    private Provider<subcontractor.SubcontractorFinishViewModel> subcontractorFinishViewModelProvider;

    private Provider<subcontractor.SubcontractorViewModel> subcontractorViewModelProvider;

    private Provider<subcontractor.substitute.zalmerix.SubstituteZalmeRixViewModel> substituteZalmeRixViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel2> validateCodeViewModel2Provider;

    private Provider<relation.VoipCallViewModel> voipCallViewModelProvider;

    private Provider<login.LoginWelcomeViewModel> loginWelcomeViewModelProvider;

    private Provider<com.jalravo.driverapp.feature.zonepicker.ZonePickerViewModel> zonePickerViewModelProvider;

    private Provider<app.earnings.invoice.InvoiceDetailViewModel> invoiceDetailViewModelProvider;

    private Provider<cydevan.SubcontractorEndingViewModel> subcontractorEndingViewModelProvider;

    private Provider<com.jalravo.driverapp.ui.GarvaTraViewModel> careGarvaTraViewModelProvider;

    private Provider<app.selfhelp.leaveorder.PhotoCaptureViewModel> photoCaptureViewModelProvider;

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
      this.analyticsEventsViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 4);
      this.workdayViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 5);
      this.bookingEditorViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 6);
      this.bookingOverviewViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 7);
      this.checklistPhoneViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 8);
      this.validateCodeViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 9);
      this.selfieCheckPresenterProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 10);
      this.subcontractorCreateViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 11);
      this.dac7ViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 12);
      this.riderSupportSectionProviderProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 13);
      this.invoiceDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 14);
      this.startupViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 15);
      this.lockoutViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 16);
      this.loginViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 17);
      this.manualReviewCompletedPresenterProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 18);
      this.manualReviewRequestPresenterProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 19);
      this.manualReviewCameraScreenProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 20);
      this.manualReviewUploadViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 21);
      this.mapSettingsViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 22);
      this.ixsafenIdentityCheckViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 23);
      this.passcodeViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 24);
      this.passkeyViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 25);
      this.passkeyDialogViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 26);
      this.passkeyCreationConfirmationScreenProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 27);
      this.passkeyLoginViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 28);
      this.rightToWorkViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 29);
      this.settingsViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 30);
      this.subcontractorFinishViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 31);
      this.subcontractorViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 32);
      this.substituteZalmeRixViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 33);
      this.validateCodeViewModel2Provider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 34);
      this.voipCallViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 35);
      this.loginWelcomeViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 36);
      this.zonePickerViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 37);
      this.invoiceDetailViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 38);
      this.subcontractorEndingViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 39);
      this.careGarvaTraViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 40);
      this.photoCaptureViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 41);
      this.invoiceListViewModelProvider = new SwitchingProvider<>(appComponentImpl, checkinComponentImpl, viewModelComponentImpl, 42);
    }

    // Providers of every view model, keyed by its class name (Hilt's lazy class keys).
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.of(dagger.internal.MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(42)
          .put(ClassNameKeys.accountDeletionViewModel, (javax.inject.Provider) accountDeletionViewModelProvider)
          .put(ClassNameKeys.accountTypePresenter, (javax.inject.Provider) accountTypePresenterProvider)
          .put(ClassNameKeys.acknowledgementsViewModel, (javax.inject.Provider) acknowledgementsViewModelProvider)
          .put(ClassNameKeys.subcontractorAdditionWebViewModel, (javax.inject.Provider) subcontractorAdditionWebViewModelProvider)
          .put(ClassNameKeys.analyticsEventsViewModel, (javax.inject.Provider) analyticsEventsViewModelProvider)
          .put(ClassNameKeys.workdayViewModel, (javax.inject.Provider) workdayViewModelProvider)
          .put(ClassNameKeys.bookingEditorViewModel, (javax.inject.Provider) bookingEditorViewModelProvider)
          .put(ClassNameKeys.bookingOverviewViewModel, (javax.inject.Provider) bookingOverviewViewModelProvider)
          .put(ClassNameKeys.checklistPhoneViewModel, (javax.inject.Provider) checklistPhoneViewModelProvider)
          .put(ClassNameKeys.validateCodeViewModel, (javax.inject.Provider) validateCodeViewModelProvider)
          .put(ClassNameKeys.selfieCheckPresenter, (javax.inject.Provider) selfieCheckPresenterProvider)
          .put(ClassNameKeys.subcontractorCreateViewModel, (javax.inject.Provider) subcontractorCreateViewModelProvider)
          .put(ClassNameKeys.dac7ViewModel, (javax.inject.Provider) dac7ViewModelProvider)
          .put(ClassNameKeys.invoiceDetailsViewModel, (javax.inject.Provider) invoiceDetailsViewModelProvider)
          .put(ClassNameKeys.startupViewModel, (javax.inject.Provider) startupViewModelProvider)
          .put(ClassNameKeys.lockoutViewModel, (javax.inject.Provider) lockoutViewModelProvider)
          .put(ClassNameKeys.loginViewModel, (javax.inject.Provider) loginViewModelProvider)
          .put(ClassNameKeys.manualReviewCompletedPresenter, (javax.inject.Provider) manualReviewCompletedPresenterProvider)
          .put(ClassNameKeys.manualReviewRequestPresenter, (javax.inject.Provider) manualReviewRequestPresenterProvider)
          .put(ClassNameKeys.manualReviewCameraScreen, (javax.inject.Provider) manualReviewCameraScreenProvider)
          .put(ClassNameKeys.manualReviewUploadViewModel, (javax.inject.Provider) manualReviewUploadViewModelProvider)
          .put(ClassNameKeys.mapSettingsViewModel, (javax.inject.Provider) mapSettingsViewModelProvider)
          .put(ClassNameKeys.ixsafenIdentityCheckViewModel, (javax.inject.Provider) ixsafenIdentityCheckViewModelProvider)
          .put(ClassNameKeys.passcodeViewModel, (javax.inject.Provider) passcodeViewModelProvider)
          .put(ClassNameKeys.passkeyViewModel, (javax.inject.Provider) passkeyViewModelProvider)
          .put(ClassNameKeys.passkeyDialogViewModel, (javax.inject.Provider) passkeyDialogViewModelProvider)
          .put(ClassNameKeys.passkeyCreationConfirmationScreen, (javax.inject.Provider) passkeyCreationConfirmationScreenProvider)
          .put(ClassNameKeys.passkeyLoginViewModel, (javax.inject.Provider) passkeyLoginViewModelProvider)
          .put(ClassNameKeys.rightToWorkViewModel, (javax.inject.Provider) rightToWorkViewModelProvider)
          .put(ClassNameKeys.settingsViewModel, (javax.inject.Provider) settingsViewModelProvider)
          .put(ClassNameKeys.subcontractorFinishViewModel, (javax.inject.Provider) subcontractorFinishViewModelProvider)
          .put(ClassNameKeys.subcontractorViewModel, (javax.inject.Provider) subcontractorViewModelProvider)
          .put(ClassNameKeys.substituteZalmeRixViewModel, (javax.inject.Provider) substituteZalmeRixViewModelProvider)
          .put(ClassNameKeys.validateCodeViewModel2, (javax.inject.Provider) validateCodeViewModel2Provider)
          .put(ClassNameKeys.voipCallViewModel, (javax.inject.Provider) voipCallViewModelProvider)
          .put(ClassNameKeys.loginWelcomeViewModel, (javax.inject.Provider) loginWelcomeViewModelProvider)
          .put(ClassNameKeys.zonePickerViewModel, (javax.inject.Provider) zonePickerViewModelProvider)
          .put(ClassNameKeys.invoiceDetailViewModel, (javax.inject.Provider) invoiceDetailViewModelProvider)
          .put(ClassNameKeys.subcontractorEndingViewModel, (javax.inject.Provider) subcontractorEndingViewModelProvider)
          .put(ClassNameKeys.careGarvaTraViewModel, (javax.inject.Provider) careGarvaTraViewModelProvider)
          .put(ClassNameKeys.photoCaptureViewModel, (javax.inject.Provider) photoCaptureViewModelProvider)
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

          case 4: // com.jalravo.analytics.browser.view.AnalyticsEventsViewModel
          return (T) new com.jalravo.analytics.browser.view.AnalyticsEventsViewModel(
                  appComponentImpl.analyticsProviderProvider.get(),
                  viewModelComponentImpl.analyticsDatabaseProvider.provideDatabase(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)),
                  appComponentImpl.moshiProvider.get());

          case 5: // app.planner.state.WorkdayViewModel
          return (T) new app.planner.state.WorkdayViewModel(
                  appComponentImpl.featureFlagStoreProvider.get(),
                  new app.util.DateTimeHelper());

          case 6: // app.planner.state.BookingEditorViewModel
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

          case 7: // app.planner.state.BookingOverviewViewModel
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

          case 8: // app.checklist.phone.ChecklistPhoneViewModel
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

          case 9: // com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel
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

          case 10: // app.manualreview.SelfieCheckPresenter
          return (T) new app.manualreview.SelfieCheckPresenter(
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.identityCheckTrackerProvider.get());

          case 11: // subcontractor.SubcontractorCreateViewModel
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

          case 12: // com.jalravo.driverapp.feature.tax.dac7.view.Dac7ViewModel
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

          case 13: // app.garvatra.menu.RiderSupportSectionProvider
          return (T) new app.garvatra.menu.RiderSupportSectionProvider(
                  appComponentImpl.riderInfoStoreProvider.get(),
                  appComponentImpl.featureConfigurationsProvider,
                  appComponentImpl.featureFlagStoreProvider.get());

          case 14: // app.earnings.invoice.InvoiceDetailsViewModel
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

          case 15: // app.splash.StartupViewModel
          return (T) new app.splash.StartupViewModel(
                  appComponentImpl.authRepositoryProvider.get(),
                  new app.setup.FetchStartupConfigsUseCase(
                      appComponentImpl.startupConfigRepositoryProvider.get()),
                  appComponentImpl.listenersProvider);

          case 16: // com.jalravo.driverapp.feature.lockout.ui.LockoutViewModel
          return (T) new com.jalravo.driverapp.feature.lockout.ui.LockoutViewModel(
                  appComponentImpl.lockoutStateHandlerProvider.get(),
                  appComponentImpl.deviceSecurityStatusProvider.get());

          case 17: // login.LoginViewModel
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

          case 18: // app.manualreview.ManualReviewCompletedPresenter
          return (T) new app.manualreview.ManualReviewCompletedPresenter(
                  appComponentImpl.stringsProvider.get());

          case 19: // app.manualreview.ManualReviewRequestPresenter
          return (T) new app.manualreview.ManualReviewRequestPresenter(
                  appComponentImpl.stringsProvider.get());

          case 20: // app.manualreview.ManualReviewCameraScreen
          return (T) new app.manualreview.ManualReviewCameraScreen(
                  new app.util.DateTimeHelper(),
                  new photo.PhotoUriResolver(),
                  new com.jalravo.driverapp.error.ErrorConverter(
                      new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                          appComponentImpl.logoutControllerProvider.get(),
                          appComponentImpl.stringsProvider.get())),
                  appComponentImpl.stringsProvider.get(),
                  new app.permission.PermissionRequester());

          case 21: // app.manualreview.ManualReviewUploadViewModel
          return (T) new app.manualreview.ManualReviewUploadViewModel(
                  appComponentImpl.zalmeRixRepositoryProvider.get(),
                  new photo.PhotoUriResolver(),
                  appComponentImpl.manualReviewUploadReducerProvider.get());

          case 22: // settings.MapSettingsViewModel
          return (T) new settings.MapSettingsViewModel(
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.routePreferencesProvider.get());

          case 23: // app.manualreview.IxsafenIdentityCheckViewModel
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

          case 24: // login.PasscodeViewModel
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

          case 25: // app.passkey.creation.PasskeyViewModel
          return (T) new app.passkey.creation.PasskeyViewModel(
                  appComponentImpl.passkeyFeatureImplProvider.get(),
                  appComponentImpl.passkeyTrackingProvider.get());

          case 26: // app.passkey.creation.PasskeyDialogViewModel
          return (T) new app.passkey.creation.PasskeyDialogViewModel(
                  appComponentImpl.passkeyFeatureImplProvider.get(),
                  new passkey.PasskeyCreationStateFactory(appComponentImpl.stringsProvider.get()),
                  new com.jalravo.driverapp.error.ErrorConverter(
                      new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                          appComponentImpl.logoutControllerProvider.get(),
                          appComponentImpl.stringsProvider.get())),
                  appComponentImpl.passkeyTrackingProvider.get());

          case 27: // app.passkey.creation.PasskeyCreationConfirmationScreen
          return (T) new app.passkey.creation.PasskeyCreationConfirmationScreen(
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.passkeyTrackingProvider.get());

          case 28: // login.PasskeyLoginViewModel
          return (T) new login.PasskeyLoginViewModel(appComponentImpl.passkeyCreationServiceProvider.get());

          case 29: // com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkViewModel
          return (T) new com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkViewModel(
                  appComponentImpl.stringsProvider.get(),
                  viewModelComponentImpl.savedStateHandle,
                  appComponentImpl.commonWebViewDataProviderProvider.get(),
                  appComponentImpl.authRepositoryProvider.get(),
                  new app.permission.PermissionRequester(),
                  new app.util.PermissionChecker(
                      dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
                          appComponentImpl.appModule)));

          case 30: // com.jalravo.driverapp.feature.settings.ui.SettingsViewModel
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

          case 31: // subcontractor.SubcontractorFinishViewModel
          return (T) new subcontractor.SubcontractorFinishViewModel(
                  new app.subcontractor.navigation.SubcontractorNavigation(),
                  appComponentImpl.stringsProvider.get(),
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.identityCheckTrackerProvider.get(),
                  viewModelComponentImpl.savedStateHandle);

          case 32: // subcontractor.SubcontractorViewModel
          return (T) new subcontractor.SubcontractorViewModel(
                  new app.subcontractor.navigation.SubcontractorNavigation(),
                  appComponentImpl.subcontractorRepositoryProvider.get(),
                  new app.subcontractor3.SubcontractorListMapper(
                      appComponentImpl.stringsProvider.get(),
                      new com.jalravo.driverapp.error.ErrorConverter(
                          new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                              appComponentImpl.logoutControllerProvider.get(),
                              appComponentImpl.stringsProvider.get()))));

          case 33: // subcontractor.substitute.zalmerix.SubstituteZalmeRixViewModel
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

          case 34: // com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel2
          return (T) new com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel2(
                  appComponentImpl.riderActionRepositoryProvider.get(),
                  appComponentImpl.orderHandoverStoreProvider.get(),
                  appComponentImpl.featureConfigurationsProvider.get(),
                  appComponentImpl.featureFlagStoreProvider.get(),
                  appComponentImpl.schedulersProvider.get(),
                  appComponentImpl.timeZoneProvider.get(),
                  appComponentImpl.originListenerProvider.get());

          case 35: // relation.VoipCallViewModel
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

          case 36: // login.LoginWelcomeViewModel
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

          case 37: // com.jalravo.driverapp.feature.zonepicker.ZonePickerViewModel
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

          case 38: // app.earnings.invoice.InvoiceDetailViewModel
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

          case 39: // cydevan.SubcontractorEndingViewModel
          return (T) new cydevan.SubcontractorEndingViewModel(
                  appComponentImpl.riderRepositoryProvider.get(),
                  appComponentImpl.logoutControllerProvider.get(),
                  appComponentImpl.stringsProvider.get(),
                  new com.jalravo.driverapp.error.ErrorConverter(
                      new com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour(
                          appComponentImpl.logoutControllerProvider.get(),
                          appComponentImpl.stringsProvider.get())),
                  appComponentImpl.riderInfoStoreProvider.get());

          case 40: // com.jalravo.driverapp.ui.GarvaTraViewModel
          return (T) new com.jalravo.driverapp.ui.GarvaTraViewModel(
                  appComponentImpl.commonWebViewDataProviderProvider.get(),
                  appComponentImpl.originListenerProvider.get(),
                  appComponentImpl.appConfigProvider.get());

          case 41: // app.selfhelp.leaveorder.PhotoCaptureViewModel
          return (T) new app.selfhelp.leaveorder.PhotoCaptureViewModel(
                  new photo.PhotoUriResolver(),
                  new app.util.DateTimeHelper());

          case 42: // com.jalravo.driverapp.feature.invoices.presenter.InvoiceListViewModel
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

      static String analyticsEventsViewModel = "com.jalravo.analytics.browser.view.AnalyticsEventsViewModel";

      static String workdayViewModel = "app.planner.state.WorkdayViewModel";

      static String bookingEditorViewModel = "app.planner.state.BookingEditorViewModel";

      static String bookingOverviewViewModel = "app.planner.state.BookingOverviewViewModel";

      static String checklistPhoneViewModel = "app.checklist.phone.ChecklistPhoneViewModel";

      static String validateCodeViewModel = "com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel";

      static String selfieCheckPresenter = "app.manualreview.SelfieCheckPresenter";

      static String subcontractorCreateViewModel = "subcontractor.SubcontractorCreateViewModel";

      static String dac7ViewModel = "com.jalravo.driverapp.feature.tax.dac7.view.Dac7ViewModel";

      static String invoiceDetailsViewModel = "app.earnings.invoice.InvoiceDetailsViewModel";

      static String startupViewModel = "app.splash.StartupViewModel";

      static String lockoutViewModel = "com.jalravo.driverapp.feature.lockout.ui.LockoutViewModel";

      static String loginViewModel = "login.LoginViewModel";

      static String manualReviewCompletedPresenter = "app.manualreview.ManualReviewCompletedPresenter";

      static String manualReviewRequestPresenter = "app.manualreview.ManualReviewRequestPresenter";

      static String manualReviewCameraScreen = "app.manualreview.ManualReviewCameraScreen";

      static String manualReviewUploadViewModel = "app.manualreview.ManualReviewUploadViewModel";

      static String mapSettingsViewModel = "settings.MapSettingsViewModel";

      static String ixsafenIdentityCheckViewModel = "app.manualreview.IxsafenIdentityCheckViewModel";

      static String passcodeViewModel = "login.PasscodeViewModel";

      static String passkeyViewModel = "app.passkey.creation.PasskeyViewModel";

      static String passkeyDialogViewModel = "app.passkey.creation.PasskeyDialogViewModel";

      static String passkeyCreationConfirmationScreen = "app.passkey.creation.PasskeyCreationConfirmationScreen";

      static String passkeyLoginViewModel = "login.PasskeyLoginViewModel";

      static String rightToWorkViewModel = "com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkViewModel";

      static String settingsViewModel = "com.jalravo.driverapp.feature.settings.ui.SettingsViewModel";

      static String subcontractorFinishViewModel = "subcontractor.SubcontractorFinishViewModel";

      static String subcontractorViewModel = "subcontractor.SubcontractorViewModel";

      static String substituteZalmeRixViewModel = "subcontractor.substitute.zalmerix.SubstituteZalmeRixViewModel";

      static String validateCodeViewModel2 = "com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel2";

      static String voipCallViewModel = "relation.VoipCallViewModel";

      static String loginWelcomeViewModel = "login.LoginWelcomeViewModel";

      static String zonePickerViewModel = "com.jalravo.driverapp.feature.zonepicker.ZonePickerViewModel";

      static String invoiceDetailViewModel = "app.earnings.invoice.InvoiceDetailViewModel";

      static String subcontractorEndingViewModel = "cydevan.SubcontractorEndingViewModel";

      static String careGarvaTraViewModel = "com.jalravo.driverapp.ui.GarvaTraViewModel";

      static String photoCaptureViewModel = "app.selfhelp.leaveorder.PhotoCaptureViewModel";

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
      return LazyClassKeyMap.of(dagger.internal.MapBuilder.<String, Boolean>newMapBuilder(42)
          .put(ClassNameKeys.accountDeletionViewModel, Boolean.TRUE)
          .put(ClassNameKeys.accountTypePresenter, Boolean.TRUE)
          .put(ClassNameKeys.acknowledgementsViewModel, Boolean.TRUE)
          .put(ClassNameKeys.subcontractorAdditionWebViewModel, Boolean.TRUE)
          .put(ClassNameKeys.analyticsEventsViewModel, Boolean.TRUE)
          .put(ClassNameKeys.workdayViewModel, Boolean.TRUE)
          .put(ClassNameKeys.bookingEditorViewModel, Boolean.TRUE)
          .put(ClassNameKeys.bookingOverviewViewModel, Boolean.TRUE)
          .put(ClassNameKeys.checklistPhoneViewModel, Boolean.TRUE)
          .put(ClassNameKeys.validateCodeViewModel, Boolean.TRUE)
          .put(ClassNameKeys.selfieCheckPresenter, Boolean.TRUE)
          .put(ClassNameKeys.subcontractorCreateViewModel, Boolean.TRUE)
          .put(ClassNameKeys.dac7ViewModel, Boolean.TRUE)
          .put(ClassNameKeys.invoiceDetailsViewModel, Boolean.TRUE)
          .put(ClassNameKeys.startupViewModel, Boolean.TRUE)
          .put(ClassNameKeys.lockoutViewModel, Boolean.TRUE)
          .put(ClassNameKeys.loginViewModel, Boolean.TRUE)
          .put(ClassNameKeys.manualReviewCompletedPresenter, Boolean.TRUE)
          .put(ClassNameKeys.manualReviewRequestPresenter, Boolean.TRUE)
          .put(ClassNameKeys.manualReviewCameraScreen, Boolean.TRUE)
          .put(ClassNameKeys.manualReviewUploadViewModel, Boolean.TRUE)
          .put(ClassNameKeys.mapSettingsViewModel, Boolean.TRUE)
          .put(ClassNameKeys.ixsafenIdentityCheckViewModel, Boolean.TRUE)
          .put(ClassNameKeys.passcodeViewModel, Boolean.TRUE)
          .put(ClassNameKeys.passkeyViewModel, Boolean.TRUE)
          .put(ClassNameKeys.passkeyDialogViewModel, Boolean.TRUE)
          .put(ClassNameKeys.passkeyCreationConfirmationScreen, Boolean.TRUE)
          .put(ClassNameKeys.passkeyLoginViewModel, Boolean.TRUE)
          .put(ClassNameKeys.rightToWorkViewModel, Boolean.TRUE)
          .put(ClassNameKeys.settingsViewModel, Boolean.TRUE)
          .put(ClassNameKeys.subcontractorFinishViewModel, Boolean.TRUE)
          .put(ClassNameKeys.subcontractorViewModel, Boolean.TRUE)
          .put(ClassNameKeys.substituteZalmeRixViewModel, Boolean.TRUE)
          .put(ClassNameKeys.validateCodeViewModel2, Boolean.TRUE)
          .put(ClassNameKeys.voipCallViewModel, Boolean.TRUE)
          .put(ClassNameKeys.loginWelcomeViewModel, Boolean.TRUE)
          .put(ClassNameKeys.zonePickerViewModel, Boolean.TRUE)
          .put(ClassNameKeys.invoiceDetailViewModel, Boolean.TRUE)
          .put(ClassNameKeys.subcontractorEndingViewModel, Boolean.TRUE)
          .put(ClassNameKeys.careGarvaTraViewModel, Boolean.TRUE)
          .put(ClassNameKeys.photoCaptureViewModel, Boolean.TRUE)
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
    public void injectAnalyticsEventsActivity(com.jalravo.analytics.browser.view.AnalyticsEventsActivity activity) {
      injectAnalyticsEventsActivity2(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.evtania.feature.evtania.BigOrderNumberActivity activity) {
      injectBigOrderNumberActivity(activity);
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
    public void inject(com.jalravo.driverapp.feature.help.ui.HelpActivity activity) {
      injectHelpActivity(activity);
    }

    @Override
    public void inject(com.jalravo.driverapp.feature.home.ui.HomeActivity activity) {
      injectHomeActivity(activity);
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
    public void injectSettingsActivity(com.jalravo.driverapp.feature.settings.ui.SettingsActivity activity) {
      injectSettingsActivity2(activity);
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
      com.jalravo.driverapp.feature.checklist.ui.ChecklistActivityMembersInjector.injectDependency(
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
      com.jalravo.driverapp.feature.tax.dac7.view.Dac7ReportsActivityMembersInjector.injectDependency(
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
      com.jalravo.driverapp.feature.directions.ui.DirectionsActivity_MembersInjector.injectPrimaryDependency(
          instance,
          new app.util.ExternalMapLauncher(appComponentImpl.routePreferencesProvider.get()));
      com.jalravo.driverapp.feature.directions.ui.DirectionsActivity_MembersInjector.injectSecondaryDependency(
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
      com.jalravo.driverapp.feature.earnings.view.EarningsActivity_MembersInjector.injectSecondaryDependency(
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
      com.jalravo.driverapp.feature.earnings.view.EarningsActivity_MembersInjector.injectPrimaryDependency(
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
      com.jalravo.driverapp.feature.earnings.view.EarningsHistoryActivity_MembersInjector.injectDependency(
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
      com.jalravo.driverapp.feature.home.ui.HomeActivity_MembersInjector.injectPresenter(
          instance,
          new com.jalravo.driverapp.feature.home.ui.HomePresenter(
              appComponentImpl.schedulersProvider.get(),
              appComponentImpl.lowDemandWarningUiManagerProvider.get(),
              new home.TooltipUseCase(
                  appComponentImpl.globalInfoStoreProvider.get(),
                  appComponentImpl.stringsProvider.get()),
              appComponentImpl.appEventsProvider.get(),
              appComponentImpl.originListenerProvider.get(),
              appComponentImpl.riderActionRepositoryProvider.get(),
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
              appComponentImpl.riderActionStorageProvider.get()));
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
      com.jalravo.driverapp.feature.invoices.view.InvoicesHistoryMembersInjector.injectHistoryDependency(
          instance,
          new com.jalravo.driverapp.feature.invoices.view.InvoicesAdapter());
      com.jalravo.driverapp.feature.invoices.view.InvoicesHistoryMembersInjector.injectFields(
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
      com.jalravo.driverapp.feature.lockout.ui.LockoutMembersInjector.injectFields(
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
      com.jalravo.driverapp.feature.login_v2.ui.LoginActivity_MembersInjector.injectFactory(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      com.jalravo.driverapp.feature.login_v2.ui.LoginActivity_MembersInjector.injectPasskeyManager(
          instance,
          appComponentImpl.passkeyCredentialProviderProvider.get());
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
      com.jalravo.driverapp.feature.login_v2.ui.LoginWelcomeActivity_MembersInjector.injectFactory(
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
      com.jalravo.driverapp.feature.settings.ui.activities.MapSettingsActivity_MembersInjector.injectNavigationRoutes(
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
      com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesActivity_MembersInjector.injectSessionStore(
          instance,
          appComponentImpl.authRepositoryProvider.get());
      com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesActivity_MembersInjector.injectDeviceInfo(
          instance,
          appComponentImpl.deviceInfoProviderProvider.get());
      com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesActivity_MembersInjector.injectDeliveryStore(
          instance,
          appComponentImpl.globalInfoStoreProvider.get());
      com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesActivity_MembersInjector.injectConfig(
          instance,
          new com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesPresenter(
              appComponentImpl.featureConfigurationsProvider.get(),
              appComponentImpl.globalInfoStoreProvider.get(),
              appComponentImpl.appEventsProvider.get()));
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
      com.jalravo.driverapp.feature.orderfeedback.ui.view.OrderFeedbackActivity_MembersInjector.injectFeedbackHelper(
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
      com.jalravo.driverapp.feature.invoices.view.PaymentSummaryMembersInjector.injectFields(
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
      com.jalravo.driverapp.feature.profile.view.ProfileAccountDetailsActivityMembersInjector.injectDependency(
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
      com.jalravo.driverapp.feature.profile.view.ProfileEditEmailActivityMembersInjector.injectDependency(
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
      com.jalravo.driverapp.feature.profile.view.ProfileEditEmergencyContactActivityMembersInjector.injectDependency(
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
      com.jalravo.driverapp.feature.profile.view.ProfileEditPaymentDetailsActivityMembersInjector.injectDependency(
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
      com.jalravo.driverapp.feature.profile.view.ProfileEditPhoneActivityMembersInjector.injectDependency(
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
      com.jalravo.driverapp.feature.profile.view.ProfilePaymentDetailsActivityMembersInjector.injectDependency(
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
      com.jalravo.driverapp.feature.profile.view.ProfileVehicleDetailsActivityMembersInjector.injectDependency(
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
      com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkMembersInjector.injectDependency(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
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
      com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivityMembersInjector.injectSettingsDependencies(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivityMembersInjector.injectDependency(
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
      com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteZalmeRixActivityMembersInjector.injectSettingsDependencies(
          instance,
          appComponentImpl.composeNavigatorProvider.get());
      com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteZalmeRixActivityMembersInjector.injectDocumentDependency(
          instance,
          appComponentImpl.logoutControllerProvider.get());
      com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteZalmeRixActivityMembersInjector.injectIdentityDependency(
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
          appComponentImpl.verifyAgePresenter2Provider.get());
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

      static String analyticsEventsViewModel = "com.jalravo.analytics.browser.view.AnalyticsEventsViewModel";

      static String workdayViewModel = "app.planner.state.WorkdayViewModel";

      static String bookingEditorViewModel = "app.planner.state.BookingEditorViewModel";

      static String bookingOverviewViewModel = "app.planner.state.BookingOverviewViewModel";

      static String checklistPhoneViewModel = "app.checklist.phone.ChecklistPhoneViewModel";

      static String validateCodeViewModel = "com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel";

      static String selfieCheckPresenter = "app.manualreview.SelfieCheckPresenter";

      static String subcontractorCreateViewModel = "subcontractor.SubcontractorCreateViewModel";

      static String dac7ViewModel = "com.jalravo.driverapp.feature.tax.dac7.view.Dac7ViewModel";

      static String invoiceDetailsViewModel = "app.earnings.invoice.InvoiceDetailsViewModel";

      static String startupViewModel = "app.splash.StartupViewModel";

      static String lockoutViewModel = "com.jalravo.driverapp.feature.lockout.ui.LockoutViewModel";

      static String loginViewModel = "login.LoginViewModel";

      static String manualReviewCompletedPresenter = "app.manualreview.ManualReviewCompletedPresenter";

      static String manualReviewRequestPresenter = "app.manualreview.ManualReviewRequestPresenter";

      static String manualReviewCameraScreen = "app.manualreview.ManualReviewCameraScreen";

      static String manualReviewUploadViewModel = "app.manualreview.ManualReviewUploadViewModel";

      static String mapSettingsViewModel = "settings.MapSettingsViewModel";

      static String ixsafenIdentityCheckViewModel = "app.manualreview.IxsafenIdentityCheckViewModel";

      static String passcodeViewModel = "login.PasscodeViewModel";

      static String passkeyViewModel = "app.passkey.creation.PasskeyViewModel";

      static String passkeyDialogViewModel = "app.passkey.creation.PasskeyDialogViewModel";

      static String passkeyCreationConfirmationScreen = "app.passkey.creation.PasskeyCreationConfirmationScreen";

      static String passkeyLoginViewModel = "login.PasskeyLoginViewModel";

      static String rightToWorkViewModel = "com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkViewModel";

      static String settingsViewModel = "com.jalravo.driverapp.feature.settings.ui.SettingsViewModel";

      static String subcontractorFinishViewModel = "subcontractor.SubcontractorFinishViewModel";

      static String subcontractorViewModel = "subcontractor.SubcontractorViewModel";

      static String substituteZalmeRixViewModel = "subcontractor.substitute.zalmerix.SubstituteZalmeRixViewModel";

      static String validateCodeViewModel2 = "com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel2";

      static String voipCallViewModel = "relation.VoipCallViewModel";

      static String loginWelcomeViewModel = "login.LoginWelcomeViewModel";

      static String zonePickerViewModel = "com.jalravo.driverapp.feature.zonepicker.ZonePickerViewModel";

      static String invoiceDetailViewModel = "app.earnings.invoice.InvoiceDetailViewModel";

      static String subcontractorEndingViewModel = "cydevan.SubcontractorEndingViewModel";

      static String careGarvaTraViewModel = "com.jalravo.driverapp.ui.GarvaTraViewModel";

      static String photoCaptureViewModel = "app.selfhelp.leaveorder.PhotoCaptureViewModel";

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

  }
}
