/*
 * Pairs a display label with the EarningsPeriod it describes.
 */
package com.jalravo.driverapp.feature.earnings.view

import app.earnings.EarningsPeriod

internal class TypedLabel(val type: EarningsPeriod, val label: String)
