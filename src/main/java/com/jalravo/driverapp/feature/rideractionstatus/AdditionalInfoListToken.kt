/*
 * Carries the full List<AdditionalInfo> type to Gson despite generic erasure.
 */
package com.jalravo.driverapp.feature.rideractionstatus

import com.jalravo.driverapp.model.AdditionalInfo
import com.google.gson.reflect.TypeToken

class AdditionalInfoListToken internal constructor() :
    TypeToken<List<AdditionalInfo>>()
