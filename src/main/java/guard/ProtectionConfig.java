/*
 * Settings object of type PROTECTION holding an enabled flag and five text fields (body, title,
 * subtitle, header and footer), each under its own key in the inherited map. The string getters go
 * through getString, so a field passed as null reads back as an empty string. isEnabled returns
 * the flag exactly as it was given.
 */
package guard;

public class ProtectionConfig extends SettingsBase {
    private ProtectionConfig(boolean enabled, String body, String title, String subtitle, String header, String footer) {
        super(ConfigKey.PROTECTION);
        values.put(ENABLED_KEY, enabled);
        values.put(BODY_KEY, body);
        values.put(TITLE_KEY, title);
        values.put(SUBTITLE_KEY, subtitle);
        values.put(HEADER_KEY, header);
        values.put(FOOTER_KEY, footer);
    }

    public String getTitle() {
        return getString(TITLE_KEY);
    }

    public String getSubtitle() {
        return getString(SUBTITLE_KEY);
    }

    public boolean isEnabled() {
        return getBoolean(ENABLED_KEY);
    }

    public String getFooter() {
        return getString(FOOTER_KEY);
    }

    public String getHeader() {
        return getString(HEADER_KEY);
    }

    public String getBody() {
        return getString(BODY_KEY);
    }
}
