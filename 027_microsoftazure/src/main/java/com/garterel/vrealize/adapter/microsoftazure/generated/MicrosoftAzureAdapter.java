/*
 * Wires the Azure SQL adapter into the collection framework and supplies its licensing details.
 * configure must run first: it stores the instance config, builds the custom tester, discoverer
 * and live-collector logic, reloads adapter properties, and builds the relationship throttler from
 * the configured limit. Each getTester, getDiscoverer and getLiveDataCollector call returns a new
 * object built from those fields. The discoverer and live collector share one collection result
 * cache and receive the current collection counter value. Certificate checks compare the target
 * against a fixed list of root CA files plus the platform truststore. onDiscard deletes the
 * per-instance max-observed file.
 */
package com.garterel.vrealize.adapter.microsoftazure.generated;

import com.garterel.vrealize.adapter.microsoftazure.custom.CustomDiscovererLogic;
import com.garterel.vrealize.adapter.microsoftazure.custom.CustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.microsoftazure.custom.CustomTesterLogic;
import com.garterel.vrealize.adapter.microsoftazure.generated.interfaces.ICustomDiscovererLogic;
import com.garterel.vrealize.adapter.microsoftazure.generated.interfaces.ICustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.microsoftazure.generated.interfaces.ICustomTesterLogic;
import com.garterel.vropscertificatechecker.CertificateChecker;
import com.garterel.vropscertificatechecker.TargetSpecificCertificate;
import com.garterel.vropscertificatechecker.TrustStoreMetadata;
import com.integrien.alive.common.adapter3.CheckCertificateParam;
import com.integrien.alive.common.adapter3.CheckCertificateResult;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.Adapter;
import com.vmware.tvs.vrealize.adapter.core.LicenseComputation;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.extensions.throttling.RelationshipThrottler;
import com.vmware.tvs.vrealize.adapter.core.licensing.DLFSet;
import com.vmware.tvs.vrealize.adapter.core.licensing.ModuleType;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class MicrosoftAzureAdapter extends Adapter
{
    private final Logger logger = adapterLoggerFactory.getLogger(MicrosoftAzureAdapter.class);
    /**
     * One cache instance for the adapter's lifetime, passed to every discoverer and live collector
     * it creates.
     */
    private final CollectionResultCache collectionResultCache = new CollectionResultCache(adapterLoggerFactory);
    /**
     * Assigned in configure and read by onDiscard; it stays null until configure has run.
     */
    private ResourceConfig adapterInstance;
    // Adapter Counter to keep track of internal recollects - initialized to 0
    private Integer collectionCounter = 0;
    /**
     * These three fields are created in configure and are null before it runs; the getter methods
     * below pass them on unchecked.
     */
    private ICustomLiveCollectorLogic customLiveCollectorLogic;
    private ICustomDiscovererLogic customDiscovererLogic;
    private ICustomTesterLogic customTesterLogic;
    private RelationshipThrottler relationshipThrottler;

    /**
     * Read once when the class loads; if the system property is unset, the concatenations below
     * start with the text "null".
     */
    private static final String VCOPS_DATA_VCOPS = System.getProperty("VCOPS_DATA_VCOPS");
    public static final String TRUSTSTORE_DIR = VCOPS_DATA_VCOPS + File.separator + "user" + File.separator
            + "conf" + File.separator + "ssl";

    public static final String TRUSTSTORE_FILE =
            TRUSTSTORE_DIR + File.separator + "tcserver.truststore";

    public static final String TRUSTSTORE_PASSWORD_PROPERTIES_FILE =
            TRUSTSTORE_DIR + File.separator + "storePass.properties";

    public MicrosoftAzureAdapter()
    {
        this(null, null);
    }

    public MicrosoftAzureAdapter(String adapterKind, Integer instanceId)
    {
        super(adapterKind, instanceId);
    }

    @Override
    protected String getAdapterDirectory()
    {
        return "microsoftazure_adapter3";
    }

    @Override
    @NotNull
    protected String getLicenseKey()
    {
        return "BM-VREALIZE-AZURE";
    }

    @Override
    @NotNull
    protected Set<DLFSet> getAllowedDLFs()
    {
        // A new set is built on each call, so the caller gets an independent copy of the three
        // accepted license sets.
        Set<DLFSet> allowed = new HashSet<>();
        allowed.add(DLFSet.SINGLE_MANAGEMENT_PACK_v2);
        allowed.add(DLFSet.ENTERPRISE_v2);
        allowed.add(DLFSet.MODULE_DATABASES_v2);

        return allowed;
    }

    @Override
    @NotNull
    protected ModuleType getModule()
    {
        return ModuleType.DATABASE;
    }

    @Override
    @NotNull
    protected Collection<String> getAllowableResourceKinds()
    {
        return MicrosoftAzureConstants.RESOURCE_KINDS;
    }

    @Override
    @NotNull
    protected LicenseComputation getLicenseComputation()
    {
        // Names the resource kind and metric key that MetricSum uses to derive the license count.
        return new LicenseComputation.MetricSum("microsoft_azure_subscription", "Licensing|licensable_resource_count");
    }

    @Override
    @NotNull
    protected String getSolutionName()
    {
        return "VMware Aria Operations Management Pack for Microsoft Azure SQL";
    }

    @Override
    @NotNull
    protected String getSolutionId()
    {
        return "MICROSOFTAZURE_ADAPTER";
    }

    @Override
    public void configure(ResourceStatus resourceStatus, ResourceConfig instance)
    {
        adapterInstance = instance;
        // Only the live-collector logic receives the adapter instance config; the other two get
        // just the API client and logger factory.
        customLiveCollectorLogic = new CustomLiveCollectorLogic(suiteAPIClient, adapterLoggerFactory, adapterInstance);
        customDiscovererLogic = new CustomDiscovererLogic(suiteAPIClient, adapterLoggerFactory);
        customTesterLogic = new CustomTesterLogic(suiteAPIClient, adapterLoggerFactory);

        // The reload must come before getInstance below so the throttle limit reflects the current
        // property values.
        MicrosoftAzureProperties.reload(adapterLoggerFactory);

        final int maxRelationshipsPerCollection = MicrosoftAzureProperties.getInstance().getMaxRelationshipsPerCollection();
        // A new throttler is made on each configure, and every live collector created afterwards
        // shares it.
        relationshipThrottler = new RelationshipThrottler(adapterLoggerFactory, true, maxRelationshipsPerCollection);
    }

    @Override
    public void onDiscard()
    {
        // The base-class cleanup runs first, whatever happens with the file below.
        super.onDiscard();

        // Clean up max observations file
        if(adapterInstance != null && adapterInstance.getResourceId() != null)
        {
            String filePath = MicrosoftAzureConstants.getMaxObservedFilePath(adapterInstance.getResourceId());
            try
            {
                File f = new File(filePath);
                // A missing file is not treated as an error; a failed delete or an exception is
                // only logged at debug level, and discard still completes.
                if(f.exists())
                {
                    if(f.delete()){
                        logger.debug("Successfully deleted file [" + filePath + "].");
                    }
                    else
                    {
                        logger.debug("Unable to delete file [" + filePath + "].");
                    }
                }
            }
            catch (Exception e)
            {
                logger.debug("Unable to delete file [" + filePath + "].");
            }
        }
    }

    @Override
    public Tester getTester(ResourceStatus resourceStatus, ResourceConfig instance)
    {
        // The resourceStatus and instance arguments are not used; the tester relies on the custom
        // logic built in configure.
        return new MicrosoftAzureTester(adapterLoggerFactory, customTesterLogic);
    }

    @Override
    public Discoverer getDiscoverer(ResourceStatus resourceStatus, ResourceConfig instance)
    {
        return new MicrosoftAzureDiscoverer(adapterLoggerFactory, collectionResultCache, collectionCounter, customDiscovererLogic);
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(ResourceStatus resourceStatus, ResourceConfig instance)
    {
        // No historical collector
        return null;
    }

    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus resourceStatus, ResourceConfig instance)
    {
        return new MicrosoftAzureLiveCollector(adapterLoggerFactory, suiteAPIClient,
                collectionResultCache, collectionCounter, customLiveCollectorLogic, relationshipThrottler);
    }

    public CheckCertificateResult onCheckCertificate(CheckCertificateParam checkCertificateParam)
    {
        // All six CA files are PEM files read from the certs folder under the adapter's conf
        // directory.
        Path baltimore = Paths.get(MicrosoftAzureConstants.CONF_DIRECTORY + File.separator + "certs" + File.separator + "baltimorecybertrustca.pem");
        Path digicert = Paths.get(MicrosoftAzureConstants.CONF_DIRECTORY + File.separator + "certs" + File.separator + "digicertglobalrootca.pem");
        Path digicert_2 = Paths.get(MicrosoftAzureConstants.CONF_DIRECTORY + File.separator + "certs" + File.separator + "digicertglobalrootg2.pem");
        Path trust = Paths.get(MicrosoftAzureConstants.CONF_DIRECTORY + File.separator + "certs" + File.separator + "dtrustrooclass3ca.pem");
        Path rsa = Paths.get(MicrosoftAzureConstants.CONF_DIRECTORY + File.separator + "certs" + File.separator + "msrsarootca.pem");
        Path ecc = Paths.get(MicrosoftAzureConstants.CONF_DIRECTORY + File.separator + "certs" + File.separator + "mseccrootca.pem");

        TargetSpecificCertificate baltimoreGlobalRoot = new TargetSpecificCertificate(baltimore, "baltimorecybertrustca", "Baltimore Cyber Trust CA");
        TargetSpecificCertificate digicertGlobalRoot = new TargetSpecificCertificate(digicert, "digicertglobalrootca", "Digicert Global Root CA");
        TargetSpecificCertificate digicertGlobalRootG2 = new TargetSpecificCertificate(digicert_2, "digicertglobalrootg2", "Digicert Global Root G2");
        TargetSpecificCertificate dTrustRootClass3CACert = new TargetSpecificCertificate(trust, "dtrustrooclass3ca", "D-TRUST Root Class 3 CA 2 2009");
        TargetSpecificCertificate microsoftRSARoot = new TargetSpecificCertificate(rsa, "msrsarootca", "Microsoft RSA Root Certificate Authority 2017");
        TargetSpecificCertificate microsoftECCRoot = new TargetSpecificCertificate(ecc, "mseccrootca", "Microsoft ECC Root Certificate Authority 2017");

        // Each entry pairs a file path with a short alias and a display name for that CA.
        List<TargetSpecificCertificate> targetCertificates = Arrays.asList(baltimoreGlobalRoot, digicertGlobalRoot, digicertGlobalRootG2, dTrustRootClass3CACert, microsoftRSARoot, microsoftECCRoot);
        // Points the checker at the platform truststore and the properties file holding its
        // password.
        TrustStoreMetadata trustStoreMetadata = new TrustStoreMetadata(Paths.get(TRUSTSTORE_FILE), Paths.get(TRUSTSTORE_PASSWORD_PROPERTIES_FILE));
        CertificateChecker certificateChecker = new CertificateChecker(targetCertificates, trustStoreMetadata, adapterLoggerFactory);

        // The check uses the adapter config from the request and the certificate map returned by
        // getCertificateMap.
        return certificateChecker.check(checkCertificateParam.getAdapterConfig(), getCertificateMap());
    }

    // Return the value of the "support_autodiscovery" identifier
    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus resourceStatus,final ResourceConfig instance)
    {
        // "Auto Discovery" is "Enabled" by default
        return new IdentifierCredentialProperties(adapterLoggerFactory, instance).getBooleanIdentifier("support_autodiscovery", true);
    }

    @Override
    protected boolean needRediscovery(ResourceConfig existingConfig, Collection<ResourceConfig> discoveredConfigs)
    {
        
       // Always false, so differences between existing and discovered configs never request
       // rediscovery here.
       return false;
    }

    /**
     * Resource renaming is allowed for this adapter.
     *
     * @return allow resource renaming
     */
    @Override
    public boolean isResourceRenameAllowed()
    {

        return true;

    }

    /**
     * Resource renaming is allowed for every resource kind except SQL servers.
     *
     * @param key
     * @return
     */
    @Override

    public boolean isResourceRenameAllowed(ResourceKey key)
    {
       // SQL server resources may not be renamed
        if (key.getResourceKind().equals("microsoft_azure_sql_server"))
        {
           return false;
        } 
        else
        {
            return super.isResourceRenameAllowed(key);
        
        }
    }
    
}
