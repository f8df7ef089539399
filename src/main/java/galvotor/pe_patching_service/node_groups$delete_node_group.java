package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_groups$delete_node_group extends AFunction {
    public static final Var delete = RT.var("galvotor.http.client.sync", "delete");
    public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Var classifierGroupPath = RT.var("galvotor.pe-patching-service.node-groups", "classifier-group-path");
    public static final Var logStar = RT.var("clojure.tools.logging", "log*");
    public static final Var getLogger = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var loggerFactory = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword statusKw = RT.keyword(null, "status");
    public static final Keyword bodyKw = RT.keyword(null, "body");
    public static final Keyword errorKw = RT.keyword(null, "error");

    public static Object invokeStatic(Object classifier_server, Object http_client, Object node_group_id) {
        Object status = null;
        Object response = null;
        Exception failure = null;
        try {
            response = ((IFn) delete.getRawRoot()).invoke(http_client,
                    "" + classifier_server + classifierGroupPath.getRawRoot() + "/" + node_group_id, PersistentArrayMap.EMPTY);
            status = RT.get(response, statusKw);
        } catch (Exception e) {
            failure = e;
        }
        if (status == null || !RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(status))) {
            ((IFn) logStar.getRawRoot()).invoke(((IFn) getLogger.getRawRoot()).invoke(loggerFactory.deref(),
                    "galvotor.pe-patching-service.node-groups"), errorKw, failure,
                "Could not delete node group " + node_group_id + ": the classifier answered "
                + status + ": " + RT.get(response, bodyKw));
        }
        return status;
    }

    public Object invoke(Object classifier_server, Object http_client, Object node_group_id) {
        return invokeStatic(classifier_server, http_client, node_group_id);
    }
}
