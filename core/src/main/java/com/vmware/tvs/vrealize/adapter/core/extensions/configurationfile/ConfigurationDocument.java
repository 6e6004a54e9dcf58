package com.vmware.tvs.vrealize.adapter.core.extensions.configurationfile;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A table that the user edits in a file: one row per line, cells separated by '|', lines starting with '#' are
 * comments (the first names the columns). A row is keyed by its identifier cells joined by '|'.
 */
public class ConfigurationDocument {
    private final Logger logger;
    private final DocumentStructure structure;
    private final Map<String, Row> rows = new LinkedHashMap<>();

    public ConfigurationDocument(AdapterLoggerFactory loggerFactory, DocumentStructure structure) {
        this.logger = loggerFactory.getLogger(ConfigurationDocument.class);
        this.structure = structure;
    }

    /** Replaces the rows by those of the file; a missing file leaves none. */
    public void read(String path) {
        rows.clear();
        Path file = Paths.get(path);
        if (!Files.exists(file))
            return;
        try {
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8))
                if (!line.trim().isEmpty() && !line.trim().startsWith("#"))
                    addEntry(line.split("\\|", -1));
        } catch (IOException e) {
            logger.error("Cannot read " + path + ": " + e.getMessage());
        }
    }

    public void write(String path) {
        List<String> lines = new ArrayList<>();
        List<String> names = new ArrayList<>();
        structure.getColumns().forEach(column -> names.add(column.getName()));
        lines.add("# " + String.join(" | ", names));
        for (Row row : rows.values()) {
            List<String> cells = new ArrayList<>();
            for (String value : row.getValues())
                cells.add(value.trim().isEmpty() ? " " : value.trim());
            lines.add(String.join(" | ", cells));
        }
        try {
            Files.createDirectories(Paths.get(path).toAbsolutePath().getParent());
            Files.write(Paths.get(path), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            logger.error("Cannot write " + path + ": " + e.getMessage());
        }
    }

    /** Adds a row of these cells unless a row of its key is there already. */
    public void addEntry(String[] values) {
        rows.putIfAbsent(keyOf(values), new Row(structure.getColumns(), values));
    }

    public Set<String> getKeys() {
        return rows.keySet();
    }

    public Row getEntry(String key) {
        return rows.get(key);
    }

    private String keyOf(String[] values) {
        List<String> identifiers = new ArrayList<>();
        for (int i = 0; i < structure.getIdentifiers().size(); i++)
            identifiers.add(i < values.length ? values[i].trim() : "");
        return String.join("|", identifiers);
    }
}
