/*
 * Carries the full List<DeliveryAction> type to Gson despite generic erasure.
 */
package com.jalravo.driverapp.feature.rideractionstatus

import com.jalravo.driverapp.model.DeliveryAction
import com.google.gson.reflect.TypeToken

class DeliveryActionListToken internal constructor() : TypeToken<List<DeliveryAction>>()
