// Stand-in for the vROps Suite API client: an in-memory vROps inventory read from the JSON file that the
// system property stubs.inventory names (empty without it). It records the relationships that adapters add
// or delete, and the host (the runner) registers the adapter's own resources in it as vROps would.
package com.vmware.ops.api.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vmware.ops.api.client.controllers.MetadataClient;
import com.vmware.ops.api.client.controllers.ResourcesClient;
import com.vmware.ops.api.model.adapterkind.AdapterKind;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;
import com.vmware.ops.api.model.resource.ResourceKey;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public class Client {
    private static Client current;

    private final List<ResourceDto> resources = new ArrayList<>();
    private final Set<List<UUID>> relationships = new LinkedHashSet<>();
    private final List<String> changes = new ArrayList<>();
    private final List<AdapterKind> adapterKinds = new ArrayList<>();

    /** The inventory of this run, read once from the file that stubs.inventory names. */
    public static synchronized Client getInstance() {
        if (current == null)
            current = load(System.getProperty("stubs.inventory"));
        return current;
    }

    /** Starts the run over with the inventory of the given file (null: an empty inventory). */
    public static synchronized Client reset(String inventoryFile) {
        current = load(inventoryFile);
        return current;
    }

    private static Client load(String inventoryFile) {
        Client client = new Client();
        if (inventoryFile == null || inventoryFile.isEmpty())
            return client;
        try {
            JsonObject root = JsonParser.parseString(Files.readString(Paths.get(inventoryFile))).getAsJsonObject();
            for (JsonElement element : root.getAsJsonArray("resources")) {
                JsonObject json = element.getAsJsonObject();
                ResourceDto dto = client.addResource(json.get("name").getAsString(), json.get("adapterKind").getAsString(),
                        json.get("kind").getAsString(), strings(json, "identifiers"));
                dto.getProperties().putAll(strings(json, "properties"));
                if (json.has("stats"))
                    for (Map.Entry<String, JsonElement> stat : json.getAsJsonObject("stats").entrySet())
                        dto.getStats().put(stat.getKey(), stat.getValue().getAsDouble());
            }
            if (root.has("relationships"))
                for (JsonElement element : root.getAsJsonArray("relationships")) {
                    JsonObject json = element.getAsJsonObject();
                    client.addRelationship(client.named(json.get("parent").getAsString()), client.named(json.get("child").getAsString()));
                }
            strings(root, "adapterKinds").forEach((key, name) -> client.adapterKinds.add(new AdapterKind(key, name)));
            client.changes.clear();
            return client;
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the inventory " + inventoryFile, e);
        }
    }

    private static Map<String, String> strings(JsonObject json, String member) {
        Map<String, String> values = new java.util.LinkedHashMap<>();
        if (json.has(member))
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject(member).entrySet())
                values.put(entry.getKey(), entry.getValue().getAsString());
        return values;
    }

    /** The adapter kinds installed, from the inventory file's "adapterKinds" (key: name). */
    public List<AdapterKind> getAdapterKinds() {
        return adapterKinds;
    }

    public ResourcesClient resourcesClient() {
        return new ResourcesClient(this);
    }

    public MetadataClient metadataClient() {
        return new MetadataClient(this);
    }

    public List<ResourceDto> getResources() {
        return resources;
    }

    public ResourceDto getResource(UUID id) {
        return resources.stream().filter(r -> r.getIdentifier().equals(id)).findFirst().orElse(null);
    }

    /** Creates a resource, as vROps does for what an adapter discovers. */
    public ResourceDto addResource(String name, String adapterKind, String kind, Map<String, String> identifiers) {
        ResourceKey key = new ResourceKey(name, adapterKind, kind);
        identifiers.forEach((k, v) -> key.getResourceIdentifiers().add(new ResourceIdentifier(k, v)));
        ResourceDto dto = new ResourceDto(UUID.randomUUID(), key);
        resources.add(dto);
        changes.add("created " + key);
        return dto;
    }

    /** Creates a resource whose identifiers say whether they are part of its uniqueness. */
    public ResourceDto addResource(String name, String adapterKind, String kind, List<ResourceIdentifier> identifiers) {
        ResourceDto dto = addResource(name, adapterKind, kind, Map.of());
        dto.getResourceKey().getResourceIdentifiers().addAll(identifiers);
        return dto;
    }

    /** The resource of that adapter kind and kind whose unique identifiers are those given (by name when none are given). */
    public ResourceDto findResource(String adapterKind, String kind, String name, Map<String, String> identifiers) {
        for (ResourceDto dto : resources) {
            ResourceKey key = dto.getResourceKey();
            if (!key.getAdapterKindKey().equals(adapterKind) || !key.getResourceKindKey().equals(kind))
                continue;
            Map<String, String> own = new java.util.HashMap<>();
            key.getResourceIdentifiers().stream().filter(ResourceIdentifier::isPartOfUniqueness)
                    .forEach(identifier -> own.putIfAbsent(identifier.getName(), identifier.getValue()));
            if (identifiers.isEmpty() ? Objects.equals(key.getName(), name) : own.equals(identifiers))
                return dto;
        }
        return null;
    }

    private UUID named(String name) {
        return resources.stream().filter(r -> r.getResourceKey().getName().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No resource named " + name + " in the inventory")).getIdentifier();
    }

    public boolean addRelationship(UUID parent, UUID child) {
        boolean added = relationships.add(List.of(parent, child));
        if (added)
            changes.add("added relationship " + getResource(parent) + " -> " + getResource(child));
        return added;
    }

    public boolean removeRelationship(UUID parent, UUID child) {
        boolean removed = relationships.remove(List.of(parent, child));
        if (removed)
            changes.add("deleted relationship " + getResource(parent) + " -> " + getResource(child));
        return removed;
    }

    public List<ResourceDto> getParents(UUID child) {
        return relationships.stream().filter(r -> r.get(1).equals(child)).map(r -> getResource(r.get(0))).collect(Collectors.toList());
    }

    public List<ResourceDto> getChildren(UUID parent) {
        return relationships.stream().filter(r -> r.get(0).equals(parent)).map(r -> getResource(r.get(1))).collect(Collectors.toList());
    }

    /** What adapters changed in the inventory since the last call, oldest first. */
    public List<String> takeChanges() {
        List<String> taken = new ArrayList<>(changes);
        changes.clear();
        return taken;
    }
}
