/*
 * Adds XenDesktop-specific data to the resources an adapter collection has gathered. It creates
 * fixed container tags and drops session resources. It also stamps DDC machines with a status
 * value and rolls each user's session metrics up onto the user. It builds relationships, and it
 * checks a machine's power state through its parent VirtualMachine. The platform client and the
 * script runner are set in the constructor and shared by every method, and the scripts are read
 * once there. `getRelationships` only runs those scripts: it feeds them VM ancestors of VDA and
 * DDC machines plus every discovered resource, and copies back any Container resources they
 * create.
 */
package com.garterel.vrealize.adapter.xendesktop.custom.helpers;

import com.garterel.vrealize.adapter.xendesktop.custom.CustomConstantsLogic;
import com.garterel.vrealize.adapter.xendesktop.custom.CustomExUnoLogic;
import com.garterel.vrealize.adapter.xendesktop.generated.XenDesktopConstants;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.util.Pair;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceStatusState;
import com.vmware.tvs.vrealize.adapter.core.data.IdentifierNotFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.OptionalDouble;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

public class ResourceHelper
{
    //~ Instance fields **************************************************************************************************

    private final Logger           logger;
    /**
     * Client for live queries and updates on the operations platform: adapter-instance checks,
     * resource and parent lookups, stat reads and adding parent links.
     */
    private final SuiteAPIClient   suiteAPIClient;
    /**
     * Script runner whose scripts are loaded in the constructor; getRelationships runs it on each
     * call without reading the scripts again.
     */
    private final SuperDuperMetrics superDuperMetrics;

    //~ Constructors *****************************************************************************************************

    public ResourceHelper(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient)
    {
        this.suiteAPIClient = suiteAPIClient;

        this.logger = loggerFactory.getLogger(getClass());

        this.superDuperMetrics = new SuperDuperMetrics(loggerFactory, suiteAPIClient);
        // Scripts are read before any relationship run, so getRelationships depends on this call
        // having succeeded during construction.
        this.superDuperMetrics.read(XenDesktopConstants.SCRIPTS_PATH);
    }

    //~ Methods **********************************************************************************************************

    public void createTagResources(ResourceCollection resourceAccumulator)
    {
        // Each tag key uses kind "Container" and adapter kind "XenDesktopAdapter";
        // getRelationships copies resources of that kind back from the script run into the
        // accumulator.
        resourceAccumulator.add(new TagResource(new ResourceKey("VMware VMs hosting: Citrix XenDesktop Machines", "Container", "XenDesktopAdapter")));
        resourceAccumulator.add(new TagResource(new ResourceKey("VMware Host Systems hosting: Citrix XenDesktop Machines", "Container", "XenDesktopAdapter")));
        resourceAccumulator.add(new TagResource(new ResourceKey("VMware Datastores hosting: Citrix XenDesktop Machines", "Container", "XenDesktopAdapter")));
        resourceAccumulator.add(new TagResource(new ResourceKey("XenDesktop Server OS Machines", "Container", "XenDesktopAdapter")));
    }

    public void removeSessionResources(final ResourceCollection resourceAccumulator)
    {
        // Every resource of kind xen_desktop_session is taken out of the accumulator, so sessions
        // are only reflected through the per-user rollup metrics.
        resourceAccumulator.removeResources(resourceAccumulator.getResourcesOfKind("xen_desktop_session"));
    }

    public void addDummyStatusMetricToDdcMachines(final ResourceCollection resourceAccumulator)
    {
        Collection<Resource> ddcs = resourceAccumulator.getResourcesOfKind("xen_desktop_ddc_machine");
        // One timestamp is taken before the loop so every DDC machine gets the same sample time;
        // with no DDC machines nothing is added.
        final long currentTimeMillis = System.currentTimeMillis();

        ddcs.forEach(ddc -> ddc.addData(
                new MetricData(
                        MetricKey.parseMetricKey("status|status"),
                        currentTimeMillis,
                        "Collecting"
                )
        ));
    }

    public void addSessionRollupMetrics(final ResourceCollection resourceAccumulator)
    {
        final Collection<Resource> users = resourceAccumulator.getResourcesOfKind("xen_desktop_user");

        // Each user is handled on its own; a user with no session descendants still goes through
        // the rollup, which then emits only the count metrics.
        users.forEach(user -> {
            final Collection<Resource> sessions = user.getDescendentsOfKind("xen_desktop_session");

            logger.debug("User has the following session decendents: ");
            sessions.stream().forEach(session -> logger.debug(String.format("session: %s", session.getResourceName())));

            addSessionMetricsToUser(
                    user,
                    sessions
            );
        });

    }

    /**
     * Builds min, max and average metrics from the latest numeric value of each configured key
     * across the user's sessions, plus per-value counts for string keys. The summary key keeps
     * only the second "|" segment of the source key: a key "a|cpu|x" gives
     * "session_metric_summary|cpu|min". Each configured key therefore needs at least one "|", or
     * split()[1] throws ArrayIndexOutOfBoundsException.
     */
    private void addSessionMetricsToUser(final Resource user, final Collection<Resource> sessions)
    {

        // Sessions lacking the metric yield null and are filtered out, so they neither count as
        // zero nor take part in the minimum; with no values the OptionalDouble is empty.
        final Collection<Pair<String, OptionalDouble>> minValues = CustomConstantsLogic.MIN_SESSION_ROLLUP_METRIC_KEYS
                .stream()
                .map((String metricKey) -> {
                    OptionalDouble od = sessions.stream()
                            .map(session -> (getLatestMetricValue(session, metricKey)))
                            .filter(Objects::nonNull)
                            .mapToDouble(Double::doubleValue)
                            .min();

                    return new Pair<String, OptionalDouble>(metricKey, od);
                }).collect(Collectors.toList());

        final Collection<Pair<String, OptionalDouble>> maxValues = CustomConstantsLogic.MAX_SESSION_ROLLUP_METRIC_KEYS
                .stream()
                .map((String metricKey) -> {
                    OptionalDouble od = sessions.stream()
                            .map(session -> (getLatestMetricValue(session, metricKey)))
                            .filter(Objects::nonNull)
                            .mapToDouble(Double::doubleValue)
                            .max();

                    return new Pair<String, OptionalDouble>(metricKey, od);
                }).collect(Collectors.toList());

        // Average is over the sessions that have the metric only: latest values 2 and 4 plus one
        // session without it give 3, not 2.
        final Collection<Pair<String, OptionalDouble>> avgValues = CustomConstantsLogic.AVG_SESSION_ROLLUP_METRIC_KEYS
                .stream()
                .map((String metricKey) -> {
                    OptionalDouble od = sessions.stream()
                            .map(session -> (getLatestMetricValue(session, metricKey)))
                            .filter(Objects::nonNull)
                            .mapToDouble(Double::doubleValue)
                            .average();

                    return new Pair<String, OptionalDouble>(metricKey, od);
                }).collect(Collectors.toList());

        // For each string key, the latest values are grouped and counted; the map value lists
        // expected values that are inserted with 0 when unseen. Example: values A, A, B with
        // expected {A, B, C} give A=2, B=1, C=0. Values outside the expected list are still
        // counted.
        final Collection<Pair<String, Map<String, Long>>> sessionTypeCounts = CustomConstantsLogic.SESSION_TYPE_COUNT_ROLLUP_METRIC_KEYS
                .entrySet().stream()
                .map(entry -> {

                    Map<String, Long> m = sessions.stream()
                            .map(session -> (getLatestMetricStringValue(session, entry.getKey())))
                            .filter(Objects::nonNull)
                            .collect(Collectors.groupingBy(String::toString, Collectors.counting()));

                    entry.getValue().forEach((s) -> m.putIfAbsent(s, 0L));

                    return new Pair<String, Map<String, Long>>(entry.getKey(), m);
                }).collect(Collectors.toList());

        // A single timestamp is shared by every rollup metric of this user.
        Long timestamp = System.currentTimeMillis();

        // An empty min result becomes null and is filtered out, so no metric is emitted rather
        // than a zero; max and avg below follow the same rule with their own suffix.
        final Collection<MetricData> minMetricData = minValues
                .stream()
                .map(pair -> {
                    if (!pair.getsecond().isPresent())
                    {
                        return null;
                    }

                    return new MetricData(
                            MetricKey.parseMetricKey(
                                    String.format("session_metric_summary|%s|min",
                                            pair.getfirst().split("\\|")[1])),
                            timestamp,
                            pair.getsecond().getAsDouble()
                    );
                }).filter(Objects::nonNull).collect(Collectors.toList());

        final Collection<MetricData> maxMetricData = maxValues
                .stream()
                .map(pair -> {
                    if (!pair.getsecond().isPresent())
                    {
                        return null;
                    }

                    return new MetricData(
                            MetricKey.parseMetricKey(
                                    String.format("session_metric_summary|%s|max",
                                            pair.getfirst().split("\\|")[1])),
                            timestamp,
                            pair.getsecond().getAsDouble()
                    );
                }).filter(Objects::nonNull).collect(Collectors.toList());

        final Collection<MetricData> avgMetricData = avgValues
                .stream()
                .map(pair -> {
                    if (!pair.getsecond().isPresent())
                    {
                        return null;
                    }

                    return new MetricData(
                            MetricKey.parseMetricKey(
                                    String.format("session_metric_summary|%s|avg",
                                            pair.getfirst().split("\\|")[1])),
                            timestamp,
                            pair.getsecond().getAsDouble()
                    );
                }).filter(Objects::nonNull).collect(Collectors.toList());

        // One count metric per key and observed or expected value, as
        // "session_count_summary_for_user|<second segment>|<value>". Unlike min, max and avg, zero
        // counts are emitted, so expected values always appear.
        final Collection<MetricData> countMetricData = sessionTypeCounts
                .stream()
                .flatMap(pair -> pair
                        .getsecond().entrySet().stream()
                        .map(entry -> {
                            final String summaryKey = String.format("session_count_summary_for_user|%s|%s",
                                    pair.getfirst().split("\\|")[1], entry.getKey());

                            logger.trace(String.format("Adding session rollup metric metric: %s to resource %s",
                                    summaryKey, user.getResourceName()));

                            return new MetricData(
                                    MetricKey.parseMetricKey(summaryKey),
                                    timestamp,
                                    entry.getValue().longValue()
                            );
                        })
                ).collect(Collectors.toList());


        user.addAllData(minMetricData);
        user.addAllData(maxMetricData);
        user.addAllData(avgMetricData);
        user.addAllData(countMetricData);
    }


    /**
     * Returns the session's latest string value for the key, or null when it has no such metric;
     * the caller filters the nulls so the session is left out of the counts.
     */
    private String getLatestMetricStringValue(final Resource session, final String metricKey)
    {
        try
        {
            return session.getLatestStringDataValue(
                    MetricKey.parseMetricKey(metricKey)
            );
        }
        catch (NoMatchingMetricKeyFoundException e)
        {
            logger.debug(String.format("No metric of type [ %s ] found for resource [ %s ]", metricKey, session.getResourceName()));
        }

        return null;
    }

    /**
     * Numeric counterpart of getLatestMetricStringValue: null on a missing metric lets the min,
     * max and avg streams skip that session.
     */
    private Double getLatestMetricValue(final Resource session, final String metricKey)
    {
        try
        {
            return session.getLatestDataValue(
                    MetricKey.parseMetricKey(metricKey)
            );
        }
        catch (NoMatchingMetricKeyFoundException e)
        {
            logger.debug(String.format("No metric of type [ %s ] found for resource [ %s ]", metricKey, session.getResourceName()));
        }

        return null;
    }

    /**
     * Returns the "Id" identifier value for the eight listed kinds; any other kind, and a listed
     * kind without that identifier, yields an empty string. This method itself returns an empty
     * string rather than null in those cases.
     */
    @NotNull
    public String getResourceKey(final Resource resourceAccumulator)
    {
        String identifierName = "";
        final String resourceKind = resourceAccumulator.getResourceKind();

       switch (resourceKind)
       {
           case "xen_desktop_site":
           case "xen_desktop_vda_machine":
           case "xen_desktop_ddc_machine":
           case "xen_desktop_catalog":
           case "xen_desktop_delivery_group":
           case "xen_desktop_hypervisor":
           case "xen_desktop_application":
           case "xen_desktop_desktop":
               identifierName = "Id";
               break;
       }

        if(identifierName.isEmpty())
        {
            return "";
        }

        try
        {
            return resourceAccumulator.getIdentifierValue(identifierName);
        }
        catch(IdentifierNotFoundException e)
        {
            this.logger.info("Unable to find identifier for [" + identifierName + "] on resource [" + resourceAccumulator.getResourceName() + "]");
        }

        return "";
    }

    /**
     * Adds VM ancestors of machines as extra starting points, runs the relationship scripts over
     * them and every discovered resource, and links sites to SQL databases along the way. The two
     * adapter-instance checks are made once, before the loop, not per resource.
     */
    public void getRelationships(final ResourceCollection resourceAccumulator)
    {
        this.logger.trace("Entered ResourceHelper.getRelationships().");

        final ResourceCollection relationshipsAccumulator = new ResourceCollection();

        final boolean hasVMWareAdapterInstance = this.suiteAPIClient.hasAdapterInstanceOfKind("VMWARE");
        final boolean hasSqlServerAdapterInstance = this.suiteAPIClient.hasAdapterInstanceOfKind("SqlServerAdapter");

        for (Resource resource : resourceAccumulator)
        {
            // Machine handling is skipped for any kind other than VDA or DDC machine, and for
            // every resource when no VMware adapter instance exists; a site always falls into this
            // branch and gets the SQL link only if a SqlServerAdapter instance exists.
            if((!resource.getResourceKind().equals("xen_desktop_vda_machine") && !resource.getResourceKind().equals("xen_desktop_ddc_machine")) || !hasVMWareAdapterInstance)
            {
                if(resource.getResourceKind().equals("xen_desktop_site") && hasSqlServerAdapterInstance)
                {
                    setSiteSqlServerDBRelationship(resource);
                }

                continue;
            }

            // For Machine (VDA and DDC) resources, collect their VirtualMachine ancestors
            this.logger.debug("[" + resource.getResourceName() + "] has [" + resource.getAncestorsOfKind("VirtualMachine").size() + "] VM ancestors:");
            for(Resource vmAncestor : resource.getAncestorsOfKind("VirtualMachine"))
            {
                this.logger.debug(vmAncestor.getResourceName());
                relationshipsAccumulator.add(vmAncestor); // add the originating resource ancestor to the collection to use as a starting point in "superDuperMetrics.run()"
            }
        }

        // Ancestors go in first, then all discovered resources, so the script run sees both the
        // VMs and the XenDesktop resources.
        relationshipsAccumulator.addAll(resourceAccumulator); // add all discovered resources to the temp Resource Collection so all resources are passed in

        try
        {
            this.superDuperMetrics.run(relationshipsAccumulator);

            // Only resources returned by getResources("Container") are copied back; anything else
            // the run left in the temporary collection is discarded with it.
            resourceAccumulator.addAll(relationshipsAccumulator.getResources("Container")); // add any created Container type Resources back into the Adapter originally provided collection to be created in vROps
        }
        catch (final InterruptedException e)
        {
            // InterruptedException is wrapped unchecked so this public method declares no checked
            // exception.
            throw new RuntimeException(e);
        }

        this.logger.trace("Exiting ResourceHelper.getRelationships().");
    }

    /**
     * Reads the site's server and initial-catalog metrics. Empty or "N/A" (any case) counts as
     * unset, and both must be set. It then finds SqlServerAdapter SqlDatabase resources matching
     * that host and database name. Each match is added as a parent of the site's platform
     * resource.
     */
    private void setSiteSqlServerDBRelationship(final Resource siteResource)
    {
        String serverName = setServerName(siteResource);

        String initialCatalogName = setInitialCatalogName(siteResource);

        String validServerName = "";
        String validInitialCatalogName = "";

        boolean foundOne = false;

        if (!(serverName.isEmpty() || serverName.equalsIgnoreCase("N/A")))
        {
            validServerName = serverName;
        }

        if (!(initialCatalogName.isEmpty() || initialCatalogName.equalsIgnoreCase("N/A")))
        {
            validInitialCatalogName = initialCatalogName;
        }

        if (!validServerName.isEmpty() && !validInitialCatalogName.isEmpty())
        {
            Map<String, String> identifiers = new HashMap<>();
            identifiers.put("host", serverName);
            identifiers.put("database_name", initialCatalogName);

            List<ResourceDto> sqlDatabases = this.suiteAPIClient
                    .findResourcesWithIdentifiers("SqlServerAdapter", "SqlDatabase", identifiers);

            for (ResourceDto resourceDto : sqlDatabases)
            {
                ResourceDto xdDto;

                try
                {
                    // The site's platform resource is fetched once per matching database, so
                    // several matches mean several lookups.
                    xdDto = CustomExUnoLogic.getResourceDto(siteResource,
                            siteResource.getResourceKey(),
                            siteResource.getAdapterKind(),
                            this.suiteAPIClient.getClient(),
                            this.logger);
                }
                catch (Exception e)
                {
                    // Exceptions whose class simple name contains "InterruptedException" are
                    // rethrown; any other failure logs a warning and skips this database match.
                    if(e.getClass().getSimpleName().contains("InterruptedException"))
                    {
                        throw e;
                    }

                    this.logger.warn("Encountered an exception when attempting to retrieve the ResourceDto for [" + siteResource.getResourceKind() + "] resource with name [" + siteResource.getResourceName() + "].", e);
                    continue;
                }

                this.suiteAPIClient.addParent(xdDto, resourceDto);

                // Set only after a parent link was requested, so the log below reports false when
                // no database matched or every lookup failed.
                foundOne = true;
            }
        }
        this.logger.info("Parent MS SQL Server Database was found by Host, [" + validServerName + "], and Database Name, [" + validInitialCatalogName + "] ? [" + foundOne + "].");
    }

    /**
     * Looks up VirtualMachine parents by the resource's kind and name, and the first parent with
     * an attainable power metric decides: 1.0 gives true, 0.0 gives false. A parent whose stat
     * comes back as Double.MIN_VALUE is skipped as unavailable.
     */
    public Boolean machineIsPoweredOnBasedOnParentVM(final Resource resource)
    {
        String parentResourceType = "VirtualMachine";

        String resourceKind = resource.getResourceKind();
        String resourceName = resource.getResourceName();
        
        List<ResourceDto> parentVMs = tweakedGetParentsOfType(resourceKind, resourceName, parentResourceType);

        for (ResourceDto parentVm : parentVMs)
        {

            List<String> listOfPowerMetricKeys = Collections.singletonList(CustomConstantsLogic.VIRTUAL_MACHINE_POWERED_ON_METRIC_KEY.getMetric());
            double value = this.suiteAPIClient.getDoubleStatForResource(parentVm.getIdentifier(), listOfPowerMetricKeys);

            if (value == Double.MIN_VALUE)
            {
                logger.warn("The value of [" + CustomConstantsLogic.VIRTUAL_MACHINE_POWERED_ON_METRIC_KEY.getMetric() + "] for [" + parentVm.getResourceKey().getName() + "] was not attainable at this time.");
                continue;
            }

            return value != 0.0;
        }

        // treated as powered on when no parent VM power state is available
        return true;
    }

    /**
     * Only reads, despite the name: returns the first sql_server_database|Server value on the
     * resource, or an empty string when there is none.
     */
    private String setServerName(Resource resourceAccumulator)
    {

        String serverName = "";
        Collection<MetricData> data = resourceAccumulator.getData(
                MetricKey.parseMetricKey("sql_server_database|Server")
        );

        for(MetricData metricData : data)
        {
            serverName = metricData.getStringValue();
            break; // only first one is processed if multiple exist
        }

        return serverName;
    }

    /**
     * Same pattern as setServerName for sql_server_database|InitialCatalog, returning an empty
     * string when absent.
     */
    private String setInitialCatalogName(Resource resourceAccumulator)
    {
        String initialCatalogName = "";
        Collection<MetricData> data = resourceAccumulator.getData(
                MetricKey.parseMetricKey("sql_server_database|InitialCatalog")
        );

        for(MetricData metricData : data)
        {
            initialCatalogName = metricData.getStringValue();
            break; // only first one is processed if multiple exist
        }

        return initialCatalogName;
    }

    // Returns the parents of the given kind; when several match, only those with a resource status state are kept
    private List<ResourceDto> tweakedGetParentsOfType(String key, String resource, String kind)
    {
        // create objects to return
        List<ResourceDto> parents = new ArrayList<>();
        // retrieve resources
        List<ResourceDto> dtos = this.suiteAPIClient.getResources(
                new ArrayList<>(),
                Collections.singletonList(key),
                Collections.singletonList(resource),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>());

        // Every resource found for the given key and name is processed, and their parents are
        // appended to one list without removing duplicates.
        for (ResourceDto dto : dtos)
        {
            // retrieve parents of the resource
            List<ResourceDto> allParents = this.suiteAPIClient.getParentResources(dto.getIdentifier());

            // Parent kinds are compared case-insensitively against the requested kind.
            ArrayList<ResourceDto> filteredList = new ArrayList<>(allParents.size());
            for (ResourceDto parent : allParents)
            {
                if(parent.getResourceKey().getResourceKindKey().equalsIgnoreCase(kind))
                {
                    filteredList.add(parent);
                }
            }

            for (ResourceDto filteredResource : filteredList)
            {
                // A single parent of the kind is kept unconditionally. With two VM parents, one
                // lacking any status state with non-null state and status, only the other is kept.
                // If both lack one, none is kept, and machineIsPoweredOnBasedOnParentVM then
                // returns true.
                if (filteredList.size() > 1)
                {
                    for (ResourceStatusState resourceStatus : filteredResource.getResourceStatusStates())
                    {
                        if (resourceStatus != null && resourceStatus.getResourceState() != null && resourceStatus.getResourceStatus() != null)
                        {
                            parents.add(filteredResource);
                            break;
                        }
                    }
                }
                else
                {
                    parents.add(filteredResource);
                }
            }
        }
        // Empty when no resource matched or no parent passed the filter; callers treat that as no
        // parent to consult.
        return parents;
    }


}
