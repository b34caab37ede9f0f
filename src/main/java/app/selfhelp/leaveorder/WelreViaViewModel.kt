/*
 * Builds a fixed screen of title, header, body, three tips, footer, a close action and a call
 * button. All text is read from string resources once, when the view model is created, and the
 * state never changes afterwards. Close navigates to the common close route, and the call button
 * clears the analytics origin and then dials the rider help number from feature configuration.
 */
package app.selfhelp.leaveorder

import kotlinx.collections.immutable.ImmutableList
import immutable.ImmutableLists
import app.featureconfig.FeatureConfigurations
import app.home.state.UiKitButtonState
import app.mvi.BaseViewModel2
import app.navigation.origin.OriginListener
import app.navigation4.CommonRoutes
import app.navigation4.IntentLauncher
import com.jalravo.driverapp.feature.selfhelp.R
import com.jalravo.driverapp.model.Strings

internal class WelreViaViewModel constructor(
  private val featureConfigurations: FeatureConfigurations,
  private val analyticsSupportProvider: OriginListener,
  private val strings: Strings,
  private val uriNavigationUtils: IntentLauncher,
) : BaseViewModel2<WelreViaViewModel.ScreenState>() {

  /**
   * Holds plain values plus two callbacks, so the view renders one unchanging snapshot while the
   * callbacks still act through this view model.
   */
  data class ScreenState(
    val title: String,
    val header: String,
    val body: String,
    val tipsTitle: String,
    val tips: ImmutableList<String>,
    val footer: String,
    val close: () -> Unit,
    val callButtonState: UiKitButtonState,
  )

  private val screenState: ScreenState = buildScreenState()

  override fun createInitialState(): ScreenState {
    return screenState
  }

  private fun dialRiderHelpNumber() {
    // If either the configuration or its help number is null, a click does nothing at all: no
    // analytics call and no dial.
    featureConfigurations.crcNoSafePlaceConfiguration?.riderHelpNumber?.let { riderHelpPhoneNumber ->
      analyticsSupportProvider.onOriginCleared("No Safe Place")
      uriNavigationUtils.dialPhone(riderHelpPhoneNumber)
    }
  }

  private fun buildScreenState() = ScreenState(
    title = strings[R.string.cant_reach_customer_order_delivery_screen_leave_order_cant_find_anywhere],
    header = strings[R.string.cant_reach_customer_order_delivery_screen_leave_order_cant_find_anywhere_title],
    body = strings[R.string.cant_reach_customer_order_delivery_screen_leave_order_cant_find_location_subtitle],
    tipsTitle = strings[R.string.cant_reach_customer_order_delivery_screen_leave_order_cant_find_anywhere_safe_place_tips_title],
    tips = ImmutableLists.of(
      strings[R.string.cant_reach_customer_order_delivery_screen_leave_order_cant_find_anywhere_safe_place_tips_tip1],
      strings[R.string.cant_reach_customer_order_delivery_screen_leave_order_cant_find_anywhere_safe_place_tips_tip2],
      strings[R.string.cant_reach_customer_order_delivery_screen_leave_order_cant_find_anywhere_safe_place_tips_tip3],
    ),
    footer = strings[R.string.cant_reach_customer_order_delivery_screen_leave_order_cant_find_anywhere_no_safe_place],
    close = { navigateTo(CommonRoutes.closeRoute) },
    callButtonState = UiKitButtonState(
      text = strings[R.string.cant_reach_customer_order_delivery_screen_leave_order_cant_find_anywhere_call_rider_support_button],
      buttonClickListener = { dialRiderHelpNumber() },
    )
  )
}
