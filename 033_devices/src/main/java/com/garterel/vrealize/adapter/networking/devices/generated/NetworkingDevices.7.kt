package com.garterel.vrealize.adapter.networking.devices.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetworkingDevices : IExUnoDataCollectorDefRef {

sealed class Resource : IExUnoResourceDefRef {

// The network device resource and its metric definitions, which cover fans, modules, memory, CPU and IP addresses.
//region NETWORK_DEVICE
object NetworkDevice : Resource() {

    override val type: String = "network_device"
    override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
    override val metrics = setOf<IExUnoMetricDefRef>(
        Metric.InternalVendor,
        Metric.IpAddress,
        Metric.GlobalStatus,
        Metric.AttachedCdpIpAddresses,
        Metric.ConnectedIpAddresses,
        Metric.FanUp,
        Metric.FanDown,
        Metric.FanShutdown,
        Metric.FanNotFunctioning,
        Metric.FanNotPresent,
        Metric.FanWarning,
        Metric.FanNormal,
        Metric.FanCritical,
        Metric.FanUnknown,
        Metric.FanUpRatio,
        Metric.FanDownRatio,
        Metric.FanShutdownRatio,
        Metric.FanNotFunctioningRatio,
        Metric.FanNotPresentRatio,
        Metric.FanWarningRatio,
        Metric.FanNormalRatio,
        Metric.FanCriticalRatio,
        Metric.FanUnknownRatio,
        Metric.ModuleDown,
        Metric.ModuleCritical,
        Metric.ModuleNotFunctioning,
        Metric.ModuleNormal,
        Metric.CpuUtilization,
        Metric.MemoryUtilization,
        Metric.MemoryFree
    )
    override val events = setOf<IExUnoEventDefRef>()

    //region METRICS
    sealed class Metric  : IExUnoMetricDefRef {

        object GlobalStatus : Metric() {

            override val type: String = "global_status"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanNormal : Metric() {

            override val type: String = "fan_normal"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanUpRatio : Metric() {

            override val type: String = "fan_up_ratio"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object AttachedCdpIpAddresses : Metric() {

            override val type: String = "attached_cdp_ip_addresses"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanNotFunctioning : Metric() {

            override val type: String = "fan_not_functioning"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object MemoryFree : Metric() {

            override val type: String = "memory_free"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanUp : Metric() {

            override val type: String = "fan_up"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanUnknownRatio : Metric() {

            override val type: String = "fan_unknown_ratio"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object ModuleCritical : Metric() {

            override val type: String = "module_critical"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanNotFunctioningRatio : Metric() {

            override val type: String = "fan_not_functioning_ratio"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanCriticalRatio : Metric() {

            override val type: String = "fan_critical_ratio"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object ConnectedIpAddresses : Metric() {

            override val type: String = "connected_ip_addresses"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object ModuleNormal : Metric() {

            override val type: String = "module_normal"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanWarningRatio : Metric() {

            override val type: String = "fan_warning_ratio"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object InternalVendor : Metric() {

            override val type: String = "internal_vendor"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanDownRatio : Metric() {

            override val type: String = "fan_down_ratio"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object ModuleDown : Metric() {

            override val type: String = "module_down"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object CpuUtilization : Metric() {

            override val type: String = "cpu_utilization"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanShutdown : Metric() {

            override val type: String = "fan_shutdown"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanNotPresentRatio : Metric() {

            override val type: String = "fan_not_present_ratio"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanNotPresent : Metric() {

            override val type: String = "fan_not_present"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanWarning : Metric() {

            override val type: String = "fan_warning"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object ModuleNotFunctioning : Metric() {

            override val type: String = "module_not_functioning"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanDown : Metric() {

            override val type: String = "fan_down"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanNormalRatio : Metric() {

            override val type: String = "fan_normal_ratio"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanCritical : Metric() {

            override val type: String = "fan_critical"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanUnknown : Metric() {

            override val type: String = "fan_unknown"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object IpAddress : Metric() {

            override val type: String = "ip_address"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object MemoryUtilization : Metric() {

            override val type: String = "memory_utilization"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }

        object FanShutdownRatio : Metric() {

            override val type: String = "fan_shutdown_ratio"
            override val resource: IExUnoResourceDefRef = NetworkDevice
        }
    }
    //endregion
}
//endregion
}
}
