/*
 * Builds the ordered rule list. The seven built-in rules come first, each kept only if the config
 * enables its simple class name. These are followed by one terminal CustomServiceRule for every
 * configured service tag key.
 */
package app.tracing.rules;

import app.tracing.config.TracerConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TagRuleRegistry {
    public static List<SpanTagRule> createRules() {
        List<SpanTagRule> rules = new ArrayList<SpanTagRule>();

        for (SpanTagRule rule : Arrays.asList(
                new DbSystemTagRule(),
                new ManualDropRule(),
                new ManualKeepRule(),
                new ValueTagRule(),
                new CustomServiceRule(),
                new CustomServiceRule("service", false),
                new ServletContextRule()
        )) {
            // Enabling is per class name, so both CustomServiceRule instances are switched on or
            // off together.
            if (TracerConfig.get().isRuleEnabled(rule.getClass().getSimpleName())) {
                rules.add(rule);
            }
        }

        for (String key : TracerConfig.get().getServiceTagKeys()) {
            rules.add(new CustomServiceRule(key, true));
        }

        return rules;
    }
}
