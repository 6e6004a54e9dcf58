package com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers;

import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;

import java.util.List;

/**
 * Shortens the names of the query resources, which the collector names by their SQL text: the text on one line
 * (white space collapsed), cut to MAX_QUERY_NAME_LENGTH characters with "..." after a cut. The full text stays in
 * the query_text metric.
 */
public class QueryNameAdjuster
{
   public static final int MAX_QUERY_NAME_LENGTH = 100;

   /**
    * Replaces each query resource of the result by a copy of it with the shortened name.
    * @param exUnoResult the collection result, whose query resources are replaced in place
    */
   public static void adjustQueryResourceNames(ICollectionResult exUnoResult)
   {
      List<IResource> resources = exUnoResult.getResources();
      for (int i = 0; i < resources.size(); i++)
      {
         IResource resource = resources.get(i);
         if (!resource.getType().equals("query") || resource.getName() == null) {continue;}
         String name = shorten(resource.getName());
         if (name.equals(resource.getName())) {continue;}
         ExUnoResource renamed = new ExUnoResource(resource.getUniqueId(), resource.getType(), resource.getTypeLabel(), name);
         resource.getKeys().forEach(renamed::addKey);
         renamed.addMetrics(resource.getNonKeys());
         renamed.addEvents(resource.getEvents());
         resources.set(i, renamed);
      }
   }

   private static String shorten(String name)
   {
      String oneLine = name.trim().replaceAll("\\s+", " ");
      return oneLine.length() <= MAX_QUERY_NAME_LENGTH ? oneLine : oneLine.substring(0, MAX_QUERY_NAME_LENGTH) + "...";
   }
}
