package com.garterel.vrealize.adapter.networking.devices.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetworkingDevices : IExUnoDataCollectorDefRef {

    override val type: String = "networking_devices"

    override val resources: Set<IExUnoResourceDefRef> = setOf(
        Resource.Chassis,
        Resource.Entity,
        Resource.HsrpGroupMember,
        Resource.HsrpGroup,
        Resource.Interface,
        Resource.L3Interface,
        Resource.NetworkDevice,
        Resource.Vsan
    )

    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
        ConnectionInfoParameter.AuthPassword,
        ConnectionInfoParameter.AuthenticationType,
        ConnectionInfoParameter.CollectionMode,
        ConnectionInfoParameter.CommunityString,
        ConnectionInfoParameter.DiscoveredIps,
        ConnectionInfoParameter.DiscoveryDistance,
        ConnectionInfoParameter.IpBlacklist,
        ConnectionInfoParameter.ManagementIp,
        ConnectionInfoParameter.MaximumOidsPerRequest,
        ConnectionInfoParameter.MibDiscoveryTimeout,
        ConnectionInfoParameter.PrivPassword,
        ConnectionInfoParameter.PrivacyType,
        ConnectionInfoParameter.RediscoverVendors,
        ConnectionInfoParameter.Retries,
        ConnectionInfoParameter.SecurityLevel,
        ConnectionInfoParameter.SnmpPort,
        ConnectionInfoParameter.SnmpVersion,
        ConnectionInfoParameter.TimeoutInterval,
        ConnectionInfoParameter.User,
        ConnectionInfoParameter.VendorPropertiesPath
    )

    override val errors: Set<IExUnoErrorDefRef> = setOf(
        Error.BlacklistValidation,
        Error.CredentialValidation,
        Error.DeviceRowRetrieval,
        Error.DeviceTableTimeoutV2c,
        Error.DeviceTableTimeoutV3,
        Error.DiscoveryAddressSupported,
        Error.DiscoveryRowContainsData,
        Error.EncryptionValidation,
        Error.EventIndexParsing,
        Error.HostValidation,
        Error.MetricCalculation,
        Error.PasswordLength,
        Error.RequiredNodeData,
        Error.ResourceCollection,
        Error.ResourceCreation,
        Error.ResultCombiner,
        Error.SecurityLevelValidation
    )

    abstract class Resource private constructor(): IExUnoResourceDefRef {

        object Chassis: Resource() {

            override val type: String = "chassis"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AssetTag,
                Metric.Index,
                Metric.InternalVendor,
                Metric.SerialNumber,
                Metric.ServiceTag,
                Metric.SystemName,
                Metric.SystemObjectId
            )

            override val events: Set<IExUnoEventDefRef> = emptySet<IExUnoEventDefRef>()

            abstract class Metric private constructor() : IExUnoMetricDefRef {

                object AssetTag: Metric() {

                    override val type: String = "asset_tag"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object Index: Metric() {

                    override val type: String = "index"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object InternalVendor: Metric() {

                    override val type: String = "internal_vendor"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object SerialNumber: Metric() {

                    override val type: String = "serial_number"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object ServiceTag: Metric() {

                    override val type: String = "service_tag"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object SystemName: Metric() {

                    override val type: String = "system_name"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object SystemObjectId: Metric() {

                    override val type: String = "system_object_id"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

            }
        }

    }

}
