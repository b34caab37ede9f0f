package app.build

import app.util.BuildProvider

/**
 * The build's variant as AppModule provides it: made from the app's build configuration.
 */
class BuildVariant(val buildProvider: BuildProvider)
