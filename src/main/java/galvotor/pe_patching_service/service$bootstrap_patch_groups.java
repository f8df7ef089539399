package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class service$bootstrap_patch_groups extends AFunction {
    public static final Var get = RT.var("galvotor.http.client.sync", "get");
    public static final Var secToMs = RT.var("galvotor.kitchensink.time", "sec->ms");
    public static final Var bootstrapTree = RT.var("galvotor.pe-patching-service.bootstrapping", "bootstrap-patching-node-group-tree");
    public static final Var bootstrapDeletedGroup = RT.var("galvotor.pe-patching-service.bootstrapping",
            "bootstrap-create-deleted-node-group");

    // Once the classifier and PuppetDB answer (asked every interval seconds, at most iterations times), migrates the
    // classic patching node groups and creates the node group that removes pe_patch from nodes.
    public static Object invokeStatic(Object http_client, Object db, Object classifier_url, Object puppetdb_url,
                                      Object report_activity_fn, Object interval, Object iterations) throws InterruptedException {
        Logger log = LoggerFactory.getLogger("galvotor.pe-patching-service.service");
        for (long attempt = 1; attempt <= RT.longCast(iterations); attempt++) {
            try {
                ((IFn) get.getRawRoot()).invoke(http_client, classifier_url, PersistentArrayMap.EMPTY);
                ((IFn) get.getRawRoot()).invoke(http_client, puppetdb_url, PersistentArrayMap.EMPTY);
            } catch (Exception unanswered) {
                log.warn("The classifier or PuppetDB did not answer (try {} of {}): {}", attempt, iterations, unanswered.getMessage());
                Thread.sleep(RT.longCast(((IFn) secToMs.getRawRoot()).invoke(interval)));
                continue;
            }
            ((IFn) bootstrapTree.getRawRoot()).invoke(http_client, db, classifier_url, puppetdb_url, report_activity_fn);
            return ((IFn) bootstrapDeletedGroup.getRawRoot()).invoke(http_client, db, classifier_url);
        }
        log.error("The classifier or PuppetDB did not answer: the patching node groups were not bootstrapped");
        return null;
    }

    @Override
    public Object invoke(Object http_client, Object db, Object classifier_url, Object puppetdb_url, Object report_activity_fn,
                         Object interval, Object iterations) {
        try {
            return invokeStatic(http_client, db, classifier_url, puppetdb_url, report_activity_fn, interval, iterations);
        } catch (InterruptedException interrupted) {
            throw Util.sneakyThrow(interrupted);
        }
    }
}
