/*
 * Reads classifier data with HTTP GET and holds the helpers the other node-group functions share:
 * getJson for a parsed JSON body, and logFailure for log lines under the node-groups logger. The
 * group function builds its URL as classifier_url, classifier-group-path, "/" and the id, and asks
 * for inherited data by adding the inherited=true query parameter. Refusals come back as nil after
 * a warning naming the status and body.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_groups$get_group extends AFunction {
    public static final Var get = RT.var("galvotor.http.client.sync", "get");
    public static final Var parseString = RT.var("cheshire.core", "parse-string");
    public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Var classifierGroupPath = RT.var("galvotor.pe-patching-service.node-groups", "classifier-group-path");
    public static final Var logStar = RT.var("clojure.tools.logging", "log*");
    public static final Var getLogger = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var loggerFactory = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword queryParamsKw = RT.keyword(null, "query-params");
    public static final Keyword statusKw = RT.keyword(null, "status");
    public static final Keyword bodyKw = RT.keyword(null, "body");
    public static final Keyword warnKw = RT.keyword(null, "warn");
    /**
     * Query parameters sent when the caller asks for inherited data.
     */
    public static final Object inheritedParams = RT.map("inherited", "true");

    // Logs what failed, with the classifier's answer when there is one.
    public static void logFailure(Keyword level, Throwable failure, String what, Object response) {
        ((IFn) logStar.getRawRoot()).invoke(((IFn) getLogger.getRawRoot()).invoke(loggerFactory.deref(),
                "galvotor.pe-patching-service.node-groups"), level, failure, response == null ? what
                : what + ": the classifier answered " + RT.get(response, statusKw) + ": " + RT.get(response, bodyKw));
    }

    // The classifier's parsed answer to a GET of url, or nil (logged) when it refuses.
    public static Object getJson(Object http_client, String url, Object query_params, String what) {
        // With no query parameters the request still carries {:query-params nil}.
        Object response = ((IFn) get.getRawRoot()).invoke(http_client, url, RT.mapUniqueKeys(queryParamsKw, query_params));
        // valid-status? alone decides success; any other status is logged with its body and yields
        // nil instead of throwing.
        if (RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(RT.get(response, statusKw)))) {
            // The true argument makes cheshire return keyword keys, which is why callers read the
            // answer with keywords such as :id and :children.
            return ((IFn) parseString.getRawRoot()).invoke(RT.get(response, bodyKw), true);
        }
        logFailure(warnKw, null, what, response);
        return null;
    }

    // The node group, with what it inherits when inherited is true.
    public static Object invokeStatic(Object http_client, Object classifier_url, Object group_id, Object inherited) {
        // The parts are concatenated with no separator between classifier_url and the group path.
        // Only nil and false leave the inherited parameter off; any other value adds it.
        return getJson(http_client, "" + classifier_url + classifierGroupPath.getRawRoot() + "/" + group_id,
                RT.booleanCast(inherited) ? inheritedParams : null, "Could not get node group " + group_id);
    }

    public Object invoke(Object http_client, Object classifier_url, Object group_id, Object inherited) {
        return invokeStatic(http_client, classifier_url, group_id, inherited);
    }
}
