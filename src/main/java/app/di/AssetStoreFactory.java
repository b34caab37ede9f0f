package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import guard.AssetStore;

/**
 * The AppModule companion creates the AssetStore from a Context.
 */
public final class AssetStoreFactory implements Factory<AssetStore> {
  public static AssetStore provideAssetStore(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAssetStore(context));
  }
}
