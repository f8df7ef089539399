package galvotor.pe_patching_service;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;
import galvotor.pe_patching_service.license.LicenseCacheService;

// The deftype LicenseCacheService: imports its class and defines its positional factory.
public final class license$fn__36429 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.license", "->LicenseCacheService");
    public static final AFn const__1 = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(java.util.Arrays.asList(Tuple.create(Symbol.intern(null, "http-client"),
                    Symbol.intern(null, "license-url"), Symbol.intern(null, "license-cache")))),
            RT.keyword(null, "doc"),
            "Positional factory function for class galvotor.pe_patching_service.license.LicenseCacheService.");

    public static Object invokeStatic() {
        ((Namespace) RT.CURRENT_NS.deref()).importClass(LicenseCacheService.class);
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new license$fn__36429$__GT_LicenseCacheService__36431());
        return LicenseCacheService.class;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
