package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$group_certnames_by_packages extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "mapv");
    public static final Var const__1 = RT.var("galvotor.pe-patching-service.patch-jobs", "extract-packages-and-certnames");
    public static final Var const__2 = RT.var("clojure.core", "group-by");
    public static final Var const__3 = RT.var("clojure.core", "comp");
    public static final Var const__4 = RT.var("clojure.core", "set");
    public static final Var const__5 = RT.var("clojure.core", "val");

    public static Object invokeStatic(Object patches_response) {
        Object byPackages = ((IFn) const__2.getRawRoot()).invoke(((IFn) const__3.getRawRoot()).invoke(const__4.getRawRoot(), const__5.getRawRoot()),
                patches_response);
        return ((IFn) const__0.getRawRoot()).invoke(const__1.getRawRoot(), byPackages);
    }

    public Object invoke(Object patches_response) {
        return invokeStatic(patches_response);
    }
}
