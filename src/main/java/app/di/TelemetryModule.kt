/*
 * Dagger module that assembles the telemetry pipeline. It stores records through
 * TelemetryRepository over a Room-backed database, and sends them through TelemetryReporter using
 * the API, request mapper and a scheduler. A TelemetryTracker exposed as TelemetryScheduler
 * combines flags, location, battery and rider-action state with that reporter. The reporter is
 * built before the tracker because the tracker receives it as a dependency. The repository,
 * configurations, battery monitor and rider-action repository are injected into both.
 */
package app.di

import app.device.BatteryMonitor
import app.featureconfig.FeatureConfigurations
import app.geofence.OnCallLocationService
import app.rider.RiderActionRepository
import app.telemetry.TelemetryRecordMapper
import app.telemetry.TelemetryRepository
import app.telemetry.TelemetryReporter
import app.telemetry.TelemetryRequestMapper
import app.telemetry.TelemetryScheduler
import app.telemetry.TelemetryTracker
import android.content.Context
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.feature.telemetry.room.TelemetryInfoDatabase
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors
import telemetry.api.TelemetryApi

@Module
class TelemetryModule {
    /**
     * The constructor expects a different argument order from the parameter list: API before
     * configurations, and scheduler before configurations and battery.
     */
    @Provides
    fun provideTelemetryProcessor(
        telemetryRepository: TelemetryRepository,
        featureConfigurations: FeatureConfigurations,
        telemetryApiInterface: TelemetryApi,
        mapper: TelemetryRequestMapper,
        scheduler: Scheduler,
        batteryStatus: BatteryMonitor,
        pickupStateProvider: RiderActionRepository,
    ): TelemetryReporter = TelemetryReporter(
        telemetryRepository,
        telemetryApiInterface,
        mapper,
        scheduler,
        featureConfigurations,
        batteryStatus,
        pickupStateProvider,
    )

    /**
     * Parameters are reordered for TelemetryTracker: flags, repository and battery come first, and
     * the processor from the reporter provider comes last.
     */
    @Provides
    fun provideTelemetryUploader(
        featureFlag: DevFlagStore,
        telemetryRepository: TelemetryRepository,
        featureConfigurations: FeatureConfigurations,
        onCallLocationForService: OnCallLocationService,
        batteryStatus: BatteryMonitor,
        pickupStateProvider: RiderActionRepository,
        telemetryInfoMapper: TelemetryRequestMapper,
        processor: TelemetryReporter,
        scheduler: Scheduler,
    ): TelemetryScheduler = TelemetryTracker(
        featureFlag,
        telemetryRepository,
        batteryStatus,
        onCallLocationForService,
        telemetryInfoMapper,
        scheduler,
        featureConfigurations,
        pickupStateProvider,
        processor,
    )

    /**
     * The database comes from TelemetryInfoDatabase.getDatabase and a new TelemetryRecordMapper is
     * made per call. Every repository built here gets a fresh mapper.
     */
    @Provides
    fun provideTelemetryRepository(
        appContext: Context,
        featureConfigurations: FeatureConfigurations,
    ): TelemetryRepository = TelemetryRepository(
        TelemetryInfoDatabase.getDatabase(appContext),
        TelemetryRecordMapper(),
        featureConfigurations,
    )

    /**
     * Unscoped, so each Scheduler injection creates its own single-thread executor. The reporter
     * and tracker therefore run on separate threads, and work on any one scheduler runs in
     * submission order.
     */
    @Provides
    fun provideTelemetryScheduler(): Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
}
