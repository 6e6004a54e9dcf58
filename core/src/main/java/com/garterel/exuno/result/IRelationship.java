package com.garterel.exuno.result;

/** A link between two resources of a collection, named by their unique ids and the role of the first. */
public interface IRelationship {
    enum Role { PARENT, CHILD, COMPANION }

    String getResourceOneId();

    String getResourceTwoId();

    Role getResourceOneRole();

    /** The role of the second resource: the other side of the first one's. */
    default Role getResourceTwoRole() {
        return getResourceOneRole() == Role.PARENT ? Role.CHILD : getResourceOneRole() == Role.CHILD ? Role.PARENT : Role.COMPANION;
    }
}
