package app.rider

/**
 * Values that stay the same for this installation of the app.
 */
interface GlobalInfoProvider {
    val installationId: String
}
