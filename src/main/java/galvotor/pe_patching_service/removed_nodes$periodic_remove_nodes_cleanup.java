package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class removed_nodes$periodic_remove_nodes_cleanup extends AFunction {
    public static final Keyword const__0 = (Keyword) RT.keyword(null, "authenticated-http-client");
    public static final Keyword const__1 = (Keyword) RT.keyword(null, "puppetdb-url");
    public static final Var const__2 = (Var) RT.var("clojure.java.jdbc", "query");
    public static final Var const__3 = (Var) RT.var("honey.sql", "format");
    public static final Keyword const__4 = (Keyword) RT.keyword(null, "union");
    public static final Keyword const__5 = (Keyword) RT.keyword(null, "select");
    public static final Keyword const__6 = (Keyword) RT.keyword(null, "node");
    public static final Keyword const__7 = (Keyword) RT.keyword(null, "from");
    public static final Keyword const__8 = (Keyword) RT.keyword(null, "patch_group_nodes");
    public static final Keyword const__9 = (Keyword) RT.keyword(null, "patch_group_resolved_nodes");
    public static final AFn const__10 = (AFn) RT.map(RT.keyword(null, "row-fn"), const__6,
            RT.keyword(null, "result-set-fn"), RT.var("clojure.core", "set").getRawRoot());
    public static final Var const__11 = (Var) RT.var("galvotor.pe-patching-service.removed-nodes", "get-removed-nodes");
    public static final Var const__12 = (Var) RT.var("galvotor.pe-patching-service.removed-nodes", "search-for-nodes-in-puppetdb-with-patching");
    public static final Var const__13 = (Var) RT.var("clojure.set", "union");
    public static final Var const__14 = (Var) RT.var("clojure.set", "difference");
    public static final Var const__15 = (Var) RT.var("clojure.set", "intersection");
    public static final Var const__16 = (Var) RT.var("galvotor.pe-patching-service.removed-nodes", "add-nodes-to-deleted-nodes-storage!");
    public static final Var const__17 = (Var) RT.var("galvotor.pe-patching-service.patch-groups", "remove-nodes-from-patch-groups!");
    public static final Var const__18 = (Var) RT.var("galvotor.pe-patching-service.resolved-nodes", "remove-resolved-nodes!");
    public static final Var const__19 = (Var) RT.var("galvotor.pe-patching-service.removed-nodes", "remove-nodes-from-deleted-nodes-storage!");

    public static Object invokeStatic(Object db, Object map__37850) {
        Object httpClient = RT.get(map__37850, const__0);
        Object puppetdbUrl = RT.get(map__37850, const__1);
        Object patchedQuery = RT.mapUniqueKeys(const__4, RT.vector(RT.mapUniqueKeys(const__5, RT.vector(const__6), const__7, RT.vector(const__8)),
                RT.mapUniqueKeys(const__5, RT.vector(const__6), const__7, RT.vector(const__9))));
        Object patchedNodes = ((IFn) const__2.getRawRoot()).invoke(db, ((IFn) const__3.getRawRoot()).invoke(patchedQuery), const__10);
        Object storedNodes = ((IFn) const__11.getRawRoot()).invoke(db);
        Object withPatching = ((IFn) const__12.getRawRoot()).invoke(((IFn) const__13.getRawRoot()).invoke(patchedNodes, storedNodes),
                httpClient, puppetdbUrl);
        Object goneNodes = ((IFn) const__14.getRawRoot()).invoke(patchedNodes, withPatching);
        if (RT.seq(goneNodes) != null) {
            ((IFn) const__16.getRawRoot()).invoke(db, goneNodes);
            ((IFn) const__17.getRawRoot()).invoke(db, goneNodes);
            ((IFn) const__18.getRawRoot()).invoke(db, goneNodes);
        }
        return ((IFn) const__19.getRawRoot()).invoke(db, ((IFn) const__15.getRawRoot()).invoke(storedNodes, withPatching));
    }

    @Override
    public Object invoke(Object db, Object map__37850) {
        return invokeStatic(db, map__37850);
    }
}
