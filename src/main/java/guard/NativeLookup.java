package guard;

/**
 * Two static natives named a, told apart only by their parameter lists.
 */
public class NativeLookup {

    public static native void a(Class clazz, int hash);

    public static native String a(int hash);
}
