package app.support

import android.app.Application
import android.content.Context
import android.content.Intent
import com.jalravo.driverapp.model.SupportConfiguration
import com.jalravo.driverapp.support.R
import com.jalravo.driverapp.support.view.ZendeskViewerActivity
import zendesk.support.Support

/**
 * The rider support service on the help centre SDK: init points the SDK at the help centre that the
 * rider API's host serves, the backend's setup switches support on or off, and openSupport shows the
 * sections of the help centre's FAQ category (a setting, help_centre_faq_category_id) while support is on.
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
        // The viewer shows a category's sections only when told which one: the FAQ's, under its title.
        context.startActivity(
            Intent(context, ZendeskViewerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("TITLE", context.getString(R.string.title_faq))
                .putExtra("SHOW_CATEGORY_ACTION", true)
                .putExtra("ITEM_ID", context.resources.getInteger(R.integer.help_centre_faq_category_id).toLong())
        )
    }
}
