package com.garterel.vrealize.adapter.networking.devices.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetworkingDevices : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object Entity : Resource() {
            override val type = "entity"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices

            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
                    Metric.Alias,
                    Metric.AssetId,
                    Metric.Class,
                    Metric.ContainedIn,
                    Metric.Description,
                    Metric.FirmwareRevision,
                    Metric.HardwareRevision,
                    Metric.Index,
                    Metric.InternalVendor,
                    Metric.IsFieldReplaceableUnit,
                    Metric.ManufacturerName,
                    Metric.ModelName,
                    Metric.Name,
                    Metric.ParentRelativePosition,
                    Metric.SerialNumber,
                    Metric.SoftwareRevision,
                    Metric.State,
                    Metric.SystemName,
                    Metric.SystemObjectId,
                    Metric.VendorType
            )

            override val events: Set<IExUnoEventDefRef> = setOf<IExUnoEventDefRef>()

            sealed class Metric : IExUnoMetricDefRef {
                object Alias : Entity.Metric() {
                    override val type = "alias"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object AssetId : Entity.Metric() {
                    override val type = "asset_id"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object Class : Entity.Metric() {
                    override val type = "class"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object ContainedIn : Entity.Metric() {
                    override val type = "contained_in"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object Description : Entity.Metric() {
                    override val type = "description"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object FirmwareRevision : Entity.Metric() {
                    override val type = "firmware_revision"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object HardwareRevision : Entity.Metric() {
                    override val type = "hardware_revision"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object Index : Entity.Metric() {
                    override val type = "index"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object InternalVendor : Entity.Metric() {
                    override val type = "internal_vendor"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object IsFieldReplaceableUnit : Entity.Metric() {
                    override val type = "is_field_replaceable_unit"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object ManufacturerName : Entity.Metric() {
                    override val type = "manufacturer_name"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object ModelName : Entity.Metric() {
                    override val type = "model_name"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object Name : Entity.Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object ParentRelativePosition : Entity.Metric() {
                    override val type = "parent_relative_position"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object SerialNumber : Entity.Metric() {
                    override val type = "serial_number"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object SoftwareRevision : Entity.Metric() {
                    override val type = "software_revision"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object State : Entity.Metric() {
                    override val type = "state"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object SystemName : Entity.Metric() {
                    override val type = "system_name"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object SystemObjectId : Entity.Metric() {
                    override val type = "system_object_id"
                    override val resource: IExUnoResourceDefRef = Entity
                }

                object VendorType : Entity.Metric() {
                    override val type = "vendor_type"
                    override val resource: IExUnoResourceDefRef = Entity
                }
            }
        }

        object HsrpGroup : Resource() {
            override val type = "hsrp_group"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices

            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
                    Metric.ActiveRouter,
                    Metric.GroupAddress,
                    Metric.GroupNumber,
                    Metric.InternalVendor,
                    Metric.MacAddress,
                    Metric.StandbyRouter
            )

            override val events: Set<IExUnoEventDefRef> = setOf<IExUnoEventDefRef>()

            sealed class Metric : IExUnoMetricDefRef {
                object ActiveRouter : HsrpGroup.Metric() {
                    override val type = "active_router"
                    override val resource: IExUnoResourceDefRef = HsrpGroup
                }

                object GroupAddress : HsrpGroup.Metric() {
                    override val type = "group_address"
                    override val resource: IExUnoResourceDefRef = HsrpGroup
                }

                object GroupNumber : HsrpGroup.Metric() {
                    override val type = "group_number"
                    override val resource: IExUnoResourceDefRef = HsrpGroup
                }

                object InternalVendor : HsrpGroup.Metric() {
                    override val type = "internal_vendor"
                    override val resource: IExUnoResourceDefRef = HsrpGroup
                }

                object MacAddress : HsrpGroup.Metric() {
                    override val type = "mac_address"
                    override val resource: IExUnoResourceDefRef = HsrpGroup
                }

                object StandbyRouter : HsrpGroup.Metric() {
                    override val type = "standby_router"
                    override val resource: IExUnoResourceDefRef = HsrpGroup
                }
            }
        }
    }

}
