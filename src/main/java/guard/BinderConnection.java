/*
 * Service connection that, once bound, wraps the received binder with ShieldBinder.asInterface and
 * passes the resulting ShieldInterface to a private native method; a disconnect does nothing.
 */
package guard;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BinderConnection implements ServiceConnection {
    private native void a(ShieldInterface shield);

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        a(ShieldBinder.asInterface(service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
