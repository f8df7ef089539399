package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class patch_jobs$transform_packages extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "certname");
    public static final Keyword const__1 = RT.keyword(null, "packages");

    public static Object invokeStatic(Object row) {
        return RT.mapUniqueKeys(RT.get(row, const__0), RT.get(row, const__1));
    }

    public Object invoke(Object row) {
        return invokeStatic(row);
    }
}
