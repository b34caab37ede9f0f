package com.jalravo.driverapp;

import account.AccountFormFactory;
import account.AccountStateFactory;
import account.AccountTypeMapper;
import alerts.AlertMapper;
import appmodule.ActivityModule;
import appmodule.CheckinModule;
import auth2.AuthRepository;
import availability.AvailabilityChecker;
import banners.BannerMapper;
import callui.CallActionsMapper;
import app.call.CallButtonFactory;
import app.call.CallButtonsProvider;
import app.call.VoipCallUiStateGenerator;
import chat.ChatListViewModel;
import chat.ChatViewModel;
import app.util.AppConfig;
import consent.ConsentMapper;
import core.CacheCleaner;
import core.ErrorReporter;
import core.IdentityRepository;
import core.RiderRepository;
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
import earnings.EarningsMapper;
import errors.ErrorMessageMapper;
import errors.ErrorTextProvider;
import feedback.FeedbackMapper;
import flags.FeatureFlags;
import formatting.DistanceFormatter;
import camera.CameraCapture;
import camera.CameraController;
import camera.CameraPreview;
import helpcentre.HelpCentreViewModel;
import helpcentre.HelpTopicViewModel;
import history.HistoryViewModel;
import identity.IdentityStateMapper;
import app.invoices.InvoiceCompleteRepository;
import app.invoices.InvoiceCompleteUseCase;
import app.invoices.InvoiceDetailsRepository;
import app.invoices.InvoiceDetailsUseCase;
import app.invoices.InvoiceDraftUseCase;
import app.invoices.InvoiceRemoteRepository;
import app.invoices.InvoicesPageUseCase;
import app.invoices.InvoicesRepository;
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
import app.notification2.NotificationCenter;
import onboarding.OnboardingViewModel;
import payments.PaymentsViewModel;
import permissions.PermissionRationaleMapper;
import photos.PhotoCaptureStateFactory;
import pickup.PickupErrorMapper;
import pickup.PickupStateFactory;
import preferences.PreferencesStore;
import ratings.RatingsMapper;
import retainedmodule.RetainedDataModule;
import retainedmodule.RetainedStateModule;
import rota.RotaSettingsViewModel;
import rota.RotaViewModel;
import rota.SlotBookingViewModel;
import rota.SlotDetailsViewModel;
import rota.SlotListViewModel;
import routes.RouteMapper;
import schedule.ScheduleFormatter;
import schedule.ScheduleMapper;
import session.SessionMapper;
import session.SessionValidator;
import appsettings.AppSettingsViewModel;
import storage.FileStorage;
import tasks.TasksViewModel;
import telemetry.TelemetryClient;
import tracking.TrackingPlugin;
import app.call.state.VoipCallService2;
import app.rider.WorkingStatusController;
import workstatus.WorkingStatusMapper;
import zones.ZoneStore;

import android.app.Activity;
import android.app.Service;
import androidx.fragment.app.Fragment;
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
import com.jalravo.driverapp.model.Strings;
import com.jalravo.driverapp.planner.view.PlannerStateMapper;
import com.jalravo.driverapp.service.OnCallService;
import com.jalravo.driverapp.service.OnCallServiceMembersInjector;
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.AtRestaurantStateMapper;
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.AtRestaurantViewModel;
import com.jalravo.driverapp.evtania.feature.inflight.InFlightViewModel;
import com.jalravo.driverapp.voip.feature.notification.VoipCallService;
import com.jalravo.driverapp.voip.feature.notification.VoipCallServiceMembersInjector;
import com.jalravo.driverapp.voip.feature.notification.VoipNotificationFactory;
import com.ixsafen.android.sdk.capture.IxsafenConfig;
import java.util.Set;

/**
 * Wires the application's components and their builders. Parent components are passed down by
 * reference, so a child never outlives the parent objects it was built with.
 */
public final class DaggerAppComponent {

    /**
     * Member injection for the two services. Each inject call sets all members of the instance it
     * receives and builds nothing itself.
     */
    private static final class ServiceInjectorBase extends ServiceInjector {
        private final ServiceInjectorBase self = this;
        private final AppComponentImpl appComponent;

        /**
         * Each injection calls get() on the notification centre provider anew. Whether two
         * services receive the same NotificationCenter depends on that provider's scope, not on
         * this method. The cast narrows the provider's result to the member type.
         */
        private OnCallService injectOnCallService2(OnCallService instance) {
            OnCallServiceMembersInjector.injectSecondDependency(instance,
                    AppComponentImpl.getServiceTokenStore(appComponent));
            OnCallServiceMembersInjector.injectFirstDependency(instance,
                    (NotificationCenter) AppComponentImpl.getNotificationCenterProvider(appComponent).get());
            return instance;
        }

        /**
         * The presenter and the notification centre are fetched separately on each call. Every
         * VoipCallService passed in gets both members set before it is returned.
         */
        private VoipCallService injectVoipCallService(VoipCallService instance) {
            VoipCallServiceMembersInjector.injectPresenter(instance,
                    (VoipCallService2) AppComponentImpl.getVoipCallServiceProvider(appComponent).get());
            VoipCallServiceMembersInjector.injectNotificationCenter(instance,
                    (NotificationCenter) AppComponentImpl.getNotificationCenterProvider(appComponent).get());
            return instance;
        }

        /**
         * The override drops the returned instance; the helper sets the members on the object it
         * was given.
         */
        @Override
        public void inject(OnCallService instance) {
            injectOnCallService2(instance);
        }

        @Override
        public void inject(VoipCallService instance) {
            injectVoipCallService(instance);
        }

        /**
         * Only the app component is kept; every dependency is resolved through it when inject is
         * called.
         */
        private ServiceInjectorBase(AppComponentImpl appComponentImpl, Service service) {
            this.appComponent = appComponentImpl;
        }
    }

    /**
     * A builder for one view-model component. It collects the saved state handle and the lifecycle
     * dependencies, and it is tied to one app component and one checkin parent.
     */
    private static final class ViewModelComponentBuilder implements Pg.e_2 {
        private SavedStateHandle savedStateHandle;
        private Lg.e_2 dependencies;
        private final AppComponentImpl appComponentImpl;
        private final CheckinComponentImpl parent;

        @Override
        public ViewModelComponent build() {
            // Both fields stay null until a() and b() are called. They are checked in this order,
            // so a missing handle is reported before a missing lifecycle.
            Vg.f_2.a(savedStateHandle, SavedStateHandle.class);
            Vg.f_2.a(dependencies, Lg.e_2.class);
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
        public ViewModelComponentBuilder a(SavedStateHandle handle) {
            this.savedStateHandle = Vg.f_2.b(handle);
            return this;
        }

        /**
         * This returns this for chaining. A second call replaces the earlier lifecycle.
         */
        @Override
        public ViewModelComponentBuilder b(Lg.e_2 viewModelLifecycle) {
            this.dependencies = Vg.f_2.b(viewModelLifecycle);
            return this;
        }

        private ViewModelComponentBuilder(AppComponentImpl appComponentImpl,
                CheckinComponentImpl checkinComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.parent = checkinComponentImpl;
        }
    }

    /**
     * A builder for one fragment component under a fixed app, checkin and activity parent.
     */
    private static final class FragmentComponentBuilder implements Pg.c_2 {
        private Fragment fragment;
        private final AppComponentImpl appComponent;
        private final CheckinComponentImpl checkinComponent;
        private final ActivityComponentImpl activityComponent;

        @Override
        public FragmentComponent build() {
            Vg.f_2.a(fragment, Fragment.class);
            // The fragment component keeps references to all three parent components, and the
            // fragment field stays null until a() is called.
            return new FragmentComponentImpl(appComponent, checkinComponent, activityComponent, fragment);
        }

        @Override
        public FragmentComponentBuilder a(Fragment fragment) {
            this.fragment = Vg.f_2.b(fragment);
            return this;
        }

        private FragmentComponentBuilder(AppComponentImpl appComponentImpl, CheckinComponentImpl checkinComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.appComponent = appComponentImpl;
            this.checkinComponent = checkinComponentImpl;
            this.activityComponent = activityComponentImpl;
        }
    }

    /**
     * A builder for one activity component under a fixed app and checkin parent.
     */
    private static final class ActivityComponentBuilder implements Pg.a_2 {
        private Activity activity;
        private final AppComponentImpl appComponent;
        private final CheckinComponentImpl checkinComponent;

        @Override
        public ActivityComponentBuilder a(Activity activity) {
            this.activity = Vg.f_2.b(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Vg.f_2.a(activity, Activity.class);
            // A fresh ActivityModule is created per build; the activity stays null until a() is
            // called.
            return new ActivityComponentImpl(appComponent, checkinComponent, new ActivityModule(), activity);
        }

        private ActivityComponentBuilder(AppComponentImpl appComponentImpl, CheckinComponentImpl checkinComponentImpl) {
            this.appComponent = appComponentImpl;
            this.checkinComponent = checkinComponentImpl;
        }
    }

    /**
     * A builder for a checkin component. The handle holder is the only value supplied from
     * outside; the modules are created in build.
     */
    private static final class CheckinComponentBuilder implements Pg.b_2 {
        private Rg.g_2 handleHolder;
        private final AppComponentImpl appComponent;

        @Override
        public CheckinComponent build() {
            Vg.f_2.a(handleHolder, Rg.g_2.class);
            // All three modules are created anew on each build, so two checkin components built
            // from one builder share only the app component and the handle holder.
            return new CheckinComponentImpl(appComponent, new RetainedStateModule(), new RetainedDataModule(),
                    new CheckinModule(), handleHolder);
        }

        /**
         * This returns this for chaining. A second call replaces the earlier holder.
         */
        @Override
        public CheckinComponentBuilder a(Rg.g_2 holder) {
            this.handleHolder = Vg.f_2.b(holder);
            return this;
        }

        private CheckinComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponent = appComponentImpl;
        }
    }

    /**
     * Holds the providers for view-model scoped bindings. Every create method here returns a new
     * object on each call, and nothing is cached between calls except what the providers
     * themselves keep.
     */
    private static final class ViewModelComponentImpl extends ViewModelComponent {
        private Vg.g_2<RotaViewModel> rotaViewModelProvider;
        private Vg.g_2<AtRestaurantViewModel> atRestaurantViewModelProvider;
        private Vg.g_2<OnboardingViewModel> onboardingViewModelProvider;
        private Vg.g_2<PaymentsViewModel> paymentsViewModelProvider;
        private Vg.g_2<AppSettingsViewModel> appSettingsViewModelProvider;
        private Vg.g_2<HistoryViewModel> historyViewModelProvider;
        private Vg.g_2<DocumentsViewModel> documentsViewModelProvider;
        private Vg.g_2<ChatViewModel> chatViewModelProvider;
        private Vg.g_2<ChatListViewModel> chatListViewModelProvider;
        private Vg.g_2<SlotDetailsViewModel> slotDetailsViewModelProvider;
        private Vg.g_2<HelpCentreViewModel> helpCentreViewModelProvider;
        private Vg.g_2<SlotListViewModel> slotListViewModelProvider;
        private Vg.g_2<ZonePickerViewModel> zonePickerViewModelProvider;
        private Vg.g_2<SlotBookingViewModel> slotBookingViewModelProvider;
        private Vg.g_2<ImagePickerViewModel> imagePickerViewModelProvider;
        private Vg.g_2<CameraController> cameraControllerProvider;
        private Vg.g_2<CameraPreview> cameraPreviewProvider;
        private Vg.g_2<CameraCapture> cameraCaptureProvider;
        private Vg.g_2<GarvaTraViewModel> garvaTraViewModelProvider;
        private Vg.g_2<InFlightViewModel> inFlightViewModelProvider;
        private Vg.g_2<DeliveryViewModel> deliveryViewModelProvider;
        private Vg.g_2<DeliveryDetailsViewModel> deliveryDetailsViewModelProvider;
        private Vg.g_2<Set<TrackingPlugin>> trackingPluginsProvider;
        private Vg.g_2<TasksViewModel> tasksViewModelProvider;
        private Vg.g_2<IxsafenConfig.Builder> ixsafenConfigBuilderProvider;
        private Vg.g_2<HelpTopicViewModel> helpTopicViewModelProvider;
        private Vg.g_2<DeliverySummaryViewModel> deliverySummaryViewModelProvider;
        private Vg.g_2<RotaSettingsViewModel> rotaSettingsViewModelProvider;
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
            return new FileStorage(Sg.c_2.a(AppComponentImpl.getApplicationModule(appComponent)));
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
         * The image picker helpers take Sg.b_2.a of the application module, while FileStorage,
         * DeviceInfo and the delivery classes take Sg.c_2.a. Keep each class on the one it uses
         * now.
         */
        private ImagePickerIntentFactory createImagePickerIntentFactory() {
            return new ImagePickerIntentFactory(Sg.b_2.a(AppComponentImpl.getApplicationModule(appComponent)));
        }

        static ErrorMessageMapper getErrorMessageMapper(ViewModelComponentImpl component) {
            return component.createErrorMessageMapper();
        }

        private ImageFileResolver createImageFileResolver() {
            return new ImageFileResolver(Sg.b_2.a(AppComponentImpl.getApplicationModule(appComponent)));
        }

        static LoginViewStateFactory getLoginViewStateFactory(ViewModelComponentImpl component) {
            return component.createLoginViewStateFactory();
        }

        private DeviceInfo createDeviceInfo() {
            return new DeviceInfo(Sg.c_2.a(AppComponentImpl.getApplicationModule(appComponent)));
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
            return new ImagePermissionHelper(Sg.b_2.a(AppComponentImpl.getApplicationModule(appComponent)),
                    (PermissionManager) AppComponentImpl.getPermissionManagerProvider(appComponent).get());
        }

        static AvailabilityChecker getAvailabilityChecker(ViewModelComponentImpl component) {
            return component.createAvailabilityChecker();
        }

        /**
         * The photo state factory takes the three camera providers wrapped by Vg.b_2.a rather than
         * camera instances. The cameras are therefore not created when the factory is.
         */
        private PhotoCaptureStateFactory createPhotoCaptureStateFactory() {
            // This reads the camera provider fields, which stay null until initialize has assigned
            // them. Call this factory only after initialize has run.
            return new PhotoCaptureStateFactory((Strings) AppComponentImpl.getStrings(appComponent).get(),
                    Vg.b_2.a(cameraControllerProvider), Vg.b_2.a(cameraPreviewProvider),
                    Vg.b_2.a(cameraCaptureProvider), createErrorConverter(),
                    (VoipCallService2) AppComponentImpl.getVoipCallServiceProvider(appComponent).get(),
                    AppComponentImpl.getPhotoStore(appComponent));
        }

        static SessionValidator getSessionValidator(ViewModelComponentImpl component) {
            return component.createSessionValidator();
        }

        // Each switching provider creates the binding selected by its id.
        private void initialize(AnalyticsDatabaseProvider analyticsDatabaseProvider, SavedStateHandle savedStateHandle,
                Lg.e_2 viewModelLifecycle) {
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
            // Only ids 59 and 60 are passed through Vg.b_2.c before being stored; every other
            // provider is stored as constructed. Keep that wrapping with these two bindings if
            // their ids or fields change.
            binding59Provider = Vg.b_2.c(new SwitchingProvider<>(appComponent, activityComponent, self, 59));
            ixsafenConfigBuilderProvider = Vg.b_2.c(new SwitchingProvider<>(appComponent, activityComponent, self, 60));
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
        static Vg.g_2 getCameraControllerProvider(ViewModelComponentImpl component) {
            return component.cameraControllerProvider;
        }

        static WorkingStatusMapper getWorkingStatusMapper(ViewModelComponentImpl component) {
            return component.createWorkingStatusMapper();
        }

        private DeliveryResources createDeliveryResources() {
            return new DeliveryResources(Sg.c_2.a(AppComponentImpl.getApplicationModule(appComponent)));
        }

        /**
         * Like the camera accessor, this hands out the stored provider, which is the one wrapped
         * by Vg.b_2.c in initialize.
         */
        static Vg.g_2 getBinding59Provider(ViewModelComponentImpl component) {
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

        static Vg.g_2 getIxsafenConfigBuilderProvider(ViewModelComponentImpl component) {
            return component.ixsafenConfigBuilderProvider;
        }

        static FeedbackMapper getFeedbackMapper(ViewModelComponentImpl component) {
            return component.createFeedbackMapper();
        }

        /**
         * DeliveryResources and the factory both receive Sg.c_2.a of the same application module,
         * read twice in one call.
         */
        private DeliveryStateFactory createDeliveryStateFactory() {
            return new DeliveryStateFactory(createDeliveryResources(),
                    Sg.c_2.a(AppComponentImpl.getApplicationModule(appComponent)));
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
            return new ZonePickerLocationHelper(Sg.c_2.a(AppComponentImpl.getApplicationModule(appComponent)));
        }

        static Vg.g_2 getTrackingPluginsProvider(ViewModelComponentImpl component) {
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
                    Sg.c_2.a(AppComponentImpl.getApplicationModule(appComponent)));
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
    }
}
