package com.jalravo.driverapp;

import androidx.lifecycle.SavedStateHandle;

import app.apilog.session.ApiLogDetailViewModel;
import app.apilog.session.ApiLogSessionViewModel;
import app.apilog.session.ApiLogSessionsViewModel;
import app.backstage.AnalyticsDebugPresenter;
import app.backstage.BackstageMenuPresenter;
import app.backstage.DangerZoneViewModel;
import app.backstage.DebugOverridesViewModel;
import app.backstage.ExperimentalFeaturesPresenter;
import app.backstage.WebViewDebugPresenter;
import app.planner.state.BookingEditorViewModel;
import app.planner.state.BookingOverviewViewModel;
import app.planner.state.WorkdayViewModel;
import calling.CantReachCustomerCallingViewModel;
import calls.CallingStateMapper;
import checkinflow.CheckInTimeoutViewModel;
import app.checkin.nfc.CollectPickupViewModel;
import app.checkin.nfc.GoToCustomerViewModel;
import app.checkin.nfc.GoToRestaurantViewModel;
import app.checkin.nfc.NewOrderViewModel;
import app.checkin.nfc.AlnoVelPromptViewModel;
import app.checkin.nfc.AlnoVelViewModel;
import app.checkin.nfc.RideActionDrawerPresenter;
import app.checkin.nfc.EvtaNiaViewModel;
import app.checklist.phone.ChecklistPhoneViewModel;
import com.jalravo.analytics.browser.view.AnalyticsBrowserModule;
import com.jalravo.analytics.browser.view.AnalyticsEventsViewModel;
import com.jalravo.driverapp.acknowledgements.AcknowledgementsViewModel;
import com.jalravo.driverapp.feature.chat.ChatViewModel;
import com.jalravo.driverapp.feature.directions.ui.DirectionsViewModel;
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerViewModel;
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraViewModel;
import com.jalravo.driverapp.feature.lockout.ui.LockoutViewModel;
import com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkViewModel;
import com.jalravo.driverapp.feature.settings.ui.DateValidator;
import com.jalravo.driverapp.feature.settings.ui.SettingsViewModel;
import com.jalravo.driverapp.feature.tax.dac7.view.Dac7ViewModel;
import com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel;
import com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeViewModel2;
import com.jalravo.driverapp.feature.zonepicker.ZonePickerViewModel;
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenAcceptanceViewModel;
import com.jalravo.driverapp.evtania.feature.inflight.InflightViewModel;
import com.jalravo.driverapp.ui.AgeRestrictedProductsViewModel;
import com.jalravo.driverapp.ui.RiderSidebarViewModel;
import com.ixsafen.android.sdk.capture.Ixsafen;
import com.ixsafen.android.sdk.capture.IxsafenConfig;
import subcontractor.substitute.zalmerix.SubstituteZalmeRixViewModel;
import app.delivery.action.DeliverOrderViewModel;
import app.delivery.action.RiderActionViewModel;
import formatting.ReboundFormatter;
import invoice.AccountDeletionTracking;
import app.earnings.invoice.InvoiceDetailsMapper;
import app.earnings.invoice.InvoiceDetailsViewModel;
import invoice.InvoiceEditViewModel;
import app.invoice.edit.InvoiceEditErrorMapper;
import app.editinvoice.EditInvoiceFieldValidator;
import java.util.Set;
import app.di.Listener;
import login.LoginViewModel;
import login.LoginWelcomeViewModel;
import login.PasscodeViewModel;
import login.PasskeyLoginViewModel;
import app.manualreview.AccountTypePresenter;
import app.manualreview.ManualReviewCameraScreen;
import app.manualreview.ManualReviewCompletedPresenter;
import app.manualreview.ManualReviewRequestPresenter;
import app.manualreview.ManualReviewUploadViewModel;
import app.manualreview.IxsafenIdentityCheckViewModel;
import app.manualreview.SelfieCheckPresenter;
import ixsafen.IxsafenBuilderFactory;
import ixsafen.IxsafenClientFactory;
import app.passkey.creation.PasskeyCreationConfirmationScreen;
import app.passkey.creation.PasskeyDialogViewModel;
import app.passkey.creation.PasskeyViewModel;
import app.permission.PermissionRequester;
import app.photo.confirm.CameraPermissionViewModel;
import app.photo.confirm.ConfirmPhotoViewModel;
import app.photo.confirm.SelfHelpReceiptViewModel;
import app.photo.confirm.TakePhotoViewModel;
import app.rebound2.ReboundPresenter;
import app.rebound2.ReboundViewModel;
import selfhelp.WelreViaViewModel;
import app.selfhelp.leaveorder.LeaveOrderViewModel;
import app.selfhelp.leaveorder.SelfHelpMoreDetailsActionViewModel;
import selfhelp.SelfHelpViewModel;
import settings.AccountDeletionViewModel;
import settings.MapSettingsViewModel;
import app.splash.StartupViewModel;
import subcontractor.SubcontractorAdditionWebViewModel;
import subcontractor.SubcontractorCreateViewModel;
import subcontractor.SubcontractorFinishViewModel;
import subcontractor.SubcontractorViewModel;
import substitute.SubstituteInformationViewModel;
import app.garvatra.menu.AboutSectionProvider;
import app.garvatra.menu.RiderSupportSectionProvider;
import app.garvatra.menu.SelfHelpMenuBuilder;
import transitui.OrderUiMapper;
import relation.VoipCallViewModel;
import voipui.VoipCallMapper;

/**
 * Outer holder for the component implementations. ViewModelComponentImpl is private and static, so
 * only code in this file can name it or create it.
 */
public final class DaggerAppComponent {

  /**
   * View-model level component. Each case below takes its dependencies from three places:
   * AppComponentImpl accessors for app-wide objects, ActivityComponentImpl accessors for objects
   * tied to the current activity, and ViewModelComponentImpl accessors for helpers at this level.
   * A type that reads anything from ActivityComponentImpl can only be built while an activity
   * component exists to supply it.
   */
  private static final class ViewModelComponentImpl extends ActivityComponentBase {
    /**
     * None of the provider fields are final, so they are assigned after the object is constructed.
     * Until then each one is null, and calling get() on it would throw NullPointerException.
     */
    private Vg.g_2<CollectPickupViewModel> collectPickupViewModelProvider;

    private Vg.g_2<SelfieCheckPresenter> selfieCheckPresenterProvider;

    private Vg.g_2<ReboundViewModel> reboundViewModelProvider;

    private Vg.g_2<SubcontractorCreateViewModel> subcontractorCreateViewModelProvider;

    private Vg.g_2<Dac7ViewModel> dac7ViewModelProvider;

    private Vg.g_2<SubstituteZalmeRixViewModel> substituteZalmeRixViewModelProvider;

    private Vg.g_2<DangerZoneViewModel> dangerZoneViewModelProvider;

    private Vg.g_2<TakePhotoViewModel> takePhotoViewModelProvider;

    private Vg.g_2<BackstageMenuPresenter> backstageMenuPresenterProvider;

    private Vg.g_2<EvtaNiaViewModel> evtaNiaViewModelProvider;

    private Vg.g_2<DeliverOrderViewModel> deliverOrderViewModelProvider;

    private Vg.g_2<RiderActionViewModel> riderActionViewModelProvider;

    private Vg.g_2<DirectionsViewModel> directionsViewModelProvider;

    private Vg.g_2<VoipCallViewModel> voipCallViewModelProvider;

    private Vg.g_2<ExperimentalFeaturesPresenter> experimentalFeaturesPresenterProvider;

    private Vg.g_2<WebViewDebugPresenter> webViewDebugPresenterProvider;

    private Vg.g_2<GoToCustomerViewModel> goToCustomerViewModelProvider;

    private Vg.g_2<GoToRestaurantViewModel> goToRestaurantViewModelProvider;

    private Vg.g_2<AlnoVelPromptViewModel> alnoVelPromptViewModelProvider;

    private Vg.g_2<ImagePickerViewModel> imagePickerViewModelProvider;

    private Vg.g_2<RiderSupportSectionProvider> riderSupportSectionProvider;

    private Vg.g_2<SelfHelpMenuBuilder> selfHelpMenuBuilderProvider;

    private Vg.g_2<AboutSectionProvider> aboutSectionProvider;

    private Vg.g_2<GarvaTraViewModel> garvaTraViewModelProvider;

    private Vg.g_2<InflightViewModel> inflightViewModelProvider;

    private Vg.g_2<InvoiceDetailsViewModel> invoiceDetailsViewModelProvider;

    private Vg.g_2<InvoiceEditViewModel> invoiceEditViewModelProvider;

    private Vg.g_2<Set<Listener>> setOfListenerProvider;

    private Vg.g_2<StartupViewModel> startupViewModelProvider;

    private Vg.g_2<WelreViaViewModel> welreViaViewModelProvider;

    private Vg.g_2<LeaveOrderViewModel> leaveOrderViewModelProvider;

    private Vg.g_2<LockoutViewModel> lockoutViewModelProvider;

    private Vg.g_2<ApiLogDetailViewModel> apiLogDetailViewModelProvider;

    private Vg.g_2<ApiLogSessionViewModel> apiLogSessionViewModelProvider;

    private Vg.g_2<LoginViewModel> loginViewModelProvider;

    private Vg.g_2<ApiLogSessionsViewModel> apiLogSessionsViewModelProvider;

    private Vg.g_2<ManualReviewCompletedPresenter> manualReviewCompletedPresenterProvider;

    private Vg.g_2<AccountDeletionViewModel> accountDeletionViewModelProvider;

    private Vg.g_2<ManualReviewRequestPresenter> manualReviewRequestPresenterProvider;

    private Vg.g_2<AccountTypePresenter> accountTypePresenterProvider;

    private Vg.g_2<ManualReviewCameraScreen> manualReviewCameraScreenProvider;

    private Vg.g_2<AcknowledgementsViewModel> acknowledgementsViewModelProvider;

    private Vg.g_2<ManualReviewUploadViewModel> manualReviewUploadViewModelProvider;

    private Vg.g_2<SubcontractorAdditionWebViewModel> subcontractorAdditionWebViewModelProvider;

    private Vg.g_2<MapSettingsViewModel> mapSettingsViewModelProvider;

    private Vg.g_2<AgeRestrictedProductsViewModel> ageRestrictedProductsViewModelProvider;

    private Vg.g_2<RideActionDrawerPresenter> rideActionDrawerPresenterProvider;

    private Vg.g_2<AnalyticsEventsViewModel> analyticsEventsViewModelProvider;

    private Vg.g_2<NewOrderViewModel> newOrderViewModelProvider;

    private Vg.g_2<AnalyticsDebugPresenter> analyticsDebugPresenterProvider;

    /**
     * The Ixsafen client comes from case 59, which calls IxsafenClientFactory.providesClient rather
     * than a constructor.
     */
    private Vg.g_2<Ixsafen> providesClientProvider;

    private Vg.g_2<DebugOverridesViewModel> debugOverridesViewModelProvider;

    /**
     * The Ixsafen config builder comes from case 60, which calls
     * IxsafenBuilderFactory.providesBuilder. Case 58 needs both this builder and the client above.
     */
    private Vg.g_2<IxsafenConfig.Builder> providesBuilderProvider;

    private Vg.g_2<WorkdayViewModel> workdayViewModelProvider;

    private Vg.g_2<IxsafenIdentityCheckViewModel> ixsafenIdentityCheckViewModelProvider;

    private Vg.g_2<BookingEditorViewModel> bookingEditorViewModelProvider;

    private Vg.g_2<PasscodeViewModel> passcodeViewModelProvider;

    private Vg.g_2<BookingOverviewViewModel> bookingOverviewViewModelProvider;

    private Vg.g_2<PasskeyViewModel> passkeyViewModelProvider;

    private Vg.g_2<SelfHelpViewModel> selfHelpViewModelProvider;

    private Vg.g_2<PasskeyDialogViewModel> passkeyDialogViewModelProvider;

    private Vg.g_2<CantReachCustomerCallingViewModel> welreViaCallingViewModelProvider;

    private Vg.g_2<PasskeyCreationConfirmationScreen> passkeyCreationConfirmationScreenProvider;

    private Vg.g_2<SelfHelpReceiptViewModel> selfHelpReceiptViewModelProvider;

    private Vg.g_2<PasskeyLoginViewModel> passkeyLoginViewModelProvider;

    private Vg.g_2<RiderSidebarViewModel> riderSidebarViewModelProvider;

    private Vg.g_2<ChatViewModel> chatViewModelProvider;

    private Vg.g_2<ChecklistPhoneViewModel> checklistPhoneViewModelProvider;

    private Vg.g_2<RightToWorkViewModel> rightToWorkViewModelProvider;

    private Vg.g_2<ValidateCodeViewModel> validateCodeViewModelProvider;

    private Vg.g_2<ReboundPresenter> reboundPresenterProvider;

    private Vg.g_2<CameraPermissionViewModel> cameraPermissionViewModelProvider;

    private Vg.g_2<SelfHelpMoreDetailsActionViewModel> selfHelpMoreDetailsActionViewModelProvider;

    private Vg.g_2<AlnoVelViewModel> alnoVelViewModelProvider;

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

    /**
     * A single provider class serves every type this component builds, and the id alone tells them
     * apart. Adding a type means adding a new id and case below, not a new class. It holds all
     * three component references because, as a static nested class, it cannot reach them through
     * an enclosing instance.
     */
    private static final class SwitchingProvider<T> implements Vg.g_2<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * Fixed when the provider is created and never changed by get(), so a given provider always
       * returns the same type.
       */
      private final int id;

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
          return (T) new AcknowledgementsViewModel(Sg.c_2.a(AppComponentImpl.applicationContextModule(appComponentImpl)));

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
          return (T) new ImagePickerViewModel(Sg.c_2.a(AppComponentImpl.applicationContextModule(appComponentImpl)), AppComponentImpl.permissionChecker(appComponentImpl), ViewModelComponentImpl.imageCompressor(viewModelComponentImpl), ViewModelComponentImpl.imageFileStore(viewModelComponentImpl), ViewModelComponentImpl.imagePickerTracker(viewModelComponentImpl));

          case 35: // com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraViewModel
          // The order repository provider is passed through Vg.b_2.a, and get() is not called on
          // it here. So, unlike every other argument, no order repository instance is fetched when
          // this view model is built.
          return (T) new GarvaTraViewModel(ViewModelComponentImpl.garvaTraMapper(viewModelComponentImpl), Vg.b_2.a(AppComponentImpl.orderRepositoryProvider(appComponentImpl)), AppComponentImpl.garvaTraRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.savedState(viewModelComponentImpl));

          case 36: // app.garvatra.menu.RiderSupportSectionProvider
          // The analytics tracker provider is handed over in the same way as in case 35, without
          // get(). The other two arguments are resolved now.
          return (T) new RiderSupportSectionProvider(AppComponentImpl.regionSettingsProvider(appComponentImpl).get(), Vg.b_2.a(AppComponentImpl.analyticsTrackerProvider(appComponentImpl)), AppComponentImpl.appInfoProvider(appComponentImpl).get());

          case 37: // app.garvatra.menu.SelfHelpMenuBuilder
          // This component's own support sections provider is passed in the same way, unresolved.
          // Every other argument is fetched with get() at build time.
          return (T) new SelfHelpMenuBuilder(AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), Vg.b_2.a(ViewModelComponentImpl.supportSectionsProvider(viewModelComponentImpl)), AppComponentImpl.stringsProvider(appComponentImpl).get(), AppComponentImpl.appInfoProvider(appComponentImpl).get(), ActivityComponentImpl.activeOrderProvider(activityComponentImpl).get(), AppComponentImpl.experimentsProvider(appComponentImpl).get());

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
          return (T) he.q_2.F(AppComponentImpl.locationListenerProvider(appComponentImpl).get(), AppComponentImpl.zoneListenerProvider(appComponentImpl).get());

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
          return (T) IxsafenClientFactory.providesClient(Sg.c_2.a(AppComponentImpl.applicationContextModule(appComponentImpl)));

          case 60: // com.ixsafen.android.sdk.capture.IxsafenConfig.Builder
          // Produced by a static factory in the same way as the client in case 59.
          return (T) IxsafenBuilderFactory.providesBuilder(Sg.c_2.a(AppComponentImpl.applicationContextModule(appComponentImpl)));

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
          return (T) new ConfirmPhotoViewModel(ActivityComponentImpl.imageStoreProvider(activityComponentImpl).get(), ViewModelComponentImpl.savedState(viewModelComponentImpl), AppComponentImpl.photoRepositoryProvider(appComponentImpl).get(), AppComponentImpl.photoUploaderProvider(appComponentImpl).get(), Sg.c_2.a(AppComponentImpl.applicationContextModule(appComponentImpl)), AppComponentImpl.orderRepositoryProvider(appComponentImpl).get(), ViewModelComponentImpl.eventTracker(viewModelComponentImpl));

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
  }
}
