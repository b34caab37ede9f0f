package advertisingid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for binder proxies that talk to the advertising id service.
 * The descriptor argument of the constructor is not used; the service descriptor is always written.
 */
public class AdvertisingIdBinderProxyBase implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected AdvertisingIdBinderProxyBase(IBinder iBinder, String descriptor) {
        this.binder = iBinder;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Writes the interface token first, because the receiving stub checks it before reading any
     * arguments.
     */
    protected final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    /**
     * The request parcel is always recycled. On success the caller owns the returned reply and
     * must recycle it. Flags 0 make the call wait for the reply.
     */
    protected final Parcel transactAndRead(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, 0);
            // Rethrows an exception that the service wrote into the reply.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
