/*
 * Binder interface with four getters: a secure flag and three integers, level, status and flags.
 */
package guard;

import android.os.IInterface;

public interface ShieldInterface extends IInterface {
    boolean isSecure();

    int getLevel();

    int getStatus();

    int getFlags();
}
