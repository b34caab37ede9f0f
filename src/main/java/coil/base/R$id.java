/*
 * Holds one Android resource ID constant and cannot be instantiated.
 */
package coil.base;

public final class R$id {
    public static final int coil_request_manager = 2131362157;

    private R$id() {
    }
}
