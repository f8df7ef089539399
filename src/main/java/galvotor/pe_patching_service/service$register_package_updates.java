/*
 * Sets up the periodic package-update refresh: it reads the interval, the age and the socket
 * timeout from config with defaults, builds an HTTP client with that timeout, logs the settings,
 * and passes interspaced_fn the interval and a fn__38490 task over db, the client, the PuppetDB
 * URL and the age.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import org.slf4j.LoggerFactory;

public final class service$register_package_updates extends AFunction {
    public static final Keyword intervalMs = RT.keyword(null, "package-updates-interval-ms");
    public static final Keyword ageMinutes = RT.keyword(null, "package-updates-age-minutes");
    public static final Keyword socketTimeout = RT.keyword(null, "socket-timeout-milliseconds");
    public static final Keyword puppetdbUrl = RT.keyword(null, "puppetdb-url");
    public static final Var defaultIntervalMs = RT.var("galvotor.pe-patching-service.service", "default-package-updates-interval-ms");
    public static final Var defaultAgeMinutes = RT.var("galvotor.pe-patching-service.service", "default-package-updates-age-minutes");
    public static final Var defaultSocketTimeout = RT.var("galvotor.pe-patching-service.service", "default-socket-timeout-milliseconds");
    public static final Var createClient = RT.var("galvotor.http.client.sync", "create-client");

    // Patch groups whose package updates are older than the age are refreshed from their nodes' pe_patch facts.
    public static Object invokeStatic(Object interspaced_fn, Object db, Object config) {
        Object interval = RT.get(config, intervalMs, defaultIntervalMs.getRawRoot());
        Object age = RT.get(config, ageMinutes, defaultAgeMinutes.getRawRoot());
        // The client is created once here and reused by every run of the task; its only option is
        // the socket timeout.
        Object client = ((IFn) createClient.getRawRoot()).invoke(
                RT.mapUniqueKeys(socketTimeout, RT.get(config, socketTimeout, defaultSocketTimeout.getRawRoot())));
        LoggerFactory.getLogger("galvotor.pe-patching-service.service").info(
                "Refreshing package updates older than {} minutes every {} ms", age, interval);
        // The interval is passed on unchanged, so package-updates-interval-ms is taken as
        // milliseconds, while package-updates-age-minutes goes to the task as minutes for the
        // staleness query.
        return ((IFn) interspaced_fn).invoke(interval,
                new service$register_package_updates$fn__38490(db, client, RT.get(config, puppetdbUrl), age));
    }

    @Override
    public Object invoke(Object interspaced_fn, Object db, Object config) {
        return invokeStatic(interspaced_fn, db, config);
    }
}
