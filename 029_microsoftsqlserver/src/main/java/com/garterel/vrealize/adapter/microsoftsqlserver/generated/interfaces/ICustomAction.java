/*
 * Declares the custom action hook: onAction handles an action request against an adapter
 * instance's config and returns its result, and checkActionStatus takes such an earlier result
 * with its parameters.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces;

import com.integrien.alive.common.adapter3.action.ActionParam;
import com.integrien.alive.common.adapter3.action.ActionResult;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

public interface ICustomAction {
    ActionResult onAction(ActionParam actionParam, ResourceConfig adapterInstance);

    ActionResult checkActionStatus(ActionResult actionResult, ActionParam actionParam);
}
