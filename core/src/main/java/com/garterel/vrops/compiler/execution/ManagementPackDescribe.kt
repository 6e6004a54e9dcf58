/*
 * Builds the describe of a management pack from its configuration in a single pass of make(),
 * which appends to one AdapterDescribe in a fixed order: the adapter's name and versions, the
 * adapter instance kind with its user fields and per-kind settings, the resource kinds with their
 * attributes, tag and custom kinds, credential kinds, traversal specs and extensions, symptoms and
 * alerts, dashboards, event symptoms, metric files and reports. Every label goes through name(),
 * which registers it under the next sequential key, so name keys follow call order. Symptoms are
 * cached per kind in symptomIds, so an alert that refers to a symptom already written reuses its
 * id. The describe and the counters are fields, so a second call to make() appends to the same
 * describe again.
 */
package com.garterel.vrops.compiler.execution

import com.garterel.exuno.defref.IExUnoResourceDefRef
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrops.compiler.definition.alerting.AlertDefinition
import com.garterel.vrops.compiler.definition.alerting.Not
import com.garterel.vrops.compiler.definition.alerting.RequireAll
import com.garterel.vrops.compiler.definition.alerting.RequireAny
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.alerting.SymptomSetNode
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.definition.traversal.PathEntry
import com.garterel.vrops.compiler.definition.traversal.TraversalFromCustomResource
import com.garterel.vrops.compiler.definition.traversal.TraversalFromLocalResource
import com.garterel.vrops.compiler.definition.traversal.TraversalFromTagResource
import com.garterel.vrops.compiler.definition.user.ConfigurationField
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition
import com.garterel.vrops.compiler.execution.configuration.resources.EventConfiguration
import com.garterel.vrops.compiler.execution.configuration.resources.MetricConfiguration
import com.integrien.alive.common.adapter3.describe.AdapterDescribe
import com.integrien.alive.common.adapter3.describe.DescribeElement
import com.integrien.alive.common.adapter3.describe.NameDescribe
import com.integrien.alive.common.adapter3.describe.ResourceIdentifierDescribe
import com.integrien.alive.common.adapter3.describe.ResourceKindDescribe

/**
 * The describe of a management pack (what describe.xml holds), made from its configuration: the adapter instance
 * kind with the fields that the user fills in, the resource kinds with their metrics, tag kinds, credential kinds,
 * traversal specs and extensions, symptoms, alerts and dashboards.
 */
class ManagementPackDescribe(private val configuration: IManagementPackConfiguration) {
    private val definition = configuration.definition
    private val describe = AdapterDescribe(definition.adapterKind)
    /**
     * The last key handed out by name(); it is incremented before use, so keys start at 1.
     */
    private var lastNameKey = 0

    /**
     * Each call adds a new name entry, even for a label already registered, and returns its key:
     * on a fresh instance the first call gives 1 and the second gives 2.
     */
    private fun name(label: String, description: String? = null): Int {
        describe.addName(NameDescribe(label, description, ++lastNameKey))
        return lastNameKey
    }

    /**
     * The kind is added to the describe as soon as it is built, so kinds appear in the order
     * kind() is called; type stays null unless a value is given.
     */
    private fun kind(key: String, label: String, type: Int? = null) = ResourceKindDescribe().also {
        it.key = key
        it.setNameKey(name(label))
        it.type = type
        describe.resourceKinds += it
    }

    /**
     * Sets each attribute pair on a new element; callers pass flags as Boolean.takeIf { it }, so a
     * false flag arrives here as null rather than false.
     */
    private fun element(tag: String, vararg attributes: Pair<String, Any?>) =
        DescribeElement(tag).apply { attributes.forEach { (name, value) -> set(name, value) } }

    /**
     * Writes each step as adapter::kind||direction and joins the steps with "::", e.g. two child
     * steps give "A::X||child::A::Y||child".
     */
    private fun path(entries: Array<out PathEntry>) = element("ResourcePath", "path" to entries.joinToString("::") {
        it.describe(configuration::resourceKind, definition.adapterKind)
    })

    /**
     * A traversal spec's root adapter kind is always this pack's own adapter kind; only the root
     * resource kind varies.
     */
    private fun DescribeElement.root(kind: String, description: String) =
        set("rootAdapterKind", definition.adapterKind).set("rootResourceKind", kind).set("description", description)

    fun make(): AdapterDescribe {
        // The adapter's name is registered first, so it takes name key 1 on a fresh instance.
        describe.set("nameKey", name(definition.displayName, definition.description)).set("version", definition.version).set("describeVersion", definition.adapterDescribeVersion)
        val providers = definition.dataProviderDefinitions
        // Fields that belong to any credential set are gathered here so the instance kind leaves
        // them out; they are written under CredentialKind further down.
        val credentialFields = providers.flatMap { it.credentialSets }.flatMap { it.fieldsIncludedInSet }.toSet()
        val instance = kind(definition.adapterInstanceKind, definition.displayName + " Adapter Instance", 7)
        // Only Active fields outside credential sets become identifiers of the instance kind, so
        // Hidden and InPropertiesFile fields never reach the describe; display order counts from 1
        // in list order.
        providers.flatMap { it.fields.values }.filterIsInstance<ConfigurationField.Active>().filter { it.defRef !in credentialFields }
            .forEachIndexed { index, field ->
                instance.resourceIdentifiers.add(ResourceIdentifierDescribe().apply {
                    key = field.defRef.name
                    setNameKey(name(field.label ?: field.defRef.name, field.description))
                    setType("string")
                    // A field is required only when it has neither a default nor an enum default;
                    // when both are set, the plain default wins on the next lines.
                    setRequired(field.defaultValue == null && field.enumDefault == null)
                    setDisplayOrder(index + 1)
                    // The enum list is set only when there are options; an empty set leaves the
                    // field free text.
                    field.enumOptions.takeIf { it.isNotEmpty() }?.let { setEnumValueList(it.toList()) }
                    setDefaultValue(field.defaultValue ?: field.enumDefault)
                })
            }
        // The kinds' own settings: whether to retrieve a kind, and its resource limiter's parameters
        for (resource in providers.flatMap { it.resourceTypeToResourceDefinition.values }) {
            // Each kind adds at most one retrieve_<type> setting, followed by one setting per
            // limiter parameter. For example, type "Host" with retrieval and two limiter
            // parameters adds retrieve_Host and then both parameter keys.
            val settings = listOfNotNull(resource.userConfigurableRetrieval?.let { (retrieve, location) -> Triple("retrieve_" + resource.resource.type, retrieve, location) }) +
                resource.resourceLimiter?.parameters.orEmpty().map { Triple(it.parameterDefinition.key, it.parameterDefinition.defaultValue, it.location) }
            for ((key, default, location) in settings)
                instance.resourceIdentifiers.add(ResourceIdentifierDescribe().also {
                    it.key = key
                    it.setNameKey(name(key))
                    it.setType("string")
                    it.setRequired(false)
                    // Display order carries on from the identifiers already present, so these
                    // settings come after the Active fields: with three fields already added, the
                    // first setting gets 4.
                    it.setDisplayOrder(instance.resourceIdentifiers.size + 1)
                    it.setDefaultValue(default?.toString())
                    // The advanced attribute is true for the advanced location and null for the
                    // basic one.
                    it.set("advanced", (location == ResourceDefinition.RetrievalSelectorLocation.ADVANCED_CONFIGURATION).takeIf { a -> a })
                })
        }
        for (provider in providers)
            for ((ref, resource) in provider.resourceTypeToResourceDefinition)
                kind(configuration.resourceKind(ref), resource.resourceLabel ?: ref.type).apply {
                    set("renameable", resource.renameable.takeIf { it })
                    // A collected metric is dropped only when its configuration exists and
                    // excludes it; a metric with no configuration entry is kept.
                    ref.metrics.filter { resource.metricTypeToConfiguration[it.type]?.includeInManagementPack != false }.forEach { add(element("ResourceAttribute", "key" to it.type)) }
                    // A custom metric is hidden when either its configuration or its definition
                    // says so.
                    resource.customMetrics.forEach { custom ->
                        val it = custom.definition
                        add(element("ResourceAttribute", "key" to it.type, "nameKey" to name(it.typeLabel, it.description), "unit" to it.units,
                            "dataType" to it.dataType, "isProperty" to it.isProperty, "hidden" to (custom.configuration.hidden || it.isHidden).takeIf { h -> h }))
                    }
                    // Computed metrics carry their formula, so vROps computes them instead of the
                    // collector.
                    resource.computedMetrics.forEach { (metric, formula) ->
                        add(element("ResourceAttribute", "key" to metric.type, "nameKey" to name(metric.typeLabel, metric.description), "unit" to metric.units,
                            "dataType" to metric.dataType, "formula" to formula))
                    }
                    resource.capacityDefinitions.forEach {
                        add(element("CapacityDefinition", "key" to it.key, "nameKey" to name(it.label), "capacity" to it.capacity,
                            "usage" to it.usage, "allocation" to it.allocation, "contention" to it.contention))
                    }
                }
        // Tag kinds get a kind keyed by the tag key and no attributes.
        definition.tagResources.forEach { kind(it.key, it.displayName) }
        definition.customResources.forEach { custom ->
            kind(custom.resourceKind, custom.resourceName).apply {
                custom.aggregateMetrics.forEach {
                    // The key joins the metric groups and the type with "|": groups ["cpu"] and
                    // type "load" give "cpu|load".
                    add(element("ResourceAttribute", "key" to (it.metricGroupArray + it.metricType).joinToString("|"), "nameKey" to name(it.metricLabel),
                        "unit" to it.unit, "dataType" to it.dataType, "isKpi" to it.isKPI().takeIf { kpi -> kpi }))
                }
            }
        }
        // One kind per distinct tag key (the pair's second item); when several relationships share
        // a key, the first one's name becomes the label.
        providers.flatMap { it.resourceTypeToResourceDefinition.values }.flatMap { it.externalRelationships }
            .mapNotNull { it.tagResourceParentOfExternalKind }.distinctBy { it.second }.forEach { (name, key, _) -> kind(key, name) }
        for (set in providers.flatMap { it.credentialSets })
            // One credential kind per set, with one field for each parameter name in the set.
            describe.add(element("CredentialKind", "key" to set.credKey, "nameKey" to name(set.displayName)).apply {
                set.fieldsIncludedInSet.forEach { add(element("CredentialField", "key" to it.name)) }
            })
        for (spec in definition.traversalSpecs)
            describe.add(element("TraversalSpecKind", "name" to spec.name, "usedFor" to spec.usedFor).apply {
                // The when covers every subclass of the sealed spec type, and each subclass
                // supplies its root kind in its own way.
                when (spec) {
                    is TraversalFromTagResource -> root(spec.sdkName, spec.description)
                    is TraversalFromLocalResource -> root(configuration.resourceKind(spec.resource), spec.description)
                    is TraversalFromCustomResource -> root(spec.resourceIdentifier, spec.description)
                }
                // Each path becomes its own ResourcePath element under the spec.
                spec.paths.forEach { add(path(it.entries)) }
            })
        for (extension in definition.traversalSpecExtensions)
            describe.add(element("TraversalSpecKindExtension", "name" to extension.extensionName, "extends" to extension.name,
                "adapterKind" to extension.fromAdapterKind).apply { extension.paths.forEach { add(path(it.entries)) } })
        // Symptoms are written before alerts, and a symptom's own alert comes right after it;
        // because symptom() caches, the alert's reference to that symptom reuses its id.
        providers.forEach { provider -> provider.resourceTypeToResourceDefinition.forEach { (ref, resource) -> resource.customSymptoms.forEach { symptom(ref, it); it.alert?.let { alert -> alert(ref, alert) } } } }
        definition.autoGeneratedDashboards?.forEach { describe.add(element("Dashboard", "name" to it)) }
        // Custom alerts come after the dashboards; any symptom they reference that is not yet
        // written for the kind is written when the alert is built.
        providers.forEach { provider -> provider.resourceTypeToResourceDefinition.forEach { (ref, resource) -> resource.customAlerts.forEach { alert(ref, it) } } }
        // Every event type of every kind gets both a symptom and an alert through event().
        providers.forEach { provider -> provider.resourceTypeToResourceDefinition.forEach { (ref, resource) -> resource.eventTypeToConfiguration.values.forEach { event(ref, it) } } }
        for (file in definition.resKndMetricFiles)
            describe.add(element("ResKndMetricFile", "name" to file.name).apply {
                file.entries.forEach {
                    // The adapter kind defaults to this pack's own; when an entry has no resource
                    // kind, its resource reference must be set, or `!!` throws a
                    // NullPointerException.
                    add(element("Metric", "adapterKind" to (it.adapterKind ?: definition.adapterKind),
                        "resourceKind" to (it.resourceKind ?: configuration.resourceKind(it.resource!!)), "key" to it.metricKey, "label" to it.label))
                }
            })
        for (report in definition.reports)
            describe.add(element("Report", "name" to report.name, "orientation" to if (report.landscape) "landscape" else "portrait").apply {
                for (provider in providers) for ((ref, resource) in provider.resourceTypeToResourceDefinition) {
                    // A kind's report metrics are the collected metrics that the report lists or
                    // that its selector picks, followed by the custom metrics that the selector
                    // picks. A metric with no configuration entry is offered to the selector with
                    // a default configuration built from its type.
                    val metrics = ref.metrics.filter { it in report.metrics || report.metricSelector(ref, resource.metricTypeToConfiguration[it.type] ?: MetricConfiguration(MetricDefinition(it.type, it.type))) }
                        .map { it.type } + resource.customMetrics.filter { report.metricSelector(ref, it.configuration) }.map { it.definition.type }
                    // Kinds with no selected metric are left out of the report.
                    if (metrics.isNotEmpty())
                        add(element("ResourceKind", "key" to configuration.resourceKind(ref)).apply { metrics.forEach { add(element("Metric", "key" to it)) } })
                }
            })
        return describe
    }

    /**
     * Keyed by kind key and symptom, so the same symptom on two kinds is written once for each
     * kind; the HashMap's key equality decides when a symptom counts as already written.
     */
    private val symptomIds = HashMap<Pair<String, SymptomDefinition>, String>()

    /** A symptom's id on a kind; its definition is written the first time for that kind. */
    private fun symptom(ref: IExUnoResourceDefRef, symptom: SymptomDefinition): String = symptomIds.getOrPut(configuration.resourceKind(ref) to symptom) {
        val kind = configuration.resourceKind(ref)
        // Each run of non-word characters becomes a single underscore, so "High CPU %" gives
        // "High_CPU_".
        val id = "SymptomDefinition-$kind-" + symptom.name.replace(Regex("\\W+"), "_")
        // Only metric conditions are accepted here; a condition of any other type makes the cast
        // throw a ClassCastException.
        val condition = symptom.condition as Condition.MetricCondition
        // The condition's type attribute is the simple class name of its typeAndOperator.
        describe.add(element("SymptomDefinition", "id" to id, "nameKey" to name(symptom.name), "adapterKind" to definition.adapterKind,
            "resourceKind" to kind, "waitCycles" to symptom.waitCycle, "cancelCycles" to symptom.cancelCycle).add(
            element("State", "severity" to symptom.severity).add(element("Condition", "type" to condition.typeAndOperator::class.simpleName,
                "key" to condition.key, "operator" to condition.typeAndOperator.operator, "value" to condition.value))))
        // getOrPut stores this id and returns it, so a later call for the same kind and symptom
        // skips the block.
        id
    }

    /** An event type of a kind: a symptom on its events (those whose message holds its substring, if any) and the alert of its type. */
    private fun event(ref: IExUnoResourceDefRef, event: EventConfiguration) {
        val kind = configuration.resourceKind(ref)
        // Event ids are not cached, so each call writes both the symptom and the alert again.
        val id = "SymptomDefinition-$kind-event-" + event.type
        describe.add(element("SymptomDefinition", "id" to id, "nameKey" to name(event.type), "adapterKind" to definition.adapterKind, "resourceKind" to kind)
            .add(element("State", "severity" to "Automatic").add(element("Condition", "type" to "msg_event", "eventType" to event.type,
                "operator" to event.matchableSubstringOfMessage?.let { "contains" }, "value" to event.matchableSubstringOfMessage))))
        describe.add(element("AlertDefinition", "id" to "AlertDefinition-$kind-event-" + event.type, "nameKey" to name(event.type), "adapterKind" to definition.adapterKind,
            "resourceKind" to kind, "type" to event.alertType, "subType" to event.alertSubType).add(element("State", "severity" to "Automatic")
            .add(element("SymptomSet", "ref" to id)).add(element("Impact", "type" to "badge", "key" to event.alertImpact.name.lowercase()))))
    }

    /**
     * Builds the tree recursively: leaves go through symptom(), so each symptom is written on its
     * first use. RequireAll and RequireAny become "and" and "or" sets, and Not wraps its single
     * child.
     */
    private fun symptomSet(ref: IExUnoResourceDefRef, node: SymptomSetNode): DescribeElement = when (node) {
        is SymptomDefinition -> element("SymptomSet", "ref" to symptom(ref, node))
        is RequireAll -> element("SymptomSet", "operator" to "and").apply { node.nodes.forEach { add(symptomSet(ref, it)) } }
        is RequireAny -> element("SymptomSet", "operator" to "or").apply { node.nodes.forEach { add(symptomSet(ref, it)) } }
        is Not -> element("SymptomSet", "applyOn" to "not").add(symptomSet(ref, node.node))
    }

    private fun alert(ref: IExUnoResourceDefRef, alert: AlertDefinition) {
        val kind = configuration.resourceKind(ref)
        val id = "AlertDefinition-$kind-" + alert.name.replace(Regex("\\W+"), "_")
        // The state's children are the symptom set, then the impact badge, then a recommendation,
        // which is added only when its text is not empty.
        val state = element("State", "severity" to "Symptom based").add(symptomSet(ref, alert.symptomSet))
            .add(element("Impact", "type" to "badge", "key" to alert.alertImpact.name.lowercase()))
        if (alert.recommendation.isNotEmpty())
            state.add(element("Recommendation", "text" to alert.recommendation))
        describe.add(element("AlertDefinition", "id" to id, "nameKey" to name(alert.name), "adapterKind" to definition.adapterKind,
            "resourceKind" to kind, "type" to alert.alertType, "subType" to alert.alertSubType, "waitCycles" to alert.waitCycle,
            "cancelCycles" to alert.cancelCycle).add(state))
    }
}
