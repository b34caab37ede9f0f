package guard;

/**
 * Declares a single static native method that takes no arguments and returns nothing.
 */
public class NativeHelper {
    public static native void a();
}
