package home

import io.reactivex.rxjava3.core.Observable

internal class HomePollingZoneFilter constructor() {

	/**
	 * Only Data models pass the filter. Idle is added after filtering, so it is always emitted
	 * first and is never filtered out.
	 */
	fun filterPollingZones(homePollingZoneObservable: Observable<HomePollingZoneModel>): Observable<HomePollingZoneModel> {
		return homePollingZoneObservable
			.filter { isPollingZone(it) }
			.startWith(HomePollingZoneModel.Idle.IDLE)
	}

	private fun isPollingZone(model: HomePollingZoneModel): Boolean {
		return when (model) {
			is HomePollingZoneModel.Data -> true
			else -> false
		}
	}

}
