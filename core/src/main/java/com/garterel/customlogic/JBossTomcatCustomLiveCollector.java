/*
 * Builds an adjusted copy of a collection result in two passes and leaves the input result
 * unchanged. The first pass copies each resource's keys, non-keys and events into a new resource,
 * adding a "_since_last" difference for each listed metric that holds a number both now and in the
 * previous result; relationships and errors are copied after it. The second pass walks the copies,
 * finds each mapped child's parent through the copied relationships and adds the child's non-key
 * metrics to that parent. The second pass therefore depends on the first having finished.
 */
package com.garterel.customlogic;

import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;

import java.util.List;
import java.util.Map;

/**
 * The collection adjustments that the JBoss and Tomcat adapters share: cumulative metrics get a "_since_last" value
 * (the change since the previous collection), and singleton children (the JVM's memory, runtime, ...) are rolled
 * into their parent as "childtype_metric" metrics.
 */
public class JBossTomcatCustomLiveCollector {
    /**
     * Appended to the metric type: "requests" becomes "requests_since_last", and its label gains "
     * Since Last Collection".
     */
    public static final String SINCE_LAST_SUFFIX = "_since_last";

    /**
     * A copy of the current result with both adjustments; without a previous result, no "_since_last" values.
     *
     * @param childSingletonToParentMap               child type to the type of the parent it is rolled into
     * @param transformToSinceLastCollectionMap resource type to its cumulative metrics
     */
    public static ICollectionResult adjustCollectionResult(ICollectionResult current, ICollectionResult previous,
                                                           Map<String, String> childSingletonToParentMap,
                                                           Map<String, List<String>> transformToSinceLastCollectionMap) {
        // Results go into a new result so that the caller's current result is never modified.
        ExUnoCollectionResult adjusted = new ExUnoCollectionResult();
        for (IResource resource : current.getResources()) {
            ExUnoResource copy = new ExUnoResource(resource.getUniqueId(), resource.getType(), resource.getTypeLabel(), resource.getName());
            resource.getKeys().forEach(copy::addKey);
            resource.getNonKeys().forEach(copy::addMetric);
            resource.getEvents().forEach(copy::addEvent);
            // Null on the first collection, or when the resource did not exist before; no
            // difference is computed then.
            IResource before = previous == null ? null : previous.getResourceById(resource.getUniqueId());
            // Resource types missing from the map get an empty list and so no "_since_last"
            // metrics.
            for (String type : transformToSinceLastCollectionMap.getOrDefault(resource.getType(), List.of())) {
                // Both values must be present and numeric; a metric missing on either side, or
                // holding a string, is skipped.
                if (before != null && isNumber(resource, type) && isNumber(before, type)) {
                    IMetric metric = resource.getMetric(type);
                    // For example, 120 before and 150 now give 30.0; the units and timestamp come
                    // from the current metric.
                    ExUnoMetric sinceLast = new ExUnoMetric(type + SINCE_LAST_SUFFIX, metric.getTypeLabel() + " Since Last Collection",
                            metric.getDoubleValue() - before.getMetric(type).getDoubleValue(), metric.getUnits(), metric.getTimestamp());
                    metric.getTags().forEach(sinceLast::withTag);
                    copy.addMetric(sinceLast);
                }
            }
            adjusted.addResource(copy);
        }
        // Relationships must be in the adjusted result before the second pass, because
        // parentOfType looks them up there.
        current.getRelationships().forEach(adjusted::addRelationship);
        current.getErrors().forEach(adjusted::addError);

        for (IResource child : adjusted.getResources()) {
            String parentType = childSingletonToParentMap.get(child.getType());
            // A null parent type means this resource type is not rolled up; a missing parent skips
            // the child as well.
            ExUnoResource parent = parentType == null ? null : parentOfType(adjusted, child, parentType);
            if (parent == null)
                continue;
            for (IMetric metric : child.getNonKeys()) {
                // A child of type "memory" with metric "heap_used" gives "memory_heap_used" on the
                // parent. The number value is preferred over the string value, and the property
                // and counter flags are kept.
                ExUnoMetric rolled = new ExUnoMetric(child.getType() + "_" + metric.getType(), metric.getTypeLabel(),
                        metric.getNumberValue() != null ? metric.getNumberValue() : metric.getStringValue(), metric.getUnits(), metric.getTimestamp())
                        .asProperty(metric.isProperty()).asCounter(metric.isCounter());
                metric.getTags().forEach(rolled::withTag);
                parent.addMetric(rolled);
            }
        }
        return adjusted;
    }

    /**
     * Checks presence first so that getMetric is only called for a metric the resource has.
     */
    private static boolean isNumber(IResource resource, String type) {
        return resource.hasMetric(type) && resource.getMetric(type).getNumberValue() != null;
    }

    private static ExUnoResource parentOfType(ICollectionResult result, IResource child, String parentType) {
        // Returns the first related resource of the wanted type for which the child plays CHILD,
        // or null. If the child is resource two, its role is the inverse of resource one's: CHILD
        // when resource one is PARENT, otherwise PARENT. The cast holds because every resource in
        // the adjusted result is an ExUnoResource copy.
        for (IRelationship relationship : result.getRelationships(child.getUniqueId())) {
            boolean childIsOne = relationship.getResourceOneId().equals(child.getUniqueId());
            IRelationship.Role childRole = childIsOne ? relationship.getResourceOneRole()
                    : relationship.getResourceOneRole() == IRelationship.Role.PARENT ? IRelationship.Role.CHILD : IRelationship.Role.PARENT;
            IResource other = result.getResourceById(childIsOne ? relationship.getResourceTwoId() : relationship.getResourceOneId());
            if (childRole == IRelationship.Role.CHILD && other != null && other.getType().equals(parentType))
                return (ExUnoResource) other;
        }
        return null;
    }
}
