/*
 * Defines update-resolved-nodes!, which runs the resolve-nodes stage of an operation: it refreshes
 * the stored nodes of the operation's patch group, then records the stage as done. The patch group
 * id comes from the operation's parameters. The database, HTTP client, classifier and PuppetDB
 * URLs and the report-activity! entry come from options. Two add-event! calls follow: a success
 * carrying whatever update-resolved-nodes! returned, then a created event for next_stage, whose
 * result is returned.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class resolve_nodes$update_resolved_nodes_BANG_ extends AFunction {
    public static final Keyword dbKw = RT.keyword(null, "db");
    public static final Keyword idKw = RT.keyword(null, "id");
    public static final Var updateResolvedNodes = RT.var("galvotor.pe-patching-service.resolved-nodes", "update-resolved-nodes!");
    public static final Keyword reportActivity = RT.keyword(null, "report-activity!");
    public static final Var patchingServiceUser = RT.var("galvotor.pe-patching-service.utils", "patching-service-user");
    public static final Var strToUuid = RT.var("galvotor.pe-patching-service.utils", "str->uuid");
    public static final Keyword parameters = RT.keyword(null, "parameters");
    public static final Keyword patchGroupId = RT.keyword(null, "patch_group_id");
    public static final Keyword authenticatedHttpClient = RT.keyword(null, "authenticated-http-client");
    public static final Keyword classifierUrl = RT.keyword(null, "classifier-url");
    public static final Keyword puppetdbUrl = RT.keyword(null, "puppetdb-url");
    public static final Var addEvent = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
    public static final Keyword stage = RT.keyword(null, "stage");
    public static final Var stageResolveNodes = RT.var("galvotor.pe-patching-service.operations.resolve-nodes", "stage-resolve-nodes");
    public static final Keyword state = RT.keyword(null, "state");
    public static final Keyword success = RT.keyword(null, "success");
    public static final Keyword result = RT.keyword(null, "result");
    public static final Keyword created = RT.keyword(null, "created");

    public static Object invokeStatic(Object options, Object operation, Object next_stage) {
        Object db = RT.get(options, dbKw);
        Object id = RT.get(operation, idKw);
        // The patch_group_id parameter is converted with str->uuid before being passed, and the
        // root of patching-service-user is passed second.
        Object changes = ((IFn) updateResolvedNodes.getRawRoot()).invoke(RT.get(options, reportActivity), patchingServiceUser.getRawRoot(), db,
                ((IFn) strToUuid.getRawRoot()).invoke(RT.get(RT.get(operation, parameters), patchGroupId)),
                RT.get(options, authenticatedHttpClient), RT.get(options, classifierUrl), RT.get(options, puppetdbUrl));
        ((IFn) addEvent.getRawRoot()).invoke(db, id, RT.mapUniqueKeys(stage, stageResolveNodes.getRawRoot(), state, success,
                result, changes));
        // This runs only after the update and the success event have both returned, so if either
        // throws, next_stage is never opened.
        return ((IFn) addEvent.getRawRoot()).invoke(db, id, RT.mapUniqueKeys(stage, next_stage, state, created));
    }

    public Object invoke(Object options, Object operation, Object next_stage) {
        return invokeStatic(options, operation, next_stage);
    }
}
