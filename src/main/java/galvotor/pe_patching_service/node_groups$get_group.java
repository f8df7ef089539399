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
    public static final Object inheritedParams = RT.map("inherited", "true");

    // The node group (with what it inherits when inherited is true), or nil (logged) when the classifier has none.
    public static Object invokeStatic(Object http_client, Object classifier_url, Object group_id, Object inherited) {
        Object response = ((IFn) get.getRawRoot()).invoke(http_client, "" + classifier_url + classifierGroupPath.getRawRoot() + "/" + group_id,
                RT.mapUniqueKeys(queryParamsKw, RT.booleanCast(inherited) ? inheritedParams : null));
        Object status = RT.get(response, statusKw);
        if (RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(status))) {
            return ((IFn) parseString.getRawRoot()).invoke(RT.get(response, bodyKw), true);
        }
        ((IFn) logStar.getRawRoot()).invoke(((IFn) getLogger.getRawRoot()).invoke(loggerFactory.deref(),
                "galvotor.pe-patching-service.node-groups"), warnKw, null,
                "Could not get node group " + group_id + ": the classifier answered "
                + status + ": " + RT.get(response, bodyKw));
        return null;
    }

    public Object invoke(Object http_client, Object classifier_url, Object group_id, Object inherited) {
        return invokeStatic(http_client, classifier_url, group_id, inherited);
    }
}
