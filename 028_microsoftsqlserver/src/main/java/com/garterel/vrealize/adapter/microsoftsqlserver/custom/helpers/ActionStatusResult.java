/*
 * Immutable pair of an action status and its message, built by CustomAction.getFutureStatus and
 * copied into the framework's ActionResult.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers;

import com.integrien.alive.common.adapter3.action.ActionResult;

public class ActionStatusResult {

    private final ActionResult.ActionStatus actionStatus;
    private final String message;

    public ActionStatusResult(ActionResult.ActionStatus actionStatus, String message) {
        this.actionStatus = actionStatus;
        this.message = message;
    }

    public ActionResult.ActionStatus getActionStatus() {
        return actionStatus;
    }

    public String getMessage() {
        return message;
    }
}
