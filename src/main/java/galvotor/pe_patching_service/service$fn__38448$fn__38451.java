package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import galvotor.pe_patching_service.service.PatchingService;

public final class service$fn__38448$fn__38451 extends AFunction {
    public static final Var cacheProtocolFn = RT.var("clojure.core", "-cache-protocol-fn");

    @Override
    public Object invoke(Object gf__this) {
        if (gf__this instanceof PatchingService) return ((PatchingService) gf__this).get_patch_job_scheduler();
        Object f = __methodImplCache.fnFor(Util.classOf(gf__this));
        if (f == null) f = ((IFn) cacheProtocolFn.getRawRoot()).invoke(this, gf__this, PatchingService.class, null);
        return ((IFn) f).invoke(gf__this);
    }
}
