/*
 * Defines a one-method binder interface that hands a notification to another process, together
 * with its package name, id and tag. Stub.asInterface returns the in-process implementation when
 * the binder has one registered under DESCRIPTOR. Otherwise it wraps the binder in Proxy, which
 * packs the arguments into a Parcel and sends them as a one-way transaction. ParcelUtils writes
 * the notification behind an int presence flag.
 */
package app.notification;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
  /**
   * Replacing each '$' with '.' yields the dotted token that Proxy writes first in every parcel.
   */
  String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

  void sendNotification(String packageName, int id, String tag, Notification notification) throws RemoteException;

  abstract class Stub extends Binder implements NotificationSideChannel {
    public static NotificationSideChannel asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin != null && iin instanceof NotificationSideChannel) {
        return (NotificationSideChannel) iin;
      }
      return new Proxy(obj);
    }

    private static class Proxy implements NotificationSideChannel {
      private IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public void sendNotification(String packageName, int id, String tag, Notification notification)
          throws RemoteException {

        Parcel parcel = Parcel.obtain();

        try {
          parcel.writeInterfaceToken(DESCRIPTOR);
          parcel.writeString(packageName);
          parcel.writeInt(id);
          parcel.writeString(tag);
          ParcelUtils.writeParcelable(parcel, notification, 0);

          // FLAG_ONEWAY with a null reply parcel means the call returns without waiting for the
          // receiver, and the finally block recycles the parcel even if transact throws.
          remote.transact(FIRST_CALL_TRANSACTION, parcel, null, FLAG_ONEWAY);
        } finally {
          parcel.recycle();
        }
      }
    }
  }

  class ParcelUtils {
    private static <T extends Parcelable> void writeParcelable(Parcel dest, T parcelable, int flag) {

      if (parcelable != null) {
        // 1 marks a present notification and 0 a null one, so the reader knows whether object data
        // follows.
        dest.writeInt(1);
        parcelable.writeToParcel(dest, flag);
      } else {
        dest.writeInt(0);
      }
    }
  }
}
