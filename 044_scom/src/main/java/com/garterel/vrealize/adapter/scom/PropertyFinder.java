/*
 * Looks up configuration values across an ordered list of PropertiesConfiguration sources and
 * converts them to int, long, string, boolean or a trimmed string list. It falls back to a
 * caller-supplied default when a value is missing or does not parse. Sources are searched front to
 * back, so addSourceFirst gives a source priority over all others.
 */
package com.garterel.vrealize.adapter.scom;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.definition.BooleanParameterDefinition;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import org.apache.commons.configuration.ConversionException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class PropertyFinder {

  LinkedList<PropertiesConfiguration> sourcesInSearchOrder;
  private Logger logger = null;

  PropertyFinder(AdapterLoggerFactory loggerFactory)
  {
    this.sourcesInSearchOrder = new LinkedList<>();
    this.logger = loggerFactory.getLogger(this.getClass());
  }


  /**
   * Replaces the whole list, and the given order becomes the search order.
   */
  public void setSources(List<PropertiesConfiguration> sources)
  {
    this.sourcesInSearchOrder.clear();
    for (PropertiesConfiguration config: sources)
    {
      this.addSourceLast(config);
    }
  }


  public void addSourceFirst(PropertiesConfiguration source)
  {
    this.sourcesInSearchOrder.addFirst(source);
  }

  public void addSourceLast(PropertiesConfiguration source)
  {
    this.sourcesInSearchOrder.addLast(source);
  }

  /**
   * A missing value reaches parseInt as null, which throws NumberFormatException, so both a
   * missing value and a non-numeric one such as "10s" return defaultValue.
   */
  public int tryFindInt(String property, int defaultValue) {

    try {
      return Integer.parseInt(this.findProperty(property));
    } catch (NumberFormatException e) {
      return defaultValue;
    }

  }

  public long tryFindLong(String property, long defaultValue) {

    try {
      return Long.parseLong(this.findProperty(property));
    } catch (NumberFormatException e) {
      return defaultValue;
    }

  }

  public String tryFindString(String property, String defaultValue) {

    String result = this.findProperty(property);
    if (result != null) {
      return result;
    } else {
      return defaultValue;
    }

  }

  public boolean tryFindBoolean(String property, boolean defaultValue) {

    String result = this.findProperty(property);

    try {
      if (result != null) {
        // Parse failures arrive here as ExUnoException and are logged before the default is
        // returned.
        return BooleanParameterDefinition.parseBoolean(result);
      } else {
        return defaultValue;
      }
    } catch (ExUnoException e) {
      logger.error("Failed to parse boolean property '" + property + "': " + e.getMessage());
      return defaultValue;
    }

  }

  public List<String> tryFindStringList(String property) {

    return this.toList(this.findPropertyArray(property));

  }

  private String findProperty(String property)
  {
    String result = null;
    // The search moves to the next source only when getString throws NoSuchElementException; any
    // value it returns, null included, ends the search at that source.
    for (PropertiesConfiguration source: this.sourcesInSearchOrder) {
      try {
        result = source.getString(property);
      } catch (NoSuchElementException e)
      {
        continue;
      }
      break;
    }

    return result;
  }


  private String[] findPropertyArray(String property)
  {
    String[] result = null;
    for (PropertiesConfiguration source: this.sourcesInSearchOrder) {
      try {
        // An empty array moves the search to the next source, and a ConversionException is logged
        // while keeping whatever an earlier source returned. The result is null only when there
        // are no sources or every source throws.
        result = source.getStringArray(property);

        if (result.length > 0) {
          break;
        }

      } catch (ConversionException e) {

        logger.error("Failed to parse property '" + property + "' from file '" + source.getFileName() + "': " + e.getMessage());

      } catch (NoSuchElementException e) {
        continue;
      }

    }

    return result;
  }


  private List<String> toList(String[] raw)
  {
    List<String> result = new ArrayList<String>();

    if (raw == null)
      return result;

    // Values are trimmed and blank ones dropped, so {" a", " ", "b "} becomes [a, b].
    for (String value: raw) {
      if (!value.trim().isEmpty())
        result.add(value.trim());
    }

    return result;
  }

}
