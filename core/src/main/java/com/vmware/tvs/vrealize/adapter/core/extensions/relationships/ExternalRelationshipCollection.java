/*
 * Definitions are registered in two steps and then run together. withLocal opens a
 * PartialRelationshipDefinition, apply queues transformations on it, and childOfExternal or
 * parentOfExternal closes it by appending a Definition to the shared list. createRelationships
 * walks that list in registration order. For each definition it queries vROps once for candidates
 * of the external kinds, then matches every local resource of the first local kind against them. A
 * per-resource set of matches carries over from one definition to the next, so an exclusive
 * definition spares what earlier definitions matched.
 */
package com.vmware.tvs.vrealize.adapter.core.extensions.relationships;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Relationships between the adapter's resources and other adapters' resources in the vROps inventory: each local
 * resource's value (its property, metric, identifier or name, as its RelationshipInfo says), passed through the
 * transformations, names the external resources (by theirs) that become its parents or children. The external
 * resources found join the collection with the relationship; with {@code exclusive}, relationships to other
 * resources of the external kinds that no longer match are removed.
 */
public class ExternalRelationshipCollection {
    /**
     * Written by the inner PartialRelationshipDefinition instances and read by
     * createRelationships; order matters because matches accumulate across definitions.
     */
    private final List<Definition> definitions = new ArrayList<>();

    /**
     * One finished relationship rule; externalIsParent is true when the local resource is the
     * child.
     */
    private static class Definition {
        final RelationshipInfo local;
        final RelationshipInfo external;
        final List<Function<String, Collection<String>>> transformations;
        final boolean externalIsParent;
        final boolean exclusive;

        Definition(RelationshipInfo local, RelationshipInfo external, List<Function<String, Collection<String>>> transformations,
                   boolean externalIsParent, boolean exclusive) {
            this.local = local;
            this.external = external;
            this.transformations = transformations;
            this.externalIsParent = externalIsParent;
            this.exclusive = exclusive;
        }
    }

    /** A local side waiting for its external side. */
    public class PartialRelationshipDefinition {
        private final RelationshipInfo local;
        /**
         * This list object is handed unchanged to each Definition built from this partial, so a
         * later apply also affects definitions already finished with it.
         */
        private final List<Function<String, Collection<String>>> transformations = new ArrayList<>();

        PartialRelationshipDefinition(RelationshipInfo local) {
            this.local = local;
        }

        /**
         * Returns this for chaining; transformations run in the order they were added.
         */
        public PartialRelationshipDefinition apply(Function<String, Collection<String>> transformation) {
            transformations.add(transformation);
            return this;
        }

        /**
         * Sets externalIsParent to true, so every matched external resource becomes a parent of
         * the local one.
         */
        public void childOfExternal(RelationshipInfo external, boolean exclusive) {
            definitions.add(new Definition(local, external, transformations, true, exclusive));
        }

        public void parentOfExternal(RelationshipInfo external, boolean exclusive) {
            definitions.add(new Definition(local, external, transformations, false, exclusive));
        }
    }

    public PartialRelationshipDefinition withLocal(RelationshipInfo local) {
        return new PartialRelationshipDefinition(local);
    }

    /**
     * Runs each definition against the current vROps inventory, adding the matched external
     * resources to localResources and dropping unmatched relationships for exclusive definitions.
     */
    public void createRelationships(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient, ResourceCollection localResources) {
        Logger logger = loggerFactory.getLogger(ExternalRelationshipCollection.class);
        // what any definition matched for a local resource stays related: an exclusive one removes only the others
        Map<ResourceKey, Set<ResourceDto>> matchedByAny = new HashMap<>();
        for (Definition definition : definitions) {
            // Fetched once per definition and reused for every local resource; only adapter kind
            // and resource kinds filter the query.
            List<ResourceDto> candidates = suiteAPIClient.getResources(List.of(definition.external.getAdapterKind()),
                    new ArrayList<>(definition.external.getResourceKinds()), null, null, null, null);
            // Only the first of the local RelationshipInfo's resource kinds is searched.
            for (Resource local : localResources.getResourcesOfKind(definition.local.getResourceKinds().iterator().next())) {
                Set<String> values = transform(definition, rawValue(local, definition.local));
                Set<ResourceDto> matched = new LinkedHashSet<>();
                // A candidate matches when any transformed value equals its external value
                // ignoring case; a null external value never matches.
                for (ResourceDto dto : candidates)
                    if (values.stream().anyMatch(value -> value.equalsIgnoreCase(externalValue(dto, definition.external))))
                        matched.add(dto);
                logger.debug(local.getResourceName() + ": " + definition.local.getKey() + " " + values + " names " + matched.size() + " " + definition.external);
                for (ResourceDto dto : matched) {
                    Resource external = suiteAPIClient.convertResourceDtoToResource(dto);
                    // The relationship is recorded both in memory on the external Resource and
                    // through the suite API call.
                    if (definition.externalIsParent) {
                        external.addChild(local);
                        suiteAPIClient.addGeneralParentRelationship(dto, local);
                    } else {
                        external.addParent(local);
                        suiteAPIClient.addGeneralChildRelationship(local, dto);
                    }
                    // The external resource joins the collection so that it goes out together with
                    // its new relationship.
                    localResources.add(external);
                }
                // Union over all definitions run so far for this resource. For example, if a
                // non-exclusive rule matched host H1 and a later exclusive rule matched H2, H1 and
                // H2 are both kept.
                matchedByAny.computeIfAbsent(local.getResourceKey(), key -> new LinkedHashSet<>()).addAll(matched);
                if (definition.exclusive)
                    removeOthers(suiteAPIClient, local, candidates, matchedByAny.get(local.getResourceKey()), definition.externalIsParent);
            }
        }
    }

    /**
     * Gives up silently when the local resource is not yet in vROps. Otherwise it removes only
     * relationships to this definition's candidates, so resources of other kinds stay related. The
     * parent identifier always goes first in removeRelationship.
     */
    private static void removeOthers(SuiteAPIClient suiteAPIClient, Resource local, List<ResourceDto> candidates, Set<ResourceDto> matched,
                                     boolean externalIsParent) {
        ResourceDto own = suiteAPIClient.findOwn(local);
        if (own == null)
            return;
        List<ResourceDto> related = externalIsParent ? suiteAPIClient.getClient().getParents(own.getIdentifier())
                : suiteAPIClient.getClient().getChildren(own.getIdentifier());
        for (ResourceDto dto : related)
            if (candidates.contains(dto) && !matched.contains(dto)) {
                if (externalIsParent)
                    suiteAPIClient.getClient().removeRelationship(dto.getIdentifier(), own.getIdentifier());
                else
                    suiteAPIClient.getClient().removeRelationship(own.getIdentifier(), dto.getIdentifier());
            }
    }

    /**
     * Starts from the raw value alone and feeds every value through each transformation in turn.
     * For example, raw "a,b" with a single comma-splitting transformation gives {"a","b"}. A null
     * raw value gives an empty set, so nothing matches. Empty strings are dropped so that they
     * never match empty external values.
     */
    private static Set<String> transform(Definition definition, String rawValue) {
        Set<String> values = new LinkedHashSet<>();
        if (rawValue == null)
            return values;
        values.add(rawValue);
        for (Function<String, Collection<String>> transformation : definition.transformations) {
            Set<String> next = new LinkedHashSet<>();
            values.forEach(value -> next.addAll(transformation.apply(value)));
            values = next;
        }
        values.remove("");
        return values;
    }

    /**
     * Any exception yields null, which transform turns into no values. The default branch covers
     * both metric and property keys.
     */
    private static String rawValue(Resource resource, RelationshipInfo info) {
        try {
            switch (info.getKeyType()) {
                case RESOURCE_NAME:
                    return resource.getResourceName();
                case IDENTIFIER:
                    return resource.getResourceKey().getIdentifierValue(info.getKey());
                default:
                    return resource.getLatestStringDataValue(MetricKey.parseMetricKey(info.getKey()));
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Metric values are rendered with String.valueOf, so a stored 42.0 compares as "42.0".
     * Identifier names are compared case-sensitively, and the first identifier with that name
     * wins.
     */
    private static String externalValue(ResourceDto dto, RelationshipInfo info) {
        switch (info.getKeyType()) {
            case RESOURCE_NAME:
                return dto.getResourceKey().getName();
            case IDENTIFIER:
                return dto.getResourceKey().getResourceIdentifiers().stream().filter(id -> id.getName().equals(info.getKey()))
                        .map(id -> id.getValue()).findFirst().orElse(null);
            case METRIC:
                return dto.getStats().containsKey(info.getKey()) ? String.valueOf(dto.getStats().get(info.getKey())) : null;
            default:
                return dto.getProperties().get(info.getKey());
        }
    }
}
