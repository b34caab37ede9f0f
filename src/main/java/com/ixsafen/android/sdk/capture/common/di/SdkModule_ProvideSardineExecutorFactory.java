/*
 * Builds a SardineExecutorInterface through SdkModule.provideSardineExecutor, feeding it an
 * Android Context and a Token taken from providers when get() runs. The module is fixed at
 * construction, while Context and Token are fresh lookups each time.
 */
package com.ixsafen.android.sdk.capture.common.di;

import android.content.Context;

import com.ixsafen.android.sdk.capture.network.SardineExecutorInterface;
import com.ixsafen.api.client.token.Token;
import com.ixsafen.javax.inject.Provider;

import cu.b_2;
import cu.d_2;

public final class SdkModule_ProvideSardineExecutorFactory implements b_2<SardineExecutorInterface> {
  private final SdkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Token> tokenProvider;

  public SdkModule_ProvideSardineExecutorFactory(SdkModule module,
      Provider<Context> contextProvider, Provider<Token> tokenProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public SardineExecutorInterface get() {
    // Context is resolved before Token; whatever the token provider returns at that moment is what
    // the module receives, so a later get() may pass a different Token.
    return provideSardineExecutor(module, contextProvider.get(), tokenProvider.get());
  }

  public static SdkModule_ProvideSardineExecutorFactory create(SdkModule module,
      Provider<Context> contextProvider, Provider<Token> tokenProvider) {
    return new SdkModule_ProvideSardineExecutorFactory(module, contextProvider, tokenProvider);
  }

  public static SardineExecutorInterface provideSardineExecutor(SdkModule instance, Context context,
      Token token) {
    return d_2.d(instance.provideSardineExecutor(context, token));
  }
}
