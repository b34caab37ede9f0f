/*
 * Yields the ChatSdk binding by passing the Context to the static
 * AppModule.AppProviders.provideDeviceInfo, with no module instance held.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;
import app.chat.messages.ChatSdk;

public final class ChatSdkFactory implements Factory<ChatSdk> {
  private final Provider<Context> contextProvider;

  public ChatSdkFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatSdk get() {
    return provideChatSdk(contextProvider.get());
  }

  public static ChatSdk provideChatSdk(Context context) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.AppProviders.provideDeviceInfo(context));
  }
}
