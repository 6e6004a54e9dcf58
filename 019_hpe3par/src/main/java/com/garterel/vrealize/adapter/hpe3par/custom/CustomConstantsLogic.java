package com.garterel.vrealize.adapter.hpe3par.custom;

import com.garterel.vrealize.adapter.hpe3par.generated.interfaces.ICustomConstantsLogic;
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.ExternalRelationshipCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants;
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Used to make custom constant changes (e.g. adding custom group mappings)
 */
public class CustomConstantsLogic implements ICustomConstantsLogic {

    /**
     * Provide list of notification alerts that should be created for the exuno response (e.g. if RC returns a notification message, add those alertKeys here)
     */
    @Override
    public List<String> getExUnoNotificationAlerts() {
        return Arrays.asList("virtual_volume_abnormal_state", "stale_system_reporter_data", "api_response_error",
                "virtual_volume_additional_states", "virtual_volume_degraded_states", "virtual_volume_critical_states");
    }

    /**
     * Customize the group metric mapping with any custom metric group name to RC metric group name
     * @param customGroupMapping    List of mappings for custom groups
     * @return the given mapping
     */
    @Override
    public Map<String, String> addCustomGroupMaps(Map<String, String> customGroupMapping) {
        return customGroupMapping;
    }

    public static final ExternalRelationshipCollection EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();

    private static Collection<String> wwnFromVvol(final String vvol) {
        if (vvol == null) {
            return new HashSet<>();
        }

        final String vvolDeviceNaaKey = vvol.toLowerCase();
        return Collections.singleton("VMFS:|" + "naa." + vvolDeviceNaaKey + "|");
    }

    private static ExternalRelationshipCollection getExternalRelationships() {
        final RelationshipInfo vvolWwnRelationship = new RelationshipInfo("HPE3PAR_ADAPTER", "hpe_3par_virtual_volume", "Details|wwn", RelationshipInfo.KEY_TYPE.PROPERTY);

        ExternalRelationshipCollection externalRelationships = new ExternalRelationshipCollection();
        externalRelationships
                .withLocal(vvolWwnRelationship)
                .apply(CustomConstantsLogic::wwnFromVvol)
                .childOfExternal(RelationshipConstants.VMWARE_DATASTORE_BY_PATH, true);
        return externalRelationships;
    }

}
