package com.jalravo.driverapp.api;

import device.AudioStatus;
import app.device.BatteryMonitor;
import app.geofence.DeviceLocationMapper;
import app.geofence.LocationProvider;
import app.util.DeviceInfo2;
import app.util.JailbreakChecker;

import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage;

import Qi.a_2;

import Vg.c_2;

/**
 * Builds ApiRequestBuildersImpl from seven providers. Each get() call queries every provider again
 * and constructs a new instance.
 */
public final class ApiRequestBuildersImpl_Factory implements c_2<ApiRequestBuildersImpl> {
  private final a_2<LocationProvider> locationRepositoryProvider;

  private final a_2<AudioStatus> audioStatusProvider;

  private final a_2<BatteryMonitor> batteryStatusProvider;

  private final a_2<DeviceInfo2> appInfoProvider;

  private final a_2<RiderActionStorage> assignmentRepositoryProvider;

  private final a_2<JailbreakChecker> fraudDetectorProvider;

  private final a_2<DeviceLocationMapper> locationMapperProvider;

  /**
   * Only stores the providers; none of them is called before get().
   */
  public ApiRequestBuildersImpl_Factory(a_2<LocationProvider> locationRepositoryProvider,
      a_2<AudioStatus> audioStatusProvider, a_2<BatteryMonitor> batteryStatusProvider,
      a_2<DeviceInfo2> appInfoProvider,
      a_2<RiderActionStorage> assignmentRepositoryProvider,
      a_2<JailbreakChecker> fraudDetectorProvider,
      a_2<DeviceLocationMapper> locationMapperProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.audioStatusProvider = audioStatusProvider;
    this.batteryStatusProvider = batteryStatusProvider;
    this.appInfoProvider = appInfoProvider;
    this.assignmentRepositoryProvider = assignmentRepositoryProvider;
    this.fraudDetectorProvider = fraudDetectorProvider;
    this.locationMapperProvider = locationMapperProvider;
  }

  /**
   * Parameter order must match the constructor's, one provider per ApiRequestBuildersImpl
   * dependency.
   */
  public static ApiRequestBuildersImpl_Factory create(
      a_2<LocationProvider> locationRepositoryProvider,
      a_2<AudioStatus> audioStatusProvider, a_2<BatteryMonitor> batteryStatusProvider,
      a_2<DeviceInfo2> appInfoProvider,
      a_2<RiderActionStorage> assignmentRepositoryProvider,
      a_2<JailbreakChecker> fraudDetectorProvider,
      a_2<DeviceLocationMapper> locationMapperProvider) {
    return new ApiRequestBuildersImpl_Factory(locationRepositoryProvider, audioStatusProvider, batteryStatusProvider, appInfoProvider, assignmentRepositoryProvider, fraudDetectorProvider, locationMapperProvider);
  }

  /**
   * Takes already resolved values and skips the providers. Argument order must match
   * ApiRequestBuildersImpl's constructor.
   */
  public static ApiRequestBuildersImpl newInstance(LocationProvider locationRepository,
      AudioStatus audioStatus, BatteryMonitor batteryStatus, DeviceInfo2 appInfo,
      RiderActionStorage assignmentRepository, JailbreakChecker fraudDetector,
      DeviceLocationMapper locationMapper) {
    return new ApiRequestBuildersImpl(locationRepository, audioStatus, batteryStatus, appInfo, assignmentRepository, fraudDetector, locationMapper);
  }

  @Override
  public ApiRequestBuildersImpl get() {
    // Java evaluates these arguments left to right, so providers are called in declaration order.
    // If one throws, the later providers are not called and no instance is built.
    return newInstance(locationRepositoryProvider.get(), audioStatusProvider.get(), batteryStatusProvider.get(), appInfoProvider.get(), assignmentRepositoryProvider.get(), fraudDetectorProvider.get(), locationMapperProvider.get());
  }
}
