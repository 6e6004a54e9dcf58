package com.garterel.vrealize.adapter.sap.custom;

import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.ops.api.client.controllers.ResourcesClient;
import com.vmware.ops.api.model.common.NameValuePair;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.data.IdentifierNotFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.helpers.LogFormat;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Implementation of the Oracle Database Instance relationship logic
 */
public final class OracleDatabaseRelationships
{
    private final SuiteAPIClient suiteAPIClient;
    private final Logger logger;
    private final boolean useName;

    private static final String SAP_DATABASE_RESOURCE_HOSTNAME_IDENTIFIER = "host_name";

    private static final String ORACLE_DATABASE_ADAPTER_KIND = "OracleDBAdapter";
    private static final String DEPRECATED_ORACLE_DATABASE_INSTANCE_RESOURCE_KIND = "instance";
    private static final String ORACLE_DATABASE_INSTANCE_RESOURCE_KIND = "oracle_database_oracle_database_instance";

    private static final String DEPRECATED_ORACLE_DATABASE_INSTANCE_HOSTNAME_PROPERTY = "general|HOST_NAME";
    private static final String ORACLE_DATABASE_INSTANCE_HOSTNAME_PROPERTY = "General|host_name";

    private static final String ORACLE_DATABASE_INSTANCE_RESOURCE_TYPE = ORACLE_DATABASE_ADAPTER_KIND
            + "::["
            + ORACLE_DATABASE_INSTANCE_RESOURCE_KIND
            + ","
            + DEPRECATED_ORACLE_DATABASE_INSTANCE_RESOURCE_KIND
            + "]";

    private static final String SAP_DATABASE_RESOURCE_TYPE = "SAPAdapter" + "::[sap_database]";

    /**
     * Constructs a new builder instance.
     * @param suiteAPIClient Instance of the SuiteAPIClient. Must not be {@code null}.
     * @param loggerFactory The Logger factory. Must not be {@code null}.
     * @param useName {@code true} when the relationship should be made using only the name. {@code false} when
     *                relationships should be made only when the name and hostname match.
     */
    public OracleDatabaseRelationships(
            final SuiteAPIClient suiteAPIClient,
            final AdapterLoggerFactory loggerFactory,
            final boolean useName
    )
    {
        this.suiteAPIClient = suiteAPIClient;
        this.logger = loggerFactory.getLogger(getClass());
        this.useName = useName;
    }

    /**
     * Creates these relationships
     * @param resourceCollection The ResourceCollection
     */
    public void createRelationships(final ResourceCollection resourceCollection)
    {
        for(final Resource sapDatabaseResource : (Collection<Resource>) (Collection) resourceCollection.getResourcesOfKind("sap_database"))
        {
            final Map<String, String> identifiers = new HashMap<>();
            sapDatabaseResource.getIdentifiers().forEach(identifierConfig ->
                identifiers.put(identifierConfig.getKey(), identifierConfig.getValue())
            );

            final List<ResourceDto> sapDatabaseSelfDtos = suiteAPIClient.findResourcesWithIdentifiers(
                    "SAPAdapter",
                    "sap_database",
                    identifiers
            );

            if( sapDatabaseSelfDtos.size() == 1 )
            {
                addRelationship(sapDatabaseResource, sapDatabaseSelfDtos.get(0));
            }
            else
            {
                debug(logger, () -> "Found " + sapDatabaseSelfDtos.size() + " " + SAP_DATABASE_RESOURCE_TYPE +
                        " resources with identifiers " + identifiers + " was expecting only one" );

                if( logger.isDebugEnabled() )
                {
                    for( final ResourceDto sapDatabaseDto : sapDatabaseSelfDtos )
                    {
                        debug(logger, () -> sapDatabaseResourceType(sapDatabaseDto) );
                    }
                }

            }
        }
    }

    /**
     * Adds relationship from child SAP Database to parent Oracle Database instance resources.
     * @param sapDatabaseResource VMware Aria Operations collected version of the SAP Database
     * @param sapDatabaseSelfDto Suite API version of the SAP Database
     */
    private void addRelationship(final Resource sapDatabaseResource, final ResourceDto sapDatabaseSelfDto)
    {
        if( useName )
        {
            debug(logger, () -> "Adding relationships to " + ORACLE_DATABASE_INSTANCE_RESOURCE_TYPE + " for " +
                    sapDatabaseResourceType(sapDatabaseSelfDto) + " where names match" );
        }
        else
        {
            debug(logger, () -> "Adding relationships to " + ORACLE_DATABASE_INSTANCE_RESOURCE_TYPE + " for " +
                    sapDatabaseResourceType(sapDatabaseSelfDto) + " where names and hostnames match" );
        }

        final List<ResourceDto> instanceResourceDtos = suiteAPIClient.getResources(
                Arrays.asList(ORACLE_DATABASE_ADAPTER_KIND),
                Arrays.asList(ORACLE_DATABASE_INSTANCE_RESOURCE_KIND,DEPRECATED_ORACLE_DATABASE_INSTANCE_RESOURCE_KIND),
                Arrays.asList(sapDatabaseResource.getResourceName()),
                null,
                null,
                null,
                true
        );

        if( logger.isDebugEnabled() )
        {
            for( final ResourceDto instanceResourceDto : instanceResourceDtos )
            {
                debug(logger, () -> "Found " + oracleDatabaseInstanceResourceType(instanceResourceDto) );
            }
        }

        if( instanceResourceDtos.size() == 0 )
        {
            debug(logger, () -> "No " + ORACLE_DATABASE_INSTANCE_RESOURCE_TYPE +
                    " found; no relationships to create." );

        }
        else if( instanceResourceDtos.size() == 1 || useName )
        {
            debug(logger, () -> "Found " + instanceResourceDtos.size() + " " + ORACLE_DATABASE_INSTANCE_RESOURCE_TYPE +
                    " that match name " + LogFormat.repr(sapDatabaseResource.getResourceName()) );

            instanceResourceDtos.forEach( instanceResourceDto ->
            {
                debug(logger, () -> "Making external relationship from child " +
                        sapDatabaseResourceType(sapDatabaseSelfDto) + " => parent " +
                        oracleDatabaseInstanceResourceType(instanceResourceDto) );

                suiteAPIClient.addParent(sapDatabaseSelfDto, instanceResourceDto);
            });
        }
        else // We have multiple instances and want to use hostname to filter
        {
            debug(logger, () -> "Found " + instanceResourceDtos.size() + " " + ORACLE_DATABASE_INSTANCE_RESOURCE_TYPE +
                    " that match name " + LogFormat.repr(sapDatabaseResource.getResourceName()) + "; further filtering by hostname" );

            addRelationshipByHostname(instanceResourceDtos, sapDatabaseSelfDto, sapDatabaseResource);
        }
    }

    /**
     * Adds relationships using the host_name SAP Database resource identifier.
     * @param instanceResourceDtos The list of instance DTOs
     * @param sapDatabaseSelfDto The SAP Database DTO
     * @param sapDatabaseResource The SAP Database Resource
     */
    private void addRelationshipByHostname(
            final List<ResourceDto> instanceResourceDtos,
            final ResourceDto sapDatabaseSelfDto,
            final Resource sapDatabaseResource
    )
    {
        final String sapDatabaseHostName;

        try
        {
            sapDatabaseHostName = sapDatabaseResource.getIdentifierValue(SAP_DATABASE_RESOURCE_HOSTNAME_IDENTIFIER);
        }
        catch (IdentifierNotFoundException e)
        {
            if( logger.isErrorEnabled() )
            {
                logger.error(
                        "Could not read identifier " + LogFormat.repr(SAP_DATABASE_RESOURCE_HOSTNAME_IDENTIFIER) + " from " +
                        sapDatabaseResourceType(sapDatabaseSelfDto) + " cannot make relationships to " +
                        ORACLE_DATABASE_INSTANCE_RESOURCE_TYPE,
                        e
                );
            }

            return;
        }

        debug(logger, () -> "Build external relationship using the hostname " + LogFormat.repr(sapDatabaseHostName) +
                " from " + sapDatabaseResourceType(sapDatabaseSelfDto) + " to " + ORACLE_DATABASE_INSTANCE_RESOURCE_TYPE );

        hostnameOracleDatabaseInstancePairs(instanceResourceDtos)
            .stream()
            .filter(
                // Do we have a matching hostname?
                pair -> sapDatabaseHostName.equalsIgnoreCase( pair.getHostname() ) ||
                        sapDatabaseHostName.toLowerCase().startsWith(pair.getHostname().toLowerCase() + ".") ||
                        pair.getHostname().toLowerCase().startsWith(sapDatabaseHostName.toLowerCase() + ".")
            )
            .map(HostnameResourceDtoPair::getResourceDto)
            .forEach( instanceResourceDto -> {
                debug(logger, () -> "Making external relationship from child " +
                        sapDatabaseResourceType(sapDatabaseSelfDto) + " => parent " +
                        oracleDatabaseInstanceResourceType(instanceResourceDto) );

                suiteAPIClient.addParent(sapDatabaseSelfDto, instanceResourceDto);
            });
    }

    /**
     * Retrieves the hostnames of the given Oracle Database instance resources.
     * @param resourceDtos The ResourceDtos
     * @return The hostnames paired with each instance resource
     */
    private Collection<HostnameResourceDtoPair> hostnameOracleDatabaseInstancePairs( final List<ResourceDto> resourceDtos )
    {
        final ResourcesClient resourcesClient = this.suiteAPIClient.getClient().resourcesClient();
        final Collection<HostnameResourceDtoPair> hostnameDtoPairs = new ArrayList<>();

        for( final ResourceDto resourceDto : resourceDtos )
        {
            debug(logger, () -> "Making Suite API call to get properties for " + oracleDatabaseInstanceResourceType(resourceDto) );

            for( final NameValuePair nameValuePair : (List<NameValuePair>) (List) resourcesClient.getResourceProperties(resourceDto.getIdentifier()).getResourceProperties() )
            {
                final boolean isHostNameProperty =
                        nameValuePair.getName().equals(ORACLE_DATABASE_INSTANCE_HOSTNAME_PROPERTY) ||
                        // For older Oracle adapter v. 1.x instance resources
                        nameValuePair.getName().equals(DEPRECATED_ORACLE_DATABASE_INSTANCE_HOSTNAME_PROPERTY) ;

                if( !isHostNameProperty ) continue;

                final String hostname = nameValuePair.getValue();

                debug(logger, () -> "Adding mapping from hostname " + LogFormat.repr(hostname) +
                        " to " + oracleDatabaseInstanceResourceType(resourceDto));

                hostnameDtoPairs.add(new HostnameResourceDtoPair(hostname, resourceDto));
            }
        }

        return hostnameDtoPairs;
    }

    /**
     * A simple struct that pairs a hostname with a ResourceDto
     */
    static class HostnameResourceDtoPair
    {
        private final String hostname;
        private final ResourceDto resourceDto;

        public HostnameResourceDtoPair(String hostname, ResourceDto resourceDto)
        {
            this.hostname = hostname;
            this.resourceDto = resourceDto;
        }

        String getHostname()
        {
            return hostname;
        }

        ResourceDto getResourceDto()
        {
            return resourceDto;
        }
    }

    /**
     * The Oracle Database instance "mode" enumeration
     */
    enum Mode
    {
        /**
         * Indicates that no Oracle Database Instance relationships will be created.
         */
        Off,

        /**
         * Indicates that Oracle Database Instance relationships will be created based only on the database instance
         * name.
         */
        Name,

        /**
         * Indicates that Oracle Database Instance relationships will be created based on the database instance
         * name and corresponding hostname.
         */
        NameAndHostname
    }

    /**
     * Parses the mode out of the given IdentifierCredentialProperties
     * @param credentialProperties The properties
     * @return The mode
     */
    public static Mode parseMode( IdentifierCredentialProperties credentialProperties )
    {
        final String modeString = credentialProperties.getIdentifier("oracle_database_relationship_mode");

        if( modeString == null || modeString.trim().isEmpty() )
        {
            return Mode.Name;
        }

        switch(modeString)
        {
            case "Off":
                return Mode.Off;

            case "Name":
                return Mode.Name;

            case "Name and Hostname":
                return Mode.NameAndHostname;

            default:
                throw new IllegalStateException(
                        "oracle_database_relationship_mode was set to " + LogFormat.repr(modeString) +
                                "; expecting one of Off, Name, Name and Hostname"
                );
        }
    }

    /**
     * Constructs a descriptive programmer friendly summary of the given instance ResourceDto.
     * @param instanceResourceDto The instance ResourceDto
     * @return The descriptive programmer friendly summary of the given instance ResourceDto
     */
    private String oracleDatabaseInstanceResourceType(ResourceDto instanceResourceDto)
    {
        return ORACLE_DATABASE_INSTANCE_RESOURCE_TYPE +
                " with UUID " + instanceResourceDto.getIdentifier() +
                " and name " + LogFormat.repr(instanceResourceDto.getResourceKey().getName());
    }

    /**
     * Constructs a descriptive programmer friendly summary of the given SAP Database ResourceDto.
     * @param sapDatabaseDto The SAP Database ResourceDto
     * @return The descriptive programmer friendly summary of the given SAP Database ResourceDto
     */
    private String sapDatabaseResourceType(ResourceDto sapDatabaseDto)
    {
        return SAP_DATABASE_RESOURCE_TYPE +
                " with UUID " + sapDatabaseDto.getIdentifier() +
                " and name " + LogFormat.repr(sapDatabaseDto.getResourceKey().getName());
    }

    /**
     * Builds and logs the message only when DEBUG is enabled.
     */
    private static void debug( Logger logger, Supplier<String> messageBuilder )
    {
        if (logger.isDebugEnabled())
        {
            logger.debug( messageBuilder.get() );
        }
    }
}
