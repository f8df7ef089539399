package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35406$get_patch_job__35407 extends AFunction {
    public static final Var const__0 = RT.var("clojure.java.jdbc", "query");
    public static final Var const__1 = RT.var("honey.sql", "format");
    public static final Keyword const__2 = RT.keyword(null, "select");
    public static final AFn const__3 = (AFn) RT.vector(RT.keyword(null, "*"));
    public static final Keyword const__4 = RT.keyword(null, "from");
    public static final AFn const__5 = (AFn) RT.vector(RT.keyword(null, "patch_jobs"));
    public static final Keyword const__6 = RT.keyword(null, "where");
    public static final Keyword const__7 = RT.keyword(null, "=");
    public static final Keyword const__8 = RT.keyword(null, "id");
    public static final Var const__11 = RT.var("clojure.core", "first");

    public static Object invokeStatic(Object db, Object id) {
        return ((IFn) const__11.getRawRoot()).invoke(((IFn) const__0.getRawRoot()).invoke(db, ((IFn) const__1.getRawRoot()).invoke(RT.mapUniqueKeys(const__2, const__3, const__4, const__5,
                const__6, RT.vector(const__7, const__8, id)))));
    }

    public Object invoke(Object db, Object id) {
        return invokeStatic(db, id);
    }
}
