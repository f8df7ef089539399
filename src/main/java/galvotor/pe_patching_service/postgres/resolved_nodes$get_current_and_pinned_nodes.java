package galvotor.pe_patching_service.postgres;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$get_current_and_pinned_nodes extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "limit");
    public static final Keyword const__1 = RT.keyword(null, "offset");
    public static final Var const__2 = RT.var("clojure.java.jdbc", "query");
    public static final Var const__3 = RT.var("honey.sql", "format");
    public static final Var const__4 = RT.var("honey.sql.helpers", "offset");
    public static final Var const__5 = RT.var("honey.sql.helpers", "limit");
    public static final Var const__6 = RT.var("honey.sql.helpers", "order-by");
    public static final Var const__7 = RT.var("galvotor.pe-patching-service.postgres.resolved-nodes", "select-current-and-pinned-nodes-query");
    public static final Var const__8 = RT.var("honey.sql.helpers", "select");
    public static final Keyword const__9 = RT.keyword(null, "node");
    public static final IPersistentMap const__10 = RT.map(RT.keyword(null, "row-fn"), const__9);

    public static Object invokeStatic(Object db, Object patch_group_id, Object map__35190) {
        Object limit = RT.get(map__35190, const__0);
        Object offset = RT.get(map__35190, const__1);
        Object query = ((IFn) const__7.getRawRoot()).invoke(((IFn) const__8.getRawRoot()).invoke(const__9), patch_group_id);
        query = ((IFn) const__4.getRawRoot()).invoke(((IFn) const__5.getRawRoot()).invoke(
                ((IFn) const__6.getRawRoot()).invoke(query, const__9), limit), offset);
        return ((IFn) const__2.getRawRoot()).invoke(db, ((IFn) const__3.getRawRoot()).invoke(query), const__10);
    }

    public Object invoke(Object db, Object patch_group_id, Object map__35190) {
        return invokeStatic(db, patch_group_id, map__35190);
    }
}
