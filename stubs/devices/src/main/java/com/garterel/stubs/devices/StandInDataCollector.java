// Stand-in for the product data collectors (the targets): ONE generic collector that every named device collector
// of the project subclasses. It reads the target's state from "<host>.json" in the folder that the system property
// stubs.devices names, <host> being the connection info's value under the subclass's host key, and the target's
// self-description from "<definition>.definition.json" beside it. See the README for both formats.
package com.garterel.stubs.devices;

import com.garterel.exuno.ISelfDescribingDataCollector;
import com.garterel.exuno.common.ExUnoCategory;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.definition.CollectionResultDefinition;
import com.garterel.exuno.extensions.timeseries.ExUnoTimeSeriesMetric;
import com.garterel.exuno.extensions.timeseries.datapoint.ExUnoDataPoint;
import com.garterel.exuno.extensions.timeseries.datapoint.IDataPoint;
import com.garterel.exuno.definition.MetricDefinition;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoError;
import com.garterel.exuno.result.ExUnoEvent;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoRelationship;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ExUnoTestConnectionResult;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IError;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.exuno.result.ITestConnectionResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class StandInDataCollector implements ISelfDescribingDataCollector {
    private final String hostKey;
    private final String definitionName;
    private String severityKey;
    private String denylistKey;
    private String windowStartKey;
    private String windowEndKey;
    private final Map<String, String> kindOptions = new HashMap<>();
    private final Map<String, String> severityNames = new HashMap<>();

    protected StandInDataCollector(String hostKey, String definitionName) {
        this.hostKey = hostKey;
        this.definitionName = definitionName;
    }

    /**
     * With the connection info's value under severityKey, events below that severity are left out: a severity name
     * (or a product's name for one, see nameSeverities) keeps it and those above, "none" or "off" keeps no event, any
     * other value all of them.
     */
    protected StandInDataCollector(String hostKey, String definitionName, String severityKey) {
        this(hostKey, definitionName);
        this.severityKey = severityKey;
    }

    /**
     * With the connection info's value under denylistKey, a comma-separated list, events whose type is listed or whose
     * message contains a listed entry are left out.
     */
    protected void denyEventsListedUnder(String denylistKey) {
        this.denylistKey = denylistKey;
    }

    /** The product's own severity names (any case) for the event severities that they stand for. */
    protected void nameSeverities(Map<String, IResourceEvent.Severity> names) {
        names.forEach((name, severity) -> severityNames.put(name.toLowerCase(), severity.name()));
    }

    /** With the connection info's value under optionKey false or No, the resources of these types are left out. */
    protected void collectKindsOnlyWith(String optionKey, String... types) {
        for (String type : types)
            kindOptions.put(type, optionKey);
    }

    /** Whether the resources of this type are collected: not when the option that names their kind is false or No. */
    protected boolean collects(ConnectionInfo connectionInfo, String type) {
        return !kindOptions.containsKey(type) || !off(connectionInfo, kindOptions.get(type));
    }

    /** Whether the events of the resources of this type are collected: not when collect_events is false or No. */
    protected boolean collectsEvents(ConnectionInfo connectionInfo, String type) {
        return !off(connectionInfo, "collect_events");
    }

    private static boolean off(ConnectionInfo connectionInfo, String key) {
        return "false".equalsIgnoreCase(connectionInfo.get(key)) || "no".equalsIgnoreCase(connectionInfo.get(key));
    }

    /**
     * With the connection info's values (ISO-8601) under startKey and endKey, the samples of a time series outside
     * that window are left out.
     */
    protected void keepSamplesWithin(String startKey, String endKey) {
        this.windowStartKey = startKey;
        this.windowEndKey = endKey;
    }

    private boolean inWindow(ConnectionInfo connectionInfo, long time) {
        String start = windowStartKey == null ? null : connectionInfo.get(windowStartKey);
        String end = windowEndKey == null ? null : connectionInfo.get(windowEndKey);
        return (start == null || time >= parseInstant(start)) && (end == null || time <= parseInstant(end));
    }

    private static long parseInstant(String text) {
        return java.time.OffsetDateTime.parse(text, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]XX")).toInstant().toEpochMilli();
    }

    private boolean denied(ConnectionInfo connectionInfo, String type, String message) {
        String listed = denylistKey == null ? null : connectionInfo.get(denylistKey);
        return listed != null && Arrays.stream(listed.split(",")).map(String::trim).filter(entry -> !entry.isEmpty())
                .anyMatch(entry -> entry.equalsIgnoreCase(type) || message.contains(entry));
    }

    private boolean keeps(ConnectionInfo connectionInfo, IResourceEvent.Severity severity) {
        String given = severityKey == null ? null : Objects.toString(connectionInfo.get(severityKey), "");
        if (given == null)
            return true;
        String minimum = severityNames.getOrDefault(given.toLowerCase(), given).toUpperCase();
        if (minimum.equals("NONE") || minimum.equals("OFF"))
            return false;
        return Arrays.stream(IResourceEvent.Severity.values()).noneMatch(s -> s.name().equals(minimum))
                || severity.toInt() >= IResourceEvent.Severity.valueOf(minimum).toInt();
    }

    /** The folder that stubs.devices names, else the environment's STUBS_DEVICES (a collector run in a process of its own). */
    private static Path folder() {
        return Paths.get(System.getProperty("stubs.devices", System.getenv().getOrDefault("STUBS_DEVICES", ".")));
    }

    /** The device's state, or an ExUnoException saying why there is none to reach. */
    protected JsonObject readDevice(ConnectionInfo connectionInfo) throws ExUnoException {
        String host = connectionInfo.get(hostKey);
        if (host == null || host.trim().isEmpty())
            throw new ExUnoException("No host was given (" + hostKey + ")");
        if (host.contains(","))
            return readDevices(connectionInfo, host.split(","));
        Path file = folder().resolve(host.trim().replaceAll("[^A-Za-z0-9._-]", "_") + ".json");
        if (!Files.isRegularFile(file))
            throw new ExUnoException("Could not connect to " + host + ": unknown host");
        try {
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new ExUnoException("Could not read the answer of " + host + ": " + e.getMessage(), e);
        }
    }

    /**
     * The state of several hosts as one device: the resources, relationships and errors of each host that answers,
     * checked against the first one's credentials; an unknown host among them is left out.
     */
    private JsonObject readDevices(ConnectionInfo connectionInfo, String[] hosts) throws ExUnoException {
        JsonObject merged = null;
        for (String host : hosts) {
            ConnectionInfo one = new ConnectionInfo(connectionInfo);
            one.add(hostKey, host.trim());
            JsonObject device;
            try {
                device = readDevice(one);
            } catch (ExUnoException e) {
                continue;
            }
            if (merged == null)
                merged = device;
            else
                for (String member : new String[]{"resources", "relationships", "errors"})
                    if (device.has(member)) {
                        if (!merged.has(member))
                            merged.add(member, new JsonArray());
                        merged.getAsJsonArray(member).addAll(device.getAsJsonArray(member));
                    }
        }
        if (merged == null)
            throw new ExUnoException("Could not connect to any of " + String.join(",", hosts) + ": unknown hosts");
        return merged;
    }

    /** The self-description: resource kinds with their metric definitions; empty when there is no definition file. */
    protected JsonObject readDefinition() {
        Path file = folder().resolve(definitionName + ".definition.json");
        try {
            return Files.isRegularFile(file) ? JsonParser.parseString(Files.readString(file)).getAsJsonObject() : new JsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the definition " + file, e);
        }
    }

    private static String rejectedCredential(JsonObject device, ConnectionInfo connectionInfo) {
        if (device.has("credentials"))
            for (Map.Entry<String, JsonElement> credential : device.getAsJsonObject("credentials").entrySet())
                if (!Objects.equals(credential.getValue().getAsString(), connectionInfo.get(credential.getKey())))
                    return credential.getKey();
        return null;
    }

    @Override
    public ITestConnectionResult testConnection(ConnectionInfo connectionInfo) {
        ExUnoTestConnectionResult result = new ExUnoTestConnectionResult();
        try {
            JsonObject device = readDevice(connectionInfo);
            result.addCritical("connection", true, "Connected to " + connectionInfo.get(hostKey));
            String rejected = rejectedCredential(device, connectionInfo);
            result.addCritical("authentication", rejected == null, rejected == null ? "Authenticated" : "Authentication failed: wrong " + rejected);
            for (Map.Entry<String, JsonElement> check : object(device, "criticalChecks").entrySet())
                result.addCritical("check", check.getValue().getAsBoolean(), check.getKey());
            for (Map.Entry<String, JsonElement> check : object(device, "checks").entrySet())
                result.addOptional(check.getKey(), check.getValue().getAsBoolean(), check.getKey());
        } catch (ExUnoException e) {
            result.addCritical("connection", false, e.getMessage());
        }
        return result;
    }

    @Override
    public ICollectionResult collect(ConnectionInfo connectionInfo) throws ExUnoException {
        JsonObject device = readDevice(connectionInfo);
        ExUnoCollectionResult result = new ExUnoCollectionResult();
        String rejected = rejectedCredential(device, connectionInfo);
        if (rejected != null) {
            result.addError(new ExUnoError(IError.Severity.FATAL, "Authentication failed: wrong " + rejected));
            return result;
        }
        JsonObject kinds = readDefinition().has("resources") ? readDefinition().getAsJsonObject("resources") : new JsonObject();
        Date now = new Date();
        String max = connectionInfo.get("max_events");
        int eventsLeft = max != null && max.trim().matches("\\d+") ? Integer.parseInt(max.trim()) : Integer.MAX_VALUE;
        Set<String> leftOut = new HashSet<>();
        for (JsonElement element : array(device, "resources")) {
            JsonObject json = element.getAsJsonObject();
            String type = json.get("type").getAsString();
            if (!collects(connectionInfo, type)) {
                leftOut.add(json.get("id").getAsString());
                continue;
            }
            JsonObject kind = kinds.has(type) ? kinds.getAsJsonObject(type) : new JsonObject();
            JsonObject metricDefinitions = kind.has("metrics") ? kind.getAsJsonObject("metrics") : new JsonObject();
            ExUnoResource resource = new ExUnoResource(json.get("id").getAsString(), type, text(kind, "label", type), json.get("name").getAsString());
            for (Map.Entry<String, JsonElement> key : object(json, "keys").entrySet())
                resource.addKey(metric(key.getKey(), key.getValue(), object(metricDefinitions, key.getKey()), now));
            for (Map.Entry<String, JsonElement> metric : object(json, "metrics").entrySet())
                resource.addMetric(metric.getValue().isJsonArray()
                        ? timeSeries(metric.getKey(), metric.getValue().getAsJsonArray(), object(metricDefinitions, metric.getKey()), connectionInfo)
                        : metric(metric.getKey(), metric.getValue(), object(metricDefinitions, metric.getKey()), now));
            for (JsonElement event : array(json, "events")) {
                JsonObject e = event.getAsJsonObject();
                if (eventsLeft > 0 && collectsEvents(connectionInfo, type) && keeps(connectionInfo, IResourceEvent.Severity.valueOf(text(e, "severity", "INFO")))
                        && !denied(connectionInfo, text(e, "type", "Alert"), text(e, "message", ""))) {
                    eventsLeft--;
                    resource.addEvent(new ExUnoEvent(text(e, "type", "Alert"), text(e, "label", text(e, "type", "Alert")), text(e, "message", ""),
                        text(e, "recommendation", ""), e.has("time") ? new Date(e.get("time").getAsLong()) : now,
                        IResourceEvent.Severity.valueOf(text(e, "severity", "INFO"))));
                }
            }
            result.addResource(resource);
        }
        for (JsonElement element : array(device, "relationships")) {
            JsonObject json = element.getAsJsonObject();
            if (leftOut.contains(json.get("parent").getAsString()) || leftOut.contains(json.get("child").getAsString()))
                continue;
            IResource parent = result.getResourceById(json.get("parent").getAsString());
            IResource child = result.getResourceById(json.get("child").getAsString());
            result.addRelationship(parent != null && child != null
                    ? new ExUnoRelationship(IRelationship.Type.PARENT_CHILD, parent, IRelationship.Role.PARENT, child, IRelationship.Role.CHILD)
                    : new ExUnoRelationship(json.get("parent").getAsString(), json.get("child").getAsString(), IRelationship.Role.PARENT));
        }
        for (JsonElement element : array(device, "errors")) {
            JsonObject json = element.getAsJsonObject();
            result.addError(new ExUnoError(IError.Severity.valueOf(text(json, "severity", "STANDARD")), text(json, "message", ""), text(json, "type", null)));
        }
        return result;
    }

    /** The self-description, from the definition file: each resource type's metrics with label, data type and unit. */
    public CollectionResultDefinition describeCollectionResult() {
        CollectionResultDefinition definition = new CollectionResultDefinition();
        for (Map.Entry<String, JsonElement> kind : object(readDefinition(), "resources").entrySet())
            for (Map.Entry<String, JsonElement> metric : object(kind.getValue().getAsJsonObject(), "metrics").entrySet()) {
                JsonObject json = metric.getValue().getAsJsonObject();
                MetricDefinition metricDefinition = new MetricDefinition(metric.getKey(), text(json, "label", metric.getKey()),
                        ExUnoDataType.valueOf(text(json, "dataType", ExUnoDataType.STRING.name())), ExUnoUnit.valueOf(text(json, "unit", ExUnoUnit.UNITLESS.name())));
                for (JsonElement tag : array(json, "tags"))
                    metricDefinition.withTags(tag.getAsString());
                for (Map.Entry<String, JsonElement> metadata : object(json, "metadata").entrySet())
                    metricDefinition.withMetadata(metadata.getKey(), metadata.getValue().getAsString());
                if (json.has("key") && json.get("key").getAsBoolean())
                    metricDefinition.asKey();
                if (json.has("category"))
                    metricDefinition.withCategory(new ExUnoCategory(text(json, "category", "")));
                definition.addMetricDefinition(kind.getKey(), json.has("property") && json.get("property").getAsBoolean() ? metricDefinition.asProperty() : metricDefinition);
            }
        return definition;
    }

    /** The values of the connection parameters that have a fixed set of them, from the definition file's "connectionInfo". */
    public Map<String, Set<String>> describeConnectionInfoOptions() {
        Map<String, Set<String>> options = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> parameter : object(readDefinition(), "connectionInfo").entrySet()) {
            Set<String> values = new LinkedHashSet<>();
            parameter.getValue().getAsJsonArray().forEach(value -> values.add(value.getAsString()));
            options.put(parameter.getKey(), values);
        }
        return options;
    }

    /** A metric from its JSON value, typed by its definition where there is one and by the JSON value otherwise. */
    private static ExUnoMetric metric(String type, JsonElement json, JsonObject definition, Date now) {
        String dataType = text(definition, "dataType", null);
        Object value;
        if (json.isJsonNull())
            value = null;
        else if ("STRING".equals(dataType) || (dataType == null && !json.getAsJsonPrimitive().isNumber() && !json.getAsJsonPrimitive().isBoolean()))
            value = json.getAsString();
        else if ("BOOLEAN".equals(dataType) || (dataType == null && json.getAsJsonPrimitive().isBoolean()))
            value = json.getAsBoolean();
        else if ("FLOAT".equals(dataType) || (dataType == null && json.getAsString().contains(".")))
            value = json.getAsDouble();
        else if ("COUNTER".equals(dataType))
            value = json.getAsBigInteger();
        else
            value = json.getAsLong();
        ExUnoMetric metric = new ExUnoMetric(type, text(definition, "label", type), value,
                ExUnoUnit.valueOf(text(definition, "unit", ExUnoUnit.UNITLESS.name()))).withTimestamp(now);
        metric.asCounter(definition.has("counter") ? definition.get("counter").getAsBoolean() : ExUnoDataType.COUNTER.name().equals(dataType));
        if (ExUnoDataType.COUNTER.name().equals(dataType))
            metric.asCounter();
        if (definition.has("property"))
            metric.asProperty(definition.get("property").getAsBoolean());
        for (JsonElement tag : array(definition, "tags"))
            metric.withTag(tag.getAsString());
        return metric;
    }

    /** A time series from samples {"time": epoch ms, "value": number}, those in the window kept. */
    private ExUnoTimeSeriesMetric timeSeries(String type, JsonArray samples, JsonObject definition, ConnectionInfo connectionInfo) {
        List<IDataPoint> points = new ArrayList<>();
        for (JsonElement sample : samples) {
            JsonObject json = sample.getAsJsonObject();
            if (inWindow(connectionInfo, json.get("time").getAsLong()))
                points.add(new ExUnoDataPoint(new Date(json.get("time").getAsLong()), json.get("value").getAsDouble()));
        }
        ExUnoTimeSeriesMetric metric = new ExUnoTimeSeriesMetric(type, text(definition, "label", type),
                ExUnoDataType.valueOf(text(definition, "dataType", ExUnoDataType.FLOAT.name())), ExUnoUnit.valueOf(text(definition, "unit", ExUnoUnit.UNITLESS.name())), points);
        for (JsonElement tag : array(definition, "tags"))
            metric.withTag(tag.getAsString());
        return metric;
    }

    private static String text(JsonObject json, String member, String fallback) {
        return json.has(member) && !json.get(member).isJsonNull() ? json.get(member).getAsString() : fallback;
    }

    private static JsonObject object(JsonObject json, String member) {
        return json.has(member) ? json.getAsJsonObject(member) : new JsonObject();
    }

    private static JsonArray array(JsonObject json, String member) {
        return json.has(member) ? json.getAsJsonArray(member) : new JsonArray();
    }
}
