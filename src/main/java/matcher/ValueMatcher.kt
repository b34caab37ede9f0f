package matcher

import app.ui.adapter.Diffable

/** A [Diffable] item whose content is the same as another's when the two are equal. */
interface ValueMatcher<T> : Diffable<T> {
    override fun hasSameContentAs(otherItem: T): Boolean = this == otherItem
}
