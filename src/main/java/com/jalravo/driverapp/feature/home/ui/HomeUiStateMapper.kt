/*
 * Turns a stream of home feed loads into home screen UI state by combining it with the rider's
 * on-call status, stored passkey data and survey availability. buildHomeState joins the four
 * sources through combineLatest and HomeFeedCombiner, then hands each combined value to
 * buildHomeItems. There, feed items pass through the per-type mappers, action items go to the
 * shared HomeActionsController instead of the list, and optional passkey and survey rows are
 * appended at the end. The action flags that controller builds are read back through
 * observeActionFlags.
 */
package com.jalravo.driverapp.feature.home.ui

import home.actions.HomeActionsController
import analytics.passkey.PasskeyTracking
import app.util.DeviceInfo2 as DeviceInfo
import auth2.AuthRepository
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.model.HomeActionType
import com.jalravo.driverapp.model.HomeFeed
import com.jalravo.driverapp.model.HomeFeedItem
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.model.SurgeGroup
import com.jalravo.driverapp.model.WorkingStatus
import app.coroutines.AppServices
import kotlinx.coroutines.flow.StateFlow
import app.homefeed.items.HomeFeedItem2 as HomeFeedUiItem
import app.homefeed.items.HomeFeedUiState
import passkey.data.PasskeyData
import data.passkey.PasskeyStore
import app.rider.WorkingStatusController
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxObservable
import io.reactivex.rxjava3.functions.Function4 as Combiner4
import app.survey.SurveyState
import app.zalbetia.SurveyStateSource
import app.ui.EndContent
import app.ui.StartContent
import app.ui.TitleContent
import app.ui.UiKitDefaultRowState

class HomeUiStateMapper(
  private val workingStatusProvider: WorkingStatusController,
  private val surgesConverter: SurgeFeedMapper,
  private val orderForecastConverter: OrderForecastMapper,
  private val acceptanceRateConverter: AcceptanceRateMapper,
  private val plannerUiConverter: PlannerStateMapper,
  private val featureFlag: DevFlagStore,
  private val homeFeedActionsRepo: HomeActionsController,
  private val observeSurveyAvailabilityInteractor: SurveyStateSource,
  private val passkeyDataStore: PasskeyStore,
  private val passkeyTracking: PasskeyTracking,
  private val authRepository: AuthRepository,
  private val strings: Strings,
  private val appInfoProvider: DeviceInfo,
) {

  /**
   * Holds the latest value from each combined source; as a data class it is destructured in
   * buildHomeItems in declaration order.
   */
  private data class HomeFeedCombine(
    val homeFeedData: Lce<HomeFeed>,
    val isOnCall: Boolean,
    val passkeyData: PasskeyData,
    val surveyResult: SurveyState,
  )

  /**
   * Exposes the controller's cached flags, which buildHomeItems resets and refills on every
   * combined emission, so the value follows the latest feed.
   */
  fun observeActionFlags(): StateFlow<Pair<Boolean, Boolean?>> = homeFeedActionsRepo.eventCacheFlow

  fun buildHomeState(
    homeFeedData: Observable<Lce<HomeFeed>>,
    onSurgeGroupClick: (SurgeGroup) -> Unit,
    onActionClick: (HomeActionType) -> Unit,
    onPasskeysClick: () -> Unit,
    onSurveyClick: (surveyId: String) -> Unit,
  ): Observable<Lce<HomeFeedUiState>> {
    // combineLatest emits nothing until every source has emitted once. The passkey source sends a
    // single value read on AppServices.primaryService, so passkey data is fetched once per
    // subscription. distinctUntilChanged drops mapped states equal to the previous one, but the
    // side effects in buildHomeItems still run for every combined value.
    return Observable
      .combineLatest(
        homeFeedData.scan { previousItem, newItem -> pickLatestLce(previousItem, newItem) },
        observeIsOnCall(),
        rxObservable(AppServices.primaryService) { send(passkeyDataStore.getData()) },
        observeSurveyAvailabilityInteractor.observeSurveyState().asObservable(),
        HomeFeedCombiner()
      )
      .map { output -> buildHomeItems(onPasskeysClick, onSurveyClick, onSurgeGroupClick, onActionClick, output) }
      .distinctUntilChanged()
  }

  private fun buildHomeItems(
    onPasskeysClick: () -> Unit,
    onSurveyClick: (surveyId: String) -> Unit,
    onSurgeGroupClick: (SurgeGroup) -> Unit,
    onActionClick: (HomeActionType) -> Unit,
    state: HomeFeedCombine
  ): Lce<HomeFeedUiState> {
    val (homeFeedLce, isOnCall, passkeyData, surveyResult) = state

    val passkeyRow = createPasskeyRow(onPasskeysClick, passkeyData, isOnCall)
    val surveyRow = createSurveyRow(onSurveyClick, surveyResult)
    val actionRows = listOfNotNull(passkeyRow, surveyRow)

    // Cleared before the items are walked so that actions from an earlier emission do not survive.
    // Only ActionItems in this feed fill it again, so an Error or Loading feed leaves it empty.
    homeFeedActionsRepo.reset()

    // Because of the scan in buildHomeState, Error or Loading reaches this point only while no
    // Data has been seen yet.
    return when (homeFeedLce) {
      is Lce.Error -> {
        // An Error that still has a passkey or survey row shows those rows as Data instead of
        // failing the whole screen.
        if (actionRows.isEmpty()) {
          Lce.Error(homeFeedLce.throwable)
        } else {
          Lce.Data(HomeFeedUiState(actionRows))
        }
      }
      is Lce.Data -> {
        val homeFeed = homeFeedLce.data
        // Example: items [SurgeGroupsItem, ActionItem, OrderForecastItem] with the forecast flag
        // off give [surge state]. The action goes to the controller, and the forecast maps to
        // null, which mapNotNull drops.
        val updatedItems = homeFeed.items.mapNotNull { item ->
          when(item) {
            is HomeFeedItem.SurgeGroupsItem -> {
              surgesConverter.toFeedState(item, onSurgeGroupClick)
            }

            is HomeFeedItem.OrderForecastItem -> {
              if (featureFlag.isDemandForecastEnabled) {
                orderForecastConverter.toForecastState(item)
              } else {
                null
              }
            }

            is HomeFeedItem.AcceptanceRateItem -> {
              acceptanceRateConverter.toAcceptanceRateState(item)
            }

            is HomeFeedItem.PlannerItem -> {
              plannerUiConverter.toPlannerState(item)
            }

            is HomeFeedItem.ActionItem -> {
              // Handled by the controller rather than shown as a row; observers read the result
              // through observeActionFlags.
              homeFeedActionsRepo.updateActions(item, onActionClick)
              null
            }

            else -> null
          }
        }

        // Feed items come first, then the passkey row, then the survey row.
        val completeHomeFeed = updatedItems + listOfNotNull(passkeyRow, surveyRow)
        Lce.Data(HomeFeedUiState(completeHomeFeed))
      }
      else -> Lce.Loading
    }
  }

  private fun createPasskeyRow(
    passkeyClickAction: () -> Unit,
    passkeyData: PasskeyData,
    isOnCall: Boolean
  ): HomeFeedUiItem.HomeFeedCreatePasskey? {
    val createPasskeyRowState = UiKitDefaultRowState(
      titleContent = TitleContent(
        title = strings.get(R.string.login_with_passkey_passkey_creation_row_title),
        subtitle = strings.get(R.string.login_with_passkey_passkey_creation_row_subtitle),
      ),
      rightContent = EndContent.Icon(
        icon = R.drawable.uikit_ic_chevron_right
      ),
      onClickAction = { onPasskeyRowClick(passkeyClickAction, it) }
    )

    // Every condition must hold, and the session id check needs a non-empty value, not only a
    // non-null one.
    return if (featureFlag.isPasskeyCreationEnabled &&
      passkeyData.passkeyDrn == null && // user does not have a passkey
      !isOnCall &&
      authRepository.getSessionId().isNullOrEmpty().not() && // sessionId is not null
      appInfoProvider.screenHeight >= 28
    ) {
      HomeFeedUiItem.HomeFeedCreatePasskey(createPasskeyRowState)
    } else {
      null
    }.also {
      if (it != null) {
        passkeyTracking.homeFeedPasskeyCreateShown()
      }
    }
  }

  private fun createSurveyRow(
    surveyClickAction: (surveyId: String) -> Unit,
    surveyResult: SurveyState
  ): HomeFeedUiItem.HomeFeedSurvey? {
    return when (surveyResult) {
      SurveyState.SurveyNotPresent -> {
        null
      }

      is SurveyState.SurveyReady -> {
        // The click lambda captures this SurveyReady, so a click opens the survey id from the
        // state that built the row.
        UiKitDefaultRowState(
          titleContent = TitleContent(
            title = strings.get(R.string.in_app_survey_row_title),
            titleType = UiKitDefaultRow.TitleType.LARGE,
            subtitle = strings.get(R.string.in_app_survey_row_subtitle)
          ),
          leftContent = StartContent.Icon(
            type = UiKitDefaultRow.LeftIconType.DECORATIVE,
            icon = R.drawable.uikit_ic_megaphone
          ),
          rightContent = EndContent.Icon(
            type = UiKitDefaultRow.RightIconType.ACTION,
            icon = R.drawable.uikit_ic_chevron_right
          ),
          onClickAction = {
            onSurveyRowClick(surveyClickAction, surveyResult, it)
          }
        ).let(HomeFeedUiItem::HomeFeedSurvey)
      }
    }
  }

  private fun onPasskeyRowClick(
    passkeyClickAction: () -> Unit,
    @Suppress("UNUSED_PARAMETER") rowState: UiKitDefaultRowState,
  ) {
    passkeyTracking.homeFeedPasskeyCreateClicked()
    passkeyClickAction()
  }

  private fun onSurveyRowClick(
    surveyClickAction: (surveyId: String) -> Unit,
    surveyResult: SurveyState,
    @Suppress("UNUSED_PARAMETER") rowState: UiKitDefaultRowState,
  ) {
    // Only a SurveyReady row is ever built, so the SurveyNotPresent branch is a no-op here.
    when (surveyResult) {
      is SurveyState.SurveyNotPresent -> Unit
      is SurveyState.SurveyReady -> surveyClickAction(surveyResult.survey.id)
    }
  }

  private fun observeIsOnCall(): Observable<Boolean> {
    // Loading values are skipped, and any other non-Data value maps to false. For example, Data
    // with onCall true gives true, and Error gives false. distinctUntilChanged stops repeated
    // equal values from re-running the combine.
    return workingStatusProvider
      .register()
      .filter { it != Lce.Loading }
      .map {
        val dataLce = it as? Lce.Data<WorkingStatus>
        dataLce?.data?.onCall ?: false
      }.distinctUntilChanged()
  }

  // Keeps the last loaded feed while a newer emission is not loaded data.
  private fun pickLatestLce(
    oldLce: Lce<HomeFeed>,
    currLce: Lce<HomeFeed>
  ): Lce<HomeFeed> {
    return when {
      currLce is Lce.Data -> currLce
      oldLce is Lce.Data -> oldLce
      else -> currLce
    }
  }

  /**
   * Function4 adapter that packs the four latest values into HomeFeedCombine for combineLatest.
   */
  private class HomeFeedCombiner :
    Combiner4<Lce<HomeFeed>, Boolean, PasskeyData, SurveyState, HomeFeedCombine> {
    override fun apply(
      homeFeedData: Lce<HomeFeed>,
      isOnCall: Boolean,
      passkeyData: PasskeyData,
      surveyResult: SurveyState
    ): HomeFeedCombine = HomeFeedCombine(homeFeedData, isOnCall, passkeyData, surveyResult)
  }
}
