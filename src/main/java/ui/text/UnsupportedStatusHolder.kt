/*
 * Shared constant false status, used when emoji support is unconfigured or failed.
 */
package ui.text

internal val unsupportedStatus = ConstantStatus(false)
