/*
 * Passes a fixed shared-library file name together with the caller's executable name to a static
 * native method.
 */
package guard;

public class NativeLauncher {
    private static String LIBRARY_NAME = "libjni_proxy_launcher.so";

    public static void launch(String executableName) {
        a(LIBRARY_NAME, executableName);
    }

    private static native void a(String libraryName, String executableName);
}
