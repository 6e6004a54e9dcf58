package com.garterel.vrealize.adapter.cisco.hyperflex

import com.garterel.cisco.hyperflex.DataCollector
import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.vrealize.adapter.cisco.hyperflex.generated.CiscoHyperflex
import com.garterel.vrops.compiler.definition.DataProviderDefinition
import com.garterel.vrops.compiler.definition.ManagementPackDefinition
import com.garterel.vrops.compiler.definition.traversal.ExtensionPath
import com.garterel.vrops.compiler.definition.traversal.ExternalResource
import com.garterel.vrops.compiler.definition.traversal.LocalResource
import com.garterel.vrops.compiler.definition.traversal.Path
import com.garterel.vrops.compiler.definition.traversal.TraversalFromLocalResource
import com.garterel.vrops.compiler.definition.traversal.TraversalFromTagResource
import com.garterel.vrops.compiler.definition.traversal.TraversalSpecExtensionDefinition
import com.garterel.vrops.compiler.execution.configuration.ManagementPackVersion
import com.garterel.vrops.compiler.execution.configuration.user.CredentialSetViaReference
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirection
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirectionModifier
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.UsedFor
import com.garterel.vrops.compiler.generation.IManagementPackConfigurationHolder
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition.MetricCondition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.State.Impact.Key
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity

/**
 * managementPackDefinition is a val with an initializer, so the whole chain runs once for each
 * holder instance at construction, and each instance creates its own DataCollector. The path steps
 * and the helper in the companion are shared by all instances.
 */
class ManagementPackConfigurationHolder : IManagementPackConfigurationHolder {

    /**
     * Path steps are values reused across many paths. A LocalResource names a resource from the
     * generated CiscoHyperflex references, while an ExternalResource names another adapter's kinds
     * by plain strings. Editing one constant changes every path that lists it.
     */
    companion object {
        /**
         * Used in four extension paths: right after the HostSystem step in both extensions, and
         * after DATASTORE_PARENT on the way to disks.
         */
        private val NODE_PARENT = LocalResource(
            resource = CiscoHyperflex.Resource.Node,
            direction = PathDirection.Parent
        )

        /**
         * Starts all ten local paths, three in the cluster traversal and seven in the UCS
         * traversal, so every path from a Cluster goes through a Node first.
         */
        private val NODE_CHILD = LocalResource(
            resource = CiscoHyperflex.Resource.Node,
            direction = PathDirection.Child
        )

        /**
         * Last step of both VM extension paths, each time directly after the VMware VirtualMachine
         * step.
         */
        private val VM_PARENT = LocalResource(
            resource = CiscoHyperflex.Resource.VirtualMachine,
            direction = PathDirection.Parent
        )

        /**
         * Used once, giving the path Cluster → Node → VirtualMachine.
         */
        private val VM_CHILD = LocalResource(
            resource = CiscoHyperflex.Resource.VirtualMachine,
            direction = PathDirection.Child
        )

        /**
         * Follows the VMware Datastore step in both disk extension paths. It is followed by
         * NODE_PARENT and then DISK_CHILD, so those paths switch from Parent to Child direction
         * only at the last step.
         */
        private val DATASTORE_PARENT = LocalResource(
            resource = CiscoHyperflex.Resource.Datastore,
            direction = PathDirection.Parent
        )

        /**
         * Used once, giving the path Cluster → Node → Datastore.
         */
        private val DATASTORE_CHILD = LocalResource(
            resource = CiscoHyperflex.Resource.Datastore,
            direction = PathDirection.Child
        )

        /**
         * Ends the Cluster → Node → Disk path and both disk extension paths.
         */
        private val DISK_CHILD = LocalResource(
            resource = CiscoHyperflex.Resource.Disk,
            direction = PathDirection.Child
        )

        /**
         * The UCS steps name the CiscoUcsAdapter kind and its resource kinds as string literals,
         * so a typo here compiles, unlike a wrong generated local reference. Rack and blade each
         * open a branch right after NODE_CHILD.
         */
        private val UCS_RACK_CHILD = ExternalResource(
            adapterKind = "CiscoUcsAdapter",
            resourceKind = "bm_ucs_rack",
            direction = PathDirection.Child
        )

        /**
         * Under the blade branch the paths continue to vNIC, port channel or vHBA. Port channel
         * appears only here.
         */
        private val UCS_BLADE_CHILD = ExternalResource(
            adapterKind = "CiscoUcsAdapter",
            resourceKind = "bm_ucs_blade",
            direction = PathDirection.Child
        )

        private val UCS_PORT_CHANNEL_CHILD = ExternalResource(
            adapterKind = "CiscoUcsAdapter",
            resourceKind = "bm_ucs_port_channel",
            direction = PathDirection.Child
        )

        /**
         * Fan and PSU appear only under the rack branch.
         */
        private val UCS_FAN_CHILD = ExternalResource(
            adapterKind = "CiscoUcsAdapter",
            resourceKind = "bm_ucs_fan",
            direction = PathDirection.Child
        )

        private val UCS_PSU_CHILD = ExternalResource(
            adapterKind = "CiscoUcsAdapter",
            resourceKind = "bm_ucs_psu",
            direction = PathDirection.Child
        )

        /**
         * vNIC and vHBA each appear under both branches, so each is listed in two paths.
         */
        private val UCS_VNIC_CHILD = ExternalResource(
            adapterKind = "CiscoUcsAdapter",
            resourceKind = "bm_ucs_vnic",
            direction = PathDirection.Child
        )

        private val UCS_VHBA_CHILD = ExternalResource(
            adapterKind = "CiscoUcsAdapter",
            resourceKind = "bm_ucs_vhba",
            direction = PathDirection.Child
        )

        /**
         * Root direction; this step opens all three paths of the first extension.
         */
        private val VMWARE_VSPHERE_WORLD_ROOT = ExternalResource(
            adapterKind = "VMWARE",
            resourceKind = "vSphere World",
            direction = PathDirection.Root
        )

        private val VMWARE_ADAPTER_INSTANCE_CHILD = ExternalResource(
            adapterKind = "VMWARE",
            resourceKind = "VMwareAdapter Instance",
            direction = PathDirection.Child
        )

        private val VMWARE_DATACENTER_CHILD = ExternalResource(
            adapterKind = "VMWARE",
            resourceKind = "Datacenter",
            direction = PathDirection.Child
        )

        /**
         * The only step given modifiers. It sits between Datacenter and ClusterComputeResource in
         * the node and VM paths of the first extension, but not in its disk path.
         */
        private val VMWARE_HOST_FOLDER_CHILD = ExternalResource(
            adapterKind = "VMWARE",
            resourceKind = "HostFolder",
            direction = PathDirection.Child,
            modifiers = listOf(
                PathDirectionModifier.Recursive,
                PathDirectionModifier.Preferred
            )
        )

        private val VMWARE_CLUSTER_COMPUTE_CHILD = ExternalResource(
            adapterKind = "VMWARE",
            resourceKind = "ClusterComputeResource",
            direction = PathDirection.Child
        )

        /**
         * Links VMware hosts to NODE_PARENT. In the first extension it comes after the cluster
         * step, in the second directly after the tag root.
         */
        private val VMWARE_HOST_SYSTEM_CHILD = ExternalResource(
            adapterKind = "VMWARE",
            resourceKind = "HostSystem",
            direction = PathDirection.Child
        )

        private val VMWARE_VM_CHILD = ExternalResource(
            adapterKind = "VMWARE",
            resourceKind = "VirtualMachine",
            direction = PathDirection.Child
        )

        /**
         * Precedes Datastore only in the first extension's disk path. The second extension goes
         * from the tag root straight to Datastore.
         */
        private val VMWARE_DATASTORE_CLUSTER_CHILD = ExternalResource(
            adapterKind = "VMWARE",
            resourceKind = "StoragePod",
            direction = PathDirection.Child
        )

        private val VMWARE_DATASTORE_CHILD = ExternalResource(
            adapterKind = "VMWARE",
            resourceKind = "Datastore",
            direction = PathDirection.Child
        )

        /**
         * Its adapter kind literal equals the pack's adapterKind and the second extension's
         * fromAdapterKind, and its resource kind equals the tag traversal's sdkName. These are
         * separate strings, so a rename has to touch each of them.
         */
        private val CISCO_HYPERFLEX_TAG_ROOT = ExternalResource(
            adapterKind = "CISCOHYPERFLEX_ADAPTER",
            resourceKind = "cisco_hyperflex_tag",
            direction = PathDirection.Root
        )

        /**
         * Turns each configuration field and its value supplier into a hidden configuration field mapping.
         *
         * @param pairs the configuration fields paired with the suppliers of their values
         */
        private fun ifFips140(vararg pairs: Pair<IConnectionInfoParameterDefRef, () -> String>)
                : Map<IConnectionInfoParameterDefRef, (Int, String, ResourceConfig) -> String> {

            // associate keeps argument order, and if the same field were passed twice the later
            // pair would win; no pairs give an empty map. With the five pairs passed below, the
            // map has five entries, each mapping a parameter to a ValueIfFips140 built around its
            // supplier.
            return pairs.associate { (key, computeValue) ->
                key to ValueIfFips140(computeValue)
            }
        }
    }

    /**
     * Only Username and Password form the credential set, while the five FIPS 140 parameters go in
     * as hidden fields through ifFips140. The three traversal specs follow: the cluster spec gives
     * paths such as Cluster → Node → Disk, and the UCS spec reaches external kinds from a Node,
     * e.g. Cluster → Node → bm_ucs_rack → bm_ucs_fan. The tag spec lists no paths of its own; the
     * second extension lists paths rooted at the same cisco_hyperflex_tag kind. The first
     * extension starts from VMWARE resources and ends on local nodes, VMs and disks.
     */
    override val managementPackDefinition = ManagementPackDefinition(
        name = "CiscoHyperFlex",
        displayName = "Cisco HyperFlex",
        company = "Cisco",
        product = "HyperFlex",
        adapterKind = "CISCOHYPERFLEX_ADAPTER",
        adapterInstanceKind = "ciscohyperflex_adapter_instance",
        adapterDirectory = "ciscohyperflex_adapter_3",
        version = ManagementPackVersion(
            major = 3,
            minor = 2,
            patch = 0
        )
    ).withDataProviderDefinitions(
        DataProviderDefinition(
            dataCollector = DataCollector(),
            referencesDefinitions = CiscoHyperflex
        ).withCredentialSets(
            CredentialSetViaReference(
                credKey = "cisco_hyperflex_credentials",
                displayName = "Cisco HyperFlex Credentials",
                fieldsIncludedInSet = setOf(
                    CiscoHyperflex.ConnectionInfoParameter.Username,
                    CiscoHyperflex.ConnectionInfoParameter.Password
                )
            )
        ).withSpecialTreatmentForResources(
            mapOf(
                CiscoHyperflex.Resource.Cluster to ClusterTreatment,
                CiscoHyperflex.Resource.Datastore to DatastoreTreatment,
                CiscoHyperflex.Resource.Node to NodeTreatment,
                CiscoHyperflex.Resource.VirtualMachine to VirtualMachineTreatment,
                CiscoHyperflex.Resource.Disk to DiskTreatment
            )
        ).withHiddenConfigurationFields(
            ifFips140(
                CiscoHyperflex.ConnectionInfoParameter.EnableFips140 to EnableFips140Value,
                CiscoHyperflex.ConnectionInfoParameter.Fips140KeyStorePath to Fips140KeyStorePathValue,
                CiscoHyperflex.ConnectionInfoParameter.Fips140KeyStorePassword to Fips140KeyStorePasswordValue,
                CiscoHyperflex.ConnectionInfoParameter.Fips140TrustStorePath to Fips140TrustStorePathValue,
                CiscoHyperflex.ConnectionInfoParameter.Fips140TrustStorePassword to Fips140TrustStorePasswordValue
            )
        )
    ).withTraversalSpecs(
        // Top Level Traversal Specifications -----------------------------------------------------------------------------------------------------------

        TraversalFromLocalResource(
            name = "Cisco HyperFlex",
            resource = CiscoHyperflex.Resource.Cluster,
            backgroundImageFileName = "cisco_hyperflex_traversal.png",
            description = "Cisco HyperFlex Clusters",
            usedFor = UsedFor.AllPurposes,
            paths = arrayOf(
                Path(
                    NODE_CHILD,
                    VM_CHILD
                ),
                Path(
                    NODE_CHILD,
                    DISK_CHILD
                ),
                Path(
                    NODE_CHILD,
                    DATASTORE_CHILD
                )
            )
        ),

        TraversalFromLocalResource(
            name = "Cisco HyperFlex on UCS",
            resource = CiscoHyperflex.Resource.Cluster,
            backgroundImageFileName = "cisco_hyperflex_traversal.png",
            description = "Cisco HyperFlex on UCS",
            usedFor = UsedFor.AllPurposes,
            paths = arrayOf(
                // BLADE --------------------------------------------------------------------------------------------------

                Path(
                    NODE_CHILD,
                    UCS_BLADE_CHILD,
                    UCS_VNIC_CHILD
                ),

                Path(
                    NODE_CHILD,
                    UCS_BLADE_CHILD,
                    UCS_PORT_CHANNEL_CHILD
                ),

                Path(
                    NODE_CHILD,
                    UCS_BLADE_CHILD,
                    UCS_VHBA_CHILD
                ),

                // RACK ---------------------------------------------------------------------------------------------------

                Path(
                    NODE_CHILD,
                    UCS_RACK_CHILD,
                    UCS_VNIC_CHILD
                ),

                Path(
                    NODE_CHILD,
                    UCS_RACK_CHILD,
                    UCS_FAN_CHILD
                ),

                Path(
                    NODE_CHILD,
                    UCS_RACK_CHILD,
                    UCS_PSU_CHILD
                ),

                Path(
                    NODE_CHILD,
                    UCS_RACK_CHILD,
                    UCS_VHBA_CHILD
                )
            )
        ),

        TraversalFromTagResource(
            name = "VMware on Cisco HyperFlex",
            backgroundImageFileName = "cisco_hyperflex_traversal.png",
            description = "VMware on Cisco HyperFlex",
            sdkName = "cisco_hyperflex_tag",
            usedFor = UsedFor.AllPurposes,
            paths = emptyArray()
        )
    ).withTraversalSpecExtensions(
        TraversalSpecExtensionDefinition(
            extensionName = "Cisco HyperFlex Extension",
            name = "vSphere Hosts and Clusters",
            fromAdapterKind = "VMWARE",
            paths = arrayOf(
                // Node
                ExtensionPath(
                    VMWARE_VSPHERE_WORLD_ROOT,
                    VMWARE_ADAPTER_INSTANCE_CHILD,
                    VMWARE_DATACENTER_CHILD,
                    VMWARE_HOST_FOLDER_CHILD,
                    VMWARE_CLUSTER_COMPUTE_CHILD,
                    VMWARE_HOST_SYSTEM_CHILD,
                    NODE_PARENT
                ),

                // VM
                ExtensionPath(
                    VMWARE_VSPHERE_WORLD_ROOT,
                    VMWARE_ADAPTER_INSTANCE_CHILD,
                    VMWARE_DATACENTER_CHILD,
                    VMWARE_HOST_FOLDER_CHILD,
                    VMWARE_CLUSTER_COMPUTE_CHILD,
                    VMWARE_HOST_SYSTEM_CHILD,
                    VMWARE_VM_CHILD,
                    VM_PARENT
                ),

                // Disk
                ExtensionPath(
                    VMWARE_VSPHERE_WORLD_ROOT,
                    VMWARE_ADAPTER_INSTANCE_CHILD,
                    VMWARE_DATACENTER_CHILD,
                    VMWARE_DATASTORE_CLUSTER_CHILD,
                    VMWARE_DATASTORE_CHILD,
                    DATASTORE_PARENT,
                    NODE_PARENT,
                    DISK_CHILD
                )
            )
        ),

        TraversalSpecExtensionDefinition(
            extensionName = "VMware on Cisco HyperFlex Extension",
            name = "VMware on Cisco HyperFlex",
            fromAdapterKind = "CISCOHYPERFLEX_ADAPTER",
            paths = arrayOf(
                ExtensionPath(
                    CISCO_HYPERFLEX_TAG_ROOT,
                    VMWARE_HOST_SYSTEM_CHILD,
                    NODE_PARENT
                ),

                ExtensionPath(
                    CISCO_HYPERFLEX_TAG_ROOT,
                    VMWARE_HOST_SYSTEM_CHILD,
                    VMWARE_VM_CHILD,
                    VM_PARENT
                ),

                ExtensionPath(
                    CISCO_HYPERFLEX_TAG_ROOT,
                    VMWARE_DATASTORE_CHILD,
                    DATASTORE_PARENT,
                    NODE_PARENT,
                    DISK_CHILD
                )
            )
        )
    ).withAutoGeneratedDashboards()
}

/**
 * Adds one custom symptom named "Disk space is low", with Critical severity. It holds when the
 * given metric is strictly greater than 95 (a reading of 95 does not meet it, 95.1 does). The
 * symptom carries a Storage/Capacity alert with Health impact. The function does not check that
 * the metric belongs to the receiver; the result is whatever withCustomSymptoms returns.
 */
internal fun ResourceDefinition.withLowDiskSpaceAlert(metricReference: IExUnoMetricDefRef): ResourceDefinition {
    // The threshold is passed as the text "95" together with a numeric GreaterThan operator.
    // withAlert is applied to the symptom before it goes into the array, so the array's one
    // element already carries its alert.
    val definitions = arrayOf(
        SymptomDefinition(
            name = "Disk space is low",
            severity = Severity.Critical,
            condition = MetricCondition(
                metricKey = metricReference,
                typeAndOperator = TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThan),
                value = "95"
            )
        ).withAlert(
            alertType = AlertType.Storage,
            alertSubType = AlertSubType.Capacity,
            alertImpact = Key.Health
        )
    )

    // The spread operator passes the array's elements as the vararg of withCustomSymptoms, so
    // symptoms added to the array are applied in this same call.
    return withCustomSymptoms(*definitions)
}
