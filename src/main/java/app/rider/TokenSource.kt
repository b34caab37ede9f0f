/*
 * Exposes a token lookup as a Single that emits an AuthState.
 */
package app.rider

import io.reactivex.rxjava3.core.Single

interface TokenSource {
  val token: Single<AuthState>
}
