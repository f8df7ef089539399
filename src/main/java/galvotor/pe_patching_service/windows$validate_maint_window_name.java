package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class windows$validate_maint_window_name extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var format = RT.var("honey.sql", "format");
    public static final Keyword select = RT.keyword(null, "select");
    public static final AFn selectId = (AFn) RT.vector(RT.keyword(null, "id"));
    public static final Keyword from = RT.keyword(null, "from");
    public static final AFn fromTable = (AFn) RT.vector(RT.keyword(null, "maintenance_windows"));
    public static final Keyword where = RT.keyword(null, "where");
    public static final Keyword equal = RT.keyword(null, "=");
    public static final Keyword name = RT.keyword(null, "name");
    public static final Var exInfo = RT.var("clojure.core", "ex-info");
    public static final Var translate = RT.var("galvotor.i18n.core", "translate");
    public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");
    public static final AFn invalidWindowName = (AFn) RT.map(RT.keyword(null, "kind"), RT.keyword(null, "invalid-window-name"));

    public static Object invokeStatic(Object db, Object maint_window_name) {
        Object sameName = ((IFn) query.getRawRoot()).invoke(db, ((IFn) format.getRawRoot()).invoke(
                RT.mapUniqueKeys(select, selectId, from, fromTable, where, RT.vector(equal, name, maint_window_name))));
        if (RT.seq(sameName) != null) {
            throw (RuntimeException) ((IFn) exInfo.getRawRoot()).invoke(((IFn) translate.getRawRoot()).invoke(
                    "galvotor.pe_patching_service.windows", ((IFn) systemLocale.getRawRoot()).invoke(),
                    "A maintenance window named ''{0}'' already exists", maint_window_name), invalidWindowName);
        }
        return null;
    }

    public Object invoke(Object db, Object maint_window_name) {
        return invokeStatic(db, maint_window_name);
    }
}
