package com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * User-written metrics, computed every cycle from scripts in the adapter's conf/scripts folder. A script is a
 * {@code .properties} file: {@code resource_kind} (the kind it applies to), {@code metric} (the key it writes) and
 * {@code expression}: arithmetic ({@code + - * /}, parentheses, numbers) over {@code {metric|key}} values of the
 * resource, and, when run with VM relationships, {@code {vm:stat|key}} values of its vSphere VM parents (summed).
 * A script whose values are missing writes nothing for that resource. A script with {@code tag} instead is run as a
 * resource tag: the run's resource of that name (a container) gets as children the run's resources of
 * {@code resource_kind}, or with {@code parent_kind} their vROps parents of that kind, and with {@code property} only
 * those whose value of that property is {@code value}.
 */
public class SuperDuperMetrics {
    /**
     * The group runs up to the first closing brace, so a key cannot itself contain '}'.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^}]+)}");

    private final Logger logger;
    private final SuiteAPIClient suiteAPIClient;
    private final List<Properties> scripts = new ArrayList<>();
    private Set<String> resourceKinds;
    /**
     * There is no cap unless a constructor or the setter sets one.
     */
    private int maxScriptsPerExecution = Integer.MAX_VALUE;

    public SuperDuperMetrics(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient) {
        this.logger = loggerFactory.getLogger(SuperDuperMetrics.class);
        this.suiteAPIClient = suiteAPIClient;
    }

    /** Scripts for kinds outside resourceKinds are not loaded. */
    public SuperDuperMetrics(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient, Set<String> resourceKinds) {
        this(loggerFactory, suiteAPIClient);
        this.resourceKinds = resourceKinds;
    }

    public SuperDuperMetrics(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient, Set<String> resourceKinds, int maxScriptsPerExecution) {
        this(loggerFactory, suiteAPIClient, resourceKinds);
        this.maxScriptsPerExecution = maxScriptsPerExecution;
    }

    /** At most that many script evaluations in one run. */
    public void setMaxScriptsPerExecution(int maxScriptsPerExecution) {
        this.maxScriptsPerExecution = maxScriptsPerExecution;
    }

    /** Loads the scripts of that folder; a missing folder means no scripts. */
    public void read(String scriptsPath) {
        // The list is cleared first, so reading a missing or empty folder leaves no scripts from
        // an earlier read.
        scripts.clear();
        File[] files = new File(scriptsPath).listFiles((dir, name) -> name.endsWith(".properties"));
        if (files == null)
            return;
        // Sorting by path fixes the order scripts run in for a resource, and so which evaluations
        // the cap cuts off.
        Arrays.sort(files);
        for (File file : files) {
            Properties script = new Properties();
            try (Reader reader = new FileReader(file)) {
                script.load(reader);
                if (resourceKinds == null || resourceKinds.contains(script.getProperty("resource_kind")))
                    scripts.add(script);
            } catch (IOException e) {
                logger.warn("Cannot read the script " + file + ": " + e.getMessage());
            }
        }
        logger.debug("Loaded " + scripts.size() + " scripts from " + scriptsPath);
    }

    /** Runs the scripts without the VM relationships. */
    public void run(Iterable<Resource> resources) throws InterruptedException {
        run(resources, false);
    }

    public void run(Iterable<Resource> resources, boolean updateVMRelationships) throws InterruptedException {
        // Every value written in this run gets the same timestamp.
        long now = System.currentTimeMillis();
        int executed = 0;
        for (Resource resource : resources) {
            for (Properties script : scripts) {
                // The check runs for each resource and script pair, so a long run stops soon after
                // an interrupt. Thread.interrupted also clears the flag.
                if (Thread.interrupted())
                    throw new InterruptedException();
                if (!resource.getResourceKind().equals(script.getProperty("resource_kind")))
                    continue;
                // Only scripts of the resource's kind count, tag scripts included. Once the cap is
                // reached the whole run ends, not only this resource, and a cap of 0 runs nothing.
                if (executed++ >= maxScriptsPerExecution)
                    return;
                if (script.getProperty("tag") != null) {
                    // tag iterates resources again while this loop is still running over it, so
                    // resources must yield its elements on every iteration.
                    tag(script, resource, resources);
                    continue;
                }
                // A missing expression reads as empty, which the parser rejects, so the script
                // only logs a warning.
                Double value = evaluate(script.getProperty("expression", ""), resource, updateVMRelationships);
                if (value != null)
                    resource.addData(new MetricData(MetricKey.parseMetricKey(script.getProperty("metric")), now, value));
            }
        }
    }

    /** The tag form: the resource, or its vROps parents of parent_kind, become children of the run's resource named by tag. */
    private void tag(Properties script, Resource resource, Iterable<Resource> resources) {
        String property = script.getProperty("property");
        String value = null;
        // The last value of the property wins. A resource with no value for it never equals the
        // script's value, so it is not tagged.
        if (property != null)
            for (MetricData data : resource.getData(MetricKey.parseMetricKey(property)))
                value = data.getStringValue();
        if (property != null && !script.getProperty("value", "").equals(value))
            return;
        for (Resource tag : resources) {
            if (!tag.getResourceName().equals(script.getProperty("tag")))
                continue;
            String parentKind = script.getProperty("parent_kind");
            // findOwn gives null when the resource is not found in vROps, and then nothing is
            // added under parent_kind.
            ResourceDto own = parentKind == null ? null : suiteAPIClient.findOwn(resource);
            if (parentKind == null)
                tag.addChild(resource);
            else if (own != null)
                for (ResourceDto parent : suiteAPIClient.getClient().getParents(own.getIdentifier()))
                    if (parent.getResourceKey().getResourceKindKey().equals(parentKind))
                        tag.addChild(suiteAPIClient.convertResourceDtoToResource(parent));
        }
    }

    private Double evaluate(String expression, Resource resource, boolean withVms) {
        Matcher matcher = PLACEHOLDER.matcher(expression);
        StringBuilder arithmetic = new StringBuilder();
        while (matcher.find()) {
            Double value = lookup(matcher.group(1), resource, withVms);
            // BigDecimal.valueOf rejects NaN and infinities, and the arithmetic has no way to
            // write them, so such a value skips the script like a missing one.
            if (value == null || value.isNaN() || value.isInfinite())
                return null;
            // The parentheses keep a negative value as one factor, and toPlainString avoids
            // exponent notation, which the parser cannot read. For example, {a}-{b} with a=20 and
            // b=-3 becomes (20)-(-3), which gives 23.
            matcher.appendReplacement(arithmetic, "(" + java.math.BigDecimal.valueOf(value).toPlainString() + ")");
        }
        matcher.appendTail(arithmetic);
        try {
            return new Arithmetic(arithmetic.toString()).parse();
        } catch (RuntimeException e) {
            logger.warn("Cannot compute '" + expression + "' for " + resource + ": " + e.getMessage());
            return null;
        }
    }

    private Double lookup(String key, Resource resource, boolean withVms) {
        if (key.startsWith("vm:")) {
            ResourceDto own = withVms ? suiteAPIClient.findOwn(resource) : null;
            if (own == null)
                return null;
            Double sum = null;
            for (ResourceDto parent : suiteAPIClient.getClient().getParents(own.getIdentifier())) {
                // The "vm:" prefix is stripped. Only parents of SuiteAPIClient.VM_KIND that have
                // the stat are summed; with none the result is null and the script writes nothing.
                Double stat = parent.getStats().get(key.substring(3));
                if (stat != null && parent.getResourceKey().getResourceKindKey().equals(SuiteAPIClient.VM_KIND))
                    sum = (sum == null ? 0 : sum) + stat;
            }
            return sum;
        }
        Double latest = null;
        for (Iterator<MetricData> it = resource.getData(MetricKey.parseMetricKey(key)).iterator(); it.hasNext(); ) {
            MetricData data = it.next();
            // Entries with a string value are skipped, and the last numeric entry in getData's
            // order is taken.
            if (data.getStringValue() == null)
                latest = data.getValue();
        }
        return latest;
    }

    /** + - * / over numbers and parentheses, left to right within a precedence level. */
    private static class Arithmetic {
        private final String text;
        private int position;

        Arithmetic(String text) {
            // Only spaces are dropped, so "1 2" reads as 12 and a tab is an error.
            this.text = text.replace(" ", "");
        }

        double parse() {
            double value = sum();
            // Leftover text, such as an unmatched ')', is an error rather than ignored.
            if (position != text.length())
                throw new IllegalArgumentException("unexpected '" + text.charAt(position) + "'");
            return value;
        }

        private double sum() {
            double value = product();
            while (position < text.length() && (text.charAt(position) == '+' || text.charAt(position) == '-'))
                value = text.charAt(position++) == '+' ? value + product() : value - product();
            return value;
        }

        private double product() {
            double value = factor();
            while (position < text.length() && (text.charAt(position) == '*' || text.charAt(position) == '/'))
                value = text.charAt(position++) == '*' ? value * factor() : value / factor();
            return value;
        }

        private double factor() {
            // Unary minus negates a single factor, so -2*3 is (-2)*3 and --2 is 2.
            if (position < text.length() && text.charAt(position) == '-') {
                position++;
                return -factor();
            }
            if (position < text.length() && text.charAt(position) == '(') {
                position++;
                double value = sum();
                if (position >= text.length() || text.charAt(position++) != ')')
                    throw new IllegalArgumentException("missing ')'");
                return value;
            }
            int start = position;
            // Only digits and dots form a number, with no sign or exponent. Double.parseDouble
            // rejects a second dot.
            while (position < text.length() && (Character.isDigit(text.charAt(position)) || text.charAt(position) == '.'))
                position++;
            if (start == position)
                throw new IllegalArgumentException("a number is missing at " + start);
            return Double.parseDouble(text.substring(start, position));
        }
    }
}
