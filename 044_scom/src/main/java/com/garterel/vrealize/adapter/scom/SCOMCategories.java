package com.garterel.vrealize.adapter.scom;

import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.microsoft.scom.processors.CommonKt;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class SCOMCategories {
    /**
     * Creates the category resources and relationships and populates the
     * categories based on the resources retrieved from SCOM.
     * 
     * @param collection
     *            The collected SCOM resources.
     */
    public static void createCategoryResourcesAndRelationships(ResourceCollection collection) {
        Map<String, List<Resource>> categoryResources = getResourcesByCategory(collection);
        Map<String, ResourceKey> allCategoryResources = getAllCategories(collection);
        for (Map.Entry<String, List<Resource>> categoryEntry : categoryResources.entrySet()) {
            Resource category = collection.get(allCategoryResources.get(categoryEntry.getKey()));
            category.addAllChildren(categoryEntry.getValue());
        }
    }

    /**
     * Gets a map between the category name and the resources that belong to that
     * category.
     * 
     * @param collection
     *            The collection needed to retrieve resources that should
     *            have a category tag.
     * @return The collected mapping between the category name and the grouped
     *         resources.
     */
    private static Map<String, List<Resource>> getResourcesByCategory(ResourceCollection collection) {
        Map<String, HashSet<String>> categories = getCategoriesByResourceKind();
        Map<String, List<Resource>> categoryResources = new HashMap<>();
        for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
            Resource resources = (Resource) iterator.next();
            HashSet<String> resourceCategories = categories.get(resources.getResourceKind().toLowerCase());
            if (resourceCategories != null) {
                for (String category : resourceCategories) {
                    categoryResources.putIfAbsent(category, new ArrayList<>());
                    categoryResources.get(category).add(resources);
                }
            }
        }
        return categoryResources;
    }

    /**
     * Retrieves the mapping between resource kinds and the categories that resource
     * kinds should be tagged with from a properties file specified by
     * {@link SCOMConstants#CONF_DIRECTORY} + "categories.properties".
     * 
     * @return A mapping between the resource kind and the category tags it should
     *         be a part of.
     */
    private static Map<String, HashSet<String>> getCategoriesByResourceKind() {

        Map<String, HashSet<String>> resourceKindCategories = new HashMap<>();

        try {
            PropertiesConfiguration config = new PropertiesConfiguration(
                    SCOMConstants.CONF_DIRECTORY + "categories.properties");

            // Get just the categories
            for (String category : SCOMConstants.ALL_TAG_KINDS) {
                // Go through the kinds and assign to tag property
                for (String kind : config.getStringArray(category)) {
                    if (kind != null && !kind.isEmpty()) {
                        String simplifiedKind = removeVersions(kind).toLowerCase();
                        resourceKindCategories.putIfAbsent(simplifiedKind, new HashSet<>());
                        resourceKindCategories.get(simplifiedKind).add(category);
                    }
                }

            }

        } catch (ConfigurationException configurationException) {
            ExUnoLogger.error(
                    "Unable to load categories file to update category tags. " + configurationException.getMessage());
        }

        return resourceKindCategories;
    }

    /**
     * Removes all versions from a resource kind key using
     * {@link CommonKt#removeVersions(String)}.
     * 
     * @param kind
     *            The base resource kind key.
     * @return The simplified resource kind key with no version number.
     */
    private static String removeVersions(String kind) {
        return CommonKt.removeVersions(kind);
    }  

    /**
     * Gets a collection of all the folders that may be needed to represent the
     * various folder category groupings.
     * 
     * @return A map between each possible category name and the full
     *         {@link ResourceKey} for the category.
     */
    private static Map<String, ResourceKey> getAllCategories(ResourceCollection collection) {
        Map<String, ResourceKey> categoryKeys = new HashMap<>();
        for (String category : SCOMConstants.CATEGORY_TAG_KINDS) {
            String kind = "MSSCOMCategories";
            if (!categoryKeys.containsKey(category)) {
                ResourceKey key = new ResourceKey(category, kind, "MS_SCOM_ADAPTER");
                collection.add(new TagResource(key));
                categoryKeys.put(category, key);
            }
        }
        for (String category : SCOMConstants.RESOURCE_TAG_KINDS) {
            String kind = "MSSCOMResources";
            if (!categoryKeys.containsKey(category)) {
                ResourceKey key = new ResourceKey(category, kind, "MS_SCOM_ADAPTER");
                collection.add(new TagResource(key));
                categoryKeys.put(category, key);
            }
        }
        return categoryKeys;
    }

}
