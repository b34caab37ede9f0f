package app.di;

import android.content.Context;
import guard.AssetStore;

/**
 * The AppModule companion creates the AssetStore from a Context.
 */
public final class AssetStoreFactory implements Vg.c_2<AssetStore> {
  public static AssetStore provideAssetStore(Context context) {
    return Vg.f_2.e(AppModule.Companion.provideAssetStore(context));
  }
}
