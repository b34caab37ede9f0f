package app.di;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope comes from CoroutineScopeModule, which decides its lifetime.
 */
public final class CoroutineScopeFactory implements Vg.c_2<CoroutineScope> {
  public static CoroutineScope provideCoroutineScope(CoroutineScopeModule coroutineScopeModule) {
    return Vg.f_2.e(coroutineScopeModule.provideCoroutineScope());
  }
}
