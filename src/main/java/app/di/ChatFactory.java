package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import app.rider.api.RiderApi;
import com.jalravo.driverapp.DevFlagStore;
import com.jalravo.driverapp.feature.chat.ChatRepository;
import com.google.gson.Gson;
import driver.storage.RiderInfoStore;

/**
 * Depends on RiderApi, so its Retrofit chain must resolve first. All five inputs go to
 * FeatureModule in order.
 */
public final class ChatFactory implements Factory<ChatRepository> {
  public static ChatRepository provideChat(FeatureModule featureModule, Context context, Gson gson,
      RiderApi riderApi, RiderInfoStore riderInfoStore, DevFlagStore devFlagStore) {
    return Preconditions.checkNotNullFromProvides(featureModule.provideChatRepository(context, gson, riderApi, riderInfoStore, devFlagStore));
  }
}
