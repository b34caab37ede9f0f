/*
 * Builds the ChatRepository through FeatureModule.provideChatRepository from five collaborators:
 * the Context, a Gson instance, the RiderApi, the RiderInfoStore and the DevFlagStore. The module
 * is fixed at construction, and each get() resolves the five providers in parameter order and
 * forwards them.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;
import app.rider.api.RiderApi;
import com.jalravo.driverapp.DevFlagStore;
import com.jalravo.driverapp.feature.chat.ChatRepository;
import com.google.gson.Gson;
import driver.storage.RiderInfoStore;

public final class ChatFactory implements Factory<ChatRepository> {
  private final FeatureModule featureModule;
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<RiderApi> riderApiProvider;
  private final Provider<RiderInfoStore> riderInfoStoreProvider;
  private final Provider<DevFlagStore> devFlagStoreProvider;

  public ChatFactory(FeatureModule featureModule, Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<RiderApi> riderApiProvider, Provider<RiderInfoStore> riderInfoStoreProvider, Provider<DevFlagStore> devFlagStoreProvider) {
    this.featureModule = featureModule;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.riderApiProvider = riderApiProvider;
    this.riderInfoStoreProvider = riderInfoStoreProvider;
    this.devFlagStoreProvider = devFlagStoreProvider;
  }

  @Override
  public ChatRepository get() {
    // All five providers are resolved before provideChatRepository runs, so an exception from any
    // one of them stops construction before the module is called.
    return provideChat(featureModule, contextProvider.get(), gsonProvider.get(), riderApiProvider.get(), riderInfoStoreProvider.get(), devFlagStoreProvider.get());
  }

  public static ChatRepository provideChat(FeatureModule featureModule, Context context, Gson gson,
      RiderApi riderApi, RiderInfoStore riderInfoStore, DevFlagStore devFlagStore) {
    // Rejects a null repository from the module with a NullPointerException, so callers of this
    // method get a non-null ChatRepository or an exception.
    return Preconditions.checkNotNullFromProvides(featureModule.provideChatRepository(context, gson, riderApi, riderInfoStore, devFlagStore));
  }
}
