package com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers;

import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;

/**
 * Adds derived query metrics.
 *
 * Adds the following metrics to queries:
 *   - total_worker_time; The total worker time per query
 *   - execution_delta; the change in execution count since the last collection
 *   - execution_count_counter; the execution count as a counter
 */
public class QueryCustomMetricCreator
{
   /**
    * Adds derived query metrics to the exUnoResults object. Metrics are added to the resource objects within the
    * ExUnoResults. ExUnoResults acts as a wrapper around the resource objects.
    * @param lastCollectionResult result from the last collection interval (previous cycle) or null if there wasn't one
    * @param exUnoCollectionResult the results for the current collection interval
    */
   public static void addCustomMetricsToExUnoResult(ICollectionResult lastCollectionResult, ICollectionResult exUnoCollectionResult)
   {
      addExecutionDeltaToQueries(lastCollectionResult, exUnoCollectionResult);
      addExecutionCounterToQueries(exUnoCollectionResult);
      addTotalWorkerTimeToQueries(exUnoCollectionResult);
   }
   
   /**
    * Adds execution_delta to the current ExUnoCollectionResult.
    *
    * For each query resource, the Creator attempts to retrieve the previous Resource object. The Creator
    * adds the derived metric, execution_delta, that is the difference between the execution_count
    * on the current resource object and that on the previous resource object. If the Creator determines that
    * the delta < 0, it will not add a execution_delta metric to the resource object.
    * @param lastCollectionResult result from the last collection interval (previous cycle) or null if there wasn't one
    * @param exUnoCollectionResult the results for the current collection interval
    */
   private static void addExecutionDeltaToQueries(ICollectionResult lastCollectionResult, ICollectionResult exUnoCollectionResult)
   {
      if(lastCollectionResult == null) {return;}
      for (IResource query : exUnoCollectionResult.getResourcesOfType("query"))
      {
         if (!query.hasMetric("execution_count")) {continue;}
         IMetric metric = query.getMetric("execution_count");
         IResource previousQuery = lastCollectionResult.getResourceById(query.getUniqueId());
         if(previousQuery == null) {continue;}
         IMetric previousMetric = previousQuery.getMetric("execution_count");
         if(previousMetric == null) {continue;}
         int executionDelta = metric.getIntValue() - previousMetric.getIntValue();
         if(0 <= executionDelta) {((ExUnoResource) query).addMetric(new ExUnoMetric("execution_delta", "Execution Delta", executionDelta));}
      }
   }

   /**
    * Adds execution_count_counter to the current ExUnoCollectionResult.
    *
    * For each query resource, the Creator adds the derived metric, execution_count_counter, equal to the
    * execution_count on the current resource object. The metric is added as a counter.
    * @param exUnoCollectionResult the results for the current collection interval
    */
   private static void addExecutionCounterToQueries(ICollectionResult exUnoCollectionResult)
   {
      for (IResource query : exUnoCollectionResult.getResourcesOfType("query"))
      {
         if (!query.hasMetric("execution_count")) {continue;}
         Number executionCount = query.getMetricNumberValue("execution_count");
         ((ExUnoResource)query).addMetric(
             new ExUnoMetric("execution_count_counter", "Execution Counter", executionCount.longValue()).asCounter()
         );
      }
   }

   /**
    * Adds total_worker_time to the current ExUnoCollectionResult.
    *
    * For each query resource, the Creator adds the derived metric, total_worker_time, equal to the
    * execution_time on the current resource object.
    * @param exUnoCollectionResult the results for the current collection interval
    */
   private static void addTotalWorkerTimeToQueries(ICollectionResult exUnoCollectionResult)
   {
      for (IResource query : exUnoCollectionResult.getResourcesOfType("query"))
      {
         if (!query.hasMetric("execution_time")) {continue;}
         Number executionTime = query.getMetricNumberValue("execution_time");
         ((ExUnoResource) query).addMetric(
                 new ExUnoMetric("total_worker_time", "Total Worker Time", executionTime.longValue())
         );
      }
   }
}
