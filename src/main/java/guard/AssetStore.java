package guard;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's protected assets: each one is opened through a DecryptingInputStream.
 */
public class AssetStore {
    private static AssetStore instance;

    private final Context context;

    private AssetStore(Context context) {
        this.context = context;
    }

    /**
     * One store a process, kept on the application context.
     */
    public static synchronized AssetStore getInstance(Context context) {
        if (instance == null) {
            instance = new AssetStore(context.getApplicationContext());
        }
        return instance;
    }

    public InputStream open(String name) throws IOException {
        return new DecryptingInputStream(context.getAssets().open(name), name);
    }

    public String readAsset(String name) throws IOException {
        try (InputStream input = open(name)) {
            return new String(input.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
