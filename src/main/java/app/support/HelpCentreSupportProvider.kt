package app.support

import android.app.Application
import android.content.Context
import android.content.Intent
import com.jalravo.driverapp.model.SupportConfiguration
import com.jalravo.driverapp.support.view.ZendeskViewerActivity
import zendesk.support.Support

/**
 * The rider support service on the help centre SDK: init points the SDK at the help centre that the
 * rider API's host serves, the backend's setup switches support on or off, and openSupport shows the
 * help centre's sections while support is on.
 */
class HelpCentreSupportProvider(private val helpCentreUrl: String) : SupportProvider {

    @Volatile
    private var configuration: SupportConfiguration? = null

    override fun init(application: Application) {
        Support.INSTANCE.init(helpCentreUrl)
    }

    override fun updateSupport(configuration: SupportConfiguration?) {
        this.configuration = configuration
    }

    override fun openSupport(context: Context) {
        if (configuration?.enabled != true) return
        context.startActivity(Intent(context, ZendeskViewerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
