/*
 * Settings object of type LOCK holding two independent booleans, running and locked, each under
 * its own key in the inherited map.
 */
package guard;

public class FlagConfig extends SettingsBase {
    private FlagConfig(boolean running, boolean locked) {
        super(ConfigKey.LOCK);
        values.put(RUNNING_KEY, running);
        values.put(LOCKED_KEY, locked);
    }

    public boolean isLockedFlag() {
        return getBoolean(LOCKED_KEY);
    }

    public boolean isRunning() {
        return getBoolean(RUNNING_KEY);
    }
}
