// Stand-in for the vSphere SDK's VimPortType (com.vmware.vim25), the vCenter web service: an in-memory vCenter
// inventory read, at each login, from the JSON file that the system property stubs.vcenter names, one entry per
// vCenter host (its credentials and managed objects). No network: an unknown host or other credentials fail the login.
package com.vmware.vim25;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * One session with a vCenter. The file: {@code {"<host>": {"credentials": {"username": ..., "password": ...},
 * "objects": [{"type": "HostSystem", "id": "host-10", "properties": {"name": "esx-01", "config": {"_type": "HostConfigInfo", ...}}}]}}}
 * (an object's optional id is the value of its reference);
 * a property's object value is the vim25 class that its {@code _type} names, at any depth.
 */
public class VimPortType {
    private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> token) {
            if (!token.getRawType().getName().startsWith("com.vmware.vim25."))
                return null;
            TypeAdapterFactory self = this;
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) {
                    throw new UnsupportedOperationException("vim25 objects are only read");
                }

                @Override
                @SuppressWarnings("unchecked")
                public T read(JsonReader in) {
                    JsonElement json = JsonParser.parseReader(in);
                    Class<?> type = json.isJsonObject() && json.getAsJsonObject().has("_type") ? type(json) : token.getRawType();
                    return (T) gson.getDelegateAdapter(self, TypeToken.get(type)).fromJsonTree(json);
                }
            };
        }
    }).create();

    private final String host;
    private JsonObject vCenter;

    public VimPortType(String host) {
        this.host = host;
    }

    /** Opens the session: a host that the file does not hold is an invalid locale (not found), other credentials an invalid login. */
    public void login(String userName, String password) throws InvalidLocaleFaultMsg, InvalidLoginFaultMsg {
        JsonObject vCenters = read();
        if (host == null || !vCenters.has(host))
            throw new InvalidLocaleFaultMsg("No vCenter answers at " + host);
        JsonObject found = vCenters.getAsJsonObject(host);
        JsonObject credentials = found.getAsJsonObject("credentials");
        if (!credentials.get("username").getAsString().equals(userName) || !credentials.get("password").getAsString().equals(password))
            throw new InvalidLoginFaultMsg("Cannot complete login due to an incorrect user name or password.");
        vCenter = found;
    }

    public void logout() {
        vCenter = null;
    }

    /**
     * The managed objects of a type, each with those of the properties (paths) asked for that it has, in that order. A
     * path that no object of the type has is an invalid property; a call outside a session a runtime fault.
     */
    public List<ObjectContent> retrieveProperties(String type, List<String> pathSet, RetrieveOptions options)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        if (vCenter == null)
            throw new RuntimeFaultFaultMsg("The session is not authenticated.");
        List<JsonObject> ofType = new ArrayList<>();
        if (vCenter.has("objects"))
            for (JsonElement object : vCenter.getAsJsonArray("objects"))
                if (object.getAsJsonObject().get("type").getAsString().equals(type))
                    ofType.add(object.getAsJsonObject());
        for (String path : pathSet)
            if (!ofType.isEmpty() && ofType.stream().noneMatch(object -> object.getAsJsonObject("properties").has(path)))
                throw new InvalidPropertyFaultMsg(type + " has no property " + path);
        List<ObjectContent> contents = new ArrayList<>();
        for (JsonObject object : ofType) {
            JsonObject properties = object.getAsJsonObject("properties");
            ObjectContent content = new ObjectContent();
            if (object.has("id")) {
                ManagedObjectReference reference = new ManagedObjectReference();
                reference.setType(type);
                reference.setValue(object.get("id").getAsString());
                content.setObj(reference);
            }
            for (String path : pathSet)
                if (properties.has(path)) {
                    DynamicProperty property = new DynamicProperty();
                    property.setName(path);
                    property.setVal(value(properties.get(path)));
                    content.getPropSet().add(property);
                }
            contents.add(content);
        }
        return contents;
    }

    private JsonObject read() {
        String file = System.getProperty("stubs.vcenter");
        if (file == null || file.isEmpty() || !Files.isRegularFile(Path.of(file)))
            return new JsonObject();
        try {
            return JsonParser.parseString(Files.readString(Path.of(file))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the vCenter inventory " + file, e);
        }
    }

    private static Class<?> type(JsonElement json) {
        String name = json.getAsJsonObject().get("_type").getAsString();
        try {
            return Class.forName("com.vmware.vim25." + name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No vim25 type " + name, e);
        }
    }

    /** A property's value: an object as its {@code _type}, a list, a string, a boolean, a whole number as a long, else a double. */
    private static Object value(JsonElement json) {
        if (json.isJsonArray()) {
            List<Object> values = new ArrayList<>();
            json.getAsJsonArray().forEach(element -> values.add(value(element)));
            return values;
        }
        if (json.isJsonObject())
            return GSON.fromJson(json, type(json));
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean())
            return primitive.getAsBoolean();
        if (primitive.isNumber()) {
            BigDecimal number = primitive.getAsBigDecimal();
            return number.stripTrailingZeros().scale() <= 0 ? (Object) number.longValue() : number.doubleValue();
        }
        return primitive.getAsString();
    }
}
