// Stand-in for the vROps adapter SDK: one element of an adapter's describe (describe.xml), with its attributes and
// child elements; the typed describe classes are elements too.
package com.integrien.alive.common.adapter3.describe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DescribeElement {
    private final String tag;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private final List<DescribeElement> children = new ArrayList<>();

    public DescribeElement(String tag) {
        this.tag = tag;
    }

    /** Sets an attribute; a null value leaves it out. */
    public DescribeElement set(String name, Object value) {
        if (value == null)
            attributes.remove(name);
        else
            attributes.put(name, value);
        return this;
    }

    public Object get(String name) { return attributes.get(name); }

    public DescribeElement add(DescribeElement child) {
        children.add(child);
        return this;
    }

    public List<DescribeElement> getChildren() { return children; }

    /** The element as describe.xml holds it, one line per element, children indented. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        write(out, "");
        return out.toString();
    }

    private void write(StringBuilder out, String indent) {
        out.append(indent).append('<').append(tag);
        attributes.forEach((name, value) -> out.append(' ').append(name).append("=\"").append(value).append('"'));
        List<DescribeElement> all = getChildren();
        if (all.isEmpty()) {
            out.append("/>\n");
            return;
        }
        out.append(">\n");
        all.forEach(child -> child.write(out, indent + "  "));
        out.append(indent).append("</").append(tag).append(">\n");
    }
}
