/*
 * Pairs a parent and a child RelationshipInfo, each tagged LOCAL or EXTERNAL, with the value
 * transformations used to match them. Accessors use the tags to decide which side is local and
 * which is external.
 */
package com.garterel.vrealize.adapter.nutanix.relationships;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public class RelationshipDefinition {
	private RelationshipInfo parentInfo;
	private RESOURCE_LOCATION parentLocation;
	private RelationshipInfo childInfo;
	private RESOURCE_LOCATION childLocation;
	/**
	 * This is the same list object held by the builder that created the definition.
	 */
	private List<Function<String, Collection<String>>> valueTransformations;

	enum RESOURCE_LOCATION { LOCAL, EXTERNAL }
	
	RelationshipDefinition(RelationshipInfo parentInfo, RESOURCE_LOCATION parentLocation, 
						   RelationshipInfo childInfo,  RESOURCE_LOCATION childLocation, 
						   List<Function<String, Collection<String>>> valueTransformations) {
		this.parentInfo = parentInfo;		
		this.parentLocation = parentLocation;
		this.childInfo = childInfo;
		this.childLocation = childLocation;
		this.valueTransformations = valueTransformations;
	}
	
	@Override 
	public String toString() {
		return "Relationship from " + getLocalInfo() + " to " + (externalIsParent() ? "parent " : "child ") + getExternalInfo();
	}

	/**
	 * The parent is checked first, so if both sides were tagged LOCAL the parent would be
	 * returned.
	 */
	RelationshipInfo getLocalInfo() {
		if (parentLocation == RESOURCE_LOCATION.LOCAL)
			return parentInfo;
		if (childLocation == RESOURCE_LOCATION.LOCAL)
			return childInfo;
		throw new IllegalStateException("No local RelationshipInfo found");
	}

	RelationshipInfo getExternalInfo() {
		if (parentLocation == RESOURCE_LOCATION.EXTERNAL)
			return parentInfo;
		if (childLocation == RESOURCE_LOCATION.EXTERNAL)
			return childInfo;
		// Thrown when neither side is tagged EXTERNAL.
		throw new IllegalStateException("No External RelationshipInfo found");
	}

	boolean externalIsParent() {
		// Reference comparison is enough here, because getExternalInfo returns one of the two
		// fields itself.
		return ( getExternalInfo() == parentInfo );
	}
	
	public List<Function<String, Collection<String>>> getValueTransformations() {
		return valueTransformations;
	}
	
}
