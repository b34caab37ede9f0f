/*
 * Dagger factory that builds a new ApiRequestBuildersImpl from seven dependencies. The component
 * obtains it through create, passing one Provider per dependency. Each get call asks every
 * provider for a value in constructor order and hands the values to newInstance. newInstance calls
 * the constructor directly, so code outside Dagger can also build the object from ready values.
 * The factory caches nothing itself: two get calls build two distinct objects, although the
 * providers may return shared dependencies.
 */
package com.jalravo.driverapp.api;

import device.AudioStatus;
import app.device.BatteryMonitor;
import app.geofence.DeviceLocationMapper;
import app.geofence.LocationProvider;
import app.util.DeviceInfo2;
import app.util.JailbreakChecker;

import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiRequestBuildersImpl_Factory implements Factory<ApiRequestBuildersImpl> {
  /**
   * Providers are stored instead of values, so each dependency is resolved only when get is
   * called.
   */
  private final Provider<LocationProvider> locationRepositoryProvider;

  private final Provider<AudioStatus> audioStatusProvider;

  private final Provider<BatteryMonitor> batteryStatusProvider;

  private final Provider<DeviceInfo2> appInfoProvider;

  private final Provider<RiderActionStorage> assignmentRepositoryProvider;

  private final Provider<JailbreakChecker> fraudDetectorProvider;

  private final Provider<DeviceLocationMapper> locationMapperProvider;

  public ApiRequestBuildersImpl_Factory(Provider<LocationProvider> locationRepositoryProvider,
      Provider<AudioStatus> audioStatusProvider, Provider<BatteryMonitor> batteryStatusProvider,
      Provider<DeviceInfo2> appInfoProvider,
      Provider<RiderActionStorage> assignmentRepositoryProvider,
      Provider<JailbreakChecker> fraudDetectorProvider,
      Provider<DeviceLocationMapper> locationMapperProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.audioStatusProvider = audioStatusProvider;
    this.batteryStatusProvider = batteryStatusProvider;
    this.appInfoProvider = appInfoProvider;
    this.assignmentRepositoryProvider = assignmentRepositoryProvider;
    this.fraudDetectorProvider = fraudDetectorProvider;
    this.locationMapperProvider = locationMapperProvider;
  }

  /**
   * Static entry the component uses; it does the same as calling the constructor with the same
   * seven providers.
   */
  public static ApiRequestBuildersImpl_Factory create(
      Provider<LocationProvider> locationRepositoryProvider,
      Provider<AudioStatus> audioStatusProvider, Provider<BatteryMonitor> batteryStatusProvider,
      Provider<DeviceInfo2> appInfoProvider,
      Provider<RiderActionStorage> assignmentRepositoryProvider,
      Provider<JailbreakChecker> fraudDetectorProvider,
      Provider<DeviceLocationMapper> locationMapperProvider) {
    return new ApiRequestBuildersImpl_Factory(locationRepositoryProvider, audioStatusProvider, batteryStatusProvider, appInfoProvider, assignmentRepositoryProvider, fraudDetectorProvider, locationMapperProvider);
  }

  /**
   * Arguments go straight to ApiRequestBuildersImpl's constructor in the same order, with no
   * checks or defaults for null values.
   */
  public static ApiRequestBuildersImpl newInstance(LocationProvider locationRepository,
      AudioStatus audioStatus, BatteryMonitor batteryStatus, DeviceInfo2 appInfo,
      RiderActionStorage assignmentRepository, JailbreakChecker fraudDetector,
      DeviceLocationMapper locationMapper) {
    return new ApiRequestBuildersImpl(locationRepository, audioStatus, batteryStatus, appInfo, assignmentRepository, fraudDetector, locationMapper);
  }

  @Override
  public ApiRequestBuildersImpl get() {
    // Providers are queried left to right, so if one throws, the later ones are not called and no
    // object is built.
    return newInstance(locationRepositoryProvider.get(), audioStatusProvider.get(), batteryStatusProvider.get(), appInfoProvider.get(), assignmentRepositoryProvider.get(), fraudDetectorProvider.get(), locationMapperProvider.get());
  }
}
