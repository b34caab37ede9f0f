/*
 * Receives cancelable-callback transactions from a binder and dispatches code 1 to onFinish and
 * code 2 to onCancel, replying with no exception.
 */
package maps.binder;

import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseStub;

public abstract class CancelableCallbackStub extends BaseStub implements CancelableCallback {

    public CancelableCallbackStub() {
        super("com.google.android.gms.maps.internal.ICancelableCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            onFinish();
        } else if (code != 2) {
            // Other codes return false with nothing written to the reply.
            return false;
        } else {
            onCancel();
        }
        reply.writeNoException();
        return true;
    }
}
