/*
 * When the connection setting enable_ports equals "no", ignoring case, this removes every
 * ethernet_port and fiber_channel_port resource from a collection result. Any other value leaves
 * the result as it is. Removal requires the result to be an ExUnoCollectionResult, since the
 * result is cast to that type.
 */
package com.garterel.vrealize.adapter.ciscoucs.custom.helpers;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class PortFilter {
    private final Logger logger;
    /**
     * Built once when the class loads and shared by all instances.
     */
    private static final List<String> EXUNO_PORT_KINDS = createExUnoPortList();

    public PortFilter(AdapterLoggerFactory adapterLoggerFactory) {
        logger = adapterLoggerFactory.getLogger(PortProcessor.class);
    }

    public void filterPorts(ICollectionResult collectionResult, ConnectionInfo connectionInfo) {
        if(connectionInfo.get("enable_ports").toLowerCase().equals("no")) {
            logger.debug("Filtering ports");
            ExUnoCollectionResult result = (ExUnoCollectionResult) collectionResult;

            for(String portKind : EXUNO_PORT_KINDS) {
                result.removeResources(portKind);
            }
        }
    }

    private static ArrayList<String> createExUnoPortList() {
        ArrayList<String> portKindList = new ArrayList<>();
        portKindList.add("ethernet_port");
        portKindList.add("fiber_channel_port");
        return portKindList;
    }
}
