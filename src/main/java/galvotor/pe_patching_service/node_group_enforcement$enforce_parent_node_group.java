/*
 * Keeps the PE Patch Management node group in the classifier equal to the definition held in
 * required-parent-node-group. It fetches the group by the definition's :id and compares only the
 * keys that the definition names. When they differ, it logs and PUTs the whole definition back.
 * replaceGroup is the PUT helper that ensure-node-group-matches-patch-group also uses. It returns
 * the response when the status is valid and throws ex-info otherwise.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class node_group_enforcement$enforce_parent_node_group extends AFunction {
    public static final Var requiredParentNodeGroup = RT.var("galvotor.pe-patching-service.node-group-enforcement", "required-parent-node-group");
    public static final Var getGroup = RT.var("galvotor.pe-patching-service.node-groups", "get-group");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Var selectKeys = RT.var("clojure.core", "select-keys");
    public static final Var log = RT.var("clojure.tools.logging", "log*");
    public static final Var getLogger = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var loggerFactory = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword info = RT.keyword(null, "info");
    public static final Var put = RT.var("galvotor.http.client.sync", "put");
    public static final Var classifierGroupPath = RT.var("galvotor.pe-patching-service.node-groups", "classifier-group-path");
    public static final Keyword headers = RT.keyword(null, "headers");
    public static final Var jsonContentTypeHeader = RT.var("galvotor.pe-patching-service.utils", "json-content-type-header");
    public static final Keyword body = RT.keyword(null, "body");
    public static final Var generateString = RT.var("cheshire.core", "generate-string");
    public static final Keyword statusKw = RT.keyword(null, "status");
    public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Var exInfo = RT.var("clojure.core", "ex-info");

    public static Object invokeStatic(Object classifier_url, Object client) {
        // The required definition is read from its Var root. Its :id gives both the group that is
        // fetched and the target of any PUT.
        Object required = requiredParentNodeGroup.getRawRoot();
        Object groupId = RT.get(required, id);
        Object group = ((IFn) getGroup.getRawRoot()).invoke(client, classifier_url, groupId, Boolean.FALSE);
        // select-keys limits the comparison to the required keys, so extra keys on the
        // classifier's group are not drift. For example, required {:id g :name n} matches {:id g
        // :name n :extra x}. A null group yields an empty map, which fails the check unless the
        // required map is also empty.
        if (Util.equiv(((IFn) selectKeys.getRawRoot()).invoke(group, RT.keys(required)), required)) {
            // Returning null here means nothing was sent to the classifier.
            return null;
        }
        ((IFn) log.getRawRoot()).invoke(((IFn) getLogger.getRawRoot()).invoke(loggerFactory.deref(),
                "galvotor.pe-patching-service.node-group-enforcement"), info, null,
                (group == null ? "Re-creating" : "Reverting changes to") + " the PE Patch Management node group");
        // A missing group and a changed group take the same path: both get a PUT of the required
        // map. Only the log wording differs between them.
        return replaceGroup(classifier_url, client, groupId, required);
    }

    // Replaces node group groupId by group (a PUT: classes and parameters not in group are gone).
    public static Object replaceGroup(Object classifier_url, Object client, Object groupId, Object group) {
        // The URL is classifier_url, then classifier-group-path, then "/" and groupId. The body is
        // the group serialized to a JSON string by cheshire.
        Object response = ((IFn) put.getRawRoot()).invoke(client, "" + classifier_url + classifierGroupPath.getRawRoot() + "/" + groupId,
                RT.mapUniqueKeys(headers, RT.map("Content-Type", jsonContentTypeHeader.getRawRoot()),
                        body, ((IFn) generateString.getRawRoot()).invoke(group)));
        // The :status of the response decides success through valid-status?. Its result is read
        // with Clojure truthiness, so both null and false count as a refusal.
        Object status = RT.get(response, statusKw);
        if (RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(status))) {
            return response;
        }
        // ex-info returns an ExceptionInfo, which is a RuntimeException, so the cast holds. Its
        // data map carries the status and the response body for any caller that catches it.
        throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke("The classifier refused the node group " + groupId,
                RT.mapUniqueKeys(statusKw, status, body, RT.get(response, body)));
    }

    public Object invoke(Object classifier_url, Object client) {
        return invokeStatic(classifier_url, client);
    }
}
