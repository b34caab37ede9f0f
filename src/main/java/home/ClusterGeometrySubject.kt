/*
 * Keeps the latest cluster geometry in a BehaviorSubject, so each new subscriber to getSurges
 * first gets the most recent value and then every later publication.
 */
package home

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import com.jalravo.driverapp.model.ClusterGeometry

class ClusterGeometrySubject {

    private val surgesSubject = BehaviorSubject.create<ClusterGeometry>()

    fun getSurges(): Observable<ClusterGeometry> = surgesSubject.hide()

    /**
     * Nothing is emitted until the returned Completable is subscribed.
     */
    fun publishSurges(surges: ClusterGeometry): Completable = Completable.fromAction { emitSurges(surges) }

    private fun emitSurges(surges: ClusterGeometry) = surgesSubject.onNext(surges)
}
