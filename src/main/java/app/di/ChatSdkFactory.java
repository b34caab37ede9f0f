package app.di;

import android.content.Context;
import app.chat.messages.ChatSdk;

/**
 * Needs only a Context; the AppModule companion builds it without a module instance.
 */
public final class ChatSdkFactory implements Vg.c_2<ChatSdk> {
  public static ChatSdk provideChatSdk(Context context) {
    return Vg.f_2.e(AppModule.Companion.provideChatSdk(context));
  }
}
