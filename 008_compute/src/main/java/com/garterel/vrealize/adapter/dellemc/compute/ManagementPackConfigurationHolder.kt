/*
 * Builds the management pack definition for this compute adapter. It sets the pack's names and
 * identifiers, and adds one tag resource that parents the Chassis, BladeServer and RackServer
 * kinds. It adds one data provider with SNMP v2c and v3 credential sets, and links blade and rack
 * servers to external HostSystem resources by FQDN. It also registers a custom cluster resource,
 * the specs of a single Traversal, and two resource-kind metric files. The companion object holds
 * the relationship descriptors, so both server kinds look up hosts the same way.
 */
package com.garterel.vrealize.adapter.dellemc.compute

import com.garterel.dellemc.compute.DataCollector
import com.garterel.vrealize.adapter.dellemc.compute.generated.BmExunoDellcompute
import com.garterel.vrops.compiler.definition.DataProviderDefinition
import com.garterel.vrops.compiler.definition.ManagementPackDefinition
import com.garterel.vrops.compiler.definition.resources.TagResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.garterel.vrops.compiler.execution.configuration.user.CredentialSetViaReference
import com.garterel.vrops.compiler.generation.IManagementPackConfigurationHolder
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo

class ManagementPackConfigurationHolder : IManagementPackConfigurationHolder {
    /**
     * These values are built once for the class and shared by every holder instance, so both
     * relationships below reuse one host lookup descriptor.
     */
    companion object {
        /** vSphere hosts, found by their name: the server's FQDN. */
        val HOST_SYSTEM_BY_NAME_RELATIONSHIP_INFO = RelationshipInfo("VMWARE", "HostSystem", null, RelationshipInfo.KEY_TYPE.RESOURCE_NAME)

        /**
         * A blade server becomes parent of the external HostSystem whose resource name equals the
         * blade's Fqdn metric value; a blade whose Fqdn reads X is linked to the HostSystem named
         * X.
         */
        private val SERVER_PARENT_OF_HOST_SYSTEM = ExternalRelationshipByMetric(
            BmExunoDellcompute.Resource.BladeServer.Metric.Fqdn, HOST_SYSTEM_BY_NAME_RELATIONSHIP_INFO, ExternalRelationshipType.PARENT_OF_EXTERNAL
        )
        /**
         * This is separate from the blade relationship because the FQDN metric belongs to the
         * RackServer kind; the host lookup and the parent direction are the same.
         */
        private val RACK_SERVER_PARENT_OF_HOST_SYSTEM = ExternalRelationshipByMetric(
            BmExunoDellcompute.Resource.RackServer.Metric.Fqdn, HOST_SYSTEM_BY_NAME_RELATIONSHIP_INFO, ExternalRelationshipType.PARENT_OF_EXTERNAL
        )
    }

    /**
     * The single Traversal is read twice, once for its specs and once for its extension specs, and
     * each array is spread into the varargs builder calls. The special-treatment map gives only
     * the two server kinds a lambda, and each lambda adds that kind's external relationship. Each
     * metric file takes its own withResKndMetricFile call.
     */
    override val managementPackDefinition: ManagementPackDefinition = Traversal().let { traversal ->
        ManagementPackDefinition(
            "DellEMCCompute",
            "Dell EMC Compute",
            "Dell EMC",
            "Compute",
            "DELL_EMC_COMPUTE_ADAPTER",
            "dell_emc_compute_adapter_instance",
            "dell_emc_compute_adapter_3"
        ).withTagResources(
            TagResourceDefinition("Dell EMC PowerEdge", "dell_emc_poweredge_tag", "Dell EMC PowerEdge Tag").withChildren(
                setOf(BmExunoDellcompute.Resource.Chassis, BmExunoDellcompute.Resource.BladeServer, BmExunoDellcompute.Resource.RackServer)
            )
        ).withDataProviderDefinitions(
            DataProviderDefinition(DataCollector(), BmExunoDellcompute).withCredentialSets(
                CredentialSetViaReference(
                    "dell_emc_compute_snmp_v2c", "SNMP v2c Credentials",
                    setOf(BmExunoDellcompute.ConnectionInfoParameter.CommunityString)
                ),
                CredentialSetViaReference(
                    "dell_emc_compute_snmp_v3", "SNMP v3 Credentials",
                    setOf(
                        BmExunoDellcompute.ConnectionInfoParameter.User,
                        BmExunoDellcompute.ConnectionInfoParameter.AuthPassword,
                        BmExunoDellcompute.ConnectionInfoParameter.PrivPassword
                    )
                )
            ).withSpecialTreatmentForResources(
                mapOf(
                    BmExunoDellcompute.Resource.BladeServer to { it.withExternalRelationships(SERVER_PARENT_OF_HOST_SYSTEM) },
                    BmExunoDellcompute.Resource.RackServer to { it.withExternalRelationships(RACK_SERVER_PARENT_OF_HOST_SYSTEM) }
                )
            )
        ).withCustomResources(
            Cluster.CUSTOM_RESOURCE_DEFINITION
        ).withTraversalSpecs(
            *traversal.specs
        ).withTraversalSpecExtensions(
            *traversal.extensionSpecs
        ).withResKndMetricFile(
            CustomReskndMetricXmlFiles.CLUSTER_SCOREBOARD
        ).withResKndMetricFile(
            CustomReskndMetricXmlFiles.DELL_SCOREBOARD
        )
    }
}
