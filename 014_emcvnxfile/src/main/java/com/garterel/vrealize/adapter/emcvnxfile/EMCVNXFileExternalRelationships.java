package com.garterel.vrealize.adapter.emcvnxfile;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.vmware.tvs.vrealize.adapter.core.data.IdentifierNotFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;

import java.util.Arrays;
import java.util.List;

/**
 * Relates the array's resources to those of other adapters: the VMware datastores on its file systems,
 * and the EP Ops agents on its data movers.
 */
public class EMCVNXFileExternalRelationships {
    private final SuiteAPIClient suiteAPIClient;
    private final Logger logger;

    public EMCVNXFileExternalRelationships(SuiteAPIClient suiteAPIClient, Logger logger) {
        this.suiteAPIClient = suiteAPIClient;
        this.logger = logger;
    }

    /**
     * Makes each VMware datastore whose path holds a file system (a path element named after it) a parent of that
     * file system, and adds the datastore to the collection.
     */
    public void addDatastoreRelationships(ResourceCollection resources) {
        List<Resource> datastores = suiteAPIClient.convertResourceDtosToResources(
                suiteAPIClient.getResources(Arrays.asList("VMWARE"), Arrays.asList("Datastore"), null, null, null, null));
        for (Resource fileSystem : resources.getResourcesOfKind("file_system")) {
            for (Resource datastore : datastores) {
                try {
                    if (Arrays.asList(datastore.getIdentifierValue("DataStrorePath").split("/")).contains(fileSystem.getResourceName())) {
                        logger.debug("Datastore " + datastore.getResourceName() + " is on file system " + fileSystem.getResourceName());
                        fileSystem.addParent(datastore);
                        resources.add(datastore);
                    }
                } catch (IdentifierNotFoundException e) {
                    // Datastores without a path identifier are skipped
                }
            }
        }
    }

    /**
     * Makes the EP Ops agent with the IP address of a data mover a parent of that data mover.
     */
    public void addEpOpsRelationships(ResourceCollection resources) {
        for (Resource dataMover : resources.getResourcesOfKind("data_mover")) {
            for (MetricData data : dataMover.getAllData()) {
                if (data.getMetricKey().toString().endsWith("ip_address") && data.getStringValue() != null
                        && suiteAPIClient.addEpopsAgentParentByIp(data.getStringValue(), dataMover).getResourceKey() != null) {
                    logger.debug("EP Ops agent at " + data.getStringValue() + " related to data mover " + dataMover.getResourceName());
                }
            }
        }
    }
}
