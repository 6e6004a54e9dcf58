/*
 * Extends the Azure adapter's collection. It links Azure virtual machines to Kubernetes nodes read
 * through the suite API client, and runs a per-SQL-server JDBC query collection whose server and
 * database data are merged into the main collection result. It also reshapes the stored resources
 * each cycle: a subscription resource with a licensing metric is added, SQL server toggles are
 * carried forward, query resources are limited, and query text is highlighted. The suite API
 * client, logger factory and resource limiter are shared across calls, and the limiter is built
 * once in the constructor. Within adjustCollectionResult, JDBC collection for every server
 * finishes before geo-replication processing, and within adjustResourceCollections the limiter
 * update runs before highlighting.
 */
package com.garterel.vrealize.adapter.microsoftazure.custom;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoEvent;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.microsoftazure.generated.ExUnoUtils;
import com.garterel.vrealize.adapter.microsoftazure.generated.MicrosoftAzureConstants;
import com.garterel.vrealize.adapter.microsoftazure.generated.MicrosoftAzureLiveCollector;
import com.garterel.vrealize.adapter.microsoftazure.generated.interfaces.ICustomLiveCollectorLogic;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.IdentifierNotFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.queryutilities.HighlightingConfig;
import com.vmware.tvs.vrealize.adapter.core.extensions.queryutilities.QueryHighlighter;
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.CacheFileWriterScheme;
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.ResourceLimiter;
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.SortDefinition;
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.SortType;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class CustomLiveCollectorLogic implements ICustomLiveCollectorLogic
{
    private final SuiteAPIClient suiteAPIClient;
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    /**
     * Built once from the adapter instance's query_top_n and query_max identifiers, with defaults
     * 100 and 1000, and reused by every updateQueryLimiter call on this instance.
     */
    private final ResourceLimiter resourceLimiter;

    public CustomLiveCollectorLogic(SuiteAPIClient suiteAPIClient, AdapterLoggerFactory loggerFactory, ResourceConfig config)
    {
        this.suiteAPIClient = suiteAPIClient;
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(this.getClass());
        // Must come after loggerFactory is assigned, because initializeResourceLimiter reads that
        // field to build IdentifierCredentialProperties and the limiter.
        this.resourceLimiter = initializeResourceLimiter(config);
    }

    @Override
    public ResourceCollection addCustomRelationships(ResourceCollection allCollectedResources)
    {
        // The VM-to-Kubernetes-node link is the only custom relationship added, and the same
        // collection object is returned after being changed.
        azureVmToKubernetesNodeRelationship(allCollectedResources);
        return allCollectedResources;
    }

    private void azureVmToKubernetesNodeRelationship(ResourceCollection allCollectedResources)
    {
        Collection<Resource> azureVms = allCollectedResources.getResourcesOfKind("microsoft_azure_virtual_machine");

        // Get the resources from the vRealize Kubernetes Management Pack adapter. If none exist then skip the relationship processing
        List<ResourceDto> resources = suiteAPIClient.getResources(Collections.singletonList("KUBERNETES_ADAPTER"),
            Collections.singletonList("kubernetes_node"),
            null,
            null,
            null,
            null);

        // Narrows the VMs to those whose name equals the name of at least one Kubernetes node,
        // checking each VM against every node; later matching only considers this subset.
        List<Resource> azureVmsWithKubeAdapter = azureVms.stream()
            .filter(resource -> resources.stream()
                .anyMatch((resourceDto -> resourceDto.getResourceKey()
                    .getName()
                    .equals(resource.getResourceName()))))
            .collect(Collectors.toList());

        // Makes one properties call per node, and nodes without a Details|provider_id property are
        // skipped without linking.
        resources.forEach(resourceDto -> {
            // Get the provider ID from the Kubernetes Detail|provider_id metric. This contains the resource group and virtual machine name which we can use to do the correlation
            logger.debug("Searching for Azure VM with node name " + resourceDto.getResourceKey().getName());
            Map<?, ?> properties = suiteAPIClient.getPropertiesForResource(resourceDto);
            String providerId = (String) properties.get("Details|provider_id");
            if (providerId != null)
            {
                processAzureVmToNode(azureVmsWithKubeAdapter, resourceDto, providerId);
            }
        });
    }

    /**
     * Links the node to the first same-named VM that has a resource-group parent whose name
     * appears in providerId, and stops there. For example, VM "node1" with parent group "rg1" and
     * a providerId of "x/resourceGroups/rg1/y" is linked, while a same-named VM under "rg2" is
     * not.
     */
    private void processAzureVmToNode(List<Resource> azureVmsWithKubeAdapter, ResourceDto resourceDto, String providerId)
    {
        // Azure could have multiple VMs with the same name in different resource groups so we need to validate the resource group name to account for this
        List<Resource> azureVms = azureVmsWithKubeAdapter.stream()
            .filter(resource -> resource.getResourceName().equals(resourceDto.getResourceKey().getName()))
            .collect(Collectors.toList());

        for (Resource resource : azureVms)
        {
            logger.debug("Microsoft Azure Virtual Machine [" + resource.getResourceName()
                + "] being compared against node provider ID [" + providerId + "]");

            // True when any parent of kind microsoft_azure_resource_group has a name that appears,
            // as a full path segment, in the provider ID.
            boolean isParent = resource.getParents()
                .stream()
                .filter(resource1 -> resource1.getResourceKind()
                    .equals("microsoft_azure_resource_group"))
                .map(Resource::getResourceName)
                .anyMatch(resourceGroupName -> {
                    // Pattern.quote makes group names with regex characters match literally.
                    // String.matches needs the whole string to match, so the leading and trailing
                    // .+ let the segment sit mid-string, with at least one character on each side.
                    // The match is case-sensitive.
                    String regex = ".+resourceGroups/" + Pattern.quote(resourceGroupName) + "/.+";
                    return providerId.matches(regex);
                });

            if (isParent)
            {
                final Resource resourceDtoResource = suiteAPIClient.convertResourceDtoToResource(resourceDto);
                logger.debug("Adding Kubernetes node child [" + resourceDtoResource.getResourceName()
                    + "] to Azure Virtual Machine parent [" + resource.getResourceName() + "]");
                // Passes the node as the first argument and the VM as the second, matching the
                // child/parent wording of the log line above.
                suiteAPIClient.addParentToChild(resourceDtoResource, resource);

                // Ends the search after the first match, so one call attaches a node to at most
                // one VM even when several same-named VMs qualify.
                return;
            }
        }
    }

    @Override
    public ResourceCollection addCustomEvents(ResourceCollection allCollectedResources)
    {
        // No custom events are added, and the input is returned unchanged.
        return allCollectedResources;
    }

    @Override
    public ICollectionResult adjustCollectionResult(ConnectionInfo connectionInfo, ResourceConfig adapterInstance, ResourceCollection previouslyCollectedResources, ICollectionResult result)
    {
        // Wraps the adapter instance config so its identifiers can be read, such as collect_jdbc,
        // the default for every SQL server.
        Resource adapterInstanceResource = new Resource(adapterInstance);

        String JDBCCollectionValueFromAdapterInstance;
        try
        {
            JDBCCollectionValueFromAdapterInstance = adapterInstanceResource.getIdentifierValue("collect_jdbc");
        }
        catch (IdentifierNotFoundException e)
        {
            logger.debug("Can't find identifier <collect_jdbc> for Adapter Instance so JDBC Collection will default to False ");
            // A missing adapter-level toggle counts as disabled.
            JDBCCollectionValueFromAdapterInstance = "False";
        }

        // Every later change goes into this wrapper, and the wrapper is returned in place of the
        // original result.
        ExUnoCollectionResult exUnoCollectionResult = new ExUnoCollectionResult(result);
        // Iterates over a copy, so replacing resources in the collection result during the loop
        // does not alter the list being walked.
        Collection<IResource> sqlServers = new ArrayList<>(result.getResourcesOfType("sql_server"));
        ResourceCollection monitoredResources = previouslyCollectedResources.getResources("microsoft_azure_sql_server");

        //For each existing sql server resource
        for (IResource sqlServerResource : sqlServers)
        {
            //Get the resource in previous collection
            Collection<ResourceIdentifierConfig> identifier = new ArrayList<>();
            // The key is built from the adapter instance ID and the server name, both flagged
            // true. The lookup in monitoredResources finds the previously stored server only if
            // this key matches its key.
            identifier.add(new ResourceIdentifierConfig("adapter_instance_id", adapterInstance.getResourceId()
                .toString(), true));
            identifier.add(new ResourceIdentifierConfig("name", sqlServerResource.getName(), true));
            ResourceKey sqlServerDetailsResourceKey = new ResourceKey(sqlServerResource.getName(), "microsoft_azure_sql_server", "MICROSOFTAZURE_ADAPTER", identifier);

            String JDBCCollection;
            // A null here means Azure detail collection has not yet produced a stored resource for
            // this server.
            Resource monitoredSqlServer = monitoredResources.get(sqlServerDetailsResourceKey);

            //Check if we need to follow the Adapter Instance toggle or the SQL Server toggle
            if (monitoredSqlServer == null)
            {
                JDBCCollection = JDBCCollectionValueFromAdapterInstance;
            }
            else
            {
                try
                {
                    JDBCCollection = monitoredSqlServer.getIdentifierValue("server_collect_jdbc");
                    // Resolves the toggle: a missing server gives the adapter value, a server
                    // value of "True" stays "True", and "Inherit From Adapter Instance" with an
                    // adapter value of "False" gives "False". Only the exact, case-sensitive
                    // string "False" disables collection below.
                    if (JDBCCollection.equals("Inherit From Adapter Instance"))
                    {
                        JDBCCollection = JDBCCollectionValueFromAdapterInstance;
                    }
                }
                catch (IdentifierNotFoundException e)
                {
                    logger.debug("Can't find identifier <server_collect_jdbc> for monitored SQL Server resource <" + monitoredSqlServer.getResourceKey() + "> so JDBC Collection will default to Adapter Instance setting.");
                    JDBCCollection = JDBCCollectionValueFromAdapterInstance;
                }
            }

            //Only run JDBC collection if enabled and this is an object we're already monitoring
            //(Don't want to get in to the business of creating servers that Azure Detail collection didn't find)
            if (!JDBCCollection.equals("False") && monitoredSqlServer != null)
            {
                //get database allow list
                String databaseAllowList;
                try
                {
                    // The allow list is read only from the stored server resource, and a missing
                    // identifier becomes an empty string.
                    databaseAllowList = monitoredSqlServer.getIdentifierValue("database_list");
                }
                catch (IdentifierNotFoundException e)
                {
                    logger.debug("Can't find identifier <database_list> for monitored SQL Server resource <" + monitoredSqlServer.getResourceKey() + "> so Database Allowlist will default to empty");
                    //if we can't find the allow list, then we're just going to assign an empty string for now
                    databaseAllowList = "";
                }

                String resourceURL;
                // The government flag is compared case-insensitively, so "TRUE" or "True" selects
                // the government cloud domain.
                if (connectionInfo.get("is_azure_government")
                    .toLowerCase()
                    .equals("true"))
                {
                    resourceURL = ".database.usgovcloudapi.net";
                }
                else
                {
                    // The server name plus this suffix becomes the JDBC host, e.g. "mysql1" gives
                    // "mysql1.database.windows.net".
                    resourceURL = ".database.windows.net";
                }

                // Set the host and add the database allow list to ConnectionInfo
                String host = sqlServerResource.getName() + resourceURL;
                // The same ConnectionInfo is used for every server in the loop, so host and
                // database_list are set again for each server before jdbcCollect reads them.
                connectionInfo.add("host", host);
                connectionInfo.add("database_list", databaseAllowList);

                // set the query count to (query max / number of databases)
                int databaseCount = exUnoCollectionResult.getResourcesOfType("sql_database")
                    .size();
                // databaseCount counts every sql_database in the whole result, not only this
                // server's. When it is zero, no per-database query count is set, which also avoids
                // dividing by zero.
                if (databaseCount > 0)
                {
                    IdentifierCredentialProperties identifierCredentialProperties = new IdentifierCredentialProperties(loggerFactory, adapterInstance);
                    int queryTopN = identifierCredentialProperties.getIntIdentifier("query_top_n", 100);
                    int queryMax = identifierCredentialProperties.getIntIdentifier("query_max", 1000);
                    // Uses integer division. With query_max 1000 and 4 databases this gives 250.
                    // With 30 databases it gives 33, which the check below raises to query_top_n,
                    // e.g. 100.
                    Integer queryCount = queryMax / databaseCount;

                    //ensure query count per database is at least equal to query top n
                    if (queryCount < queryTopN)
                    {
                        queryCount = queryTopN;
                    }
                    connectionInfo.add("query_count_per_database", queryCount.toString());
                }

                //run collection and process results
                jdbcCollect(connectionInfo, exUnoCollectionResult, sqlServerResource, previouslyCollectedResources);
            }
            else
            {
                // Reached when collection resolved to "False" or the server has no stored resource
                // from an earlier collection.
                logger.debug("Skipping JDBC collection for host <" + sqlServerResource.getName() + ">.");
            }
        }
        // Runs once after all servers, on the merged result, which by then includes any
        // geo_replication_database resources copied in by jdbcCollect.
        new GeoReplicationProcessor(loggerFactory).processGeoReplicationResources(exUnoCollectionResult, previouslyCollectedResources);

        return exUnoCollectionResult;
    }

    /**
     * Loads the JDBC collector by class name with the prepared connectionInfo and collects with
     * server_name as context. On success, the query, geo-replication database and object resources
     * are copied into the main result, then server and database data are rolled over. On failure,
     * only a warning event is added.
     */
    public void jdbcCollect(ConnectionInfo connectionInfo, ExUnoCollectionResult exUnoCollectionResult, IResource sqlServerResource, ResourceCollection previouslyCollectedResources)
    {
        // This call sits outside the try, so an exception while creating the provider reaches the
        // caller rather than becoming a failure event.
        DataProvider dataProvider = ExUnoUtils.getDataProvider(loggerFactory, connectionInfo, "com.garterel.microsoft.azuresqldatabase.MicrosoftAzureSqlDatabaseDataCollector");
        ICollectionResult jdbcCollectionResult;
        try
        {
            //run collection
            jdbcCollectionResult = dataProvider.collect()
                .withContext("server_name", sqlServerResource.getName());
            // A fatal error is turned into an exception so it takes the same event path as a
            // thrown failure, carrying the first error's message.
            if (jdbcCollectionResult.hasFatalError())
                throw new ExUnoException(jdbcCollectionResult.getErrors().get(0).getMessage());
        }
        catch (Exception e)
        {
            logger.debug("Creating event for JDBC collection failure.");
            // The event is attached to a copy of the server resource, which then replaces the
            // original in the result so the server is kept along with the event.
            ExUnoResource exUnoSqlServerResource = new ExUnoResource(sqlServerResource);
            ExUnoEvent event = new ExUnoEvent("query_collection_failure", "Query Collection Failure", IResourceEvent.Severity.WARNING, "Query collection on server [" + sqlServerResource.getName() + "] has failed.");
            exUnoSqlServerResource.addEvent(event);

            //We still want to keep the resource and the event, so remove the old resource and add that new one with event
            updateIResourceInCollection(exUnoCollectionResult, exUnoSqlServerResource);

            logger.warn("Error performing JDBC collection for host <" + sqlServerResource.getName() + ">.");
            logger.debug(e.getMessage(), e);
            // Returns without merging, so none of a failed collection's resources reach the main
            // result.
            return;
        }

        //transfer query, geo replication database and object results to main collection result
        exUnoCollectionResult.addResources(jdbcCollectionResult.getResourcesOfType("query"));
        exUnoCollectionResult.addResources(jdbcCollectionResult.getResourcesOfType("geo_replication_database"));
        exUnoCollectionResult.addResources(jdbcCollectionResult.getResourcesOfType("object"));

        //move sql server resource metrics over from detail server resource
        rollOverJdbcServerResult(exUnoCollectionResult, sqlServerResource, jdbcCollectionResult);
        //move database metrics and relationships over from detail resources
        rollOverJdbcDatabaseResult(exUnoCollectionResult, sqlServerResource, jdbcCollectionResult);
    }

    /**
     * Merges metrics only when the JDBC result holds exactly one "server" resource. Zero or
     * several leave the Azure SQL server unchanged.
     */
    public void rollOverJdbcServerResult(ExUnoCollectionResult exUnoCollectionResult, IResource sqlServerResource, ICollectionResult jdbcCollectionResult)
    {
        //get detail server resource
        ArrayList<IResource> jdbcServers = jdbcCollectionResult.getResourcesOfType("server");
        if (jdbcServers.size() == 1)
        {
            IResource jdbcServer = jdbcServers.get(0);

            //get exuno copies of resources
            ExUnoResource exUnoJDBCServer = new ExUnoResource(jdbcServer);
            ExUnoResource exUnoSqlServerResource = new ExUnoResource(sqlServerResource);

            //don't want to update name in detail sql_server resource
            exUnoJDBCServer.removeMetric("name");

            //move metrics over
            exUnoSqlServerResource.addMetrics(exUnoJDBCServer.getNonKeys());

            //remove old resource and add new one
            updateIResourceInCollection(exUnoCollectionResult, exUnoSqlServerResource);
        }
        else
        {
            logger.debug("Found a count of JDBC servers other than 1 for host <" + sqlServerResource.getName() + ">. Not moving any metrics over to SQL Server Resource.");
        }
    }

    /**
     * Matches each JDBC "database" to an Azure sql_database by name, searching only databases
     * whose "server" metric equals this server's name. Same-named databases on other servers are
     * therefore never matched. Metrics and events are merged, the target is replaced, and the JDBC
     * relationships are recreated on it.
     */
    public void rollOverJdbcDatabaseResult(ExUnoCollectionResult exUnoCollectionResult, IResource sqlServerResource, ICollectionResult jdbcCollectionResult)
    {
        //get a collection result with all SQL databases for this host
        ArrayList<IResource> sqlDatabasesForHost = exUnoCollectionResult.getResourcesWithMetricValue("sql_database", "server", sqlServerResource.getName());
        // Wraps the filtered list so the per-name lookup below searches only this server's
        // databases.
        ICollectionResult sqlDatabaseCollectionResult = new ExUnoCollectionResult(sqlDatabasesForHost);

        //loop through each database returned by JDBC collection
        Collection<IResource> jdbcDatabases = new ArrayList<>(jdbcCollectionResult.getResourcesOfType("database"));
        for (IResource jdbcDatabase : jdbcDatabases)
        {
            //get the sql database resources that this database might have come from
            ArrayList<IResource> sqlDatabase = sqlDatabaseCollectionResult.getResourcesWithMetricValue("sql_database", "name", jdbcDatabase.getName());
            // Needs exactly one candidate. No match or a duplicate name is logged and that JDBC
            // database is skipped.
            if (sqlDatabase.size() == 1)
            {
                IResource target = sqlDatabase.get(0);

                //get exuno copies of resources
                ExUnoResource exUnoTarget = new ExUnoResource(target);
                ExUnoResource exUnoJDBCDatabase = new ExUnoResource(jdbcDatabase);

                //clean up metrics we are leaving behind
                exUnoJDBCDatabase.removeMetric("dtu_limit");
                exUnoJDBCDatabase.removeMetric("servername");
                exUnoJDBCDatabase.removeMetric("name");

                //move over metrics and events
                exUnoTarget.addMetrics(exUnoJDBCDatabase.getNonKeys());
                // Events from the JDBC database move over too, so query-side warnings show on the
                // Azure database resource.
                exUnoTarget.addEvents(exUnoJDBCDatabase.getEvents());

                //remove old resource and add new one
                updateIResourceInCollection(exUnoCollectionResult, exUnoTarget);

                //loop through JDBC relationships looking for the database's parent object and add that to the new resource
                ArrayList<IRelationship> relationshipsToLoop = ((ExUnoCollectionResult) jdbcCollectionResult).getRelationships(jdbcDatabase.getUniqueId(), IRelationship.Type.PARENT_CHILD);
                // The cast needs the JDBC result to be an ExUnoCollectionResult. Only
                // relationships in which the JDBC database holds the PARENT role are used, and the
                // resource on the other side is fetched from the JDBC result.
                for (IRelationship relationship : relationshipsToLoop)
                {
                    IResource parentResource = null;
                    if (relationship.getResourceOneId()
                        .equals(jdbcDatabase.getUniqueId()) && relationship.getResourceOneRole() == IRelationship.Role.PARENT)
                    {
                        parentResource = jdbcCollectionResult.getResourceById(relationship.getResourceTwoId());
                    }
                    else if (relationship.getResourceTwoId()
                        .equals(jdbcDatabase.getUniqueId()) && relationship.getResourceTwoRole() == IRelationship.Role.PARENT)
                    {
                        parentResource = jdbcCollectionResult.getResourceById(relationship.getResourceOneId());
                    }
                    else
                    {
                        continue;
                    }
                    // Links exUnoTarget with that resource in the main result, since the JDBC
                    // database itself is not added there.
                    exUnoCollectionResult.addParentChildRelationship(exUnoTarget, parentResource);
                }
            }
            else
            {
                logger.debug("Found a count of JDBC databases other than 1 for host <" + sqlServerResource.getName() + "> and name <" + jdbcDatabase.getName() + ">. Not moving any metrics over to SQL Database Resource.");
            }
        }
    }

    /**
     * Runs in a fixed order: add the subscription, compute licensing, adopt resource groups, carry
     * forward the SQL server identifiers, update the query limiter, and only then highlight query
     * text.
     */
    @Override
    public void adjustResourceCollections(ResourceConfig config, ResourceCollection resourcesToAddOrReplace, ResourceCollection previouslyCollectedResources,
                                          MicrosoftAzureLiveCollector collector) throws CollectionException, InterruptedException
    {
        // A new subscription resource is built every cycle, and addReplace puts it in place of any
        // stored resource with the same key.
        final Resource subscriptionResource = createNewSubscriptionResource(config);
        resourcesToAddOrReplace.addReplace(subscriptionResource);

        attachLicensingMetricToSubscription(subscriptionResource, previouslyCollectedResources);

        Collection<Resource> azureResourceGroups = previouslyCollectedResources.getResourcesOfKind("microsoft_azure_resource_group");
        // Each stored resource group is marked as receiving data and becomes a child of the
        // subscription.
        azureResourceGroups.forEach(resource -> resource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, "Receiving"));
        subscriptionResource.addAllChildren(azureResourceGroups);

        // Carries the JDBC toggle and allow list forward from the resourcesToAddOrReplace entries
        // onto the matching previously collected SQL servers.
        maintainServerIdentifierValues(resourcesToAddOrReplace.getResources("microsoft_azure_sql_server"), previouslyCollectedResources.getResourcesOfKind("microsoft_azure_sql_server"));

        updateQueryLimiter(resourcesToAddOrReplace, previouslyCollectedResources, config);

        // Don't do this until AFTER the query limit
        highlightQueryText(previouslyCollectedResources.getResourcesOfKind("microsoft_azure_query"));
    }

    /**
     * Sums 16 per VM with the latest dtu_limit of each SQL database and dwu_limit of each data
     * warehouse, truncating each value with intValue. For example, 2 VMs, one database at 50.7 DTU
     * and one warehouse at 100 DWU give 32 + 50 + 100 = 182. A resource missing its limit metric
     * adds nothing.
     */
    private void attachLicensingMetricToSubscription(Resource licensingResource, ResourceCollection previouslyCollectedResources)
    {
        int allocation = 0;

        allocation += 16 * previouslyCollectedResources.getResourcesOfKind("microsoft_azure_virtual_machine")
            .size();

        Collection<Resource> databaseResources = previouslyCollectedResources.getResourcesOfKind("microsoft_azure_sql_database");
        for (Resource resource : databaseResources)
        {
            try
            {
                allocation += Double.valueOf(resource.getLatestDataValue(MetricKey.parseMetricKey("Workload|dtu_limit")))
                    .intValue();
            }
            catch (NoMatchingMetricKeyFoundException e)
            {
                logger.info("No DTU Limit metric found for resource <" + resource.getResourceKey() + "> so not including this in licensing metric.");
            }
        }

        Collection<Resource> warehouseResources = previouslyCollectedResources.getResourcesOfKind("microsoft_azure_sql_data_warehouse");
        for (Resource resource : warehouseResources)
        {
            try
            {
                allocation += Double.valueOf(resource.getLatestDataValue(MetricKey.parseMetricKey("Workload|dwu_limit")))
                    .intValue();
            }
            catch (NoMatchingMetricKeyFoundException e)
            {
                logger.info("No DWU Limit metric found for resource <" + resource.getResourceKey() + "> so not including this in licensing metric.");
            }
        }

        String licensingMetricKeyKind = MicrosoftAzureConstants.LICENSABLE_KINDS_BY_METRIC.get("microsoft_azure_subscription");
        // The metric key comes from the constants map entry for the subscription kind, and is
        // stamped with the current time.
        MetricData licensingData = new MetricData(MetricKey.parseMetricKey(licensingMetricKeyKind), System.currentTimeMillis(), allocation);

        licensingResource.addData(licensingData);
    }

    /**
     * For each resource in sqlServersForIdentifiers, looks up its counterpart in
     * previouslyCollectedSqlServers. The server_collect_jdbc and database_list values are then
     * copied from that counterpart onto the resource, each independently when present.
     */
    private void maintainServerIdentifierValues(ResourceCollection previouslyCollectedSqlServers, Collection<Resource> sqlServersForIdentifiers)
    {
        //for each SQL server we collected
        for (Resource resource : sqlServersForIdentifiers)
        {
            //get previously collected SQL server
            Resource previouslyCollectedSqlServer = previouslyCollectedSqlServers.get(resource);
            // A server with no counterpart gets no identifiers added.
            if (previouslyCollectedSqlServer == null)
            {
                continue;
            }

            //see if this SQL Server has an identifier value for our server toggle
            try
            {
                String serverToggle = previouslyCollectedSqlServer.getIdentifierValue("server_collect_jdbc");
                // Added with false, unlike the adapter_instance_id and name identifiers built
                // elsewhere, which pass true.
                resource.addResourceIdentifier(new ResourceIdentifierConfig("server_collect_jdbc", serverToggle, false));
            }
            catch (IdentifierNotFoundException e)
            {
                logger.debug("Can't find identifier <server_collect_jdbc> for monitored SQL Server resource <" + previouslyCollectedSqlServer.getResourceKey() + "> so JDBC Collection setting will default to Adapter Instance setting.");
            }

            try
            {
                String databaseAllowList = previouslyCollectedSqlServer.getIdentifierValue("database_list");
                resource.addResourceIdentifier(new ResourceIdentifierConfig("database_list", databaseAllowList, false));
            }
            catch (IdentifierNotFoundException e)
            {
                logger.debug("Can't find identifier <database_list> for monitored SQL Server resource <" + previouslyCollectedSqlServer.getResourceKey() + "> so Database Allowlist setting will default to empty");
            }
        }
    }

    private Resource createNewSubscriptionResource(ResourceConfig config)
    {
        // The name is derived from the adapter instance name, e.g. instance "prod" gives
        // "Microsoft Azure Subscription for prod". The adapter_instance_id identifier keeps
        // subscriptions of different instances apart.
        ResourceKey resourceKey = new ResourceKey("Microsoft Azure Subscription for " + config.getResourceName(), "microsoft_azure_subscription", "MICROSOFTAZURE_ADAPTER");
        Resource subscriptionResource = new Resource(resourceKey);
        subscriptionResource.addResourceIdentifier(new ResourceIdentifierConfig("adapter_instance_id", config.getResourceId()
            .toString(), true));
        subscriptionResource.setOverridesAutoDiscovery(true);
        return subscriptionResource;
    }

    private void highlightQueryText(Collection<Resource> queryResources)
    {
        HighlightingConfig config = new HighlightingConfig();
        // Uses a default HighlightingConfig and passes General|sql_text and General|sql_html as
        // the property keys for each query resource.
        QueryHighlighter.highlightQueryTextForResources(loggerFactory, queryResources, "General|sql_text", "General|sql_html", config);
    }

    @Override
    public HashMap<String, ArrayList<Resource>> getKindToTagMap()
    {
        // No kind-to-tag mapping is supplied, and a new empty map is returned on each call.
        return new HashMap<>();
    }

    @Override
    public void processNotExistingResource(Resource notExistingResource, ResourceCollection previouslyCollectedResources, ResourceCollection newlyCollectedResources)
    {
        // The subscription is exempt because adjustResourceCollections recreates it every cycle.
        if (notExistingResource.getResourceKind()
            .equals("microsoft_azure_subscription"))
        {
            return;
        }

        // Other resources are marked not existing only when no resource with the same key was
        // newly collected.
        if (!newlyCollectedResources.contains(notExistingResource.getResourceKey()))
        {
            notExistingResource.setNotExisting();
        }
    }

    private ResourceLimiter initializeResourceLimiter(ResourceConfig config)
    {
        IdentifierCredentialProperties credentialProperties = new IdentifierCredentialProperties(loggerFactory, config);
        Integer queryTopN = credentialProperties.getIntIdentifier("query_top_n", 100);
        Integer queryMax = credentialProperties.getIntIdentifier("query_max", 1000);

        CacheFileWriterScheme cacheFileWriterScheme = new CacheFileWriterScheme(MicrosoftAzureConstants.WORK_DIRECTORY_PATH);
        // Ranks microsoft_azure_query resources by General|avg_execution_time in descending order,
        // and passes queryTopN, queryMax and a cache-file scheme rooted at the work directory.
        return new ResourceLimiter(loggerFactory, queryTopN, new SortDefinition("microsoft_azure_query", "General|avg_execution_time", SortType.DESCENDING), queryMax, cacheFileWriterScheme);
    }

    private void updateQueryLimiter(ResourceCollection resourcesToAddOrReplace, ResourceCollection previouslyCollectedResources, ResourceConfig config)
    {
        IdentifierCredentialProperties credentialProperties = new IdentifierCredentialProperties(loggerFactory, config);
        // query_top_n is read again here only for the status text, and defaults to 100.
        Integer queryTopN = credentialProperties.getIntIdentifier("query_top_n", 100);

        // Stale entries are removed before the limiter updates, then the limiter reports which
        // resources are inactive.
        resourceLimiter.removeNonExistingResources(previouslyCollectedResources, resourcesToAddOrReplace);
        resourceLimiter.updateResources(previouslyCollectedResources, resourcesToAddOrReplace);
        Collection<Resource> inactiveResources = resourceLimiter.getInactiveResources();

        //set statuses
        inactiveResources.forEach(resource -> {
            // Only inactive resources that are present in resourcesToAddOrReplace get the status.
            // The text reads, for example, "outside of the top 100 queries".
            Resource previouslyCollectedResource = resourcesToAddOrReplace.get(resource.getResourceKey());
            if (previouslyCollectedResource != null)
            {
                previouslyCollectedResource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING, "This query is outside of the top " + queryTopN + " queries and will not be updated.");
            }
        });
    }

    /**
     * Replaces a resource in place: the relationships are captured before removeResource and
     * re-added after the replacement, which has the same unique ID, is added, so links to the old
     * resource are kept.
     */
    public static void updateIResourceInCollection(ExUnoCollectionResult exUnoCollectionResult, IResource newResource)
    {
        ArrayList<IRelationship> oldResourceRelationships = exUnoCollectionResult.getRelationships(newResource.getUniqueId());
        exUnoCollectionResult.removeResource(newResource.getUniqueId());
        exUnoCollectionResult.addResource(newResource);
        exUnoCollectionResult.addRelationships(oldResourceRelationships);
    }
}
