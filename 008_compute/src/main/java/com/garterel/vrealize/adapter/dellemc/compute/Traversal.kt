/*
 * Declares, as plain data, the traversal specs for Dell EMC compute resources and one extension to
 * a VMware traversal, using the compiler's traversal definition types. Each spec lists Paths. Each
 * Path is an ordered chain of entries, and each entry pairs a resource kind with a PathDirection;
 * the kind is either local or from another adapter kind. The companion object builds entries and
 * entry arrays that can be reused, and the instance properties spread them into their Paths.
 * Kotlin initializes the companion before any instance property reads it.
 */
package com.garterel.vrealize.adapter.dellemc.compute

import com.garterel.vrealize.adapter.dellemc.compute.generated.BmExunoDellcompute
import com.garterel.vrops.compiler.definition.traversal.ExtensionPath
import com.garterel.vrops.compiler.definition.traversal.ExternalResource
import com.garterel.vrops.compiler.definition.traversal.LocalResource
import com.garterel.vrops.compiler.definition.traversal.Path
import com.garterel.vrops.compiler.definition.traversal.PathEntry
import com.garterel.vrops.compiler.definition.traversal.TraversalFromCustomResource
import com.garterel.vrops.compiler.definition.traversal.TraversalFromTagResource
import com.garterel.vrops.compiler.definition.traversal.TraversalSpecDefinition
import com.garterel.vrops.compiler.definition.traversal.TraversalSpecExtensionDefinition
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirection
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirectionModifier
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.UsedFor

/**
 * Each instance builds its own two arrays, but the entries and prebuilt Paths inside them are the
 * same companion instances across every path.
 */
class Traversal {
    /**
     * Both specs reuse the four rack Paths. The tag spec reaches blade virtual machines with a
     * four-entry path under a chassis and with a three-entry path without one. The cluster spec
     * climbs from a blade to its Chassis parent and back down to ChassisPowerSupply. It also ends
     * blade and rack host chains at a vSAN Parent entry, for example [BLADE_CHILD,
     * HOST_SYSTEM_CHILD, VSAN_CLUSTER_PARENT].
     */
    val specs: Array<TraversalSpecDefinition> = arrayOf(
        TraversalFromTagResource(
            name = "Dell EMC PowerEdge",
            sdkName = "dell_emc_poweredge_tag",
            backgroundImageFileName = "dell_power_edge_tag.png",
            description = "High-level look at Dell EMC PowerEdge resources and their connection to the virtual layer",
            usedFor = UsedFor.AllPurposes,
            paths = arrayOf(
                RACK_TO_COOLING_DEVICE,
                RACK_TO_POWER_UNIT,
                RACK_TO_RACK_POWER_SUPPLY,
                RACK_TO_VIRTUAL_MACHINE,
                Path(CHASSIS_CHILD, LocalResource(
                    BmExunoDellcompute.Resource.ChassisPowerSupply, PathDirection.Child
                )),
                Path(CHASSIS_CHILD, *BLADE_TO_VIRTUAL_MACHINE_PATH_ENTRIES),
                Path(*BLADE_TO_VIRTUAL_MACHINE_PATH_ENTRIES)
            )
        ),
        TraversalFromCustomResource(
            name = "Dell EMC Cluster",
            resourceIdentifier = "dell_emc_cluster",
            backgroundImageFileName = "dell_power_edge_tag.png",
            description = "High-level look at Dell EMC PowerEdge Clusters resources and their connection to the virtual layer",
            usedFor = UsedFor.AllPurposes,
            paths = arrayOf(
                RACK_TO_COOLING_DEVICE,
                RACK_TO_POWER_UNIT,
                RACK_TO_RACK_POWER_SUPPLY,
                RACK_TO_VIRTUAL_MACHINE,

                Path(BLADE_CHILD, LocalResource(
                    BmExunoDellcompute.Resource.Chassis,
                    PathDirection.Parent
                ), LocalResource(
                    BmExunoDellcompute.Resource.ChassisPowerSupply,
                    PathDirection.Child
                )),
                Path(*BLADE_TO_VIRTUAL_MACHINE_PATH_ENTRIES),

                Path(*BLADE_TO_HOST_SYSTEM_PATH_ENTRIES, VSAN_CLUSTER_PARENT),
                Path(*RACK_TO_HOST_SYSTEM_PATH_ENTRIES, VSAN_CLUSTER_PARENT)
            )
        )
    )

    /**
     * Extends "vSphere Hosts and Clusters" from adapter kind "VMWARE", the same string as
     * VMWARE_ADAPTER_KIND. Each path is the six-entry vSphere chain plus one Dell server Parent
     * entry, seven entries in all: one ends at BladeServer and one at RackServer.
     */
    val extensionSpecs: Array<TraversalSpecExtensionDefinition> = arrayOf(
        TraversalSpecExtensionDefinition(
            extensionName = "VMware Hosts on Dell EMC PowerEdge hardware",
            name = "vSphere Hosts and Clusters",
            fromAdapterKind = "VMWARE",
            paths = arrayOf(
                ExtensionPath(*VSPHERE_WORLD_TO_HOST_SYSTEM_VIA_HOST_FOLDER, BLADE_PARENT),
                ExtensionPath(*VSPHERE_WORLD_TO_HOST_SYSTEM_VIA_HOST_FOLDER, RACK_PARENT)
            )
        )
    )

    /**
     * Declaration order matters here. A val that spreads another array reads it during companion
     * initialization. Moving BLADE_TO_HOST_SYSTEM_PATH_ENTRIES below
     * BLADE_TO_VIRTUAL_MACHINE_PATH_ENTRIES would spread a null and throw when the class loads.
     */
    companion object {
        private const val VMWARE_ADAPTER_KIND = "VMWARE"

        // Resource type name of the VMware adapter instance; it follows vSphere World as a Child
        // entry.
        private const val VMWARE_ADAPTER_INSTANCE_KIND = "VMwareAdapter Instance"

        // Child and Parent variants of one kind are separate instances because the direction is
        // fixed at construction. Pick the one matching how the path reaches the server.
        private val BLADE_CHILD = LocalResource(
            BmExunoDellcompute.Resource.BladeServer,
            PathDirection.Child
        )
        private val BLADE_PARENT = LocalResource(
            BmExunoDellcompute.Resource.BladeServer,
            PathDirection.Parent
        )
        private val CHASSIS_CHILD = LocalResource(
            BmExunoDellcompute.Resource.Chassis,
            PathDirection.Child
        )
        private val RACK_CHILD = LocalResource(
            BmExunoDellcompute.Resource.RackServer,
            PathDirection.Child
        )
        private val RACK_PARENT = LocalResource(
            BmExunoDellcompute.Resource.RackServer,
            PathDirection.Parent
        )

        // These entries are identified by the VMware adapter kind plus a resource type name,
        // rather than by a local resource.
        private val CLUSTER_COMPUTE_CHILD = ExternalResource(VMWARE_ADAPTER_KIND, "ClusterComputeResource", PathDirection.Child)
        private val HOST_SYSTEM_CHILD = ExternalResource(VMWARE_ADAPTER_KIND, "HostSystem", PathDirection.Child)
        private val VIRTUAL_MACHINE_CHILD = ExternalResource(VMWARE_ADAPTER_KIND, "VirtualMachine", PathDirection.Child)
        // A Parent-direction vSAN cluster entry, appended after a host system entry in the cluster
        // spec's host paths.
        private val VSAN_CLUSTER_PARENT = ExternalResource(
            "VirtualAndPhysicalSANAdapter",
            "VirtualSANDCCluster",
            PathDirection.Parent
        )

        // Kept as entry arrays rather than Paths so they can be spread into longer Paths.
        // Spreading copies the elements into a new array, so no Path shares these arrays.
        private val BLADE_TO_HOST_SYSTEM_PATH_ENTRIES = arrayOf<PathEntry>(BLADE_CHILD, HOST_SYSTEM_CHILD)
        // Three entries: BLADE_CHILD, HOST_SYSTEM_CHILD, VIRTUAL_MACHINE_CHILD.
        private val BLADE_TO_VIRTUAL_MACHINE_PATH_ENTRIES = arrayOf<PathEntry>(*BLADE_TO_HOST_SYSTEM_PATH_ENTRIES, VIRTUAL_MACHINE_CHILD)
        private val RACK_TO_HOST_SYSTEM_PATH_ENTRIES = arrayOf<PathEntry>(RACK_CHILD, HOST_SYSTEM_CHILD)

        // Two-entry Paths from a rack server down to one child kind; both specs use them
        // unchanged.
        private val RACK_TO_COOLING_DEVICE = Path(
            RACK_CHILD, LocalResource(
                BmExunoDellcompute.Resource.CoolingDevice,
                PathDirection.Child
            )
        )
        private val RACK_TO_POWER_UNIT = Path(
            RACK_CHILD, LocalResource(
                BmExunoDellcompute.Resource.PowerUnit,
                PathDirection.Child
            )
        )
        private val RACK_TO_RACK_POWER_SUPPLY = Path(
            RACK_CHILD, LocalResource(
                BmExunoDellcompute.Resource.RackPowerSupply,
                PathDirection.Child
            )
        )
        // Three entries: RACK_CHILD, HOST_SYSTEM_CHILD, VIRTUAL_MACHINE_CHILD.
        private val RACK_TO_VIRTUAL_MACHINE = Path(*RACK_TO_HOST_SYSTEM_PATH_ENTRIES, VIRTUAL_MACHINE_CHILD)

        private val VCENTER_SERVER_TO_HOST_SYSTEM_VIA_VSAN = arrayOf(
            ExternalResource(
                VMWARE_ADAPTER_KIND,
                VMWARE_ADAPTER_INSTANCE_KIND,
                PathDirection.Root
            ),
            ExternalResource(
                "VirtualAndPhysicalSANAdapter",
                "VirtualSANDCCluster",
                PathDirection.Child
            ),
            HOST_SYSTEM_CHILD
        )

        // Starts with vSphere World as Root, followed by the adapter instance and Datacenter as
        // Child entries.
        private val VSPHERE_WORLD_TO_DATACENTER = arrayOf(
            ExternalResource(
                VMWARE_ADAPTER_KIND,
                "vSphere World",
                PathDirection.Root
            ),
            ExternalResource(
                VMWARE_ADAPTER_KIND,
                VMWARE_ADAPTER_INSTANCE_KIND,
                PathDirection.Child
            ),
            ExternalResource(
                VMWARE_ADAPTER_KIND,
                "Datacenter",
                PathDirection.Child
            )
        )

        // Six entries in total. The HostFolder entry is the only one in this file given modifiers,
        // Recursive and Preferred, through the fourth constructor argument.
        private val VSPHERE_WORLD_TO_HOST_SYSTEM_VIA_HOST_FOLDER = arrayOf(
            *VSPHERE_WORLD_TO_DATACENTER,
            ExternalResource(VMWARE_ADAPTER_KIND, "HostFolder", PathDirection.Child, listOf(PathDirectionModifier.Recursive, PathDirectionModifier.Preferred)),
            CLUSTER_COMPUTE_CHILD,
            HOST_SYSTEM_CHILD
        )
    }
}
