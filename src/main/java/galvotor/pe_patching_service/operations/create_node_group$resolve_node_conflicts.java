/*
 * Checks whether any of the given nodes already belong to other node groups and, when forcing is
 * allowed, clears each conflict. With no conflicts it returns true at once. With conflicts and no
 * force flag, it throws an ExceptionInfo whose message lists them and whose data has :kind
 * :node-conflicts. With the flag, a conflict that has a patch group id is passed to
 * update-patching-node-group, and any other conflict's node group is deleted outright. The result
 * is true only when every delete returned a non-nil status that valid-status? accepts.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class create_node_group$resolve_node_conflicts extends AFunction {
    public static final Var detectNodeGroupConflicts = RT.var("galvotor.pe-patching-service.node-groups", "detect-node-group-conflicts");
    public static final Var translate = RT.var("galvotor.i18n.core", "translate");
    public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");
    public static final Keyword kind = RT.keyword(null, "kind");
    public static final Keyword nodeConflicts = RT.keyword(null, "node-conflicts");
    public static final Keyword conflictsKw = RT.keyword(null, "conflicts");
    public static final Keyword patchGroupId = RT.keyword(null, "patch-group-id");
    public static final Var updatePatchingNodeGroup = RT.var("galvotor.pe-patching-service.operations.create-node-group", "update-patching-node-group");
    public static final Var deleteNodeGroup = RT.var("galvotor.pe-patching-service.node-groups", "delete-node-group");
    public static final Keyword nodeGroupId = RT.keyword(null, "node-group-id");
    public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");

    public static Object invokeStatic(Object db, Object http_client, Object classifier_url, Object pdb_url,
                                      Object force_flag, Object node_list) {
        // The detect call takes the client first and the db last, an order different from this
        // function's own parameters.
        Object conflicts = ((IFn) detectNodeGroupConflicts.getRawRoot()).invoke(http_client, classifier_url, pdb_url, db, node_list);
        // RT.seq gives null for nil and for an empty collection, so both count as having no
        // conflicts.
        if (RT.seq(conflicts) == null) return Boolean.TRUE;
        // The flag follows Clojure truth, so only nil and false refuse to move nodes.
        if (!RT.booleanCast(force_flag)) {
            throw new ExceptionInfo((String) ((IFn) translate.getRawRoot()).invoke(
                    "galvotor.pe_patching_service.operations.create_node_group", ((IFn) systemLocale.getRawRoot()).invoke(),
                    "Nodes already belong to other node groups: {0}", conflicts),
                    RT.mapUniqueKeys(kind, nodeConflicts, conflictsKw, conflicts));
        }
        boolean resolved = true;
        for (ISeq s = RT.seq(conflicts); s != null; s = s.next()) {
            Object conflict = s.first();
            // Results from update-patching-node-group are not checked, so these conflicts never
            // make the result false.
            if (RT.get(conflict, patchGroupId) != null) {
                ((IFn) updatePatchingNodeGroup.getRawRoot()).invoke(db, classifier_url, http_client, conflict);
            } else {
                Object status = ((IFn) deleteNodeGroup.getRawRoot()).invoke(classifier_url, http_client, RT.get(conflict, nodeGroupId));
                // With &= the loop goes on after a bad delete, so every conflict is still tried;
                // example: statuses valid, nil, valid give false.
                resolved &= status != null && RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(status));
            }
        }
        return resolved ? Boolean.TRUE : Boolean.FALSE;
    }

    public Object invoke(Object db, Object http_client, Object classifier_url, Object pdb_url, Object force_flag,
                         Object node_list) {
        return invokeStatic(db, http_client, classifier_url, pdb_url, force_flag, node_list);
    }
}
