/*
 * Bound service that returns the same binder from every onBind call, whatever the intent. That
 * binder is built once, when the field is initialized, and receives this service.
 */
package guard;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ShieldService extends Service {
    private final ShieldBinder binder = new ShieldBinderImpl(this);

    native int a();

    native int b();

    native boolean d();

    native int c();

    public native IBinder a(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
