/*
 * Declares three traversal definitions for the NetApp OCUM adapter as top-level values built from
 * generated resource kinds. The main spec starts at a Cluster and lists nine paths. Each path
 * begins with a Child step to Svm or Node, then descends through Child steps into Volume, Lun,
 * Aggregate, Port, Lif or Namespace. Four of those paths end with two Parent steps: to a VMWARE
 * Datastore, then to a VirtualMachine. The extension runs the other way: each of its five paths
 * starts at a tag resource marked Root, steps to a VMWARE Datastore and then to a Lun or Volume as
 * Child, and climbs to Cluster through Parent steps.
 */
package com.garterel.vrealize.adapter.netapp.ocum

import com.garterel.vrealize.adapter.netapp.ocum.generated.NetappOcum
import com.garterel.vrops.compiler.definition.traversal.ExtensionPath
import com.garterel.vrops.compiler.definition.traversal.ExternalResource
import com.garterel.vrops.compiler.definition.traversal.LocalResource
import com.garterel.vrops.compiler.definition.traversal.Path
import com.garterel.vrops.compiler.definition.traversal.TraversalFromLocalResource
import com.garterel.vrops.compiler.definition.traversal.TraversalFromTagResource
import com.garterel.vrops.compiler.definition.traversal.TraversalSpecExtensionDefinition
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirection
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.UsedFor

/* *************************************************
 * Main Traversal Spec
 */

val mainTraversalSpec = TraversalFromLocalResource(
        name = "NetApp OCUM",
        resource = NetappOcum.Resource.Cluster,
        backgroundImageFileName = "NetAppClusterTraversalIcon.png",
        description = "NetApp Traversal from Cluster",
        usedFor = UsedFor.AllPurposes,
        paths = arrayOf(
                Path(*arrayOf(
                        LocalResource(NetappOcum.Resource.Svm, PathDirection.Child),
                        LocalResource(NetappOcum.Resource.Namespace, PathDirection.Child)
                )),
                Path(*arrayOf(
                        LocalResource(NetappOcum.Resource.Svm, PathDirection.Child),
                        LocalResource(NetappOcum.Resource.Volume, PathDirection.Child),
                        LocalResource(NetappOcum.Resource.Namespace, PathDirection.Child)
                )),
                Path(*arrayOf(
                        LocalResource(NetappOcum.Resource.Svm, PathDirection.Child),
                        LocalResource(NetappOcum.Resource.Volume, PathDirection.Child),
                        LocalResource(NetappOcum.Resource.Lun, PathDirection.Child),
                        ExternalResource("VMWARE", "Datastore", PathDirection.Parent),
                        ExternalResource("VMWARE", "VirtualMachine", PathDirection.Parent)
                )),
                Path(*arrayOf(
                        LocalResource(NetappOcum.Resource.Svm, PathDirection.Child),
                        LocalResource(NetappOcum.Resource.Volume, PathDirection.Child),
                        ExternalResource("VMWARE", "Datastore", PathDirection.Parent),
                        ExternalResource("VMWARE", "VirtualMachine", PathDirection.Parent)
                )),
                Path(*arrayOf(
                        LocalResource(NetappOcum.Resource.Node, PathDirection.Child),
                        LocalResource(NetappOcum.Resource.Volume, PathDirection.Child),
                        LocalResource(NetappOcum.Resource.Namespace, PathDirection.Child)
                )),
                Path(*arrayOf(
                        LocalResource(NetappOcum.Resource.Node, PathDirection.Child),
                        LocalResource(NetappOcum.Resource.Volume, PathDirection.Child),
                        LocalResource(NetappOcum.Resource.Lun, PathDirection.Child)
                )),
                Path(*arrayOf(
                        LocalResource(NetappOcum.Resource.Node, PathDirection.Child),
                        LocalResource(NetappOcum.Resource.Volume, PathDirection.Child),
                        ExternalResource("VMWARE", "Datastore", PathDirection.Parent),
                        ExternalResource("VMWARE", "VirtualMachine", PathDirection.Parent)
                )),
                Path(*arrayOf(
                        LocalResource(NetappOcum.Resource.Node, PathDirection.Child),
                        LocalResource(NetappOcum.Resource.Port, PathDirection.Child),
                        LocalResource(NetappOcum.Resource.Lif, PathDirection.Child)
                )),
                Path(*arrayOf(
                        LocalResource(NetappOcum.Resource.Node, PathDirection.Child),
                        LocalResource(NetappOcum.Resource.Aggregate, PathDirection.Child),
                        LocalResource(NetappOcum.Resource.Lun, PathDirection.Child),
                        ExternalResource("VMWARE", "Datastore", PathDirection.Parent),
                        ExternalResource("VMWARE", "VirtualMachine", PathDirection.Parent)
                        )
                )
        )
)

/* *************************************************
 * Tag Traversal Spec
 */

val tagTraversalExtension = TraversalSpecExtensionDefinition(
    extensionName = "Datastores to NetApp Extension",
    name = "VMware Datastores to NetApp",
    fromAdapterKind = NETAPPOCUM_ADAPTER,
    paths = arrayOf(
        ExtensionPath(*arrayOf(
            ExternalResource(NETAPPOCUM_ADAPTER, NETAPP_OCUM_TAG_TYPE, PathDirection.Root),
            ExternalResource("VMWARE", "Datastore", PathDirection.Child),
            LocalResource(NetappOcum.Resource.Lun, PathDirection.Child),
            LocalResource(NetappOcum.Resource.Aggregate, PathDirection.Parent),
            LocalResource(NetappOcum.Resource.Node, PathDirection.Parent),
            LocalResource(NetappOcum.Resource.Cluster, PathDirection.Parent)
        )),
        ExtensionPath(*arrayOf(
            ExternalResource(NETAPPOCUM_ADAPTER, NETAPP_OCUM_TAG_TYPE, PathDirection.Root),
            ExternalResource("VMWARE", "Datastore", PathDirection.Child),
            LocalResource(NetappOcum.Resource.Lun, PathDirection.Child),
            LocalResource(NetappOcum.Resource.Volume, PathDirection.Parent),
            LocalResource(NetappOcum.Resource.Node, PathDirection.Parent),
            LocalResource(NetappOcum.Resource.Cluster, PathDirection.Parent)
        )),
        ExtensionPath(*arrayOf(
            ExternalResource(NETAPPOCUM_ADAPTER, NETAPP_OCUM_TAG_TYPE, PathDirection.Root),
            ExternalResource("VMWARE", "Datastore", PathDirection.Child),
            LocalResource(NetappOcum.Resource.Lun, PathDirection.Child),
            LocalResource(NetappOcum.Resource.Volume, PathDirection.Parent),
            LocalResource(NetappOcum.Resource.Svm, PathDirection.Parent),
            LocalResource(NetappOcum.Resource.Cluster, PathDirection.Parent)
        )),
        ExtensionPath(*arrayOf(
            ExternalResource(NETAPPOCUM_ADAPTER, NETAPP_OCUM_TAG_TYPE, PathDirection.Root),
            ExternalResource("VMWARE", "Datastore", PathDirection.Child),
            LocalResource(NetappOcum.Resource.Volume, PathDirection.Child),
            LocalResource(NetappOcum.Resource.Node, PathDirection.Parent),
            LocalResource(NetappOcum.Resource.Cluster, PathDirection.Parent)
        )),
        ExtensionPath(*arrayOf(
            ExternalResource(NETAPPOCUM_ADAPTER, NETAPP_OCUM_TAG_TYPE, PathDirection.Root),
            ExternalResource("VMWARE", "Datastore", PathDirection.Child),
            LocalResource(NetappOcum.Resource.Volume, PathDirection.Child),
            LocalResource(NetappOcum.Resource.Svm, PathDirection.Parent),
            LocalResource(NetappOcum.Resource.Cluster, PathDirection.Parent)
        ))
    )
)

/**
 * Builds the traversal that starts from resources of NETAPP_OCUM_TAG_TYPE, passing its arguments
 * by position rather than by name. Its path array is empty, so it lists no steps of its own. In
 * this file, the only paths rooted at that tag type are the five in tagTraversalExtension, and
 * that extension's name field holds the same text as this spec's first argument.
 */
val tagTraversalSpec = TraversalFromTagResource(
    "VMware Datastores to NetApp",
    NETAPP_OCUM_TAG_TYPE,
    "VMwareToNetAppVolumeVolumeTraversalIcon.png",
    "VMware Datastores to NetApp Environment",
    UsedFor.AllPurposes,
    arrayOf()
)
