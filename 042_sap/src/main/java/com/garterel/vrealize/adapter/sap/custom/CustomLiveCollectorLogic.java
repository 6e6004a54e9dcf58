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
import java.util.List;

public class CustomLiveCollectorLogic implements ICustomLiveCollectorLogic
{
    private final SuiteAPIClient suiteAPIClient;
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;

    private final OracleDatabaseRelationships.Mode oracleDatabaseRelationshipMode;

    public CustomLiveCollectorLogic(
            final SuiteAPIClient suiteAPIClient,
            final AdapterLoggerFactory loggerFactory,
            final OracleDatabaseRelationships.Mode oracleDatabaseRelationshipMode
    )
    {
        this.suiteAPIClient = suiteAPIClient;
        this.loggerFactory = loggerFactory;
        this.logger = this.loggerFactory.getLogger(getClass());
        this.oracleDatabaseRelationshipMode = oracleDatabaseRelationshipMode;
    }

    @Override
    public ResourceCollection addCustomRelationships(ResourceCollection resourceCollection)
    {
        addHostRelationships(resourceCollection);
        addExternalAdapterRelationships(resourceCollection);
        return resourceCollection;
    }

    private void addHostRelationships(final ResourceCollection resourceCollection)
    {
        for(final Resource sapHost : (Collection<Resource>) (Collection) resourceCollection.getResourcesOfKind("sap_host"))
        {
            boolean foundVmParent = false;

            for(final MetricData ipv4DataPoint : (Iterable<MetricData>) (Iterable) sapHost.getData(MetricKey.parseMetricKey("ITSAMComputerSystem|IPAdresses")))
            {
                final String ipAddresses = "" + ipv4DataPoint.getStringValue();

                if(ipAddresses.isEmpty())
                {
                    continue;
                }

                for(String rawIpAddress : ipAddresses.split(";"))
                {
                    final String ipAddress = rawIpAddress.trim();

                    if(ipAddress.isEmpty())
                    {
                        continue;
                    }

                    // Test if in loopback address block to prevent wrong matches. No need to send 127.x
                    // addresses to SuiteAPI and have SuiteAPI do the Vm lookup.
                    if(ipAddress.startsWith("127."))
                    {
                        logger.debug(
                            "Excluding IP address ["
                            + ipAddress
                            + "] from relationship matching, since it is in the 127.0.0.0/8 address block reserved for loopback."
                        );
                        continue;
                    }

                    final ResourceDto vmParentResourceDto = suiteAPIClient.addVmParentByIp(ipAddress, sapHost);

                    if(vmParentResourceDto == null || vmParentResourceDto.getIdentifier() == null)
                    {
                        continue;
                    }

                    logger.debug(
                            "Found parent VM, ["
                            + vmParentResourceDto.getResourceKey().getName()
                            + "], of "
                            + "sap_host"
                            + " kind, ["
                            + sapHost.getResourceName()
                            + "], by matching on IP ["
                            + ipAddress
                            + "]."
                    );

                    foundVmParent = true;
                    break;
                }

                break;
            }

            if(foundVmParent)
            {
                continue;
            }

            boolean foundVmParentByName = false;

            for(final ResourceIdentifierConfig hostNameIdentifier : (List<ResourceIdentifierConfig>) (List) sapHost.getResourceConfig().getResourceIdentifiers())
            {
                if(hostNameIdentifier.getKey().equalsIgnoreCase("host_name"))
                {
                    final String hostName = hostNameIdentifier.getValue();

                    if(hostName == null || hostName.isEmpty())
                    {
                        continue;
                    }

                    final ResourceDto vmParentResourceDto = suiteAPIClient.addVmParentByNames(Collections.singletonList(hostName), sapHost);

                    if(vmParentResourceDto == null || vmParentResourceDto.getIdentifier() == null)
                    {
                        continue;
                    }

                    logger.debug(
                            "Found parent VM, ["
                            + vmParentResourceDto.getResourceKey().getName()
                            + "], of "
                            + "sap_host"
                            + " kind, ["
                            + sapHost.getResourceName()
                            + "], by matching on host name ["
                            + hostName
                            + "]."
                    );

                    foundVmParentByName = true;
                    break;
                }
            }

            if(foundVmParentByName)
            {
                continue;
            }

            logger.debug(
                    "Unable to find a parent VM for "
                    + "sap_host"
                    + " kind ["
                    + sapHost.getResourceName()
                    + "] by matching on IP address or host name."
            );
        }

    }

    private void addExternalAdapterRelationships( final ResourceCollection resourceCollection )
    {
        RelationshipInfo parentInfo = new RelationshipInfo("SAPHANA_ADAPTER",
                "sap_hana_host", "HOST", RelationshipInfo.KEY_TYPE.IDENTIFIER);

        RelationshipInfo childInfo = new RelationshipInfo("SAPAdapter",
                "sap_hdb_instance", "host_name",  RelationshipInfo.KEY_TYPE.IDENTIFIER);

        ExternalRelationshipCollection externalRelationshipCollection = new ExternalRelationshipCollection();
        externalRelationshipCollection.withLocal(childInfo).childOfExternal(parentInfo, true);
        externalRelationshipCollection.createRelationships(loggerFactory, suiteAPIClient, resourceCollection);

        if( oracleDatabaseRelationshipMode != OracleDatabaseRelationships.Mode.Off )
        {
            final boolean useName = oracleDatabaseRelationshipMode == OracleDatabaseRelationships.Mode.Name;

            final OracleDatabaseRelationships oracleDatabaseRelationshipsBuilder =
                    new OracleDatabaseRelationships(suiteAPIClient, loggerFactory, useName);

            oracleDatabaseRelationshipsBuilder.createRelationships( resourceCollection );
        }
        else
        {
            logger.debug("Oracle Database Instance relationships are off");
        }
    }

    @Override
    public ResourceCollection addCustomEvents(ResourceCollection resourceCollection)
    {
        return resourceCollection;
    }

    @Override
    public void adjustCollectionResult(ConnectionInfo connectionInfo, ResourceCollection resourceCollection, ICollectionResult iCollectionResult)
    {
        ExUnoAdjuster.addHostnameToInstances(iCollectionResult);
    }

    /**
     * This is to use the users custom logic to determine if the Resource Collection provided needs to be adjusted.  They can then use the
     * {@link ResourceCollection#add(Resource)}, etc to add/remove/modify the resourceCollections being sent back to Aria Ops.
     *
     * @param resourceConfig the context of the resourceCollections being passed
     * @param oldResources is the set of resourceCollections previously retrieved
     * @param newResources is the set of resourceCollections currently being retrieved
     */
    @Override
    public void adjustResourceCollections(ResourceConfig resourceConfig, ResourceCollection oldResources, ResourceCollection newResources)
    {
        if(oldResources.getResourcesOfKind("sap_adapter_instance").size() == 0)
        {
            newResources.add(new Resource(resourceConfig));
        }
    }

    /**
     * This method allows for the connection of Aria Ops Resources that would not
     * traditionally be related by connecting their ResourceIdentifierConfig identifiers
     * together.  This logic can be usedto match up Resources that have related but not
     * identical resource identifiers. If the user choses so they can return an empty
     * ArrayList and move on with their life.
     *
     * @return the Map of kindKeys to Identifiers for tagging and combining in the
     *         ResourceCollection
     */
    @Override
    public HashMap<String, ArrayList<Resource>> getKindToTagMap()
    {
        return new HashMap<>();
    }

    /**
     * This is an optional method that allows the user to setup clean up logic for the resources that are no longer being discovered.
     * The discoverer will not remove these from Aria Ops as they may have just fallen out of the result set for reasons unknown
     * by the discoverer...at least immediately, but the user may choose to remove them, or transition them from full resources to
     * definitionResources to minimize how much effort goes into their KeyStore.
     *
     * @param oldElement    the old {@link Resource} that is no longer in the resultSet
     * @param oldResources  the old {@link ResourceCollection} retrieved
     * @param currentResources the current {@link ResourceCollection} being built
     */
    @Override
    public void processNotExistingResource(Resource oldElement, ResourceCollection oldResources, ResourceCollection currentResources)
    {
        if (!currentResources.contains(oldElement.getResourceKey()))
        {
            oldElement.setNotExisting();
        }
    }
}
