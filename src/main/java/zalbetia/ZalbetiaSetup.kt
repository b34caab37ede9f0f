package zalbetia

/**
 * Starts the survey SDK; the app component hands it to the surveys start-up initializer.
 */
interface ZalbetiaSetup {
    fun initialize()
}
