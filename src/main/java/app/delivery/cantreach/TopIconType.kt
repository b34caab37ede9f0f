/*
 * Lists the three kinds of top icon a step state can show.
 */
package app.delivery.cantreach

enum class TopIconType {
    GREEN_TICK, LOADING, NONE
}
