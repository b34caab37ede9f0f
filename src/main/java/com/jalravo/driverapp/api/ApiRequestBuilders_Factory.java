/*
 * Supplies ApiRequestBuilders objects through Dagger's Factory interface. It keeps one Provider
 * per constructor argument, and each get() asks every provider for its value and hands the seven
 * results to newInstance in constructor order. create is a static route to the constructor, while
 * newInstance builds directly from values that are already resolved.
 */
package com.jalravo.driverapp.api;

import com.jalravo.driverapp.core.AppInfo;
import com.jalravo.driverapp.core.FraudDetector;
import com.jalravo.driverapp.feature.rideractionstatus.PickupRepository;
import com.jalravo.driverapp.location.LocationMapper;
import app.geofence.LocationProvider;
import com.jalravo.driverapp.device.AudioStatus;
import com.jalravo.driverapp.device.BatteryStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRequestBuilders_Factory implements Factory<ApiRequestBuilders> {
    /**
     * The seven providers are stored as given and not called until get(), so they can be supplied
     * before their values exist.
     */
    private final Provider<LocationProvider> locationProvider;
    private final Provider<AudioStatus> audioStatusProvider;
    private final Provider<BatteryStatus> batteryStatusProvider;
    private final Provider<AppInfo> appInfoProvider;
    private final Provider<PickupRepository> pickupRepositoryProvider;
    private final Provider<FraudDetector> fraudDetectorProvider;
    private final Provider<LocationMapper> locationMapperProvider;

    /**
     * The constructor only assigns the providers; it neither calls them nor checks them for null.
     */
    public ApiRequestBuilders_Factory(Provider<LocationProvider> locationProvider, Provider<AudioStatus> audioStatusProvider, Provider<BatteryStatus> batteryStatusProvider, Provider<AppInfo> appInfoProvider, Provider<PickupRepository> pickupRepositoryProvider, Provider<FraudDetector> fraudDetectorProvider, Provider<LocationMapper> locationMapperProvider) {
        this.locationProvider = locationProvider;
        this.audioStatusProvider = audioStatusProvider;
        this.batteryStatusProvider = batteryStatusProvider;
        this.appInfoProvider = appInfoProvider;
        this.pickupRepositoryProvider = pickupRepositoryProvider;
        this.fraudDetectorProvider = fraudDetectorProvider;
        this.locationMapperProvider = locationMapperProvider;
    }

    /**
     * Equivalent to calling the constructor, with the same arguments in the same order.
     */
    public static ApiRequestBuilders_Factory create(Provider<LocationProvider> locationProvider, Provider<com.jalravo.driverapp.device.AudioStatus> audioStatusProvider, Provider<BatteryStatus> batteryStatusProvider, Provider<com.jalravo.driverapp.core.AppInfo> appInfoProvider, Provider<PickupRepository> pickupRepositoryProvider, Provider<FraudDetector> fraudDetectorProvider, Provider<com.jalravo.driverapp.location.LocationMapper> locationMapperProvider) {
        return new ApiRequestBuilders_Factory(locationProvider, audioStatusProvider, batteryStatusProvider, appInfoProvider, pickupRepositoryProvider, fraudDetectorProvider, locationMapperProvider);
    }

    /**
     * Each parameter has a distinct type, so passing the arguments out of order fails to compile
     * instead of silently swapping them.
     */
    public static ApiRequestBuilders newInstance(LocationProvider locationProvider, com.jalravo.driverapp.device.AudioStatus audioStatus, BatteryStatus batteryStatus, com.jalravo.driverapp.core.AppInfo appInfo, PickupRepository pickupRepository, FraudDetector fraudDetector, com.jalravo.driverapp.location.LocationMapper locationMapper) {
        return new ApiRequestBuilders(locationProvider, audioStatus, batteryStatus, appInfo, pickupRepository, fraudDetector, locationMapper);
    }

    @Override
    public ApiRequestBuilders get() {
        // The result is not cached here, so two get() calls construct two separate
        // ApiRequestBuilders. Whether the dependencies inside them are shared depends on what each
        // provider returns.
        return newInstance(this.locationProvider.get(), this.audioStatusProvider.get(), this.batteryStatusProvider.get(), this.appInfoProvider.get(), this.pickupRepositoryProvider.get(), this.fraudDetectorProvider.get(), this.locationMapperProvider.get());
    }
}
