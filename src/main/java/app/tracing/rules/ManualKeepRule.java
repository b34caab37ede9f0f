/*
 * Applies the same check to manual.keep, but a true value sets sampling priority 2; the return is
 * always false.
 */
package app.tracing.rules;

import app.tracing.SpanData;

public class ManualKeepRule extends SpanTagRule {
  public ManualKeepRule() {
    setSourceKey("manual.keep");
  }

  @Override
  public boolean apply(SpanData spanData, String key, Object detectedValue) {
    if (detectedValue instanceof Boolean && (Boolean) detectedValue) {
      spanData.setSamplingPriority(2);
    } else if (detectedValue instanceof String && Boolean.parseBoolean((String) detectedValue)) {
      spanData.setSamplingPriority(2);
    }

    return false;
  }
}
