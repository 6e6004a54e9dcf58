// Stand-in for the EMC XtremIO data collector (a device): the generic stand-in collector, found by the connection
// info's host. It leaves out events below minimum_event_severity, and reports none when collect_events is false.
package com.garterel.emc.xtremio;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.stubs.devices.StandInDataCollector;

public class EmcXtremioDataCollector extends StandInDataCollector {
    public EmcXtremioDataCollector() {
        super("host", "emc.xtremio", "minimum_event_severity");
    }

    @Override
    public ICollectionResult collect(ConnectionInfo connectionInfo) throws ExUnoException {
        ICollectionResult result = super.collect(connectionInfo);
        if ("false".equals(connectionInfo.get("collect_events")))
            for (IResource resource : result.getResources())
                resource.getEvents().clear();
        return result;
    }
}
