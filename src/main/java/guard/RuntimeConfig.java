/*
 * Settings object of type RUNTIME holding a root flag and five strings (path, version, icon,
 * signature and label) under consecutive keys in the inherited map. The string getters go through
 * getString, so a value passed as null reads back as empty.
 */
package guard;

public class RuntimeConfig extends SettingsBase {
    private RuntimeConfig(boolean root, String path, String version, String icon, String signature, String label) {
        super(ConfigKey.RUNTIME);
        values.put(ROOT_KEY, root);
        values.put(PATH_KEY, path);
        values.put(VERSION_KEY, version);
        values.put(ICON_KEY, icon);
        values.put(SIGNATURE_KEY, signature);
        values.put(LABEL_KEY, label);
    }

    public boolean isRooted() {
        return getBoolean(ROOT_KEY);
    }

    /**
     * Reads LABEL_KEY; the getter name differs from the constructor's label parameter only by its
     * Value suffix.
     */
    public String getLabelValue() {
        return getString(LABEL_KEY);
    }

    public String getPath() {
        return getString(PATH_KEY);
    }

    public String getVersion() {
        return getString(VERSION_KEY);
    }

    public String getSignature() {
        return getString(SIGNATURE_KEY);
    }

    /**
     * Returns the string stored as icon; nothing here loads or resolves it.
     */
    public String getIconName() {
        return getString(ICON_KEY);
    }
}
