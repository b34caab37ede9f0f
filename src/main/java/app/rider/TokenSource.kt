package app.rider

import io.reactivex.Single

interface TokenSource {
  /**
   * A Single, so each subscription yields exactly one result or an error.
   */
  val token: Single<TokenResult>
}
