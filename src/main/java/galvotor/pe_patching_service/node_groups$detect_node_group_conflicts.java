/*
 * Finds which of the requested nodes already fall under other child groups of the patch-management
 * parent group, and tags each hit with its patch group. It reads the parent's children from the
 * classifier, skips the previously-managed group, asks get-conflicting-nodes about each remaining
 * child, and passes each non-nil result with db to maybe-associate-patch-group. The result is a
 * vector of conflict maps in the children's order, and an empty vector when nothing overlaps.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class node_groups$detect_node_group_conflicts extends AFunction {
    public static final Var getGroupChildren = RT.var("galvotor.pe-patching-service.node-groups", "get-group-children");
    public static final Var getConflictingNodes = RT.var("galvotor.pe-patching-service.node-groups", "get-conflicting-nodes");
    public static final Var maybeAssociatePatchGroup = RT.var("galvotor.pe-patching-service.node-groups", "maybe-associate-patch-group");
    public static final Var parentId = RT.var("galvotor.pe-patching-service.node-groups", "pe-patch-management-node-group-id");
    public static final Var previouslyManagedId = RT.var("galvotor.pe-patching-service.node-groups", "previously-managed-nodes-group-id");
    public static final Keyword childrenKw = RT.keyword(null, "children");
    public static final Keyword idKw = RT.keyword(null, "id");

    public static Object invokeStatic(Object http_client, Object classifier_url, Object pdb_url, Object db, Object node_list) {
        // get-group-children returns nil both when the request fails and when the parent has no
        // children; RT.first and RT.get on nil give nil, so children is nil, the loop runs zero
        // times and the empty vector is returned.
        Object children = RT.get(RT.first(((IFn) getGroupChildren.getRawRoot()).invoke(http_client, classifier_url,
                parentId.getRawRoot())), childrenKw);
        PersistentVector conflicts = PersistentVector.EMPTY;
        for (ISeq groups = RT.seq(children); groups != null; groups = groups.next()) {
            // The previously-managed group is never checked, so nodes held there never count as
            // conflicts.
            if (Util.equiv(RT.get(groups.first(), idKw), previouslyManagedId.getRawRoot())) {
                continue;
            }
            Object conflict = ((IFn) getConflictingNodes.getRawRoot()).invoke(http_client, classifier_url, pdb_url, node_list, groups.first());
            // A nil answer means no overlap, no rules to query, or a failure that was already
            // logged; such a child adds nothing.
            if (conflict != null) {
                // cons on a vector appends, so the conflicts keep the children's order.
                conflicts = conflicts.cons(((IFn) maybeAssociatePatchGroup.getRawRoot()).invoke(db, conflict));
            }
        }
        return conflicts;
    }

    public Object invoke(Object http_client, Object classifier_url, Object pdb_url, Object db, Object node_list) {
        return invokeStatic(http_client, classifier_url, pdb_url, db, node_list);
    }
}
