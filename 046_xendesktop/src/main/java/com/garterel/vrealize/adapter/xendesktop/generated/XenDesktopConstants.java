package com.garterel.vrealize.adapter.xendesktop.generated;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.xendesktop.custom.CustomConstantsLogic;
import com.garterel.vrealize.adapter.xendesktop.generated.interfaces.ICustomConstantsLogic;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The constants of the XenDesktop adapter: identifiers, credentials, resource kinds and the mappings that turn the
 * ExUno collection result into vROps resources. Not to be mixed up with the collector library's
 * {@code com.garterel.citrix.xendesktop.XenDesktopConstants} (power state values).
 * TO CHANGE/OVERWRITE LOGIC FOUND IN THIS FILE: SEE {@link CustomConstantsLogic}.
 */
public class XenDesktopConstants {

    // Custom logic for adapter (extend from this logic class to replace any methods in generated code)
    public static final ICustomConstantsLogic CUSTOM_CONSTANTS = new CustomConstantsLogic();

    // Unique Adapter Type, the adapter kind of every resource key
    public static final String ADAPTER_KIND = "XenDesktopAdapter";

    // Adapter folder name, as XenDesktopAdapter.getAdapterDirectory() names it
    public static final String ADAPTER_FOLDER_NAME = "xendesktop_adapter";

    // The directory of xendesktop.properties and the max observation files
    public static final String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;

    // Directory containing the SuperDuperMetrics scripts
    public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;

    // --------------------------- IDENTIFIER CONSTANTS -------------------------
    public static final String DELIVERY_CONTROLLER = "delivery_controller";
    public static final String POWERSHELL_PORT = "powershell_port";
    public static final String SSL_CONFIG = "ssl_config";
    public static final String POWERSHELL_AUTHENTICATION_MECHANISM = "powershell_authentication_mechanism";
    public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";

    public static final List<String> REQUIRED_IDENTIFIERS = Collections.singletonList(DELIVERY_CONTROLLER);
    public static final List<String> OPTIONAL_IDENTIFIERS = Arrays.asList(POWERSHELL_PORT, SSL_CONFIG, POWERSHELL_AUTHENTICATION_MECHANISM, SUPPORT_AUTODISCOVERY);
    public static final List<String> IDENTIFIERS = Arrays.asList(DELIVERY_CONTROLLER, POWERSHELL_PORT, SSL_CONFIG, POWERSHELL_AUTHENTICATION_MECHANISM, SUPPORT_AUTODISCOVERY);

    // ------------------------- CREDENTIAL CONSTANTS ---------------------------
    public static final List<String> CREDENTIALS = Arrays.asList("odata_username", "odata_password", "odata_domain",
            "powershell_username", "powershell_password", "powershell_domain");

    // Custom Resource Kind Identifier List: the metrics that are identifiers of a kind besides its keys (none)
    public static final Map<String, List<String>> CUSTOM_RESOURCE_IDENTIFIERS = new HashMap<>();

    // ---------------------------- RESOURCE KINDS ------------------------------
    public static final String ADAPTER_INSTANCE_RESOURCE_KIND = "xen_desktop_adapter";
    public static final String SITE_RESOURCE_KIND = "xen_desktop_site";
    public static final String DDC_MACHINE_RESOURCE_KIND = "xen_desktop_ddc_machine";
    public static final String HYPERVISOR_RESOURCE_KIND = "xen_desktop_hypervisor";
    public static final String CATALOG_RESOURCE_KIND = "xen_desktop_catalog";
    public static final String DELIVERY_GROUP_RESOURCE_KIND = "xen_desktop_delivery_group";
    public static final String VDA_MACHINE_RESOURCE_KIND = "xen_desktop_vda_machine";
    public static final String APPLICATION_RESOURCE_KIND = "xen_desktop_application";
    public static final String DESKTOP_RESOURCE_KIND = "xen_desktop_desktop";
    public static final String USER_RESOURCE_KIND = "xen_desktop_user";
    public static final String SESSION_RESOURCE_KIND = "xen_desktop_session";

    // The tag kind of the container tags that the custom logic creates
    public static final List<String> TAG_RESOURCE_KINDS = Collections.singletonList(CustomConstantsLogic.CONTAINER_RESOURCE_KIND_KEY);

    // The kinds made into resources, parents before children; sessions are made so that their users roll them up
    public static final List<String> RESOURCE_KINDS = Arrays.asList(ADAPTER_INSTANCE_RESOURCE_KIND, SITE_RESOURCE_KIND,
            DDC_MACHINE_RESOURCE_KIND, HYPERVISOR_RESOURCE_KIND, CATALOG_RESOURCE_KIND, DELIVERY_GROUP_RESOURCE_KIND,
            VDA_MACHINE_RESOURCE_KIND, APPLICATION_RESOURCE_KIND, DESKTOP_RESOURCE_KIND, USER_RESOURCE_KIND, SESSION_RESOURCE_KIND);

    // Kinds whose relationships are left out
    public static final List<String> EXCLUDED_RESOURCE_KINDS = Collections.emptyList();

    // --------------------------- PROPERTY MAPPINGS -----------------------------
    public static final Map<String, Boolean> RETAIN_INSTANCED_GROUPS_MAP = new HashMap<>();
    public static final Map<String, String> GROUP_MAPPING = createGroupMap();
    public static final Map<String, String> TYPE_MAPPING = new HashMap<>();
    public static final Map<String, Set<String>> PROPERTIES_MAPPING = new HashMap<>();
    public static final Map<String, String> INSTANCE_GROUP_MAPPING = new HashMap<>();
    public static final Map<String, List<ExUnoUtils.ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();
    public static final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = new HashMap<>();

    // Minimum severity of exUno events for each vROps criticality
    public static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt();
    public static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt();
    public static final int EX_UNO_SERIOUS_THRESHOLD = IResourceEvent.Severity.SERIOUS.toInt();
    public static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt();

    // exUno event types that become notification events instead of alerts
    public static final List<String> EX_UNO_EVENTS_TO_NOTIFICATION_ALERTS = CUSTOM_CONSTANTS.getExUnoNotificationAlerts();

    // Metrics whose maximum observed value is recorded, by exUno type (none)
    public static final Map<String, List<String>> METRICS_TO_OBSERVE = new HashMap<>();

    // The file where the max observation metrics of an adapter instance are kept
    public static String getMaxObservedFilePath(int adapterId) {
        return CONF_DIRECTORY + adapterId + "_" + ADAPTER_KIND + "_max_observations.moar";
    }

    /**
     * The metric groups of the metrics that the adapter reads back (the rest take the group of their collector's
     * "mg_" tag), by "exUno type::metric type".
     */
    private static Map<String, String> createGroupMap() {
        Map<String, String> map = new HashMap<>();
        for (String machine : Arrays.asList(DDC_MACHINE_RESOURCE_KIND, VDA_MACHINE_RESOURCE_KIND))
            for (String metric : Arrays.asList("DnsName", "IPAddress", "CurrentPowerState"))
                map.put(machine + "::" + metric, "resource_information");
        List<String> sessionKeys = new ArrayList<>(CustomConstantsLogic.MIN_SESSION_ROLLUP_METRIC_KEYS);
        sessionKeys.addAll(CustomConstantsLogic.SESSION_TYPE_COUNT_ROLLUP_METRIC_KEYS.keySet());
        sessionKeys.add(CustomConstantsLogic.SESSION_USER_ID_METRIC_KEY);
        for (String key : sessionKeys)
            map.put(SESSION_RESOURCE_KIND + "::" + key.split("\\|")[1], key.split("\\|")[0]);
        map.put(SITE_RESOURCE_KIND + "::Server", CustomConstantsLogic.SQL_SERVER_DATABASE_KEY);
        map.put(SITE_RESOURCE_KIND + "::InitialCatalog", CustomConstantsLogic.SQL_SERVER_DATABASE_KEY);
        return CUSTOM_CONSTANTS.addCustomGroupMaps(map);
    }

    /** XenDesktop machines are children of the VMs (and EP Ops agents) that host them, found by IP, else by host name. */
    private static Map<String, List<ExUnoUtils.ExternalRelationship>> getExternalRelationships() {
        Map<String, List<ExUnoUtils.ExternalRelationship>> map = new HashMap<>();
        for (String machine : Arrays.asList(DDC_MACHINE_RESOURCE_KIND, VDA_MACHINE_RESOURCE_KIND))
            map.put(machine, Arrays.asList(
                    new ExUnoUtils.ExternalRelationship(machine, "", false, "", "", true, false,
                            "resource_information|IPAddress", false, "resource_information|DnsName", false, false),
                    new ExUnoUtils.ExternalRelationship(machine, "", false, "", "", false, true,
                            "resource_information|IPAddress", false, "resource_information|DnsName", false, false)));
        return map;
    }

    /** Metrics that the adapter adds to the collection result, by exUno type (none). */
    public static Map<String, Collection<IMetric>> getGeneratedMetrics(ICollectionResult results) {
        return new HashMap<>();
    }
}
