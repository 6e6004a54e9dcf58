package com.garterel.vrops.compiler.definition

import com.garterel.exuno.IDataCollector
import com.garterel.exuno.ISelfDescribingDataCollector
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrops.compiler.definition.error.ErrorDefinition
import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.definition.user.ConfigurationField
import com.garterel.vrops.compiler.definition.user.FieldValueFunction
import com.garterel.vrops.compiler.execution.configuration.user.CredentialSetViaReference

/**
 * One ExUno data collector of the management pack, with the definitions it reports against, and how each of its
 * connection parameters gets its value. Parameters that are neither credentials, hidden nor in the properties
 * file are the adapter instance's identifiers.
 *
 * Signature: `DataProviderDefinition(dataCollector, referencesDefinitions)`.
 */
class DataProviderDefinition(val dataCollector: IDataCollector, val referencesDefinitions: IExUnoDataCollectorDefRef) {
    val credentialSets = mutableListOf<CredentialSetViaReference>()
    /** The values that the collector allows for each of its connection parameters that has a fixed set. */
    private val options = (dataCollector as? ISelfDescribingDataCollector)?.describeConnectionInfoOptions().orEmpty()
    val fields: MutableMap<IConnectionInfoParameterDefRef, ConfigurationField> =
        referencesDefinitions.connectionInfoParameters.associateWithTo(LinkedHashMap()) { ConfigurationField.Active(it).apply { enumOptions = options[it.name].orEmpty() } }
    private val described = (dataCollector as? ISelfDescribingDataCollector)?.describeCollectionResult()
    /** Each resource reference's definition, its metrics as the collector describes them where it does. */
    val resourceTypeToResourceDefinition: Map<IExUnoResourceDefRef, ResourceDefinition> = referencesDefinitions.resources.associateWith { resource ->
        ResourceDefinition(resource) { metric -> runCatching { described?.getMetricDefinition(resource.type, metric.type) }.getOrNull() ?: MetricDefinition(metric.type, metric.type) }
    }
    val errorDefinitions: Map<IExUnoErrorDefRef, ErrorDefinition> = referencesDefinitions.errors.associateWith { ErrorDefinition(it) }

    /** Signature: `withSpecialTreatmentForError(error, specialTreatmentForError)`. */
    fun withSpecialTreatmentForError(error: IExUnoErrorDefRef, specialTreatmentForError: (ErrorDefinition) -> Unit) =
        apply { errorDefinitions[error]?.let(specialTreatmentForError) }

    /** Signature: `withCredentialSets(vararg credentialSets)`. */
    fun withCredentialSets(vararg credentialSets: CredentialSetViaReference): DataProviderDefinition {
        this.credentialSets += credentialSets
        return this
    }

    /** Signature: `withFieldsInPropertiesFile(vararg fieldRefs)`. */
    fun withFieldsInPropertiesFile(vararg fieldRefs: IConnectionInfoParameterDefRef): DataProviderDefinition {
        fieldRefs.forEach { fields[it] = ConfigurationField.InPropertiesFile(it) }
        return this
    }

    /** A properties-file field that older properties files hold under [propertyFieldToPullFrom]. Signature: `(defRef, propertyFieldToPullFrom)`. */
    fun withDeprecatedFieldsInPropertyFile(defRef: IConnectionInfoParameterDefRef, propertyFieldToPullFrom: String): DataProviderDefinition {
        fields[defRef] = ConfigurationField.InPropertiesFile(defRef, propertyFieldToPullFrom)
        return this
    }

    /** Signature: `withSpecialTreatmentForConfigurationField(defRef, specialTreatmentForField = {})`. */
    fun withSpecialTreatmentForConfigurationField(
        defRef: IConnectionInfoParameterDefRef,
        specialTreatmentForField: (ConfigurationField.Active) -> Unit = {}
    ): DataProviderDefinition {
        (fields[defRef] as? ConfigurationField.Active)?.let(specialTreatmentForField)
        return this
    }

    /** Fields the user never sees, each computed by its function. Signature: `withHiddenConfigurationFields(hiddenFields)`. */
    fun withHiddenConfigurationFields(hiddenFields: Map<out IConnectionInfoParameterDefRef, FieldValueFunction>): DataProviderDefinition {
        hiddenFields.forEach { (defRef, function) -> fields[defRef] = ConfigurationField.Hidden(defRef, function) }
        return this
    }

    /** One hidden field. Signature: `withHiddenConfigurationField(defRef, functionThatCalculatesValue)`. */
    fun withHiddenConfigurationField(defRef: IConnectionInfoParameterDefRef, functionThatCalculatesValue: FieldValueFunction) =
        withHiddenConfigurationFields(mapOf(defRef to functionThatCalculatesValue))

    /** One resource's special treatment. Signature: `withSpecialTreatmentForResource(resource, specialTreatmentForResource)`. */
    fun withSpecialTreatmentForResource(resource: IExUnoResourceDefRef, specialTreatmentForResource: (ResourceDefinition) -> Unit) =
        withSpecialTreatmentForResources(mapOf(resource to specialTreatmentForResource))

    /** Signature: `withSpecialTreatmentForResources(specialTreatmentForResource)`. */
    fun withSpecialTreatmentForResources(
        specialTreatmentForResource: Map<out IExUnoResourceDefRef, (ResourceDefinition) -> Unit>
    ): DataProviderDefinition {
        specialTreatmentForResource.forEach { (ref, treatment) -> resourceTypeToResourceDefinition[ref]?.let(treatment) }
        return this
    }
}
