// Stand-in for the vROps adapter SDK: the state of an action that the adapter reports, with its messages.
package com.integrien.alive.common.adapter3.action;

import java.util.ArrayList;
import java.util.List;

public class ActionResult {
    public enum ActionStatus { IN_PROGRESS, COMPLETED, FAILED, CANCELLED }

    private ActionStatus actionStatus;
    private final List<String> errorMessages = new ArrayList<>();
    private final List<String> infoMessages = new ArrayList<>();

    public ActionStatus getActionStatus() { return actionStatus; }
    public void setActionStatus(ActionStatus actionStatus) { this.actionStatus = actionStatus; }
    public List<String> getErrorMessages() { return errorMessages; }
    public void addErrorMessage(String message) { errorMessages.add(message); }
    public List<String> getInfoMessages() { return infoMessages; }
    public void addInfoMessage(String message) { infoMessages.add(message); }

    @Override
    public String toString() {
        return "ActionResult " + actionStatus + (errorMessages.isEmpty() ? "" : " errors " + errorMessages) + (infoMessages.isEmpty() ? "" : " info " + infoMessages);
    }
}
