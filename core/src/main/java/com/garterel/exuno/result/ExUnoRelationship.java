package com.garterel.exuno.result;

public class ExUnoRelationship implements IRelationship {
    private final String resourceOneId;
    private final String resourceTwoId;
    private final Role resourceOneRole;

    public ExUnoRelationship(String resourceOneId, String resourceTwoId, Role resourceOneRole) {
        this.resourceOneId = resourceOneId;
        this.resourceTwoId = resourceTwoId;
        this.resourceOneRole = resourceOneRole;
    }

    public String getResourceOneId() { return resourceOneId; }
    public String getResourceTwoId() { return resourceTwoId; }
    public Role getResourceOneRole() { return resourceOneRole; }
}
