// Stand-in for the EMC VNX Block data collector (a device): the generic stand-in collector, found by the connection
// info's host. With log_time_cutoff (a time as yyyy-MM-dd'T'HH:mm:ssZ) it reports no event logged before that time.
package com.garterel.emc.vnxblock;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.stubs.devices.StandInDataCollector;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EmcVnxBlockDataCollector extends StandInDataCollector {
    public EmcVnxBlockDataCollector() {
        super("host", "emc.vnxblock");
    }

    @Override
    public ICollectionResult collect(ConnectionInfo connectionInfo) throws ExUnoException {
        ICollectionResult result = super.collect(connectionInfo);
        String cutoff = connectionInfo.get("log_time_cutoff");
        if (cutoff == null)
            return result;
        try {
            Date since = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(cutoff);
            for (IResource resource : result.getResources())
                resource.getEvents().removeIf(event -> event.getTimestamp().before(since));
            return result;
        } catch (ParseException e) {
            throw new ExUnoException("Invalid log_time_cutoff " + cutoff, e);
        }
    }
}
