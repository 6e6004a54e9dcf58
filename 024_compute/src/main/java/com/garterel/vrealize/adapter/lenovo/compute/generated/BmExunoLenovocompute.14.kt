package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoLenovocompute : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object FlexSwitch : Resource() {

            // Event definitions reported for the FlexSwitch resource, one per category and severity.
            sealed class Event : IExUnoEventDefRef {

                object AdapterCardEventCritical     : Event() { override val type = "adapter_card_event_critical";     override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object AdapterCardEventDebug        : Event() { override val type = "adapter_card_event_debug";        override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object AdapterCardEventFatal        : Event() { override val type = "adapter_card_event_fatal";        override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object AdapterCardEventInfo         : Event() { override val type = "adapter_card_event_info";         override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object AdapterCardEventSerious      : Event() { override val type = "adapter_card_event_serious";      override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object AdapterCardEventWarning      : Event() { override val type = "adapter_card_event_warning";      override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }

                object AuditEventCritical           : Event() { override val type = "audit_event_critical";           override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object AuditEventDebug              : Event() { override val type = "audit_event_debug";              override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object AuditEventFatal              : Event() { override val type = "audit_event_fatal";              override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object AuditEventInfo               : Event() { override val type = "audit_event_info";               override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object AuditEventSerious            : Event() { override val type = "audit_event_serious";            override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object AuditEventWarning            : Event() { override val type = "audit_event_warning";            override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }

                object CoolingEventCritical         : Event() { override val type = "cooling_event_critical";         override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object CoolingEventDebug            : Event() { override val type = "cooling_event_debug";            override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object CoolingEventFatal            : Event() { override val type = "cooling_event_fatal";            override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object CoolingEventInfo             : Event() { override val type = "cooling_event_info";             override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object CoolingEventSerious          : Event() { override val type = "cooling_event_serious";          override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object CoolingEventWarning          : Event() { override val type = "cooling_event_warning";          override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }

                object DisksEventCritical           : Event() { override val type = "disks_event_critical";           override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object DisksEventDebug              : Event() { override val type = "disks_event_debug";              override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object DisksEventFatal              : Event() { override val type = "disks_event_fatal";              override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object DisksEventInfo               : Event() { override val type = "disks_event_info";               override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object DisksEventSerious            : Event() { override val type = "disks_event_serious";            override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object DisksEventWarning            : Event() { override val type = "disks_event_warning";            override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }

                object ExpansionBoardEventCritical  : Event() { override val type = "expansion_board_event_critical";  override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object ExpansionBoardEventDebug     : Event() { override val type = "expansion_board_event_debug";     override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object ExpansionBoardEventFatal     : Event() { override val type = "expansion_board_event_fatal";     override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object ExpansionBoardEventInfo      : Event() { override val type = "expansion_board_event_info";      override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object ExpansionBoardEventSerious   : Event() { override val type = "expansion_board_event_serious";   override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }
                object ExpansionBoardEventWarning   : Event() { override val type = "expansion_board_event_warning";   override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }

                object FlexSystemServerEventCritical : Event() { override val type = "flex_system_server_event_critical"; override val resource: IExUnoResourceDefRef = Resource.FlexSwitch }

            }
        }
    }
}
