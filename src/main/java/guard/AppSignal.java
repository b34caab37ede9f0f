package guard;

/**
 * Whether the developer options are active for the user.
 */
public class AppSignal extends SettingsBase {
    private AppSignal(boolean active) {
        super(ConfigKey.APP);
        values.put(SCAN_KEY, active);
    }

    public boolean getActive() {
        return getBoolean(SCAN_KEY);
    }
}
