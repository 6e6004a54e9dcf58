package com.garterel.exuno.definition;

/** A relationship that a collector may report between resources: a parent of one resource type and a child of another. */
public class RelationshipDefinition {
    private final String parentType;
    private final String childType;

    public RelationshipDefinition(String parentType, String childType) {
        this.parentType = parentType;
        this.childType = childType;
    }

    public String getParentType() { return parentType; }
    public String getChildType() { return childType; }
}
