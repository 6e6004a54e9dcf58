package com.vmware.tvs.vrealize.adapter.core.extensions.configurationfile;

import java.util.ArrayList;
import java.util.List;

/** The columns of a configuration document: first the identifiers, which together key a row, then the settings. */
public class DocumentStructure {
    private final List<Column> identifiers = new ArrayList<>();
    private final List<Column> configurations = new ArrayList<>();

    public void addIdentifier(String name, Column.Type type) {
        identifiers.add(new Column(name, type));
    }

    public void addConfiguration(String name, Column.Type type) {
        configurations.add(new Column(name, type));
    }

    public List<Column> getIdentifiers() { return identifiers; }

    /** All columns in file order. */
    public List<Column> getColumns() {
        List<Column> columns = new ArrayList<>(identifiers);
        columns.addAll(configurations);
        return columns;
    }
}
