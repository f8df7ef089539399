package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.UUID;

public final class routes$handle_create_patch_group extends AFunction {
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword reportActivity = RT.keyword(null, "report-activity!");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    public static final Keyword httpClient = RT.keyword(null, "authenticated-http-client");
    public static final Keyword classifierUrl = RT.keyword(null, "classifier-url");
    public static final Keyword puppetdbUrl = RT.keyword(null, "puppetdb-url");
    public static final Keyword body = RT.keyword(null, "body");
    public static final Keyword subject = RT.keyword(null, "subject");
    public static final Keyword patchGroupBody = RT.keyword(null, "patch_group");
    public static final Keyword options = RT.keyword(null, "options");
    public static final Keyword forceMove = RT.keyword(null, "force_move");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword name = RT.keyword(null, "name");
    public static final Keyword description = RT.keyword(null, "description");
    public static final Keyword rule = RT.keyword(null, "rule");
    public static final Keyword state = RT.keyword(null, "state");
    public static final Keyword nodeGroupId = RT.keyword(null, "node_group_id");
    public static final Keyword nodeList = RT.keyword(null, "node_list");
    public static final Keyword maintenanceWindows = RT.keyword(null, "maintenance_windows");
    public static final Keyword blackoutWindows = RT.keyword(null, "blackout_windows");
    public static final Keyword patchGroup = RT.keyword(null, "patch-group");
    public static final Keyword nodeListKey = RT.keyword(null, "node-list");
    public static final Keyword maintWindows = RT.keyword(null, "maint-windows");
    public static final Keyword blackoutWindowsKey = RT.keyword(null, "blackout-windows");
    public static final Keyword type = RT.keyword(null, "type");
    public static final Keyword creator = RT.keyword(null, "creator");
    public static final Keyword parameters = RT.keyword(null, "parameters");
    public static final Keyword patchGroupId = RT.keyword(null, "patch_group_id");
    public static final Keyword operation = RT.keyword(null, "operation");
    public static final Keyword kind = RT.keyword(null, "kind");
    public static final Keyword msg = RT.keyword(null, "msg");
    public static final Keyword reasons = RT.keyword(null, "reasons");
    public static final Keyword valid = RT.keyword(null, "valid");
    public static final Keyword details = RT.keyword(null, "details");
    public static final Var ensurePermitted = RT.var("galvotor.pe-patching-service.routes", "ensure-permitted!");
    public static final Var safeParseInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var validate = RT.var("schema.core", "validate");
    public static final Var createPatchGroupBody = RT.var("galvotor.pe-patching-service.schemas", "CreatePatchGroupBody");
    public static final Var validatePatchGroupName = RT.var("galvotor.pe-patching-service.patch-groups", "validate-patch-group-name");
    public static final Var detectConflicts = RT.var("galvotor.pe-patching-service.node-groups", "detect-node-group-conflicts");
    public static final Var createPatchGroup = RT.var("galvotor.pe-patching-service.patch-groups", "create-patch-group!");
    public static final Var createOperation = RT.var("galvotor.pe-patching-service.operations.utils", "create-operation!");
    public static final Var createPatchGroupType = RT.var("galvotor.pe-patching-service.operations", "create-patch-group-type");
    public static final Var reportPatchGroupActivity = RT.var("galvotor.pe-patching-service.activity", "report-patch-group-activity!");
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    private static Object respond(long status, Object entity) {
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(status, ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(), entity));
    }

    // The group is stored pending; its create_patch_group operation makes its node group. Nodes of other
    // groups are taken only with force_move: otherwise they are a conflict (409).
    public static Object invokeStatic(Object options_map, Object request) {
        Object database = RT.get(options_map, db);
        ((IFn) ensurePermitted.getRawRoot()).invoke(RT.get(options_map, isPermitted), request, "patch_groups:create:*");
        Object payload = ((IFn) validate.getRawRoot()).invoke(createPatchGroupBody.getRawRoot(),
                ((IFn) safeParseInputStream.getRawRoot()).invoke(RT.get(request, body), Boolean.TRUE));
        Object group = RT.get(payload, patchGroupBody);
        Object force = RT.get(RT.get(payload, options), forceMove, Boolean.FALSE);
        Object naming = ((IFn) validatePatchGroupName.getRawRoot()).invoke(database, RT.get(group, name));
        if (!RT.booleanCast(RT.get(naming, valid))) {
            return respond(400L, RT.mapUniqueKeys(kind, "invalid-patch-group-name", msg, "The patch group name is not valid", reasons, RT.get(naming, reasons)));
        }
        Object conflicts = ((IFn) detectConflicts.getRawRoot()).invoke(RT.get(options_map, httpClient), RT.get(options_map, classifierUrl),
                RT.get(options_map, puppetdbUrl), database, RT.get(group, nodeList));
        if (RT.seq(conflicts) != null && !RT.booleanCast(force)) {
            return respond(409L, RT.mapUniqueKeys(kind, "conflict", msg, "Nodes already belong to other node groups and force_move is not set", details, conflicts));
        }
        UUID groupId = UUID.randomUUID();
        ((IFn) createPatchGroup.getRawRoot()).invoke(database, RT.mapUniqueKeys(
                patchGroup, RT.mapUniqueKeys(id, groupId, name, RT.get(group, name), description, RT.get(group, description),
                        state, "pending", rule, RT.get(group, rule), nodeGroupId, null),
                nodeListKey, RT.get(group, nodeList),
                maintWindows, RT.get(group, maintenanceWindows, PersistentVector.EMPTY),
                blackoutWindowsKey, RT.get(group, blackoutWindows, PersistentVector.EMPTY)));
        Object user = RT.get(request, subject);
        Object created = ((IFn) createOperation.getRawRoot()).invoke(database, RT.mapUniqueKeys(type, createPatchGroupType.getRawRoot(),
                state, "queued", creator, RT.get(user, id), parameters, RT.mapUniqueKeys(patchGroupId, groupId, forceMove, force)));
        ((IFn) reportPatchGroupActivity.getRawRoot()).invoke(RT.get(options_map, reportActivity), user, groupId, RT.get(group, name), "create");
        return respond(201L, RT.mapUniqueKeys(id, groupId, operation, RT.get(created, id)));
    }

    @Override
    public Object invoke(Object options_map, Object request) {
        return invokeStatic(options_map, request);
    }
}
