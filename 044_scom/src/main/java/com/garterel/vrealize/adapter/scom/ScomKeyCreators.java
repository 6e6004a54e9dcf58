/*
 * Turns collected resources and metrics into adapter keys. A resource's key is that of its nearest
 * top resource: createKey climbs parent links, found by scanning the collection's relationships
 * for a CHILD role, until it reaches a resource with no parent or one flagged resource_requested.
 * A metric key starts with a node list naming the non-top resources from just below that top
 * resource down to the metric's own resource, then adds an optional category and the label. Parent
 * links and node lists are cached per instance against the one collection given to the
 * constructor. The name-based identification flag affects only keys built after it is set.
 */
package com.garterel.vrealize.adapter.scom;

import com.garterel.exuno.common.ExUnoCategory;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IRelationship.Role;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.MetricCreation.IMetricKeyCreator;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.MetricCreation.MetricParsingException;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceKeyCreation.IResourceKeyCreator;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.MetricKey.NodeList;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.apache.commons.lang.WordUtils;

/**
 * This class can be used as a resource key creator and/or a metric key
 * creator.
 */
public class ScomKeyCreators implements IMetricKeyCreator, IResourceKeyCreator 
{
	private Logger logger;
	private String scomServer;
	private String keyPrefix;
    private Boolean nameBasedIdentification = false;
    /**
     * Holds each resource's parent, null included, so that the relationship scan runs at most once
     * per resource.
     */
    private Map<IResource, IResource> parent = new HashMap<IResource, IResource>();
    /**
     * The node list built for each resource, reused for every later metric of that resource.
     */
    private Map<IResource, NodeList> nodeListCache = new HashMap<IResource, NodeList>();
	private ICollectionResult collection;
	

	public ScomKeyCreators(AdapterLoggerFactory loggerFactory, String scomServer, String keyPrefix, ICollectionResult collection) 
	{
		this.logger = loggerFactory.getLogger(ScomKeyCreators.class);
		this.scomServer = scomServer;
		this.keyPrefix = keyPrefix;
		this.collection = collection;
	}

	public void setNameBasedIdentification(Boolean nameBasedIdentification)
    { this.nameBasedIdentification = nameBasedIdentification; }
	
	/**
	 * Recursion makes every descendant below a top resource share its key; e.g. a child without
	 * resource_requested gets its parent's key.
	 */
	@Override
	public ResourceKey createKey(IResource resource) {
		if (isTopResource(resource) || getParent(resource) == null) {
			return getKey(resource);
		} else {
			return createKey(getParent(resource));
		}
	}

	/**
	 * The first relationship in which this resource has the CHILD role on either side decides the
	 * parent, which is the resource on the other side; ids are compared case-insensitively.
	 */
	private IResource getParent(IResource resource) {
		if (parent.containsKey(resource)) {
			return parent.get(resource);
		}
		
		for (IRelationship relationship : collection.getRelationships(resource.getUniqueId())) { 
			if (relationship.getResourceOneRole() == Role.CHILD && relationship.getResourceOneId().equalsIgnoreCase(resource.getUniqueId())) 
			{ 
				parent.put(resource, collection.getResourceById(relationship.getResourceTwoId()));
				return parent.get(resource); 
			} else if (relationship.getResourceTwoRole() == Role.CHILD && relationship.getResourceTwoId().equalsIgnoreCase(resource.getUniqueId())) {
				parent.put(resource, collection.getResourceById(relationship.getResourceOneId())); 
				return parent.get(resource); 
			}
		}
		
		// Null is stored so that the containsKey check succeeds next time and the scan is not
		// repeated.
		parent.put(resource, null);
		return null;
	}
	
	/**
	 * With name-based identification, the full name is the only identifier; otherwise entity id
	 * and server are flagged true and the full name false. The key name is keyPrefix followed by
	 * the resource name.
	 */
	private ResourceKey getKey(IResource resource) {
        String entityId = resource.getMetricStringValue("entity_id");
        String entityFullName = resource.getMetricStringValue("entity_full_name");

        Collection<ResourceIdentifierConfig> identifierConfigs = new ArrayList();
        if (nameBasedIdentification) {

            identifierConfigs.add(new ResourceIdentifierConfig("FullName", entityFullName, true));
        } else {
            identifierConfigs.add(new ResourceIdentifierConfig("EntityId", entityId, true));
            identifierConfigs.add(new ResourceIdentifierConfig("SCOMServer", scomServer, true));
            identifierConfigs.add(new ResourceIdentifierConfig("FullName", entityFullName, false));
        }

        return new ResourceKey(keyPrefix + resource.getName(), getScomMPResourceKind(resource), "MS_SCOM_ADAPTER", identifierConfigs);

    }

	/**
	 * A requested child counts as top, so it gets its own key and ends the upward walk in
	 * getNodeList.
	 */
	private Boolean isTopResource(IResource resource) {
		return getParent(resource) == null || resource.getMetricBooleanValue("resource_requested");
	}
	
	private String getScomMPResourceKind(IResource resource) {
		// Spaces become dots, e.g. a type label "A B C" gives the kind "A.B.C".
		String resourceKind = resource.getTypeLabel().replace(" ", ".");
		
		// Cluster kinds are refined by the cluster_type metric; two values map to their own kinds
		// and any other value keeps the generic cluster kind.
		if (resourceKind.equalsIgnoreCase("Microsoft.Windows.Cluster")) {
			resourceKind = getClusterResourceType(resource);
		}
		
		return resourceKind;
	}

	private String getClusterResourceType(IResource resource) {
		String clusterType = resource.getMetricStringValue("cluster_type");
		
		if (clusterType.equalsIgnoreCase("Hyper V")) {
			return "Hyper-V.Cluster";
		} else if (clusterType.equalsIgnoreCase("SQL Server")) {
			return "SQLServer.Cluster";
		}
		
		return "Microsoft.Windows.Cluster";
	}
	
    /**
     * Metrics listed in MetricMap.previousAdapterMetrics take their label from that map and a
     * fixed category: ClusterMetrics for a cluster whose cluster_type is "Hyper V", GeneralMetrics
     * otherwise.
     */
    @Override
    public MetricKey getMetricKey(IResource resource, IMetric metric) throws MetricParsingException {
    	String category = metric.getCategory();
    	String typeLabel = metric.getTypeLabel();
    	
    	if (MetricMap.previousAdapterMetrics.containsKey(metric.getType())) {
    		typeLabel = MetricMap.previousAdapterMetrics.get(metric.getType());
    		
    		if (resource.getType().equals("microsoft_windows_cluster") && resource.getMetricStringValue("cluster_type").equals("Hyper V")) {
        		category = "ClusterMetrics";
        	} else {
        		category = "GeneralMetrics";
        	}
    	} 
    	
        // The node list is built and cached even when the method then returns null for a missing
        // label.
        MetricKey key = new MetricKey(getNodeList(resource));

        if (typeLabel == null) {
            return null;
        }

        // State metrics never get a category node, so they sit directly under the node list.
        if (typeLabel.equalsIgnoreCase("state")) {
        	category = null;
        }

        // The uncategorized category adds no node. E.g. category "Net:IO" with label "Bytes|sec"
        // gives the parts "Net-IO" then "Bytes-sec".
        if (category != null && !category.equalsIgnoreCase(ExUnoCategory.UNCATEGORIZED.toString())) {
        	key.add(sanitize(category));	
        }
        
        key.add(sanitize(typeLabel));
        
        key.setProperty(metric.isProperty());

        logger.trace("Creating Metric Key: " + key + " from resource " + resource.getUniqueId());
        return key;
    }
    
    /**
     * Pushes the non-top resources from this one upward, then pops them so the list runs downward
     * from just below the top resource; a top resource gets an empty list. E.g. for E under D
     * under top C, the stack holds E then D, and popping gives D then E.
     */
    private NodeList getNodeList(IResource resource) {
    	if (nodeListCache.containsKey(resource)) {
    		return nodeListCache.get(resource);
    	}
    	
    	NodeList nodeList = new NodeList();
    	Stack<IResource> parentResources = new Stack<IResource>();
    	
    	IResource currResource = resource;
    	while (currResource != null && !isTopResource(currResource)) {
    		parentResources.push(currResource);
    		
    		currResource = getParent(currResource);
    	}
    	
    	while (!parentResources.empty()) {
    		currResource = parentResources.pop();
    		
    		// Labels are sanitized and each word capitalized; spaces turn into dots only when
    		// there is no instance_name metric, so "logical disk" becomes "Logical.Disk", or
    		// "Logical Disk" when there is one.
    		String resourceType = WordUtils.capitalize(sanitize(currResource.getTypeLabel()));
    		
    		if (!currResource.hasMetric("instance_name")) {
    	    	resourceType = resourceType.replace(" ", ".");    			
    		}
    	    	
	    	// Names have only '|' replaced; a ':' in a name is kept.
	    	nodeList.add(resourceType, 
	    			currResource.getName().replace("|", "-"));
    	}
    	
    	nodeListCache.put(resource, nodeList);
		return nodeList;
	}
    
    /**
     * Replaces every '|' and ':' with '-', e.g. "a|b:c" gives "a-b-c".
     */
    private String sanitize(String in) {
    	String out = in;

    	out = out.replace("|", "-");
    	out = out.replace(":", "-");
    	
    	return out;
    }
}
