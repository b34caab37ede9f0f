/*
 * Single-method contract for requesting a setup fetch, taking a boolean.
 */
package app.config2

interface SetupRefresher {

    fun requestSetupFetch(fetchSetup: Boolean)
}
