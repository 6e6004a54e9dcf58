/*
 * Holds shared string constants for the resource kinds and labels of several hardware adapters,
 * plus one hidden integer percent metric whose calculation yields a fixed value.
 */
package com.garterel.vrealize.adapter.microsoft.hyperv

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrops.compiler.definition.resources.CustomMetricCalculation

const val PRODUCT_LABEL = "Microsoft Hyper-V"

// Cisco UCS Adapter Constants
const val CISCO_UCS_ADAPTER_KIND = "CiscoUcsAdapter"
const val CISCO_UCS_BLADE_RESOURCE_KIND = "bm_ucs_blade"
const val CISCO_UCS_RACK_RESOURCE_KIND = "bm_ucs_rack"

// HPE Compute Adapter Constants
const val HPE_COMPUTE_ADAPTER_KIND = "HPComputeAdapter"
const val HPE_COMPUTE_BLADE_RESOURCE_KIND = "hp_blade"
const val HPE_COMPUTE_RACK_RESOURCE_KIND = "hp_rack"

// Dell EMC Compute Adapter Constants
const val DELL_EMC_COMPUTE_ADAPTER = "DELL_EMC_COMPUTE_ADAPTER"
const val DELL_EMC_BLADE_RESOURCE_KIND = "dell_emc_compute_bm_exuno_dellcompute_blade_server"
const val DELL_EMC_RACK_RESOURCE_KIND = "dell_emc_compute_bm_exuno_dellcompute_rack_server"

// Resource Labels
const val VIRTUAL_MACHINE_RESOURCE_LABEL = "Virtual Machine"
const val HOST_RESOURCE_LABEL = "Host"
const val HOST_GROUP_RESOURCE_LABEL = "Host Group"
const val CLUSTER_RESOURCE_LABEL = "Cluster"
const val CLUSTER_SHARED_VOLUME_RESOURCE_LABEL = "Cluster Shared Volume"
const val VIRTUAL_HARD_DISK_RESOURCE_LABEL = "Virtual Hard Disk"

/**
 * The custom metric below uses this key, so changing it also renames that metric.
 */
const val MAXIMUM_PERCENT_METRIC_TYPE = "maximum_percent"

/**
 * The calculation lambda ignores both of its arguments and always returns 100. The second lambda
 * sets the configuration's hidden flag, which matches asHidden() on the definition.
 */
val MAXIMUM_PERCENT_CUSTOM_METRIC = CustomMetricCalculation(
    MetricDefinition(MAXIMUM_PERCENT_METRIC_TYPE, "Maximum Percent")
        .withUnits(ExUnoUnit.PERCENT)
        .asInteger()
        .asHidden(),
    { _, _ -> 100 },
    { configuration -> configuration.hidden = true }
)
