/*
 * Carries the full List<DeliveryItem> type to Gson despite erasure.
 */
package com.jalravo.driverapp.feature.rideractionstatus

import com.jalravo.driverapp.model.DeliveryItem
import com.google.gson.reflect.TypeToken

class DeliveryItemListToken internal constructor() : TypeToken<List<DeliveryItem>>()
