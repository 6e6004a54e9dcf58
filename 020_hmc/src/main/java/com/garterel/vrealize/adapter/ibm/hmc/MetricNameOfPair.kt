/*
 * Function object that returns a pair's string key and drops its metric.
 */
package com.garterel.vrealize.adapter.ibm.hmc

import com.garterel.exuno.result.IMetric

internal object MetricNameOfPair :
        (Pair<String, IMetric>) -> CharSequence {
    override fun invoke(it: Pair<String, IMetric>): CharSequence =
        it.first
}
