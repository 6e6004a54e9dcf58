/*
 * Registers relationships between this adapter's resources and resources of other adapters, then
 * creates them. Registration uses the fluent chain withLocal(...).apply(...).childOfExternal(...)
 * or parentOfExternal(...), and each chain adds one RelationshipDefinition. createRelationships
 * groups the definitions by local resource kind. For each local resource of that kind, it reads
 * the local key value and expands it through the transformations. The external RelationshipInfo
 * then looks up matching external resources through a ResourceDtoClient and links them. All
 * definitions must be registered before createRelationships runs.
 */
package com.garterel.vrealize.adapter.nutanix.relationships;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public class ExternalRelationshipCollection {
		
	/**
	 * Duplicates are kept, because the list does not check whether a definition was already added.
	 */
	private Collection<RelationshipDefinition> relationshipDefinitions = new ArrayList<>();
	
	/**
	 * The transformation list is passed by reference into each definition it produces. An apply
	 * made after a terminal call, or two terminal calls on one builder, therefore share and change
	 * the same list.
	 */
	public class PartialRelationshipInfo {
		private final RelationshipInfo localRelationshipInfo;
		private final List<Function<String, Collection<String>>> valueTransformations;
		private final ExternalRelationshipCollection externalRelationshipCollection;
		
		protected PartialRelationshipInfo(RelationshipInfo localRelationshipInfo, ExternalRelationshipCollection externalRelationshipList) {
			this.localRelationshipInfo = localRelationshipInfo;
			this.valueTransformations = new ArrayList<>();
			this.externalRelationshipCollection = externalRelationshipList;
		}
		
		/**
		 * Functions run in the order they are added, and each one receives every value produced by
		 * the previous step.
		 */
		public PartialRelationshipInfo apply(Function<String, Collection<String>> function) {
			valueTransformations.add(function);
			return this;
		}

		/**
		 * The external resource becomes the parent and the local resource the child.
		 */
		public void childOfExternal(RelationshipInfo externalRelationshipInfo) {
			externalRelationshipCollection.add(externalRelationshipInfo, RelationshipDefinition.RESOURCE_LOCATION.EXTERNAL, 
											   localRelationshipInfo, RelationshipDefinition.RESOURCE_LOCATION.LOCAL, valueTransformations);
		}
		
		/**
		 * The local resource becomes the parent and the external resource the child.
		 */
		public void parentOfExternal(RelationshipInfo externalRelationshipInfo) {
			externalRelationshipCollection.add(localRelationshipInfo, RelationshipDefinition.RESOURCE_LOCATION.LOCAL, 
											   externalRelationshipInfo, RelationshipDefinition.RESOURCE_LOCATION.EXTERNAL, valueTransformations);
		}
	}
			
	public PartialRelationshipInfo withLocal(RelationshipInfo relationshipInfo) {
		return new PartialRelationshipInfo(relationshipInfo, this);
	}

	public void createRelationships(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteApiClient, ResourceCollection localResources) {
		final Logger logger = loggerFactory.getLogger(ExternalRelationshipCollection.class);
		
		logger.debug("Coalescing Relationships");
		// A definition whose local info lists several resource kinds appears under each of those
		// kinds.
		RelationshipCoalescer coalescedRelationships = new RelationshipCoalescer(this.relationshipDefinitions);
		logger.debug("Creating ResourceDtoClient");
		ResourceDtoClient resourceDtoClient = new ResourceDtoClient(loggerFactory, suiteApiClient, coalescedRelationships);
		logger.debug("Starting Relationship Processing");
		long relationshipProcessingStartTime = System.currentTimeMillis();
					
		for (Map.Entry<String, Set<RelationshipDefinition>> localRelationshipListEntry : coalescedRelationships.getCoalescedRelationships().entrySet()) {

			final String resourceKind = localRelationshipListEntry.getKey();
			long resourceKindStartTime = System.currentTimeMillis();
			logger.debug("*************************************************");
			logger.info("Processing relationships for local resource kind " + resourceKind);			
			
			// Only local resources whose kind equals the map key are visited.
			Collection<Resource> localResourcesForEntry = localResources.getResourcesOfKind(resourceKind);
			
			for (final Resource resource : localResourcesForEntry) {

				long resourceStartTime = System.currentTimeMillis();
				logger.debug("   --------------------");
				logger.debug("   Processing resource " + resource.getResourceName());

				for (RelationshipDefinition relationshipDefinition : localRelationshipListEntry.getValue()) {
					
					RelationshipInfo localRelationshipInfo = relationshipDefinition.getLocalInfo();
					RelationshipInfo externalRelationshipInfo = relationshipDefinition.getExternalInfo();
					
					// When the client declines, the definition is skipped for this resource
					// without reading its value.
					if (resourceDtoClient.shouldAttemptRelationships(externalRelationshipInfo))
					{
						// Returns "" when the resource's adapter kind or resource kind does not
						// match the local info, or when the key type has no handler.
						String rawValue = localRelationshipInfo.getRawValue(resource);
						
						// When the external side is the parent, addChild is called on the external
						// info so that the found external resources become parents of this local
						// resource.
						if (relationshipDefinition.externalIsParent()) {
							logger.debug("   ==> " + resource.getResourceName() + ": Attempting to find parent (" + externalRelationshipInfo + ") using " + localRelationshipInfo.getKey() + " == [" + rawValue + "]");
							externalRelationshipInfo.addChild(resourceDtoClient, resource, transform(logger, relationshipDefinition, rawValue));
						}
						else {
							logger.debug("   ==> " + resource.getResourceName() + ": Attempting to find child (" + externalRelationshipInfo + ") using " + localRelationshipInfo.getKey() + " == [" + rawValue + "]");
							externalRelationshipInfo.addParent(resourceDtoClient, resource, transform(logger, relationshipDefinition, rawValue));
						}

					}
					else {
						logger.debug("   ==> Skipping computation for " + relationshipDefinition);
					}
				}
				
				logger.debug("   Finished processing resource " + resource.getResourceName() + " in " + timeSince(resourceStartTime));
			}
			
			logger.debug("Finished Processing resource kind " + resourceKind + " in " + timeSince(resourceKindStartTime));
			logger.debug("");
 
		}
		
		logger.debug("Finished Relationship Processing in " + timeSince(relationshipProcessingStartTime));
	}
	
	/**
	 * Gives elapsed seconds as a float; for example, 1500 ms becomes "1.5s".
	 */
	private String timeSince(long startTimeMillis) {
		return "" + ((float)(System.currentTimeMillis() - startTimeMillis)/1000f) + "s";
	}
	
	/**
	 * Applies the transformations breadth-first. Every value from the previous step is fed to the
	 * next function, and results are deduplicated in a HashSet. For example, with a split-on-comma
	 * function and then an uppercase function, "a,b" becomes {"a","b"} and then {"A","B"}. With no
	 * transformations the result is just {rawValue}, so an empty raw value comes back as {""}.
	 */
	private Collection<String> transform(Logger logger, RelationshipDefinition relationshipDefinition, String rawValue) {
        Collection<String>inputs = new HashSet<String>();
        Collection<String>outputs = new HashSet<String>();
        
        inputs.add(rawValue);
        for (Function<String,Collection<String>> transformation : relationshipDefinition.getValueTransformations()) {
            outputs.clear();
            outputs.addAll(inputs);
            inputs.clear();
            for (String str : outputs)
                inputs.addAll(transformation.apply(str));
            // Empty strings are dropped after each step, so later functions never receive "".
            inputs.remove(""); // remove empty strings
        }

        logger.debug("                 ==> Transformed values: " + inputs);
        return inputs;
    }

	protected void add(RelationshipInfo parentRelationshipInfo, RelationshipDefinition.RESOURCE_LOCATION parentLocation, 
					 RelationshipInfo childRelationshipInfo,  RelationshipDefinition.RESOURCE_LOCATION childLocation, 
					 List<Function<String, Collection<String>>> valueTransformations) { 
		relationshipDefinitions.add(
				new RelationshipDefinition(parentRelationshipInfo, parentLocation, 
										   childRelationshipInfo, childLocation, 
										   valueTransformations));
	}
	
	
}
