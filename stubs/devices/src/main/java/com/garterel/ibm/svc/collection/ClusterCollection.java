// Stand-in for the IBM SVC collector's cluster collection: the start of the messages of the cluster's events of a
// type, as the generic stand-in collector reports them ("<type>: <message>").
package com.garterel.ibm.svc.collection;

import com.garterel.exuno.request.ConnectionInfo;

public class ClusterCollection {
    public ClusterCollection(ConnectionInfo connectionInfo) {
    }

    public String getEventMessagePrefix(String eventType) {
        return eventType + ": ";
    }
}
