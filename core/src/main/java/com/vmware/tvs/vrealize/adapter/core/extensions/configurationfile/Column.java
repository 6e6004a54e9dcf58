package com.vmware.tvs.vrealize.adapter.core.extensions.configurationfile;

/** A column of a configuration document: its name and the type of its values. */
public class Column {
    /** A String column holds text; a Boolean column is true where it holds X (or true). */
    public enum Type { String, Boolean }

    private final String name;
    private final Type type;

    public Column(String name, Type type) {
        this.name = name;
        this.type = type;
    }

    public String getName() { return name; }
    public Type getType() { return type; }
}
