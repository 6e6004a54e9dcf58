package com.garterel.vrealize.adapter.cisconetworking;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.regex.Pattern;

/**
 * Tells the host specifiers of the adapter instance's host list that name one host (an IPv4 or IPv6 address, a host
 * name or FQDN) from those that name a range of hosts: a CIDR range ("10.0.0.0/24") or a dashed range
 * ("10.0.0.1-10.0.0.20" or "10.0.0.1-20").
 */
public class HostSpecifierClassifier
{
    private static final String IPV4 = "\\d{1,3}(\\.\\d{1,3}){3}";
    private static final Pattern DASHED_RANGE = Pattern.compile(IPV4 + "\\s*-\\s*(" + IPV4 + "|\\d{1,3})");

    private final Logger logger;

    public HostSpecifierClassifier(AdapterLoggerFactory loggerFactory)
    {
        this.logger = loggerFactory.getLogger(getClass());
    }

    public boolean isSingular(String hostSpecifier)
    {
        String specifier = hostSpecifier == null ? "" : hostSpecifier.trim();
        boolean singular = !specifier.isEmpty() && !specifier.contains("/") && !DASHED_RANGE.matcher(specifier).matches();
        logger.debug("Host specifier [" + specifier + "] is " + (singular ? "a single host" : "not a single host"));
        return singular;
    }
}
