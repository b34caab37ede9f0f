package app.rider

/** Gives the address of the external rider support page. */
interface ExternalUrlProvider {
    fun getExternalUrl(): String
}
