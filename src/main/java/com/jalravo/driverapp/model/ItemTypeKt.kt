/*
 * Joins item names with commas: [PLANNER, ACTIONS] gives "planner,actions".
 */
@file:JvmName("ItemTypeKt")

package com.jalravo.driverapp.model

/**
 * An empty list yields an empty string.
 */
fun List<ItemType>.joinValues() = joinToString(",") { it.itemName }
