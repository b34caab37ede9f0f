/*
 * Base for the typed settings objects. Each subclass passes a ConfigKey tag to the constructor and
 * stores its fields in one map keyed by the integer constants below. The typed getters cast
 * whatever is stored there. They return empty, false or zero when a key is absent or mapped to
 * null, and a value of another type raises ClassCastException.
 */
package guard;

import java.util.HashMap;
import java.util.Map;

public class SettingsBase {
    /**
     * Keys used together by one subclass are consecutive, for example ROOT_KEY 1025 through
     * LABEL_KEY 1030 in RuntimeConfig. Two equal keys in one subclass would overwrite each other's
     * map entry, so each key has to be unique within its subclass.
     */
    protected static final int RUNNING_KEY = 6145;
    protected static final int LOCKED_KEY = 6146;
    protected static final int SUBTITLE_KEY = 1795;
    protected static final int HEADER_KEY = 1797;
    protected static final int SCAN_KEY = 17153;
    protected static final int CHECK_KEY = 16897;
    protected static final int SECURE_KEY = 8450;
    protected static final int VERBOSE_KEY = 8451;
    protected static final int TAG_KEY = 8705;
    protected static final int SIGNAL_KEY = 8706;
    protected static final int TAG_FLAG_KEY = 8707;
    protected static final int DEBUGGABLE_KEY = 769;
    protected static final int DEBUG_KEY = 1537;
    protected static final int MODE_TWO = 2;
    protected static final int COUNT_THREE = 3;
    protected static final int TYPE_FIVE = 5;
    protected static final int COUNT_FOUR = 4;
    protected static final int FLAG_ONE = 1;
    protected static final int FEATURE_FLAG = 257;
    protected static final int OPTION_KEY = 513;
    protected static final int TITLE_KEY = 1796;
    protected static final int ENABLED_KEY = 1793;
    protected static final int FOOTER_KEY = 1798;
    protected static final int BODY_KEY = 1794;
    protected static final int ROOT_KEY = 1025;
    protected static final int PATH_KEY = 1026;
    protected static final int VERSION_KEY = 1028;
    protected static final int ICON_KEY = 1027;
    protected static final int SIGNATURE_KEY = 1029;
    protected static final int LABEL_KEY = 1030;
    protected static final int ENTRIES_KEY = 1281;
    protected static final int COMPONENT_NAME_KEY = 12289;
    protected static final int COMPONENT_KEY = 12290;
    protected static final int CLASS_KEY = 12291;
    protected static final int CODE_KEY = 5633;
    protected static final int HASH_KEY = 5634;
    protected static final int LIMIT_KEY = 16384;
    /**
     * ThreatList writes the literal 16640 instead of this constant, so changing the value here
     * would not move where ThreatList keeps its list.
     */
    protected static final int ENTRY_LIST_KEY = 16640;

    /**
     * Raw map from boxed Integer keys to boxed values; the int constants are autoboxed on put and
     * get, so lookups match by numeric value.
     */
    protected Map values = new HashMap();
    protected ConfigKey type;

    protected SettingsBase(ConfigKey type) {
        this.type = type;
    }

    public ConfigKey getType() {
        return type;
    }

    /**
     * Example: with TITLE_KEY mapped to "Hi", getString(TITLE_KEY) returns "Hi"; with no entry, or
     * with null stored, it returns an empty string.
     */
    protected String getString(int key) {
        Object value = values.get(key);
        if(value != null) {
            return (String) value;
        } else {
            return "";
        }
    }

    /**
     * Unboxes a stored Boolean; missing or null reads as false, so a flag that was never set can't
     * be told apart from one set to false.
     */
    protected boolean getBoolean(int key) {
        Object value = values.get(key);
        if(value != null) {
            return (boolean) value;
        } else {
            return false;
        }
    }

    /**
     * Unboxes a stored Integer; missing or null reads as 0.
     */
    protected int getInt(int key) {
        Object value = values.get(key);
        if(value != null) {
            return (int) value;
        } else {
            return 0;
        }
    }
}
