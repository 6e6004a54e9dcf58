package com.garterel.vrealize.adapter.hpcompute;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tells what a host entry of the adapter instance names: one IPv4 address, a host name or FQDN, a CIDR range
 * ("10.0.0.0/30") or a dashed range ("10.0.0.1-10.0.0.9" or "10.0.0.1-9"), and lists the hosts of a range.
 */
public class HostNameEvaluator
{
    public enum HostType { SINGULAR, HOSTNAME_OR_FQDN, CIDR_RANGE, DASHED_RANGE, UNKNOWN }

    private static final String OCTET = "(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)";
    private static final String IPV4 = OCTET + "(\\." + OCTET + "){3}";
    private static final Pattern SINGULAR = Pattern.compile(IPV4);
    private static final Pattern CIDR_RANGE = Pattern.compile("(" + IPV4 + ")/(3[0-2]|[12]?\\d)");
    private static final Pattern DASHED_RANGE = Pattern.compile("(" + IPV4 + ")-(" + IPV4 + "|" + OCTET + ")");
    private static final Pattern HOSTNAME_OR_FQDN =
            Pattern.compile("(?=.*[a-zA-Z])[a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(\\.[a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*");

    private final Logger logger;

    public HostNameEvaluator(AdapterLoggerFactory loggerFactory)
    {
        this.logger = loggerFactory.getLogger(getClass());
    }

    public HostType getHostType(String host)
    {
        String entry = host.trim();
        if (SINGULAR.matcher(entry).matches())
            return HostType.SINGULAR;
        if (CIDR_RANGE.matcher(entry).matches())
            return HostType.CIDR_RANGE;
        if (DASHED_RANGE.matcher(entry).matches())
            return HostType.DASHED_RANGE;
        if (HOSTNAME_OR_FQDN.matcher(entry).matches())
            return HostType.HOSTNAME_OR_FQDN;
        return HostType.UNKNOWN;
    }

    /** The usable hosts of a CIDR range: all but its network and broadcast addresses, unless the range is /31 or /32. */
    public List<String> generateIndividualsFromCidrRange(String range)
    {
        String[] parts = range.trim().split("/");
        int prefix = Integer.parseInt(parts[1]);
        long size = 1L << (32 - prefix);
        long first = toLong(parts[0]) & ~(size - 1);
        long last = first + size - 1;
        if (size > 2)
        {
            first++;
            last--;
        }
        List<String> hosts = between(first, last);
        logger.debug("CIDR range [" + range + "] holds " + hosts.size() + " host(s)");
        return hosts;
    }

    /** The hosts from the first address to the last, which is a whole address or the last octet of one. */
    public List<String> generateIndividualsFromDashedRange(String range)
    {
        Matcher matcher = DASHED_RANGE.matcher(range.trim());
        if (!matcher.matches())
            return new ArrayList<>();
        String from = matcher.group(1);
        String[] ends = range.trim().split("-");
        String to = ends[1].contains(".") ? ends[1] : from.substring(0, from.lastIndexOf('.') + 1) + ends[1];
        List<String> hosts = between(toLong(from), toLong(to));
        logger.debug("Dashed range [" + range + "] holds " + hosts.size() + " host(s)");
        return hosts;
    }

    private static List<String> between(long first, long last)
    {
        List<String> hosts = new ArrayList<>();
        for (long address = first; address <= last; address++)
            hosts.add(((address >> 24) & 255) + "." + ((address >> 16) & 255) + "." + ((address >> 8) & 255) + "." + (address & 255));
        return hosts;
    }

    private static long toLong(String address)
    {
        long value = 0;
        for (String octet : address.split("\\."))
            value = (value << 8) | Integer.parseInt(octet);
        return value;
    }
}
