/*
 * Logs at info level that a node group is being removed because no patch group owns it, then
 * deletes that group by its :id through the node-groups delete function. The logger is looked up
 * from the current logger factory under the namespace name each time the function runs. The result
 * of the delete call is returned unchanged. The log line is written before the delete is
 * attempted, so it appears even when the delete throws.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class node_group_enforcement$remove_unknown_node_group extends AFunction {
    public static final Keyword id = RT.keyword(null, "id");
    public static final Var log = RT.var("clojure.tools.logging", "log*");
    public static final Var getLogger = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var loggerFactory = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Keyword info = RT.keyword(null, "info");
    public static final Keyword name = RT.keyword(null, "name");
    public static final Var deleteNodeGroup = RT.var("galvotor.pe-patching-service.node-groups", "delete-node-group");

    public static Object invokeStatic(Object node_group, Object classifier_url, Object client) {
        // The id is read once and used for both the message and the delete, so the logged id is
        // the one passed to the delete.
        Object nodeGroupId = RT.get(node_group, id);
        ((IFn) log.getRawRoot()).invoke(((IFn) getLogger.getRawRoot()).invoke(loggerFactory.deref(),
                "galvotor.pe-patching-service.node-group-enforcement"), info, null,
                "Removing node group " + RT.get(node_group, name) + " (" + nodeGroupId + "): no patch group owns it");
        // Argument order is classifier URL, client, id, which matches the other delete call in the
        // conflict resolver.
        return ((IFn) deleteNodeGroup.getRawRoot()).invoke(classifier_url, client, nodeGroupId);
    }

    public Object invoke(Object node_group, Object classifier_url, Object client) {
        return invokeStatic(node_group, classifier_url, client);
    }
}
