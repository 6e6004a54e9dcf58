/*
 * Adds an HTML copy of each resource's query text to that resource. highlightQueryTextForResources
 * reads the text value and passes it to highlight. highlight walks the text token by token with
 * one regular expression, escapes every token and wraps comments, literals and configured keywords
 * in spans carrying the config's styles. A resource that has no value for the text key is logged
 * and gets no html value.
 */
package com.vmware.tvs.vrealize.adapter.core.extensions.queryutilities;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricKey;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collection;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Turns the SQL text of query resources into HTML with its keywords, literals and comments marked up. */
public class QueryHighlighter {
    private static final Pattern TOKENS = Pattern.compile("(--[^\\n]*|/\\*.*?\\*/)|('(?:[^']|'')*'?)|([A-Za-z_][A-Za-z0-9_]*)|(\\s+|.)", Pattern.DOTALL);

    /** Adds to each resource that has a value of the text property the highlighted HTML of it, as the html property. */
    public static void highlightQueryTextForResources(AdapterLoggerFactory loggerFactory, Collection<Resource> resources, String textMetricKey, String htmlMetricKey, HighlightingConfig config) {
        Logger logger = loggerFactory.getLogger(QueryHighlighter.class);
        for (Resource resource : resources) {
            try {
                String text = resource.getLatestStringDataValue(MetricKey.parseMetricKey(textMetricKey));
                resource.addData(htmlMetricKey, highlight(text, config));
            } catch (NoMatchingMetricKeyFoundException e) {
                // The exception lands here, and the loop goes on with the next resource.
                logger.debug("No " + textMetricKey + " on " + resource + " to highlight");
            }
        }
    }

    private static String highlight(String text, HighlightingConfig config) {
        StringBuilder html = new StringBuilder("<pre>");
        Matcher token = TOKENS.matcher(text);
        while (token.find()) {
            // Escaping happens before wrapping, so "<" and "&" in the SQL show as text. The group
            // tests below still look at the raw token.
            String escaped = escape(token.group());
            if (token.group(1) != null)
                html.append(span(config.getCommentStyle(), escaped));
            else if (token.group(2) != null)
                html.append(span(config.getLiteralStyle(), escaped));
            else if (token.group(3) != null && config.getKeywords().contains(token.group(3).toUpperCase(Locale.ROOT)))
                html.append(span(config.getKeywordStyle(), escaped));
            else
                html.append(escaped);
        }
        // Wrapping the output in pre keeps the query's spaces and line breaks as they were
        // written.
        return html.append("</pre>").toString();
    }

    private static String span(String style, String html) {
        return "<span style=\"" + style + "\">" + html + "</span>";
    }

    private static String escape(String text) {
        // "&" must be replaced first; otherwise the "&" of an already produced "&lt;" would become
        // "&amp;lt;".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
