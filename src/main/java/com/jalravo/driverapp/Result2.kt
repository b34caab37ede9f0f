package com.jalravo.driverapp

import retrofit2.HttpException
import retrofit2.Response

/**
 * The result of a call kept as data: a success carries its [ResultSuccess.data], a failure its
 * [ResultFailure.error], so callers branch with `when` instead of catching.
 */
sealed class Result2<out S, out E> {
    data class ResultSuccess<out S, out E>(val data: S) : Result2<S, E>()

    data class ResultFailure<out S, out E>(val error: E) : Result2<S, E>()

    typealias Success<S, E> = ResultSuccess<S, E>

    typealias Failure<S, E> = ResultFailure<S, E>
}

fun <S> S.toSuccess(): Result2<S, Nothing> = Result2.ResultSuccess(this)

@JvmName("successOf")
fun <S> toSuccess(data: S): Result2<S, Nothing> = Result2.ResultSuccess(data)

/** A 2xx response is a success with Unit; any other is a failure holding its [HttpException]. */
fun Response<*>.toUnitResult(): Result2<Unit, Throwable> =
    if (isSuccessful) Unit.toSuccess() else Result2.ResultFailure(HttpException(this))

@JvmName("unitResultOf")
fun toUnitResult(response: Response<*>): Result2<Unit, Throwable> = response.toUnitResult()
