/*
 * Declares the whole Dell EMC OME management pack as one ManagementPackDefinition, exposed through
 * the IManagementPackConfigurationHolder interface. The companion object holds shared
 * LocalResource and ExternalResource elements that act as the building blocks of traversal paths.
 * The private ifFips140 helper wraps the Fips140* value objects so that the hidden connection
 * fields resolve only in FIPS mode. The data provider ties a DataCollector to the generated
 * DellemcOme references and registers per-resource treatment objects and
 * EventSeverityFieldTreatment as functions keyed by resource or field. Traversal specs walk from
 * the OME tag down through chassis and servers, and extensions link VMware host systems to OME
 * servers.
 */
package com.garterel.vrealize.adapter.dellemc.ome

import com.garterel.dellemc.ome.DataCollector
import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.vrealize.adapter.dellemc.ome.generated.DellemcOme
import com.garterel.vrops.compiler.definition.DataProviderDefinition
import com.garterel.vrops.compiler.definition.ManagementPackDefinition
import com.garterel.vrops.compiler.definition.resources.TagResourceDefinition
import com.garterel.vrops.compiler.definition.traversal.ExtensionPath
import com.garterel.vrops.compiler.definition.traversal.ExternalResource
import com.garterel.vrops.compiler.definition.traversal.LocalResource
import com.garterel.vrops.compiler.definition.traversal.Path
import com.garterel.vrops.compiler.definition.traversal.TraversalFromTagResource
import com.garterel.vrops.compiler.definition.traversal.TraversalSpecExtensionDefinition
import com.garterel.vrops.compiler.execution.configuration.ManagementPackVersion
import com.garterel.vrops.compiler.execution.configuration.user.CertificateImporter
import com.garterel.vrops.compiler.execution.configuration.user.CredentialSetViaReference
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirection
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirectionModifier
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.UsedFor
import com.garterel.vrops.compiler.generation.IManagementPackConfigurationHolder
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

/**
 * Package-level tag definition, separate from the tag built inline in managementPackDefinition,
 * which uses the key "dellemc_ome_tag" instead of "dellemc_ome_resource_tag".
 */
val ome_resource_tag = TagResourceDefinition("Servers",
		"dellemc_ome_resource_tag", "Dell EMC OME Tag")

/**
 * Implements the holder interface with a single property. The definition is built in the property
 * initializer, so it is created once per instance when the class is constructed.
 */
class ManagementPackConfigurationHolder : IManagementPackConfigurationHolder {
    // Holds the path elements reused by the traversal specs, plus the private ifFips140 helper.
    // The elements are plain vals, so the same instance appears in several Paths. ifFips140 turns
    // each (parameter, supplier) pair into a map entry whose function ignores its three arguments.
    // It reads FIPS_MODE_ENABLED and calls the supplier on every evaluation rather than once. As a
    // result, a supplier that returns null in FIPS mode, such as Fips140KeyStorePasswordValue,
    // yields "" instead of null.
    companion object {
        // Few common Relationship elements
        private val CHASSIS_CHILD = LocalResource(
            DellemcOme.Resource.Chassis,
            PathDirection.Child
        )

        /**
         * Server as a child step. It appears in four of the five paths of the "Dell EMC OME"
         * traversal, either directly under the tag or under a chassis.
         */
        private val SERVER_CHILD = LocalResource(
            DellemcOme.Resource.Server,
            PathDirection.Child
        )

        /**
         * Server power device child step, the last hop of both paths that lead to server power
         * devices.
         */
        private val SERVER_POWER_DEVICE_CHILD = LocalResource(
            DellemcOme.Resource.ServerPowerDevice,
            PathDirection.Child
        )

        /**
         * Disk child step, ending the paths that reach disks either directly under a server or
         * through a chassis and then a server.
         */
        private val DISK_CHILD = LocalResource(
            DellemcOme.Resource.Disk,
            PathDirection.Child
        )

        /**
         * Chassis power device child step, reached only from CHASSIS_CHILD and never through a
         * server.
         */
        private val CHASSIS_POWER_DEVICE_CHILD = LocalResource(
            DellemcOme.Resource.ChassisPowerDevice,
            PathDirection.Child
        )

        // Few common Relationship elements
        private val OME_TAG_ROOT = ExternalResource(
            "DELLEMCOME_ADAPTER",
            "Dell EMC OME",
            PathDirection.Root
        )

        /**
         * Server in the Parent direction, the final step of both extension paths. It climbs from a
         * VMware HostSystem up to the OME Server that ServerTreatment declares as the host's
         * parent.
         */
        private val SERVER_PARENT = LocalResource(
            DellemcOme.Resource.Server,
            PathDirection.Parent
        )

        /**
         * Root of the "vSphere Hosts and Clusters" extension path, under the VMWARE adapter kind.
         */
        private val VMWARE_VSPHERE_WORLD_ROOT = ExternalResource("VMWARE", "vSphere World", PathDirection.Root)
        /**
         * The next three child steps follow the vSphere root in order: adapter instance,
         * datacenter, then host folder.
         */
        private val VMWARE_ADAPTER_INSTANCE_CHILD = ExternalResource(
            "VMWARE",
            "VMwareAdapter Instance",
            PathDirection.Child
        )
        private val VMWARE_DATACENTER_CHILD = ExternalResource(
            "VMWARE",
            "Datacenter",
            PathDirection.Child
        )
        /**
         * The only element here with modifiers, Recursive and Preferred. It sits between the
         * datacenter and cluster steps.
         */
        private val VMWARE_HOST_FOLDER_CHILD = ExternalResource(
            "VMWARE",
            "HostFolder",
            PathDirection.Child, listOf(PathDirectionModifier.Recursive, PathDirectionModifier.Preferred)
        )
        /**
         * Cluster step, placed after the host folder and before the host system in the vSphere
         * extension path.
         */
        private val VMWARE_CLUSTER_COMPUTE_CHILD = ExternalResource(
            "VMWARE",
            "ClusterComputeResource",
            PathDirection.Child
        )

        /**
         * HostSystem child step, shared by both extension paths as the VMware hop right before
         * SERVER_PARENT. Under the OME tag root it is the only step before SERVER_PARENT.
         */
        private val VMWARE_HOST_SYSTEM_CHILD = ExternalResource(
            "VMWARE",
            "HostSystem",
            PathDirection.Child
        )

        private val VMWARE_VM_CHILD = ExternalResource(
            "VMWARE",
            "VirtualMachine",
            PathDirection.Child
        )

        private val VMWARE_DATASTORE_CLUSTER_CHILD = ExternalResource(
            "VMWARE",
            "StoragePod",
            PathDirection.Child
        )

        private val VMWARE_DATASTORE_CHILD = ExternalResource(
            "VMWARE",
            "Datastore",
            PathDirection.Child
        )

        // Hidden field values are only filled in when FIPS mode is enabled, otherwise they are empty
        private fun ifFips140(
            vararg pairs: Pair<DellemcOme.ConnectionInfoParameter, () -> String?>
        ): Map<IConnectionInfoParameterDefRef, (Int, String, ResourceConfig) -> String> =
            pairs.associate { (key, computeValue) ->
                key to { _: Int, _: String, _: ResourceConfig ->
                    if (Constants.FIPS_MODE_ENABLED) computeValue() ?: "" else ""
                }
            }

    }

    // Built by a fluent chain in which each with* result becomes the receiver of the next call.
    // The "dellemc_ome_tag" tag parents Server and Chassis through a predicate that always returns
    // true. The two deprecated-field calls read the Deactivate* fields, which are also listed for
    // the properties file, from the keys "disable_temperature_api_call" and
    // "disable_power_api_call". Hidden fields come from ifFips140, so outside FIPS mode all five
    // resolve to "". The "VMware on OME" traversal declares no paths; the DELLEMCOME_ADAPTER
    // extension below supplies one under the same name.
    override val managementPackDefinition: ManagementPackDefinition =
        ManagementPackDefinition(
            "DellEMCOME",
            "Dell EMC OpenManage Enterprise",
            "Dell EMC",
            "OME",
            "DELLEMCOME_ADAPTER",
            "dellemcome_adapter_instance",
            "dellemcome_adapter_3",
            version = ManagementPackVersion(3, 2, 0)
        ).withTagResources(
            *arrayOf(
                TagResourceDefinition(
                    "Dell EMC OME",
                    "dellemc_ome_tag",
                    "Dell EMC OME Tag"
                ).withChildren(
                    setOf(
                        DellemcOme.Resource.Server,
                        DellemcOme.Resource.Chassis
                    )
                ) { true }
            )
        ).withCertificateImporters(
            *arrayOf(
                CertificateImporter.Dynamic(
                    DellemcOme.ConnectionInfoParameter.Host,
                    DellemcOme.ConnectionInfoParameter.Port
                )
            )
        ).withDataProviderDefinitions(
            DataProviderDefinition(
                dataCollector = DataCollector(),
                referencesDefinitions = DellemcOme
            ).withCredentialSets(
                *arrayOf(
                    CredentialSetViaReference(
                        credKey = "dell_ome_credentials",
                        displayName = "Dell EMC OpenManage Enterprise Credentials",
                        fieldsIncludedInSet = setOf(
                            DellemcOme.ConnectionInfoParameter.Username,
                            DellemcOme.ConnectionInfoParameter.Password
                        )
                    )
                )
            ).withFieldsInPropertiesFile(
                *arrayOf(
                    DellemcOme.ConnectionInfoParameter.MaxConcurrentRequests,
                    DellemcOme.ConnectionInfoParameter.DeactivateTemperatureApiCall,
                    DellemcOme.ConnectionInfoParameter.DeactivatePowerApiCall
                )
            ).withDeprecatedFieldsInPropertyFile(
                defRef = DellemcOme.ConnectionInfoParameter.DeactivateTemperatureApiCall,
                propertyFieldToPullFrom = "disable_temperature_api_call"
            ).withDeprecatedFieldsInPropertyFile(
                defRef = DellemcOme.ConnectionInfoParameter.DeactivatePowerApiCall,
                propertyFieldToPullFrom = "disable_power_api_call"
            ).withSpecialTreatmentForConfigurationField(
                defRef = DellemcOme.ConnectionInfoParameter.EventSeverity,
                specialTreatmentForField = EventSeverityFieldTreatment
            ).withHiddenConfigurationFields(
                ifFips140(
                    DellemcOme.ConnectionInfoParameter.EnableFips140 to EnableFips140Value,
                    DellemcOme.ConnectionInfoParameter.Fips140KeyStorePath to Fips140KeyStorePathValue,
                    DellemcOme.ConnectionInfoParameter.Fips140KeyStorePassword to Fips140KeyStorePasswordValue,
                    DellemcOme.ConnectionInfoParameter.Fips140TrustStorePath to Fips140TrustStorePathValue,
                    DellemcOme.ConnectionInfoParameter.Fips140TrustStorePassword to Fips140TrustStorePasswordValue
                )
            ).withSpecialTreatmentForResources(
                specialTreatmentForResource = mapOf(
                    DellemcOme.Resource.Server to ServerTreatment,
                    DellemcOme.Resource.Chassis to ChassisTreatment,
                    DellemcOme.Resource.ChassisPowerDevice to ChassisPowerDeviceTreatment,
                    DellemcOme.Resource.Disk to DiskTreatment,
                    DellemcOme.Resource.ServerPowerDevice to ServerPowerDeviceTreatment
                )
            )
        ).withTraversalSpecs(
            *arrayOf(
                TraversalFromTagResource(
                    name = "Dell EMC OME",
                    sdkName = "dellemc_ome_tag",
                    backgroundImageFileName = "dellemc_ome_traversal.png",
                    description = "Dell EMC OpenManage Enterprise Chassis",
                    usedFor = UsedFor.AllPurposes,
                    paths = arrayOf(
                        Path(
                            SERVER_CHILD,
                            SERVER_POWER_DEVICE_CHILD
                        ),
                        Path(
                            SERVER_CHILD,
                            DISK_CHILD
                        ),
                        Path(
                            CHASSIS_CHILD,
                            CHASSIS_POWER_DEVICE_CHILD
                        ),
                        Path(
                            CHASSIS_CHILD,
                            SERVER_CHILD,
                            DISK_CHILD
                        ),
                        Path(
                            CHASSIS_CHILD,
                            SERVER_CHILD,
                            SERVER_POWER_DEVICE_CHILD
                        )
                    )
                ),
                TraversalFromTagResource(
                    name = "VMware on OME",
                    sdkName = "vmware_on_dellemc_ome_tag",
                    backgroundImageFileName = "dellemc_ome_traversal.png",
                    description = "VMware on Dell EMC OpenManage Enterprise",
                    usedFor = UsedFor.AllPurposes,
                    paths = emptyArray()
                )
            )
        ).withTraversalSpecExtensions(
            *arrayOf(
                TraversalSpecExtensionDefinition(
                    fromAdapterKind = "VMWARE",
                    name = "vSphere Hosts and Clusters",
                    extensionName = "Dell EMC OpenManage Enterprise Extension",
                    paths = arrayOf(
                        ExtensionPath(
                            VMWARE_VSPHERE_WORLD_ROOT,
                            VMWARE_ADAPTER_INSTANCE_CHILD,
                            VMWARE_DATACENTER_CHILD,
                            VMWARE_HOST_FOLDER_CHILD,
                            VMWARE_CLUSTER_COMPUTE_CHILD,
                            VMWARE_HOST_SYSTEM_CHILD,
                            SERVER_PARENT
                        )
                    )
                ),
                TraversalSpecExtensionDefinition(
                    fromAdapterKind = "DELLEMCOME_ADAPTER",
                    name = "VMware on OME",
                    extensionName = "VMware on Dell EMC OpenManage Enterprise Extension",
                    paths = arrayOf(
                        ExtensionPath(
                            OME_TAG_ROOT,
                            VMWARE_HOST_SYSTEM_CHILD,
                            SERVER_PARENT
                        )
                    )
                )
            )
        ).withAutoGeneratedDashboards()

}
