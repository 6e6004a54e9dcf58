package com.garterel.vrealize.adapter.microsoftsqlserver.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.ExternalRelationshipBuilder;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.JobStepRollup;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.QueryCustomMetricCreator;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.QueryNameAdjuster;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.ResourceLimiting;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.MicrosoftSQLServerLiveCollector;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces.ICustomLiveCollectorLogic;
import com.google.common.collect.Lists;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.events.EventFactory;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.queryutilities.HighlightingConfig;
import com.vmware.tvs.vrealize.adapter.core.extensions.queryutilities.QueryHighlighter;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.stream.Collectors;

public class CustomLiveCollectorLogic implements ICustomLiveCollectorLogic {
    private final SuiteAPIClient suiteAPIClient;
    private final AdapterLoggerFactory loggerFactory;
    private final ExternalRelationshipBuilder externalRelationshipBuilder;
    private ICollectionResult previousCollectionResult = null;

    public CustomLiveCollectorLogic(final SuiteAPIClient suiteAPIClient, final AdapterLoggerFactory loggerFactory) {
        this.suiteAPIClient = suiteAPIClient;
        this.loggerFactory = loggerFactory;
        this.externalRelationshipBuilder = new ExternalRelationshipBuilder(loggerFactory);
    }

    @Override
    public ResourceCollection addCustomRelationships(final ResourceConfig adapterInstance, final ResourceCollection compiledResources) {
        final IdentifierCredentialProperties idConf = new IdentifierCredentialProperties(loggerFactory, adapterInstance);

        externalRelationshipBuilder.createExternalRelationships(compiledResources, suiteAPIClient, idConf);

        return compiledResources;
    }

    @Override
    public ResourceCollection addCustomEvents(final ResourceCollection resources) {
        // Change all log based events to be externally managed so they can be acknowledged manually.
        changeLogBasedEventsToExternallyManaged(resources);

        return resources;
    }

    /**
     * Updates all "Log Based Event" notification events to be set as external and can be acknowledged.
     *
     * @param resources
     *         all discovered resources
     */
    private void changeLogBasedEventsToExternallyManaged(final ResourceCollection resources) {
        final Collection<Resource> sqlServers = resources.getResourcesOfKind("SqlServer");

        sqlServers.stream()
                .filter(resource -> resource.getEvents().size() > 0)
                .forEach(resource -> replaceEvents(resource, resource.getEvents().stream()
                        .map(event -> {
                            if (event.getNotificationMessage().startsWith("Log Based Event")) {
                                // Create external event if the message starts with "Log Based Event".
                                return EventFactory.createNotificationEvent(event.getStartDate(), event.getNotificationMessage(), event.getCriticality(), true);
                            } else {
                                // Leave events that do not have those messages.
                                return event;
                            }
                        })
                        .collect(Collectors.toSet())));
    }

    /**
     * Replaces all exising events with resource with events provided.
     *
     * @param resource
     *         resource whose events will be replaced
     * @param events
     *         set of events to be replace with
     */
    private void replaceEvents(Resource resource, Iterable<ExternalEvent> events) {
        ArrayList localDatas = Lists.newArrayList(resource.getLocalData());
        ArrayList resourceDatas = Lists.newArrayList(resource.getData());

        // Clear all data (including events)
        resource.clearAll();

        // Re-insert local data and resource data without events.
        resource.addAllLocalData(localDatas);
        resource.addAllData(resourceDatas);

        // Add all events
        resource.addAllEvents(events);
    }

    @Override
    public ICollectionResult adjustCollectionResult(final ConnectionInfo connectionInfoInternal, final ResourceCollection cachedResourceCollection, final ICollectionResult exUnoResult) {
        // Shorten the query resources name before extracting the query text to generate Html.
        QueryNameAdjuster.adjustQueryResourceNames(exUnoResult);
        QueryCustomMetricCreator.addCustomMetricsToExUnoResult(this.previousCollectionResult, exUnoResult);
        final ICollectionResult modifiedExUnoResult = JobStepRollup.rollupNumberOfStepsToJobs(exUnoResult);

        // Set the next previous collection result with the current collection result.
        this.previousCollectionResult = modifiedExUnoResult;

        return modifiedExUnoResult;
    }

    @Override
    public void adjustResourceCollections(final ResourceConfig connectionInfo, final ResourceCollection cachedResources, final ResourceCollection collectedResources, final MicrosoftSQLServerLiveCollector resourceAPI) throws CollectionException, InterruptedException {
        // Create HTML query text metrics
        this.highlightQueryText(collectedResources.getResourcesOfKind("SqlQuery"));

        // Limit queries
        ResourceLimiting.limitQueries(this.loggerFactory, connectionInfo, cachedResources, collectedResources, this.suiteAPIClient);

        // Limit wait times
        ResourceLimiting.limitWaitTime(this.loggerFactory, connectionInfo, cachedResources, collectedResources, this.suiteAPIClient);
    }

    @Override
    public HashMap<String, ArrayList<TagResource>> getKindToTagMap() {
        return new HashMap<>();
    }

    @Override
    public void processNotExistingResource(final Resource resource, final ResourceCollection currentStateOfCachedResources, final ResourceCollection freshlyCollectedResources, final ResourceConfig adapterInstance) {
        final String resourceKind = resource.getResourceKind();

        if(resourceKind.equals("SqlQuery") || resourceKind.equals("microsoft_sql_server_wait_time")) {
            // Do not mark this resource as Not Existing since the Query and Wait Time resources have their own deletion logic
            return;
        } else {
            // Mark every other resource kind as usual
            if (!freshlyCollectedResources.contains(resource.getResourceKey())) {
                resource.setNotExisting();
            }
        }
    }

    /**
     * Use the query highlighter to create a query html metric on each query.
     * @param queryResources {@link Collection} containing the {@link Resource} query objects.
     */
    private void highlightQueryText(final Collection<Resource> queryResources) {
        final HighlightingConfig highlightingConfig = new HighlightingConfig();
        QueryHighlighter.highlightQueryTextForResources(this.loggerFactory, queryResources, CustomConstantsLogic.QUERY_TEXT_METRIC_KEY, CustomConstantsLogic.QUERY_HTML_METRIC_KEY, highlightingConfig);
    }

}
