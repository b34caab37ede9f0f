package immutable

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/** Builds immutable lists for screen states, which compare them by content. */
object ImmutableLists {
    fun <T> of(vararg items: T): ImmutableList<T> = persistentListOf(*items)

    fun <T> empty(): ImmutableList<T> = persistentListOf()

    fun <T> copyOf(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()
}
