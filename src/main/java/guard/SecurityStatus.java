package guard;

/**
 * Receives the protection library's security events, each a SettingsBase whose getType tells
 * which one it is.
 */
public interface SecurityStatus {
    void onSecurityEvent(SettingsBase event);
}
