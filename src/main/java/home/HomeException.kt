/*
 * Module-internal exception with a message, raised here when the cluster drn id is missing.
 */
package home

internal class HomeException(message: String) : Exception(message)
