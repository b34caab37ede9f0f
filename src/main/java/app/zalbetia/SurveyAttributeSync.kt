/*
 * Copies rider, profile, configuration and build facts into both the survey event logger and the
 * ZalbetiaDigital SDK as custom parameters and a user ID. start() sets the test-build flag at once
 * and launches four collectors in the injected scope. Three of them read one shared, replayed
 * rider stream and act only on logged-in riders, and one follows the profile stream. Rx sources
 * are bridged into flows that carry values and errors as Result. Each sync cancels its stored job
 * before relaunching, so a second start() replaces those four collectors instead of stacking them.
 */
package app.zalbetia

import app.coroutines.AppServices
import app.featureconfig.FeatureConfigurations
import app.profile.ProfileRepository
import app.util.AppConfig
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.ZalmeRixConfiguration
import com.jalravo.driverapp.model.ZalmeRixConfiguration.CheckStatus
import com.jalravo.driverapp.model.Profile
import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.model.VehicleType
import com.zalbetia.digital.mobilesdk.ZalbetiaDigital
import driver.storage.RiderInfoStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import logging.logNonFatalWithAttributes
import survey.tracking.SurveyEventLogger

class SurveyAttributeSync(
    private val scope: CoroutineScope,
    private val featureFlag: DevFlagStore,
    private val featureConfigurations: FeatureConfigurations,
    private val isRiderOnline: OnCallStatusFlow,
    private val surveysTracking: SurveyEventLogger,
    private val buildProvider: AppConfig,
    private val profileRepository: ProfileRepository,
    riderInfo: RiderInfoStore
) {

    /**
     * Replays the latest rider to each new collector and keeps the upstream running for 5 seconds
     * after the last collector leaves, so the three rider-based syncs share one subscription.
     */
    private val riderFlow = riderInfo.riderFlow.shareIn(scope, SharingStarted.WhileSubscribed(5000), 1)

    /**
     * True only for PASSED or REQUIRED_SOON; null or any other status gives false.
     */
    private fun isIdentityValid(identityConfiguration: CheckStatus?): Boolean {
        return identityConfiguration != null &&
                (
                        identityConfiguration == CheckStatus.PASSED
                                || identityConfiguration == CheckStatus.REQUIRED_SOON

                        )
    }

    /**
     * Job handles kept so a repeated sync can cancel the collector it replaces.
     */
    private var riderStatusJob: Job? = null
    private var offlineJob: Job? = null
    private var accountJob: Job? = null
    private var vehicleJob: Job? = null

    /**
     * The four flow-based syncs only launch collectors and write when their sources emit; the
     * test-build flag is written right away.
     */
    fun start() {
        syncRiderStatus()
        syncOfflineStatus()
        syncRiderAccount()
        syncTestBuildFlag()
        syncVehicleType()
    }

    /**
     * Every attribute goes to both sinks with the same key and value.
     */
    private fun setAttribute(key: String, value: Any) {
        surveysTracking.setCustomParameter(key, value)
        ZalbetiaDigital.setCustomParameter(key, value)
    }

    private fun setZalbetiaUserId(value: String) {
        ZalbetiaDigital.setUserId(value)
    }

    /**
     * The when is an expression with no else branch, so a new VehicleType value will not compile
     * until it is mapped here.
     */
    private fun VehicleType.toAttributeValue(): String {
        return when (this) {
            VehicleType.Bicycle -> "bicycle"
            VehicleType.EScooter -> "eScooter"
            VehicleType.ElectricBicycle -> "electricBicycle"
            VehicleType.MotorVehicle -> "car"
            VehicleType.PedestrianWalker -> "pedestrian"
            VehicleType.ScooterOrMotorcycle -> "motorbike"
        }
    }

    private fun syncVehicleType() {
        vehicleJob?.cancel()

        // Failed profile results are dropped, and a profile with no vehicle type leaves the last
        // written value in place.
        vehicleJob = profileChannel()
            .mapNotNull { it.getOrNull() }
            .onEach { profile ->
                profile.vehicleType?.also {
                    setAttribute("vehicleType", it.toAttributeValue())
                }
            }
            .launchIn(scope)
    }

    private fun syncRiderStatus() {
        riderStatusJob?.cancel()

        riderStatusJob = riderFlow
            .filterNotNull()
            .filter { it.isLoggedIn() }
            .transformLatest { emitAll(configurationChannel().distinctUntilChanged()) }
            .onEach { result ->
                val configuration = result.getOrNull()
                // A failed result yields a null status and so false. For example, flag on and
                // PASSED gives true, while flag off gives false for any status.
                val isActiveRider = configuration?.checkStatus.let {
                    featureFlag.isFlag20() && isIdentityValid(it)
                }
                setAttribute("isActiveRider", isActiveRider)
            }
            .launchIn(scope)
    }

    private fun syncRiderAccount() {
        accountJob?.cancel()

        accountJob = riderFlow
            .filterNotNull()
            .filter { it.isLoggedIn() }
            .onEach {
                // Runs for every logged-in rider emission; a null market writes nothing, so the
                // earlier market value stays.
                setZalbetiaUserId(it.riderId)
                it.drnMarket?.also { market -> setAttribute("market", market) }
                setAttribute("isAccountHolder", it.accountType == Rider.AccountType.PrimaryAccountHolder)
            }
            .launchIn(scope)
    }

    private fun syncOfflineStatus() {
        offlineJob?.cancel()

        // Restarts the on-call observation per logged-in rider and skips null readings; an on-call
        // value of true writes isOffline false.
        offlineJob = riderFlow
            .filterNotNull()
            .filter { it.isLoggedIn() }
            .transformLatest { emitAll(isRiderOnline.observeOnCall()) }
            .filterNotNull()
            .onEach { setAttribute("isOffline", !it) }
            .launchIn(scope)
    }

    private fun syncTestBuildFlag() {
        // True when either build setting is true.
        setAttribute("isTestBuild", buildProvider.isLoggingDisabled || buildProvider.isTestBuild)
    }

    // Bridges the Rx stream into a flow, forwarding errors as failed results.
    private fun profileChannel() = callbackFlow<Result<Profile>> {
        // map is used only for its side effect of launching a coroutine, because send suspends and
        // cannot run inside the Rx callback; the onNext handler passed to subscribe does nothing.
        val disposable = profileRepository.getProfile()
            .map { data ->
                launch(AppServices.primaryService) {
                    try {
                        send(Result.success(data))
                    } catch (e: ClosedSendChannelException) {
                        // Sending after the collector has closed the channel throws; it is logged
                        // as non-fatal instead of crashing the launched coroutine.
                        this@callbackFlow.logNonFatalWithAttributes { "Channel is closed" }
                    }
                }
            }
            .subscribe({ }, { e ->
                launch(AppServices.primaryService) {
                    try {
                        // An Rx error ends that stream, so at most one failure is sent and the
                        // flow then stays open with no more values.
                        send(Result.failure(e))
                    } catch (e: ClosedSendChannelException) {
                        this@callbackFlow.logNonFatalWithAttributes { "Channel is closed" }
                    }
                }
            })

        // Disposes the Rx subscription when the collector cancels; awaitCancellation keeps the
        // producer block from returning, which callbackFlow would reject.
        invokeOnClose { disposable.dispose() }
        awaitCancellation()
    }

    // Bridges the Rx stream into a flow, forwarding errors as failed results.
    private fun configurationChannel() = callbackFlow<Result<ZalmeRixConfiguration>> {
        // Same bridge as profileChannel, applied to the configuration stream.
        val disposable = featureConfigurations.observeZalmeRixConfiguration()
            .map { data ->
                launch(AppServices.primaryService) {
                    try {
                        send(Result.success(data))
                    } catch (e: ClosedSendChannelException) {
                        this@callbackFlow.logNonFatalWithAttributes { "Channel is closed" }
                    }
                }
            }
            .subscribe({ }, { e ->
                launch(AppServices.primaryService) {
                    try {
                        send(Result.failure(e))
                    } catch (e: ClosedSendChannelException) {
                        this@callbackFlow.logNonFatalWithAttributes { "Channel is closed" }
                    }
                }
            })

        invokeOnClose { disposable.dispose() }
        awaitCancellation()
    }

    private companion object
}
