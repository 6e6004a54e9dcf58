package com.garterel.vrealize.adapter.networking.devices.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

public object NetworkingDevices : IExUnoDataCollectorDefRef {
    
    
    /**
     * Resource Definition Reference
     */
    public sealed class Resource : IExUnoResourceDefRef {
        
        
        public object HsrpGroupMember : Resource() {
            
            override val type: String = "hsrp_group_member"
            
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
            
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ActiveRouter,
                Metric.GroupAddress,
                Metric.GroupMacAddress,
                Metric.GroupNumber,
                Metric.HelloTime,
                Metric.HoldTime,
                Metric.Index,
                Metric.InternalVendor,
                Metric.PreemptionDelay,
                Metric.Priority,
                Metric.StandbyRouter,
                Metric.State,
                Metric.SystemName,
                Metric.SystemObjectId
            )
            
            override val events: Set<IExUnoEventDefRef> = setOf(
            )
            
            /**
             * Metric Definition Reference
             */
            public sealed class Metric : IExUnoMetricDefRef {
                
                public object ActiveRouter : Metric() {
                    
                    override val type: String = "active_router"
                    
                    override val resource: IExUnoResourceDefRef = HsrpGroupMember
                }
                
                public object GroupAddress : Metric() {
                    
                    override val type: String = "group_address"
                    
                    override val resource: IExUnoResourceDefRef = HsrpGroupMember
                }
                
                public object GroupMacAddress : Metric() {
                    
                    override val type: String = "group_mac_address"
                    
                    override val resource: IExUnoResourceDefRef = HsrpGroupMember
                }
                
                public object GroupNumber : Metric() {
                    
                    override val type: String = "group_number"
                    
                    override val resource: IExUnoResourceDefRef = HsrpGroupMember
                }
                
                public object HelloTime : Metric() {
                    
                    override val type: String = "hello_time"
                    
                    override val resource: IExUnoResourceDefRef = HsrpGroupMember
                }
                
                public object HoldTime : Metric() {
                    
                    override val type: String = "hold_time"
                    
                    override val resource: IExUnoResourceDefRef = HsrpGroupMember
                }
                
                public object Index : Metric() {
                    
                    override val type: String = "index"
                    
                    override val resource: IExUnoResourceDefRef = HsrpGroupMember
                }
                
                public object InternalVendor : Metric() {
                    
                    override val type: String = "internal_vendor"
                    
                    override val resource: IExUnoResourceDefRef = HsrpGroupMember
                }
                
                public object PreemptionDelay : Metric() {
                    
                    override val type: String = "preemption_delay"
                    
                    override val resource: IExUnoResourceDefRef = HsrpGroupMember
                }
                
                public object Priority : Metric() {
                    
                    override val type: String = "priority"
                    
                    override val resource: IExUnoResourceDefRef = HsrpGroupMember
                }
                
                public object StandbyRouter : Metric() {
                    
                    override val type: String = "standby_router"
                    
                    override val resource: IExUnoResourceDefRef = HsrpGroupMember
                }
                
                public object State : Metric() {
                    
                    override val type: String = "state"
                    
                    override val resource: IExUnoResourceDefRef = HsrpGroupMember
                }
                
                public object SystemName : Metric() {
                    
                    override val type: String = "system_name"
                    
                    override val resource: IExUnoResourceDefRef = HsrpGroupMember
                }
                
                public object SystemObjectId : Metric() {
                    
                    override val type: String = "system_object_id"
                    
                    override val resource: IExUnoResourceDefRef = HsrpGroupMember
                }
                
            }
            
        }
        
        public object Interface : Resource() {
            
            override val type: String = "interface"
            
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
            
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AdminDuplexMode,
                Metric.AdminStatusValue,
                Metric.AdminStatus,
                Metric.Alias,
                Metric.AttachedCdpIpAddresses,
                Metric.ConnectedWwnn,
                Metric.ConnectedWwpn,
                Metric.ConnectorPresent,
                Metric.DefaultVlanTag,
                Metric.Description,
                Metric.DuplexMode,
                Metric.FcTxWaitCount,
                Metric.InBroadcast,
                Metric.InDiscards,
                Metric.InErrors,
                Metric.InMulticast,
                Metric.InNonUnicast,
                Metric.InThroughput,
                Metric.InUnicast,
                Metric.InUnknownProtocols,
                Metric.Index,
                Metric.InternalVendor,
                Metric.LastChange,
                Metric.Mtu,
                Metric.Name,
                Metric.OperationalStatusValue,
                Metric.OperationalStatus,
                Metric.OutBroadcast,
                Metric.OutDiscards,
                Metric.OutErrors,
                Metric.OutMulticast,
                Metric.OutNonUnicast,
                Metric.OutQueueLen,
                Metric.OutThroughput,
                Metric.OutUnicast,
                Metric.PhysicalAddress,
                Metric.PromiscuousMode,
                Metric.RxFcBbcreditTransition,
                Metric.RxFcBbcredit,
                Metric.Specific,
                Metric.Speed,
                Metric.SystemName,
                Metric.SystemObjectId,
                Metric.TxFcBbcreditTransition,
                Metric.TxFcBbcredit,
                Metric.Type,
                Metric.Vsan
            )
            
            override val events: Set<IExUnoEventDefRef> = setOf(
            )
            
            /**
             * Metric Definition Reference
             */
            public sealed class Metric : IExUnoMetricDefRef {
                
                public object AdminDuplexMode : Metric() {
                    
                    override val type: String = "admin_duplex_mode"
                    
                    override val resource: IExUnoResourceDefRef = Interface
                }
                
                public object AdminStatus : Metric() {
                    
                    override val type: String = "admin_status"
                    
                    override val resource: IExUnoResourceDefRef = Interface
                }
                
                public object AdminStatusValue : Metric() {
                    
                    override val type: String = "admin_status_value"
                    
                    override val resource: IExUnoResourceDefRef = Interface
                }
                
                public object Alias : Metric() {
                    
                    override val type: String = "alias"
                    
                    override val resource: IExUnoResourceDefRef = Interface
                }
                
                public object AttachedCdpIpAddresses : Metric() {
                    
                    override val type: String = "attached_cdp_ip_addresses"
                    
                    override val resource: IExUnoResourceDefRef = Interface
                }
                
                public object ConnectedWwnn : Metric() {
                    
                    override val type: String = "connected_wwnn"
                    
                    override val resource: IExUnoResourceDefRef = Interface
                }
                
            }
            
        }
        
    }
    
    
}
