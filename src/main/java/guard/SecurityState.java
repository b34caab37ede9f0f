package guard;

/**
 * The security answers that ShieldBinderAdapter hands on.
 */
interface SecurityState {
    boolean isSecure();

    int getLevel();

    int getStatus();

    int getFlags();
}
