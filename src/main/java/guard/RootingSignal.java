package guard;

/**
 * The rooting check's result: whether the device is rooted, how likely, and which heuristic found
 * it. Each may be null when the check gave no answer.
 */
public class RootingSignal extends SettingsBase {
    private RootingSignal(Boolean rooted, Integer rootingProbability, Integer rootingHeuristicCode) {
        super(ConfigKey.LICENSE);
        values.put(CHECK_KEY, rooted);
        values.put(CODE_KEY, rootingProbability);
        values.put(HASH_KEY, rootingHeuristicCode);
    }

    public Boolean getRooted() {
        return (Boolean) values.get(CHECK_KEY);
    }

    public Integer getRootingProbability() {
        return (Integer) values.get(CODE_KEY);
    }

    public Integer getRootingHeuristicCode() {
        return (Integer) values.get(HASH_KEY);
    }
}
