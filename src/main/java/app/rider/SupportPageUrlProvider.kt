package app.rider

import app.config.AppConfig

/** The external rider support page is the support web page that the app's configuration names. */
class SupportPageUrlProvider(private val appConfig: AppConfig) : ExternalUrlProvider {
    override fun getExternalUrl(): String = appConfig.supportChatWebviewUrl
}
