package com.garterel.vrealize.adapter.microsoft.iis

/**
 * Key of the hidden constant metric (always 100) used as total capacity in capacity calculations.
 */
const val METRIC_KEY_VALUE_OF_100_CUSTOM_METRIC = "value_of_100_for_capacity_calculations"
