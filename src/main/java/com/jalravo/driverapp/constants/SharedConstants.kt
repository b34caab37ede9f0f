package com.jalravo.driverapp.constants

import androidx.annotation.Keep
import guard.NativeLookup

@Keep
object SharedConstants {
    init {
        // Class-level setup through NativeLookup, run once when the class is loaded
        NativeLookup.register(SharedConstants::class.java, 0)
    }

    @JvmField
    val ZALBETIA_HOME_FEED_SURVEY_ID_KEY: String? = null

    @JvmField
    val ZALBETIA_SDK_KEY: String? = null

    /**
     * This is a separate class, so reading it does not run SharedConstants' init block.
     */
    object ZalbetiaKeys {
        val homeFeedSurveyId: String = NativeLookup.decl(0)
        val sdkKey: String = NativeLookup.decl(1)
    }
}
