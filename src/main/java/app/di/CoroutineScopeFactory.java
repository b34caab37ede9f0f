/*
 * Hands out the CoroutineScope produced by CoroutineScopeModule.provideCoroutineScope; it has no
 * provider inputs, so get() simply forwards the stored module.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeFactory implements Factory<CoroutineScope> {
  private final CoroutineScopeModule coroutineScopeModule;

  public CoroutineScopeFactory(CoroutineScopeModule coroutineScopeModule) {
    this.coroutineScopeModule = coroutineScopeModule;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(coroutineScopeModule);
  }

  public static CoroutineScope provideCoroutineScope(CoroutineScopeModule coroutineScopeModule) {
    // A null scope from the module throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(coroutineScopeModule.provideCoroutineScope());
  }
}
