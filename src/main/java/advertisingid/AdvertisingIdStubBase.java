/*
 * A Binder that is its own interface, so asBinder returns this stub itself.
 */
package advertisingid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base for binder stubs.
 */
public class AdvertisingIdStubBase extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
