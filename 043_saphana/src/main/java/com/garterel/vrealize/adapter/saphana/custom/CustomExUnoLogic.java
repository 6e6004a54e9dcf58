/*
 * Supplies one shared hook that adds adapter-specific entries to connection info.
 */
package com.garterel.vrealize.adapter.saphana.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.vrealize.adapter.saphana.generated.SAPHANAProperties;
import com.garterel.vrealize.adapter.saphana.generated.interfaces.IExUnoLogic;

public class CustomExUnoLogic implements IExUnoLogic {
    /**
     * Created once when the class loads, so getInstance returns this same object on every call.
     */
    private static IExUnoLogic INSTANCE = new CustomExUnoLogic();

    public static IExUnoLogic getInstance() {
        return INSTANCE;
    }

    @Override
    public void addCustomConnectionInfo(ConnectionInfo connInfo) {
        // An event ceiling of 0 turns events off by adding collect_events=false. Any other ceiling
        // adds nothing, and the key stays absent.
        if (SAPHANAProperties.getInstance().getEventCeiling() == 0) {
            connInfo.add(CustomConstantsLogic.COLLECT_EVENTS, "false");
        }
    }
}
