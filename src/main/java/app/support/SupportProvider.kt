package app.support

import android.app.Application
import android.content.Context
import com.jalravo.driverapp.model.SupportConfiguration

/** The rider support service: set up with the app, configured by the backend's setup, opened from screens. */
interface SupportProvider {
    fun init(application: Application)

    /** Takes the support settings of the latest setup; null turns support off. */
    fun updateSupport(configuration: SupportConfiguration?)

    fun openSupport(context: Context)
}
