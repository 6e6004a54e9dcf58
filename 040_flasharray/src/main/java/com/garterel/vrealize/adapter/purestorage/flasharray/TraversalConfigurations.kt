/*
 * Declares, as fixed data, the traversal layouts for this adapter's FlashArray resources. One
 * layout starts from the array and runs through tag, group, host and volume levels out to VMware
 * datastores and virtual machines. Two extensions run from VMware's own vSphere trees down to
 * FlashArray volumes. Reusable path fragments are private arrays that the public properties copy
 * in with the spread operator. An object's properties are initialized in declaration order, so
 * each fragment must stay above every property that spreads it.
 */
package com.garterel.vrealize.adapter.purestorage.flasharray

import com.garterel.vrealize.adapter.purestorage.flasharray.generated.PurestorageFlasharray.Resource
import com.garterel.vrops.compiler.definition.traversal.ExtensionPath
import com.garterel.vrops.compiler.definition.traversal.ExternalResource
import com.garterel.vrops.compiler.definition.traversal.LocalResource
import com.garterel.vrops.compiler.definition.traversal.LocalResourceFromTag
import com.garterel.vrops.compiler.definition.traversal.Path
import com.garterel.vrops.compiler.definition.traversal.PathEntry
import com.garterel.vrops.compiler.definition.traversal.TraversalFromLocalResource
import com.garterel.vrops.compiler.definition.traversal.TraversalSpecExtensionDefinition
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirection
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirectionModifier
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.UsedFor
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants

/**
 * Holds only immutable values and exposes two of them: the local traversal spec and the extension
 * definitions.
 */
object TraversalConfigurations {
    /**
     * The adapter kind and the resource kind come from the shared relationship constant, which
     * keeps the datastore step tied to the kind used to link volumes to datastores. Calling
     * first() throws if the constant lists no resource kinds, and that would make the whole object
     * fail to initialize.
     */
    private val datastoreExternalResource = ExternalResource(RelationshipConstants.VMWARE_DATASTORE_BY_PATH.adapterKind, RelationshipConstants.VMWARE_DATASTORE_BY_PATH.resourceKinds.first(), PathDirection.Parent)
    /**
     * Built the same way as the datastore entry, from the VM-by-name constant, and also marked
     * Parent. In volumePath it is the last step, taken from the datastore.
     */
    private val vmExternalResource = ExternalResource(RelationshipConstants.VMWARE_VM_BY_NAME.adapterKind, RelationshipConstants.VMWARE_VM_BY_NAME.resourceKinds.first(), PathDirection.Parent)

    // Volume -> VMware datastore -> VMware virtual machine
    private val volumePath = arrayOf<PathEntry>(
            LocalResource(Resource.Volume, PathDirection.Child),
            datastoreExternalResource,
            vmExternalResource
    )
    /**
     * Puts a Host step in front of the three volume steps, giving Host, Volume, datastore, VM. The
     * spread copies element references, so both arrays share the same entry objects.
     */
    private val hostPath = arrayOf<PathEntry>(
            LocalResource(Resource.Host, PathDirection.Child),
            *volumePath
    )


    /**
     * Common prefix of every extension path: the vSphere World root, then the adapter instance,
     * then the datacenter. Its inferred type is an array of ExternalResource, and it still spreads
     * into PathEntry arrays because the combined array takes their common supertype.
     */
    private val vSphereWorldStartingPath = arrayOf(
            ExternalResource("VMWARE", "vSphere World", PathDirection.Root),
            ExternalResource("VMWARE", "VMwareAdapter Instance", PathDirection.Child),
            ExternalResource("VMWARE", "Datacenter", PathDirection.Child)
    )

    /**
     * The StoragePod step carries both Recursive and Preferred, so nested pods form one step. From
     * the pod the path goes to its datastores and then to FlashArray volumes. This fragment is
     * spread both directly after the datacenter and after a recursive DatastoreFolder.
     */
    private val storagePodExtensionPath = arrayOf<PathEntry>(
            ExternalResource("VMWARE", "StoragePod", PathDirection.Child, listOf(PathDirectionModifier.Recursive, PathDirectionModifier.Preferred)),
            ExternalResource("VMWARE", "Datastore", PathDirection.Child),
            LocalResource(Resource.Volume, PathDirection.Child)
    )

    /**
     * Ends with the same Datastore and Volume steps as the other fragments. Here they are reached
     * through a recursive, preferred ResourcePool and its VirtualMachine children, so volumes
     * appear under the VMs that use them.
     */
    private val resourcePoolExtensionPath = arrayOf<PathEntry>(
            ExternalResource("VMWARE", "ResourcePool", PathDirection.Child, listOf(PathDirectionModifier.Recursive, PathDirectionModifier.Preferred)),
            ExternalResource("VMWARE", "VirtualMachine", PathDirection.Child),
            ExternalResource("VMWARE", "Datastore", PathDirection.Child),
            LocalResource(Resource.Volume, PathDirection.Child)
    )

    /**
     * Goes from a host directly to its datastores and then to volumes, with no resource-pool or VM
     * level. It is spread after a HostFolder, with or without a ClusterComputeResource step in
     * between.
     */
    private val hostSystemExtensionPath = arrayOf<PathEntry>(
            ExternalResource("VMWARE", "HostSystem", PathDirection.Child),
            ExternalResource("VMWARE", "Datastore", PathDirection.Child),
            LocalResource(Resource.Volume, PathDirection.Child)
    )

    /**
     * Nine paths, each opening with a tag entry and ending with the VM step from volumePath. The
     * host-groups tag opens two paths: one through Host, one straight to volumes. The
     * protection-groups tag opens four, covering every mix of host group and host. For example,
     * the protection group with hostPath path expands to tag, ProtectionGroup, Host, Volume,
     * datastore, VM, which is six entries. The tag strings must match the tag names used elsewhere
     * in the adapter for these groupings.
     */
    val localTraversalSpec = TraversalFromLocalResource(
            name = "Pure Storage FlashArray",
            resource = Resource.Array,
            backgroundImageFileName = "purestorageflasharray_traversal.png",
            description = "Pure Storage FlashArray",
            usedFor = UsedFor.AllPurposes,
            paths = arrayOf(
                    Path(*arrayOf(
                            LocalResourceFromTag("pure_storage_flasharray_hosts_tag", PathDirection.Child),
                            LocalResource(Resource.Host, PathDirection.Child),
                            *volumePath
                    )),
                    Path(*arrayOf(
                            LocalResourceFromTag("pure_storage_flasharray_volumes_tag", PathDirection.Child),
                            *volumePath
                    )),
                    Path(*arrayOf(
                            LocalResourceFromTag("pure_storage_flasharray_host_groups_tag", PathDirection.Child),
                            LocalResource(Resource.HostGroup, PathDirection.Child),
                            LocalResource(Resource.Host, PathDirection.Child),
                            *volumePath
                    )),
                    Path(*arrayOf(
                            LocalResourceFromTag("pure_storage_flasharray_host_groups_tag", PathDirection.Child),
                            LocalResource(Resource.HostGroup, PathDirection.Child),
                            *volumePath
                    )),
                    Path(*arrayOf(
                            LocalResourceFromTag("pure_storage_flasharray_protection_groups_tag", PathDirection.Child),
                            LocalResource(Resource.ProtectionGroup, PathDirection.Child),
                            *hostPath
                    )),
                    Path(*arrayOf(
                            LocalResourceFromTag("pure_storage_flasharray_protection_groups_tag", PathDirection.Child),
                            LocalResource(Resource.ProtectionGroup, PathDirection.Child),
                            LocalResource(Resource.HostGroup, PathDirection.Child),
                            *hostPath
                    )),
                    Path(*arrayOf(
                            LocalResourceFromTag("pure_storage_flasharray_protection_groups_tag", PathDirection.Child),
                            LocalResource(Resource.ProtectionGroup, PathDirection.Child),
                            LocalResource(Resource.HostGroup, PathDirection.Child),
                            *volumePath
                    )),
                    Path(*arrayOf(
                            LocalResourceFromTag("pure_storage_flasharray_protection_groups_tag", PathDirection.Child),
                            LocalResource(Resource.ProtectionGroup, PathDirection.Child),
                            *volumePath
                    )),
                    Path(*arrayOf(
                            LocalResourceFromTag("pure_storage_flasharray_volume_groups_tag", PathDirection.Child),
                            LocalResource(Resource.VolumeGroup, PathDirection.Child),
                            *volumePath
                    ))
            )
    )

    /**
     * Two definitions, both from the VMWARE adapter kind: vSphere Storage has three paths and
     * vSphere Hosts and Clusters has five. Every path begins with vSphereWorldStartingPath and
     * ends at a FlashArray volume. For example, the first storage path expands to World, adapter
     * instance, Datacenter, StoragePod, Datastore, Volume, which is six entries. DatastoreFolder
     * is only Recursive, while HostFolder is both Recursive and Preferred. Each Hosts and Clusters
     * path reaches volumes through a cluster, a host, a resource pool or a mix of these.
     */
    val traversalSpecExtension = arrayOf(
            TraversalSpecExtensionDefinition(
                    extensionName = "VMWare Datastores to Pure Volumes on vSphere Storage",
                    name = "vSphere Storage",
                    fromAdapterKind = "VMWARE",
                    paths = arrayOf(
                            ExtensionPath(*arrayOf(*vSphereWorldStartingPath, *storagePodExtensionPath)),
                            ExtensionPath(*arrayOf(
                                    *vSphereWorldStartingPath,
                                    ExternalResource("VMWARE", "DatastoreFolder", PathDirection.Child, listOf(PathDirectionModifier.Recursive)),
                                    *storagePodExtensionPath
                            )),
                            ExtensionPath(*arrayOf(
                                    *vSphereWorldStartingPath,
                                    ExternalResource("VMWARE", "DatastoreFolder", PathDirection.Child, listOf(PathDirectionModifier.Recursive)),
                                    ExternalResource("VMWARE", "Datastore", PathDirection.Child),
                                    LocalResource(Resource.Volume, PathDirection.Child)
                            ))
                    )
            ),
            TraversalSpecExtensionDefinition(
                    extensionName = "VMWare Datastores to Pure Volumes on vSphere Hosts and Clusters",
                    name = "vSphere Hosts and Clusters",
                    fromAdapterKind = "VMWARE",
                    paths = arrayOf(
                            ExtensionPath(*arrayOf(
                                    *vSphereWorldStartingPath,
                                    ExternalResource("VMWARE", "HostFolder", PathDirection.Child, listOf(PathDirectionModifier.Recursive, PathDirectionModifier.Preferred)),
                                    ExternalResource("VMWARE", "ClusterComputeResource", PathDirection.Child),
                                    ExternalResource("VMWARE", "HostSystem", PathDirection.Child),
                                    ExternalResource("VMWARE", "VirtualMachine", PathDirection.Child),
                                    ExternalResource("VMWARE", "Datastore", PathDirection.Child),
                                    LocalResource(Resource.Volume, PathDirection.Child)
                            )),
                            ExtensionPath(*arrayOf(
                                    *vSphereWorldStartingPath,
                                    ExternalResource("VMWARE", "HostFolder", PathDirection.Child, listOf(PathDirectionModifier.Recursive, PathDirectionModifier.Preferred)),
                                    ExternalResource("VMWARE", "ClusterComputeResource", PathDirection.Child),
                                    *resourcePoolExtensionPath
                            )),
                            ExtensionPath(*arrayOf(
                                    *vSphereWorldStartingPath,
                                    ExternalResource("VMWARE", "HostFolder", PathDirection.Child, listOf(PathDirectionModifier.Recursive, PathDirectionModifier.Preferred)),
                                    ExternalResource("VMWARE", "HostSystem", PathDirection.Child),
                                    *resourcePoolExtensionPath
                            )),
                            ExtensionPath(*arrayOf(
                                    *vSphereWorldStartingPath,
                                    ExternalResource("VMWARE", "HostFolder", PathDirection.Child, listOf(PathDirectionModifier.Recursive, PathDirectionModifier.Preferred)),
                                    ExternalResource("VMWARE", "ClusterComputeResource", PathDirection.Child),
                                    *hostSystemExtensionPath
                            )),
                            ExtensionPath(*arrayOf(
                                    *vSphereWorldStartingPath,
                                    ExternalResource("VMWARE", "HostFolder", PathDirection.Child, listOf(PathDirectionModifier.Recursive, PathDirectionModifier.Preferred)),
                                    *hostSystemExtensionPath
                            ))
                    )
            )
    )
}
