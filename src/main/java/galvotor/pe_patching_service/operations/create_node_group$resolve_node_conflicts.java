package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class create_node_group$resolve_node_conflicts extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.node-groups", "detect-node-group-conflicts");
    public static final Var const__1 = RT.var("galvotor.i18n.core", "translate");
    public static final Var const__2 = RT.var("galvotor.i18n.core", "system-locale");
    public static final Keyword const__3 = RT.keyword(null, "kind");
    public static final Keyword const__4 = RT.keyword(null, "node-conflicts");
    public static final Keyword const__5 = RT.keyword(null, "conflicts");
    public static final Keyword const__6 = RT.keyword(null, "patch-group-id");
    public static final Var const__7 = RT.var("galvotor.pe-patching-service.operations.create-node-group", "update-patching-node-group");
    public static final Var const__8 = RT.var("galvotor.pe-patching-service.node-groups", "delete-node-group");
    public static final Keyword const__9 = RT.keyword(null, "node-group-id");
    public static final Var const__10 = RT.var("galvotor.pe-patching-service.utils", "valid-status?");

    public static Object invokeStatic(Object db, Object http_client, Object classifier_url, Object pdb_url,
                                      Object force_flag, Object node_list) {
        Object conflicts = ((IFn) const__0.getRawRoot()).invoke(http_client, classifier_url, pdb_url, db, node_list);
        if (RT.seq(conflicts) == null) return Boolean.TRUE;
        if (!RT.booleanCast(force_flag)) {
            throw new ExceptionInfo((String) ((IFn) const__1.getRawRoot()).invoke(
                    "galvotor.pe_patching_service.operations.create_node_group", ((IFn) const__2.getRawRoot()).invoke(),
                    "Nodes already belong to other node groups: {0}", conflicts),
                    RT.mapUniqueKeys(const__3, const__4, const__5, conflicts));
        }
        boolean resolved = true;
        for (ISeq s = RT.seq(conflicts); s != null; s = s.next()) {
            Object conflict = s.first();
            if (RT.get(conflict, const__6) != null) {
                ((IFn) const__7.getRawRoot()).invoke(db, classifier_url, http_client, conflict);
            } else {
                Object status = ((IFn) const__8.getRawRoot()).invoke(classifier_url, http_client, RT.get(conflict, const__9));
                resolved &= status != null && RT.booleanCast(((IFn) const__10.getRawRoot()).invoke(status));
            }
        }
        return resolved ? Boolean.TRUE : Boolean.FALSE;
    }

    public Object invoke(Object db, Object http_client, Object classifier_url, Object pdb_url, Object force_flag,
                         Object node_list) {
        return invokeStatic(db, http_client, classifier_url, pdb_url, force_flag, node_list);
    }
}
