/*
 * Builds the management pack definition for SVC and exposes it through managementPackDefinition.
 * The init block first assembles the data provider, with its collector, credential set,
 * properties-file fields and special treatments. It then reads the virtual disk's
 * thin-provisioned-copies metric key back out of that provider. Only after that does it build the
 * pack definition, whose tag filter receives this holder. Traversal paths, metric files and two
 * relationship functions tie SVC resources to VMWARE HostSystem and Datastore resources.
 */
package com.garterel.vrealize.adapter.ibm.svc

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.ibm.svc.IBMSVCDataCollector
import com.garterel.vrealize.adapter.ibm.svc.generated.BmExunoIbmsvc
import com.garterel.vrops.compiler.definition.DataProviderDefinition
import com.garterel.vrops.compiler.definition.ManagementPackDefinition
import com.garterel.vrops.compiler.definition.content.ResKndMetricFile
import com.garterel.vrops.compiler.definition.resources.CustomMetricCalculation
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.definition.resources.TagResourceDefinition
import com.garterel.vrops.compiler.definition.traversal.ExternalResource
import com.garterel.vrops.compiler.definition.traversal.LocalResource
import com.garterel.vrops.compiler.definition.traversal.Path
import com.garterel.vrops.compiler.definition.traversal.TraversalFromLocalResource
import com.garterel.vrops.compiler.execution.configuration.ManagementPackVersion
import com.garterel.vrops.compiler.execution.configuration.SupportedVropsVersion
import com.garterel.vrops.compiler.execution.configuration.user.CredentialSetViaReference
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirection
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.UsedFor
import com.garterel.vrops.compiler.generation.IManagementPackConfigurationHolder

/**
 * Name and type of the tag resource that VirtualDiskToHostRelationshipLogic builds to group every
 * HostSystem in its collection; it pairs them with the pack's adapter kind string in the tag's
 * ResourceKey.
 */
const val HOST_TAG_NAME = "Host Systems on SVC"
const val HOST_TAG_TYPE = "vmware_host_systems_on_ibm_svc"
const val HOST_TAG_TYPE_LABEL = "VMware Host Systems on IBM SVC"
/**
 * Every field is assigned in init, so constructing the holder does all the work, and any failed
 * lookup there surfaces as an exception from the constructor.
 */
class ManagementPackConfigurationHolder : IManagementPackConfigurationHolder {
    /**
         * Get the definition of the IBM SVC management pack
         */

    override val managementPackDefinition: ManagementPackDefinition
    /**
     * Kept as a field because init reads the VirtualDisk resource definition back out of it after
     * building it.
     */
    private val dataProviderDefinition: DataProviderDefinition
    /**
         * Metric key string of the virtual disk thin provisioned copies count.
         */

    internal val thinProvisionedCopyMetricKeyString: String
    /**
     * Order matters here. The data provider must exist before the metric key lookup, and
     * thinProvisionedCopyMetricKeyString is assigned before ThinProvisionedVirtualDiskFilter(this)
     * is created. The filter receives this while construction is unfinished, at a point where
     * managementPackDefinition is still unassigned.
     */
    init {
        // Username and Password form one credential set under ssh_credentials_no_vsphere, and the
        // three other connection fields go to the properties file. EventSeverity and the Cluster,
        // VirtualDisk and StoragePool resources each get their own treatment object. Each with
        // call works on the result of the one before, and the end of the chain is what gets
        // stored.
        dataProviderDefinition = DataProviderDefinition(dataCollector = IBMSVCDataCollector(), referencesDefinitions = BmExunoIbmsvc)
                .withCredentialSets(
                        CredentialSetViaReference(
                                credKey = "ssh_credentials_no_vsphere",
                                displayName = "SSH Credentials",
                                fieldsIncludedInSet = setOf(BmExunoIbmsvc.ConnectionInfoParameter.Username, BmExunoIbmsvc.ConnectionInfoParameter.Password)
                        )
                )
                .withFieldsInPropertiesFile(
                        BmExunoIbmsvc.ConnectionInfoParameter.StrictHostKeyChecking,
                        BmExunoIbmsvc.ConnectionInfoParameter.KeyExchangeAlgorithm,
                        BmExunoIbmsvc.ConnectionInfoParameter.CollectVirtualDiskCapacities
                )
                .withSpecialTreatmentForConfigurationField(BmExunoIbmsvc.ConnectionInfoParameter.EventSeverity,
                        EventSeverityFieldTreatment)
                .withSpecialTreatmentForResource(BmExunoIbmsvc.Resource.Cluster, ClusterTreatment)
                .withSpecialTreatmentForResource(BmExunoIbmsvc.Resource.VirtualDisk, VirtualDiskTreatment)
                .withSpecialTreatmentForResource(BmExunoIbmsvc.Resource.StoragePool, StoragePoolTreatment)


        // The !! throws NullPointerException if VirtualDisk has no definition, and the cast throws
        // ClassCastException if that definition is not a ResourceDefinition. Either error aborts
        // construction.
        val vritaulDiskResourceDefinition = dataProviderDefinition.resourceTypeToResourceDefinition[BmExunoIbmsvc.Resource.VirtualDisk]!! as ResourceDefinition
        // This fails the same way if the VirtualDisk definition has no configuration for the
        // ThinProvisionedCopiesCount metric type.
        val thinProvisionedMatricConfiguration = vritaulDiskResourceDefinition.metricTypeToConfiguration[BmExunoIbmsvc.Resource.VirtualDisk.Metric.ThinProvisionedCopiesCount.type]!!
        // Computed once and kept for the lifetime of the holder.
        thinProvisionedCopyMetricKeyString = thinProvisionedMatricConfiguration.metricKeyString()

        // The traversal starts at Cluster and reaches Node, then StoragePool, VirtualDisk and
        // Snapshot. Two further paths leave the pack into VMWARE resources, where HostSystem and
        // Datastore are reached as parents of VirtualDisk. These match the parent links that the
        // two relationship objects registered at the end of this chain add at collection time. The
        // thin-provisioned tag takes VirtualDisk children, filtered by
        // ThinProvisionedVirtualDiskFilter.
        managementPackDefinition = ManagementPackDefinition(
                "IBMSVC",
                "IBM SVC and Storwize",
                "IBM",
                "SVC",
                "IBMSVC_ADAPTER",
                "ibmsvc_adapter_instance",
                "ibmsvc_adapter_3",
                SupportedVropsVersion(major = 7, minor = 0),
                ManagementPackVersion(major = 4, minor = 2, patch = 0)
        ).withDataProviderDefinitions(dataProviderDefinition)
                .withTraversalSpecs(
                        TraversalFromLocalResource(
                                name = "IBM SVC",
                                resource = BmExunoIbmsvc.Resource.Cluster,
                                backgroundImageFileName = "ibm_svc_traversal_root.png",
                                description = "IBM SVC Cluster",
                                usedFor = UsedFor.AllPurposes,
                                paths = arrayOf(
                                        //Cluster to Node
                                        Path(entries = *arrayOf(
                                                LocalResource(BmExunoIbmsvc.Resource.Node, PathDirection.Child)
                                        )),

                                        //Storage Pool to Virtual Disk to Snapshot
                                        Path(entries = *arrayOf(
                                                LocalResource(BmExunoIbmsvc.Resource.StoragePool, PathDirection.Child),
                                                LocalResource(BmExunoIbmsvc.Resource.VirtualDisk, PathDirection.Child),
                                                LocalResource(BmExunoIbmsvc.Resource.Snapshot, PathDirection.Child)
                                        )),

                                        //Storage Pool to Virtual Disk to Host to Datastore
                                        Path(entries = *arrayOf(
                                                LocalResource(BmExunoIbmsvc.Resource.StoragePool, PathDirection.Child),
                                                LocalResource(BmExunoIbmsvc.Resource.VirtualDisk, PathDirection.Child),
                                                ExternalResource(adapterKind = "VMWARE", resourceKind = "HostSystem", direction = PathDirection.Parent),
                                                ExternalResource(adapterKind = "VMWARE", resourceKind = "Datastore", direction = PathDirection.Child)
                                        )),

                                        //Storage Pool to Virtual Disk to Datastore
                                        Path(entries = *arrayOf(
                                                LocalResource(BmExunoIbmsvc.Resource.StoragePool, PathDirection.Child),
                                                LocalResource(BmExunoIbmsvc.Resource.VirtualDisk, PathDirection.Child),
                                                ExternalResource(adapterKind = "VMWARE", resourceKind = "Datastore", direction = PathDirection.Parent)
                                        ))
                                )
                        )
                )
                .withAutoGeneratedDashboards()
                .withResKndMetricFile(ResKndMetricFile("node_status").withMetrics(
                                BmExunoIbmsvc.Resource.Node.Metric.Status,
                                BmExunoIbmsvc.Resource.Node.Metric.PanelName,
                                BmExunoIbmsvc.Resource.Node.Metric.HardwareType,
                                BmExunoIbmsvc.Resource.Node.Metric.IoGroupName,
                                BmExunoIbmsvc.Resource.Node.Metric.SiteName
                        ))
                .withResKndMetricFile(ResKndMetricFile(name = "oversubscription_metrics").apply {
                    // Inside apply the builder calls run on the new file object and their return
                    // values are dropped; apply itself returns that object to
                    // withResKndMetricFile. These StoragePool metrics are listed without labels.
                    withMetrics(BmExunoIbmsvc.Resource.StoragePool.Metric.Overallocation,
                            BmExunoIbmsvc.Resource.StoragePool.Metric.RealCapacity,
                            BmExunoIbmsvc.Resource.StoragePool.Metric.UsedCapacity,
                            BmExunoIbmsvc.Resource.StoragePool.Metric.VirtualCapacity)

                    // For VirtualDisk metrics the second argument is the short display label; the
                    // three groups cover total savings, thin provisioning and compression
                    // estimates.
                    withMetric(BmExunoIbmsvc.Resource.VirtualDisk.Metric.ExpectedTotalSavingsSize, "Exp. Total Savings Size")
                    withMetric(BmExunoIbmsvc.Resource.VirtualDisk.Metric.ExpectedTotalSavingsRatio, "Exp. Total Savings Size Ratio")
                    withMetric(BmExunoIbmsvc.Resource.VirtualDisk.Metric.AnalysisState, "Analysis State")

                    withMetric(BmExunoIbmsvc.Resource.VirtualDisk.Metric.EstimatedThinProvisionedSize, "Est. Thin Prov. Size")
                    withMetric(BmExunoIbmsvc.Resource.VirtualDisk.Metric.ExpectedThinProvisionedSavings, "Exp. Thin Prov. Savings")
                    withMetric(BmExunoIbmsvc.Resource.VirtualDisk.Metric.ExpectedThinProvisionedSavingsRatio, "Exp. Thin Prov. Savings Ratio")

                    withMetric(BmExunoIbmsvc.Resource.VirtualDisk.Metric.EstimatedCompressedSize, "Est. Compressed Size")
                    withMetric(BmExunoIbmsvc.Resource.VirtualDisk.Metric.ExpectedCompressedSavings, "Exp. Compressed Savings")
                    withMetric(BmExunoIbmsvc.Resource.VirtualDisk.Metric.ExpectedCompressedSavingsRatio, "Exp. Compressed Savings Ratio")
                })
                .withResKndMetricFile(ResKndMetricFile(name = "compute_clusters_on_svc").apply {
                    // These metrics belong to VMWARE resources rather than this pack, so each one
                    // is named by adapter kind, resource kind and full metric key. The same three
                    // diskspace keys are listed once for ClusterComputeResource and once for
                    // HostSystem.
                    withFullySpecifiedMetric(adapterKind = VMWARE_ADAPTER_KEY,
                            resourceKind = CLUSTER_COMPUTE_KEY,
                            metricKey = "diskspace|total_usage",
                            label = "Total Usage")

                    withFullySpecifiedMetric(adapterKind = VMWARE_ADAPTER_KEY,
                            resourceKind = CLUSTER_COMPUTE_KEY,
                            metricKey = "diskspace|total_capacity",
                            label = "Total Capacity")

                    withFullySpecifiedMetric(adapterKind = VMWARE_ADAPTER_KEY,
                            resourceKind = CLUSTER_COMPUTE_KEY,
                            metricKey = "diskspace|total_provisioned",
                            label = "Total Provisioned")

                    // HostSystem is also the resource kind that VirtualDiskToHostRelationshipLogic
                    // makes a parent of each virtual disk.
                    withFullySpecifiedMetric(adapterKind = VMWARE_ADAPTER_KEY,
                            resourceKind = HOST_SYSTEM_KEY,
                            metricKey = "diskspace|total_usage",
                            label = "Total Usage")

                    withFullySpecifiedMetric(adapterKind = VMWARE_ADAPTER_KEY,
                            resourceKind = HOST_SYSTEM_KEY,
                            metricKey = "diskspace|total_capacity",
                            label = "Total Capacity")

                    withFullySpecifiedMetric(adapterKind = VMWARE_ADAPTER_KEY,
                            resourceKind = HOST_SYSTEM_KEY,
                            metricKey = "diskspace|total_provisioned",
                            label = "Total Provisioned")
                })
                .withTagResources(TagResourceDefinition("Thin Provisioned Virtual Disks",
                        "thin_provisioned_virtual_disks_tag",
                        "IBM SVC Thin Provisioned Virtual Disks").withChildren(
                        children = setOf(BmExunoIbmsvc.Resource.VirtualDisk),
                        childFilter = ThinProvisionedVirtualDiskFilter(this)))
                .withCustomRelationshipLogic(VirtualDiskToHostRelationshipLogic)
                .withCustomRelationshipLogic(VirtualDiskToDatastoreRelationshipLogic)
    }
    /**
     * The private keys name VMWARE resources in the metric files above; the public constants can
     * be read from other classes.
     */
    companion object {
        private const val VMWARE_ADAPTER_KEY = "VMWARE"
        private const val CLUSTER_COMPUTE_KEY = "ClusterComputeResource"
        private const val HOST_SYSTEM_KEY = "HostSystem"
        /**
         * Key of the property that fqdnCustomMetric defines.
         */
        const val PARENT_HOST_FQDN = "parent_host_fqdn"
        const val VSPHERE_HOST_KEY_NAME = "name"
        const val VSPHERE_OPERATION_KEY = "vsphere_host_fqdn"
        /**
         * Defines a string property in the DETAILS category labelled Parent Host FQDN. Being
         * internal, it is reachable only within this module.
         */
        internal val fqdnCustomMetric = CustomMetricCalculation(
                MetricDefinition(PARENT_HOST_FQDN, "Parent Host FQDN").asString().asProperty().withCategory(ExUnoCategory.DETAILS),
                { _, _ -> null }
        )
    }
}
