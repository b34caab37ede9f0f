/*
 * Copies the detected value, converted with String.valueOf, into the span's service name. The
 * boolean return is the terminal flag, fixed at construction and false for the default rule on
 * service.name.
 */
package app.tracing.rules;

import app.tracing.SpanData;

public class CustomServiceRule extends SpanTagRule {
    private final boolean terminal;

    public CustomServiceRule() {
        this("service.name", false);
    }

    public CustomServiceRule(
            String sourceKey, boolean terminal) {
        this.terminal = terminal;
        setSourceKey(sourceKey);
    }

    @Override
    public boolean apply(SpanData spanData, String key, Object detectedValue) {
        spanData.setServiceName(String.valueOf(detectedValue));

        return terminal;
    }
}
