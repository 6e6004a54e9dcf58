package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoLenovocompute: IExUnoDataCollectorDefRef {

    sealed class Resource: IExUnoResourceDefRef {
        
        object FlexSwitch: Resource() {
            
            sealed class Event: IExUnoEventDefRef {
                
                object RackOrTowerServerEventFatal: Event() {
                    
                    override val type: String = "rack_or_tower_server_event_fatal"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object RackOrTowerServerEventInfo: Event() {
                    
                    override val type: String = "rack_or_tower_server_event_info"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object RackOrTowerServerEventSerious: Event() {
                    
                    override val type: String = "rack_or_tower_server_event_serious"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object RackOrTowerServerEventWarning: Event() {
                    
                    override val type: String = "rack_or_tower_server_event_warning"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object RackswitchSwitchEventCritical: Event() {
                    
                    override val type: String = "rackswitch_switch_event_critical"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object RackswitchSwitchEventDebug: Event() {
                    
                    override val type: String = "rackswitch_switch_event_debug"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object RackswitchSwitchEventFatal: Event() {
                    
                    override val type: String = "rackswitch_switch_event_fatal"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object RackswitchSwitchEventInfo: Event() {
                    
                    override val type: String = "rackswitch_switch_event_info"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object RackswitchSwitchEventSerious: Event() {
                    
                    override val type: String = "rackswitch_switch_event_serious"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object RackswitchSwitchEventWarning: Event() {
                    
                    override val type: String = "rackswitch_switch_event_warning"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object TestEventCritical: Event() {
                    
                    override val type: String = "test_event_critical"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object TestEventDebug: Event() {
                    
                    override val type: String = "test_event_debug"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object TestEventFatal: Event() {
                    
                    override val type: String = "test_event_fatal"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object TestEventInfo: Event() {
                    
                    override val type: String = "test_event_info"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object TestEventSerious: Event() {
                    
                    override val type: String = "test_event_serious"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object TestEventWarning: Event() {
                    
                    override val type: String = "test_event_warning"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object UnknownEventCritical: Event() {
                    
                    override val type: String = "unknown_event_critical"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object UnknownEventDebug: Event() {
                    
                    override val type: String = "unknown_event_debug"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object UnknownEventFatal: Event() {
                    
                    override val type: String = "unknown_event_fatal"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object UnknownEventInfo: Event() {
                    
                    override val type: String = "unknown_event_info"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object UnknownEventSerious: Event() {
                    
                    override val type: String = "unknown_event_serious"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
                
                object UnknownEventWarning: Event() {
                    
                    override val type: String = "unknown_event_warning"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
            }
        }
        
        object PowerModule: Resource() {
            
            sealed class Metric: IExUnoMetricDefRef {
                
                object Description: Metric() {
                    
                    override val type: String = "description"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.PowerModule
                }
                
                object DeviceUuid: Metric() {
                    
                    override val type: String = "device_uuid"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.PowerModule
                }
                
                object FirmwareVersion: Metric() {
                    
                    override val type: String = "firmware_version"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.PowerModule
                }
                
                object HealthStatus: Metric() {
                    
                    override val type: String = "health_status"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.PowerModule
                }
                
                object Index: Metric() {
                    
                    override val type: String = "index"
                    
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.PowerModule
                }
            }
            
            override val type: String = "power_module"
            
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
            
            override val metrics: Set<IExUnoMetricDefRef> = setOf( Metric.Description, Metric.DeviceUuid, Metric.FirmwareVersion, Metric.HealthStatus, Metric.Index )
            
            override val events: Set<IExUnoEventDefRef> = setOf( )
        }
    }
}
