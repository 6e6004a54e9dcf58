/*
 * Shared names for the networking devices adapter: metric keys, resource kinds, adapter types, tag
 * labels and one fixed custom metric. The metric keys are a category, a pipe and a metric name.
 * The maximum percent metric is a calculation that ignores its inputs and always gives the same
 * value.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.garterel.exuno.common.ExUnoCategory.DETAILS
import com.garterel.exuno.common.ExUnoCategory.STATUS
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrops.compiler.definition.resources.CustomMetricCalculation
import com.garterel.vrops.compiler.definition.resources.ReadOnlyCollectionObjects
import com.integrien.alive.common.adapter3.Logger

const val DEVICE_REACHABLE_METRIC_TYPE = "reachable"
/**
 * Joins the string form of the STATUS category and the type with a pipe, so renaming either part
 * changes the key.
 */
val DEVICE_REACHABLE_METRIC_KEY = "${STATUS}|$DEVICE_REACHABLE_METRIC_TYPE"

const val DEVICE_COLLECTING_METRIC_TYPE = "collecting"
val DEVICE_COLLECTING_METRIC_KEY = "${STATUS}|$DEVICE_COLLECTING_METRIC_TYPE"

/**
 * Written as a literal in the same category, pipe, name form, not built from the DETAILS constant.
 */
const val INTERNAL_VENDOR_KEY = "Details|internal_vendor"

const val DATASTORE_RESOURCE_KIND = "Datastore"

const val CISCO_UCS_ADAPTER_TYPE = "CiscoUcsAdapter"
const val CISCO_UCS_FIBRE_CHANNEL_PORT = "bm_ucs_fiber_channel_port"
const val CISCO_UCS_FABRIC_INTERCONNECT = "bm_ucs_fabric_interconnect"
const val CISCO_UCS_BLADE_RESOURCE_TYPE = "bm_ucs_blade"
const val CISCO_UCS_RACK_RESOURCE_TYPE = "bm_ucs_rack"

const val HPE_COMPUTE_ADAPTER_TYPE = "HPComputeAdapter"
const val HPE_INTERCONNECT_PORT_RESOURCE_KIND = "hp_interconnect_port"

const val NETWORKING_DEVICES_RELATED_TAG_KIND = "networking_devices_related_resources_tag"
const val NETWORKING_DEVICES_RELATED_TAG_LABEL = "Networking Devices Related Resources"

const val NETWORKING_DEVICES_RELATED_DATASTORES_TAG_NAME = "Datastores"
const val NETWORKING_DEVICES_RELATED_HOST_SYSTEMS_TAG_NAME = "Host Systems"

const val MAXIMUM_PERCENT_CALCULATION_TYPE = "maximum_percent"
/**
 * Hidden float metric in percent under DETAILS. Its calculation discards the logger and the
 * collection objects and always returns 100.0.
 */
val MAX_PERCENT_CALCULATION = CustomMetricCalculation(
        MetricDefinition(
                MAXIMUM_PERCENT_CALCULATION_TYPE,
                "Maximum Percent"
        )
                .asFloat()
                .asHidden()
                .withUnits(ExUnoUnit.PERCENT)
                .withDescription("The maximum percentage - used for capacity calculations.")
                .withCategory(DETAILS),
        { _: Logger, _: ReadOnlyCollectionObjects ->
            100.toDouble()
        }
)

const val VSPHERE_CLIENT_OPERATION_KEY = "vsphere_client_operation"
