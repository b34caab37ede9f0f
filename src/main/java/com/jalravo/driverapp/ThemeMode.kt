package com.jalravo.driverapp

/** The rider's night-mode choice; stored by name. */
enum class ThemeMode {
    ON,
    OFF,
    FOLLOW_SYSTEM,
}
