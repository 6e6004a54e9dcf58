package com.vmware.tvs.vrealize.adapter.core.extensions.configurationfile;

import java.util.List;

/** One row of a configuration document, its values read by column name. */
public class Row {
    private final List<Column> columns;
    private final String[] values;

    Row(List<Column> columns, String[] values) {
        this.columns = columns;
        this.values = values;
    }

    public String getString(String column) {
        for (int i = 0; i < columns.size(); i++)
            if (columns.get(i).getName().equals(column))
                return i < values.length ? values[i].trim() : "";
        throw new IllegalArgumentException("No column " + column);
    }

    /** True where the cell holds X or true. */
    public boolean getBoolean(String column) {
        String value = getString(column);
        return value.equalsIgnoreCase("X") || value.equalsIgnoreCase("true");
    }

    String[] getValues() { return values; }
}
