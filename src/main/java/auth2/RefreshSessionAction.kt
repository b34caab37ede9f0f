/*
 * Contract for a session refresh reporting only completion or failure.
 */
package auth2

import io.reactivex.rxjava3.core.Completable

interface RefreshSessionAction {

    fun execute(): Completable
}
