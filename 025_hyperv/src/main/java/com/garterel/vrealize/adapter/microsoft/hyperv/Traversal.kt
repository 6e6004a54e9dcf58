/*
 * Defines four fixed traversal definitions as top-level values, all rooted at the Cluster resource
 * of the generated MicrosoftScvmmdb model and marked for all purposes. Each definition holds an
 * array of Path chains, and every hop in every chain is a Child step. LocalResource hops point
 * into this adapter's own generated resource model. ExternalResource hops name another adapter's
 * kind and resource kind as strings, which ties Hyper-V hosts to server hardware such as blades,
 * racks, fans and power supplies. The four values share the same background image file name, and
 * each one reuses its display name as its description.
 */
package com.garterel.vrealize.adapter.microsoft.hyperv

import com.garterel.vrealize.adapter.microsoft.hyperv.generated.MicrosoftScvmmdb
import com.garterel.vrops.compiler.definition.traversal.ExternalResource
import com.garterel.vrops.compiler.definition.traversal.LocalResource
import com.garterel.vrops.compiler.definition.traversal.Path
import com.garterel.vrops.compiler.definition.traversal.TraversalFromLocalResource
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirection
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.UsedFor

/**
 * Only this traversal uses local resources alone. Cluster shared volumes are reached both directly
 * from the cluster and through a host, and virtual hard disks both through host then virtual
 * machine and straight from the host. That gives the tree more than one route to the same kind of
 * resource.
 */
val CLUSTER_TRAVERSAL = TraversalFromLocalResource(
		name = "Microsoft Hyper-V Clusters",
		resource = MicrosoftScvmmdb.Resource.Cluster,
		backgroundImageFileName = "traversal.png",
		description = "Microsoft Hyper-V Clusters",
		usedFor = UsedFor.AllPurposes,
		paths = arrayOf(
				//File shares(CSVs)
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						LocalResource(MicrosoftScvmmdb.Resource.ClusterSharedVolume, PathDirection.Child)
				),
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.ClusterSharedVolume, PathDirection.Child)
				),
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						LocalResource(MicrosoftScvmmdb.Resource.VirtualMachine, PathDirection.Child),
						LocalResource(MicrosoftScvmmdb.Resource.VirtualHardDisk, PathDirection.Child)
				),
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						LocalResource(MicrosoftScvmmdb.Resource.VirtualHardDisk, PathDirection.Child)
				)
		)
)

/**
 * Every one of the seven paths starts at a host, goes to a bm_ucs_blade or bm_ucs_rack, and then
 * to one component. Blades branch to vnic, port channel and vhba. Racks branch to vnic, fan, psu
 * and vhba. The adapter kind and resource kind are plain strings, so the compiler does not check
 * them against the Cisco adapter's declared names. They have to be spelled exactly as that adapter
 * spells them, or the path cannot match anything.
 */
val UCS_TRAVERSAL = TraversalFromLocalResource(
		name = "Microsoft Hyper-V on UCS",
		resource = MicrosoftScvmmdb.Resource.Cluster,
		backgroundImageFileName = "traversal.png",
		description = "Microsoft Hyper-V on UCS",
		usedFor = UsedFor.AllPurposes,
		paths = arrayOf(
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						ExternalResource("CiscoUcsAdapter", "bm_ucs_blade", PathDirection.Child),
						ExternalResource("CiscoUcsAdapter", "bm_ucs_vnic", PathDirection.Child)
				),
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						ExternalResource("CiscoUcsAdapter", "bm_ucs_blade", PathDirection.Child),
						ExternalResource("CiscoUcsAdapter", "bm_ucs_port_channel", PathDirection.Child)
				),
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						ExternalResource("CiscoUcsAdapter", "bm_ucs_blade", PathDirection.Child),
						ExternalResource("CiscoUcsAdapter", "bm_ucs_vhba", PathDirection.Child)
				),
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						ExternalResource("CiscoUcsAdapter", "bm_ucs_rack", PathDirection.Child),
						ExternalResource("CiscoUcsAdapter", "bm_ucs_vnic", PathDirection.Child)
				),
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						ExternalResource("CiscoUcsAdapter", "bm_ucs_rack", PathDirection.Child),
						ExternalResource("CiscoUcsAdapter", "bm_ucs_fan", PathDirection.Child)
				),
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						ExternalResource("CiscoUcsAdapter", "bm_ucs_rack", PathDirection.Child),
						ExternalResource("CiscoUcsAdapter", "bm_ucs_psu", PathDirection.Child)
				),
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						ExternalResource("CiscoUcsAdapter", "bm_ucs_rack", PathDirection.Child),
						ExternalResource("CiscoUcsAdapter", "bm_ucs_vhba", PathDirection.Child)
				)
		)
)

/**
 * The blade path ends at hp_blade itself, with nothing below it. The rack paths go on to a fan and
 * a power supply. The last path has four hops, host then rack then network adapter then port, and
 * it is the deepest chain in this file.
 */
val HPE_TRAVERSAL = TraversalFromLocalResource(
		name = "Microsoft Hyper-V on HPE",
		resource = MicrosoftScvmmdb.Resource.Cluster,
		backgroundImageFileName = "traversal.png",
		description = "Microsoft Hyper-V on HPE",
		usedFor = UsedFor.AllPurposes,
		paths = arrayOf(
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						ExternalResource("HPComputeAdapter", "hp_blade", PathDirection.Child)
				),
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						ExternalResource("HPComputeAdapter", "hp_rack", PathDirection.Child),
						ExternalResource("HPComputeAdapter", "hp_fan", PathDirection.Child)
				),
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						ExternalResource("HPComputeAdapter", "hp_rack", PathDirection.Child),
						ExternalResource("HPComputeAdapter", "hp_power_supply", PathDirection.Child)
				),
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						ExternalResource("HPComputeAdapter", "hp_rack", PathDirection.Child),
						ExternalResource("HPComputeAdapter", "hp_network_adapter", PathDirection.Child),
						ExternalResource("HPComputeAdapter", "hp_port", PathDirection.Child)
				)
		)
)

/**
 * The shape follows the HPE traversal. The blade server path stops at the blade. Rack servers
 * branch to a cooling device, a power unit and a rack power supply. Unlike the other external
 * references here, the adapter kind string is upper case with underscores. It must match the Dell
 * adapter's kind exactly as written.
 */
val DELL_TRAVERSAL = TraversalFromLocalResource(
		name = "Microsoft Hyper-V on Dell",
		resource = MicrosoftScvmmdb.Resource.Cluster,
		backgroundImageFileName = "traversal.png",
		description = "Microsoft Hyper-V on Dell",
		usedFor = UsedFor.AllPurposes,
		paths = arrayOf(
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						ExternalResource("DELL_EMC_COMPUTE_ADAPTER", "dell_emc_compute_bm_exuno_dellcompute_blade_server", PathDirection.Child)
				),
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						ExternalResource("DELL_EMC_COMPUTE_ADAPTER", "dell_emc_compute_bm_exuno_dellcompute_rack_server", PathDirection.Child),
						ExternalResource("DELL_EMC_COMPUTE_ADAPTER", "dell_emc_compute_bm_exuno_dellcompute_cooling_device", PathDirection.Child)
				),
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						ExternalResource("DELL_EMC_COMPUTE_ADAPTER", "dell_emc_compute_bm_exuno_dellcompute_rack_server", PathDirection.Child),
						ExternalResource("DELL_EMC_COMPUTE_ADAPTER", "dell_emc_compute_bm_exuno_dellcompute_power_unit", PathDirection.Child)
				),
				Path(
						LocalResource(MicrosoftScvmmdb.Resource.Host, PathDirection.Child),
						ExternalResource("DELL_EMC_COMPUTE_ADAPTER", "dell_emc_compute_bm_exuno_dellcompute_rack_server", PathDirection.Child),
						ExternalResource("DELL_EMC_COMPUTE_ADAPTER", "dell_emc_compute_bm_exuno_dellcompute_rack_power_supply", PathDirection.Child)
				)
		)
)
