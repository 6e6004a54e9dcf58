/*
 * Runs one adapter instance's jobs for a management pack. Connection info for each data provider
 * comes from instance identifiers, credentials, computed values or a properties file. With it, the
 * ExUno data providers run connection tests and collections, and their resources, metrics, events
 * and relationships become vROps resources. The other public methods take the resulting
 * ResourceCollection and work on it through the vROps client and Suite API: custom logic, tags,
 * external relationships, custom resources and resource-not-existing handling. The
 * CounterMetricCache is the state that persists: collect reads it for custom metrics, records each
 * resource, counts error streaks in it, and ends each collection.
 */
package com.garterel.vrops.compiler.execution

import com.garterel.exuno.DataProvider
import com.garterel.exuno.common.IExUnoLogger
import com.garterel.exuno.request.ConnectionInfo
import com.garterel.exuno.result.IError
import com.garterel.exuno.result.IMetric
import com.garterel.exuno.result.IRelationship
import com.garterel.exuno.result.IResource
import com.garterel.exuno.result.IResourceEvent
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrops.compiler.definition.DataProviderDefinition
import com.garterel.vrops.compiler.definition.resources.CounterMetricCache
import com.garterel.vrops.compiler.definition.resources.ReadOnlyCollectionObjects
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition.ResourceLimiterDefinition
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.CacheFileWriterScheme
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.SortType
import com.garterel.vrops.compiler.definition.user.ConfigurationField
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByName
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipMethod
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.garterel.vrops.compiler.execution.configuration.user.CertificateImporter
import com.integrien.alive.common.adapter3.CheckCertificateResult
import com.integrien.alive.common.adapter3.Logger
import com.integrien.alive.common.adapter3.MetricData
import com.integrien.alive.common.adapter3.MetricKey
import com.integrien.alive.common.adapter3.ResourceKey
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig
import com.integrien.alive.common.adapter3.events.EventConstants.AlertCriticalityEnum
import com.integrien.alive.common.adapter3.events.EventFactory
import com.integrien.alive.common.util.CommonConstants
import com.vmware.ops.api.client.Client
import com.vmware.ops.api.model.resource.ResourceDto
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants
import com.vmware.tvs.vrealize.adapter.core.data.Resource
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection
import com.vmware.tvs.vrealize.adapter.core.data.TagResource
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient
import com.vmware.tvs.vrealize.adapter.core.extensions.vsphere.vSphereClient
import com.garterel.vrops.compiler.execution.configuration.collection.VSphereClientOperation
import com.vmware.vim25.InvalidLocaleFaultMsg
import com.vmware.vim25.InvalidLoginFaultMsg
import com.vmware.vim25.ObjectContent
import com.vmware.tvs.vrealize.adapter.core.test.TestException
import java.io.File
import com.vmware.vrops.logging.AdapterLoggerFactory
import java.util.Properties

/**
 * Every job of a management pack, run from its configuration for one adapter instance: test connection, discovery
 * and collection through the ExUno data provider of each data provider definition. [counters] holds the previous
 * collection's metrics for the custom metrics; the executor keeps it from cycle to cycle.
 */
class ManagementPackJobs(
    private val configuration: IManagementPackConfiguration,
    private val adapterInstance: ResourceConfig,
    private val client: Client,
    private val logger: Logger,
    private val counters: CounterMetricCache = CounterMetricCache()
) {
    /**
     * Taken once from the configuration, so every job of this object works from the same
     * definition.
     */
    private val definition = configuration.definition
    /**
     * Forwards each ExUno log level to the same level of the vROps logger, so data provider
     * messages land in the adapter's log.
     */
    private val exUnoLogger = object : IExUnoLogger {
        override fun debug(message: String) = logger.debug(message)
        override fun info(message: String) = logger.info(message)
        override fun warn(message: String) = logger.warn(message)
        override fun error(message: String, throwable: Throwable?) = logger.error(message, throwable)
    }

    /** The connection info of a data provider: each parameter from the instance, its credentials, computed, or the properties file. */
    fun connectionInfo(provider: DataProviderDefinition): ConnectionInfo {
        // Passed as the instance id to every field's value-calculating function.
        val instanceId = adapterInstance.resourceId.toInt()
        // Identifier values by key; with duplicate keys, `associate` keeps the last one.
        val identifiers = adapterInstance.resourceIdentifiers.associate { it.key to it.value }
        // Lazy, so the properties file is read only if some field is InPropertiesFile, and at most
        // once per call.
        val properties by lazy { propertiesFile() }
        val info = ConnectionInfo()
        for ((defRef, field) in provider.fields) {
            // An identifier wins over a credential of the same name; either may be null.
            val given = identifiers[defRef.name] ?: adapterInstance.getResourceCredential(defRef.name)
            // Active uses the given value, else the default, else the enum default; a function
            // then transforms it, and a null result falls back to the untransformed value. Hidden
            // always runs its function, with "" when nothing is given. InPropertiesFile tries the
            // name, then the deprecated name. Example: an Active field with nothing given, default
            // "443" and no function yields "443".
            val value = when (field) {
                is ConfigurationField.Active -> (given ?: field.defaultValue ?: field.enumDefault)
                    ?.let { field.functionThatCalculatesValue?.invoke(instanceId, it, adapterInstance) ?: it }
                is ConfigurationField.Hidden -> field.functionThatCalculatesValue(instanceId, given ?: "", adapterInstance)
                is ConfigurationField.InPropertiesFile -> properties.getProperty(defRef.name) ?: field.deprecatedName?.let(properties::getProperty)
            }
            // Null values are left out, so the ConnectionInfo lacks the key instead of holding
            // null.
            if (value != null)
                info.add(defRef.name, value)
        }
        return info
    }

    private fun propertiesFile(): Properties {
        // Path is plain concatenation: adapter home, adapterDirectory, "/conf/", lowercased pack
        // name, ".properties". Example: name "MyPack" gives ".../conf/mypack.properties".
        val file = File(Constants.getAdapterHome() + definition.adapterDirectory + "/conf/" + definition.name.lowercase() + ".properties")
        // A missing path, or one that is not a regular file, gives empty Properties, so every
        // InPropertiesFile lookup returns null.
        return Properties().apply { if (file.isFile) file.reader().use { load(it) } }
    }

    /**
     * A new DataProvider is built on each call, with connection info computed afresh.
     */
    private fun dataProvider(provider: DataProviderDefinition) =
        DataProvider(provider.referencesDefinitions.type, provider.dataCollector, connectionInfo(provider), exUnoLogger)

    /** The targets ("host:port", from the connection info) whose certificates the importers bring to vROps, where they should. */
    fun certificates(): CheckCertificateResult {
        val result = CheckCertificateResult()
        // Only the Dynamic kind of importer is matched; any other kind adds nothing.
        for (importer in definition.certificateImporters) when (importer) {
            is CertificateImporter.Dynamic -> {
                // The importer uses the first data provider whose fields contain its host
                // reference; with none, it is skipped.
                val provider = definition.dataProviderDefinitions.firstOrNull { importer.host in it.fields } ?: continue
                val info = connectionInfo(provider)
                // Host and port are read back from the computed info by their reference names; if
                // either is absent, the importer is skipped.
                val host = info.get(importer.host.name) ?: continue
                val port = info.get(importer.port.name) ?: continue
                // A target is added only when the importer's own check approves it on the full
                // connection info.
                if (importer.shouldImport(logger, info))
                    result.addTarget(host, port)
            }
        }
        return result
    }

    /** "Validate Connection": every critical check of every data provider must pass. */
    fun test() {
        // Providers are tested in definition order; the first failure throws, so later providers
        // go untested.
        for (provider in definition.dataProviderDefinitions) {
            val dataProvider = dataProvider(provider)
            val result = dataProvider.testConnection()
            // A failing critical check throws with its own message before the general pass/fail
            // check is looked at.
            result.criticalTestResults.firstOrNull { !it.passed() }?.let { throw TestException(it.message) }
            // Otherwise, an overall failure gets a generic message that names the provider's type.
            if (!result.passed())
                throw TestException("The connection test of " + provider.referencesDefinitions.type + " failed")
        }
    }

    /**
     * One collection from every data provider, as the adapter's resources with their data (the custom metrics computed
     * from the collected values and the previous collection's), events and internal relationships.
     */
    fun collect(): ResourceCollection {
        val resources = ResourceCollection()
        // Read for the "retrieve_<type>" switches below.
        val identifiers = adapterInstance.resourceIdentifiers.associate { it.key to it.value }
        for (provider in definition.dataProviderDefinitions) {
            // Errors are handled before any resource is built, so a fatal error ends the
            // collection with nothing added from this provider.
            val result = dataProvider(provider).collect()
            errors(provider, result.errors)
            // Ranks are computed over every reported resource before any is filtered out.
            val limits = limits(provider, result.resources)
            // Covers every reported resource, including those skipped below, so collapsed children
            // can still be found.
            val exUnoById = result.resources.associateBy { it.uniqueId }
            // Holds only the resources built in this provider's pass; relationships attach to
            // these alone, never across providers.
            val byId = LinkedHashMap<String, Resource>()
            for (exUno in result.resources) {
                // Reported types are matched to the provider's references; an unknown type is
                // warned about and dropped.
                val ref = provider.referencesDefinitions.resources.firstOrNull { it.type == exUno.type }
                if (ref == null) {
                    logger.warn("The collector reported a resource of the undefined type " + exUno.type)
                    continue
                }
                val resourceDefinition = provider.resourceTypeToResourceDefinition[ref]
                val retrieval = resourceDefinition?.userConfigurableRetrieval
                val rank = limits[exUno.uniqueId]
                // Skipped when a user switch exists and is off, or when the rank reaches the total
                // limit (`&&` binds before `||`). The switch is an identifier parsed strictly as
                // "true"/"false"; anything else falls back to the default in `retrieval.first`.
                // Example: with totalLimit 10, rank 9 is kept and rank 10 is dropped.
                if (retrieval != null && !(identifiers["retrieve_" + ref.type]?.toBooleanStrictOrNull() ?: retrieval.first) || rank != null && rank.second >= rank.first.totalLimit)
                    continue
                // The ExUno keys become uniqueness identifiers. adapter_instance_id is added
                // unless the definition sets adapterInstanceIdAsIdentifier to false; a missing
                // definition still adds it.
                val keys = exUno.keys.map { ResourceIdentifierConfig(it.type, it.stringValue, true) } +
                        listOfNotNull(ResourceIdentifierConfig("adapter_instance_id", adapterInstance.resourceId.toString(), true).takeIf { resourceDefinition?.adapterInstanceIdAsIdentifier != false })
                val resource = Resource(ResourceKey(exUno.name, configuration.resourceKind(ref), definition.adapterKind, keys))
                // Registered before the active-limit check, so resources outside the active limit
                // can still take part in relationships.
                byId[exUno.uniqueId] = resource
                resources.add(resource)
                // Example: activeLimit 5, totalLimit 10. Ranks 0–4 get full data, ranks 5–9 exist
                // with NO_DATA_RECEIVING status and no data, and ranks 10 and up were skipped
                // above.
                if (rank != null && rank.second >= rank.first.activeLimit) {
                    resource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING,
                            "Outside of the top " + rank.first.activeLimit + " " + ref.type + " resources: not updated")
                    continue
                }
                // Key metrics are left out because they are already identifiers. A metric is also
                // dropped when its configuration sets includeInManagementPack to false; metrics
                // with no configuration are kept.
                resource.addAllData(exUno.metrics.filter { it !in exUno.keys && resourceDefinition?.metricTypeToConfiguration?.get(it.type)?.includeInManagementPack != false }.map { metricData(it) })
                // Custom functions get this resource with the counter cache; the resource is
                // recorded only after them, so they see the cache as it was before this resource's
                // current values.
                val objects = ReadOnlyCollectionObjects(exUno, counters)
                for (custom in resourceDefinition?.customMetrics.orEmpty())
                    // A null result adds no data.
                    custom.function(logger, objects)?.let { resource.addData(customMetricData(custom.definition, it)) }
                counters.record(exUno)
                // Each event becomes a system degradation event; see event().
                exUno.events.forEach { resource.addEvent(event(it)) }
                // Set after the data, for resources that passed both limits.
                resource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, null)
            }
            // Definitions by type string, so the ExUno types of a relationship's ends can find
            // theirs.
            val definitionOfType = provider.resourceTypeToResourceDefinition.mapKeys { it.key.type }
            for (relationship in result.relationships) {
                // Resource one's role gives the direction; any role other than PARENT or CHILD
                // skips the relationship.
                val (parentId, childId) = when (relationship.resourceOneRole) {
                    IRelationship.Role.PARENT -> relationship.resourceOneId to relationship.resourceTwoId
                    IRelationship.Role.CHILD -> relationship.resourceTwoId to relationship.resourceOneId
                    else -> continue
                }
                // The parent must have been built in this pass. The child only has to have been
                // reported.
                val parent = byId[parentId] ?: continue
                val childExUno = exUnoById[childId] ?: continue
                // A collapsed child's metrics go into its parent as `<child type>:<child name>|<metric type>`
                if (childExUno.type in definitionOfType[exUnoById[parentId]?.type]?.collapsedResourceTypes.orEmpty() || definitionOfType[childExUno.type]?.collapsedIntoParent == true)
                    // Collapses when the parent's definition lists the child's type, or the
                    // child's definition says collapsedIntoParent. The same key and configuration
                    // filter as for own metrics applies. Example: child type "disk", name "sda",
                    // metric "usage" gives key "disk:sda|usage".
                    parent.addAllData(childExUno.metrics.filter { it !in childExUno.keys && definitionOfType[childExUno.type]?.metricTypeToConfiguration?.get(it.type)?.includeInManagementPack != false }
                            .map { metricData(it, childExUno.type + ":" + childExUno.name + "|" + it.type) })
                // The child is linked only if it was built itself, so a built collapsed child is
                // both merged into and linked to its parent.
                byId[childId]?.let(parent::addChild)
            }
        }
        // Runs once, after all providers; an exception earlier in collect skips it.
        counters.endCollection()
        return resources
    }

    /**
     * The collector's errors: one of a type with a definition counts once reported its wait cycles in a row; a fatal one
     * that counts fails the collection unless its definition lowers its severity below Critical; the others are logged.
     */
    private fun errors(provider: DataProviderDefinition, errors: List<IError>) {
        // Error types reported this cycle; errors without a type are ignored here.
        val reported = errors.mapNotNull { it.type }.toSet()
        // Drops the streaks of defined types that were not reported this cycle. Streaks of types
        // with no definition are kept. A defined type's count therefore only grows over
        // consecutive cycles.
        counters.errorCycles.keys.retainAll { type -> type in reported || provider.errorDefinitions.values.none { it.error.type == type } }
        for (error in errors) {
            // The first definition whose error type matches; null if the type has none.
            val errorDefinition = provider.errorDefinitions.values.firstOrNull { it.error.type == error.type }
            // merge starts at 1 and adds 1 per report, so two reports of one type in a cycle count
            // twice. Example: with waitCycle 3, the first two reports are only debug-logged and
            // the third onward is acted on. Errors with no definition are never counted.
            if (errorDefinition != null && counters.errorCycles.merge(error.type, 1, Int::plus)!! < errorDefinition.waitCycle) {
                logger.debug("Collection error (waiting for more cycles): " + error.message)
                continue
            }
            when {
                // A fatal error throws, ending collect, when it has no definition or its
                // definition keeps Critical severity. Non-fatal errors never throw.
                error.isFatal && (errorDefinition == null || errorDefinition.severity == Severity.Critical) -> throw CollectionException(error.message)
                // Info-severity definitions log at info; everything else, including fatal errors
                // with lowered severity, logs a warning.
                errorDefinition?.severity == Severity.Info -> logger.info("Collection error: " + error.message)
                else -> logger.warn("Collection error: " + error.message)
            }
        }
    }

    /** Each limited resource's limits and rank (from 0) among its kind's by the limiter's metric. */
    private fun limits(provider: DataProviderDefinition, collected: List<IResource>): Map<String, Pair<ResourceLimiterDefinition, Int>> {
        // Keyed by uniqueId across all limited types of this provider.
        val ranks = HashMap<String, Pair<ResourceLimiterDefinition, Int>>()
        for (resourceDefinition in provider.resourceTypeToResourceDefinition.values) {
            // Definitions without a limiter add no ranks, so their resources are never limited.
            val limiter = resourceDefinition.resourceLimiter ?: continue
            // The limiter is built on each call, with its cache files under the adapter's "work"
            // directory.
            val limits = limiter.limiter(adapterInstance, CacheFileWriterScheme(Constants.getAdapterHome() + definition.adapterDirectory + "/work"), logger)
            val ofKind = collected.filter { it.type == resourceDefinition.resource.type }
            // The sort value is the sort metric parsed as a double; a missing or non-numeric value
            // gives null.
            val value = { resource: IResource -> resource.getMetric(limits.sortMetric.type)?.stringValue?.toDoubleOrNull() }
            // A descending comparator reverses nullsFirst, so in both orders resources with a null
            // value rank last. Example, descending over 5, null, 9: 9 gets 0, 5 gets 1, null gets
            // 2.
            val ranked = if (limits.sortType == SortType.DESCENDING) ofKind.sortedWith(compareByDescending(nullsFirst(), value))
                else ofKind.sortedWith(compareBy(nullsLast(), value))
            // The rank is the position in the sorted list, from 0.
            ranked.forEachIndexed { rank, resource -> ranks[resource.uniqueId] = limits to rank }
        }
        return ranks
    }

    /** Every resource that vROps knows of the adapter, through the resource-not-existing logic, if the pack has one. */
    fun resourceNotExisting(known: ResourceCollection, collected: ResourceCollection) {
        // Without the logic, nothing happens.
        val logic = definition.resourceNotExistingLogic ?: return
        val suiteAPIClient = SuiteAPIClient(AdapterLoggerFactory(), client)
        // The logic runs once per known resource and is given both collections.
        known.forEach { logic(it, known, collected, adapterInstance, suiteAPIClient) }
    }

    /** A custom metric's key is `<category>|<type>` ("Details" when uncategorized); numbers are metrics, anything else properties. */
    private fun customMetricData(definition: MetricDefinition, value: Any): MetricData {
        // Example: "PERFORMANCE" gives "Performance", "CPU" stays "CPU" (three characters or fewer
        // are kept as they are), and "UNCATEGORIZED" gives "Details".
        val category = definition.category.name.let { if (it == "UNCATEGORIZED") "Details" else if (it.length <= 3) it else it.lowercase().replaceFirstChar(Char::uppercase) }
        val key = MetricKey.parseMetricKey(category + "|" + definition.type)
        val time = System.currentTimeMillis()
        // Numbers become numeric data unless the definition marks a property. Everything else is
        // stored as its string, with the key flagged as a property.
        return if (value is Number && !definition.isProperty) MetricData(key, time, value.toDouble())
            else MetricData(key.apply { isProperty = true }, time, value.toString())
    }

    /** The adapter's own step after each collection: every custom live-collector logic, in turn. */
    fun customLiveCollectorLogic(resources: ResourceCollection): ResourceCollection =
        definition.customLiveCollectorLogic.fold(resources) { collected, logic -> logic(adapterInstance, collected) }

    /** The adapter's own relationships: every custom relationship logic, in turn, with the vSphere objects of the cycle. */
    fun customRelationships(resources: ResourceCollection): ResourceCollection {
        val suiteAPIClient = SuiteAPIClient(AdapterLoggerFactory(), client)
        // vCenter is contacted only when some relationship logic exists to use the objects.
        val vSphereObjects = if (definition.customRelationshipLogic.isEmpty()) emptyMap() else vSphereObjects()
        // Each logic receives the collection returned by the one before it.
        return definition.customRelationshipLogic.fold(resources) { collected, logic -> logic(suiteAPIClient, adapterInstance, collected, vSphereObjects) }
    }

    /**
     * The objects that each vSphere client operation fetches, by its key, from the vCenter that the instance names
     * (`vsphere_hostname`, `vsphere_username`, `vsphere_password`); an operation that fails is left out, or fails the collection.
     */
    private fun vSphereObjects(): Map<String, List<ObjectContent>> {
        // Only operations with this cadence run here.
        val operations = definition.vsphereClientOperations.filter { it.cadence is VSphereClientOperation.Cadence.ExternalRelationshipsCollection }
        if (operations.isEmpty())
            return emptyMap()
        val identifiers = adapterInstance.resourceIdentifiers.associate { it.key to it.value }
        // For each name: identifier, else credential, else "".
        val (host, username, password) = listOf("vsphere_hostname", "vsphere_username", "vsphere_password")
            .map { identifiers[it] ?: adapterInstance.getResourceCredential(it) ?: "" }
        // Any missing value means nothing is fetched, and no operation's failure handling runs.
        if (host.isEmpty() || username.isEmpty() || password.isEmpty()) {
            logger.warn("No vSphere objects fetched: the adapter instance names no vCenter (vsphere_hostname, vsphere_username, vsphere_password)")
            return emptyMap()
        }
        val objects = LinkedHashMap<String, List<ObjectContent>>()
        // Turns an exception into a message for the login, locale or generic case. It throws
        // CollectionException when the operation demands it; otherwise it warns and lets the
        // caller continue.
        val failed = { operation: VSphereClientOperation, e: Exception ->
            val message = when (e) {
                is InvalidLocaleFaultMsg -> "vCenter hostname '$host' not found: " + e.message
                is InvalidLoginFaultMsg -> "Unable to log into vCenter host '$host' with user '$username': " + e.message
                else -> "vSphere client operation '${operation.key}' failed on vCenter host '$host': " + e.message
            }
            if (operation.failCollectionOnError) throw CollectionException(message)
            logger.warn(message)
        }
        val session = try {
            vSphereClient(AdapterLoggerFactory(), host, username, password)
        } catch (e: Exception) {
            // A failed connection is reported once per operation: earlier operations only warn,
            // and the first one with failCollectionOnError throws.
            operations.forEach { failed(it, e) }
            return objects
        }
        // use closes the session after every operation has run, or after one throws.
        session.use { vCenter ->
            for (operation in operations)
                try {
                    // A failed operation's key stays absent; if its failure throws, the remaining
                    // operations do not run.
                    objects[operation.key] = operation.operation(vCenter)
                } catch (e: Exception) {
                    failed(operation, e)
                }
        }
        return objects
    }

    /** A metric's key is `<group>|<type>`: the group from its `mg_` tag, "Details" without one. */
    private fun metricData(metric: IMetric, keyString: String = (metric.tags.firstOrNull { it.startsWith("mg_") }?.removePrefix("mg_") ?: "Details") + "|" + metric.type): MetricData {
        // Example: tag "mg_Network" and type "rx" give "Network|rx"; with no such tag,
        // "Details|rx". The key carries the metric's property flag.
        val key = MetricKey.parseMetricKey(keyString).apply { isProperty = metric.isProperty }
        // Falls back to now when the metric has no timestamp.
        val time = metric.timestamp?.time ?: System.currentTimeMillis()
        val number = metric.stringValue?.toDoubleOrNull()
        // Numeric data only for parseable values that are not properties; anything else, including
        // a null value, is stored as a string.
        return if (number != null && !metric.isProperty) MetricData(key, time, number) else MetricData(key, time, metric.stringValue)
    }

    /**
     * The message is prefixed with the event's type label.
     */
    private fun event(event: IResourceEvent) = EventFactory.createSystemDegradationEvent(event.timestamp.time,
            event.typeLabel + ": " + event.message, when (event.severity) {
                IResourceEvent.Severity.INFO -> AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO
                IResourceEvent.Severity.WARNING -> AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING
                // SERIOUS maps to IMMEDIATE; any severity not listed falls to CRITICAL.
                IResourceEvent.Severity.SERIOUS -> AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE
                else -> AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL
            }, false)

    /**
     * Tag resources (one per adapter instance where so made) with their children and parents that pass their filters; a
     * children's filter that takes none of the named kinds' resources takes from the resources that they (and those under
     * them) are related to.
     */
    fun tags(resources: ResourceCollection): List<TagResource> = definition.tagResources.map { tag ->
        val identifiers = if (tag.perAdapterInstance) listOf(ResourceIdentifierConfig("adapter_instance_id", adapterInstance.resourceId.toString(), true)) else emptyList()
        // perAdapterInstance adds an adapter_instance_id identifier, so each instance gets its own
        // tag. Otherwise the tag has no identifiers.
        TagResource(ResourceKey(tag.displayName, tag.key, definition.adapterKind, identifiers)).also { tagResource ->
            val kinds = tag.children.map(configuration::resourceKind).toSet()
            // The local resources of the tag's child kinds.
            val named = resources.filter { it.resourceKind in kinds }
            // If no named resource passes the filter (or none exist), the filter is applied
            // instead to other adapters' resources related to the named resources and all their
            // descendants.
            named.filter(tag.childFilter).ifEmpty { related(named + named.flatMap { it.descendants }).filter(tag.childFilter) }.forEach(tagResource::addChild)
            val parentKinds = tag.parents.map(configuration::resourceKind).toSet()
            // Resources of the parent kinds that pass the parent filter get the tag as a child.
            resources.filter { it.resourceKind in parentKinds && tag.parentFilter(it) }.forEach { it.addChild(tagResource) }
        }
    }

    /** The other adapters' resources that those resources are parents or children of in the inventory, as the adapter sees them. */
    private fun related(resources: List<Resource>): List<Resource> = resources.mapNotNull(::findOwn)
        .flatMap { client.getParents(it.identifier) + client.getChildren(it.identifier) }.distinct()
        .filter { it.resourceKey.adapterKindKey != definition.adapterKind }.map(::Resource)

    /** External relationships through the Suite API inventory, and the tag resources that parent the external resources. */
    fun externalRelationships(resources: ResourceCollection): List<TagResource> {
        // One tag per kind, shared by every relationship that names that kind.
        val tags = LinkedHashMap<String, TagResource>()
        for (provider in definition.dataProviderDefinitions)
            for ((ref, resourceDefinition) in provider.resourceTypeToResourceDefinition)
                for (relationship in resourceDefinition.externalRelationships)
                    // Resources of the reference's kind; each external relationship scans them
                    // all.
                    for (resource in resources.filter { it.resourceKind == configuration.resourceKind(ref) }) {
                        // Resources that the inventory lookup does not find are skipped.
                        val own = findOwn(resource) ?: continue
                        // By metric: the first data key whose last "|" segment equals the metric
                        // type, and that key's latest string value. By name: the resource name. A
                        // null value skips the resource.
                        val value = when (relationship) {
                            is ExternalRelationshipByMetric -> resource.allData.groupBy { it.metricKey }.entries
                                .firstOrNull { it.key.toString().substringAfterLast('|') == relationship.metric.type }?.value?.lastOrNull()?.stringValue
                            is ExternalRelationshipByName -> resource.resourceName
                        } ?: continue
                        // The mapper can turn one value into several; their matches are merged and
                        // duplicates are removed.
                        val matches = relationship.valueMapper(value).flatMap { find(relationship.relationshipInfo, it) }.distinct()
                        // ONE_TO_ONE links only the first match.
                        val external = if (relationship.method == ExternalRelationshipMethod.ONE_TO_ONE) matches.take(1) else matches
                        for (dto in external) {
                            // PARENT_OF_EXTERNAL makes the local resource the parent; any other
                            // type makes the external resource the parent.
                            if (relationship.relationshipType == ExternalRelationshipType.PARENT_OF_EXTERNAL)
                                client.addRelationship(own.identifier, dto.identifier)
                            else
                                client.addRelationship(dto.identifier, own.identifier)
                            relationship.tagResourceParentOfExternalKind?.let { (name, kind, _) ->
                                val tag = tags.getOrPut(kind) { TagResource(ResourceKey(name, kind, definition.adapterKind)) }
                                // The tag links to the external resource only if the inventory
                                // lookup finds the tag; the tag is returned either way.
                                findOwn(tag)?.let { client.addRelationship(it.identifier, dto.identifier) }
                            }
                        }
                    }
        // The tags in the order their kinds were first met.
        return tags.values.toList()
    }

    /**
     * The custom resources: one per external resource that the existence criteria reach, parent of the local resources
     * of its child kinds that reach it, with the aggregates of their metrics.
     */
    fun customResources(resources: ResourceCollection): List<Resource> = definition.customResources.flatMap { custom ->
        val members = LinkedHashMap<ResourceDto, MutableSet<Resource>>()
        // Each criterion is a list of chains; an external resource counts only if every chain of
        // the criterion reaches it.
        for (criteria in custom.resourceExistenceCriteria) {
            // Per chain: each external end reached, with the local resources that reach it.
            val reached = criteria.map { chain ->
                val ends = LinkedHashMap<ResourceDto, MutableSet<Resource>>()
                for (resource in resources.filter { it.resourceKind == configuration.resourceKind(chain.localResource) })
                    // Starts from the resource's inventory entry. Each kind in the chain is one
                    // hop to parents and children of exactly that adapter and resource kind.
                    // Example: kinds [A, B] go from local, to neighbours of kind A, to their
                    // neighbours of kind B.
                    chain.externalKinds.fold(listOfNotNull(findOwn(resource))) { from, kind ->
                        from.flatMap { client.getParents(it.identifier) + client.getChildren(it.identifier) }.distinct()
                            .filter { it.resourceKey.adapterKindKey == kind.adapterKindKey && it.resourceKey.resourceKindKey == kind.resourceKindKey }
                    }.forEach { ends.getOrPut(it) { LinkedHashSet() } += resource }
                ends
            }
            // Ends reached by all chains; members from different criteria add up. A criterion with
            // no chains adds nothing.
            reached.firstOrNull()?.keys?.filter { end -> reached.all { end in it } }
                ?.forEach { end -> members.getOrPut(end) { LinkedHashSet() } += reached.flatMap { it[end].orEmpty() } }
        }
        val childKinds = custom.children.map(configuration::resourceKind).toSet()
        // One resource per end, named after it and unique by its inventory identifier as
        // "external_id".
        members.map { (end, reaching) ->
            Resource(ResourceKey(end.resourceKey.name, custom.resourceKind, definition.adapterKind,
                    listOf(ResourceIdentifierConfig("external_id", end.identifier.toString(), true)))).also { made ->
                val children = reaching.filter { it.resourceKind in childKinds && custom.childFilter(it) }
                // Children are the reaching resources of the child kinds that pass the child
                // filter.
                children.forEach(made::addChild)
                for (aggregate in custom.aggregateMetrics) {
                    // For each child, the aggregate's metrics of that child's kind. For each such
                    // metric, the child's last numeric data (no string value) whose key's last
                    // segment is the metric type.
                    val values = children.flatMap { child -> aggregate.metrics.filter { configuration.resourceKind(it.resource) == child.resourceKind }
                        .mapNotNull { metric -> child.allData.lastOrNull { it.metricKey.toString().substringAfterLast('|') == metric.type && it.stringValue == null }?.value } }
                    // When no child has a value, the aggregate adds no data.
                    if (values.isNotEmpty())
                        // The key joins the groups and the type with "|". Example: groups
                        // ["Summary"] and type "total" give "Summary|total".
                        made.addData(MetricData(MetricKey.parseMetricKey((aggregate.metricGroupArray + aggregate.metricType).joinToString("|")),
                                System.currentTimeMillis(), aggregate.operation.apply(values)))
                }
                // Set after the children and aggregates.
                made.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, null)
            }
        }
    }

    /**
     * Looks the resource up by adapter kind, kind, name and only its uniqueness identifiers.
     */
    private fun findOwn(resource: Resource): ResourceDto? = client.findResource(resource.adapterKind, resource.resourceKind,
            resource.resourceName, resource.resourceKey.identifiers.filter { it.isPartOfUniqueness }.associate { it.key to it.value })

    /** The inventory's resources that [info] names with [value] (case-insensitive). */
    private fun find(info: RelationshipInfo, value: String): List<ResourceDto> = client.resources.filter { dto ->
        dto.resourceKey.adapterKindKey == info.adapterKind && dto.resourceKey.resourceKindKey in info.resourceKinds && when (info.keyType) {
            // Name comparison ignores case.
            RelationshipInfo.KEY_TYPE.RESOURCE_NAME -> dto.resourceKey.name.equals(value, true)
            // Matches an identifier named by the info's key whose value equals, ignoring case. Any
            // other key type compares the property of that name, and a missing property never
            // matches.
            RelationshipInfo.KEY_TYPE.IDENTIFIER -> dto.resourceKey.resourceIdentifiers.any { it.name == info.key && it.value.equals(value, true) }
            else -> dto.properties[info.key].equals(value, true)
        }
    }
}
