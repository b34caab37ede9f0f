/*
 * Settings object of type NOTIFY that stores a ComponentName with a package string and a class
 * string under three fixed keys in the inherited map, and reads them back.
 */
package guard;

import android.content.ComponentName;

public class ComponentInfo extends SettingsBase {
    public ComponentInfo(ComponentName componentName, String componentPkg, String componentClass) {
        super(ConfigKey.NOTIFY);

        values.put(COMPONENT_NAME_KEY, componentName);
        values.put(COMPONENT_KEY, componentPkg);
        values.put(CLASS_KEY, componentClass);
    }

    public String getClassName() {
        return getString(CLASS_KEY);
    }

    public String getPackageName() {
        return getString(COMPONENT_KEY);
    }

    public ComponentName getComponentName() {
        // Unlike the two string getters, which turn a missing value into an empty string, this
        // returns null when the constructor was given null.
        return (ComponentName) values.get(COMPONENT_NAME_KEY);
    }
}
