package com.garterel.vrealize.adapter.microsoftazure.generated.interfaces;

import com.integrien.alive.common.adapter3.config.ResourceConfig;

/**
 *
 * Custom logic for the Relationship Collapse.
 *
 */
public interface ICustomCollapseLogic
{
    /**
     * <p>
     *     Custom logic for if a collapsed relationship is turned off. Eg, if A => B => C and B is turned off, then A => (is C) turned off
     * </p>
     *
     * <p>
     *     kindToBeCollapsed refers to point of frame of interest (the kind that is going to be deleted). If
     *     A => B => C and the goal is to collapse B then kindToBeCollapsed will be 'B'
     * </p>
     *
     * @param resourceConfig The relationship configuration which we are processing
     * @param kindToBeCollapsed The name of the kind which is going to be collapsed
     * @return Boolean - can be null to indicate default. Null is the default state. True or false indicates how the relationship between foundationRelationship "from" and foundationRelationship "to"
     * should be turned on or off
     */
    Boolean isTurnedOff(ResourceConfig resourceConfig, String kindToBeCollapsed);

    /**
     * <p>
     *     Custom logic for if a collapsed relationship is collapsed. Eg, if A => B => C and B is collapsed, then A => (is C) collapsed
     * </p>
     *
     * <p>
     *     kindToBeCollapsed refers to point of frame of interest (the kind that is going to be deleted). If
     *     A => B => C and the goal is to collapse B then kindToBeCollapsed will be 'B'
     * </p>
     *
     * @param resourceConfig The relationship configuration which we are processing
     * @param kindToBeCollapsed The name of the kind which is going to be collapsed
     * @return Boolean - can be null to indicate default. Null is the default state. True or false indicates how the relationship between foundationRelationship "from" and foundationRelationship "to"
     * should be collapsed
     */
    Boolean isCollapsed(ResourceConfig resourceConfig, String kindToBeCollapsed);

}
