/*
 * Turns the injected Context into an AssetStore through the static
 * AppModule.AppProviders.provideResourceLoader, with no module instance held.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;
import guard.AssetStore;

public final class AssetStoreFactory implements Factory<AssetStore> {
  private final Provider<Context> contextProvider;

  public AssetStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetStore get() {
    return provideAssetStore(contextProvider.get());
  }

  public static AssetStore provideAssetStore(Context context) {
    // A null from provideResourceLoader raises a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.AppProviders.provideResourceLoader(context));
  }
}
