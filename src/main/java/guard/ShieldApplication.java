/*
 * Application subclass that makes sure the native library is loaded when the class is initialized.
 * In attachBaseContext it then registers itself with native code through NativeLoader, before
 * onCreate runs.
 */
package guard;

import android.app.Application;
import android.content.Context;

public class ShieldApplication extends Application {
    static {
        // Using NativeLoader runs its static initializer, which already loads the library, so both
        // calls return at once.
        NativeLoader.ensureInitialized();
        NativeLoader.ensureInitialized();
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);

        NativeLoader.attach(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startProtection();
    }

    void startProtection() {
    }
}
