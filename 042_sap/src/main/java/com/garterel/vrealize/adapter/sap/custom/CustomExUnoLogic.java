package com.garterel.vrealize.adapter.sap.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.sap.generated.interfaces.IExUnoLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;

import java.util.Collection;

public class CustomExUnoLogic implements IExUnoLogic
{
    private static IExUnoLogic INSTANCE = new CustomExUnoLogic();

    public static IExUnoLogic getInstance()
    {
        return INSTANCE;
    }

    /**
     * This allows the developer to set relevant fields on a ConnectionInfo that were not captured by the configured
     * credential template. They can utilize the fields set in the credential template by using the {@link ConnectionInfo#get(String)}
     * method, and the getter methods of {@link ConnectionInfo}.
     *
     * An example utilizing a UserName getter method based on a {@link ConnectionInfo#get(String)} provided value is provided below.
     * <pre>{@code
     * if( "someConnectionString".equalsIgnoreCase(connectionInfo.getHostName()) )
     * {
     *     final String username = connectionInfo.get( "delimitedField1" ) + "@" + connectionInfo.get( "delimitedField2" );
     *
     *     connectionInfo.add( "username", username );
     * }
     * }</pre>
     *
     * @param connectionInfo
     *            the object this method should add custom data to.
     */
    @Override
    public void addCustomConnectionInfo(ConnectionInfo connectionInfo)
    {
        connectionInfo.add("host", connectionInfo.get("host_name"));
    }

    @Override
    public void exUnoToCoreResourceKeyIdentifierLogic(Collection<ResourceIdentifierConfig> resourceKeyIdentifiers,
                                                      ResourceConfig resourceKey,
                                                      IResource resource)
    {
        if(resource.getType().equalsIgnoreCase("system"))
        {
            resourceKeyIdentifiers.add(new ResourceIdentifierConfig( "adapter_instance_resource_name", resourceKey.getResourceName(), true));
        }
    }
}
