/*
 * Sets waitCycle to 3 on each ErrorDefinition passed in and leaves its other settings as they
 * were.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.garterel.vrops.compiler.definition.error.ErrorDefinition

internal object ResourceCreationErrorTreatment : (ErrorDefinition) -> Unit
{
    override fun invoke(errorDefinition: ErrorDefinition)
    {
        with(errorDefinition)
        {
            waitCycle =  3
        }
    }
}
