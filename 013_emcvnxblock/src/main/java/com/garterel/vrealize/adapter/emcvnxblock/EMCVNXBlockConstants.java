package com.garterel.vrealize.adapter.emcvnxblock;

import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.IMetric;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the constants of the EMC VNX Block Adapter
 */
public class EMCVNXBlockConstants
{
	public static final String ADAPTER_FOLDER_NAME = "emcvnxblock_adapter3";
	public static final String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;
	public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;

	/** The resource kinds of the array that the adapter collects */
	public static final List<String> RESOURCE_KINDS = Arrays.asList( "vnx_block", "logical_unit" );

	/** Adapter Instance identifiers: the storage processor to reach, the Navisphere scope and the hours of logs to read */
	public static final List<String> IDENTIFIERS = Arrays.asList( "host", "scope", "log_time_cutoff" );

	/** Adapter Instance credential keys */
	public static final List<String> CREDENTIALS = Arrays.asList( "username", "password" );

	/** Metric groups by "resource kind::metric"; metrics not listed take the group of their "mg_" tag */
	public static final Map<String, String> GROUP_MAPPING = new HashMap<>();

	public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList( "" );

	public static final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = new HashMap<>();

	/**
	 * Metrics that the adapter adds to the resources of a kind: the 100 percent that capacity is measured against
	 */
	public static Map<String, Collection<IMetric>> getGeneratedMetrics()
	{
		Map<String, Collection<IMetric>> generatedMetrics = new HashMap<>();
		generatedMetrics.put( "logical_unit", Arrays.asList(
				new ExUnoMetric( "max_percent", "Max Percent", 100.0, ExUnoUnit.PERCENT ).withTag( "mg_general" ) ) );
		return generatedMetrics;
	}
}
