/*
 * Presentation for a secondary display whose cancel calls a private native method instead of the
 * inherited cancel.
 */
package guard;

import android.app.Presentation;
import android.content.Context;
import android.view.Display;

public class SecurePresentation extends Presentation {
    public SecurePresentation(Context context, Display display) {
        super(context, display);
    }

    private native void a();

    public void cancel() {
        a();
    }
}
