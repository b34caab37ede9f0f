/*
 * Sets sampling priority -1 when the manual.drop value is Boolean true or a string that
 * Boolean.parseBoolean reads as true. Any other value leaves the span unchanged, and the rule
 * always returns false.
 */
package app.tracing.rules;

import app.tracing.SpanData;

public class ManualDropRule extends SpanTagRule {
  public ManualDropRule() {
    setSourceKey("manual.drop");
  }

  @Override
  public boolean apply(SpanData spanData, String key, Object detectedValue) {
    if (detectedValue instanceof Boolean && (Boolean) detectedValue) {
      spanData.setSamplingPriority(-1);
    } else if (detectedValue instanceof String && Boolean.parseBoolean((String) detectedValue)) {
      spanData.setSamplingPriority(-1);
    }

    return false;
  }
}
