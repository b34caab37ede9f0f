package com.jalravo.driverapp;

import com.jalravo.analytics.browser.view.AnalyticsEventsActivityInjector;
import com.jalravo.driverapp.acknowledgements.AcknowledgementsInjector;
import com.jalravo.driverapp.evtania.activities.EvtaNiaActivityInjector;
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenAcceptanceDialogActivityV2Injector;
import com.jalravo.driverapp.evtania.feature.evtania.BigOrderNumberActivityInjector;
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashActivityInjector;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeActivityInjector;
import com.jalravo.driverapp.evtania.feature.evtania.verifyage.VerifyAgeOutcomeActivityInjector;
import com.jalravo.driverapp.evtania.feature.inflight.InflightMultiPickupInjector;
import com.jalravo.driverapp.evtania.ui.activity.NordaVoActivityInjector;
import com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncInjector;
import com.jalravo.driverapp.feature.chat.ChatInjector;
import com.jalravo.driverapp.feature.checklist.ui.ChecklistActivityInjector;
import com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixActivityInjector;
import com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixInjector;
import com.jalravo.driverapp.feature.demandintelligence.view.DemandLevelLegendInjector;
import com.jalravo.driverapp.feature.directions.ui.DirectionsInjector;
import com.jalravo.driverapp.feature.earnings.view.EarningsCurrentSummaryInjector;
import com.jalravo.driverapp.feature.earnings.view.EarningsDailyInjector;
import com.jalravo.driverapp.feature.earnings.view.EarningsDeliveryDetailInjector;
import com.jalravo.driverapp.feature.earnings.view.EarningsHistoryDetailInjector;
import com.jalravo.driverapp.feature.earnings.view.EarningsHistoryInjector;
import com.jalravo.driverapp.feature.earnings.view.EarningsInjector;
import com.jalravo.driverapp.feature.help.ui.HelpActivityInjector;
import com.jalravo.driverapp.feature.home.ui.HomeActivityInjector;
import com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerActivityInjector;
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivityInjector;
import com.jalravo.driverapp.feature.invoices.view.InvoiceDetailsInjector;
import com.jalravo.driverapp.feature.invoices.view.InvoicesHistoryInjector;
import com.jalravo.driverapp.feature.invoices.view.PaymentSummaryInjector;
import com.jalravo.driverapp.feature.launch.ui.LaunchInjector;
import com.jalravo.driverapp.feature.launch.ui.SplashInjector;
import com.jalravo.driverapp.feature.lockout.ui.LockoutInjector;
import com.jalravo.driverapp.feature.login_v2.ui.LoginActivityInjector;
import com.jalravo.driverapp.feature.login_v2.ui.LoginWelcomeActivityInjector;
import com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesActivityInjector;
import com.jalravo.driverapp.feature.orderfeedback.ui.view.OrderFeedbackActivityInjector;
import com.jalravo.driverapp.feature.profile.view.ProfileAccountDetailsActivitySubcomponent;
import com.jalravo.driverapp.feature.profile.view.ProfileActivitySubcomponent;
import com.jalravo.driverapp.feature.profile.view.ProfileEditEmailActivitySubcomponent;
import com.jalravo.driverapp.feature.profile.view.ProfileEditEmergencyContactActivitySubcomponent;
import com.jalravo.driverapp.feature.profile.view.ProfileEditPaymentDetailsActivitySubcomponent;
import com.jalravo.driverapp.feature.profile.view.ProfileEditPhoneActivitySubcomponent;
import com.jalravo.driverapp.feature.profile.view.ProfilePaymentDetailsActivitySubcomponent;
import com.jalravo.driverapp.feature.profile.view.ProfileVehicleDetailsActivitySubcomponent;
import com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkInjector;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderComposeInjector;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderDestructiveInjector;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderInjector;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpMoreDetailsInjector;
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpTopicDetailsInjector;
import com.jalravo.driverapp.feature.settings.ui.SettingsActivityInjector;
import com.jalravo.driverapp.feature.settings.ui.activities.AccountDeletionActivityInjector;
import com.jalravo.driverapp.feature.settings.ui.activities.MapSettingsActivityInjector;
import com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteZalmeRixActivityInjector;
import com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivityInjector;
import com.jalravo.driverapp.feature.subcontractor_substitute_holder.ui.SubstituteHolderInjector;
import com.jalravo.driverapp.feature.tax.dac7.view.TaxDac7Injector;
import com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeActivityInjector;
import com.jalravo.driverapp.feature.validatecode.ui.ValidateCodeInjector;
import com.jalravo.driverapp.feature.zonepicker.ZonePickerActivityInjector;
import com.jalravo.driverapp.metrics.view.MetricsActivityInjector;
import com.jalravo.driverapp.passkey.feature.PasskeyCreationActivityInjector;
import com.jalravo.driverapp.planner.view.BookingEditorActivityInjector;
import com.jalravo.driverapp.planner.view.BookingOverviewActivityInjector;
import com.jalravo.driverapp.referral.view.ReferralActivityInjector;
import com.jalravo.driverapp.support.view.ZendeskArticleActivityInjector;
import com.jalravo.driverapp.support.view.ZendeskViewerActivityInjector;
import com.jalravo.driverapp.ui.AgeRestrictedProductsTrainingInjector;
import com.jalravo.driverapp.ui.CareWebViewSupportInjector;
import com.jalravo.driverapp.voip.feature.ui.VoipUiInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Gathers the injector interfaces of many screens into one type, so a single concrete component
 * can inject each of them. Screen base classes cast the result of generatedComponent() to their own injector
 * interface, as AcknowledgementsActivityBase does. A screen whose injector is not listed here, or
 * on another type the component implements, fails that cast with a ClassCastException at runtime.
 * The class declares no members itself, so a concrete subclass must implement every abstract
 * method of every listed interface. Methods that share a name, such as injectActivity, are
 * overloads when their parameter types differ. Two inherited methods with the same parameters but
 * incompatible return types would stop the class from compiling. The order of this list has no
 * effect on behaviour.
 */
public abstract class FeatureComponentBase
    implements AccountDeletionActivityInjector,
        AcknowledgementsInjector,
        AgeRestrictedProductsTrainingInjector,
        AnalyticsEventsActivityInjector,
        BigOrderNumberActivityInjector,
        BookingEditorActivityInjector,
        BookingOverviewActivityInjector,
        NordaVoActivityInjector,
        ZonePickerActivityInjector,
        CalendarSyncInjector,
        CareWebViewSupportInjector,
        ChatInjector,
        ChecklistActivityInjector,
        CollectCashActivityInjector,
        CyriRenAcceptanceDialogActivityV2Injector,
        DemandLevelLegendInjector,
        DirectionsInjector,
        EarningsCurrentSummaryInjector,
        EarningsDailyInjector,
        EarningsDeliveryDetailInjector,
        EarningsHistoryDetailInjector,
        EarningsHistoryInjector,
        EarningsInjector,
        EvtaNiaActivityInjector,
        GarvaTraActivityInjector,
        HelpActivityInjector,
        HomeActivityInjector,
        ImagePickerActivityInjector,
        InflightMultiPickupInjector,
        InvoiceDetailsInjector,
        InvoicesHistoryInjector,
        LaunchInjector,
        LockoutInjector,
        LoginActivityInjector,
        LoginWelcomeActivityInjector,
        MapSettingsActivityInjector,
        MetricsActivityInjector,
        MyDeliveriesActivityInjector,
        OrderFeedbackActivityInjector,
        PasskeyCreationActivityInjector,
        PaymentSummaryInjector,
        ProfileAccountDetailsActivitySubcomponent,
        ProfileActivitySubcomponent,
        ProfileEditEmailActivitySubcomponent,
        ProfileEditEmergencyContactActivitySubcomponent,
        ProfileEditPaymentDetailsActivitySubcomponent,
        ProfileEditPhoneActivitySubcomponent,
        ProfilePaymentDetailsActivitySubcomponent,
        ProfileVehicleDetailsActivitySubcomponent,
        ReferralActivityInjector,
        RightToWorkInjector,
        SelfHelpLeaveOrderComposeInjector,
        SelfHelpLeaveOrderDestructiveInjector,
        SelfHelpLeaveOrderInjector,
        SelfHelpMoreDetailsInjector,
        SelfHelpTopicDetailsInjector,
        SettingsActivityInjector,
        SplashInjector,
        SubcontractorActivityInjector,
        SubstituteHolderInjector,
        SubstituteZalmeRixActivityInjector,
        TaxDac7Injector,
        ValidateCodeActivityInjector,
        ValidateCodeInjector,
        VerifyAgeActivityInjector,
        VerifyAgeOutcomeActivityInjector,
        VoipUiInjector,
        ZalmeRixActivityInjector,
        ZalmeRixInjector,
        ZendeskArticleActivityInjector,
        ZendeskViewerActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {}
