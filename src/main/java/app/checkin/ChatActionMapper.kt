/*
 * Adds or removes the chat button in the scaffold's app bar, depending on the rider's current
 * action and two dev flags. mapRiderAction gives each of three customer-facing actions its own
 * origin label and passes it to applyChatAction. Every other action strips chat buttons. Chat
 * buttons are recognised by their icon resource, so both the plain and the badged variants are
 * replaced rather than stacked. Each path returns a modified copy of the scaffold state.
 */
package app.checkin

import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.evtania.R
import ui.appbar.AppBarAction
import ui.appbar.IconTint
import app.orders.agerestricted.EvtaNiaScaffoldState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

class ChatActionMapper(
    private val strings: Strings,
    private val featureFlag: DevFlagStore
) {
    private fun EvtaNiaScaffoldState.applyChatAction(
        origin: String,
        journeyType: JourneyType,
        badge: Boolean,
        callback: (String) -> Unit
    ): EvtaNiaScaffoldState {
        // Chat is offered only when chat is enabled and either multi-order chat is enabled or the
        // journey is a single order. In every other case, any existing chat button is removed.
        return if (featureFlag.isChatEnabled && (featureFlag.isChatWithMultipleOrdersEnabled || journeyType == JourneyType.Single)) {
            val chatAction = AppBarAction(
                icon = if (badge) R.drawable.ic_bubble_text_badge else R.drawable.uikit_ic_bubble_text,
                contentDescription = strings[R.string.channel_chat_name],
                iconColor = IconTint.SurfaceTint,
                onClick = { callback.invoke(origin) }
            )
            
            // Old chat buttons are filtered out before the new one is put first. Calling this
            // repeatedly, for example to toggle the badge, therefore keeps exactly one chat
            // button.
            val actions = (listOf(chatAction) + filterOutChatActions()).toPersistentList()
            // If there is no app bar state, it stays null and no chat button is added.
            val appBar = swipeyPanelState.appBarState?.copy(actions = actions)
            
            copy(
                swipeyPanelState = swipeyPanelState.copy(appBarState = appBar)
            )
        } else {
            withoutChatActions()
        }
    }

    /**
     * Matches both chat icon ids, so the plain and badged buttons are both removed. A missing app
     * bar or action list yields an empty list.
     */
    private fun EvtaNiaScaffoldState.filterOutChatActions(): ImmutableList<AppBarAction> {
        return swipeyPanelState.appBarState?.actions
            ?.filterNot { it.icon == R.drawable.uikit_ic_bubble_text || it.icon == R.drawable.ic_bubble_text_badge }
            ?.toPersistentList() ?: persistentListOf()
    }

    private fun EvtaNiaScaffoldState.withoutChatActions(): EvtaNiaScaffoldState {
        val appBarState = swipeyPanelState.appBarState?.copy(
            actions = filterOutChatActions()
        )
        
        return copy(
            swipeyPanelState = swipeyPanelState.copy(
                appBarState = appBarState
            )
        )
    }

    fun mapRiderAction(
        currentState: EvtaNiaScaffoldState,
        action: RiderAction,
        showBadge: Boolean,
        callback: (String) -> Unit
    ): EvtaNiaScaffoldState {
        // The origin string names the step, and it is handed back to the callback when the chat
        // button is tapped.
        return when (action) {
            is RiderAction.GoToCustomer -> {
                currentState.applyChatAction(
                    origin = "Go To Customer",
                    journeyType = action.journeyType,
                    badge = showBadge,
                    callback = callback
                )
            }

            is RiderAction.ConfirmAtCustomer -> {
                currentState.applyChatAction(
                    origin = "Arrived At Customer",
                    journeyType = action.journeyType,
                    badge = showBadge,
                    callback = callback
                )
            }

            is RiderAction.SingleDeliver -> {
                currentState.applyChatAction(
                    origin = "Delivery",
                    journeyType = action.journeyType,
                    badge = showBadge,
                    callback = callback
                )
            }

            else -> {
                currentState.withoutChatActions()
            }
        }
    }
}
