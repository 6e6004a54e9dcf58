/*
 * Defines two fixed traversal definitions: a NetApp traversal that starts from resources tagged as
 * clusters, and an extension that attaches NetApp resources to the vSphere hosts-and-clusters
 * hierarchy. The external vSphere steps are built as prefix arrays, and each longer array spreads
 * the previous one and appends one step, so the steps always stay in the same order. Each
 * extension target has two variants, one with a ClusterComputeResource step between HostFolder and
 * HostSystem and one without it. All values are built once when the object is first initialized;
 * nothing is computed per call.
 */
package com.garterel.vrealize.adapter.netapp.hci

import com.garterel.vrealize.adapter.netapp.hci.generated.NetappSolidfire
import com.garterel.vrops.compiler.definition.traversal.ExtensionPath
import com.garterel.vrops.compiler.definition.traversal.ExternalResource
import com.garterel.vrops.compiler.definition.traversal.LocalResource
import com.garterel.vrops.compiler.definition.traversal.LocalResourceFromTag
import com.garterel.vrops.compiler.definition.traversal.Path
import com.garterel.vrops.compiler.definition.traversal.TraversalFromTagResource
import com.garterel.vrops.compiler.definition.traversal.TraversalSpecExtensionDefinition
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirection
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirectionModifier
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.UsedFor
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants

/**
 * Kotlin initializes the properties in declaration order. Every array or relationship must
 * therefore be declared above the property that uses it. If one is moved below its user, it is
 * still null when it is read, and spreading or wrapping it fails during initialization.
 */
object TraversalUtils {
    /**
     * The first resource kind from the constant becomes a single external step. If that kind set
     * is empty, first() throws and the whole object fails to load. This step is marked Parent,
     * unlike the host step below, and it ends the volume path in traversalSpec.
     */
    private val datastoreRelationship = RelationshipConstants.VMWARE_DATASTORE_BY_NAME.resourceKinds.first()
            .let { ExternalResource(RelationshipConstants.VMWARE_DATASTORE_BY_NAME.adapterKind, it, PathDirection.Parent) }

    /**
     * Ends the cluster-to-host path in traversalSpec. It is the only one of the three relationship
     * steps marked Child rather than Parent.
     */
    private val hostSystemRelationship = RelationshipConstants.VMWARE_HOSTSYSTEM_BY_UUID.resourceKinds.first()
            .let { ExternalResource(RelationshipConstants.VMWARE_HOSTSYSTEM_BY_UUID.adapterKind, it, PathDirection.Child) }
    /**
     * Ends the storage-container, Vvol path in traversalSpec and, like the datastore step, is
     * marked Parent.
     */
    private val vmRelationship = RelationshipConstants.VMWARE_VM_BY_NAME.resourceKinds.first()
            .let { ExternalResource(RelationshipConstants.VMWARE_VM_BY_NAME.adapterKind, it, PathDirection.Parent) }

    /**
     * This shared four-step prefix is the start of all six extension paths. HostFolder carries the
     * Recursive and Preferred modifiers, and it is the only step in this file with modifiers.
     */
    private val generalStartTraversalExtension = arrayOf(
            ExternalResource(
                    "VMWARE",
                    "vSphere World",
                    PathDirection.Root
            ),
            ExternalResource(
                    "VMWARE",
                    "VMwareAdapter Instance",
                    PathDirection.Child
            ),
            ExternalResource(
                    "VMWARE",
                    "Datacenter",
                    PathDirection.Child
            ),
            ExternalResource(
                    "VMWARE",
                    "HostFolder",
                    PathDirection.Child,
                    listOf(
                            PathDirectionModifier.Recursive,
                            PathDirectionModifier.Preferred
                    )
            )
    )

    /**
     * Adds ClusterComputeResource and HostSystem to the common prefix, giving 4 + 2 = 6 steps. The
     * VM and datastore arrays with a cluster are built on top of this one.
     */
    private val externalPathToHostSystemWithCluster = arrayOf(
            *generalStartTraversalExtension,
            ExternalResource(
                    "VMWARE",
                    "ClusterComputeResource",
                    PathDirection.Child
            ),
            ExternalResource(
                    "VMWARE",
                    "HostSystem",
                    PathDirection.Child
            )
    )
    /**
     * Appends VirtualMachine to the six-step host path, making seven steps. The extension attaches
     * Vvol after this array.
     */
    private val externalPathToVmWithCluster = arrayOf(
            *externalPathToHostSystemWithCluster,
            ExternalResource(
                    "VMWARE",
                    "VirtualMachine",
                    PathDirection.Child
            )
    )
    /**
     * Appends Datastore after VirtualMachine, giving 4 + 2 + 1 + 1 = 8 steps. The Volume step then
     * makes the extension path nine steps long.
     */
    private val externalPathToDatastoreWithCluster = arrayOf(
            *externalPathToVmWithCluster,
            ExternalResource(
                    "VMWARE",
                    "Datastore",
                    PathDirection.Child
            )
    )


    /**
     * This is the no-cluster branch: HostSystem follows HostFolder directly, for 4 + 1 = 5 steps.
     * Any change to the shared prefix reaches both branches, because both spread the same array.
     */
    private val externalPathToHostSystemNoCluster = arrayOf(
            *generalStartTraversalExtension,
            ExternalResource(
                    "VMWARE",
                    "HostSystem",
                    PathDirection.Child
            )
    )
    /**
     * Appends VirtualMachine to the five-step host path, giving six steps. It is the counterpart
     * of the clustered VM array.
     */
    private val externalPathToVmNoCluster = arrayOf(
            *externalPathToHostSystemNoCluster,
            ExternalResource(
                    "VMWARE",
                    "VirtualMachine",
                    PathDirection.Child
            )
    )
    /**
     * Seven steps in total, and eight once the extension appends Volume. It mirrors the clustered
     * datastore array minus the cluster step.
     */
    private val externalPathToDatastoreNoCluster = arrayOf(
            *externalPathToVmNoCluster,
            ExternalResource(
                    "VMWARE",
                    "Datastore",
                    PathDirection.Child
            )
    )

    /**
     * The traversal is keyed by the cluster tag and holds four paths, each starting at Cluster
     * marked Child. Two paths stay local: the storage-node path and the storage-container, Vvol
     * path, which then steps out to VMs. The other two end in external vSphere steps. The volume
     * path goes through a tag-selected resource before reaching Volume and the datastore step.
     */
    val traversalSpec = TraversalFromTagResource("NetApp HCI and SolidFire",
                                                 "netapp_hci_cluster_tag",
                                                 "traversal.png",
                                                 "NetApp HCI and SolidFire Traversal",
                                                 UsedFor.AllPurposes,
                                                 arrayOf(
                                                         Path(
                                                                 LocalResource(NetappSolidfire.Resource.Cluster, PathDirection.Child),
                                                                 LocalResource(NetappSolidfire.Resource.StorageNode, PathDirection.Child)
                                                         ),
                                                         Path(
                                                                 LocalResource(NetappSolidfire.Resource.Cluster, PathDirection.Child),
                                                                 hostSystemRelationship
                                                         ),
                                                         Path(
                                                                 LocalResource(NetappSolidfire.Resource.Cluster, PathDirection.Child),
                                                                 LocalResourceFromTag("netapp_hci_volume_tag", PathDirection.Child),
                                                                 LocalResource(NetappSolidfire.Resource.Volume, PathDirection.Child),
                                                                 datastoreRelationship
                                                         ),
                                                         Path(
                                                                 LocalResource(NetappSolidfire.Resource.Cluster, PathDirection.Child),
                                                                 LocalResource(NetappSolidfire.Resource.StorageContainer, PathDirection.Child),
                                                                 LocalResource(NetappSolidfire.Resource.Vvol, PathDirection.Child),
                                                                 vmRelationship
                                                         )
                                                 )

    )

    /**
     * Declares six extension paths under the "vSphere Hosts and Clusters" traversal of the VMWARE
     * adapter. These are three targets times two hierarchy shapes: Volume after Datastore, Vvol
     * after VirtualMachine, and Cluster after HostSystem. Only the Cluster step is marked Parent,
     * while Volume and Vvol are Child. The path with a cluster and the path without one are both
     * listed so that either vSphere layout reaches the NetApp resource.
     */
    val traversalSpecExtension = TraversalSpecExtensionDefinition("NetApp HCI and SolidFire Extension",
                                                                  "vSphere Hosts and Clusters",
                                                                  "VMWARE",
                                                                  arrayOf(
                                                                          ExtensionPath(
                                                                                  *externalPathToDatastoreNoCluster,
                                                                                  LocalResource(NetappSolidfire.Resource.Volume, PathDirection.Child)
                                                                          ),
                                                                          ExtensionPath(
                                                                                  *externalPathToDatastoreWithCluster,
                                                                                  LocalResource(NetappSolidfire.Resource.Volume, PathDirection.Child)
                                                                          ),
                                                                          ExtensionPath(
                                                                                  *externalPathToVmNoCluster,
                                                                                  LocalResource(NetappSolidfire.Resource.Vvol, PathDirection.Child)
                                                                          ),
                                                                          ExtensionPath(
                                                                                  *externalPathToVmWithCluster,
                                                                                  LocalResource(NetappSolidfire.Resource.Vvol, PathDirection.Child)
                                                                          ),
                                                                          ExtensionPath(
                                                                                  *externalPathToHostSystemNoCluster,
                                                                                  LocalResource(NetappSolidfire.Resource.Cluster, PathDirection.Parent)
                                                                          ),
                                                                          ExtensionPath(
                                                                                  *externalPathToHostSystemWithCluster,
                                                                                  LocalResource(NetappSolidfire.Resource.Cluster, PathDirection.Parent)
                                                                          )
                                                                  )

    )
}
