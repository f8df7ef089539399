package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_groups$inherited_rules__GT_query extends AFunction {
    public static final Var get = RT.var("galvotor.http.client.sync", "get");
    public static final Var parseString = RT.var("cheshire.core", "parse-string");
    public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Var classifierGroupPath = RT.var("galvotor.pe-patching-service.node-groups", "classifier-group-path");
    public static final Var logStar = RT.var("clojure.tools.logging", "log*");
    public static final Var getLogger = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var loggerFactory = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword statusKw = RT.keyword(null, "status");
    public static final Keyword bodyKw = RT.keyword(null, "body");
    public static final Keyword translatedKw = RT.keyword(null, "translated");
    public static final Keyword nodesQueryFormatKw = RT.keyword(null, "nodes_query_format");
    public static final Keyword warnKw = RT.keyword(null, "warn");

    // The group's rules with those it inherits, translated for PuppetDB's nodes endpoint.
    public static Object invokeStatic(Object http_client, Object classifier_url, Object group_id) {
        Object response = ((IFn) get.getRawRoot()).invoke(http_client,
                "" + classifier_url + classifierGroupPath.getRawRoot() + "/" + group_id + "/rules", PersistentArrayMap.EMPTY);
        Object status = RT.get(response, statusKw);
        if (RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(status))) {
            return RT.get(RT.get(((IFn) parseString.getRawRoot()).invoke(RT.get(response, bodyKw), true), translatedKw),
                    nodesQueryFormatKw);
        }
        ((IFn) logStar.getRawRoot()).invoke(((IFn) getLogger.getRawRoot()).invoke(loggerFactory.deref(),
                "galvotor.pe-patching-service.node-groups"), warnKw, null,
                "Could not translate the rules of node group " + group_id + ": the classifier answered "
                + status + ": " + RT.get(response, bodyKw));
        return null;
    }

    public Object invoke(Object http_client, Object classifier_url, Object group_id) {
        return invokeStatic(http_client, classifier_url, group_id);
    }
}
