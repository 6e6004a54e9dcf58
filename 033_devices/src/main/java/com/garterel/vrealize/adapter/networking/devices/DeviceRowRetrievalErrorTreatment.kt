/*
 * Sets the severity of each ErrorDefinition passed in to Severity.Info and touches nothing else;
 * one shared object serves every call.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.garterel.vrops.compiler.definition.error.ErrorDefinition
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity

internal object DeviceRowRetrievalErrorTreatment : (ErrorDefinition) -> Unit
{
    override fun invoke(errorDefinition: ErrorDefinition)
    {
        with(errorDefinition)
        {
            severity = Severity.Info
        }
    }
}
