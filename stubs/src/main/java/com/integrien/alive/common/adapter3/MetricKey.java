// Stand-in for the vROps adapter SDK: a metric or property key, its groups joined by '|'.
package com.integrien.alive.common.adapter3;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MetricKey {
    private String key;
    private boolean property;

    public MetricKey(String key) {
        this.key = key;
    }

    /** An empty key, to be built with add(). */
    public MetricKey() {
        this.key = "";
    }

    /** A key of the nodes given, joined by '|'. */
    public MetricKey(String[] nodes) {
        this.key = String.join("|", nodes);
    }

    /** A key that starts with the nodes of the list. */
    public MetricKey(NodeList nodeList) {
        this(nodeList.nodes.toArray(new String[0]));
    }

    public MetricKey(boolean property, String... nodes) {
        this(nodes);
        this.property = property;
    }

    /** Appends nodes to the key and returns it. */
    public MetricKey add(String... nodes) {
        for (String node : nodes)
            key = key.isEmpty() ? node : key + "|" + node;
        return this;
    }

    public static MetricKey parseMetricKey(String key) {
        return new MetricKey(key);
    }

    /** The whole key, groups and name. */
    public String getMetric() {
        return key;
    }

    /** The name, without the groups. */
    public String getMetricName() {
        return key.substring(key.lastIndexOf('|') + 1);
    }

    /** The key's parts, in order; a part "name:instance" is an instanced group. */
    public List<Node> getNodes() {
        List<Node> nodes = new ArrayList<>();
        for (String part : key.split("\\|")) {
            int colon = part.indexOf(':');
            nodes.add(colon < 0 ? new Node(part, null) : new Node(part.substring(0, colon), part.substring(colon + 1)));
        }
        return nodes;
    }

    /** One part of a key: a group's or the metric's name, with the group's instance where it has one. */
    public static class Node {
        public final String name;
        public final String instName;

        public Node(String name, String instName) {
            this.name = name;
            this.instName = instName;
        }
    }

    public boolean isProperty() {
        return property;
    }

    public void setProperty(boolean property) {
        this.property = property;
    }

    /** The leading nodes of keys: each a group, or a group and its instance ("group:instance"). */
    public static class NodeList {
        private final List<String> nodes = new ArrayList<>();

        public NodeList add(String group, String instance) {
            nodes.add(group + ":" + instance);
            return this;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MetricKey && ((MetricKey) o).key.equals(key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key);
    }

    @Override
    public String toString() {
        return key;
    }
}
