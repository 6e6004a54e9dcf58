package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoLenovocompute: IExUnoDataCollectorDefRef {
  override fun getType(): String = type

  private lateinit var type: String

  /**
   * Resource definitions
   */
  abstract class Resource: IExUnoResourceDefRef {
    /**
     * Represents a chassis resource.
     */
    object Chassis: Resource() {
      override fun getType(): String {
        throw RuntimeException("This resource should not be discoverable via localized metric - it is only the parent of other resources")
      }

      override fun getDataCollector(): IExUnoDataCollectorDefRef {
        throw RuntimeException("This is a localized resource, so this information is irrelevant.")
      }

      override fun getEvents(): Set<IExUnoEventDefRef> {
        throw RuntimeException("This is a localized resource, so this information is irrelevant.")
      }

      override fun getMetrics(): Set<IExUnoMetricDefRef> {
        throw RuntimeException("This is a localized resource, so this information is irrelevant.")
      }

      /**
       * Event definitions
       */
      abstract class Event: IExUnoEventDefRef {
        /** Represents a test event with the serious severity. */
        object TestEventSerious: Event() {
          override fun getType(): String = type

          override fun getResource(): IExUnoResourceDefRef = Resource.Chassis

          private val type: String = "test_event_serious"
        }

        /** Represents a test event with the warning severity. */
        object TestEventWarning: Event() {
          override fun getType(): String = type

          override fun getResource(): IExUnoResourceDefRef = Resource.Chassis

          private val type: String = "test_event_warning"
        }

        /** Represents a unknown event with the critical severity. */
        object UnknownEventCritical: Event() {
          override fun getType(): String = type

          override fun getResource(): IExUnoResourceDefRef = Resource.Chassis

          private val type: String = "unknown_event_critical"
        }

        /** Represents a unknown event with the debug severity. */
        object UnknownEventDebug: Event() {
          override fun getType(): String = type

          override fun getResource(): IExUnoResourceDefRef = Resource.Chassis

          private val type: String = "unknown_event_debug"
        }

        /** Represents a unknown event with the fatal severity. */
        object UnknownEventFatal: Event() {
          override fun getType(): String = type

          override fun getResource(): IExUnoResourceDefRef = Resource.Chassis

          private val type: String = "unknown_event_fatal"
        }

        /** Represents a unknown event with the info severity. */
        object UnknownEventInfo: Event() {
          override fun getType(): String = type

          override fun getResource(): IExUnoResourceDefRef = Resource.Chassis

          private val type: String = "unknown_event_info"
        }

        /** Represents a unknown event with the serious severity. */
        object UnknownEventSerious: Event() {
          override fun getType(): String = type

          override fun getResource(): IExUnoResourceDefRef = Resource.Chassis

          private val type: String = "unknown_event_serious"
        }

        /** Represents a unknown event with the warning severity. */
        object UnknownEventWarning: Event() {
          override fun getType(): String = type

          override fun getResource(): IExUnoResourceDefRef = Resource.Chassis

          private val type: String = "unknown_event_warning"
        }
      }
    }

    /**
     * Represents a compute server resource.
     */
    object ComputeServer: Resource() {
      override fun getType(): String = type

      override fun getDataCollector(): IExUnoDataCollectorDefRef = BmExunoLenovocompute

      override fun getEvents(): Set<IExUnoEventDefRef> = events

      override fun getMetrics(): Set<IExUnoMetricDefRef> = metrics

      private val type: String = "compute_server"

      private val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.AccessState, Metric.DeviceUuid,
          Metric.DsaDiagnosticSoftwareVersion, Metric.Fqdn, Metric.HealthStatus, Metric.Hostname,
          Metric.Imm2BackupFirmwareVersion, Metric.Imm2FirmwareVersion, Metric.LxpmDiagnosticSoftwareVersion,
          Metric.LxpmLinuxDriversVersion, Metric.LxpmWindowsDriversVersion, Metric.MacAddresses, Metric.Model,
          Metric.ParentUuid, Metric.PowerStatus, Metric.ProductName, Metric.SerialNumber, Metric.Type,
          Metric.UefiBackupFirmwareBiosVersion, Metric.UefiFirmwareBiosVersion, Metric.XccBackupFirmwareVersion,
          Metric.XccFirmwareVersion)

      private val events: Set<IExUnoEventDefRef> = setOf(Event.AdapterCardEventCritical, Event.AdapterCardEventDebug,
          Event.AdapterCardEventFatal, Event.AdapterCardEventInfo, Event.AdapterCardEventSerious,
          Event.AdapterCardEventWarning, Event.AuditEventCritical, Event.AuditEventDebug, Event.AuditEventFatal,
          Event.AuditEventInfo, Event.AuditEventSerious, Event.AuditEventWarning, Event.CoolingEventCritical,
          Event.CoolingEventDebug, Event.CoolingEventFatal, Event.CoolingEventInfo, Event.CoolingEventSerious,
          Event.CoolingEventWarning, Event.CpuFailedWithIerr, Event.DisksEventCritical, Event.DisksEventDebug,
          Event.DisksEventFatal, Event.DisksEventInfo, Event.DisksEventSerious, Event.DisksEventWarning,
          Event.ExpansionBoardEventCritical, Event.ExpansionBoardEventDebug, Event.ExpansionBoardEventFatal,
          Event.ExpansionBoardEventInfo, Event.ExpansionBoardEventSerious, Event.ExpansionBoardEventWarning,
          Event.FatalBusError, Event.FirmwareUnrecoverableBootDeviceFailure, Event.FlexSystemServerEventCritical,
          Event.FlexSystemServerEventDebug, Event.FlexSystemServerEventFatal, Event.FlexSystemServerEventInfo,
          Event.FlexSystemServerEventSerious, Event.FlexSystemServerEventWarning, Event.FlexSystemSwitchEventCritical,
          Event.FlexSystemSwitchEventDebug, Event.FlexSystemSwitchEventFatal, Event.FlexSystemSwitchEventInfo,
          Event.FlexSystemSwitchEventSerious, Event.FlexSystemSwitchEventWarning, Event.MemoryEventCritical,
          Event.MemoryEventDebug, Event.MemoryEventFatal, Event.MemoryEventInfo, Event.MemoryEventSerious,
          Event.MemoryEventWarning, Event.MotherboardFailure, Event.NumericSensorGoingHigh,
          Event.NumericSensorGoingLow, Event.OfflineAccessState, Event.PowerEventCritical, Event.PowerEventDebug,
          Event.PowerEventFatal, Event.PowerEventInfo, Event.PowerEventSerious, Event.PowerEventWarning,
          Event.ProcessorEventCritical, Event.ProcessorEventDebug, Event.ProcessorEventFatal,
          Event.ProcessorEventInfo, Event.ProcessorEventSerious, Event.ProcessorEventWarning,
          Event.RackOrTowerServerEventCritical, Event.RackOrTowerServerEventDebug, Event.RackOrTowerServerEventFatal,
          Event.RackOrTowerServerEventInfo, Event.RackOrTowerServerEventSerious, Event.RackOrTowerServerEventWarning,
          Event.RackswitchSwitchEventCritical, Event.RackswitchSwitchEventDebug, Event.RackswitchSwitchEventFatal,
          Event.RackswitchSwitchEventInfo, Event.RackswitchSwitchEventSerious, Event.RackswitchSwitchEventWarning,
          Event.RedundancyLost, Event.SensorTransitionedToCriticalState,
          Event.SensorTransitionedToNonRecoverableState, Event.SubsystemHasInsufficientMemory,
          Event.TestEventCritical, Event.TestEventDebug, Event.TestEventFatal, Event.TestEventInfo,
          Event.TestEventSerious, Event.TestEventWarning, Event.UnknownEventCritical, Event.UnknownEventDebug,
          Event.UnknownEventFatal, Event.UnknownEventInfo, Event.UnknownEventSerious, Event.UnknownEventWarning)
    }
  }
}
