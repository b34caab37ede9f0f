/*
 * Home feed sections, each with the name string that joinValues emits.
 */
package com.jalravo.driverapp.model

enum class ItemType(val itemName : String) {
        ACCEPTANCE_RATE("acceptance_rate"),
        PLANNER("planner"),
        SURGE_GROUPS("surge_groups"),
        ORDER_FORECAST("order_forecast"),
        ACTIONS("actions")
    }
