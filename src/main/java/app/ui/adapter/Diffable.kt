package app.ui.adapter

/** A list item that tells whether another item shows the same content, so an unchanged row is not redrawn. */
interface Diffable<T> {
    fun hasSameContentAs(otherItem: T): Boolean
}
