/*
 * Turns the JSON that the Serializer wrote back into a FullOutput. Each top-level member is read
 * only when present, so a file may hold any mix of collection result, test-connection result, log
 * lines and thrown error. Both entry points read it the same way. text maps absent or JSON-null
 * members to null, so nulls that were written come back as null.
 */
package com.garterel.exuno.result.serialization.deserializer;

import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoError;
import com.garterel.exuno.result.ExUnoEvent;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoRelationship;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ExUnoTestConnectionResult;
import com.garterel.exuno.result.IError;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.exuno.result.serialization.types.FullOutput;
import com.garterel.exuno.result.serialization.types.LogLine;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.Date;
import java.util.function.Consumer;

/** Reads back the FullOutput that the Serializer wrote, as ExUno results. */
public class Deserializer {
    /**
     * Reads the same way as deserializeTestConnectionResult; the caller picks which member of the
     * FullOutput to use.
     */
    public static FullOutput deserializeCollectionResult(File file) throws IOException {
        return read(file);
    }

    public static FullOutput deserializeTestConnectionResult(File file) throws IOException {
        return read(file);
    }

    private static FullOutput read(File file) throws IOException {
        JsonObject json;
        try {
            // Only the parse is wrapped: malformed JSON, or a top-level value that is not an
            // object, becomes an IOException naming the file. A failed read keeps its own
            // IOException, and errors while building the results below propagate as they are.
            json = JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new IOException("Cannot read the result in " + file + ": " + e.getMessage(), e);
        }
        FullOutput output = new FullOutput();
        if (json.has("collectionResult"))
            output.collectionResult = collectionResult(json.getAsJsonObject("collectionResult"));
        if (json.has("testConnectionResult")) {
            JsonObject test = json.getAsJsonObject("testConnectionResult");
            ExUnoTestConnectionResult result = new ExUnoTestConnectionResult();
            // Only passed and message are read back for each check, not the severity and type that
            // were also written; list order is kept.
            test.getAsJsonArray("critical").forEach(c -> result.addCritical(c.getAsJsonObject().get("passed").getAsBoolean(), text(c, "message")));
            test.getAsJsonArray("optional").forEach(c -> result.addOptional(c.getAsJsonObject().get("passed").getAsBoolean(), text(c, "message")));
            output.testConnectionResult = result;
        }
        if (json.has("logLines"))
            json.getAsJsonArray("logLines").forEach(l -> output.logLines.add(new LogLine(LogLine.LogLevel.valueOf(text(l, "logLevel")), text(l, "content"))));
        if (json.has("throwable"))
            output.throwable = new ExUnoException(text(json.get("throwable"), "class") + ": " + text(json.get("throwable"), "message"));
        return output;
    }

    private static ExUnoCollectionResult collectionResult(JsonObject json) {
        ExUnoCollectionResult result = new ExUnoCollectionResult();
        for (JsonElement element : json.getAsJsonArray("resources")) {
            JsonObject item = element.getAsJsonObject();
            ExUnoResource resource = new ExUnoResource(text(item, "id"), text(item, "type"), text(item, "typeLabel"), text(item, "name"));
            // Keys and non-key metrics sit in separate arrays so each goes back through its own
            // adder.
            metrics(item, "keys", resource::addKey);
            metrics(item, "metrics", resource::addMetric);
            // Timestamps are epoch milliseconds as Date.getTime() wrote them, and severity is
            // restored by enum name.
            for (JsonElement e : item.getAsJsonArray("events"))
                resource.addEvent(new ExUnoEvent(text(e, "type"), text(e, "typeLabel"), text(e, "message"), text(e, "recommendation"),
                        new Date(e.getAsJsonObject().get("timestamp").getAsLong()), IResourceEvent.Severity.valueOf(text(e, "severity"))));
            result.addResource(resource);
        }
        for (JsonElement r : json.getAsJsonArray("relationships"))
            result.addRelationship(new ExUnoRelationship(text(r, "resourceOneId"), text(r, "resourceTwoId"), IRelationship.Role.valueOf(text(r, "resourceOneRole"))));
        for (JsonElement e : json.getAsJsonArray("errors"))
            result.addError(new ExUnoError(IError.Severity.valueOf(text(e, "severity")), text(e, "message"), text(e, "type")));
        return result;
    }

    private static void metrics(JsonObject resource, String member, Consumer<ExUnoMetric> add) {
        for (JsonElement element : resource.getAsJsonArray(member)) {
            JsonObject item = element.getAsJsonObject();
            ExUnoDataType dataType = ExUnoDataType.valueOf(text(item, "dataType"));
            String text = text(item, "value");
            // FLOAT and COUNTER become Double, INTEGER becomes BigInteger so values beyond long
            // fit, and BOOLEAN uses Boolean.valueOf, which gives false for any text but "true" in
            // any case; other types stay strings. For example, INTEGER "42" gives BigInteger 42,
            // and a null value stays null whatever the type.
            Object value = text == null ? null
                    : dataType == ExUnoDataType.FLOAT ? (Object) Double.valueOf(text)
                    : dataType == ExUnoDataType.INTEGER ? (Object) new BigInteger(text)
                    : dataType == ExUnoDataType.BOOLEAN ? (Object) Boolean.valueOf(text)
                    : dataType == ExUnoDataType.COUNTER ? (Object) Double.valueOf(text) : text;
            ExUnoMetric metric = new ExUnoMetric(text(item, "type"), text(item, "typeLabel"), value, ExUnoUnit.valueOf(text(item, "units")),
                    new Date(item.get("timestamp").getAsLong())).asCounter(item.get("counter").getAsBoolean()).asProperty(item.get("property").getAsBoolean());
            // A COUNTER data type also gets asCounter(), on top of the counter flag restored just
            // above.
            if (dataType == ExUnoDataType.COUNTER)
                metric.asCounter();
            item.getAsJsonArray("tags").forEach(tag -> metric.withTag(tag.getAsString()));
            add.accept(metric);
        }
    }

    private static String text(JsonElement json, String member) {
        JsonElement value = json.getAsJsonObject().get(member);
        // Numbers and booleans come back as their text through getAsString.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
