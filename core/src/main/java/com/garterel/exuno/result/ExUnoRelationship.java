/*
 * Records a link between two resources by their unique ids and the first one's role; IRelationship
 * derives the second role from it, e.g. PARENT for the first gives CHILD for the second. Resource
 * types are filled only when the relationship is built from the resources themselves, so the
 * id-only constructor leaves both types null.
 */
package com.garterel.exuno.result;

public class ExUnoRelationship implements IRelationship {
    private final String resourceOneId;
    private final String resourceTwoId;
    private final Role resourceOneRole;
    private String resourceOneType;
    private String resourceTwoType;

    public ExUnoRelationship(String resourceOneId, String resourceTwoId, Role resourceOneRole) {
        this.resourceOneId = resourceOneId;
        this.resourceTwoId = resourceTwoId;
        this.resourceOneRole = resourceOneRole;
    }

    /** A relationship between two resources of a result; the second's role is always the other side of the first's. */
    public ExUnoRelationship(Type type, IResource resourceOne, Role resourceOneRole, IResource resourceTwo, Role resourceTwoRole) {
        // Only the unique ids and types are read from the resources at this point; the resources
        // themselves are not held.
        this(resourceOne.getUniqueId(), resourceTwo.getUniqueId(), resourceOneRole);
        this.resourceOneType = resourceOne.getType();
        this.resourceTwoType = resourceTwo.getType();
    }

    public String getResourceOneId() { return resourceOneId; }
    public String getResourceTwoId() { return resourceTwoId; }
    public Role getResourceOneRole() { return resourceOneRole; }
    public String getResourceOneType() { return resourceOneType; }
    public String getResourceTwoType() { return resourceTwoType; }
}
