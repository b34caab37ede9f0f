package guard;

/**
 * Whether adb is active for the user.
 */
public class BaseSignal extends SettingsBase {
    private BaseSignal(boolean active) {
        super(ConfigKey.BASE);
        values.put(OPTION_KEY, active);
    }

    public boolean getActive() {
        return getBoolean(OPTION_KEY);
    }
}
