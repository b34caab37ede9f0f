package guard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local binder of ShieldInterface. asInterface gives back the ShieldInterface that a binder of
 * this process carries, or null.
 */
abstract class ShieldBinder extends Binder implements ShieldInterface {
    private static final String DESCRIPTOR = "guard.ShieldInterface";

    ShieldBinder() {
        attachInterface(this, DESCRIPTOR);
    }

    static ShieldInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ShieldInterface ? (ShieldInterface) local : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
