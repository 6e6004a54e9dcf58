/*
 * Holds fixed SQL highlighting settings: an unmodifiable set of upper-case keywords and three
 * inline CSS style strings, one each for keywords, literals and comments, handed out through
 * getters.
 */
package com.vmware.tvs.vrealize.adapter.core.extensions.queryutilities;

import java.util.Set;

/** How the query highlighter marks up SQL: the keywords it knows and the style of keywords, literals and comments. */
public class HighlightingConfig {
    /**
     * Set.of builds an unmodifiable set whose contains(null) throws NullPointerException; every
     * entry is upper case, so a caller must match words in that case.
     */
    private final Set<String> keywords = Set.of("SELECT", "FROM", "WHERE", "AND", "OR", "NOT", "IN", "IS", "NULL", "LIKE", "BETWEEN",
            "EXISTS", "INSERT", "INTO", "VALUES", "UPDATE", "SET", "DELETE", "MERGE", "CREATE", "ALTER", "DROP", "TABLE", "INDEX",
            "VIEW", "PROCEDURE", "FUNCTION", "TRIGGER", "DECLARE", "BEGIN", "END", "EXEC", "EXECUTE", "IF", "ELSE", "WHILE", "RETURN",
            "JOIN", "INNER", "LEFT", "RIGHT", "FULL", "OUTER", "CROSS", "APPLY", "ON", "AS", "DISTINCT", "TOP", "GROUP", "BY",
            "ORDER", "ASC", "DESC", "HAVING", "UNION", "ALL", "CASE", "WHEN", "THEN", "WITH", "OFFSET", "FETCH", "NEXT", "ROWS", "ONLY");
    private final String keywordStyle = "color:#0000ff;font-weight:bold";
    private final String literalStyle = "color:#a31515";
    private final String commentStyle = "color:#008000;font-style:italic";

    public Set<String> getKeywords() { return keywords; }
    public String getKeywordStyle() { return keywordStyle; }
    public String getLiteralStyle() { return literalStyle; }
    public String getCommentStyle() { return commentStyle; }
}
