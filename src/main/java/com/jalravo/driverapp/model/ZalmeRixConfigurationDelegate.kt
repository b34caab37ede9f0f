/*
 * Property delegate that stores a ZalmeRixConfiguration as four SharedPreferences entries and
 * republishes every write through a BehaviorSubject. setValue stores the fields, then reads them
 * back through getZalmeRixConfiguration, so subscribers get the same normalized value that a later
 * getValue returns.
 */
package com.jalravo.driverapp.model

import io.reactivex.rxjava3.subjects.BehaviorSubject
import android.content.SharedPreferences
import com.jalravo.driverapp.model.ZalmeRixConfiguration.CheckStatus
import com.jalravo.driverapp.model.ZalmeRixConfiguration.CheckType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ZalmeRixConfigurationDelegate(private val preferences: SharedPreferences,
                                           private val zalmeRixConfigurationSubject: BehaviorSubject<ZalmeRixConfiguration>)
    : ReadWriteProperty<Any?, ZalmeRixConfiguration?> {

    /**
     * Never returns null despite the nullable property type; when nothing is stored it yields the
     * default configuration.
     */
    override operator fun getValue(thisRef: Any?, property: KProperty<*>) = getZalmeRixConfiguration()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ZalmeRixConfiguration?) {
        // A null value removes both string keys and stores false for both flags.
        preferences.edit()
                .putString(CONFIRM_IDENTITY_STATUS, value?.checkStatus?.status)
                .putString(CONFIRM_IDENTITY_TYPE, value?.checkType?.type)
                .putBoolean(CONFIRM_IDENTITY_IS_MANUAL_REVIEW_ENABLED, value?.isManualReviewEnabled ?: false)
                .putBoolean(CONFIRM_IDENTITY_IS_IXSAFEN_REVIEW_ENABLED, value?.isIxsafenReviewEnabled ?: false)
                .apply()
        // apply() updates the in-memory preferences at once, so this read already sees the new
        // entries before the disk write finishes.
        zalmeRixConfigurationSubject.onNext(getZalmeRixConfiguration())
    }

    private fun getZalmeRixConfiguration() : ZalmeRixConfiguration {
        val status = preferences.getString(CONFIRM_IDENTITY_STATUS, "").orEmpty()
        val type = preferences.getString(CONFIRM_IDENTITY_TYPE, "").orEmpty()
        val isManualReviewEnabled = preferences.getBoolean(CONFIRM_IDENTITY_IS_MANUAL_REVIEW_ENABLED, false)
        val isIxsafenReviewEnabled = preferences.getBoolean(CONFIRM_IDENTITY_IS_IXSAFEN_REVIEW_ENABLED, false)
        // Only both strings empty selects the default; e.g. status "passed" with no stored type
        // gives PASSED, CheckType.UNKNOWN and the stored flags instead.
        return if (status.isEmpty() && type.isEmpty()) {
            ZalmeRixConfiguration.createDefault()
        } else {
            ZalmeRixConfiguration(CheckStatus.get(status),
                    CheckType.get(type),
                    isManualReviewEnabled,
                    isIxsafenReviewEnabled)
        }
    }

    companion object {
        private const val CONFIRM_IDENTITY_STATUS = "zalmeRixCheckStatus"
        private const val CONFIRM_IDENTITY_TYPE = "zalmeRixCheckType"
        private const val CONFIRM_IDENTITY_IS_MANUAL_REVIEW_ENABLED = "is_manual_check_enabled"
        private const val CONFIRM_IDENTITY_IS_IXSAFEN_REVIEW_ENABLED = "is_ixsafen_review_enabled"
    }
}
