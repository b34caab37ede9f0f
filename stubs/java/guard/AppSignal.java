package guard;

/**
 * Stand-in for the protection library's finding about developer options: active while they are on.
 */
public class AppSignal extends SettingsBase {
    AppSignal(boolean active) {
        super(ConfigKey.APP);
        values.put(ENABLED_KEY, active);
    }

    public boolean getActive() {
        return getBoolean(ENABLED_KEY);
    }
}
