/*
 * Renders a swipeable pickup panel with a header, a sticky bottom area with buttons, and a sheet
 * that holds a banner, an address section and the order cards. ShowPickupOrderPanel collects the
 * state flows of the pickup and check-in view models. Once the pickup state is valid, it bundles
 * both states into CollectPickupScreenState for SwipeyPanelContent. Inside the panel, isInfoHidden
 * picks the check-in buttons or the rider button, and hideInfo picks a blurred, FakeImage-wrapped
 * or plain order list. OrderCards, with its icon-only section titles, is used only on the
 * FakeImage path, and OrderList serves the rest.
 */
package app.orders.agerestricted

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.sp
import com.jalravo.driverapp.evtania.R
import app.checkin.nfc.CollectPickupViewModel
import app.checkin.nfc.AlnoVelViewModel
import app.banner.ComposeBoxedButton
import app.banner.renderOrderCard as OrderCard
import app.banner.renderSectionHeader
import app.banner.quaroNex as QuaroNex
import app.cyvavia.ui.CyvaViaAndHeader
import app.cyvavia.ui.Section
import app.cyvavia.ui.EvtaNiaButton
import app.home.state.UiKitButton
import app.ui.effects.FakeImage
import app.ui.once.clickableOnce as swipeAction
import common.RunOnce as SwipeActionHandler
import app.ui.swipeypanel.SwipeyPanelScaffold as SwipeyPanelStickyContent
import app.ui.swipeypanel.SwipeyPanelScaffoldState
import app.ui.text.ViewModelScreen
import kotlinx.coroutines.Dispatchers
import ui.kit.theme.ThemeAccessors

/**
 * Draws the uikit_ic_jalravo drawable tinted with the theme's iconSurface colour. It has no
 * content description, so accessibility services treat it as decorative.
 */
@Composable
private fun JalravoIcon() {
    Icon(
        painter = painterResource(id = R.drawable.uikit_ic_jalravo),
        contentDescription = null,
        tint = ThemeAccessors.uiKitColors.iconSurface,
    )
}

/**
 * Returns the section-header title and its inline content map. The title resource is formatted
 * with an empty string argument, and four inline placeholders are appended after it. All four
 * share the id "iconContent", so each resolves to the same map entry and draws one JalravoIcon.
 */
@Composable
private fun rememberOrderCardParams(): Pair<AnnotatedString, Map<String, InlineTextContent>> {
    val title = stringResource(R.string.transit_flow_order_card_item_title, "")
    // remember has no key here, so the string is built once for this call site and keeps the title
    // read on first composition.
    val iconAnnotatedString by remember {
        mutableStateOf(
            buildAnnotatedString {
                append(title)
                appendInlineContent("iconContent", "[icons]")
                appendInlineContent("iconContent", "[icons]")
                appendInlineContent("iconContent", "[icons]")
                appendInlineContent("iconContent", "[icons]")
            },
        )
    }
    // Each placeholder reserves a 24.sp by 24.sp box centred on the text line. The key must match
    // the id passed to appendInlineContent for the placeholders to find this content.
    val inlineContent = mapOf(
        Pair(
            "iconContent",
            InlineTextContent(
                Placeholder(
                    width = 24.sp,
                    height = 24.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                ),
            ) {
                JalravoIcon()
            },
        ),
    )
    return iconAnnotatedString to inlineContent
}

/**
 * Stacks the rider button from the check-in state over the how-to-check-in button inside a
 * ComposeBoxedButton. The first button gets medium top padding and the second gets medium bottom
 * padding, and a small spacer separates them.
 */
@Composable
private fun CheckInButton(checkInState: AlnoVelViewModel.AlnoVelState) {
    ComposeBoxedButton {
        Column {
            EvtaNiaButton(
                state = checkInState.riderButtonState,
                modifier = Modifier
                    .padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
                    .padding(top = ThemeAccessors.uiKitDimensions.medium),
            )

            Spacer(
                modifier = Modifier.height(
                    ThemeAccessors.uiKitDimensions.small,
                ),
            )

            // Padding comes after fillMaxWidth, so the button spans the full width while its
            // content is inset. The testTag lets UI tests locate it.
            UiKitButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("transit_flow_button")
                    .padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
                    .padding(bottom = ThemeAccessors.uiKitDimensions.medium),
                uiKitButtonState = checkInState.howToCheckInButton,
            )
        }
    }
}

/**
 * Lists the orders, passing the icon-style section header to each card, then adds the
 * scan-to-collect button if the state has one. The header params are built once here and shared by
 * every card.
 */
@Composable
private fun OrderCards(collectPickupState: CollectPickupViewModel.ViewState.ValidState) {
    val (iconAnnotatedString, inlineContent) = rememberOrderCardParams()

    Column {
        collectPickupState.orders.forEach { order ->
            OrderCard(
                order,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
                { localModifier ->
                    // The card's own rows list the items; the title shows icons in place of the number.
                    renderSectionHeader(
                        localModifier,
                        iconAnnotatedString,
                        inlineContent = inlineContent,
                    )
                },
            )

            Spacer(
                modifier = Modifier.height(
                    ThemeAccessors.uiKitDimensions.small,
                ),
            )
        }
        val scanToCollect = collectPickupState.scanToCollect
        // The button state is copied with isLoading forced to false, so this rendering never shows
        // the loading state even if the view model reports it. OrderList passes the state
        // unchanged.
        if (scanToCollect != null) UiKitButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ThemeAccessors.uiKitDimensions.medium),
            uiKitButtonState = scanToCollect.copy(isLoading = false),
        )
    }
}

/**
 * Uses the same layout as OrderCards but keeps each card's default header. It also applies the
 * caller's modifier to the column, which carries the blur, and passes the scan-to-collect state as
 * is.
 */
@Composable
private fun OrderList(collectPickupState: CollectPickupViewModel.ViewState.ValidState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        // A small spacer follows every card, the last one included. With an empty order list, the
        // column holds only the button, and only if scanToCollect is non-null.
        collectPickupState.orders.forEach { order ->
            OrderCard(
                order,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
            )
            Spacer(
                modifier = Modifier.height(
                    ThemeAccessors.uiKitDimensions.small,
                ),
            )
        }
        val scanToCollect = collectPickupState.scanToCollect
        if (scanToCollect != null) UiKitButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ThemeAccessors.uiKitDimensions.medium),
            uiKitButtonState = scanToCollect,
        )
    }
}

/**
 * Entry composable for the panel. Callers pass both view models and the scaffold state, and the
 * same state object is handed to both the Initialisation and ValidState branches.
 */
@Composable
fun ShowPickupOrderPanel(
    collectPickupViewModel: CollectPickupViewModel,
    checkInViewModel: AlnoVelViewModel,
    stateHolder: SwipeyPanelScaffoldState,
) {
    val viewModel = collectPickupViewModel
    val swipeyPanelScaffoldState = stateHolder
    ViewModelScreen(viewModel)
    ViewModelScreen(checkInViewModel)
    // Collecting with Main.immediate lets emissions made on the main thread be applied without an
    // extra dispatch.
    val model by viewModel.readOnlyState.collectAsState(Dispatchers.Main.immediate)
    val checkInState by checkInViewModel.readOnlyState.collectAsState(Dispatchers.Main.immediate)

    // If we haven't gotten the orders yet we don't want to load the sticky content.
    when (val currentModel = model) {
        is CollectPickupViewModel.ViewState.ValidState -> {
            SwipeyPanelContent(
                CollectPickupScreenState(
                    currentModel,
                    checkInState,
                ),
                swipeyPanelScaffoldState,
            ) {
                // This lambda becomes onDismissed, which SwipeyPanelContent runs through the
                // banner's swipeAction handler. Here it calls onResume on the pickup view model.
                viewModel.onResume()
            }
        }

        CollectPickupViewModel.ViewState.Initialisation -> {
            SwipeyPanelScaffold(swipeyPanelScaffoldState)
        }
    }

    // Swallows the system back press while this screen is shown.
    BackHandler {}
}

/**
 * Places the header from feeAndHeaderState, a sticky button area, and the sheet with the banner
 * and orders into the aliased scaffold. pointerInteropFilter is experimental, which is why the
 * opt-in is needed.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SwipeyPanelContent(
    state: CollectPickupScreenState,
    swipeyPanelScaffoldState: SwipeyPanelScaffoldState,
    onDismissed: () -> Unit = {},
) {
    val collectPickupState = state.collectPickupState
    val checkInState = state.checkInState
    // onSwiped is rebuilt only when onDismissed changes. swipeActionHandler is remembered without
    // a key, so it holds the onSwiped from the first composition.
    val onSwiped: () -> Unit = remember(onDismissed) { { onDismissed() } }
    val swipeActionHandler = remember { SwipeActionHandler(onSwiped) }

    SwipeyPanelStickyContent(
        swipeyPanelScaffoldState,
        header = { CyvaViaAndHeader(collectPickupState.feeAndHeaderState) },
        stickyContent = {
            ComposeBoxedButton {
                // targetState is null when there is no check-in state. Only a non-null state with
                // isInfoHidden true shows CheckInButton; null or false falls back to the pickup
                // state's rider button. Crossfade animates between the two when the value changes.
                Crossfade(
                    targetState = checkInState?.isInfoHidden,
                    label = "Bottom Buttons",
                ) { isInfoHidden ->
                    if (checkInState != null && isInfoHidden == true) {
                        CheckInButton(checkInState = checkInState)
                    } else {
                        EvtaNiaButton(
                            state = collectPickupState.riderButtonState,
                            modifier = Modifier.padding(ThemeAccessors.uiKitDimensions.medium),
                        )
                    }
                }
            }
        },
        sheetContent = {
            Column {
                // swipeAction is applied before padding, so the clickable area covers the padded
                // banner rather than only its inner content. The address Section is passed as the
                // banner's content.
                QuaroNex(
                    Modifier
                        .fillMaxWidth()
                        .swipeAction(swipeActionHandler)
                        .padding(ThemeAccessors.uiKitDimensions.medium)
                        .testTag("quaroNex"),
                    collectPickupState.quaroNexBannerState,
                ) {
                    Section(collectPickupState.restaurantAddressState)
                }

                // Starts as the empty Modifier, and only the BLUR case replaces it. The modifier
                // reaches the OrderList branch alone.
                var ordersModifier: Modifier = Modifier
                // Blurs the orders and consumes every touch on them.
                if (checkInState?.hideInfo == AlnoVelViewModel.AlnoVelState.HideInfo.BLUR) {
                    // The blur radius reuses the small spacing dimension. The filter's lambda
                    // returns true for each motion event.
                    ordersModifier = Modifier
                        .blur(ThemeAccessors.uiKitDimensions.small)
                        .pointerInteropFilter { true }
                }
                // FAKE_IMAGE draws OrderCards inside FakeImage and ignores ordersModifier. Any
                // other hideInfo value, or a missing check-in state, shows OrderList instead.
                if (checkInState?.hideInfo == AlnoVelViewModel.AlnoVelState.HideInfo.FAKE_IMAGE) {
                    FakeImage {
                        OrderCards(collectPickupState)
                    }
                } else {
                    OrderList(collectPickupState, ordersModifier)
                }
            }
        },
    )
}
