package com.garterel.exuno.result;

/** A link between two resources of a collection, named by their unique ids and the role of the first. */
public interface IRelationship {
    enum Role { PARENT, CHILD, COMPANION }

    enum Type { PARENT_CHILD }

    String getResourceOneId();

    String getResourceTwoId();

    Role getResourceOneRole();

    /** The type of the first resource; null when the relationship was made from ids alone. */
    String getResourceOneType();

    String getResourceTwoType();

    /** The kind of link: every relationship of a collection is one of parent and child. */
    default Type getType() {
        return Type.PARENT_CHILD;
    }

    /** The role of the second resource: the other side of the first one's. */
    default Role getResourceTwoRole() {
        return getResourceOneRole() == Role.PARENT ? Role.CHILD : getResourceOneRole() == Role.CHILD ? Role.PARENT : Role.COMPANION;
    }
}
