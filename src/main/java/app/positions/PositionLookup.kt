/*
 * Looks up an optional integer value for an integer position.
 */
package app.positions

interface PositionLookup {
    fun lookupValue(position: Int): Int?
}
