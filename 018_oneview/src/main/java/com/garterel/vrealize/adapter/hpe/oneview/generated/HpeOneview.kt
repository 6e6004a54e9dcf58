/*
 * Declares the fixed catalogue of one data collector as a tree of singleton objects: its
 * connection parameters, its error kinds and four resource kinds, each resource with its own
 * metric and event kinds. The root object lists its children in hand-written sets, and every child
 * points back to its owner through dataCollector or resource. The tree can therefore be walked
 * down from the root or up from any leaf. Nothing here computes or changes state; every value is a
 * constant string or an object reference, set once when the object is initialized. Adding an entry
 * means declaring the object and also adding it to its owner's set, because the compiler does not
 * check that the two agree.
 */
package com.garterel.vrealize.adapter.hpe.oneview.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * Singleton root of the tree and the target of every dataCollector back-reference below. Because
 * it is an object, there is exactly one instance. Sealed subclasses elsewhere compare against it
 * by identity, since no equals is overridden in this file.
 */
object HpeOneview : IExUnoDataCollectorDefRef {
  /**
   * Uses a dotted form, unlike the underscore-separated strings on every child. Children never
   * repeat this string; they reach it through their dataCollector reference.
   */
  override val type = "hpe.oneview"
  /**
   * Lists the four Resource objects. setOf keeps insertion order, so iteration yields Enclosure,
   * Interconnect, Port, ServerHardware. The set is typed as the interface, so a caller that needs
   * a resource's nested Metric or Event classes must narrow with is or a when over Resource.
   */
  override val resources: Set<IExUnoResourceDefRef> = setOf(Resource.Enclosure, Resource.Interconnect, Resource.Port, Resource.ServerHardware)
  /**
   * Holds all sixteen ConnectionInfoParameter objects in alphabetical order. Both
   * ConnectionInfoParameter and Resource declare an object named Port, so the qualifier here is
   * what selects the connection parameter.
   */
  override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(ConnectionInfoParameter.BackgroundTaskTimeout, ConnectionInfoParameter.CollectEvents, ConnectionInfoParameter.Domain, ConnectionInfoParameter.EnableFips140, ConnectionInfoParameter.Fips140KeyStorePassword, ConnectionInfoParameter.Fips140KeyStorePath, ConnectionInfoParameter.Fips140TrustStorePassword, ConnectionInfoParameter.Fips140TrustStorePath, ConnectionInfoParameter.Host, ConnectionInfoParameter.MaxConcurrentRequests, ConnectionInfoParameter.Password, ConnectionInfoParameter.Port, ConnectionInfoParameter.RequestTimeout, ConnectionInfoParameter.SendLoginMessageAcknowledgment, ConnectionInfoParameter.SslConfig, ConnectionInfoParameter.Username)
  /**
   * Holds all nine Error objects. Inside HpeOneview the nested sealed class Error hides the
   * standard kotlin.Error alias, so code in this object that means the throwable type has to write
   * kotlin.Error in full.
   */
  override val errors: Set<IExUnoErrorDefRef> = setOf(Error.AggregateMetricComputation, Error.ApiAccessible, Error.Connectivity, Error.EventCollection, Error.InterconnectStatisticsCollection, Error.Login, Error.Logout, Error.MetricCollection, Error.ResourceTypeCollection)

  /**
   * Only the objects declared inside can subclass this sealed class, so a when over
   * ConnectionInfoParameter can be exhaustive without an else branch. Adding a parameter then
   * makes such when expressions fail to compile until they handle it. The parameter must also be
   * added to the root's set, which nothing enforces.
   */
  sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {
    object BackgroundTaskTimeout : ConnectionInfoParameter() {
      /**
       * Each key string is the snake_case form of the object name. For example,
       * BackgroundTaskTimeout becomes background_task_timeout, with an underscore before each
       * capital after the first.
       */
      override val name = "background_task_timeout"
      /**
       * Points back at the root, closing the two-way link with connectionInfoParameters. Every
       * parameter repeats this same reference, so the root can be found from any parameter without
       * a lookup.
       */
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object CollectEvents : ConnectionInfoParameter() {
      /**
       * Nothing in this file ties this key to the per-resource Event objects or their events sets;
       * they are separate parts of the catalogue.
       */
      override val name = "collect_events"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object Domain : ConnectionInfoParameter() {
      override val name = "domain"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object EnableFips140 : ConnectionInfoParameter() {
      /**
       * A run of digits in the object name becomes its own underscore-separated word:
       * EnableFips140 becomes enable_fips_140, and Fips140KeyStorePath becomes
       * fips_140_key_store_path.
       */
      override val name = "enable_fips_140"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object Fips140KeyStorePassword : ConnectionInfoParameter() {
      /**
       * Only the key name is held here; this object stores no value for it.
       */
      override val name = "fips_140_key_store_password"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object Fips140KeyStorePath : ConnectionInfoParameter() {
      override val name = "fips_140_key_store_path"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object Fips140TrustStorePassword : ConnectionInfoParameter() {
      override val name = "fips_140_trust_store_password"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object Fips140TrustStorePath : ConnectionInfoParameter() {
      override val name = "fips_140_trust_store_path"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object Host : ConnectionInfoParameter() {
      /**
       * Host, Port, Domain, Username and Password are five independent objects; no grouping among
       * them is expressed in this file.
       */
      override val name = "host"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object MaxConcurrentRequests : ConnectionInfoParameter() {
      override val name = "max_concurrent_requests"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object Password : ConnectionInfoParameter() {
      override val name = "password"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object Port : ConnectionInfoParameter() {
      /**
       * Distinct from Resource.Port: the two share only their simple name. Outside its own sealed
       * class, each must be reached through its qualifier.
       */
      override val name = "port"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object RequestTimeout : ConnectionInfoParameter() {
      override val name = "request_timeout"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object SendLoginMessageAcknowledgment : ConnectionInfoParameter() {
      override val name = "send_login_message_acknowledgment"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object SslConfig : ConnectionInfoParameter() {
      /**
       * Stands apart from the four fips_140 parameters and enable_fips_140; no object here relates
       * ssl_config to them.
       */
      override val name = "ssl_config"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object Username : ConnectionInfoParameter() {
      override val name = "username"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
  }

  /**
   * Errors expose their identifier as type rather than the name property used by
   * ConnectionInfoParameter. They carry only type and dataCollector, with no resource reference.
   * Like the other sealed classes here, the root's errors set repeats all nine subclasses by hand.
   */
  sealed class Error : IExUnoErrorDefRef {
    object AggregateMetricComputation : Error() {
      /**
       * Each error type string is unique among the nine, so within this collector the string alone
       * picks out one error.
       */
      override val type = "aggregate_metric_computation"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object ApiAccessible : Error() {
      override val type = "api_accessible"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object Connectivity : Error() {
      override val type = "connectivity"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object EventCollection : Error() {
      override val type = "event_collection"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object InterconnectStatisticsCollection : Error() {
      /**
       * The only error whose name mentions one resource kind. It still holds no reference to
       * Resource.Interconnect, so that link exists only in the wording of the string.
       */
      override val type = "interconnect_statistics_collection"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object Login : Error() {
      override val type = "login"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object Logout : Error() {
      override val type = "logout"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object MetricCollection : Error() {
      override val type = "metric_collection"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
    object ResourceTypeCollection : Error() {
      override val type = "resource_type_collection"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
    }
  }

  /**
   * Each resource object nests its own Metric and Event sealed classes. Inside a resource, the
   * simple names Metric and Event therefore mean that resource's classes. Enclosure.Metric and
   * Interconnect.Metric are unrelated types that share only the IExUnoMetricDefRef interface.
   */
  sealed class Resource : IExUnoResourceDefRef {
    object Enclosure : Resource() {
      /**
       * Resource type strings are unique across the four resources. Metric type strings are not
       * unique across resources.
       */
      override val type = "enclosure"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
      /**
       * Lists all 25 Enclosure metrics. Iteration follows this listing rather than declaration
       * order, and the two differ in places: StateReason comes before State here, while the
       * objects are declared State then StateReason.
       */
      override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.ActiveOnboardAdministratorPreferredIpAddress, Metric.AmbientTemperature, Metric.AveragePower, Metric.DeratedCapacity, Metric.DeviceBayCount, Metric.FanBayCount, Metric.InterconnectBayCount, Metric.Model, Metric.OnboardAdministratorBayCount, Metric.PartNumber, Metric.PeakPower, Metric.PowerCap, Metric.PowerSupplyBayCount, Metric.RackName, Metric.RatedCapacity, Metric.RefreshState, Metric.RemoteSupportState, Metric.SerialNumber, Metric.StandbyOnboardAdministratorPreferredIpAddress, Metric.StateReason, Metric.State, Metric.Status, Metric.Uuid, Metric.VirtualConnectManagerMode, Metric.VirtualConnectManagerUrl)
      /**
       * Six events, one for each name suffix: Critical, Debug, Fatal, Info, Serious and Warning.
       * Each resource declares the same six under its own prefix.
       */
      override val events: Set<IExUnoEventDefRef> = setOf(Event.EnclosureCritical, Event.EnclosureDebug, Event.EnclosureFatal, Event.EnclosureInfo, Event.EnclosureSerious, Event.EnclosureWarning)

      /**
       * Because this class is nested inside Enclosure, the unqualified Metric.X references in the
       * metrics set above resolve here and not to another resource's metrics.
       */
      sealed class Metric : IExUnoMetricDefRef {
        object ActiveOnboardAdministratorPreferredIpAddress : Metric() {
          override val type = "active_onboard_administrator_preferred_ip_address"
          /**
           * Back-reference to the owning resource. Every metric in this class names Enclosure,
           * which matches the set it is listed in; a block naming another resource would attach
           * the metric to the wrong owner without any compile error.
           */
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object AmbientTemperature : Metric() {
          override val type = "ambient_temperature"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object AveragePower : Metric() {
          override val type = "average_power"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object DeratedCapacity : Metric() {
          override val type = "derated_capacity"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object DeviceBayCount : Metric() {
          override val type = "device_bay_count"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object FanBayCount : Metric() {
          override val type = "fan_bay_count"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object InterconnectBayCount : Metric() {
          override val type = "interconnect_bay_count"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object Model : Metric() {
          /**
           * The type string model also appears under Interconnect and ServerHardware as separate
           * objects. With default equality they compare unequal, but a lookup by this string alone
           * cannot tell them apart and has to be scoped by resource.
           */
          override val type = "model"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object OnboardAdministratorBayCount : Metric() {
          override val type = "onboard_administrator_bay_count"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object PartNumber : Metric() {
          override val type = "part_number"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object PeakPower : Metric() {
          override val type = "peak_power"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object PowerCap : Metric() {
          override val type = "power_cap"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object PowerSupplyBayCount : Metric() {
          override val type = "power_supply_bay_count"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object RackName : Metric() {
          override val type = "rack_name"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object RatedCapacity : Metric() {
          override val type = "rated_capacity"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object RefreshState : Metric() {
          override val type = "refresh_state"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object RemoteSupportState : Metric() {
          override val type = "remote_support_state"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object SerialNumber : Metric() {
          override val type = "serial_number"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object StandbyOnboardAdministratorPreferredIpAddress : Metric() {
          /**
           * Paired with ActiveOnboardAdministratorPreferredIpAddress. The two are independent
           * objects, and nothing here links one to the other.
           */
          override val type = "standby_onboard_administrator_preferred_ip_address"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object State : Metric() {
          override val type = "state"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object StateReason : Metric() {
          override val type = "state_reason"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object Status : Metric() {
          override val type = "status"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object Uuid : Metric() {
          override val type = "uuid"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object VirtualConnectManagerMode : Metric() {
          override val type = "virtual_connect_manager_mode"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object VirtualConnectManagerUrl : Metric() {
          override val type = "virtual_connect_manager_url"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
      }
      /**
       * Mirrors Metric: sealed, nested in the resource, and pointing back to Enclosure through
       * resource rather than to the collector. The collector is one step further, through
       * resource.dataCollector.
       */
      sealed class Event : IExUnoEventDefRef {
        object EnclosureCritical : Event() {
          /**
           * Event type strings start with the owning resource's type, enclosure_ here. Unlike
           * metric types, they are therefore unique across all four resources.
           */
          override val type = "enclosure_critical"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object EnclosureDebug : Event() {
          override val type = "enclosure_debug"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object EnclosureFatal : Event() {
          override val type = "enclosure_fatal"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object EnclosureInfo : Event() {
          override val type = "enclosure_info"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object EnclosureSerious : Event() {
          override val type = "enclosure_serious"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
        object EnclosureWarning : Event() {
          override val type = "enclosure_warning"
          override val resource: IExUnoResourceDefRef = Enclosure
        }
      }

    }
    object Interconnect : Resource() {
      override val type = "interconnect"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
      /**
       * Lists all 35 Interconnect metrics. Iteration puts _15MinuteLoadAverage before
       * _1MinuteLoadAverage and _5MinuteLoadAverage, and lists FreeMemoryPercent and
       * UsedMemoryPercent before their plain counterparts, which differs from declaration order.
       */
      override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric._15MinuteLoadAverage, Metric._1MinuteLoadAverage, Metric._5MinuteLoadAverage, Metric.BaseWwn, Metric.Created, Metric.EdgeVirtualBridgingAvailable, Metric.EnclosureName, Metric.EnclosureType, Metric.EnclosureUuid, Metric.Etag, Metric.FirmwareVersion, Metric.FreeMemoryPercent, Metric.FreeMemory, Metric.HostName, Metric.Id, Metric.IpAddress, Metric.LldpIpAddressMode, Metric.MacAddress, Metric.ManagementInterface, Metric.MaximumBandwidth, Metric.Model, Metric.Modified, Metric.PartNumber, Metric.PauseFloodProtectionEnabled, Metric.PortCount, Metric.PowerState, Metric.ProductName, Metric.SerialNumber, Metric.Status, Metric.SubPortCount, Metric.SupportCurrentState, Metric.SupportState, Metric.TotalMemory, Metric.UsedMemoryPercent, Metric.UsedMemory)
      override val events: Set<IExUnoEventDefRef> = setOf(Event.InterconnectCritical, Event.InterconnectDebug, Event.InterconnectFatal, Event.InterconnectInfo, Event.InterconnectSerious, Event.InterconnectWarning)

      sealed class Metric : IExUnoMetricDefRef {
        // Kotlin identifiers cannot start with a digit, so the object name gets a leading
        // underscore. The type string keeps the plain form: _15MinuteLoadAverage maps to
        // 15_minute_load_average, and code matching on strings sees no underscore at the front.
        object _15MinuteLoadAverage : Metric() {
          override val type = "15_minute_load_average"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object _1MinuteLoadAverage : Metric() {
          override val type = "1_minute_load_average"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object _5MinuteLoadAverage : Metric() {
          override val type = "5_minute_load_average"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object BaseWwn : Metric() {
          override val type = "base_wwn"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object Created : Metric() {
          override val type = "created"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object EdgeVirtualBridgingAvailable : Metric() {
          override val type = "edge_virtual_bridging_available"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object EnclosureName : Metric() {
          override val type = "enclosure_name"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object EnclosureType : Metric() {
          override val type = "enclosure_type"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object EnclosureUuid : Metric() {
          override val type = "enclosure_uuid"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object Etag : Metric() {
          override val type = "etag"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object FirmwareVersion : Metric() {
          override val type = "firmware_version"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        // FreeMemory and FreeMemoryPercent are separate metrics. This catalogue holds no relation
        // between them or to TotalMemory, so neither is derived from the other here.
        object FreeMemory : Metric() {
          override val type = "free_memory"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object FreeMemoryPercent : Metric() {
          override val type = "free_memory_percent"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object HostName : Metric() {
          override val type = "host_name"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object Id : Metric() {
          /**
           * The plain string id is a metric of Interconnect. Port separately declares
           * interconnect_id, but no reference joins the two objects.
           */
          override val type = "id"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object IpAddress : Metric() {
          override val type = "ip_address"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object LldpIpAddressMode : Metric() {
          override val type = "lldp_ip_address_mode"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object MacAddress : Metric() {
          /**
           * Interconnect has its own mac_address and ip_address metrics; neither Port nor
           * ServerHardware declares these two strings.
           */
          override val type = "mac_address"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object ManagementInterface : Metric() {
          override val type = "management_interface"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object MaximumBandwidth : Metric() {
          override val type = "maximum_bandwidth"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object Model : Metric() {
          override val type = "model"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object Modified : Metric() {
          override val type = "modified"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object PartNumber : Metric() {
          override val type = "part_number"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object PauseFloodProtectionEnabled : Metric() {
          override val type = "pause_flood_protection_enabled"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object PortCount : Metric() {
          override val type = "port_count"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object PowerState : Metric() {
          override val type = "power_state"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object ProductName : Metric() {
          override val type = "product_name"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object SerialNumber : Metric() {
          override val type = "serial_number"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object Status : Metric() {
          override val type = "status"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object SubPortCount : Metric() {
          override val type = "sub_port_count"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object SupportCurrentState : Metric() {
          override val type = "support_current_state"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object SupportState : Metric() {
          override val type = "support_state"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object TotalMemory : Metric() {
          override val type = "total_memory"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object UsedMemory : Metric() {
          override val type = "used_memory"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object UsedMemoryPercent : Metric() {
          override val type = "used_memory_percent"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
      }
      /**
       * Same six suffixes as every other resource. These objects point to Interconnect through
       * resource, so resource.dataCollector reaches the root.
       */
      sealed class Event : IExUnoEventDefRef {
        object InterconnectCritical : Event() {
          /**
           * The interconnect_ prefix keeps these event strings apart from the enclosure_, port_
           * and server_hardware_ events.
           */
          override val type = "interconnect_critical"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object InterconnectDebug : Event() {
          override val type = "interconnect_debug"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object InterconnectFatal : Event() {
          override val type = "interconnect_fatal"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object InterconnectInfo : Event() {
          override val type = "interconnect_info"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object InterconnectSerious : Event() {
          override val type = "interconnect_serious"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
        object InterconnectWarning : Event() {
          override val type = "interconnect_warning"
          override val resource: IExUnoResourceDefRef = Interconnect
        }
      }

    }
    /**
     * Its metrics write resource = Port, and that name resolves through Resource's scope to this
     * object. ConnectionInfoParameter.Port is not in scope there without its qualifier.
     */
    object Port : Resource() {
      override val type = "port"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
      /**
       * Lists all 21 Port metrics. Iteration puts StatusReason before Status and TypeExtended
       * before Type, the reverse of their declaration order.
       */
      override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.Available, Metric.AverageReceivedData, Metric.AverageReceivedPackets, Metric.AverageTransmittedData, Metric.AverageTransmittedPackets, Metric.BayNumber, Metric.Enabled, Metric.HealthStatus, Metric.InboundDiscards, Metric.InboundErrors, Metric.InterconnectId, Metric.LinkAggregationGroupId, Metric.Name, Metric.OutboundDiscards, Metric.OutboundErrors, Metric.PortMonitorConfigurationInfo, Metric.SplitMode, Metric.StatusReason, Metric.Status, Metric.TypeExtended, Metric.Type)
      override val events: Set<IExUnoEventDefRef> = setOf(Event.PortCritical, Event.PortDebug, Event.PortFatal, Event.PortInfo, Event.PortSerious, Event.PortWarning)

      sealed class Metric : IExUnoMetricDefRef {
        object Available : Metric() {
          override val type = "available"
          override val resource: IExUnoResourceDefRef = Port
        }
        object AverageReceivedData : Metric() {
          /**
           * average_received_data and average_received_packets are separate metrics, as are the
           * two transmitted counterparts. This file defines no unit or relation between the data
           * and packet forms.
           */
          override val type = "average_received_data"
          override val resource: IExUnoResourceDefRef = Port
        }
        object AverageReceivedPackets : Metric() {
          override val type = "average_received_packets"
          override val resource: IExUnoResourceDefRef = Port
        }
        object AverageTransmittedData : Metric() {
          override val type = "average_transmitted_data"
          override val resource: IExUnoResourceDefRef = Port
        }
        object AverageTransmittedPackets : Metric() {
          override val type = "average_transmitted_packets"
          override val resource: IExUnoResourceDefRef = Port
        }
        object BayNumber : Metric() {
          override val type = "bay_number"
          override val resource: IExUnoResourceDefRef = Port
        }
        object Enabled : Metric() {
          override val type = "enabled"
          override val resource: IExUnoResourceDefRef = Port
        }
        object HealthStatus : Metric() {
          override val type = "health_status"
          override val resource: IExUnoResourceDefRef = Port
        }
        object InboundDiscards : Metric() {
          override val type = "inbound_discards"
          override val resource: IExUnoResourceDefRef = Port
        }
        object InboundErrors : Metric() {
          override val type = "inbound_errors"
          override val resource: IExUnoResourceDefRef = Port
        }
        object InterconnectId : Metric() {
          override val type = "interconnect_id"
          override val resource: IExUnoResourceDefRef = Port
        }
        object LinkAggregationGroupId : Metric() {
          override val type = "link_aggregation_group_id"
          override val resource: IExUnoResourceDefRef = Port
        }
        object Name : Metric() {
          override val type = "name"
          override val resource: IExUnoResourceDefRef = Port
        }
        object OutboundDiscards : Metric() {
          override val type = "outbound_discards"
          override val resource: IExUnoResourceDefRef = Port
        }
        object OutboundErrors : Metric() {
          override val type = "outbound_errors"
          override val resource: IExUnoResourceDefRef = Port
        }
        object PortMonitorConfigurationInfo : Metric() {
          override val type = "port_monitor_configuration_info"
          override val resource: IExUnoResourceDefRef = Port
        }
        object SplitMode : Metric() {
          override val type = "split_mode"
          override val resource: IExUnoResourceDefRef = Port
        }
        object Status : Metric() {
          override val type = "status"
          override val resource: IExUnoResourceDefRef = Port
        }
        object StatusReason : Metric() {
          override val type = "status_reason"
          override val resource: IExUnoResourceDefRef = Port
        }
        object Type : Metric() {
          /**
           * An object named Type whose type property is "type". The capitalised object name and
           * the lowercase property do not clash, and inside this object the bare word type means
           * the property.
           */
          override val type = "type"
          override val resource: IExUnoResourceDefRef = Port
        }
        object TypeExtended : Metric() {
          override val type = "type_extended"
          override val resource: IExUnoResourceDefRef = Port
        }
      }
      sealed class Event : IExUnoEventDefRef {
        object PortCritical : Event() {
          /**
           * Port events follow the same pattern, prefixed port_. Because Port is a single word,
           * these strings stay the shortest of the four prefixes.
           */
          override val type = "port_critical"
          override val resource: IExUnoResourceDefRef = Port
        }
        object PortDebug : Event() {
          override val type = "port_debug"
          override val resource: IExUnoResourceDefRef = Port
        }
        object PortFatal : Event() {
          override val type = "port_fatal"
          override val resource: IExUnoResourceDefRef = Port
        }
        object PortInfo : Event() {
          override val type = "port_info"
          override val resource: IExUnoResourceDefRef = Port
        }
        object PortSerious : Event() {
          override val type = "port_serious"
          override val resource: IExUnoResourceDefRef = Port
        }
        object PortWarning : Event() {
          override val type = "port_warning"
          override val resource: IExUnoResourceDefRef = Port
        }
      }

    }
    object ServerHardware : Resource() {
      /**
       * The only resource type with two words. Its event types carry a two-word prefix, such as
       * server_hardware_critical.
       */
      override val type = "server_hardware"
      override val dataCollector: IExUnoDataCollectorDefRef = HpeOneview
      /**
       * Lists all 36 ServerHardware metrics, the largest set. StateReason precedes State in
       * iteration, as it does for Enclosure.
       */
      override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.AmbientTemperature, Metric.AssetTag, Metric.AveragePower, Metric.CpuAverageFrequency, Metric.CpuUtilization, Metric.EnclosureUuid, Metric.Etag, Metric.FormFactor, Metric.IntelligentProvisioningVersion, Metric.ManagementProcessorFirmwareVersion, Metric.ManagementProcessorHostname, Metric.ManagementProcessorModel, Metric.ManagementProcessorState, Metric.Model, Metric.PartNumber, Metric.PeakPower, Metric.PowerCap, Metric.PowerState, Metric.ProcessorCoreCount, Metric.ProcessorCount, Metric.ProcessorSpeed, Metric.ProcessorType, Metric.RefreshState, Metric.RemoteSupportState, Metric.RomVersion, Metric.SerialNumber, Metric.ServerName, Metric.StateReason, Metric.State, Metric.Status, Metric.SupportState, Metric.TotalMemory, Metric.UnitIdentificationLightState, Metric.Uuid, Metric.VirtualSerialNumber, Metric.VirtualUuid)
      override val events: Set<IExUnoEventDefRef> = setOf(Event.ServerHardwareCritical, Event.ServerHardwareDebug, Event.ServerHardwareFatal, Event.ServerHardwareInfo, Event.ServerHardwareSerious, Event.ServerHardwareWarning)

      /**
       * Many type strings here repeat ones declared under Enclosure, such as ambient_temperature,
       * peak_power, power_cap, uuid and state. Others repeat Interconnect's, such as
       * enclosure_uuid, etag, power_state and total_memory. Each is still a separate object owned
       * by ServerHardware.
       */
      sealed class Metric : IExUnoMetricDefRef {
        object AmbientTemperature : Metric() {
          override val type = "ambient_temperature"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object AssetTag : Metric() {
          override val type = "asset_tag"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object AveragePower : Metric() {
          override val type = "average_power"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object CpuAverageFrequency : Metric() {
          override val type = "cpu_average_frequency"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object CpuUtilization : Metric() {
          override val type = "cpu_utilization"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object EnclosureUuid : Metric() {
          /**
           * Holds no reference to the Enclosure resource object. It is a ServerHardware metric
           * whose link to an enclosure exists only in its name.
           */
          override val type = "enclosure_uuid"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object Etag : Metric() {
          override val type = "etag"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object FormFactor : Metric() {
          override val type = "form_factor"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object IntelligentProvisioningVersion : Metric() {
          override val type = "intelligent_provisioning_version"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object ManagementProcessorFirmwareVersion : Metric() {
          override val type = "management_processor_firmware_version"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object ManagementProcessorHostname : Metric() {
          override val type = "management_processor_hostname"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object ManagementProcessorModel : Metric() {
          override val type = "management_processor_model"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object ManagementProcessorState : Metric() {
          override val type = "management_processor_state"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object Model : Metric() {
          override val type = "model"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object PartNumber : Metric() {
          override val type = "part_number"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object PeakPower : Metric() {
          override val type = "peak_power"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object PowerCap : Metric() {
          override val type = "power_cap"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object PowerState : Metric() {
          override val type = "power_state"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object ProcessorCoreCount : Metric() {
          override val type = "processor_core_count"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object ProcessorCount : Metric() {
          override val type = "processor_count"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object ProcessorSpeed : Metric() {
          override val type = "processor_speed"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object ProcessorType : Metric() {
          override val type = "processor_type"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object RefreshState : Metric() {
          override val type = "refresh_state"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object RemoteSupportState : Metric() {
          override val type = "remote_support_state"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object RomVersion : Metric() {
          override val type = "rom_version"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object SerialNumber : Metric() {
          override val type = "serial_number"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object ServerName : Metric() {
          override val type = "server_name"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object State : Metric() {
          override val type = "state"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object StateReason : Metric() {
          override val type = "state_reason"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object Status : Metric() {
          override val type = "status"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object SupportState : Metric() {
          override val type = "support_state"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object TotalMemory : Metric() {
          override val type = "total_memory"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object UnitIdentificationLightState : Metric() {
          override val type = "unit_identification_light_state"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object Uuid : Metric() {
          override val type = "uuid"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object VirtualSerialNumber : Metric() {
          /**
           * VirtualSerialNumber and VirtualUuid sit beside SerialNumber and Uuid as four
           * independent objects; no mapping between the virtual and plain forms is expressed here.
           */
          override val type = "virtual_serial_number"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object VirtualUuid : Metric() {
          override val type = "virtual_uuid"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
      }
      sealed class Event : IExUnoEventDefRef {
        /**
         * The six ServerHardware events point to ServerHardware through resource, matching the
         * events set on the owning object.
         */
        object ServerHardwareCritical : Event() {
          override val type = "server_hardware_critical"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object ServerHardwareDebug : Event() {
          override val type = "server_hardware_debug"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object ServerHardwareFatal : Event() {
          override val type = "server_hardware_fatal"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object ServerHardwareInfo : Event() {
          override val type = "server_hardware_info"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        object ServerHardwareSerious : Event() {
          override val type = "server_hardware_serious"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
        /**
         * Last entry of the last sealed class. The four resources share no common event list, so a
         * new suffix has to be declared in each resource's Event class and added to each events
         * set.
         */
        object ServerHardwareWarning : Event() {
          override val type = "server_hardware_warning"
          override val resource: IExUnoResourceDefRef = ServerHardware
        }
      }

    }
  }
}
