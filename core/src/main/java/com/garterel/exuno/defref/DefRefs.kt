package com.garterel.exuno.defref

/**
 * References to an ExUno data collector's own definitions, as the generated objects (`object DellemcOme`,
 * `object BmExunoAristaeos`, ...) name them: the collector by its [type], its resources, their metrics and
 * events, its connection parameters and its errors. The management-pack DSL names resources and metrics
 * through these references; the executor turns them into vROps resource kinds and metric keys.
 */
interface IExUnoDataCollectorDefRef {
    /** The collector's type, e.g. "dellemc.ome"; part of every resource kind key. */
    val type: String
    val connectionInfoParameters: Set<IConnectionInfoParameterDefRef>
    val errors: Set<IExUnoErrorDefRef>
    val resources: Set<IExUnoResourceDefRef>
}

/** One kind of resource that the collector reports, with the metrics and events it may carry. */
interface IExUnoResourceDefRef {
    val dataCollector: IExUnoDataCollectorDefRef
    /** The resource type as the collector reports it, e.g. "server". */
    val type: String
    val metrics: Set<IExUnoMetricDefRef>
    val events: Set<IExUnoEventDefRef>
}

/** One metric (or property) of a resource, by the type the collector reports it under. */
interface IExUnoMetricDefRef {
    val resource: IExUnoResourceDefRef
    val type: String
}

/** One event of a resource, by the type the collector reports it under. */
interface IExUnoEventDefRef {
    val resource: IExUnoResourceDefRef
    val type: String
}

/** One error that the collector may report, by its type. */
interface IExUnoErrorDefRef {
    val dataCollector: IExUnoDataCollectorDefRef
    val type: String
}

/** One named value of the collector's connection info (host, credentials, options). */
interface IConnectionInfoParameterDefRef {
    val dataCollector: IExUnoDataCollectorDefRef
    val name: String
}
