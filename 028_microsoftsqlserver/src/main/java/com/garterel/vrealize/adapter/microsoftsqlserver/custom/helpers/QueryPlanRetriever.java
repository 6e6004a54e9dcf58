/*
 * Runs on CustomAction's executor to fetch one query plan through the data provider and publish
 * it. It takes the query_plan metric string from the first resource of type query_plan. It escapes
 * that string and substitutes it into an HTML template, then writes query_plan.html into the
 * config directory. Finally it runs an import script with that file's path. The plan text is
 * returned, or an empty string when nothing came back. Template, file and script failures are only
 * logged, so they do not change the returned value.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.MicrosoftSQLServerConstants;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class QueryPlanRetriever implements Callable<String> {

    private DataProvider dataProvider;
    private Logger logger;

    /**
     * Token in the template that is replaced by the escaped plan text.
     */
    private final String QUERY_PLAN_TEXT = "%QUERY_PLAN_TEXT%";

    public QueryPlanRetriever(DataProvider dataProvider, AdapterLoggerFactory loggerFactory) {
        this.dataProvider = dataProvider;
        this.logger = loggerFactory.getLogger(QueryPlanRetriever.class);
    }

    @Override
    public String call() throws ExUnoException {
        // uses DataProvider to collect
        final List<IResource> queryPlanTextMetric = dataProvider.collect().getResourcesOfType("query_plan");

        final Iterator<IResource> it = queryPlanTextMetric.iterator();
        // Only the first returned resource is used.
        if(it.hasNext()) {
            IResource iResource = it.next();
            String metricValue = iResource.getMetric("query_plan").getStringValue();
            logger.debug("Retrieved the query plan: " + metricValue);

            createQueryPlanFromTemplate(metricValue);

            return metricValue;
        }

        logger.warn("No query plan results returned when attempting to retrieve the query plan.");
        // CustomAction treats this empty string as a failed action.
        return "";
    }

    /**
     * lines() drops line terminators and none are appended back, so the written file holds the
     * template's lines joined end to end. Every occurrence of the token on a matching line is
     * replaced.
     */
    private void createQueryPlanFromTemplate(String metricValue) {
        String templatePath = MicrosoftSQLServerConstants.CONF_DIRECTORY + "query_template.html";
        try {
            //Read in template and replace placeholder with query metric value
            StringBuilder str = new StringBuilder();
            FileReader fr = new FileReader(templatePath);
            BufferedReader br = new BufferedReader(fr);
            br.lines().forEach(line -> {
                if (line.contains(QUERY_PLAN_TEXT)) {
                    str.append(line.replace(QUERY_PLAN_TEXT, escapeForScriptString(metricValue)));
                } else {
                    str.append(line);
                }
            });
            br.close();

            String outputPath = MicrosoftSQLServerConstants.CONF_DIRECTORY + "query_plan.html";
            Writer outputWriter = new BufferedWriter(new FileWriter(outputPath));
            outputWriter.append(str);
            outputWriter.close();

            runCliToAddTxtWidget(outputPath);
        } catch (IOException e) {
            logger.error("Error reading query plan template:" + e.getMessage());
            logger.debug(e.getMessage(), e);
        }
    }

    private static String escapeForScriptString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '"': sb.append("\\\""); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '<': sb.append("\\u003C"); break;
                case '>': sb.append("\\u003E"); break;
                case '&': sb.append("\\u0026"); break;
                case 0x2028: sb.append("\\u2028"); break;
                case 0x2029: sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Waits at most 60 seconds; success requires the process to finish in that time with exit code
     * 0.
     */
    private void runCliToAddTxtWidget(String htmlPath) {
        try {
            final String importScript = MicrosoftSQLServerConstants.CONF_DIRECTORY + "import_txtwidget.sh";
            String script = importScript + " " + htmlPath;
            logger.debug("Running command: " + script);
            Process process = Runtime.getRuntime().exec(script);
            // Use the correct return value to verify that the process exited normally.
            if (process.waitFor(60, TimeUnit.SECONDS) && process.exitValue() == 0) {
                logger.debug("Process for command [" + script + "] exited successfully");
            } else {
                // a process still running after the timeout has no exit value yet
                logger.error("Unable to run the CLI tools. Process exited with: "
                        + (process.isAlive() ? "timeout" : String.valueOf(process.exitValue())));
            }
        } catch (InterruptedException | IOException e) {
            logger.error("Unable to run the CLI tools to add the TxtWidget to Aria Operations: " + e.getMessage());
            logger.debug(e.getMessage(), e);
        }
    }
}
