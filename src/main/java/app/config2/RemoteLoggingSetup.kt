/*
 * Remote logging enabled flag plus an optional variant string.
 */
package app.config2

data class RemoteLoggingSetup(
    val isEnabled: Boolean,
    val variant: String?
)
