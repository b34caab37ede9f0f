package guard;

/**
 * Stand-in for the protection library's finding about USB debugging (ADB): active while it is on.
 */
public class BaseSignal extends SettingsBase {
    BaseSignal(boolean active) {
        super(ConfigKey.BASE);
        values.put(ENABLED_KEY, active);
    }

    public boolean getActive() {
        return getBoolean(ENABLED_KEY);
    }
}
