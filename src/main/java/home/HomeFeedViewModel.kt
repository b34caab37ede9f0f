/*
 * Drives home screen polling. On each timer tick it fetches home info, publishes that as a zone
 * state, then loads the home feed based on that state and publishes the result. Zone and feed
 * values go out through PublishSubjects exposed read-only, so subscribers only get values emitted
 * after they subscribe. Separate disposables track the polling loop, the geometry fetch and the
 * surge group refresh, and the matching cancel or stop methods end each one.
 */
package home

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import app.featureconfig.FeatureConfigurations
import app.util.AppConfig
import app.util.exponentialBackoff
import app.util.exponentialBackoffObservable
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.feature.home.data.HomeInfo
import com.jalravo.driverapp.model.ClusterGeometry
import com.jalravo.driverapp.model.HomeFeed
import com.jalravo.driverapp.model.Lce
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import logging2.logDebug
import logging2.logError
import logging2.logInfo

class HomeFeedViewModel(
  private val homeInteractor: HomeUseCase,
  private val featureFlag: DevFlagStore,
  private val buildProvider: AppConfig,
  private val featureConfigurations: FeatureConfigurations
) {

  private var pollingDisposable: Disposable? = null

  private var geometryDisposable: Disposable? = null

  private var surgeGroupDisposable: Disposable? = null

  private val zoneSubject = PublishSubject.create<HomeState>()

  private val feedSubject = PublishSubject.create<Lce<HomeFeed>>()

  /**
   * Demand is requested only when the flag is on and the state carries home info whose demand is
   * not hidden, so an Error state always yields false.
   */
  private fun shouldShowGoOnlineDemand(homePollingZoneModel: HomeState) = featureFlag.isGoOnlineDemandEnabled() && homePollingZoneModel is HomeState.HomeInfoData && !homePollingZoneModel.isDemandHidden

  fun fetchClusterGeometry() {
    // The fetched geometry is only logged here and is not kept by this class.
    geometryDisposable = homeInteractor.fetchClusterGeometry()
        .compose(exponentialBackoff("fetchClusterGeometry", 5))
        .subscribeOn(Schedulers.io())
        .subscribe({ onClusterGeometrySuccess(it) }, { onClusterGeometryError(it) })
  }

  private fun onClusterGeometrySuccess(geometry: ClusterGeometry) {
    logInfo { clusterGeometrySuccessMessage() }
  }

  private fun clusterGeometrySuccessMessage(): String {
    return "fetch cluster geometry success"
  }

  private fun onClusterGeometryError(e: Throwable) {
    logError(e) { clusterGeometryErrorMessage() }
  }

  private fun clusterGeometryErrorMessage(): String {
    return "Unable to fetch cluster geometry"
  }

  fun refreshSurgeGroups() {
    if (featureFlag.isFeatureConfigurationRefreshEnabled()) {
      // The previous subscription is disposed before resubscribing, so only one configuration
      // observation runs. With the flag off, nothing happens.
      surgeGroupDisposable?.dispose()
      surgeGroupDisposable = featureConfigurations.observeZalmeRixConfiguration().subscribe()
    }
  }

  fun startHomePolling() {

    // Disposing first means a repeated start call leaves only one polling loop.
    pollingDisposable?.dispose()
    // Tick 0 fires immediately, then one tick every homePollingIntervalSeconds (with 30: at 0s,
    // 30s, 60s). flatMap lets slow responses from overlapping ticks interleave. startWithItem
    // emits Loading before any tick.
    pollingDisposable = Observable.interval(0L, buildProvider.homePollingIntervalSeconds, TimeUnit.SECONDS)
        .flatMap { fetchHomeInfoOnTick(it) }
        .doOnNext { publishZone(it) }
        .flatMap { loadHomeFeed(it) }
        .subscribeOn(Schedulers.io())
        .startWithItem(Lce.Loading)
        .subscribe { publishFeed(it) }
  }

  private fun loadHomeFeed(homePollingZoneModel: HomeState): Observable<Lce<HomeFeed>> {
    // A home info failure becomes a feed Error carrying the same throwable, and the feed endpoint
    // is not called.
    if (homePollingZoneModel is HomeState.Error) {
      return Observable.just(Lce.Error(homePollingZoneModel.throwable))
    }

    logDebug { feedFetchMessage() }

    // onErrorReturn turns failures into Lce.Error items before the backoff transformer, so the
    // polling stream keeps running.
    return homeInteractor.observeHomeFeed(shouldShowGoOnlineDemand(homePollingZoneModel))
        .toObservable()
        .map { toFeedLce(it) }
        .onErrorReturn { toFeedLceError(it) }
        .compose(exponentialBackoffObservable("fetchHomeFeed", 5, buildProvider.homePollingIntervalSeconds.toInt()))
  }

  private fun toFeedLce(feed: HomeFeed): Lce<HomeFeed> {
    return Lce.Data(feed)
  }

  private fun toFeedLceError(e: Throwable): Lce<HomeFeed> {
    return Lce.Error(e)
  }

  private fun feedFetchMessage(): String {
    return "calling fetch home feed"
  }

  private fun publishFeed(lce: Lce<HomeFeed>) {
    feedSubject.onNext(lce)
  }

  private fun fetchHomeInfoOnTick(tick: Long): Observable<HomeState> {
    logDebug { homeInfoFetchMessage() }
    // A failed fetch becomes HomeState.Error instead of ending the stream, which is what allows
    // loadHomeFeed to short-circuit.
    return homeInteractor.fetchHomeInfo()
        .toObservable()
        .map { toZoneModel(it) }
        .onErrorReturn { toZoneError(it) }
        .compose(exponentialBackoffObservable("fetchHomeInfo", 5, buildProvider.homePollingIntervalSeconds.toInt()))
  }

  private fun homeInfoFetchMessage(): String {
    return "calling fetch home info"
  }

  private fun toZoneModel(info: HomeInfo): HomeState {
    return HomeState.HomeInfoData(info)
  }

  private fun toZoneError(e: Throwable): HomeState {
    return HomeState.Error(e)
  }

  private fun publishZone(homePollingZoneModel: HomeState) {
    zoneSubject.onNext(homePollingZoneModel)
  }

  fun cancelClusterGeometryFetch() {
    geometryDisposable?.dispose()
  }

  fun cancelSurgeGroups() {
    if (featureFlag.isFeatureConfigurationRefreshEnabled()) {
      surgeGroupDisposable?.dispose()
    }
  }

  fun stopHomePolling() {
    pollingDisposable?.dispose()
  }

  fun getHomeFeedStream(): Observable<Lce<HomeFeed>> {
    // hide() stops callers from casting back to the subject and pushing values into it.
    return feedSubject.hide()
  }

  fun getZoneStream(): Observable<HomeState> {
    return zoneSubject.hide()
  }

  companion object
}
