/*
 * Declares top-level traversal definitions, built from the vrops compiler traversal types, that
 * link this adapter's network devices, interfaces, VSANs and HSRP objects with VMWARE hosts,
 * virtual machines and datastores, and with HPComputeAdapter and CiscoUcsAdapter hardware. Two
 * TraversalFromLocalResource values are rooted at NetworkDevice and mostly use LocalResource
 * steps. Three TraversalSpecExtensionDefinition values add ExtensionPath lists that name every
 * resource by adapter kind string and resource kind string. Each extension is tied to a traversal
 * through its second argument, a name constant shared with the matching TraversalFromLocalResource
 * where one exists. Inside each path the steps are ordered, and each step carries a Root, Child or
 * Parent direction plus optional Recursive or Preferred modifiers.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.garterel.vrealize.adapter.networking.devices.generated.NetworkingDevices
import com.garterel.vrops.compiler.definition.traversal.ExtensionPath
import com.garterel.vrops.compiler.definition.traversal.ExternalResource
import com.garterel.vrops.compiler.definition.traversal.LocalResource
import com.garterel.vrops.compiler.definition.traversal.Path
import com.garterel.vrops.compiler.definition.traversal.TraversalFromLocalResource
import com.garterel.vrops.compiler.definition.traversal.TraversalSpecExtensionDefinition
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirection
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirectionModifier
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.UsedFor

/**
 * TRAVERSAL is both the name of traversalSpecToVmware and the target of
 * traversalSpecExtensionToVmware, so the two stay linked through this one constant; the
 * description argument of traversalSpecToVmware is a separate literal with the same text and does
 * not follow a change here. That traversal has eight paths: six begin with an Interface child step
 * and two begin with a Vsan child step followed by Interface. From an interface they go to a
 * parent HostSystem and its child VirtualMachine, to a parent Datastore, up through an HP
 * interconnect port and interconnect, or up through a UCS fiber channel port and fabric
 * interconnect and then down to a rack or a blade; the last two paths stay local, going through
 * L3Interface and HsrpGroupMember to a parent HsrpGroup.
 */
const val TRAVERSAL = "Network Devices (with Interfaces)"
/**
 * Shared the same way by traversalSpecToVmwareWithoutInterfaces, which takes it as its name, and
 * traversalSpecExtensionToVmwareWithoutInterfaces, which takes it as its target, so renaming it
 * moves both together.
 */
const val NO_INTERFACE_TRAVERSAL = "Network Devices"
/**
 * Used only as the target of traversalSpecExtensionFromVmware; no traversal built here takes this
 * name, so the paths of that extension are attached to a traversal identified purely by this
 * string, and the text has to match that name exactly.
 */
const val VSPHERE_TRAVERSAL = "vSphere Hosts and Clusters"
//######### Compilable Object Instances #########//
@Suppress("SpellCheckingInspection")
val traversalSpecToVmware =
        TraversalFromLocalResource(
                TRAVERSAL,
                NetworkingDevices.Resource.NetworkDevice,
                "NetworkingTraversalIcon.png",
                "Network Devices (with Interfaces)",
                UsedFor.AllPurposes,
                arrayOf(
                        Path(*arrayOf(
                                LocalResource(NetworkingDevices.Resource.Interface, PathDirection.Child),
                                ExternalResource("VMWARE", "HostSystem", PathDirection.Parent),
                                ExternalResource("VMWARE", "VirtualMachine", PathDirection.Child)
                        )),

                        Path(*arrayOf(
                                LocalResource(NetworkingDevices.Resource.Interface, PathDirection.Child),
                                ExternalResource("VMWARE", "Datastore", PathDirection.Parent)
                        )),

                        Path(*arrayOf(
                                LocalResource(NetworkingDevices.Resource.Interface, PathDirection.Child),
                                ExternalResource("HPComputeAdapter", "hp_interconnect_port", PathDirection.Parent),
                                ExternalResource("HPComputeAdapter", "hp_interconnect", PathDirection.Parent)
                        )),

                        Path(*arrayOf(
                                LocalResource(NetworkingDevices.Resource.Interface, PathDirection.Child),
                                ExternalResource("CiscoUcsAdapter", "bm_ucs_fiber_channel_port", PathDirection.Parent),
                                ExternalResource("CiscoUcsAdapter", "bm_ucs_fabric_interconnect", PathDirection.Parent),
                                ExternalResource("CiscoUcsAdapter", "bm_ucs_rack", PathDirection.Child)
                        )),

                        Path(*arrayOf(
                                LocalResource(NetworkingDevices.Resource.Interface, PathDirection.Child),
                                ExternalResource("CiscoUcsAdapter", "bm_ucs_fiber_channel_port", PathDirection.Parent),
                                ExternalResource("CiscoUcsAdapter", "bm_ucs_fabric_interconnect", PathDirection.Parent),
                                ExternalResource("CiscoUcsAdapter", "bm_ucs_blade", PathDirection.Child)
                        )),

                        Path(*arrayOf(
                                LocalResource(NetworkingDevices.Resource.Vsan, PathDirection.Child),
                                LocalResource(NetworkingDevices.Resource.Interface, PathDirection.Child),
                                ExternalResource("VMWARE", "HostSystem", PathDirection.Parent),
                                ExternalResource("VMWARE", "VirtualMachine", PathDirection.Child)
                        )),

                        Path(*arrayOf(
                                LocalResource(NetworkingDevices.Resource.Vsan, PathDirection.Child),
                                LocalResource(NetworkingDevices.Resource.Interface, PathDirection.Child),
                                LocalResource(NetworkingDevices.Resource.L3Interface, PathDirection.Child),
                                LocalResource(NetworkingDevices.Resource.HsrpGroupMember, PathDirection.Child),
                                LocalResource(NetworkingDevices.Resource.HsrpGroup, PathDirection.Parent)
                        )),

                        Path(*arrayOf(
                                LocalResource(NetworkingDevices.Resource.Interface, PathDirection.Child),
                                LocalResource(NetworkingDevices.Resource.L3Interface, PathDirection.Child),
                                LocalResource(NetworkingDevices.Resource.HsrpGroupMember, PathDirection.Child),
                                LocalResource(NetworkingDevices.Resource.HsrpGroup, PathDirection.Parent)
                        ))))

/**
 * Its only path has one LocalResource step, NetworkDevice in the Child direction, so within this
 * adapter's own resources it goes only from the root device to devices below it, with no
 * Interface, Vsan or HSRP steps. Hosts and virtual machines are reached only through the paths of
 * traversalSpecExtensionToVmwareWithoutInterfaces, which targets the same NO_INTERFACE_TRAVERSAL
 * name.
 */
val traversalSpecToVmwareWithoutInterfaces =
        TraversalFromLocalResource(
                NO_INTERFACE_TRAVERSAL,
                NetworkingDevices.Resource.NetworkDevice,
                "NetworkingTraversalIcon.png",
                "Network Devices (with Interfaces) (Switches Only)",
                UsedFor.AllPurposes,
                arrayOf(
                        Path(*arrayOf(
                                LocalResource(NetworkingDevices.Resource.NetworkDevice, PathDirection.Child)
                        ))))

/**
 * All three paths start at the network_device kind as Root and end with HostSystem as Parent
 * followed by VirtualMachine as Child. They differ only in the device levels between the root and
 * the host: none, exactly one Child device, or a Child device step marked Recursive. For example,
 * if switch A has member B and B is attached to host H, the second path gives A, B, H and then H's
 * virtual machines; if A were attached to H directly, the first path applies. The adapter kind and
 * resource kind literals are repeated in every extension, so changing one requires changing every
 * copy.
 */
val traversalSpecExtensionToVmwareWithoutInterfaces =
        TraversalSpecExtensionDefinition(
                "Network Devices without Interfaces extension",
                NO_INTERFACE_TRAVERSAL,
                "NETWORKINGDEVICES_ADAPTER",
                arrayOf(
                        ExtensionPath(*arrayOf(
                                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_devices_networking_devices_network_device", PathDirection.Root),
                                ExternalResource("VMWARE", "HostSystem", PathDirection.Parent),
                                ExternalResource("VMWARE", "VirtualMachine", PathDirection.Child)
                        )),

                        //This is the case for chained switches
                        // like stack-master -> stack-slave -> Host -> VM
                        ExtensionPath(*arrayOf(
                                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_devices_networking_devices_network_device", PathDirection.Root),
                                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_devices_networking_devices_network_device", PathDirection.Child),
                                ExternalResource("VMWARE", "HostSystem", PathDirection.Parent),
                                ExternalResource("VMWARE", "VirtualMachine", PathDirection.Child)
                        )),
// This covers everything between the root and the <STACK_MASTER> -> <STACK_MASTER> -> HOST -> VM
                        ExtensionPath(*arrayOf(
                                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_devices_networking_devices_network_device", PathDirection.Root),
                                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_devices_networking_devices_network_device", PathDirection.Child,
                                        listOf(PathDirectionModifier.Recursive)),
                                ExternalResource("VMWARE", "HostSystem", PathDirection.Parent),
                                ExternalResource("VMWARE", "VirtualMachine", PathDirection.Child)
                        ))))

val traversalSpecExtensionToVmware =
        TraversalSpecExtensionDefinition(
                "Network Devices extension",
                TRAVERSAL,
                "NETWORKINGDEVICES_ADAPTER",
                arrayOf(
                        ExtensionPath(*arrayOf(
                                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_devices_networking_devices_network_device", PathDirection.Root),
                                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_devices_networking_devices_network_device", PathDirection.Child,
                                        listOf(PathDirectionModifier.Recursive)),
                                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_devices_networking_devices_interface", PathDirection.Child),
                                ExternalResource("VMWARE", "HostSystem", PathDirection.Parent),
                                ExternalResource("VMWARE", "VirtualMachine", PathDirection.Child)
                        )),
                        //This is the case for chained switches
                        // like stack-master -> stack-slave -> Host -> VM
                        ExtensionPath(*arrayOf(
                                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_devices_networking_devices_network_device", PathDirection.Root),
                                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_devices_networking_devices_network_device", PathDirection.Child,
                                        listOf(PathDirectionModifier.Recursive)),
                                ExternalResource("VMWARE", "HostSystem", PathDirection.Parent),
                                ExternalResource("VMWARE", "VirtualMachine", PathDirection.Child)
                        )),
                        ExtensionPath(*arrayOf(
                                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_devices_networking_devices_network_device", PathDirection.Root),
                                ExternalResource("VMWARE", "HostSystem", PathDirection.Parent),
                                ExternalResource("VMWARE", "VirtualMachine", PathDirection.Child)
                        ))))


/**
 * Runs the opposite way, from VMWARE down to network devices: vSphere World as Root, then the
 * adapter instance, DataCenter, HostFolder marked Recursive and Preferred, and HostSystem, then
 * network devices. The four paths cross two choices. Paths three and four add
 * ClusterComputeResource before HostSystem, and the first two omit it. Paths one and three end
 * with a Recursive Child device step, while paths two and four take one Child device and then a
 * Recursive Parent device step. For example, host H with attached switch S, whose parent is stack
 * master M, yields H, S, M through the second or fourth path.
 */
val traversalSpecExtensionFromVmware =
        TraversalSpecExtensionDefinition(
                "Network Devices VMware Extension",
                VSPHERE_TRAVERSAL,
                "VMWARE",
                arrayOf(
                        ExtensionPath(*arrayOf(
                                ExternalResource("VMWARE", "vSphere World", PathDirection.Root),
                                ExternalResource("VMWARE", "VMwareAdapter Instance", PathDirection.Child),
                                ExternalResource("VMWARE", "DataCenter", PathDirection.Child),
                                ExternalResource("VMWARE", "HostFolder", PathDirection.Child,
                                        listOf(PathDirectionModifier.Recursive, PathDirectionModifier.Preferred)),
                                ExternalResource("VMWARE", "HostSystem", PathDirection.Child),
                                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_devices_networking_devices_network_device", PathDirection.Child,
                                        listOf(PathDirectionModifier.Recursive))
                        )),
                        ExtensionPath(*arrayOf(
                                ExternalResource("VMWARE", "vSphere World", PathDirection.Root),
                                ExternalResource("VMWARE", "VMwareAdapter Instance", PathDirection.Child),
                                ExternalResource("VMWARE", "DataCenter", PathDirection.Child),
                                ExternalResource("VMWARE", "HostFolder", PathDirection.Child,
                                        listOf(PathDirectionModifier.Recursive, PathDirectionModifier.Preferred)),
                                ExternalResource("VMWARE", "HostSystem", PathDirection.Child),
                                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_devices_networking_devices_network_device", PathDirection.Child),
                                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_devices_networking_devices_network_device", PathDirection.Parent,
                                        listOf(PathDirectionModifier.Recursive))
                        )),
                        ExtensionPath(*arrayOf(
                                ExternalResource("VMWARE", "vSphere World", PathDirection.Root),
                                ExternalResource("VMWARE", "VMwareAdapter Instance", PathDirection.Child),
                                ExternalResource("VMWARE", "DataCenter", PathDirection.Child),
                                ExternalResource("VMWARE", "HostFolder", PathDirection.Child,
                                        listOf(PathDirectionModifier.Recursive, PathDirectionModifier.Preferred)),
                                ExternalResource("VMWARE", "ClusterComputeResource", PathDirection.Child),
                                ExternalResource("VMWARE", "HostSystem", PathDirection.Child),
                                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_devices_networking_devices_network_device", PathDirection.Child,
                                        listOf(PathDirectionModifier.Recursive))
                        )),
                        ExtensionPath(*arrayOf(
                                ExternalResource("VMWARE", "vSphere World", PathDirection.Root),
                                ExternalResource("VMWARE", "VMwareAdapter Instance", PathDirection.Child),
                                ExternalResource("VMWARE", "DataCenter", PathDirection.Child),
                                ExternalResource("VMWARE", "HostFolder", PathDirection.Child,
                                        listOf(PathDirectionModifier.Recursive, PathDirectionModifier.Preferred)),
                                ExternalResource("VMWARE", "ClusterComputeResource", PathDirection.Child),
                                ExternalResource("VMWARE", "HostSystem", PathDirection.Child),
                                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_devices_networking_devices_network_device", PathDirection.Child),
                                ExternalResource("NETWORKINGDEVICES_ADAPTER", "networking_devices_networking_devices_network_device", PathDirection.Parent,
                                        listOf(PathDirectionModifier.Recursive))
                        ))))
