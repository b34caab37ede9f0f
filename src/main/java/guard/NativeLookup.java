package guard;

/**
 * Two static natives: register sets up a class, decl hands out a value by its number.
 */
public class NativeLookup {

    public static native void register(Class clazz, int hash);

    public static native String decl(int hash);
}
