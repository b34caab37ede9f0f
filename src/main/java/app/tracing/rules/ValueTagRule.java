/*
 * Copies the value found under the resource name tag key, via String.valueOf, into the span's
 * resource name, then returns false.
 */
package app.tracing.rules;

import app.tracing.SpanData;
import app.tracing.tags.SpanTags;

public class ValueTagRule extends SpanTagRule {
  public ValueTagRule() {
    setSourceKey(SpanTags.RESOURCE_NAME.key());
  }

  @Override
  public boolean apply(SpanData spanData, String key, Object detectedValue) {
    spanData.setResourceName(String.valueOf(detectedValue));
    return false;
  }
}
