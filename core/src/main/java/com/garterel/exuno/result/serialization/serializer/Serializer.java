/*
 * Writes a FullOutput to a file as one JSON object, with the member names and layout the
 * Deserializer reads back. serialize builds the top level and hands the collection result to
 * collectionResult. That method reuses metrics for keys and non-keys and errors for collection
 * errors; testConnectionResult also goes through errors, since each check is an IError. Enums are
 * stored by name() and dates as epoch milliseconds, so the reader can restore both exactly.
 */
package com.garterel.exuno.result.serialization.serializer;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IError;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.exuno.result.serialization.types.FullOutput;
import com.garterel.exuno.result.serialization.types.LogLine;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/** Writes a FullOutput as JSON, in the form that the Deserializer reads. */
public class Serializer {
    public static void serialize(FullOutput output, File file) throws IOException {
        JsonObject json = new JsonObject();
        // Results are written only when present, while logLines is always written, possibly as an
        // empty array.
        if (output.collectionResult != null)
            json.add("collectionResult", collectionResult(output.collectionResult));
        if (output.testConnectionResult != null)
            json.add("testConnectionResult", testConnectionResult(output.testConnectionResult));
        JsonArray logLines = new JsonArray();
        for (LogLine line : output.logLines) {
            JsonObject item = new JsonObject();
            item.addProperty("logLevel", line.logLevel.name());
            item.addProperty("content", line.content);
            logLines.add(item);
        }
        json.add("logLines", logLines);
        if (output.throwable != null) {
            JsonObject throwable = new JsonObject();
            // Only the class name and message are written; the stack trace and cause are not.
            throwable.addProperty("class", output.throwable.getClass().getName());
            throwable.addProperty("message", output.throwable.getMessage());
            json.add("throwable", throwable);
        }
        // A bare file name has no parent, hence the null check; missing directories are made
        // before writing.
        if (file.getParentFile() != null)
            file.getParentFile().mkdirs();
        // Files.writeString creates the file or truncates an existing one, and writes UTF-8.
        Files.writeString(file.toPath(), json.toString());
    }

    private static JsonObject collectionResult(ICollectionResult result) {
        JsonObject json = new JsonObject();
        JsonArray resources = new JsonArray();
        for (IResource resource : result.getResources()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", resource.getUniqueId());
            item.addProperty("type", resource.getType());
            item.addProperty("typeLabel", resource.getTypeLabel());
            item.addProperty("name", resource.getName());
            item.add("keys", metrics(resource.getKeys()));
            // Keys and non-keys go to separate arrays so the reader can re-add each one with
            // addKey or addMetric.
            item.add("metrics", metrics(resource.getNonKeys()));
            JsonArray events = new JsonArray();
            for (IResourceEvent event : resource.getEvents()) {
                JsonObject e = new JsonObject();
                e.addProperty("type", event.getType());
                e.addProperty("typeLabel", event.getTypeLabel());
                e.addProperty("message", event.getMessage());
                e.addProperty("recommendation", event.getRecommendation());
                e.addProperty("timestamp", event.getTimestamp().getTime());
                e.addProperty("severity", event.getSeverity().name());
                events.add(e);
            }
            item.add("events", events);
            resources.add(item);
        }
        json.add("resources", resources);
        JsonArray relationships = new JsonArray();
        for (IRelationship relationship : result.getRelationships()) {
            JsonObject item = new JsonObject();
            item.addProperty("resourceOneId", relationship.getResourceOneId());
            item.addProperty("resourceTwoId", relationship.getResourceTwoId());
            // Only resource one's role is stored, and the reader restores it with Role.valueOf.
            item.addProperty("resourceOneRole", relationship.getResourceOneRole().name());
            relationships.add(item);
        }
        json.add("relationships", relationships);
        json.add("errors", errors(result.getErrors()));
        return json;
    }

    private static JsonArray metrics(List<IMetric> metrics) {
        JsonArray array = new JsonArray();
        for (IMetric metric : metrics) {
            JsonObject item = new JsonObject();
            item.addProperty("type", metric.getType());
            item.addProperty("typeLabel", metric.getTypeLabel());
            // The value goes out as text; the dataType beside it tells the reader whether to parse
            // it as Double, BigInteger or Boolean, or keep it as a string.
            item.addProperty("value", metric.getStringValue());
            item.addProperty("dataType", metric.getDataType().name());
            item.addProperty("units", metric.getUnits().name());
            item.addProperty("timestamp", metric.getTimestamp().getTime());
            // The counter and property flags are stored apart from dataType, and the reader
            // applies them again.
            item.addProperty("counter", metric.isCounter());
            item.addProperty("property", metric.isProperty());
            JsonArray tags = new JsonArray();
            metric.getTags().forEach(tags::add);
            item.add("tags", tags);
            array.add(item);
        }
        return array;
    }

    /**
     * Shared by collection errors and test-connection checks. Each entry carries severity, message
     * and type, and ITestResult entries, which are IErrors too, add passed, which the reader reads
     * for every check.
     */
    private static JsonArray errors(List<? extends IError> errors) {
        JsonArray array = new JsonArray();
        for (IError error : errors) {
            JsonObject item = new JsonObject();
            item.addProperty("severity", error.getSeverity().name());
            item.addProperty("message", error.getMessage());
            item.addProperty("type", error.getType());
            if (error instanceof ITestResult)
                item.addProperty("passed", ((ITestResult) error).passed());
            array.add(item);
        }
        return array;
    }

    private static JsonObject testConnectionResult(ITestConnectionResult result) {
        JsonObject json = new JsonObject();
        // Critical and optional checks keep their list order, which the reader reproduces.
        json.add("critical", errors(result.getCriticalTestResults()));
        json.add("optional", errors(result.getOptionalTestResults()));
        return json;
    }
}
