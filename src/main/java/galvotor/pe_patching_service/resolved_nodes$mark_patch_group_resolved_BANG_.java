package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolved_nodes$mark_patch_group_resolved_BANG_ extends AFunction {
    public static final Var const__0 = (Var) RT.var("clojure.java.jdbc", "execute!");
    public static final Var const__1 = (Var) RT.var("honey.sql", "format");
    public static final Keyword const__2 = (Keyword) RT.keyword(null, "insert-into");
    public static final Keyword const__3 = (Keyword) RT.keyword(null, "patch_group_resolutions");
    public static final Keyword const__4 = (Keyword) RT.keyword(null, "values");
    public static final Keyword const__5 = (Keyword) RT.keyword(null, "group_id");
    public static final Keyword const__6 = (Keyword) RT.keyword(null, "on-conflict");
    public static final Keyword const__7 = (Keyword) RT.keyword(null, "do-update-set");
    public static final AFn const__8 = (AFn) RT.map(RT.keyword(null, "resolved_on"), RT.vector(RT.keyword(null, "now")));

    public static Object invokeStatic(Object db, Object patch_group_id) {
        Object statement = RT.mapUniqueKeys(const__2, const__3, const__4, RT.vector(RT.mapUniqueKeys(const__5, patch_group_id)),
                const__6, const__5, const__7, const__8);
        return ((IFn) const__0.getRawRoot()).invoke(db, ((IFn) const__1.getRawRoot()).invoke(statement));
    }

    @Override
    public Object invoke(Object db, Object patch_group_id) {
        return invokeStatic(db, patch_group_id);
    }
}
