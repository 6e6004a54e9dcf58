package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoAristaeos: IExUnoDataCollectorDefRef {
    override val type = "garterel.vrealize.adaptersdk.Arista_EOS"

    sealed class Resource: IExUnoResourceDefRef {
        object SubInterface: Resource() {
            override val type = "sub_interface"

            sealed class Metric: IExUnoMetricDefRef {

                object Tpid: Metric() {
                    override val type = "tpid"
                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object TpidActive: Metric() {
                    override val type = "tpid_active"
                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object TransmitBias: Metric() {
                    override val type = "transmit_bias"
                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object TransmitPower: Metric() {
                    override val type = "transmit_power"
                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object TrunkAllowedVlans: Metric() {
                    override val type = "trunk_allowed_vlans"
                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object TrunkingNativeVlanId: Metric() {
                    override val type = "trunking_native_vlan_id"
                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object TrunkingNativeVlanName: Metric() {
                    override val type = "trunking_native_vlan_name"
                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object UpdateTime: Metric() {
                    override val type = "update_time"
                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object VendorSerialNumber: Metric() {
                    override val type = "vendor_serial_number"
                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object ViolationMode: Metric() {
                    override val type = "violation_mode"
                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object Voltage: Metric() {
                    override val type = "voltage"
                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }
            }
        }

        object Switch: Resource() {
            override val type = "switch"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.ActiveSwitchingMode,
                    Metric.AirflowDirection,
                    Metric.AmbientTemperature,
                    Metric.Architecture,
                    Metric.BumPacketsSent,
                    Metric.CeosToolsVersion,
                    Metric.ChassisIdType,
                    Metric.ChassisId,
                    Metric.ConnectedVmMacAddresses,
                    Metric.DataSentToRemoteVteps,
                    Metric.DataTransmittedAfterDecapsulation,
                    Metric.DataTransmittedAfterEncapsulation,
                    Metric.DecapsulationDataFilter,
                    Metric.DecapsulationDataReceived,
                    Metric.DecapsulationPacketFilter,
                    Metric.DecapsulationPacketsFailingSizeCheck,
                    Metric.DecapsulationPacketsReceived,
                    Metric.DiscardPacketsDueToInvalidVxlanHeader,
                    Metric.DiscardPacketsDueToSocketErrorForDecapsulation,
                    Metric.DiscardPacketsDueToTimeout,
                    Metric.DiscardPacketsMissingVlan2VniMappingForEncapsulation,
                    Metric.DiscardPacketsMissingVni2VlanMappingForEncapsulation,
                    Metric.EncapsulationDataReceived,
                    Metric.EncapsulationPacketReadErrors,
                    Metric.EncapsulationPacketSendErrors,
                    Metric.EncapsulationPacketsDiscardedForFailingSizeCheck,
                    Metric.EncapsulationPacketsDiscardedForFailingVlanRangeCheck,
                    Metric.EncapsulationPacketsDiscardedForMissingVlan2VniMapping,
                    Metric.EncapsulationPacketsDiscardedFromMlagPeer,
                    Metric.EncapsulationPacketsDiscardedToEmptyBfdFloodList,
                    Metric.EncapsulationPacketsDiscardedToEmptyFloodList,
                    Metric.EncapsulationPacketsReceived,
                    Metric.EncapsulationTimeouts,
                    Metric.FreeMemory,
                    Metric.HardwareRevision,
                    Metric.HighPriorityDataReceivedForEncapsulation,
                    Metric.HighPriorityEncapsulationSendErrors,
                    Metric.HighPriorityPacketsReceivedForEncapsulation,
                    Metric.Ieee8021PortVlanIdTlvEnabled,
                    Metric.Ieee8021QPacketsReceivedForEncapsulation,
                    Metric.Ieee8023LinkAggregationTlvEnabled,
                    Metric.Ieee8023MaximumFrameSizeTlvEnabled,
                    Metric.IndirectRoutingSupport,
                    Metric.InternalBuildId,
                    Metric.InternalVersion,
                    Metric.InternationalVersion,
                    Metric.IpToMacBindingsSentToPrimaryMlag,
                    Metric.IpToMacBindingsSentToSecondaryMlag,
                    Metric.LacpSystemId,
                    Metric.LacpSystemPriority,
                    Metric.LldpReinitializationDelay,
                    Metric.LowPriorityDataReceivedForEncapsulation,
                    Metric.LowPriorityEncapsulationSendErrors,
                    Metric.LowPriorityPacketsReceivedForEncapsulation,
                    Metric.MacAddress,
                    Metric.MacLearning,
                    Metric.ManagementAddressTlvEnabled,
                    Metric.MessageTransmissionHoldTime,
                    Metric.MessageTransmissionInterval,
                    Metric.Model,
                    Metric.NeighborChassisIds,
                    Metric.PacketsSentAfterDecapsulation,
                    Metric.PacketsSentToRemoteVteps,
                    Metric.PacketsTransmittedAfterEncapsulation,
                    Metric.PhysicalType,
                    Metric.PortDescriptionTlvEnabled,
                    Metric.ResyncInProgress,
                    Metric.ResyncPeriod,
                    Metric.RoutingSupport,
                    Metric.SerialNumber,
                    Metric.ShowEnvironmentCoolingDetailRevision1ExecutionTime,
                    Metric.ShowInterfacesRevision1ExecutionTime,
                    Metric.ShowInterfacesSwitchportRevision1ExecutionTime,
                    Metric.ShowInterfacesTransceiverDetailRevision1ExecutionTime,
                    Metric.ShowInterfacesTrunkRevision1ExecutionTime,
                    Metric.ShowLacpSysIdDetailedRevision1ExecutionTime,
                    Metric.ShowLldpLocalInfoRevision1ExecutionTime,
                    Metric.ShowLldpNeighborsDetailRevision1ExecutionTime,
                    Metric.ShowLldpRevision1ExecutionTime,
                    Metric.ShowMaintenanceInterfaceDetailRevision1ExecutionTime,
                    Metric.ShowPortChannelDetailedRevision1ExecutionTime,
                    Metric.ShowPortChannelSummaryRevision1ExecutionTime,
                    Metric.ShowPortSecurityInterfaceRevision1ExecutionTime,
                    Metric.ShowServiceVxlanStatusRevision1ExecutionTime,
                    Metric.ShowSpanningTreeDetailRevision1ExecutionTime,
                    Metric.ShowSpanningTreeRootDetailRevision1ExecutionTime,
                    Metric.ShowSwitchForwardingModeRevision1ExecutionTime,
                    Metric.ShowVersionDetailRevision1ExecutionTime,
                    Metric.ShowVlanConfiguredPortsRevision1ExecutionTime,
                    Metric.ShowVlanTrunkGroupRevision1ExecutionTime,
                    Metric.ShowVmtracerVmDetailRevision2ExecutionTime,
                    Metric.ShowVxlanCountersSoftwareRevision2ExecutionTime,
                    Metric.ShutdownOnInsufficientFans,
                    Metric.SpanningTreeRootMacAddresses,
                    Metric.SystemCapabilitiesTlvEnabled,
                    Metric.SystemCoolingStatus,
                    Metric.SystemDescriptionTlvEnabled,
                    Metric.SystemDescription,
                    Metric.SystemNameTlvEnabled,
                    Metric.SystemName,
                    Metric.TotalMemory,
                    Metric.Version,
                    Metric.VxlanStatus)
            override val events: Set<IExUnoEventDefRef> = setOf(
                    Event.AutomaticShutdownIsDisabled,
                    Event.InsufficientFansDetected)

            sealed class Metric : IExUnoMetricDefRef {
                object ActiveSwitchingMode: Metric() {
                    override val type = "active_switching_mode"
                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object AirflowDirection: Metric() {
                    override val type = "airflow_direction"
                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object AmbientTemperature: Metric() {
                    override val type = "ambient_temperature"
                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }
            }
        }
    }
}
