/*
 * Starts the ZalbetiaDigital SDK with a shared key, and reports the outcome through a callback.
 * Only on success does it enable intercept and start the survey controller and the tracking
 * attribute sync. On failure it logs a non-fatal and reports the error message to survey tracking,
 * so those two components stay unstarted.
 */
package zalbetia

import android.app.Application
import app.config.AppConfig
import app.zalbetia.SurveyAttributeSync
import app.survey.SurveyControllerImpl
import com.jalravo.driverapp.constants.SharedConstants
import com.zalbetia.digital.mobilesdk.MDExternalError
import com.zalbetia.digital.mobilesdk.MDResultCallback
import com.zalbetia.digital.mobilesdk.ZalbetiaDigital
import logging2.logNonFatalWithAttributes
import survey.tracking.SurveyEventLogger

class ZalbetiaInitializer(
    private val application: Application,
    private val appEnvValues: AppConfig,
    private val zalbetiaSurveysRepository: SurveyControllerImpl,
    private val observeTrackingParamsInteractor: SurveyAttributeSync,
    private val surveysTracking: SurveyEventLogger
) : ZalbetiaSetup {

    private fun initZalbetia() {
        ZalbetiaDigital.init(application, SharedConstants.ZalbetiaKeys.sdkKey, object :
                MDResultCallback {
            override fun onError(error: MDExternalError) {
                // Message and error code go to the non-fatal log, while only the message goes to
                // reportInitFailure.
                logNonFatalWithAttributes { "Zalbetia failed to initialise! Msg: ${error.message} Code: ${error.errorCode}" }
                surveysTracking.reportInitFailure(error.message)
            }

            override fun onSuccess() {
                // Intercept is enabled before the survey controller and attribute sync start.
                ZalbetiaDigital.enableIntercept()
                zalbetiaSurveysRepository.start()
                observeTrackingParamsInteractor.start()
            }
        })
    }

    /**
     * Nothing here prevents repeated calls, so each call runs ZalbetiaDigital.init again.
     */
    override fun initialize() {
        initZalbetia()
    }
}
