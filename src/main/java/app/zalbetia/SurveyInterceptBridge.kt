/*
 * Exposes survey intercept data from the ZalbetiaDigital SDK as a flow that starts at null. Values
 * arrive only after registerInterceptListener has been called.
 */
package app.zalbetia

import com.zalbetia.digital.mobilesdk.MDCustomInterceptListener
import com.zalbetia.digital.mobilesdk.MDCustomInterceptListenerData
import com.zalbetia.digital.mobilesdk.ZalbetiaDigital
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging2.logError

class SurveyInterceptBridge {

    private val _surveyData = MutableStateFlow<MDCustomInterceptListenerData?>(null)
    val surveyData: Flow<MDCustomInterceptListenerData?> = _surveyData.asStateFlow()

    fun registerInterceptListener() {
        ZalbetiaDigital.setCustomInterceptListener(object : MDCustomInterceptListener {
            override fun onTargetEvaluationSuccess(data: MDCustomInterceptListenerData?) {
                if (data == null) {
                    // A null payload is only logged, and the previous value is kept.
                    logError { "Survey data is null!" }
                } else {
                    // The StateFlow holds only the latest value, so late collectors receive the
                    // most recent survey data.
                    _surveyData.value = data
                }
            }
        })
    }
}
