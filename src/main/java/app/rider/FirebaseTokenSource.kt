package app.rider

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.SingleEmitter

class FirebaseTokenSource : TokenSource {

  /**
   * A getter, so every access builds a new Single and every subscription asks Firebase again.
   */
  override val token: Single<TokenResult>
    get() = Single.create(::requestToken)

  private fun requestToken(emitter: SingleEmitter<TokenResult>) {
    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
      onTokenTaskComplete(emitter, task)
    }
  }

  private fun onTokenTaskComplete(
    emitter: SingleEmitter<TokenResult>,
    task: Task<String>,
  ) {
    // A failed or cancelled task becomes TokenResult.Failure, emitted as a value rather than an
    // error.
    if (task.isSuccessful) emitter.onSuccess(TokenResult.Success(task.result!!))
    else emitter.onSuccess(TokenResult.Failure)
  }
}
