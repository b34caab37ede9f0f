package com.jalravo.driverapp

/**
 * The device-state reads that callers inject as AndroidHelper are DeviceInfo2's (clock, location
 * client, settings, display and theme); one class serves both names.
 */
typealias AndroidHelper = DeviceInfo2
