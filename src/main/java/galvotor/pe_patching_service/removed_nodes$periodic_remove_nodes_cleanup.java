package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class removed_nodes$periodic_remove_nodes_cleanup extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "authenticated-http-client");
    public static final Keyword const__1 = RT.keyword(null, "puppetdb-url");
    public static final Var const__2 = RT.var("clojure.java.jdbc", "query");
    public static final IPersistentVector const__3 = RT.vector("SELECT node FROM patch_group_nodes UNION SELECT node FROM patch_group_resolved_nodes");
    public static final IPersistentMap const__4 = RT.map(RT.keyword(null, "row-fn"), RT.keyword(null, "node"),
            RT.keyword(null, "result-set-fn"), RT.var("clojure.core", "set").getRawRoot());
    public static final Var const__5 = RT.var("galvotor.pe-patching-service.removed-nodes", "get-removed-nodes");
    public static final Var const__6 = RT.var("galvotor.pe-patching-service.removed-nodes", "search-for-nodes-in-puppetdb-with-patching");
    public static final Var const__7 = RT.var("clojure.set", "union");
    public static final Var const__8 = RT.var("clojure.set", "difference");
    public static final Var const__9 = RT.var("clojure.set", "intersection");
    public static final Var const__10 = RT.var("galvotor.pe-patching-service.removed-nodes", "add-nodes-to-deleted-nodes-storage!");
    public static final Var const__11 = RT.var("galvotor.pe-patching-service.patch-groups", "remove-nodes-from-patch-groups!");
    public static final Var const__12 = RT.var("galvotor.pe-patching-service.resolved-nodes", "remove-resolved-nodes!");
    public static final Var const__13 = RT.var("galvotor.pe-patching-service.removed-nodes", "remove-nodes-from-deleted-nodes-storage!");

    public static Object invokeStatic(Object db, Object map__37850) {
        Object patchedNodes = ((IFn) const__2.getRawRoot()).invoke(db, const__3, const__4);
        Object storedNodes = ((IFn) const__5.getRawRoot()).invoke(db);
        Object withPatching = ((IFn) const__6.getRawRoot()).invoke(((IFn) const__7.getRawRoot()).invoke(patchedNodes, storedNodes),
                RT.get(map__37850, const__0), RT.get(map__37850, const__1));
        Object goneNodes = ((IFn) const__8.getRawRoot()).invoke(patchedNodes, withPatching);
        ((IFn) const__10.getRawRoot()).invoke(db, goneNodes);
        ((IFn) const__11.getRawRoot()).invoke(db, goneNodes);
        ((IFn) const__12.getRawRoot()).invoke(db, goneNodes);
        return ((IFn) const__13.getRawRoot()).invoke(db, ((IFn) const__9.getRawRoot()).invoke(storedNodes, withPatching));
    }

    public Object invoke(Object db, Object map__37850) {
        return invokeStatic(db, map__37850);
    }
}
