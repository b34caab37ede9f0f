/*
 * Writes the detected database type as the service.name tag through the base rule. Then, except
 * for couchbase and elasticsearch, it derives a span type and an operation name from that value.
 * For example, mongo gives span type mongodb and operation mongo.query, and any unlisted value
 * gives span type sql. The rule always returns true.
 */
package app.tracing.rules;

import app.tracing.SpanData;
import app.tracing.tags.SpanTags;

@Deprecated
public class DbSystemTagRule extends SpanTagRule {
  public DbSystemTagRule() {
    setSourceKey(SpanTags.DB_TYPE.key());
    setTagKey("service.name");
  }

  @Override
  public boolean apply(SpanData spanData, String key, Object detectedValue) {
    // couchbase and elasticsearch keep their span type and operation name.
    if (!super.apply(spanData, key, detectedValue) && !"couchbase".equals(detectedValue)
        && !"elasticsearch".equals(detectedValue)) {
      if ("mongo".equals(detectedValue)) {
        spanData.setSpanType("mongodb");
      } else if ("cassandra".equals(detectedValue)) {
        spanData.setSpanType("cassandra");
      } else if ("memcached".equals(detectedValue)) {
        spanData.setSpanType("memcached");
      } else {
        // default case
        spanData.setSpanType("sql");
      }

      spanData.setOperationName(detectedValue + ".query");
    }

    return true;
  }
}
