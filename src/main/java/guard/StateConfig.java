/*
 * Settings object of type STATE holding secure and verbose flags. isActive is true when either
 * flag is set; for example, secure false with verbose true gives true.
 */
package guard;

public class StateConfig extends SettingsBase {
    private StateConfig(boolean secure, boolean verbose) {
        super(ConfigKey.STATE);
        values.put(SECURE_KEY, secure);
        values.put(VERBOSE_KEY, verbose);
    }

    public boolean isActive() {
        return isSecure() || isVerbose();
    }

    public boolean isVerbose() {
        return getBoolean(VERBOSE_KEY);
    }

    public boolean isSecure() {
        return getBoolean(SECURE_KEY);
    }
}
