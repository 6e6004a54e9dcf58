package com.garterel.vrops.compiler.execution.configuration.user

import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef
import com.vmware.tvs.vrealize.adapter.core.licensing.DLFSet
import com.vmware.tvs.vrealize.adapter.core.licensing.ModuleType

/**
 * The licence of a licensed management pack: its own key, its vROps module, what its units count and the vROps suite
 * whose licence may carry it in place of its key.
 *
 * Signature: `LicensingConfiguration(licenseKey, moduleType, licensing, suite)`.
 */
class LicensingConfiguration(val licenseKey: String, val moduleType: ModuleType, val licensing: Licensing, val suite: Suite)

/** What a licence unit is. */
sealed class Licensing

/** One unit per collected resource of the kinds. Signature: `ResourceBasedLicensing(vararg resources)`. */
class ResourceBasedLicensing(vararg val resources: IExUnoResourceDefRef) : Licensing()

/** The units are the sum of the latest values of a metric over its resource kind. Signature: `MetricBasedLicensing(metric)`. */
class MetricBasedLicensing(val metric: IExUnoMetricDefRef) : Licensing()

/** The vROps edition whose licence carries the management pack. */
enum class Suite(val dlf: DLFSet) { ADVANCED(DLFSet.ADVANCED_v2), ENTERPRISE(DLFSet.ENTERPRISE_v2) }
