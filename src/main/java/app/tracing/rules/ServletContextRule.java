package app.tracing.rules;

import app.tracing.SpanData;

public class ServletContextRule extends SpanTagRule {
    public ServletContextRule() {
        setSourceKey("servlet.context");
    }

    @Override
    public boolean apply(SpanData spanData, String key, Object detectedValue) {
        // Trimmed first, so " / " is treated as root; the span's service name must not be null.
        String tomcatContext = String.valueOf(detectedValue).trim();

        // if the servlet context isn't "/"
        // and if the span's service name is the default or empty
        // then write the context without its leading slash
        if (!tomcatContext.equals("/") && (spanData.getServiceName().equals("unnamed-java-app") ||
                spanData.getServiceName().isEmpty())) {
            if (tomcatContext.startsWith("/") && tomcatContext.length() > 1) {
                // For example, "/shop" becomes "shop".
                tomcatContext = tomcatContext.substring(1);
            }

            // A blank context writes nothing.
            if (!tomcatContext.isEmpty()) {
                spanData.setServiceName(tomcatContext);
            }
        }

        return true;
    }
}
