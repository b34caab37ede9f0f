/*
 * Holder class whose private constructor stops instantiation; it declares nothing else.
 */
package guard;

public final class AppUtils {
    private AppUtils() {
    }
}
