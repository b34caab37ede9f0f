/*
 * Compile-time constants for this module's build: release type, not debuggable, a version name and
 * a package name.
 */
package guard;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUGGABLE = false;
    public static final String VERSION_NAME = "6.0.3";
    public static final String PACKAGE_NAME = "no.zenrevel.shield.sdk.secure_app_rom";
}
