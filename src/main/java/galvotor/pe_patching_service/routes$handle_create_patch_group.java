/*
 * Handles the create-patch-group command. It checks the patch_groups:create:* permission, parses
 * the request body and validates it against CreatePatchGroupBody. It then asks the node-groups
 * code which of the listed nodes already sit in other node groups and checks the name. On success
 * it stores the group with its node list and windows, queues an operation carrying the group id
 * and force_move, reports the activity, and answers with the new id and the operation id, streamed
 * as JSON.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

import java.util.UUID;

public final class routes$handle_create_patch_group extends AFunction {
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword reportActivity = RT.keyword(null, "report-activity!");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    /**
     * This HTTP client is used for the classifier and PuppetDB lookup behind the conflict check.
     */
    public static final Keyword httpClient = RT.keyword(null, "authenticated-http-client");
    public static final Keyword classifierUrl = RT.keyword(null, "classifier-url");
    public static final Keyword puppetdbUrl = RT.keyword(null, "puppetdb-url");
    public static final Keyword body = RT.keyword(null, "body");
    public static final Keyword subject = RT.keyword(null, "subject");
    public static final Keyword patchGroup = RT.keyword(null, "patch_group");
    public static final Keyword optionsKw = RT.keyword(null, "options");
    public static final Keyword forceMove = RT.keyword(null, "force_move");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword name = RT.keyword(null, "name");
    public static final Keyword state = RT.keyword(null, "state");
    public static final Keyword nodeList = RT.keyword(null, "node_list");
    /**
     * Only these body keys are stored on the patch group row; the node list and windows are passed
     * to create-patch-group! separately.
     */
    public static final Object storedKeys = RT.vector(name, RT.keyword(null, "description"), RT.keyword(null, "rule"));
    public static final Keyword kind = RT.keyword(null, "kind");
    public static final Keyword msg = RT.keyword(null, "msg");
    public static final Keyword details = RT.keyword(null, "details");
    /**
     * The hyphenated keys here and in maint-windows, node-list and patch-group are the keys of the
     * map create-patch-group! receives. The underscored keys are read from the request body.
     */
    public static final Keyword blackoutWindowsKw = RT.keyword(null, "blackout-windows");
    public static final Keyword blackoutWindows = RT.keyword(null, "blackout_windows");
    public static final Keyword creator = RT.keyword(null, "creator");
    public static final Keyword maintWindows = RT.keyword(null, "maint-windows");
    public static final Keyword maintenanceWindows = RT.keyword(null, "maintenance_windows");
    public static final Keyword nodeListKw = RT.keyword(null, "node-list");
    public static final Keyword operation = RT.keyword(null, "operation");
    public static final Keyword parameters = RT.keyword(null, "parameters");
    public static final Keyword patchGroupKw = RT.keyword(null, "patch-group");
    public static final Keyword patchGroupId = RT.keyword(null, "patch_group_id");
    public static final Keyword type = RT.keyword(null, "type");
    public static final Var ensurePermitted = RT.var("galvotor.pe-patching-service.routes", "ensure-permitted!");
    public static final Var safeParseInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var validate = RT.var("schema.core", "validate");
    public static final Var createPatchGroupBody = RT.var("galvotor.pe-patching-service.schemas", "CreatePatchGroupBody");
    public static final Var validateName = RT.var("galvotor.pe-patching-service.patch-groups", "validate-patch-group-name");
    public static final Keyword valid = RT.keyword(null, "valid");
    public static final Keyword reasons = RT.keyword(null, "reasons");
    public static final Var detectConflicts = RT.var("galvotor.pe-patching-service.node-groups", "detect-node-group-conflicts");
    public static final Var selectKeys = RT.var("clojure.core", "select-keys");
    public static final Var createPatchGroup = RT.var("galvotor.pe-patching-service.patch-groups", "create-patch-group!");
    public static final Var createOperation = RT.var("galvotor.pe-patching-service.operations.utils", "create-operation!");
    public static final Var createPatchGroupType = RT.var("galvotor.pe-patching-service.operations", "create-patch-group-type");
    public static final Var reportPatchGroupActivity = RT.var("galvotor.pe-patching-service.activity", "report-patch-group-activity!");
    public static final Var jsonResponseStreamed = RT.var("galvotor.pe-patching-service.utils", "json-response-streamed");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Var generateStream = RT.var("cheshire.core", "generate-stream");

    // Stored pending; its create_patch_group operation makes its node group. A name not valid (taken), or nodes
    // already in other node groups without force_move, are a conflict (409).
    public static Object invokeStatic(Object options, Object request) {
        Object database = RT.get(options, db);
        ((IFn) ensurePermitted.getRawRoot()).invoke(RT.get(options, isPermitted), request, "patch_groups:create:*");
        // The permission check runs before the body is read, so a caller without permission is
        // refused even when the body is malformed. schema validate throws on a body that does not
        // match, which ends the request before any lookup.
        Object payload = ((IFn) validate.getRawRoot()).invoke(createPatchGroupBody.getRawRoot(),
                ((IFn) safeParseInputStream.getRawRoot()).invoke(RT.get(request, body), Boolean.TRUE));
        Object group = RT.get(payload, patchGroup);
        // force_move defaults to false when either the options map or the key is absent; a nil
        // value also reads as false in the check below.
        Object force = RT.get(RT.get(payload, optionsKw), forceMove, Boolean.FALSE);
        // Conflicts are looked up before the name check, so the lookup runs even when the name
        // later proves invalid.
        Object conflicts = ((IFn) detectConflicts.getRawRoot()).invoke(RT.get(options, httpClient), RT.get(options, classifierUrl),
                RT.get(options, puppetdbUrl), database, RT.get(group, nodeList));
        Object answer;
        // The status stays 201 unless a branch below sets it to 409.
        long status = 201L;
        Object validation = ((IFn) validateName.getRawRoot()).invoke(database, RT.get(group, name));
        // The name check takes precedence. With an invalid name and conflicting nodes, the reply
        // reports the name, with the validator's :reasons as details.
        if (!RT.booleanCast(RT.get(validation, valid))) {
            status = 409L;
            answer = RT.mapUniqueKeys(kind, "conflict", msg, "The patch group name is not valid", details, RT.get(validation, reasons));
        } else if (RT.seq(conflicts) != null && !RT.booleanCast(force)) {
            // Any non-empty conflicts block creation unless force_move is truthy. For example, a
            // conflict on one node with no force_move gives a 409 with those conflicts as details.
            // With force_move true, the group is created and the flag travels in the operation
            // parameters.
            status = 409L;
            answer = RT.mapUniqueKeys(kind, "conflict", msg, "Nodes belong to other node groups and force_move is not set",
                    details, conflicts);
        } else {
            // The id is made here rather than by the database, so the same UUID goes into the
            // group row, the operation parameters, the activity report and the reply.
            UUID groupId = UUID.randomUUID();
            ((IFn) createPatchGroup.getRawRoot()).invoke(database, RT.map(
                    patchGroupKw, RT.assoc(RT.assoc(((IFn) selectKeys.getRawRoot()).invoke(group, storedKeys),
                            id, groupId), state, "pending"),
                    nodeListKw, RT.get(group, nodeList),
                    maintWindows, RT.get(group, maintenanceWindows),
                    blackoutWindowsKw, RT.get(group, blackoutWindows)));
            Object user = RT.get(request, subject);
            // The operation is created queued, with the caller's subject :id as its creator. The
            // :id of the returned row becomes the reply's :operation.
            Object created = ((IFn) createOperation.getRawRoot()).invoke(database, RT.map(type,
                    createPatchGroupType.getRawRoot(), state, "queued", creator, RT.get(user, id),
                    parameters, RT.map(patchGroupId, groupId, forceMove, force)));
            ((IFn) reportPatchGroupActivity.getRawRoot()).invoke(RT.get(options, reportActivity), user, groupId, RT.get(group, name), "create");
            answer = RT.mapUniqueKeys(id, groupId, operation, RT.get(created, id));
        }
        // json-response-streamed receives the status and generate-stream partially applied to the
        // answer. Encoding therefore happens when that function is called with its remaining
        // arguments, not here.
        return ((IFn) jsonResponseStreamed.getRawRoot()).invoke(status, ((IFn) partial.getRawRoot()).invoke(generateStream.getRawRoot(),
                answer));
    }

    public Object invoke(Object options, Object request) {
        return invokeStatic(options, request);
    }
}
