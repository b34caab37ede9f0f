/*
 * Settings object of type DEBUG holding one boolean, set only through its private constructor.
 */
package guard;

public class DebugConfig extends SettingsBase {
    private DebugConfig(boolean debug) {
        super(ConfigKey.DEBUG);
        values.put(DEBUG_KEY, debug);
    }

    public boolean isDebug() {
        return getBoolean(DEBUG_KEY);
    }
}
