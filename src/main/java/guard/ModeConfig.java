/*
 * Settings object of type MODE holding one debuggable boolean, set only through its private
 * constructor.
 */
package guard;

public class ModeConfig extends SettingsBase {
    private ModeConfig(boolean debuggable) {
        super(ConfigKey.MODE);
        values.put(DEBUGGABLE_KEY, debuggable);
    }

    public boolean isDebuggable() {
        return getBoolean(DEBUGGABLE_KEY);
    }
}
