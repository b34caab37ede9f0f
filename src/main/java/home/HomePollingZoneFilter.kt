/*
 * Keeps only HomeInfoData items from the upstream and emits Idle first, so subscribers get a value
 * before any data arrives.
 */
package home

import io.reactivex.rxjava3.core.Observable

class HomePollingZoneFilter constructor() {

	fun filterPollingZones(homePollingZoneObservable: Observable<HomeState>): Observable<HomeState> {
		return homePollingZoneObservable
			.filter { isPollingZone(it) }
			.startWithItem(HomeState.Idle)
	}

	private fun isPollingZone(model: HomeState): Boolean {
		return when (model) {
			is HomeState.HomeInfoData -> true
			else -> false
		}
	}

}
