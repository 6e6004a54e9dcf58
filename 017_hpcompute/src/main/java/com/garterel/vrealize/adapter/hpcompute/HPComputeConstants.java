package com.garterel.vrealize.adapter.hpcompute;

import com.garterel.hpe.onboardadministrator.common.Constants;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The names that the HP compute adapter shares between its test, discovery and collection. */
public class HPComputeConstants
{
    public static final String ADAPTER_FOLDER_NAME = "hpcompute_adapter3";
    public static final String CONF_DIRECTORY = com.vmware.tvs.vrealize.adapter.core.configuration.Constants.getAdapterHome()
            + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;

    /** The adapter instance's identifiers that the collectors take in their connection info. */
    public static final List<String> IDENTIFIERS = Arrays.asList("host", "ssl_config", "use_sha256_key_exchange",
            "discover_ports", "collect_events", "support_autodiscovery");

    /** The adapter instance's credentials that the collectors take: iLO, or Onboard Administrator when its user is set. */
    public static final List<String> CREDENTIALS = Arrays.asList("username", "password", Constants.OA_USERNAME, "oa_password");

    /** The ExUno types that become resources (kind "hp_" + type). */
    public static final List<String> EX_UNO_TYPES = Arrays.asList("enclosure", "blade", "rack", "interconnect",
            "interconnect_port", "network_adapter", "port", "fan", "power_supply");

    /** Children whose relationship to their parent is left out. */
    public static final List<String> EXCLUDED_EX_UNO_TYPES = Collections.emptyList();

    /** Metrics that also identify a resource of the type; a blade is known by its UUID. */
    public static final Map<String, List<String>> METRIC_TO_IDENTIFIER_PROMOMOTIONS = new HashMap<>();

    /** Identifiers given "-" when the type's resource lacks the metric. */
    public static final Map<String, List<String>> CREATE_IDENTIFIERS_IF_NOT_PRESENT = new HashMap<>();

    /** Identifiers renamed: type, then metric name to identifier name. */
    public static final Map<String, Map<String, String>> TRANSFORM_IDENTIFIERS = new HashMap<>();

    /** Metric groups by "type::metric", before the metric's own mg_ tag and category. */
    public static final Map<String, String> GROUP_MAPPING = new HashMap<>();

    /** The kinds whose resources are marked not existing when a collection no longer returns them. */
    public static final List<String> POTENTIALLY_NOT_EXISTING_RESOURCE_KINDS = Arrays.asList("hp_enclosure", "hp_blade",
            "hp_rack", "hp_interconnect", "hp_interconnect_port", "hp_network_adapter", "hp_port", "hp_fan", "hp_power_supply");

    /** The kinds counted in license|blades_and_racks. */
    public static final List<String> LICENSED_KINDS = Arrays.asList("hp_blade", "hp_rack");

    static
    {
        METRIC_TO_IDENTIFIER_PROMOMOTIONS.put("blade", Collections.singletonList("uuid"));
        CREATE_IDENTIFIERS_IF_NOT_PRESENT.put("blade", Collections.singletonList("uuid"));
    }
}
