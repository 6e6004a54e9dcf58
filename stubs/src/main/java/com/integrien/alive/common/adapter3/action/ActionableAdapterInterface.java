// Stand-in for the vROps adapter SDK: what the host calls on an adapter that offers actions. The host starts an
// action with onAction and, while it is in progress, asks again with checkActionStatus until it is done.
package com.integrien.alive.common.adapter3.action;

public interface ActionableAdapterInterface {
    ActionResult onAction(ActionParam actionParam);

    ActionResult checkActionStatus(ActionResult actionResult, ActionParam actionParam);
}
