/*
 * Prefixes the names of discovered resources whose type is in CustomConstantsLogic.INSTANCE_TYPES
 * with their host_name metric value, changing those resources in place.
 */
package com.garterel.vrealize.adapter.sap.custom;

import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.sap.generated.ExUnoUtils;

import java.util.ArrayList;

public class ExUnoAdjuster
{
    public static void addHostnameToInstances(ICollectionResult iCollectionResult)
    {
        for(IResource r : (ArrayList<IResource>) (ArrayList) iCollectionResult.getResources())
        {
            if(CustomConstantsLogic.INSTANCE_TYPES.contains(ExUnoUtils.getType(r)))
            {
                final String hostName = r.getMetricStringValue("host_name");
                // The contains check stops a second pass from adding the prefix again: host app01
                // and name ABC_00 give app01 ABC_00, which already contains app01.
                if(hostName != null && !r.getName().contains(hostName))
                {
                    ExUnoResource erx = (ExUnoResource) r;
                    erx.setName(hostName + " " + r.getName());
                }
            }
        }
    }
}
