package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$extract_packages_and_certnames extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "packages");
    public static final Var const__1 = RT.var("clojure.core", "vec");
    public static final Var const__2 = RT.var("clojure.core", "sort");
    public static final Keyword const__3 = RT.keyword(null, "certnames");
    public static final Var const__4 = RT.var("clojure.core", "mapv");
    public static final Var const__5 = RT.var("clojure.core", "key");

    public static Object invokeStatic(Object updates) {
        // updates: [packages [[certname packages] ...]]
        Object packages = RT.nth(updates, 0);
        Object nodeUpdates = RT.nth(updates, 1);
        return RT.mapUniqueKeys(const__0, ((IFn) const__1.getRawRoot()).invoke(((IFn) const__2.getRawRoot()).invoke(packages)),
                const__3, ((IFn) const__4.getRawRoot()).invoke(const__5.getRawRoot(), nodeUpdates));
    }

    public Object invoke(Object updates) {
        return invokeStatic(updates);
    }
}
