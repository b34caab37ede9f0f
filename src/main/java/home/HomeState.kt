/*
 * Home screen states: idle, loaded home information, or an error that carries its throwable.
 */
package home

import com.jalravo.driverapp.feature.home.data.HomeInfo

sealed class HomeState {
    object Idle : HomeState()
    data class HomeInfoData(val homeInfo: HomeInfo) : HomeState()
    data class Error(val throwable: Throwable) : HomeState()
}
