/*
 * Dispatches one PatchingService method according to the keyword it was built with: an instance of
 * the PatchingService interface is answered by a direct call, anything else through the
 * method-implementation cache.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import galvotor.pe_patching_service.service.PatchingService;

// The dispatching function of the PatchingService method named method (its three methods take only this).
public final class service$fn__38437$fn__38440 extends AFunction {
    public static final Var cacheProtocolFn = RT.var("clojure.core", "-cache-protocol-fn");
    final Keyword method;

    public service$fn__38437$fn__38440(Keyword method) {
        this.method = method;
    }

    @Override
    public Object invoke(Object gf__this) {
        if (gf__this instanceof PatchingService) {
            PatchingService service = (PatchingService) gf__this;
            // The keyword is compared by identity with those held by service$reify__38530; any
            // keyword other than getDatasource or getPatchJobScheduler falls through to
            // get_license_server.
            return method == service$reify__38530.getDatasource ? service.get_datasource()
                    : method == service$reify__38530.getPatchJobScheduler ? service.get_patch_job_scheduler() : service.get_license_server();
        }
        Object f = __methodImplCache.fnFor(Util.classOf(gf__this));
        // On a cache miss -cache-protocol-fn finds the extension for the argument's class and
        // caches it; with no extension for that class it throws.
        if (f == null) f = ((IFn) cacheProtocolFn.getRawRoot()).invoke(this, gf__this, PatchingService.class, null);
        return ((IFn) f).invoke(gf__this);
    }
}
