/*
 * Holds a fixed lookup, built once when the class is loaded, from lowercase underscore metric keys
 * to label strings such as "Lock Requests/sec" or "PercentMemoryUsed". Several keys share one
 * label: lock_requests and lock_request_rate_average both give "Lock Requests/sec". Because of
 * this, the map cannot be inverted from label back to key without losing entries.
 */
package com.garterel.vrealize.adapter.scom;

import java.util.HashMap;
import java.util.Map;

public class MetricMap {


  /**
   * Package-private and backed by a plain HashMap, so any class in the package can read it
   * directly; looking up a key that is not listed returns null.
   */
  static final Map<String, String> previousAdapterMetrics = createMap();

  private static Map<String, String> createMap()
  {
    // A key put more than once keeps its last value. free_space_average and
    // free_space_ratio_average are each put twice with the same label, so the finished map is the
    // same as if each were put once.
    Map<String, String> map = new HashMap<>();

    // general
    map.put("health_state", "State");
    map.put("number_of_virtual_machines", "VM Number");

    // database
    map.put("lock_requests", "Lock Requests/sec");
    map.put("lock_request_rate_average", "Lock Requests/sec");
    map.put("lock_request_rate_total", "Total Lock Requests/sec");
    map.put("deadlocks", "Number of Deadlocks/sec");
    map.put("deadlock_rate_average", "Number of Deadlocks/sec");
    map.put("deadlock_rate_total", "Total Number of Deadlocks/sec");
    map.put("open_connections", "Open Connection Count");
    map.put("transactions", "Transactions/sec");
    map.put("transaction_rate_average", "Transactions/sec");
    map.put("transaction_rate_total", "Total Transactions/sec");
    map.put("task_limits_reached", "Task Limit Reached/sec");
    map.put("reached_task_limit_average", "Task Limit Reached/sec");
    map.put("reached_task_limit_total", "Total Task Limit Reached/sec");

    // sql
    map.put("buffer_cache_hit_ratio", "Buffer Cache Hit Ratio");
    map.put("logins", "Logins/sec");

    // storage
    map.put("io_received", "Receive I/Os/sec");
    map.put("io_sent", "Send I/Os/sec");

    // windows
    map.put("memory_usage", "PercentMemoryUsed");
    map.put("cached_pages", "Pages/sec");
    map.put("disk_queue_length", "Current Disk Queue Length");
    map.put("processor_time", "PercentCPUTotal");
    map.put("memory_available", "Available MBytes");
    map.put("total_memory", "Total Memory MBytes");

    // The highest and lowest keys map to labels that carry Highest or Lowest, while the matching
    // average keys further down drop that word. For example, processor_time_highest gives "Highest
    // % Processor Time" and processor_time_average gives "% Processor Time".
    map.put("processor_time_highest", "Highest % Processor Time");
    map.put("processor_queue_length_highest", "Highest Processor Queue Length");
    map.put("memory_usage_highest", "Highest Percent Memory Used");
    map.put("memory_available_lowest", "Lowest Available MBytes");
    map.put("page_cache_rate_highest", "Highest Pages/sec");
    map.put("pools_paged_highest", "Highest Pool Paged Bytes");
    map.put("pools_nonpaged_highest", "Highest Pool Nonpaged Bytes");

    map.put("network_traffic_total", "Bytes Total/sec");
    map.put("network_traffic_highest", "Bytes Highest/sec");
    map.put("avg_disk_transfer_duration_highest", "Highest Avg. Disk sec/Transfer");
    map.put("bandwidth_used_highest", "Percent Bandwidth Used Highest");
    map.put("disk_queue_length_highest", "Current Highest Disk Queue Length");
    map.put("free_space_average", "Logical Disk Free Space");
    map.put("free_space_lowest", "Lowest Logical Disk Free Space");
    map.put("free_space_ratio_average", "% Logical Disk Free Space");
    map.put("free_space_ratio_lowest", "Lowest % Logical Disk Free Space");

    // free_space_total and logical_disk_total_space both resolve to "Logical Disk Total Space".
    map.put("free_space_total", "Logical Disk Total Space");
    map.put("logical_disk_total_space", "Logical Disk Total Space");


    // associate
    map.put("processor_time_average", "% Processor Time");
    map.put("processor_queue_length_average", "Processor Queue Length");

    map.put("memory_usage_average", "PercentMemoryUsed");
    map.put("memory_available_average", "Available MBytes");
    map.put("memory_used", "PercentMemoryUsed");
    map.put("memory_available_total", "Total Available MBytes");

    map.put("page_cache_rate_average", "Pages/sec");
    map.put("pools_nonpaged_average", "Pool Nonpaged bytes");
    map.put("pools_paged_average", "Pool Paged Bytes");

    map.put("network_traffic_average", "Bytes Total/sec");
    map.put("avg_disk_transfer_duration_average", "Avg. Disk sec/Transfer");
    map.put("bandwidth_used_average", "PercentBandwidthUsedTotal");
    map.put("disk_queue_length_average", "Current Disk Queue Length");
    map.put("free_space_average", "Logical Disk Free Space");
    map.put("logical_disk_used_space", "Logical Disk Used Space");
    map.put("free_space_ratio_average", "% Logical Disk Free Space");

    return map;
  }
}
