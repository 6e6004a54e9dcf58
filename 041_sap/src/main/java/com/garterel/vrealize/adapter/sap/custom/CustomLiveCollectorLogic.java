package com.garterel.vrealize.adapter.sap.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.sap.generated.interfaces.ICustomLiveCollectorLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.ExternalRelationshipCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This class exists as a way to override the default behaviors during the Live Collection phase.
 */
public class CustomLiveCollectorLogic implements ICustomLiveCollectorLogic {
    private final SuiteAPIClient suiteAPIClient;
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    private final OracleDatabaseRelationships.Mode oracleDatabaseRelationshipMode;

    /**
     * The constructor for CustomLiveCollectorLogic.
     *
     * @param suiteAPIClient The API Client for accessing VMware Aria Operations Data
     */
    public CustomLiveCollectorLogic(final SuiteAPIClient suiteAPIClient,
                                    final AdapterLoggerFactory loggerFactory,
                                    final OracleDatabaseRelationships.Mode oracluDatabaseRelationshipMode) {
        this.suiteAPIClient = suiteAPIClient;
        this.loggerFactory = loggerFactory;
        this.logger = this.loggerFactory.getLogger(this.getClass());
        this.oracleDatabaseRelationshipMode = oracluDatabaseRelationshipMode;
    }

    /**
     * Define custom Relationships that should be established.
     *
     * @param collection The Resource Collection that was built by the Uno Mapping
     * @return A modified ResourceCollection
     */
    @Override
    public ResourceCollection addCustomRelationships(ResourceCollection collection) {
        this.addHostRelationships(collection);
        this.addExternalAdapterRelationships(collection);

        return collection;
    }

    private void addHostRelationships(ResourceCollection collection) {
        for (Resource host : collection.getResourcesOfKind("sap_host")) {
            boolean vmFound = false;

            // 1) Try matching on IP Address
            for (MetricData ipaddressesMetricData : host.getData(MetricKey.parseMetricKey("ITSAMComputerSystem|IPAdresses"))) {
                String allIps = "" + ipaddressesMetricData.getStringValue();

                if (allIps.isEmpty()) continue;

                // In most cases, there is only 1 IP Address here.
                // In the odd case where there is more than one, it is a Semi-colon (;) seperated list
                String[] singleIps = allIps.split(";");
                for (String ip : singleIps) {
                    ip = ip.trim(); // we've seen random whitespace before/after

                    // skip if blank
                    if (ip.isEmpty()) continue;

                    // Test if in loopback address block to prevent wrong matches. No need to send 127.x
                    // addresses to SuiteAPI and have SuiteAPI do the Vm lookup.
                    if (ip.startsWith("127.")) {
                        this.logger.debug("Excluding IP address [" + ip
                                + "] from relationship matching, since it is in the 127.0.0.0/8 address block reserved for loopback.");
                        continue;
                    }

                    ResourceDto vm = this.suiteAPIClient.addVmParentByIp(ip, host);
                    if (vm != null && vm.getIdentifier() != null) {
                        this.logger.debug("Found parent VM, [" + vm.getResourceKey().getName()
                                + "], of " + "sap_host"
                                + " kind, [" + host.getResourceName()
                                + "], by matching on IP [" + ip
                                + "].");

                        // We found it, so we can stop looking now
                        vmFound = true;
                        break;
                    }
                }

                // There only ever needs to be a single IPAddresses object, so we can break out of the loop
                break;
            }


            if (vmFound) continue; // skip to the next host, we found this one


            // 2) Try matching on Hostname
            boolean vmFoundByHostName = false;
            for (ResourceIdentifierConfig identConfig : host.getResourceConfig().getResourceIdentifiers()) {

                // See if this is the hostname identifier
                if (!identConfig.getKey().equalsIgnoreCase("host_name")) continue;

                String hostName = identConfig.getValue();

                // Skip if hostname is missing
                if (hostName == null || hostName.isEmpty()) continue;

                ResourceDto vm = this.suiteAPIClient.addVmParentByNames(Collections.singletonList(hostName), host);
                if (vm != null && vm.getIdentifier() != null) {
                    this.logger.debug("Found parent VM, [" + vm.getResourceKey().getName()
                            + "], of " + "sap_host"
                            + " kind, [" + host.getResourceName()
                            + "], by matching on host name [" + hostName
                            + "].");

                    vmFoundByHostName = true;
                    break;
                }
            }

            if (vmFoundByHostName) continue; // skip to the next host, we found this one


            // 3) Give up.  We couldn't find one :-(
            this.logger.debug("Unable to find a parent VM for "
                    + "sap_host"
                    + " kind [" + host.getResourceName()
                    + "] by matching on IP address or host name.");
        }

    }

    private void addExternalAdapterRelationships(ResourceCollection collection) {

        //Adapter Siutes
        RelationshipInfo hanaRelation = new RelationshipInfo("SAPHANA_ADAPTER", "sap_hana_host", "HOST", RelationshipInfo.KEY_TYPE.IDENTIFIER);
        RelationshipInfo hdbRelation = new RelationshipInfo("SAPAdapter", "sap_hdb_instance", "host_name", RelationshipInfo.KEY_TYPE.IDENTIFIER);

        ExternalRelationshipCollection relationships = new ExternalRelationshipCollection();
        relationships.withLocal(hdbRelation).childOfExternal(hanaRelation, true);

        relationships.createRelationships(this.loggerFactory, this.suiteAPIClient, collection);

        if (oracleDatabaseRelationshipMode != OracleDatabaseRelationships.Mode.Off) {
            boolean isNameMode = oracleDatabaseRelationshipMode == OracleDatabaseRelationships.Mode.Name;
            OracleDatabaseRelationships dbRelationships = new OracleDatabaseRelationships(this.suiteAPIClient, this.loggerFactory, isNameMode);
            dbRelationships.createRelationships(collection);
        } else {
            this.logger.debug("Oracle Database Instance relationships are off");
        }
    }

    /**
     * Add custom Events.  These events will be added onto every Resource that was found.
     *
     * @param collection The Resource Collection that was built by the Uno Mapping and potentially modified
     *                   by addCustomRelationships
     * @return A modified ResourceCollection containing custom Events
     */
    @Override
    public ResourceCollection addCustomEvents(ResourceCollection collection) {
        return collection;
    }

    /**
     * This method provides an opportunity to modify the Collection Result before the Mapping occurs.
     * <p>
     * It can be used to adjust the Instance Collections by adding in additional metrics (e.g. individual Metrics of a
     * Host), providing individual Metrics with a single metric to maintain historical data (this is useful for server
     * type Metrics, such as ActiveServer, DispatchServer, etc), or can be used to identify metrics by certain
     * conditions such as PFL MAX being 0 indicating an empty queue vs missing the metric completely indicating an
     * undetermined size queue.
     *
     * @param connectionInfo The Connection Info of the current Resource being collected from
     * @param collection     The Resource Collection that will be used as the basis of the mapping, constant data can
     *                       be used from this to aid in adjustments
     * @param result         The Collection Result whose data will be adjusted
     */
    @Override
    public void adjustCollectionResult(ConnectionInfo connectionInfo, ResourceCollection collection,
                                       ICollectionResult result) {

        ExUnoAdjuster.addHostnameToInstances(result);
    }

    /**
     * This method allows adjustments to be made to the Resource Collection after it has
     * been built and created Relationships.  This may or may not be modifying the
     * Resource Collection based upon the lifecycle of the Connections.
     *
     * @param selfConfig         The Resource Config for the Adapter Instance
     * @param collection         The collection that was built from the UNO mapping
     * @param relatedCollection  Collection of Resources that are related to the adapter instance
     */
    @Override
    public void adjustResourceCollections(ResourceConfig selfConfig, ResourceCollection collection, ResourceCollection relatedCollection) {
        Collection adapterInstances = collection.getResourcesOfKind("sap_adapter_instance");
        Boolean addedAdapterInstanceResourceObject = false;
        if(!(adapterInstances.size() > 0)){
            Resource adapterInstanceResource = new Resource(selfConfig);
            adapterInstances.add(adapterInstanceResource);
            addedAdapterInstanceResourceObject = true;
        }

        Iterator adapterInstanceIterator = adapterInstances.iterator();
        while(adapterInstanceIterator.hasNext()){

            Resource adapterInstance = ((Resource) adapterInstanceIterator.next());
            Collection abaps = collection.getResourcesOfKind("sap_abap_instance");
            Collection java = collection.getResourcesOfKind("sap_java_instance");
            Collection dual = collection.getResourcesOfKind("sap_dual_stack_instance");
            int instances = abaps.size() + dual.size() + java.size();

            adapterInstance.addData("resource_information|licensed_instance_count", instances);

            if(addedAdapterInstanceResourceObject){
                // We create this object after the UnoMapper runs, so we to let the collection know that it is new
                relatedCollection.add(adapterInstance);
            }

        }

    }

    /**
     * This map define's a map of Resource Kinds and their attached tags.
     */
    @Override
    public HashMap<String, ArrayList<Resource>> getKindToTagMap() {
        return new HashMap<String, ArrayList<Resource>>(); //Currently not being used for anything
    }

    @Override
    public void processNotExistingResource(Resource resource, com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection collection, com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection relatedCollection) {
        if(!relatedCollection.contains(resource.getResourceKey())){
            resource.setNotExisting();
        }
    }

}
