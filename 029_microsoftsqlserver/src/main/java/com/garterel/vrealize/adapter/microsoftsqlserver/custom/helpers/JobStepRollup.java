package com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers;

import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.google.common.util.concurrent.AtomicLongMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Set of utilities to rollup the number of job_step resources to the parent job resources and adds the result
 * as a property on the job.
 */
public class JobStepRollup
{
   /**
    * Rolls up the number of steps to all the jobs and removes relationships from the job-steps to the jobs
    *
    * @param result The collection with the jobs, job steps, and relationships between them
    * @return A new collection with the same resources, with the job relationships to job steps removed and
    *         the job resources containing a property for the number of steps
    **/
   public static ICollectionResult rollupNumberOfStepsToJobs(ICollectionResult result)
   {
      List<IRelationship> nonJobStepJobRelationships = new ArrayList<>();
      AtomicLongMap<String> numStepsPerJob = AtomicLongMap.create();

      // Process the relationships
      // -> Remove any job / job-step relationship
      // -> Count the number of job-steps for each job
      for (IRelationship relationship : result.getRelationships())
      {
         if (relationship.getType() != IRelationship.Type.PARENT_CHILD)
         {
            nonJobStepJobRelationships.add(relationship);
            continue;
         }

         String jobId;
         String jobType;
         String jobStepType;

         IRelationship.Role resourceOneRole = relationship.getResourceOneRole();
         IRelationship.Role resourceTwoRole = relationship.getResourceTwoRole();

         if (resourceOneRole == IRelationship.Role.PARENT &&
             resourceTwoRole == IRelationship.Role.CHILD)
         {
            jobId = relationship.getResourceOneId();
            jobType = relationship.getResourceOneType();
            jobStepType = relationship.getResourceTwoType();
         }
         else if (resourceOneRole == IRelationship.Role.CHILD &&
                  resourceTwoRole == IRelationship.Role.PARENT)
         {
            jobId = relationship.getResourceTwoId();
            jobType = relationship.getResourceTwoType();
            jobStepType = relationship.getResourceOneType();
         }
         else
         {
            nonJobStepJobRelationships.add(relationship);
            continue;
         }

         if (!jobType.equals("job") || !jobStepType.equals("job_step"))
         {
            nonJobStepJobRelationships.add(relationship);
            continue;
         }

         numStepsPerJob.incrementAndGet(jobId);
      }
      // Add resources with their new property to the result
      ExUnoCollectionResult collectionResult = new ExUnoCollectionResult();

      Map<String, Long> counts = numStepsPerJob.asMap();
      for (IResource resource : result.getResources())
      {
         Long count = counts.get(resource.getUniqueId());
         if (count == null)
         {
            collectionResult.addResource(resource);
            continue;
         }

         ExUnoResource newResource = new ExUnoResource(resource);
         ExUnoMetric metric = new ExUnoMetric("steps", "Steps", count);
         newResource.addMetric(metric.asProperty());
         collectionResult.addResource(newResource);
      }

      // Add relationships
      collectionResult.addRelationships(nonJobStepJobRelationships);
      return collectionResult;
   }
}
