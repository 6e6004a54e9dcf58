package com.garterel.vrops.compiler.definition.error

import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity

/**
 * How the executor treats one error type that the collector reports: the error counts only once it has been reported
 * [waitCycle] collections in a row, and a fatal error fails the collection only at [severity] Critical (below, it is
 * logged). The executor makes one per error reference. Signature: `ErrorDefinition(error)`.
 */
class ErrorDefinition(val error: IExUnoErrorDefRef) {
    var severity = Severity.Critical
    var waitCycle = 1
}
