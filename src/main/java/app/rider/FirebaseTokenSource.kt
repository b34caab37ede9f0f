/*
 * Wraps the Firebase Cloud Messaging token lookup in a Single that emits an AuthState: Authorized
 * with the token on success, Unauthorized otherwise.
 */
package app.rider

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class FirebaseTokenSource : TokenSource {

  /**
   * This is a getter, so each read builds a new Single, and each subscription starts a fresh
   * lookup.
   */
  override val token: Single<AuthState>
    get() = Single.create(::requestToken)

  private fun requestToken(emitter: SingleEmitter<AuthState>) {
    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
      onTokenTaskComplete(emitter, task)
    }
  }

  private fun onTokenTaskComplete(
    emitter: SingleEmitter<AuthState>,
    task: Task<String>,
  ) {
    // A failed or cancelled task becomes AuthState.Unauthorized, emitted as a value rather than an
    // error.
    if (task.isSuccessful) emitter.onSuccess(AuthState.Authorized(task.result!!))
    else emitter.onSuccess(AuthState.Unauthorized)
  }
}
