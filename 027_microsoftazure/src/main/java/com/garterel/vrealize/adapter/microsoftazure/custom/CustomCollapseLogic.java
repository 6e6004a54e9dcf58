/*
 * Provides one shared singleton for the collapse hooks. Both isTurnedOff and isCollapsed return
 * null for every resource configuration and metric key, so this logic answers neither true nor
 * false.
 */
package com.garterel.vrealize.adapter.microsoftazure.custom;

import com.garterel.vrealize.adapter.microsoftazure.generated.interfaces.ICustomCollapseLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

public class CustomCollapseLogic implements ICustomCollapseLogic {

   private static ICustomCollapseLogic INSTANCE = new CustomCollapseLogic();

   public static ICustomCollapseLogic getInstance() {
      return INSTANCE;
   }

   @Override
   public Boolean isTurnedOff( ResourceConfig resourceConfig, String metricKey ) {
      return null;
   }

   @Override
   public Boolean isCollapsed( ResourceConfig resourceConfig, String metricKey ) {
      return null;
   }

}
