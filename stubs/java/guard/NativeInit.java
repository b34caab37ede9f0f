package guard;

/**
 * Stand-in for the protection library's step that NativeLoader runs before the library's native
 * part is loaded. That library can't be had; its stand-in in stubs/native needs no preparation, so
 * init does nothing.
 */
public final class NativeInit {
    private NativeInit() {
    }

    public static void init() {
    }
}
