/*
 * Declares the at-restaurant operations on a delivery: starting a resumable countdown, recording
 * that it was viewed, suspending accept, reject and timeout calls that return Result2, and
 * streaming transit state as Flow or Observable.
 */
package com.jalravo.driverapp.evtania.feature.atrestaurant

import io.reactivex.rxjava3.core.Observable
import app.rider.TransitState
import kotlinx.coroutines.flow.Flow
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.Delivery

interface AtRestaurantInteractor {
    fun startTimeout(delivery: Delivery, timeoutMilliseconds: Long, callback: CountdownTimer.TimerCallback): CountdownTimer
    fun markViewed(delivery: Delivery)
    fun observeState(): Flow<TransitState>
    suspend fun awaitAccept(delivery: Delivery): Result2<Unit, Throwable>
    suspend fun awaitTimeout(delivery: Delivery): Result2<Unit, Throwable>
    suspend fun awaitReject(delivery: Delivery): Result2<Unit, Throwable>
    fun register(): Observable<TransitState>
}
