/*
 * Turns a repository zone fetch into a stream of Loading, then Data or Error, run on the IO
 * scheduler and delivered on the main one.
 */
package com.jalravo.driverapp.feature.zonepicker

import io.reactivex.rxjava3.core.Observable
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.ZoneCollection
import rxutils.SchedulerProvider

class ZoneListUseCase(private val schedulerProvider: SchedulerProvider,
                      private val repo: WorkZoneRepository) {

    fun loadZones(position: Position): Observable<Lce<ZoneCollection>> = repo
        .fetchZoneCollection(position)
        .toObservable()
        .map { it.toLceData() }
        .startWithItem(Lce.Loading)
        .onErrorReturn { Lce.Error(SimpleDomainException(it)) }
        .subscribeOn(schedulerProvider.ioScheduler())
        .observeOn(schedulerProvider.mainScheduler())

    private fun ZoneCollection.toLceData(): Lce<ZoneCollection> = Lce.Data(this)
}
