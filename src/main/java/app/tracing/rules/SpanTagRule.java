package app.tracing.rules;

import app.tracing.SpanData;

/**
 * Each rule names its sourceKey; subclasses may replace apply outright.
 */
public abstract class SpanTagRule {
  private String sourceKey;
  private Object requiredValue;
  private String overrideValue;
  private String tagKey;

  public String getSourceKey() {
    return sourceKey;
  }

  public Object getRequiredValue() {
    return requiredValue;
  }

  public String getTagKey() {
    return tagKey;
  }

  public String getOverrideValue() {
    return overrideValue;
  }

  public void setSourceKey(String sourceKey) {
    this.sourceKey = sourceKey;
  }

  public void setTagKey(String tagKey) {
    this.tagKey = tagKey;
  }

  /**
   * Writes the detected value (or the override value, when one is set) as a tag under the tag key,
   * or under the given key when no tag key is set.
   * Returns: true without writing anything when a required value is set and the detected value differs
   * from it, false otherwise.
   */
  public boolean apply(SpanData spanData, String key, Object detectedValue) {
    // check value match first.
    if (getRequiredValue() != null && !getRequiredValue().equals(detectedValue)) {
      return true;
    }

    String targetKey = getTagKey() != null ? getTagKey() : key;
    String valueToWrite;

    if (getOverrideValue() == null) {
      // A null detected value is written as the text "null".
      valueToWrite = String.valueOf(detectedValue);
    } else {
      valueToWrite = getOverrideValue();
    }

    spanData.setTag(targetKey, valueToWrite);
    // false signals that a tag was written.
    return false;
  }
}
