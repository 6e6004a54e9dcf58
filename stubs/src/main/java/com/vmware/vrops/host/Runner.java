// Stand-in for the vROps collector (the host): creates an adapter by class name, gives it an adapter instance,
// and calls test, discovery and collection cycles as vROps does, printing what comes back. Tests drive
// adapters through the same class.
package com.vmware.vrops.host;

import com.integrien.alive.common.adapter3.AdapterBase;
import com.integrien.alive.common.adapter3.CheckCertificateParam;
import com.integrien.alive.common.adapter3.CheckCertificateResult;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.TestParam;
import com.integrien.alive.common.adapter3.config.AdapterConfig;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.adapter3.describe.AdapterDescribe;
import com.integrien.alive.common.adapter3.describe.ResourceKindDescribe;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.vmware.ops.api.client.Client;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;

import java.io.PrintStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Runner {
    private final AdapterBase adapter;
    private final ResourceConfig adapterInstance;
    private final ResourceStatus status = new ResourceStatus();
    private final Set<ResourceKey> monitored = new LinkedHashSet<>();
    private final Client inventory;
    private String testMessage;

    /**
     * @param adapterClass the class vROps loads for the adapter
     * @param adapterKind  the adapter kind, and {@code instanceKind} the kind of its adapter instance
     * @param settings     identifiers by name; a name that starts with "credential." is a credential, "credentialKind"
     *                     names the kind of the credential
     */
    public Runner(String adapterClass, String adapterKind, String instanceKind, Map<String, String> settings) throws ReflectiveOperationException {
        this.inventory = Client.reset(System.getProperty("stubs.inventory"));
        List<ResourceIdentifierConfig> identifiers = new ArrayList<>();
        Map<String, String> credentials = new LinkedHashMap<>();
        settings.forEach((key, value) -> {
            if (key.equals("credentialKind"))
                credentials.put(key, value);
            else if (key.startsWith("credential."))
                credentials.put(key.substring("credential.".length()), value);
            else
                identifiers.add(new ResourceIdentifierConfig(key, value, true));
        });
        this.adapterInstance = new ResourceConfig(new ResourceKey(adapterClass.substring(adapterClass.lastIndexOf('.') + 1) + " instance",
                instanceKind, adapterKind, identifiers), 1);
        adapterInstance.setCredentialKind(credentials.remove("credentialKind"));
        credentials.forEach(adapterInstance::setCredential);
        this.adapter = newAdapter(Class.forName(adapterClass), adapterInstance);
        Set<String> informational = informational(adapter.onDescribe(), instanceKind);
        adapterInstance.getResourceIdentifiers().replaceAll(id -> new ResourceIdentifierConfig(id.getKey(), id.getValue(), !informational.contains(id.getKey())));
        adapter.setAdapterConfig(new AdapterConfig(adapterInstance));
        adapter.onConfigure(status, adapterInstance);
    }

    /** As vROps does for an adapter instance: the constructor of its name and id where the adapter has one, else the bare one. */
    private static AdapterBase newAdapter(Class<?> adapterClass, ResourceConfig adapterInstance) throws ReflectiveOperationException {
        try {
            return (AdapterBase) adapterClass.getConstructor(String.class, Integer.class).newInstance(adapterInstance.getResourceName(), adapterInstance.getResourceId());
        } catch (NoSuchMethodException e) {
            return (AdapterBase) adapterClass.getConstructor().newInstance();
        }
    }

    /** As vROps takes it from the describe: the identifiers of the instance kind that are informational (identType 2), not part of its uniqueness. */
    private static Set<String> informational(AdapterDescribe describe, String instanceKind) {
        Set<String> keys = new HashSet<>();
        if (describe != null)
            for (ResourceKindDescribe kind : describe.getResourceKinds())
                if (instanceKind.equals(kind.getKey()))
                    kind.getResourceIdentifiers().stream().filter(id -> Integer.valueOf(2).equals(id.get("identType"))).forEach(id -> keys.add(id.getKey()));
        return keys;
    }

    public AdapterBase getAdapter() { return adapter; }
    public Client getInventory() { return inventory; }
    public String getTestMessage() { return testMessage; }

    /** "Validate Connection": true when it passes; the reason of a failure is then in getTestMessage(). */
    public boolean test() {
        TestParam param = new TestParam(new AdapterConfig(adapterInstance));
        boolean passed = adapter.onTest(param);
        testMessage = param.getErrorMessage();
        return passed;
    }

    /**
     * The host's certificate check before a test: the targets whose certificates are to be imported, then the
     * certificates that the adapter hands in for import, as "alias (subject)" (none: empty).
     */
    public List<String> checkCertificates() {
        CheckCertificateResult result = adapter.onCheckCertificate(new CheckCertificateParam(new AdapterConfig(adapterInstance)));
        if (result == null)
            return List.of();
        List<String> toImport = new ArrayList<>(result.getTargets());
        result.getCertificates().forEach((alias, certificate) -> toImport.add(alias + " (" + certificate.getSubjectX500Principal().getName() + ")"));
        return toImport;
    }

    /** Discovery: the host then monitors what was found, and creates it in the inventory. */
    public List<ResourceKey> discover() {
        List<ResourceKey> found = adapter.onDiscover(new DiscoveryParam(adapterInstance)).getResources();
        register(adapterInstance.getResourceKey());
        for (ResourceKey key : found)
            register(key);
        return found;
    }

    /** One collection cycle; new resources of the adapter's kind are monitored from then on when auto-discovery is on or they ask to be. */
    public CollectResult collect() {
        List<ResourceConfig> configs = new ArrayList<>();
        configs.add(adapterInstance);
        for (ResourceKey key : monitored)
            if (!key.equals(adapterInstance.getResourceKey()))
                configs.add(new ResourceConfig(key, 0));
        CollectResult result = adapter.onCollect(adapterInstance, configs);
        boolean autoDiscovery = adapter.isAutoDiscoveryEnabled();
        for (CollectResult.ResourceResult entry : result.getResults().values()) {
            // resources of other adapters (a VM a relationship names) stay theirs
            if (!monitored.contains(entry.getKey()) && (autoDiscovery || entry.overridesAutoDiscovery)
                    && entry.getKey().getAdapterKind().equals(adapterInstance.getResourceKey().getAdapterKind()))
                register(entry.getKey());
            // Only string values reach the inventory, as properties; numeric data, property or
            // metric, is not stored here, whereas vROps keeps it.
            ResourceDto dto = find(entry.getKey());
            if (dto != null)
                for (MetricData data : entry.data)
                    if (data.getStringValue() != null)
                        dto.getProperties().put(data.getMetricKey().toString(), data.getStringValue());
            for (ResourceKey parent : entry.parents)
                if (dto != null && find(parent) != null)
                    inventory.addRelationship(find(parent).getIdentifier(), dto.getIdentifier());
        }
        return result;
    }

    /** Historical collection between begin and end (epoch milliseconds) for the monitored resources; null when the adapter has none. */
    public CollectResult collectHistorical(long begin, long end) {
        List<ResourceConfig> configs = new ArrayList<>();
        configs.add(adapterInstance);
        for (ResourceKey key : monitored)
            if (!key.equals(adapterInstance.getResourceKey()))
                configs.add(new ResourceConfig(key, 0));
        return adapter.onCollectHistorical(adapterInstance, configs, begin, end);
    }

    private void register(ResourceKey key) {
        if (!monitored.add(key) || find(key) != null)
            return;
        List<ResourceIdentifier> identifiers = new ArrayList<>();
        key.getIdentifiers().forEach(id -> identifiers.add(new ResourceIdentifier(id.getKey(), id.getValue(), id.isPartOfUniqueness())));
        inventory.addResource(key.getResourceName(), key.getAdapterKind(), key.getResourceKind(), identifiers);
    }

    private ResourceDto find(ResourceKey key) {
        Map<String, String> unique = new LinkedHashMap<>();
        key.getIdentifiers().stream().filter(ResourceIdentifierConfig::isPartOfUniqueness).forEach(id -> unique.put(id.getKey(), id.getValue()));
        return inventory.findResource(key.getAdapterKind(), key.getResourceKind(), key.getResourceName(), unique);
    }

    public static void print(CollectResult result, PrintStream out) {
        for (CollectResult.ResourceResult entry : result.getResults().values()) {
            out.println("-- " + entry.getKey() + (entry.status == null ? "" : "  status " + entry.status + (entry.statusMessage == null ? "" : " (" + entry.statusMessage + ")"))
                    + (entry.notExisting ? "  NOT EXISTING" : ""));
            for (MetricData data : entry.data)
                out.println("   " + (data.getMetricKey().isProperty() ? "property " : "metric ") + data);
            for (ExternalEvent event : entry.events)
                out.println("   event " + event);
            if (entry.stateChange != null)
                out.println("   state " + entry.stateChange + (entry.stateStart == null ? "" : " from " + Instant.ofEpochMilli(entry.stateStart))
                        + (entry.stateEnd == null ? "" : " to " + Instant.ofEpochMilli(entry.stateEnd)));
            for (ResourceKey child : entry.children)
                out.println("   child " + child);
            for (ResourceKey parent : entry.parents)
                out.println("   parent " + parent);
        }
    }

    /**
     * Usage: Runner ADAPTER_CLASS ADAPTER_KIND INSTANCE_KIND [describe] [cycles=N] [historical=BEGIN/END] [identifier=value ...] [credentialKind=KIND] [credential.name=value ...]
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: Runner ADAPTER_CLASS ADAPTER_KIND INSTANCE_KIND [describe] [cycles=N] [historical=BEGIN/END] [identifier=value ...] [credentialKind=KIND] [credential.name=value ...]");
            System.exit(2);
        }
        Map<String, String> settings = new LinkedHashMap<>();
        int cycles = 2;
        boolean describe = false;
        String historical = null;
        for (int i = 3; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            if (args[i].equals("describe"))
                describe = true;
            else if (pair[0].equals("cycles"))
                cycles = Integer.parseInt(pair[1]);
            else if (pair[0].equals("historical"))
                historical = pair[1];
            else
                settings.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        Runner runner = new Runner(args[0], args[1], args[2], settings);
        PrintStream out = System.out;
        if (describe)
            out.print("== describe\n" + runner.getAdapter().onDescribe());
        List<String> certificates = runner.checkCertificates();
        if (!certificates.isEmpty())
            out.println("== certificates to import: " + String.join(", ", certificates));
        boolean passed = runner.test();
        out.println("== test connection: " + (passed ? "passed" : "FAILED: " + runner.getTestMessage()));
        if (!passed)
            System.exit(1);
        List<ResourceKey> found = runner.discover();
        out.println("== discovery: " + found.size() + " resources");
        found.forEach(key -> out.println("   " + key));
        printChanges(runner, out);
        for (int cycle = 1; cycle <= cycles; cycle++) {
            out.println("== collection cycle " + cycle);
            print(runner.collect(), out);
            printChanges(runner, out);
        }
        if (historical != null) {
            String[] window = historical.split("/");
            out.println("== historical collection " + window[0] + " to " + window[1]);
            CollectResult past = runner.collectHistorical(Instant.parse(window[0]).toEpochMilli(), Instant.parse(window[1]).toEpochMilli());
            if (past == null)
                out.println("   (the adapter has no historical collection)");
            else
                print(past, out);
        }
        runner.getAdapter().onDiscard();
    }

    private static void printChanges(Runner runner, PrintStream out) {
        List<String> changes = runner.getInventory().takeChanges();
        if (!changes.isEmpty()) {
            out.println("== Suite API changes");
            changes.forEach(change -> out.println("   " + change));
        }
    }
}
