/*
 * Maps a polled HomeState to the UI zone state. Home info yields Closed only for a CLOSED zone
 * status, and its low-demand warning becomes the dialog flag; any other state defaults to Open
 * with no dialog.
 */
package home

import com.jalravo.driverapp.feature.home.data.HomeInfoZoneStatus

object HomeZoneStatusMapper {
  private fun buildZoneState(homeInfoData: HomeState.HomeInfoData): HomeZoneUiState {
    val displayNoDemand = homeInfoData.homeInfo.lowDemandWarning
    val status = if (homeInfoData.homeInfo.zone.status == HomeInfoZoneStatus.CLOSED) {
      HomeZoneStatus.Closed
    } else {
      HomeZoneStatus.Open
    }
    return HomeZoneUiState(status, displayNoDemand)
  }

  fun toZoneState(homePollingZoneModel: HomeState): HomeZoneUiState {
    return when (homePollingZoneModel) {
      is HomeState.HomeInfoData -> buildZoneState(homePollingZoneModel)
      else -> HomeZoneUiState(HomeZoneStatus.Open)
    }
  }
}
