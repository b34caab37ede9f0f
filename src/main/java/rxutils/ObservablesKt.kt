/*
 * Pairs the latest values of two observables, emitting again whenever either emits once both have.
 */
package rxutils

import io.reactivex.rxjava3.core.Observable
import kotlin.Pair

fun <T : Any, R : Any> combineLatestPairs(
    observable1: Observable<T>,
    observable2: Observable<R>
): Observable<Pair<T, R>> = Observable.combineLatest(observable1, observable2) { ob1, ob2 ->
        toPair(ob1, ob2)
    }

private fun <A, B> toPair(ob1: A, ob2: B): Pair<A, B> = Pair(ob1, ob2)
