package guard;

/**
 * Stand-in for the protection library's rooting finding. The stand-in can't examine a device for
 * rooting, so it never reports one (see ManualReviewUploadState).
 */
public class RootingSignal extends SettingsBase {
    private RootingSignal() {
        super(ConfigKey.LICENSE);
    }

    public Boolean getRooted() {
        return (Boolean) values.get(ROOT_KEY);
    }

    public Integer getRootingProbability() {
        return (Integer) values.get(CODE_KEY);
    }

    public Integer getRootingHeuristicCode() {
        return (Integer) values.get(HASH_KEY);
    }
}
