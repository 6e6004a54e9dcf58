/*
 * Adjusts ExUno connection settings before collection and rewrites resource name identifiers.
 * addCustomConnectionInfo derives ssl_config from the ssl value and adds ucs_manager_disabled as
 * false. It drops a port stored as the text "null" and adds a comma-joined list of ExUno kinds for
 * the resource kinds that the properties mark as turned off. exUnoToCoreResourceKeyIdentifierLogic
 * replaces each "name" identifier with one prefixed by the adapter instance's resource name.
 * Callers share one instance through getInstance.
 */
package com.garterel.vrealize.adapter.ciscoucs.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.ciscoucs.generated.CiscoUCSConstants;
import com.garterel.vrealize.adapter.ciscoucs.generated.CiscoUCSProperties;
import com.garterel.vrealize.adapter.ciscoucs.generated.interfaces.IExUnoLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Adds custom connection info for ExUno and prefixes resource name identifiers with the adapter instance name.
 */
public class CustomExUnoLogic implements IExUnoLogic
{
    private static IExUnoLogic INSTANCE = new CustomExUnoLogic();

    public static IExUnoLogic getInstance()
    {
        return INSTANCE;
    }

    @Override
    public void addCustomConnectionInfo(ConnectionInfo connectionInfo)
    {
        //--------------------------------------------------------------
        // Setting ssl_config based off of ssl setting
        //--------------------------------------------------------------
        String ssl = connectionInfo.get("ssl");
        if (ssl != null)
        {
            // Only the exact word "https", in any letter case, maps to "Verify"; any other present
            // value, such as "http", maps to "No SSL", and an absent ssl adds no ssl_config at
            // all.
            String sslConfig = (ssl.equalsIgnoreCase("https")) ?
                "Verify" :
                "No SSL";

            connectionInfo.add("ssl_config", sslConfig);
        }
        //--------------------------------------------------------------
        // Setting default ucs manager disabled value
        //--------------------------------------------------------------
        connectionInfo.add("ucs_manager_disabled", Boolean.toString(false));

        //--------------------------------------------------------------
        // Remove a port given as the string 'null'
        //--------------------------------------------------------------
        if (connectionInfo.has("port") && connectionInfo.get("port").equals("null"))
            connectionInfo.remove("port");

        // The entry is added even when no kind is turned off, and then holds an empty string.
        connectionInfo.add("turned_off_resources", getTurnedOffResourceList());
    }

    private String getTurnedOffResourceList()
    {
        Set<String> turnedOffResourceList = new HashSet<>();
        for (String kind : CiscoUCSConstants.RESOURCE_KINDS)
        {
            if (canBeIncludedInOffList(kind))
            {
                // The set collapses duplicates when two kinds map to the same ExUno kind, so the
                // joined order follows set iteration, not RESOURCE_KINDS order.
                turnedOffResourceList.add(CustomConstantsLogic.RESOURCE_KIND_TO_EXUNO_KIND.get(kind));
            }
        }

        // Two turned-off kinds mapping to "a" and "b" give "a,b" or "b,a"; an empty set gives "".
        return (turnedOffResourceList != null && !turnedOffResourceList.isEmpty())
            ? String.join(",", turnedOffResourceList) : "";
    }

    private boolean canBeIncludedInOffList(String resourceKind)
    {
        // Ethernet and fiber channel ports are never listed even when turned off, and kinds
        // without an ExUno mapping are skipped.
        return CiscoUCSProperties.getInstance().isTurnedOff(resourceKind) && !isPort(resourceKind)
            && CustomConstantsLogic.RESOURCE_KIND_TO_EXUNO_KIND.containsKey(resourceKind);
    }

    private boolean isPort(String resourceKind)
    {
        return resourceKind.equals("bm_ucs_ethernet_port") || resourceKind
            .equals("bm_ucs_fiber_channel_port");
    }

    @Override
    public void exUnoToCoreResourceKeyIdentifierLogic(Collection<ResourceIdentifierConfig> resourceIdentifierConfigs,
        ResourceConfig resourceConfig, IResource iResource)
    {
        String adapterInstanceName = resourceConfig.getResourceName();
        // Changes are gathered here and applied after the loop, since editing the collection while
        // iterating it could make the iterator fail.
        Set<ResourceIdentifierConfig> nameTipsToRemove = new HashSet<>();
        Set<ResourceIdentifierConfig> nameTipsToAdd = new HashSet<>();

        for (ResourceIdentifierConfig nameTip : resourceIdentifierConfigs)
        {
            if (nameTip.getKey().equals("name"))
            {
                String resourceName = nameTip.getValue();

                nameTipsToRemove.add(nameTip);
                // With instance name "UCS-A" and name "blade-1" the new value is "UCS-A -
                // blade-1"; identifiers with other keys stay unchanged.
                nameTipsToAdd
                    .add(new ResourceIdentifierConfig("name", adapterInstanceName + " - " + resourceName));
            }
        }

        // Removals run before additions so that a new tip equal to a removed one stays in the
        // collection.
        for (ResourceIdentifierConfig nameTip : nameTipsToRemove)
            resourceIdentifierConfigs.remove(nameTip);

        for (ResourceIdentifierConfig nameTip : nameTipsToAdd)
            resourceIdentifierConfigs.add(nameTip);

    }
}
