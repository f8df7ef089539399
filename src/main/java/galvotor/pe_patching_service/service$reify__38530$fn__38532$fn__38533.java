package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// make-db's bootstrapping-fn: the patching node groups bootstrapped into the new database.
public final class service$reify__38530$fn__38532$fn__38533 extends AFunction {
    public static final Var bootstrapPatchGroups = RT.var("galvotor.pe-patching-service.service", "bootstrap-patch-groups");
    public static final Keyword classifierUrl = RT.keyword(null, "classifier-url");
    public static final Keyword puppetdbUrl = RT.keyword(null, "puppetdb-url");
    public static final Keyword interval = RT.keyword(null, "bootstrap-check-interval");
    public static final Keyword iterations = RT.keyword(null, "bootstrap-check-iterations");
    final Object http_client;
    final Object config;
    final Object report_activity_fn;

    public service$reify__38530$fn__38532$fn__38533(Object http_client, Object config, Object report_activity_fn) {
        this.http_client = http_client;
        this.config = config;
        this.report_activity_fn = report_activity_fn;
    }

    @Override
    public Object invoke(Object db) {
        return ((IFn) bootstrapPatchGroups.getRawRoot()).invoke(http_client, db, RT.get(config, classifierUrl),
                RT.get(config, puppetdbUrl), report_activity_fn, service$reify__38530$fn__38532.setting(config, interval),
                service$reify__38530$fn__38532.setting(config, iterations));
    }
}
