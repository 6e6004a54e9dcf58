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

class ManagementPackConfigurationHolder : IManagementPackConfigurationHolder {

    /**
     * Get the definition of the IBM SVC management pack
     */
    override val managementPackDefinition: ManagementPackDefinition

    private val dataProviderDefinition: DataProviderDefinition

    /**
     * Metric key string of the virtual disk thin provisioned copies count.
     */
    internal val thinProvisionedCopyMetricKeyString: String

    init {
        dataProviderDefinition = DataProviderDefinition(dataCollector = IBMSVCDataCollector(), definitionRef = BmExunoIbmsvc)
                .withCredentialSets(
                        CredentialSetViaReference(
                                credentialSetKey = "ssh_credentials_no_vsphere",
                                name = "SSH Credentials",
                                parametersInUiCredentialSet = setOf(BmExunoIbmsvc.ConnectionInfoParameter.Username, BmExunoIbmsvc.ConnectionInfoParameter.Password)
                        )
                )
                .withFieldsInPropertiesFile(
                        BmExunoIbmsvc.ConnectionInfoParameter.StrictHostKeyChecking,
                        BmExunoIbmsvc.ConnectionInfoParameter.KeyExchangeAlgorithm,
                        BmExunoIbmsvc.ConnectionInfoParameter.CollectVirtualDiskCapacities
                )
                .withSpecialTreatmentForConfigurationField(BmExunoIbmsvc.ConnectionInfoParameter.EventSeverity,
                        ManagementPackConfigurationHolderDataProviderDefinitionClosure)
                .withSpecialTreatmentForResource(BmExunoIbmsvc.Resource.Cluster, ManagementPackConfigurationHolderDataProviderDefinitionClosure2)
                .withSpecialTreatmentForResource(BmExunoIbmsvc.Resource.VirtualDisk, ManagementPackConfigurationHolderDataProviderDefinitionClosure3)
                .withSpecialTreatmentForResource(BmExunoIbmsvc.Resource.StoragePool, ManagementPackConfigurationHolderDataProviderDefinitionClosure4)


        val vritaulDiskResourceDefinition = dataProviderDefinition.resourceTypeToResourceDefinition[BmExunoIbmsvc.Resource.VirtualDisk]!! as ResourceDefinition
        val thinProvisionedMatricConfiguration = vritaulDiskResourceDefinition.metricTypeToConfiguration[BmExunoIbmsvc.Resource.VirtualDisk.Metric.ThinProvisionedCopiesCount.type]!!
        thinProvisionedCopyMetricKeyString = thinProvisionedMatricConfiguration.metricKeyString()

        managementPackDefinition = ManagementPackDefinition(
                "IBMSVC",
                "IBM SVC and Storwize",
                "IBM",
                "SVC",
                "IBMSVC_ADAPTER",
                "ibmsvc_adapter_instance",
                "ibmsvc_adapter_3",
                SupportedVropsVersion(major = 7, minor = 0),
                ManagementPackVersion(major = 4, minor = 2, revision = 0)
        ).withDataProviderDefinitions(dataProviderDefinition)
                .withTraversalSpecs(
                        TraversalFromLocalResource(
                                name = "IBM SVC",
                                startingResource = BmExunoIbmsvc.Resource.Cluster,
                                iconWhenSelected = "ibm_svc_traversal_root.png",
                                contextNameWhenSelected = "IBM SVC Cluster",
                                usedFor = UsedFor.AllPurposes,
                                paths = arrayOf(
                                        //Cluster to Node
                                        Path(entries = arrayOf(
                                                LocalResource(BmExunoIbmsvc.Resource.Node, PathDirection.Child)
                                        )),

                                        //Storage Pool to Virtual Disk to Snapshot
                                        Path(entries = arrayOf(
                                                LocalResource(BmExunoIbmsvc.Resource.StoragePool, PathDirection.Child),
                                                LocalResource(BmExunoIbmsvc.Resource.VirtualDisk, PathDirection.Child),
                                                LocalResource(BmExunoIbmsvc.Resource.Snapshot, PathDirection.Child)
                                        )),

                                        //Storage Pool to Virtual Disk to Host to Datastore
                                        Path(entries = arrayOf(
                                                LocalResource(BmExunoIbmsvc.Resource.StoragePool, PathDirection.Child),
                                                LocalResource(BmExunoIbmsvc.Resource.VirtualDisk, PathDirection.Child),
                                                ExternalResource(toVropsAdapterKindKey = "VMWARE", toVropsResourceKind = "HostSystem", directionOfVropsRelationship = PathDirection.Parent),
                                                ExternalResource(toVropsAdapterKindKey = "VMWARE", toVropsResourceKind = "Datastore", directionOfVropsRelationship = PathDirection.Child)
                                        )),

                                        //Storage Pool to Virtual Disk to Datastore
                                        Path(entries = arrayOf(
                                                LocalResource(BmExunoIbmsvc.Resource.StoragePool, PathDirection.Child),
                                                LocalResource(BmExunoIbmsvc.Resource.VirtualDisk, PathDirection.Child),
                                                ExternalResource(toVropsAdapterKindKey = "VMWARE", toVropsResourceKind = "Datastore", directionOfVropsRelationship = PathDirection.Parent)
                                        ))
                                )
                        )
                )
                .withAutoGeneratedDashboards()
                .withResKndMetricFile(
                        name = "node_status",
                        metrics = *arrayOf(
                                BmExunoIbmsvc.Resource.Node.Metric.Status,
                                BmExunoIbmsvc.Resource.Node.Metric.PanelName,
                                BmExunoIbmsvc.Resource.Node.Metric.HardwareType,
                                BmExunoIbmsvc.Resource.Node.Metric.IoGroupName,
                                BmExunoIbmsvc.Resource.Node.Metric.SiteName
                        )
                )
                .withResKndMetricFile(ResKndMetricFile(name = "oversubscription_metrics").apply {
                    withMetrics(BmExunoIbmsvc.Resource.StoragePool.Metric.Overallocation,
                            BmExunoIbmsvc.Resource.StoragePool.Metric.RealCapacity,
                            BmExunoIbmsvc.Resource.StoragePool.Metric.UsedCapacity,
                            BmExunoIbmsvc.Resource.StoragePool.Metric.VirtualCapacity)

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
                    withFullySpecifiedMetric(adapterKindKey = VMWARE_ADAPTER_KEY,
                            resourceKindKey = CLUSTER_COMPUTE_KEY,
                            metricKeyString = "diskspace|total_usage",
                            friendlyNameForMetric = "Total Usage")

                    withFullySpecifiedMetric(adapterKindKey = VMWARE_ADAPTER_KEY,
                            resourceKindKey = CLUSTER_COMPUTE_KEY,
                            metricKeyString = "diskspace|total_capacity",
                            friendlyNameForMetric = "Total Capacity")

                    withFullySpecifiedMetric(adapterKindKey = VMWARE_ADAPTER_KEY,
                            resourceKindKey = CLUSTER_COMPUTE_KEY,
                            metricKeyString = "diskspace|total_provisioned",
                            friendlyNameForMetric = "Total Provisioned")

                    withFullySpecifiedMetric(adapterKindKey = VMWARE_ADAPTER_KEY,
                            resourceKindKey = HOST_SYSTEM_KEY,
                            metricKeyString = "diskspace|total_usage",
                            friendlyNameForMetric = "Total Usage")

                    withFullySpecifiedMetric(adapterKindKey = VMWARE_ADAPTER_KEY,
                            resourceKindKey = HOST_SYSTEM_KEY,
                            metricKeyString = "diskspace|total_capacity",
                            friendlyNameForMetric = "Total Capacity")

                    withFullySpecifiedMetric(adapterKindKey = VMWARE_ADAPTER_KEY,
                            resourceKindKey = HOST_SYSTEM_KEY,
                            metricKeyString = "diskspace|total_provisioned",
                            friendlyNameForMetric = "Total Provisioned")
                })
                .withTagResources(TagResourceDefinition("Thin Provisioned Virtual Disks",
                        "thin_provisioned_virtual_disks_tag",
                        "IBM SVC Thin Provisioned Virtual Disks").withChildren(
                        children = setOf(BmExunoIbmsvc.Resource.VirtualDisk),
                        childFilter = ManagementPackConfigurationHolderManagementPackDefinitionClosure3(this)))
                .withCustomRelationshipLogic(ManagementPackConfigurationHolderManagementPackDefinitionClosure4)
                .withCustomRelationshipLogic(ManagementPackConfigurationHolderManagementPackDefinitionClosure5)
    }

    companion object {
        private const val VMWARE_ADAPTER_KEY = "VMWARE"
        private const val CLUSTER_COMPUTE_KEY = "ClusterComputeResource"
        private const val HOST_SYSTEM_KEY = "HostSystem"

        const val PARENT_HOST_FQDN = "parent_host_fqdn"
        const val VSPHERE_HOST_KEY_NAME = "name"
        const val VSPHERE_OPERATION_KEY = "vsphere_host_fqdn"


        internal val fqdnCustomMetric = CustomMetricCalculation(
                MetricDefinition(identifier = PARENT_HOST_FQDN, name = "Parent Host FQDN").asString().asProperty().withCategory(ExUnoCategory.DETAILS),
                { _, _ -> null }
        )
    }

}
