package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * Data collector definition for Dell EMC Unity: its resource types,
 * connection parameters and errors.
 */
object DellemcUnity : IExUnoDataCollectorDefRef {
    override val type: String = "dellemc_unity"

    override val resources: Set<IExUnoResourceDefRef> = setOf(
            Resource.Enclosure,
            Resource.FileSystem,
            Resource.Lun,
            Resource.PhysicalDisk,
            Resource.Pool,
            Resource.System,
            Resource.VirtualDisk,
            Resource.VvolBlock,
            Resource.VvolFile
        )

    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
            ConnectionInfoParameter.CollectEvents,
            ConnectionInfoParameter.CollectMetricsSince,
            ConnectionInfoParameter.EnableFips140,
            ConnectionInfoParameter.Fips140KeyStorePassword,
            ConnectionInfoParameter.Fips140KeyStorePath,
            ConnectionInfoParameter.Fips140TrustStorePassword,
            ConnectionInfoParameter.Fips140TrustStorePath,
            ConnectionInfoParameter.Host,
            ConnectionInfoParameter.MaxConcurrentRequests,
            ConnectionInfoParameter.MinimumEventSeverity,
            ConnectionInfoParameter.Password,
            ConnectionInfoParameter.Port,
            ConnectionInfoParameter.RequestTimeout,
            ConnectionInfoParameter.SslConfig,
            ConnectionInfoParameter.SystemType,
            ConnectionInfoParameter.Username
        )

    override val errors: Set<IExUnoErrorDefRef> = setOf(
            Error.AggregateMetricComputationFailed,
            Error.AlertsApiRequestFailed,
            Error.CollectSystem,
            Error.Connectivity,
            Error.EventDataInvalid,
            Error.EventDescriptionMissing,
            Error.EventSeverityInvalid,
            Error.Login,
            Error.MetricTimestampMissing,
            Error.PerformanceMetricApiRequestFailed,
            Error.PerformanceMetricParsingFailed,
            Error.PropertyMetricMissing,
            Error.PropertyMetricParsingFailed,
            Error.RelationshipDataInvalid,
            Error.ResourceDataInvalid,
            Error.ResourceTypeApiRequestFailed,
            Error.ResourceTypeParsingFailed,
            Error.SingleResourceRequired
        )

    sealed class Resource : IExUnoResourceDefRef {

        object Enclosure : Resource() {
            override val type: String                             = "enclosure"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity

            /**
             * Metrics defined on the [DellemcUnity.Resource.Enclosure] resource type
             */
            sealed class Metric : IExUnoMetricDefRef {
                object AveragePower: Metric() {
                    override val type: String                     = "average_power"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object AverageTemperature: Metric() {
                    override val type: String                     = "average_temperature"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object EnclosureType: Metric() {
                    override val type: String                     = "enclosure_type"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object Id: Metric() {
                    override val type: String                     = "id"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object Model: Metric() {
                    override val type: String                     = "model"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object PartNumber: Metric() {
                    override val type: String                     = "part_number"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object SerialNumber: Metric() {
                    override val type: String                     = "serial_number"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

            }

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.AveragePower,
                    Metric.AverageTemperature,
                    Metric.EnclosureType,
                    Metric.Id,
                    Metric.Model,
                    Metric.PartNumber,
                    Metric.SerialNumber
                )

            /**
             * Events defined on the [DellemcUnity.Resource.Enclosure] resource type
             */
            sealed class Event : IExUnoEventDefRef {
                object EnclosureAlert: Event() {
                    override val type: String                     = "enclosure_alert"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object EnclosureCritical: Event() {
                    override val type: String                     = "enclosure_critical"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object EnclosureDebug: Event() {
                    override val type: String                     = "enclosure_debug"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object EnclosureEmergency: Event() {
                    override val type: String                     = "enclosure_emergency"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object EnclosureError: Event() {
                    override val type: String                     = "enclosure_error"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object EnclosureInformation: Event() {
                    override val type: String                     = "enclosure_information"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object EnclosureNotice: Event() {
                    override val type: String                     = "enclosure_notice"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object EnclosureOk: Event() {
                    override val type: String                     = "enclosure_ok"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object EnclosureWarning: Event() {
                    override val type: String                     = "enclosure_warning"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

            }

            override val events: Set<IExUnoEventDefRef> = setOf(
                    Event.EnclosureAlert,
                    Event.EnclosureCritical,
                    Event.EnclosureDebug,
                    Event.EnclosureEmergency,
                    Event.EnclosureError,
                    Event.EnclosureInformation,
                    Event.EnclosureNotice,
                    Event.EnclosureOk,
                    Event.EnclosureWarning
                )
        }

        object FileSystem : Resource() {
            override val type: String                             = "file_system"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity

            /**
             * Metrics defined on the [DellemcUnity.Resource.FileSystem] resource type
             */
            sealed class Metric : IExUnoMetricDefRef {
                object Id: Metric() {
                    override val type: String                     = "id"
                    override val resource: IExUnoResourceDefRef   = FileSystem
                }

                object Name: Metric() {
                    override val type: String                     = "name"
                    override val resource: IExUnoResourceDefRef   = FileSystem
                }

                object SizeAllocated: Metric() {
                    override val type: String                     = "size_allocated"
                    override val resource: IExUnoResourceDefRef   = FileSystem
                }

                object SizeAllocatedTotal: Metric() {
                    override val type: String                     = "size_allocated_total"
                    override val resource: IExUnoResourceDefRef   = FileSystem
                }

                object SizeConsumed: Metric() {
                    override val type: String                     = "size_consumed"
                    override val resource: IExUnoResourceDefRef   = FileSystem
                }

                object SizeConsumedTotal: Metric() {
                    override val type: String                     = "size_consumed_total"
                    override val resource: IExUnoResourceDefRef   = FileSystem
                }

                object SizeTotal: Metric() {
                    override val type: String                     = "size_total"
                    override val resource: IExUnoResourceDefRef   = FileSystem
                }

            }

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.Id,
                    Metric.Name,
                    Metric.SizeAllocated,
                    Metric.SizeAllocatedTotal,
                    Metric.SizeConsumed,
                    Metric.SizeConsumedTotal,
                    Metric.SizeTotal
                )

            /**
             * Events defined on the [DellemcUnity.Resource.FileSystem] resource type
             */
            sealed class Event : IExUnoEventDefRef {
            }

            override val events: Set<IExUnoEventDefRef> = setOf(
                )
        }

    }

}
