/*
 * Supplies a string identifier through a single getId call.
 */
package app.rider

interface IdProvider {
	fun getId(): String
}
