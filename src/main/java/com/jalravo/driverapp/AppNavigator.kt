package com.jalravo.driverapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.support.SupportEntryPoint
import app.util.encodeBase64
import com.jalravo.driverapp.planner.view.BookingEditorActivity
import driver.storage.RiderInfoStore
import java.time.LocalDate

/**
 * Opens the app's screens. Each method starts the target with the extras that the target reads in
 * its own start()/launch() helper. Targets are named by class name, so the navigator does not
 * depend on the screens it opens. Calls without a caller's activity start from the application
 * context, in a new task.
 */
class AppNavigator(
    private val context: Context,
    private val riderInfo: RiderInfoStore,
) {

    private fun intent(origin: Context, className: String) = Intent().setClassName(origin, className)

    private fun open(origin: Context, className: String, extras: Intent.() -> Unit = {}) {
        origin.startActivity(intent(origin, className).apply(extras))
    }

    /** The given screens as one new task: back from the last one leads to the one before it. */
    private fun openStack(origin: Context, vararg intents: Intent) {
        intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        origin.startActivities(arrayOf(*intents))
    }

    // region start and login

    /** The content intent of notifications: the launcher, brought to the front. */
    fun buildLaunchIntent(context: Context): Intent = intent(context, LAUNCH).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }

    /** Passes the incoming intent's action and extras on, as SplashActivity.start does. */
    fun openSplash(activity: Activity, intent: Intent?, updateRiderInfo: Boolean) {
        open(activity, SPLASH) {
            intent?.let {
                it.putExtra("update_rider_info", updateRiderInfo)
                action = it.action
                putExtras(it)
            }
        }
    }

    fun openLoginWelcomeWithIntent(activity: Activity, intent: Intent) {
        open(activity, LOGIN_WELCOME) { putExtras(intent) }
    }

    /** After a logout: the welcome screen becomes the only screen of a new task. */
    fun openLoginWelcome(context: Context) {
        open(context, LOGIN_WELCOME) { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
    }

    fun openAgeRestrictedTraining(activity: Activity, pageUrl: String, baseUrl: String) {
        open(activity, AGE_RESTRICTED_TRAINING) {
            putExtra("com.jalravo.driverapp.ui.extra_web_view_page_url", pageUrl)
            putExtra("com.jalravo.driverapp.ui.extra_web_view_base_url", baseUrl)
        }
    }

    /** The splash opened the training and finished; it runs the setup again to route on. */
    fun onAgeRestrictedTrainingClosed(activity: Activity) = openSplash(activity, null, false)

    // endregion

    // region home and the order flow

    fun openNextScreen(activity: Activity) = open(activity, HOME)

    fun navigateHome(activity: Activity) = open(activity, HOME)

    fun exitFlow(activity: Activity) = open(activity, HOME)

    /** Home with the order flow on top of it. */
    fun openHomeWithBackStack(activity: Activity) {
        openStack(activity, intent(activity, HOME), intent(activity, ORDER_FLOW))
    }

    /**
     * Back to the order flow, closing the screens above it. With clearOrder the order flow starts
     * afresh; otherwise the running one is kept.
     */
    fun navigateToOrder(activity: Activity, clearOrder: Boolean = false) {
        open(activity, ORDER_FLOW) {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (!clearOrder) addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    fun navigateToOrderDefault(activity: Activity) = navigateToOrder(activity)

    fun openValidationCodeHelp(activity: Activity, orderId: Long) {
        open(activity, CODE_NOT_WORKING) { putExtra("com.jalravo.driverapp.feature.validatecode.ui.ORDER_ID", orderId) }
    }

    fun openSelfHelpLeaveOrder(activity: Activity, title: String, orderId: Long?) {
        open(activity, LEAVE_ORDER) {
            putExtra("EXTRA_TITLE", title.encodeBase64())
            putExtra("EXTRA_ORDER_ID", orderId.toString().encodeBase64())
        }
    }

    fun openZone(activity: Activity, zoneCode: String?, isViaHomeScreen: Boolean) {
        val intent = intent(activity, ZONE_PICKER)
            .putExtra(EXTRA_ZONE, zoneCode)
            .putExtra("com.jalravo.driverapp.zonepicker.ZonePickerActivity.EXTRA_IS_VIA_HOME_SCREEN", isViaHomeScreen)
        activity.startActivityForResult(intent, REQUEST_ZONE)
    }

    /** The zone code that the zone picker returned, or null for any other result. */
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?): String? =
        if (requestCode == REQUEST_ZONE && resultCode == Activity.RESULT_OK) data?.getStringExtra(EXTRA_ZONE) else null

    // endregion

    // region drawer

    fun openSettings(activity: Activity) = open(activity, SETTINGS)

    fun openMetrics(activity: Activity) = open(activity, METRICS)

    /** The planner's "view my statistics". */
    fun openRetry(activity: Activity) = openMetrics(activity)

    fun openPlanner(activity: Activity) = open(activity, BOOKING_OVERVIEW)

    fun openProfile(activity: Activity) = open(activity, PROFILE)

    fun openSubstituteProfile(activity: Activity) = open(activity, SUBSTITUTE_PROFILE)

    fun openMyDeliveries(activity: Activity) = open(activity, MY_DELIVERIES)

    fun openEarnings(activity: Activity) = open(activity, EARNINGS)

    fun openReferral(activity: Activity) = open(activity, REFERRAL)

    // endregion

    // region planner, opened from a notification

    /** The planner, with home below it. */
    fun openBookingOverviewStack() {
        openStack(context, intent(context, HOME), intent(context, BOOKING_OVERVIEW))
    }

    /** The slot, by its id or its DRN id, in the given zone or else the rider's. */
    fun openBookingEditor(zoneCode: String?, slotId: Long?, slotDrnId: String?) {
        openBookingEditor(zoneCode, "SLOT") {
            putExtra("PARAM_SLOT", slotId ?: -1L)
            putExtra("PARAM_SLOT_DRN_ID", slotDrnId)
        }
    }

    fun openBookingEditorForDate(date: LocalDate) {
        openBookingEditor(null, "DAY") { putExtra("PARAM_DATE", date) }
    }

    private fun openBookingEditor(zoneCode: String?, type: String, extras: Intent.() -> Unit) {
        open(context, BOOKING_EDITOR) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("PARAM_ZONE", zoneCode ?: riderInfo.zone.code)
            putExtra("PARAM_TYPE", BookingEditorActivity.Companion.Type.valueOf(type))
            extras()
        }
    }

    // endregion

    // region earnings and payments

    /** The invoice history row of the earnings overview. */
    fun openEmptyState(activity: Activity) = open(activity, INVOICES_HISTORY)

    /** The tax documents row of the earnings overview. */
    fun openContent(activity: Activity) = open(activity, DAC7_REPORTS)

    /** The payment summary, with the invoice fields to fill in when editable. */
    fun setEditable(activity: Activity, isEditable: Boolean) {
        open(activity, PAYMENT_SUMMARY) { putExtra("com.jalravo.driverapp.feature.invoices.view.EXTRA_INVOICE_FIELDS", isEditable) }
    }

    /** Back to the earnings overview, which shows the payment result. */
    fun showPaymentSuccess(activity: Activity, title: String, message: String) {
        open(activity, EARNINGS) {
            putExtra(PAYMENT_SUCCESS_TITLE, title)
            putExtra(PAYMENT_SUCCESS_MESSAGE, message)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    // endregion

    // region profile, settings and identity

    /** The profile's subcontractors row. */
    fun navigateFromProfile(activity: Activity) {
        open(activity, SUBCONTRACTOR) { putExtra("subs_self_creation", false) }
    }

    fun openCalendarSync(activity: Activity) = open(activity, CALENDAR_SYNC)

    fun openPasskeySettings(activity: Activity) = open(activity, PASSKEY_CREATION)

    fun openAcknowledgements(activity: Activity) = open(activity, ACKNOWLEDGEMENTS)

    fun openZalmeRix(context: Context) = open(context, ZALME_RIX)

    fun openAccountTypeClarification(context: Context) = open(context, ACCOUNT_TYPE_CLARIFICATION)

    fun openSubstituteZalmeRix(activity: Activity) = open(activity, SUBSTITUTE_ZALME_RIX)

    fun openRightToWork(context: Context, uri: String) {
        open(context, RIGHT_TO_WORK) { putExtra("RIGHT_TO_WORK_ACTIVITY_URI", uri) }
    }

    fun openImagePicker(activity: Activity) {
        activity.startActivityForResult(intent(activity, IMAGE_PICKER), REQUEST_IMAGE_PICKER)
    }

    /**
     * The picked image for the image picker's result, NoDestination when nothing was picked, and
     * null for any other result.
     */
    fun handleImagePickerResult(requestCode: Int, resultCode: Int, data: Intent?): NavigationTarget? {
        if (requestCode != REQUEST_IMAGE_PICKER) return null
        val uri = if (resultCode == Activity.RESULT_OK) data?.getParcelableExtra<Uri>("uri") else null
        return uri?.let { NavigationTarget.UriDestination(it) } ?: NavigationTarget.NoDestination
    }

    // endregion

    // region support

    fun openGarvaTra(activity: Activity, entryPoint: SupportEntryPoint) {
        open(activity, SUPPORT) { putExtra("support_screen_type_extra", entryPoint.name.encodeBase64()) }
    }

    fun startCareWebViewScreen(context: Context) = open(context, CARE_WEB_VIEW_SUPPORT)

    // endregion

    companion object {
        const val PAYMENT_SUCCESS_TITLE = "PAYMENT_SUCCESS_TITLE"
        const val PAYMENT_SUCCESS_MESSAGE = "PAYMENT_SUCCESS_MESSAGE"

        /** The request code that the right-to-work screen also starts the image picker with. */
        const val REQUEST_IMAGE_PICKER = 2
        private const val REQUEST_ZONE = 1
        private const val EXTRA_ZONE = "com.jalravo.driverapp.zonepicker.ZonePickerActivity.EXTRA_ZONE"

        private const val LAUNCH = "com.jalravo.driverapp.feature.launch.ui.LaunchActivity"
        private const val SPLASH = "com.jalravo.driverapp.feature.launch.ui.SplashActivity"
        private const val LOGIN_WELCOME = "com.jalravo.driverapp.feature.login_v2.ui.LoginWelcomeActivity"
        private const val AGE_RESTRICTED_TRAINING = "com.jalravo.driverapp.ui.AgeRestrictedProductsTrainingWebViewActivity"
        private const val HOME = "com.jalravo.driverapp.feature.home.ui.HomeActivity"
        private const val ORDER_FLOW = "com.jalravo.driverapp.evtania.activities.EvtaNiaActivity"
        private const val CODE_NOT_WORKING = "com.jalravo.driverapp.feature.validatecode.ui.CodeNotWorkingActivity"
        private const val LEAVE_ORDER = "com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderActivity"
        private const val ZONE_PICKER = "com.jalravo.driverapp.feature.zonepicker.ZonePickerActivity"
        private const val SETTINGS = "com.jalravo.driverapp.feature.settings.ui.SettingsActivity"
        private const val METRICS = "com.jalravo.driverapp.metrics.view.MetricsActivity"
        private const val BOOKING_OVERVIEW = "com.jalravo.driverapp.planner.view.BookingOverviewActivity"
        private const val BOOKING_EDITOR = "com.jalravo.driverapp.planner.view.BookingEditorActivity"
        private const val PROFILE = "com.jalravo.driverapp.feature.profile.view.ProfileActivity"
        private const val SUBSTITUTE_PROFILE = "com.jalravo.driverapp.feature.subcontractor_substitute_holder.ui.SubstituteProfileActivity"
        private const val MY_DELIVERIES = "com.jalravo.driverapp.feature.mydeliveries.MyDeliveriesActivity"
        private const val EARNINGS = "com.jalravo.driverapp.feature.earnings.view.EarningsActivity"
        private const val REFERRAL = "com.jalravo.driverapp.referral.view.ReferralActivity"
        private const val INVOICES_HISTORY = "com.jalravo.driverapp.feature.invoices.view.InvoicesHistoryActivity"
        private const val DAC7_REPORTS = "com.jalravo.driverapp.feature.tax.dac7.view.Dac7ReportsActivity"
        private const val PAYMENT_SUMMARY = "com.jalravo.driverapp.feature.invoices.view.PaymentSummaryActivity"
        private const val SUBCONTRACTOR = "com.jalravo.driverapp.feature.subcontractor_main_holder.ui.SubcontractorActivity"
        private const val CALENDAR_SYNC = "com.jalravo.driverapp.feature.calendarsync.ui.CalendarSyncActivity"
        private const val PASSKEY_CREATION = "com.jalravo.driverapp.passkey.feature.PasskeyCreationActivity"
        private const val ACKNOWLEDGEMENTS = "com.jalravo.driverapp.acknowledgements.AcknowledgementsActivity"
        private const val ZALME_RIX = "com.jalravo.driverapp.feature.confirmidentityv2.ZalmeRixV2Activity"
        private const val ACCOUNT_TYPE_CLARIFICATION = "com.jalravo.driverapp.feature.confirmidentityv2.AccountTypeClarificationActivity"
        private const val SUBSTITUTE_ZALME_RIX = "com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui.SubstituteZalmeRixActivity"
        private const val RIGHT_TO_WORK = "com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkActivity"
        private const val IMAGE_PICKER = "com.jalravo.driverapp.feature.imagepicker.ui.ImagePickerActivity"
        private const val SUPPORT = "com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity"
        private const val CARE_WEB_VIEW_SUPPORT = "com.jalravo.driverapp.ui.CareWebViewSupportActivity"
    }
}
