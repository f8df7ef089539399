package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_groups$get_group_children extends AFunction {
    public static final Var get = RT.var("galvotor.http.client.sync", "get");
    public static final Var parseString = RT.var("cheshire.core", "parse-string");
    public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Var logStar = RT.var("clojure.tools.logging", "log*");
    public static final Var getLogger = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var loggerFactory = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword statusKw = RT.keyword(null, "status");
    public static final Keyword bodyKw = RT.keyword(null, "body");
    public static final Keyword childrenKw = RT.keyword(null, "children");
    public static final Keyword warnKw = RT.keyword(null, "warn");

    // The classifier's answer: [group] with its descendants under :children.
    public static Object invokeStatic(Object http_client, Object classifier_url, Object parent_group_id) {
        Object response = ((IFn) get.getRawRoot()).invoke(http_client, classifier_url + "/v1/group-children/" + parent_group_id,
                PersistentArrayMap.EMPTY);
        Object status = RT.get(response, statusKw);
        if (!RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(status))) {
            ((IFn) logStar.getRawRoot()).invoke(((IFn) getLogger.getRawRoot()).invoke(loggerFactory.deref(),
                    "galvotor.pe-patching-service.node-groups"), warnKw, null,
                "Could not get the children of node group " + parent_group_id + ": the classifier answered "
                + status + ": " + RT.get(response, bodyKw));
            return null;
        }
        Object groups = ((IFn) parseString.getRawRoot()).invoke(RT.get(response, bodyKw), true);
        return RT.seq(RT.get(RT.first(groups), childrenKw)) == null ? null : groups;
    }

    public Object invoke(Object http_client, Object classifier_url, Object parent_group_id) {
        return invokeStatic(http_client, classifier_url, parent_group_id);
    }
}
