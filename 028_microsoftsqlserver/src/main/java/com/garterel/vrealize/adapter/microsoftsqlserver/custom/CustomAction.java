/*
 * Runs the query plan action in the background and reports on it when polled. onAction reads three
 * parameters from the action's first parameter group. It builds a connection that asks for a query
 * plan, submits a QueryPlanRetriever to a single-thread executor and returns IN_PROGRESS at once.
 * The framework then polls checkActionStatus with the same action parameters. That method rebuilds
 * the same parameter map, uses it as the key into queryFutures, and once the future is done turns
 * its string into COMPLETED or FAILED and drops the entry. Two actions with identical parameter
 * values share one key, so the later submission replaces the earlier future.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.ActionStatusResult;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.QueryPlanRetriever;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.ExUnoUtils;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces.ICustomAction;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.action.ActionParam;
import com.integrien.alive.common.adapter3.action.ActionResult;
import com.integrien.alive.common.adapter3.action.ResourceParameterGroup;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class CustomAction implements ICustomAction {

    private Logger logger;
    private AdapterLoggerFactory loggerFactory;

    private ExecutorService executor;
    /**
     * Keyed by the name-to-value parameter map itself, so a map rebuilt in checkActionStatus with
     * equal entries finds the future stored by onAction, through Map equals and hashCode.
     */
    private HashMap<Map<String, String>, Future<String>> queryFutures;

    public CustomAction(AdapterLoggerFactory loggerFactory) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(CustomAction.class);

        // One worker thread means retrievals run one at a time in submission order, and later
        // submissions wait in the executor's queue.
        this.executor = Executors.newFixedThreadPool(1);
        this.queryFutures = new HashMap<>();
    }

    @Override
    public ActionResult onAction(ActionParam actionParam, ResourceConfig adapterInstance) {
        return queryTextAction(actionParam, adapterInstance);
    }

    /**
     * Fails immediately when the parameters cannot be read; otherwise the result is always
     * IN_PROGRESS, and the real outcome arrives only through later checkActionStatus polls.
     */
    private ActionResult queryTextAction(ActionParam actionParam, ResourceConfig adapterInstance) {

        Map<String, String> queryParams = retrieveQueryPlanParameters(actionParam);

        // An empty map is the single signal for both a missing parameter group and a wrong
        // parameter count.
        if (queryParams.isEmpty()) {
            ActionResult actionResult = createFailedActionResult();
            actionResult.addErrorMessage("Failed to collect query text.");

            return actionResult;
        }

        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, adapterInstance);
        // The keys sql_handle, statement_end_offset and statement_start_offset must be among the
        // three parameter names; for any other name get returns null and that null is what gets
        // added.
        connectionInfo.add("collection_mode", "query_plan");
        connectionInfo.add("query_sql_handle", queryParams.get("sql_handle"));
        connectionInfo.add("query_statement_end_offset", queryParams.get("statement_end_offset"));
        connectionInfo.add("query_statement_start_offset", queryParams.get("statement_start_offset"));

        QueryPlanRetriever queryPlanRetriever = new QueryPlanRetriever(ExUnoUtils.getDataProvider
                (loggerFactory, connectionInfo), loggerFactory);
        // HashMap.put replaces any future already stored under an equal parameter map.
        this.queryFutures.put(queryParams, this.executor.submit(queryPlanRetriever));

        ActionResult actionResult = new ActionResult();
        actionResult.setActionStatus(ActionResult.ActionStatus.IN_PROGRESS);

        return actionResult;
    }

    /**
     * Reads only the first parameter group and stores each value by name as its toString form.
     * Exactly three distinct names are required: sql_handle, statement_start_offset and
     * statement_end_offset give a three-entry map, while a repeated name overwrites its earlier
     * value and leaves two entries, so the empty map is returned.
     */
    private Map<String, String> retrieveQueryPlanParameters(ActionParam actionParam) {
        Optional<ResourceParameterGroup> parameterGroups = actionParam.getMethodInstance().getResourceParameterGroups()
                .stream()
                .findFirst();
        if (!parameterGroups.isPresent()) {
            logger.warn("Unable to retrieve parameter groups for the Action for adapter instance " +
                    actionParam.getAdapterConfig().getAdapterInstResourceName() +
                    ". Could not finish query plan retrieval.");
            return Collections.emptyMap();
        }
        HashMap<String, String> queryParams = new HashMap<>();
        ResourceParameterGroup defaultParameterGroup = parameterGroups.get();
        defaultParameterGroup.getParameterValues().forEach(parameterValue -> {
            logger.debug("found parameter: " + parameterValue.toString());
            queryParams.put(parameterValue.getParameterName(), parameterValue.getParameterValue().toString());
        });
        if (queryParams.size() != 3) {
            logger.warn("Unable to retrieve parameters from action. Could not finish query plan retrieval.");
            return Collections.emptyMap();
        }
        return queryParams;
    }

    private ActionResult createFailedActionResult() {
        ActionResult actionResult = new ActionResult();
        actionResult.setActionStatus(ActionResult.ActionStatus.FAILED);

        return actionResult;
    }

    @Override
    public ActionResult checkActionStatus(ActionResult actionResult, ActionParam actionParam) {
        logger.warn("Check action status" + actionResult.toString() + " -- " + actionParam);

        // onAction never stores an empty map, so unreadable parameters here always land in the
        // not-found branch and the action is reported FAILED.
        Map<String, String> queryParams = retrieveQueryPlanParameters(actionParam);

        if(!this.queryFutures.containsKey(queryParams)) {
            logger.error("Unable to find action future for query parameters: " + queryParams);
            actionResult.setActionStatus(ActionResult.ActionStatus.FAILED);

            return actionResult;
        }

        Future<String> queryFuture = this.queryFutures.get(queryParams);

        // While the retrieval is still running neither branch applies, and actionResult comes back
        // with its status unchanged for the next poll.
        if(queryFuture.isDone()) {
            ActionStatusResult result = getFutureStatus(queryFuture);

            logger.info("Future for [" + queryParams + "] has completed.");

            if(result.getActionStatus() == ActionResult.ActionStatus.FAILED) {
                logger.error(result.getMessage());
                actionResult.addErrorMessage(result.getMessage());
            } else {
                logger.info(result.getMessage());
                actionResult.addInfoMessage(result.getMessage());
            }

            // After removal, any further check for the same parameters reports FAILED as not
            // found.
            removeQueryFuture(queryParams);
            actionResult.setActionStatus(result.getActionStatus());
        } else if(queryFuture.isCancelled()) {
            logger.warn("Action for query [" + queryParams + "] was canceled");
            actionResult.addErrorMessage("Retrieval of query plan was canceled.");

            removeQueryFuture(queryParams);
            actionResult.setActionStatus(ActionResult.ActionStatus.CANCELLED);
        }

        return actionResult;
    }

    /**
     * Called only once the future is done, so get returns without waiting. A null or empty result
     * maps to FAILED, and an exception thrown inside call arrives as ExecutionException and also
     * maps to FAILED with its message.
     */
    private <T> ActionStatusResult getFutureStatus(Future<T> future) {
        try {
            T retrievedData = future.get();
            // our result is a string, so check if it's null or empty
            if (retrievedData == null || retrievedData.toString().equals("")) {
                String message = "Action failed. Returned value of: " + retrievedData;
                logger.info(message);

                return new ActionStatusResult(ActionResult.ActionStatus.FAILED, message);
            }
        } catch (InterruptedException | ExecutionException ex) {
            String msg = "Action did not complete successfully: " + ex.getMessage();
            logger.error(msg);
            logger.debug(ex.getMessage(), ex);

            return new ActionStatusResult(ActionResult.ActionStatus.FAILED, msg);
        }

        return new ActionStatusResult(ActionResult.ActionStatus.COMPLETED, "Completed retrieval of query plan.");
    }

    /**
     * Returns whether the removal finished without an exception; a failure is only logged.
     */
    private boolean removeQueryFuture(Map<String, String> queryParams) {
        try {
            synchronized (this) {
                this.queryFutures.remove(queryParams);
            }
            return true;
        } catch (Exception e) {
            logger.warn("Unable to remove future from query future's collection:" + e.getMessage());
            logger.debug(e.getMessage(), e);
            return false;
        }
    }
}
