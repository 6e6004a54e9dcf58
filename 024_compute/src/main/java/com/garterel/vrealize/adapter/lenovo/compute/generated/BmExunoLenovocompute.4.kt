package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoLenovocompute: IExUnoDataCollectorDefRef
{
	sealed class Resource: IExUnoResourceDefRef
	{
		
		/**
		 * Chassis
		 */
		object Chassis: BmExunoLenovocompute.Resource()
		{
			sealed class Event: IExUnoEventDefRef
			{
				/**
				 * Power Event (warning)
				 */
				object PowerEventWarning: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "power_event_warning"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Primary CMM Clock Fail
				 */
				object PrimaryCmmClockFail: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "primary_cmm_clock_fail"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Primary CMM External Ethernet Port Fail
				 */
				object PrimaryCmmExternalEthernetPortFail: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "primary_cmm_external_ethernet_port_fail"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Primary CMM Internal IO Logic Fail
				 */
				object PrimaryCmmInternalIoLogicFail: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "primary_cmm_internal_io_logic_fail"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Processor Event (critical)
				 */
				object ProcessorEventCritical: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "processor_event_critical"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Processor Event (debug)
				 */
				object ProcessorEventDebug: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "processor_event_debug"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Processor Event (fatal)
				 */
				object ProcessorEventFatal: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "processor_event_fatal"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Processor Event (info)
				 */
				object ProcessorEventInfo: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "processor_event_info"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Processor Event (serious)
				 */
				object ProcessorEventSerious: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "processor_event_serious"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Processor Event (warning)
				 */
				object ProcessorEventWarning: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "processor_event_warning"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Rack/Tower Server Event (critical)
				 */
				object RackOrTowerServerEventCritical: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "rack_or_tower_server_event_critical"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Rack/Tower Server Event (debug)
				 */
				object RackOrTowerServerEventDebug: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "rack_or_tower_server_event_debug"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Rack/Tower Server Event (fatal)
				 */
				object RackOrTowerServerEventFatal: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "rack_or_tower_server_event_fatal"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Rack/Tower Server Event (info)
				 */
				object RackOrTowerServerEventInfo: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "rack_or_tower_server_event_info"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Rack/Tower Server Event (serious)
				 */
				object RackOrTowerServerEventSerious: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "rack_or_tower_server_event_serious"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Rack/Tower Server Event (warning)
				 */
				object RackOrTowerServerEventWarning: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "rack_or_tower_server_event_warning"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Rackswitch Switch Event (critical)
				 */
				object RackswitchSwitchEventCritical: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "rackswitch_switch_event_critical"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Rackswitch Switch Event (debug)
				 */
				object RackswitchSwitchEventDebug: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "rackswitch_switch_event_debug"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Rackswitch Switch Event (fatal)
				 */
				object RackswitchSwitchEventFatal: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "rackswitch_switch_event_fatal"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Rackswitch Switch Event (info)
				 */
				object RackswitchSwitchEventInfo: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "rackswitch_switch_event_info"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Rackswitch Switch Event (serious)
				 */
				object RackswitchSwitchEventSerious: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "rackswitch_switch_event_serious"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Rackswitch Switch Event (warning)
				 */
				object RackswitchSwitchEventWarning: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "rackswitch_switch_event_warning"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Standby CMM Clock Fail
				 */
				object StandbyCmmClockFail: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "standby_cmm_clock_fail"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Standby CMM External Ethernet Port Fail
				 */
				object StandbyCmmExternalEthernetPortFail: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "standby_cmm_external_ethernet_port_fail"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Standby CMM Internal Ethernet Port Fail
				 */
				object StandbyCmmInternalEthernetPortFail: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "standby_cmm_internal_ethernet_port_fail"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Standby CMM Internal IO Logic Fail
				 */
				object StandbyCmmInternalIoLogicFail: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "standby_cmm_internal_io_logic_fail"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Test Event (critical)
				 */
				object TestEventCritical: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "test_event_critical"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Test Event (debug)
				 */
				object TestEventDebug: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "test_event_debug"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Test Event (fatal)
				 */
				object TestEventFatal: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "test_event_fatal"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
				/**
				 * Test Event (info)
				 */
				object TestEventInfo: BmExunoLenovocompute.Resource.Chassis.Event()
				{
					override val type: String				= "test_event_info"
					override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
				}
				
			}
		}
		
	}
	
}
