package com.garterel.exuno;

import com.garterel.exuno.definition.CollectionResultDefinition;

import java.util.Map;
import java.util.Set;

/** A collector that also describes what it collects: each resource type's metric definitions. */
public interface ISelfDescribingDataCollector extends IDataCollector {
    CollectionResultDefinition describeCollectionResult();

    /** The values that each connection parameter with a fixed set of them may take, by parameter name. */
    Map<String, Set<String>> describeConnectionInfoOptions();
}
