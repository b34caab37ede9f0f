/*
 * Turns a home feed action item into clickable row states and publishes what it derives as state:
 * the rows, whether any action blocks going online, and a pair describing a verify-identity
 * action. updateActions calls buildActions and stores its rows, or an empty list when it returns
 * null. buildActions also emits the blocking flag and the identity pair, and reports each known
 * action to the listener. Any item other than Data resets the rows and the blocking flag but keeps
 * the identity pair, which only reset(true) clears.
 */
package home.actions

import io.reactivex.rxjava3.core.Observable
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import app.homefeed.items.HomeFeedItem2.HomeFeedActions
import app.ui.EndContent
import app.ui.StartContent
import app.ui.TitleContent
import app.ui.UiKitDefaultRowState
import kotlinx.coroutines.flow.StateFlow
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.model.HomeAction
import com.jalravo.driverapp.model.HomeActionType
import com.jalravo.driverapp.model.HomeFeedItem
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.model.getName
import kotlinx.coroutines.rx3.asObservable
import home.HomeFeedListener

public class HomeActionsController(
  private val strings: Strings,
  private val analyticsHomeProvider: HomeFeedListener,
) {

  /**
   * Starts with an empty row list, so Rx subscribers get empty rows before any update.
   */
  private val _actionsFlow = MutableStateFlow(HomeFeedActions(persistentListOf()))
  public val actionsFlow: Observable<HomeFeedActions> = _actionsFlow.asObservable()

  private val _onlineBlockingFlow = MutableStateFlow(false)
  public val onlineBlockingFlow: Observable<Boolean> = _onlineBlockingFlow.asObservable()

  /**
   * First is whether a verify-identity action exists, second is its blocking flag or null when
   * absent; the initial false to false differs from the false to null emitted later for absence.
   */
  private val _eventCacheFlow = MutableStateFlow<Pair<Boolean, Boolean?>>(false to false)
  public val eventCacheFlow: StateFlow<Pair<Boolean, Boolean?>> = _eventCacheFlow

  private fun emitVerifyIdentityState(actions: List<HomeAction>) {
    // find keeps only the first match, so with two verify-identity actions the first one's
    // blocking flag is used.
    val identityAction = actions.find {
      (it.type as? HomeActionType.ApiDriven)?.type == HomeActionType.ApiDriven.Type.VERIFY_IDENTITY
    }

    _eventCacheFlow.tryEmit(
      if (identityAction != null) {
        true to identityAction.isGoOnlineBlocking
      } else {
        false to null
      },
    )
  }

  private fun apiDrivenRow(
    data: HomeActionType.ApiDriven,
    onClick: (HomeActionType) -> Unit,
  ): UiKitDefaultRowState {

    return UiKitDefaultRowState(

      titleContent = TitleContent(
          data.title,
          UiKitDefaultRow.TitleType.PRIMARY,
          data.subtitle,
          UiKitDefaultRow.SubtitleType.SECONDARY,
      ),
      leftContent = data.leftIcon?.let {
        // Shown only when leftIcon is non-null, otherwise StartContent.Hidden.
        StartContent.Icon(
          type = UiKitDefaultRow.LeftIconType.WARNING,
          icon = it,
          gravity = UiKitDefaultRow.LeftIconGravity.CENTER_VERTICAL,
          iconTint = data.leftIconColor,
        )
      } ?: StartContent.Hidden,
      rightContent = data.rightIcon?.let {
        // Falls back to EndContent.Blank when rightIcon is null.
        EndContent.Icon(
          type = UiKitDefaultRow.RightIconType.ACTION,
          icon = it,
          iconTint = data.rightIconColor,
        )
      } ?: EndContent.Blank,
      // Rows without a uri are not clickable
      onClickAction = if (data.uri != null) { { onClick(data) } } else null,
    )
  }

  /**
   * The checklist row has a fixed title and icons and is always clickable.
   */
  private fun checklistRow(
    onClick: (HomeActionType) -> Unit,
  ): UiKitDefaultRowState {
    return UiKitDefaultRowState(
      title = strings.get(
          R.string.home_screen_drawer_swipey_panel_identity_check_verification_daily_checklist,
      ),
      leftOption = UiKitDefaultRow.LeftOption.ICON,
      leftIconType = UiKitDefaultRow.LeftIconType.WARNING,
      leftIcon = R.drawable.uikit_ic_list,
      leftIconGravity = UiKitDefaultRow.LeftIconGravity.CENTER_VERTICAL,
      rightIcon = R.drawable.uikit_ic_chevron_right,
      rightOption = UiKitDefaultRow.RightOption.ICON,
      rightIconType = UiKitDefaultRow.RightIconType.ACTION,
      onClickAction = { onClick(HomeActionType.Checklist) },
    )
  }

  private fun reportActions(actions: List<HomeAction>) {
    // Unknown types are never reported, even if a caller passes them in.
    actions.filterNot { it.type == HomeActionType.Unknown }
        .forEach {
          analyticsHomeProvider.onGoOnlineAction(
            homeFeedActionType = it.type.getName(),
            isGoOnlineBlocking = it.isGoOnlineBlocking,
          )
        }
  }

  public fun buildActions(
    homeFeedItem: HomeFeedItem.ActionItem,
    onClick: (HomeActionType) -> Unit,
  ): HomeFeedActions? {
    when (homeFeedItem) {
      is HomeFeedItem.ActionItem.Data -> {
        // Update online blocking state
        val actions = homeFeedItem.action
        // Counts every action, including Unknown ones that yield no row; a single blocking Unknown
        // action gives no rows but true here.
        _onlineBlockingFlow.tryEmit(actions.any { action -> action.isGoOnlineBlocking })

        // mapNotNull drops Unknown types, and rows keep the order of the actions.
        val rows = actions.mapNotNull { action ->
          when (val type = action.type) {
            is HomeActionType.ApiDriven -> apiDrivenRow(
              data = type,
              onClick = onClick,
            )
            HomeActionType.Checklist -> checklistRow(
              onClick = onClick,
            )
            HomeActionType.Unknown -> null
          }
        }.toImmutableList()
        // Side effects run in order: blocking flag, identity pair, analytics, then the rows are
        // returned.
        emitVerifyIdentityState(actions)
        reportActions(actions.filterNot { it.type == HomeActionType.Unknown })

        return HomeFeedActions(rows)
      }

      else -> {
        // The identity pair keeps its last value here because clearEventCache defaults to false.
        reset()
        return null
      }
    }
  }

  public fun updateActions(homeFeedItem: HomeFeedItem.ActionItem, onClick: (HomeActionType) -> Unit) {
    val homeActions = buildActions(homeFeedItem, onClick)
    // A null result from a non-Data item becomes an empty list, which reset has already emitted.
    _actionsFlow.value = homeActions ?: HomeFeedActions(persistentListOf())
  }

  /**
   * Only a true clearEventCache writes false to null to the identity pair.
   */
  public fun reset(clearEventCache: Boolean = false) {
    _onlineBlockingFlow.tryEmit(false)
    _actionsFlow.tryEmit(HomeFeedActions(persistentListOf()))
    if (clearEventCache) {
      _eventCacheFlow.tryEmit(false to null)
    }
  }
}
