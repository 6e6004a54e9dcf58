/*
 * Assembles the single management pack definition for the NetApp HCI and SolidFire adapter. The
 * companion constants feed both the tag definitions and the pack's name fields. The pack is then
 * built by chained calls: a certificate importer keyed on the Host and Port connection parameters;
 * one data provider that pairs the SolidFire data collector with a Username/Password credential
 * set and per-resource treatment objects; traversal specs and their extensions; the spread tag
 * array; and an empty dashboard call. Kotlin runs property initializers in declaration order, so
 * TAG_CONFIGURATIONS and QOS_CAPACITY are already set when managementPackDefinition is built.
 * VolumeTreatment and VvolTreatment receive this holder during that step, before construction has
 * finished.
 */
package com.garterel.vrealize.adapter.netapp.hci

import com.garterel.netapp.solidfire.NetAppSolidFireDataCollector
import com.garterel.vrealize.adapter.netapp.hci.generated.NetappSolidfire
import com.garterel.vrops.compiler.definition.DataProviderDefinition
import com.garterel.vrops.compiler.definition.ManagementPackDefinition
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.TagResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.ManagementPackVersion
import com.garterel.vrops.compiler.execution.configuration.user.CertificateImporter
import com.garterel.vrops.compiler.execution.configuration.user.CredentialSetViaReference
import com.garterel.vrops.compiler.generation.IManagementPackConfigurationHolder

/**
 * Helps organize the underlying management pack
 */
class ManagementPackConfigurationHolder : IManagementPackConfigurationHolder {

    /**
     * Each constant is a const val, so its value is inlined wherever it is used.
     * PRODUCT_CODE_NAME_WITH_SPACES serves as the cluster tag's name, in all five tag labels and
     * as the pack's displayName. Renaming it therefore changes each of those together.
     */
    companion object {
        /** Kind for the tag that groups NetApp Clusters.  */
        const val CLUSTER_TAG_KIND = "netapp_hci_cluster_tag"

        /** Kind for the tag that groups NetApp Volumes.  */
        const val VOLUME_TAG_KIND = "netapp_hci_volume_tag"

        /** The name with spaces of the owner of the target product. */
        const val PRODUCT_OWNER = "NetApp"

        /** The name with spaces of the target product. */
        const val TARGET_PRODUCT = "HCI"

        /** The name of the product with spaces included.  */
        const val PRODUCT_CODE_NAME_WITH_SPACES = "NetApp HCI and SolidFire"
    }

    /** Holds the available tag configurations */
    private val TAG_CONFIGURATIONS = arrayOf(
        TagResourceDefinition(
            PRODUCT_CODE_NAME_WITH_SPACES,
            CLUSTER_TAG_KIND,
            "$PRODUCT_CODE_NAME_WITH_SPACES Clusters"
        )
        .withChildren(setOf(NetappSolidfire.Resource.Cluster)) {
            // A resource becomes a child of the cluster tag when its resourceKind ends with the
            // Cluster type string. Its adapterKind is not checked. The three VMWARE tags below
            // instead require an exact match on both adapterKind and resourceKind.
            it.resourceKind.endsWith(NetappSolidfire.Resource.Cluster.type)
        },

        TagResourceDefinition(
            "Volumes",
            VOLUME_TAG_KIND,
            "$PRODUCT_CODE_NAME_WITH_SPACES Volumes"
        )
        .withChildren(setOf(NetappSolidfire.Resource.Volume)) {
            // Children are matched by the same suffix rule against the Volume type. This is the
            // only definition here that also declares parents and calls
            // createTagForEachAdapterInstance, so it is the only one that differs from the others
            // in those two settings.
            it.resourceKind.endsWith(NetappSolidfire.Resource.Volume.type)
        }
        .withParents(setOf(NetappSolidfire.Resource.Cluster)) {
            // The parent predicate uses the same suffix test on the Cluster type as the cluster
            // tag's child predicate. Any resource that qualifies as a cluster child therefore also
            // qualifies as a volume-tag parent.
            it.resourceKind.endsWith(NetappSolidfire.Resource.Cluster.type)
        }
        .createTagForEachAdapterInstance(),

        TagResourceDefinition(
            "NetApp HCI Volume-Related Datastores",
            "netapp_hci_datastores",
            "$PRODUCT_CODE_NAME_WITH_SPACES Datastores"
        )
        .withChildren(setOf(NetappSolidfire.Resource.Cluster)) { resource ->
            resource.adapterKind == "VMWARE" && resource.resourceKind == "Datastore"
        },

        TagResourceDefinition(
            "NetApp HCI VVol-Related Virtual Machine",
            "netapp_hci_vms",
            "$PRODUCT_CODE_NAME_WITH_SPACES Virtual Machines"
        )
        .withChildren(setOf(NetappSolidfire.Resource.Cluster)) { resource ->
            resource.adapterKind == "VMWARE" && resource.resourceKind == "VirtualMachine"
        },

        TagResourceDefinition(
            "NetApp HCI Compute Node Host Systems",
            "netapp_hci_host_systems",
            "$PRODUCT_CODE_NAME_WITH_SPACES Host Systems"
        )
            .withChildren(setOf(NetappSolidfire.Resource.Cluster)) { resource ->
                resource.adapterKind == "VMWARE" && resource.resourceKind == "HostSystem"
            }
    )

    /** The information related to Calculation the max capacity of a volume */
    internal val QOS_CAPACITY = UsageModel(
        key = "qos_max_iops_maximum_capacity",
        label = "Calculated QOS IOPS Maximum Capacity",
        capacity = NetappSolidfire.Resource.Volume.Metric.QosMaxIops.type,
        usage = NetappSolidfire.Resource.Cluster.Metric.ActualIops.type
    )

    /**
     * The Management Pack Definition
     */
    override val managementPackDefinition: ManagementPackDefinition =
        ManagementPackDefinition(
            name = "NetAppHCI",
            displayName = PRODUCT_CODE_NAME_WITH_SPACES,
            company = PRODUCT_OWNER,
            product = TARGET_PRODUCT,
            adapterKind = "NETAPPHCI_ADAPTER",
            adapterInstanceKind = "netapphci_adapter_instance",
            adapterDirectory = "netapphci_adapter_3",
            version = ManagementPackVersion(4, 2, 0)
        )
        .withCertificateImporters(
            CertificateImporter.Dynamic(
                host = NetappSolidfire.ConnectionInfoParameter.Host,
                port = NetappSolidfire.ConnectionInfoParameter.Port
            )
        )
        .withDataProviderDefinitions(
            DataProviderDefinition(
                dataCollector = NetAppSolidFireDataCollector(),
                referencesDefinitions = NetappSolidfire
            )
            .withCredentialSets(
                CredentialSetViaReference(
                    credKey = "netapp_hci_credentials",
                    displayName = "NetApp HCI Credentials",
                    fieldsIncludedInSet = setOf(
                        NetappSolidfire.ConnectionInfoParameter.Username,
                        NetappSolidfire.ConnectionInfoParameter.Password
                    )
                )
            )
            .withSpecialTreatmentForResources(mapOf(
                NetappSolidfire.Resource.Volume to VolumeTreatment(this),
                NetappSolidfire.Resource.StorageContainer to StorageContainerTreatment,
                NetappSolidfire.Resource.Vvol to VvolTreatment(this),
                NetappSolidfire.Resource.Cluster to ClusterTreatment,
                NetappSolidfire.Resource.StorageNode to StorageNodeTreatment
            ))
        )
        .withTraversalSpecs(
            TraversalUtils.traversalSpec
        )
        .withTraversalSpecExtensions(
            TraversalUtils.traversalSpecExtension
        )
        .withTagResources(
            *TAG_CONFIGURATIONS
        )
        .withAutoGeneratedDashboards(

        )
}
