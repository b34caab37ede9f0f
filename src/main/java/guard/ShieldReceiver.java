/*
 * Broadcast receiver that forwards each received context and intent unchanged to a private native
 * method.
 */
package guard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ShieldReceiver extends BroadcastReceiver {
    private native void a(Context context, Intent intent);

    @Override
    public void onReceive(Context context, Intent intent) {
        a(context, intent);
    }
}
