/*
 * Builds two traversal definitions for the Unity adapter from one shared table of paths that start
 * below a Unity System resource. One definition extends a VMware hierarchy by appending System and
 * each table path to a fixed chain of VMware resources. The other starts at System and uses the
 * table paths as they are, plus one path up to a parent VirtualMachine. Kotlin initializes
 * top-level properties in file order, so the two private arrays must stay above the public values
 * that read them.
 */
package com.garterel.vrealize.adapter.dellemc.unity

import com.garterel.vrealize.adapter.dellemc.unity.generated.DellemcUnity.Resource
import com.garterel.vrops.compiler.definition.traversal.ExtensionPath
import com.garterel.vrops.compiler.definition.traversal.ExternalResource
import com.garterel.vrops.compiler.definition.traversal.LocalResource
import com.garterel.vrops.compiler.definition.traversal.Path
import com.garterel.vrops.compiler.definition.traversal.PathEntry
import com.garterel.vrops.compiler.definition.traversal.TraversalFromLocalResource
import com.garterel.vrops.compiler.definition.traversal.TraversalSpecExtensionDefinition
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirection
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirectionModifier
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.UsedFor

/**
 * Seven VMware entries that lead every extension path, ending at VirtualMachine so that System is
 * attached as its child; only HostFolder carries the Recursive and Preferred modifiers.
 */
private val TRAVERSAL_EXTENSION_START = arrayOf(
        ExternalResource("VMWARE", "vSphere World", PathDirection.Root),
        ExternalResource("VMWARE", "VMwareAdapter Instance", PathDirection.Child),
        ExternalResource("VMWARE", "Datacenter", PathDirection.Child),
        ExternalResource("VMWARE", "HostFolder", PathDirection.Child,
                listOf(PathDirectionModifier.Recursive,
                        PathDirectionModifier.Preferred)),
        ExternalResource("VMWARE", "ClusterComputeResource", PathDirection.Child),
        ExternalResource("VMWARE", "HostSystem", PathDirection.Child),
        ExternalResource("VMWARE", "VirtualMachine", PathDirection.Child)
)

/**
 * Eight paths given relative to System, which is left out so each caller can supply its own
 * prefix; each begins at Pool or Enclosure, so PhysicalDisk is reachable both ways, and two paths
 * end in external networking ports.
 */
private val INTERNAL_PATHS_FROM_SYSTEM: Array<Array<PathEntry>> = arrayOf(
        arrayOf(
                LocalResource(Resource.Pool, PathDirection.Child),
                LocalResource(Resource.Lun, PathDirection.Child),
                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_Devices_networking_devices_interface", PathDirection.Child)
        ),
        arrayOf(
                LocalResource(Resource.Pool, PathDirection.Child),
                LocalResource(Resource.Lun, PathDirection.Child),
                ExternalResource("CiscoNetworkingAdapter", "cisco_networking_port", PathDirection.Child)
        ),
        arrayOf(
                LocalResource(Resource.Pool, PathDirection.Child),
                LocalResource(Resource.PhysicalDisk, PathDirection.Child)
        ),
        arrayOf(
                LocalResource(Resource.Pool, PathDirection.Child),
                LocalResource(Resource.VirtualDisk, PathDirection.Child)
        ),
        arrayOf(
                LocalResource(Resource.Pool, PathDirection.Child),
                LocalResource(Resource.FileSystem, PathDirection.Child)
        ),
        arrayOf(
                LocalResource(Resource.Pool, PathDirection.Child),
                LocalResource(Resource.VvolFile, PathDirection.Child)
        ),
        arrayOf(
                LocalResource(Resource.Pool, PathDirection.Child),
                LocalResource(Resource.VvolBlock, PathDirection.Child)
        ),
        arrayOf(
                LocalResource(Resource.Enclosure, PathDirection.Child),
                LocalResource(Resource.PhysicalDisk, PathDirection.Child)
        )
)

val TRAVERSAL_EXTENSION = TraversalSpecExtensionDefinition(
        "Dell EMC Unity Extension",
        "vSphere Hosts and Clusters",
        "VMWARE",
        INTERNAL_PATHS_FROM_SYSTEM.map {
            // The spreads keep entry order: 7 start entries, then System, then the table path, so
            // Pool→Lun→cisco port yields 7 + 1 + 3 = 11 entries.
            ExtensionPath(
                    *TRAVERSAL_EXTENSION_START,
                    LocalResource(Resource.System, PathDirection.Child),
                    *it
            )
        }.toTypedArray()
)

/**
 * Adding one Path to the mapped list gives 8 + 1 = 9 paths, the last going from System to a
 * VirtualMachine parent.
 */
val TRAVERSAL = TraversalFromLocalResource(
        "Dell EMC Unity",
        Resource.System,
        "TRAVERSAL.png",
        "Dell EMC Unity System",
        UsedFor.AllPurposes,
        (INTERNAL_PATHS_FROM_SYSTEM.map { Path(*it) } +
                Path(ExternalResource("VMWARE", "VirtualMachine", PathDirection.Parent))).toTypedArray()
)
