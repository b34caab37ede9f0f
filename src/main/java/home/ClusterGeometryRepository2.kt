/*
 * Fetches cluster geometry from the remote source, publishes it to the local subject, and only
 * then emits it. Subscribers to getCachedGeometry therefore see each fresh value.
 */
package home

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import com.jalravo.driverapp.model.ClusterGeometry

class ClusterGeometryRepository2(
    private val localSource: ClusterGeometrySubject,
    private val remoteSource: ClusterGeometryRepository
) {
  fun getGeometry(): Single<ClusterGeometry> {
    return remoteSource.fetchClusterGeometry()
      .flatMap(::cacheGeometry)
  }

  private fun cacheGeometry(geometry: ClusterGeometry): SingleSource<ClusterGeometry> {
    // The geometry is emitted only after publishSurges completes, so a failure while publishing
    // also fails getGeometry.
    return localSource.publishSurges(geometry)
      .andThen(Single.just(geometry))
  }

  fun getCachedGeometry(): Observable<ClusterGeometry> {
    return localSource.getSurges()
  }
}
