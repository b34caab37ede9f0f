/*
 * Settings object of type EMPTY that stores no values; its getters return fixed placeholders, an
 * empty string or -1.
 */
package guard;

public class EmptyConfig extends SettingsBase {
    private EmptyConfig() {
        super(ConfigKey.EMPTY);
    }

    public String getTitleText() {
        return "";
    }

    public int getLevel() {
        return -1;
    }

    public String getMessage() {
        return "";
    }

    public int getStatus() {
        return -1;
    }
}
