/*
 * Settings object of type SCAN holding one tag string and two booleans. The getter names don't
 * match the key names: isFlagged reads SIGNAL_KEY and isLocked reads TAG_FLAG_KEY.
 */
package guard;

public class ScanConfig extends SettingsBase {
    private ScanConfig(String tag, boolean signal, boolean tagFlag) {
        super(ConfigKey.SCAN);
        values.put(TAG_KEY, tag);
        values.put(SIGNAL_KEY, signal);
        values.put(TAG_FLAG_KEY, tagFlag);
    }

    public boolean isFlagged() {
        return getBoolean(SIGNAL_KEY);
    }

    public String getTag() {
        return getString(TAG_KEY);
    }

    public boolean isLocked() {
        return getBoolean(TAG_FLAG_KEY);
    }
}
