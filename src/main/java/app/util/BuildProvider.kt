package app.util

/**
 * The build's settings, under the name that some callers use.
 */
typealias BuildProvider = AppConfig
