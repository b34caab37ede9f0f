/*
 * Settings object of type FEATURE holding one boolean under FEATURE_FLAG, set only through its
 * private constructor.
 */
package guard;

public class FeatureConfig extends SettingsBase {
    private FeatureConfig(boolean allowed) {
        super(ConfigKey.FEATURE);
        values.put(FEATURE_FLAG, allowed);
    }

    public boolean isAllowed() {
        return getBoolean(FEATURE_FLAG);
    }
}
