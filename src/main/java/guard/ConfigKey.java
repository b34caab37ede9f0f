/*
 * Type tags that SettingsBase subclasses pass to their constructor and expose through getType.
 */
package guard;

public enum ConfigKey {
    BASE,
    PRIMARY,
    PROTECTION,
    LICENSE,
    FEATURE,
    CHECK,
    MODE,
    APP,
    RUNTIME,
    LIST,
    DEBUG,
    GUARD,
    EMPTY,
    STATE,
    SCAN,
    LOCK,
    NOTIFY,
    THREAT
}
