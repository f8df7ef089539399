/*
 * Builds the POST /v1/command/<name> routes from three tables that pair a name with a handler var,
 * one table per handler calling convention, and combines them with compojure's routes. Handlers in
 * the first table get the whole options map through partial. Handlers in the other two tables are
 * wrapped in fn__38351 instances that pass the database and is-permitted?, both read from options
 * once at build time; the third table's handlers also get report-activity!. Routes come out in
 * table order: first the options handlers, then the db-only handlers, then the activity handlers.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class routes$command_api_routes extends AFunction {
    public static final Var routes = RT.var("compojure.core", "routes");
    public static final Var makeRoute = RT.var("compojure.core", "make-route");
    public static final Var routeCompile = RT.var("clout.core", "route-compile");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Keyword post = RT.keyword(null, "post");
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword reportActivity = RT.keyword(null, "report-activity!");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    /**
     * These are the namespaces in which the handler vars in the tables are looked up.
     */
    public static final String routesNs = "galvotor.pe-patching-service.routes";
    public static final String windowsNs = "galvotor.pe-patching-service.windows";
    // [path handler] of the commands taking (options request), (db request is-permitted?) and
    // (db request report-activity! is-permitted?)
    public static final Object[][] withOptions = {
            {"create-patch-group", RT.var(routesNs, "handle-create-patch-group")},
            {"delete-patch-group", RT.var(routesNs, "handle-delete-patch-group")},
            {"create-patch-job", RT.var(routesNs, "handle-create-patch-job")},
            {"remediate-patch-job", RT.var(routesNs, "handle-create-patch-job")},
            {"delete-patch-job", RT.var(routesNs, "handle-delete-patch-job")}};
    public static final Object[][] withDb = {
            {"validate-patch-group-name", RT.var(routesNs, "handle-validate-patch-group-name")},
            {"validate-run-time", RT.var(routesNs, "handle-validate-run-time")},
            {"resolve-job-run-times", RT.var(routesNs, "handle-resolve-job-run-times")}};
    public static final Object[][] withActivity = {
            {"create-maintenance-window", RT.var(windowsNs, "handle-create-maint-window")},
            {"delete-maintenance-window", RT.var(windowsNs, "handle-delete-maint-window")},
            {"create-blackout-window", RT.var(windowsNs, "handle-create-blackout-window")},
            {"delete-blackout-window", RT.var(windowsNs, "handle-delete-blackout-window")}};

    public static Object invokeStatic(Object options) {
        IFn route = (IFn) makeRoute.getRawRoot();
        IFn compile = (IFn) routeCompile.getRawRoot();
        // These three values are read when the routes are built, so the fn__38351 handlers keep
        // them even if a different options map is used later. The partial handlers instead receive
        // the options map passed here.
        Object database = RT.get(options, db);
        Object report = RT.get(options, reportActivity);
        Object permitted = RT.get(options, isPermitted);
        // The array is sized to the three tables together, 5 + 3 + 4 = 12 routes. Each loop
        // advances i, so the tables fill the array back to back.
        Object[] commands = new Object[withOptions.length + withDb.length + withActivity.length];
        int i = 0;
        for (Object[] command : withOptions) {
            // The var's root is read at build time, so rebinding a handler var afterwards does not
            // change a route that has already been built.
            commands[i++] = route.invoke(post, compile.invoke("/v1/command/" + command[0]),
                    ((IFn) partial.getRawRoot()).invoke(((Var) command[1]).getRawRoot(), options));
        }
        for (Object[] command : withDb) {
            commands[i++] = route.invoke(post, compile.invoke("/v1/command/" + command[0]),
                    new fn__38351(((Var) command[1]).getRawRoot(), database, false, null, permitted));
        }
        for (Object[] command : withActivity) {
            commands[i++] = route.invoke(post, compile.invoke("/v1/command/" + command[0]),
                    new fn__38351(((Var) command[1]).getRawRoot(), database, true, report, permitted));
        }
        // applyTo spreads the array, so routes receives each route as a separate argument.
        return ((IFn) routes.getRawRoot()).applyTo(RT.seq(commands));
    }
    public Object invoke(Object options) {
        return invokeStatic(options);
    }

    // (fn [request] (handle db request is-permitted?)), or with report-activity! before is-permitted?
    public static final class fn__38351 extends AFunction {
        /**
         * This holds the handler function itself, not its var.
         */
        final Object handle;
        final Object db;
        /**
         * This flag chooses which arity invoke calls. report_activity_BANG_ is null when the flag
         * is false and is then unused.
         */
        final boolean reports;
        final Object report_activity_BANG_;
        final Object is_permitted_QMARK_;

        public fn__38351(Object handle, Object db, boolean reports, Object report_activity_BANG_, Object is_permitted_QMARK_) {
            this.handle = handle;
            this.db = db;
            this.reports = reports;
            this.report_activity_BANG_ = report_activity_BANG_;
            this.is_permitted_QMARK_ = is_permitted_QMARK_;
        }
        /**
         * The request is the only input that varies per call; the other arguments were fixed at
         * construction.
         */
        public Object invoke(Object request) {
            return !reports ? ((IFn) handle).invoke(db, request, is_permitted_QMARK_)
                    : ((IFn) handle).invoke(db, request, report_activity_BANG_, is_permitted_QMARK_);
        }
    }
}
