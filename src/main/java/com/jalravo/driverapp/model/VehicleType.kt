/*
 * Defines a closed set of vehicle kinds as singleton objects, so a `when` over them can be
 * exhaustive.
 */
package com.jalravo.driverapp.model

sealed class VehicleType {
    data object Bicycle : VehicleType()
    data object ElectricBicycle : VehicleType()
    data object ScooterOrMotorcycle : VehicleType()
    data object MotorVehicle : VehicleType()
    data object EScooter : VehicleType()
    data object PedestrianWalker : VehicleType()
}
