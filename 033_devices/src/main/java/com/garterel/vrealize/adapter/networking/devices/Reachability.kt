/*
 * Records a device that was not collected as not collecting, then works out whether it can still
 * be reached on the network. The entry point writes both metrics onto the resource. Reachability
 * comes from looking the resource up through the Suite API, taking its first IP property value and
 * resolving it. It then tries InetAddress.isReachable and, only if that fails, runs the system
 * ping or ping6 binary through NuProcess under a bounded wait. Each failed check along the way
 * ends in false.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.integrien.alive.common.adapter3.Logger
import com.vmware.tvs.vrealize.adapter.core.data.Resource
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient
import com.vmware.tvs.vrealize.adapter.core.helpers.LogFormat
import com.zaxxer.nuprocess.NuProcess
import com.zaxxer.nuprocess.NuProcessBuilder
import java.io.IOException
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * Updates metrics, if possible, of devices that were not collected.
 */
fun addStatusMetricsToMissedDevice(resource: Resource, suiteAPIClient: SuiteAPIClient, logger: Logger) {
    logger.info("Determining status metrics for resource ${resource.resourceKind} ${resource.resourceName}")
    // Both metrics are stored as strings; the reachability value comes from Boolean.toString, so
    // it is always "true" or "false".
    resource.addData(
            DEVICE_COLLECTING_METRIC_KEY,
            "false")
    resource.addData(
            DEVICE_REACHABLE_METRIC_KEY,
            deviceResourceIsReachable(resource, suiteAPIClient, logger).toString())
}

private fun deviceResourceIsReachable(resource: Resource, suiteAPIClient: SuiteAPIClient, logger: Logger): Boolean {
    // Matches on adapter kind, resource kind and name only, so a name shared by several resources
    // returns more than one result and takes the unreachable branch below.
    val resourceList = suiteAPIClient.getResources(
            listOf(resource.adapterKind),
            listOf(resource.resourceKind),
            listOf(resource.resourceName),
            emptyList(),
            emptyList(),
            emptyList()
    )

    if (resourceList.size != 1) {
        // Without exactly one matching resource, reachability can't be determined.
        logger.warn("Could not determine the resource DTO for ${resource.resourceKind} ${resource.resourceName} " +
                "because ${resourceList.size} returned when 1 was expected. Cannot determine reachability so " +
                "concluding device is unreachable.")
        return false
    }

    // The DTO is converted back to a Resource so that its property values under ipMetricKeyString
    // can be fetched.
    val propertyValuesMap = suiteAPIClient.getPropertyValuesPerResource(listOf(suiteAPIClient.convertResourceDtoToResource(resourceList.first())), ipMetricKeyString)

    // Only the first value of the first map entry is used; an empty map or an empty value list
    // gives null.
    val ipAddressString = propertyValuesMap.values.firstOrNull()?.firstOrNull()

    if (ipAddressString == null) {
        logger.warn("Could not get ip_address for Device ${resource.resourceName}. Cannot determine reachability so concluding device is unreachable")
        return false
    }

    logger.debug("Looking up host '$ipAddressString for reachability test")

    val address: InetAddress;
    try {
        // getByName accepts a literal IP or a host name; a name is resolved here, and a failed
        // lookup throws UnknownHostException.
        address = InetAddress.getByName(ipAddressString)
    } catch (e: UnknownHostException) {
        logger.warn("Reachability test yielded unknown host ${LogFormat.repr(ipAddressString)}; concluding device is unreachable")
        logger.debug(e.message, e)
        return false
    }

    logger.debug("Performing reachability tests on addresses via ICMP ping or TCP port 7 Echo Protocol " +
            "(implementation-dependent, but will probably use Echo Protocol)")

    val success = inetAddressIsReachable(address, logger)
    logger.debug("Generic reachability test ${if (success) "succeeded" else "failed"} for address " +
            address.hostAddress)
    if (success) {
        return true
    }

    logger.debug("Generic reachability test failed for all addresses; attempting true ICMP ping on addresses")

    // The real ping is only a fallback; it runs just when isReachable returned false or threw.
    val pingSucceeded = inetAddressIsPingable(address, logger)
    logger.debug(if (pingSucceeded) "Ping succeeded for at least one address" else "Ping failed for all addresses")
    return pingSucceeded
}

/**
 * Waits at most 5000 ms; an IOException counts as unreachable and is logged at warn without the
 * stack trace and at debug with it.
 */
private fun inetAddressIsReachable(address: InetAddress, logger: Logger): Boolean {
    logger.debug("Performing generic reachability test on address ${address.hostAddress}")
    return try {
        address.isReachable(5000)
    } catch (e: IOException) {
        val context = "IO exception when performing reachability test on address ${address.hostAddress}"
        logger.warn(context)
        logger.debug(context, e)
        false
    }
}

private fun inetAddressIsPingable(address: InetAddress, logger: Logger): Boolean {
    // Used both as ping's -w deadline and, plus one second, as the local wait limit in runPing.
    val deadline_seconds = 10L

    // Picks the binary by address family; any other InetAddress subclass returns false without
    // launching anything.
    val pingExe: String =
            when (address) {
                is Inet4Address -> "ping"
                is Inet6Address -> {
                    "ping6"
                }
                else -> {
                    logger.warn("Address $address was not an IPv4 or IPv6 address; Cannot test ping")
                    return false
                }
            }
    // we specify "--" to avoid treating a poorly formatted address as an option
    val id = "$pingExe ${address.hostAddress}"
    // The binary is run from /bin, and "--" ends option parsing so the address is always taken as
    // an operand.
    val processBuilder = NuProcessBuilder(
            listOf(
                    "/bin/$pingExe",
                    "-w",
                    "$deadline_seconds",
                    "--",
                    address.hostAddress
            ))

    // The listener is set on the builder before start(), so it applies to the launched process.
    processBuilder.setProcessListener(PingProcessHandler(id, logger))

    logPingDebug(id, "Starting process with arguments ${processBuilder.command().map { LogFormat.repr(it) }}", logger)

    val process = processBuilder.start()

    // A null from start() is treated as a failed launch.
    if (process == null) {
        logger.warn(formatPingContext(id, "Process failed to launch!" ))
        return false
    }

    /**
     * Ping is told to wait the same deadline that we do. However, in order to kill processes that hang,
     * we give them one more second to terminate (see runPing).
     */
    try {
        val (timeRemainingNanos, pingExitCode) = runPing(deadline_seconds, id, logger, process)

        // Integer.MIN_VALUE is the value this code treats as a timeout from waitFor; the hung
        // process is then force-killed with destroy(true).
        if (pingExitCode == Integer.MIN_VALUE) {
            logPingDebug(id, "Waiting timed out after $timeRemainingNanos nanoseconds; killing the process", logger)
            process.destroy(true)
        } else {
            logPingDebug(id, "Exited with code $pingExitCode", logger)
        }
        // Only exit code 0 counts as reachable, so a timeout (MIN_VALUE) or any ping error gives
        // false.
        return pingExitCode == 0
    } catch (e: InterruptedException) {
        val context = formatPingContext(id, "Process was interrupted" )
        logger.warn(context)
        if (logger.isDebugEnabled) logger.debug(context, e)
        // kind of ambiguous whether or not the user can reach it
        return false
    }
}

/**
 * Waits one second longer than ping's own deadline and returns the unused wait time with the exit
 * code. For example, 10 seconds gives 11,000,000,000 ns; a process that exits after 2 s leaves
 * 9,000,000,000.
 */
private fun runPing(deadline_seconds: Long, id: String, logger: Logger, process: NuProcess): Pair<Long, Int> {
    var timeRemainingNanos = TimeUnit.NANOSECONDS.convert(deadline_seconds + 1, TimeUnit.SECONDS)
    var pingExitCode: Int = 0

    logPingDebug(id, "Waiting $timeRemainingNanos nanoseconds for process to terminate", logger)
    val before = System.nanoTime()
    pingExitCode = process.waitFor(timeRemainingNanos, TimeUnit.NANOSECONDS)
    val after = System.nanoTime()
    // Clamped to at least 1 ns, so the reported remaining time is never zero or negative.
    timeRemainingNanos = Math.max(1L, timeRemainingNanos - (after - before))
    return Pair(timeRemainingNanos, pingExitCode)
}

internal fun logPingDebug(id: String, message: String, logger: Logger) {
    logger.debug(formatPingContext(id, message))
}

private fun formatPingContext(id: String, message: String) = "$id: $message"
