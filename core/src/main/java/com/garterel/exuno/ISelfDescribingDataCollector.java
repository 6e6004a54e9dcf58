package com.garterel.exuno;

import com.garterel.exuno.definition.CollectionResultDefinition;

/** A collector that also describes what it collects: each resource type's metric definitions. */
public interface ISelfDescribingDataCollector extends IDataCollector {
    CollectionResultDefinition describeCollectionResult();
}
