package rxutils

import Kh.n_2
import kotlin.Pair

/**
 * The value from observable1 is always first in each Pair.
 */
fun <T, R> combineLatestPairs(
    observable1: n_2<T>,
    observable2: n_2<R>
): n_2<Pair<T, R>> = n_2.j(observable1, observable2) { ob1, ob2 ->
        toPair(ob1, ob2)
    }

private fun <A, B> toPair(ob1: A, ob2: B): Pair<A, B> = Pair(ob1, ob2)
