/*
 * Contract for a one-shot login that emits the result.
 */
package auth2

import io.reactivex.rxjava3.core.Single

interface LoginUseCase {
    fun observeLogin(): Single<LoginSuccess>
}
