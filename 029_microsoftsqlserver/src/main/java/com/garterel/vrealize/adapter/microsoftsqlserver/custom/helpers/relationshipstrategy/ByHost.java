/*
 * Gathers candidate host names for a SQL Server resource and asks the Suite API client to attach a
 * VM with one of those names as parent. Names come from an optional identifier and from the
 * instance names of an optional metric group. For resources of kind SqlAvailabilityGroup, each
 * instance name is split on backslashes so that only the host part is kept, and each name is tried
 * on its own, with failures logged rather than thrown. For other kinds, all names go in one call,
 * and a failure of that call propagates.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.relationshipstrategy;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.vmware.tvs.vrealize.adapter.core.data.IdentifierNotFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.helpers.LogFormat;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;

public class ByHost implements IStrategy {
    private final SuiteAPIClient suiteAPIClient;
    /**
     * Identifier key whose value is taken as a VM name; null or empty skips this source.
     */
    private final String identifier;
    /**
     * Metric group whose instance names are used as VM names; null or empty skips this source.
     */
    private final String instanceGroup;
    private final Logger logger;

    public ByHost(SuiteAPIClient suiteAPIClient, String identifier, String instanceGroup, AdapterLoggerFactory loggerFactory) {
        this.suiteAPIClient = suiteAPIClient;
        this.identifier = identifier;
        this.instanceGroup = instanceGroup;
        this.logger = loggerFactory.getLogger(ByMacToServer.class);
    }

    @Override
    public String description() {
        return "hostname";
    }

    @Override
    public void makeRelationships(Resource resource) throws Exception {
        final boolean isAvailabilityGroup = resource.getResourceKind().equals("SqlAvailabilityGroup");
        final Set<String> names = new HashSet<>();

        if (present(identifier)) {
            try {
                // A missing identifier is only logged, so the metric group can still supply names.
                names.add(resource.getIdentifierValue(identifier));
            } catch (IdentifierNotFoundException e) {
                logger.debug("Unable to find identifier " + LogFormat.repr(identifier) + " on resource with name " + LogFormat.repr(resource.getResourceName()), e);
            }
        }
        if (present(instanceGroup)) {
            final Set<String> instances = instancesOfMetric(resource, instanceGroup);

            if (isAvailabilityGroup) {
                for (final String name: instances) {
                    // commons-lang split merges adjacent backslashes and drops empty tokens, so
                    // NODE1\INST gives [NODE1, INST], NODE1 gives [NODE1], and a name made only of
                    // backslashes gives no parts.
                    final String[] parts = StringUtils.split(name, '\\');
                    switch (parts.length) {
                        case 0:
                            logger.warn("Name was empty; skipping");
                            break;
                        case 1:
                            debug(() -> "Name " + LogFormat.repr(name) + " contained only one element; treating as hostname");
                            names.add(parts[0]);
                            break;
                        case 2:
                            debug(() -> "Name " + LogFormat.repr(name) + " contained two elements; treating as hostname and instance name");
                            // Only the host part is kept; the instance name after the backslash is
                            // dropped.
                            names.add(parts[0]);
                            break;
                        default:
                            warn(() -> "Name " + LogFormat.repr(name) + " contained more than two elements which was unexpected; skipping");
                            break;
                    }
                }
            } else {
                names.addAll(instances);
            }
        }

        // Reached when neither source produced a name, for example when both settings are empty or
        // no metric has a matching instance.
        if (names.isEmpty()) {
            throw new Exception("No VM names found");
        }

        logger.info("Attempting to add relationship with VM names " + LogFormat.reprs(names));

        if (isAvailabilityGroup) {
            for (final String name: names) {
                try {
                    // Each host is tried separately so that one unmatched node does not stop links
                    // to the others; only the package Exception from Utils is caught, so runtime
                    // failures still escape.
                    Utils.addVmParentByNamesWithIpLookup(suiteAPIClient, Collections.singleton(name), resource);
                } catch (Exception e) {
                    logSuppressedException(e, () -> "Failed to add VirtualMachine resource with hostname " + LogFormat.repr(name) + " as parent of " + "SqlAvailabilityGroup" + " resource with name " + LogFormat.repr(resource.getResourceName()));
                }
            }
        } else {
            Utils.addVmParentByNamesWithIpLookup(suiteAPIClient, names, resource);
        }
    }

    /**
     * Collects the distinct non-empty instance names of metrics whose first key node is named
     * metricName; the set drops repeats across data points.
     */
    private Set<String> instancesOfMetric(Resource resource, String metricName) {
        final Set<String> instances = new HashSet<>();

        for (MetricData md: resource.getData()) {
            final MetricKey.Node node = md.getMetricKey().getNodes().get(0);

            if (node.name.equals(metricName) && present(node.instName)) {
                instances.add(node.instName);
            }
        }

        logger.debug("Found " + instances.size() + " instances of metric " + LogFormat.repr(metricName) + " on resource with name " + LogFormat.repr(resource.getResourceName()));

        return instances;
    }

    private boolean present(String s) {
        return s != null && !s.isEmpty();
    }

    /**
     * The message is built only when debug logging is on, so the string work is skipped otherwise.
     */
    private void debug(Supplier<String> supplier) {
        if (logger.isDebugEnabled()) {
            logger.debug(supplier.get());
        }
    }

    private void warn(Supplier<String> supplier) {
        if (logger.isWarningEnabled()) {
            logger.warn(supplier.get());
        }
    }

    /**
     * Logs a swallowed failure as a warning with just the exception message and, at debug level,
     * with the full throwable; the message supplier is called at most once even when both levels
     * are on.
     */
    private void logSuppressedException(Throwable t, Supplier<String> message) {
        String m = null;

        if (logger.isWarningEnabled()) {
            m = message.get();
            logger.warn(m + ": " + t.getMessage());
        }

        if (logger.isDebugEnabled()) {
            if (m == null) {
                m = message.get();
            }
            logger.debug(m, t);
        }
    }
}
