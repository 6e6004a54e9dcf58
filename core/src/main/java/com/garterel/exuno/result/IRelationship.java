package com.garterel.exuno.result;

/** A link between two resources of a collection, named by their unique ids and the role of the first. */
public interface IRelationship {
    enum Role { PARENT, CHILD, COMPANION }

    String getResourceOneId();

    String getResourceTwoId();

    Role getResourceOneRole();
}
