/*
 * Deletes a patch group whose id comes in the JSON request body rather than in the path. After the
 * edit permission check and schema validation it looks the group up. When the group is found, it
 * removes the group's scheduled jobs, deletes its classifier node group when one is linked,
 * deletes the group and reports the deletion. Whether or not the group existed, the answer is
 * status 204, so repeating the request gets the same answer.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

import java.util.UUID;

public final class routes$handle_delete_patch_group extends AFunction {
    public static final Keyword db = RT.keyword(null, "db");
    public static final Keyword isPermitted = RT.keyword(null, "is-permitted?");
    public static final Keyword reportActivity = RT.keyword(null, "report-activity!");
    public static final Keyword patchJobScheduler = RT.keyword(null, "patch-job-scheduler");
    /**
     * The classifier endpoint and HTTP client are used only to delete the group's linked node
     * group.
     */
    public static final Keyword classifierUrl = RT.keyword(null, "classifier-url");
    public static final Keyword httpClient = RT.keyword(null, "authenticated-http-client");
    public static final Keyword body = RT.keyword(null, "body");
    public static final Keyword subject = RT.keyword(null, "subject");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword name = RT.keyword(null, "name");
    public static final Keyword nodeGroupId = RT.keyword(null, "node_group_id");
    public static final Keyword status = RT.keyword(null, "status");
    public static final Var ensurePermitted = RT.var("galvotor.pe-patching-service.routes", "ensure-permitted!");
    public static final Var safeParseInputStream = RT.var("galvotor.pe-patching-service.utils", "safe-parse-input-stream");
    public static final Var validate = RT.var("schema.core", "validate");
    public static final Var deletePatchGroupBody = RT.var("galvotor.pe-patching-service.schemas", "DeletePatchGroupBody");
    public static final Var getPatchGroup = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group");
    public static final Var deleteScheduledJobs = RT.var("galvotor.pe-patching-service.patch-job-scheduler",
            "delete-scheduled-jobs-for-patch-group");
    public static final Var deleteNodeGroup = RT.var("galvotor.pe-patching-service.node-groups", "delete-node-group");
    public static final Var deletePatchGroup = RT.var("galvotor.pe-patching-service.patch-groups", "delete-patch-group!");
    public static final Var reportPatchGroupActivity = RT.var("galvotor.pe-patching-service.activity", "report-patch-group-activity!");

    // The group's jobs go with it (their schedules first), and so does its classifier node group.
    public static Object invokeStatic(Object options, Object request) {
        Object database = RT.get(options, db);
        ((IFn) ensurePermitted.getRawRoot()).invoke(RT.get(options, isPermitted), request, "patch_groups:edit:*");
        // Validation throws on a body that does not match DeletePatchGroupBody, so nothing is
        // deleted in that case.
        Object deletion = ((IFn) validate.getRawRoot()).invoke(deletePatchGroupBody.getRawRoot(),
                ((IFn) safeParseInputStream.getRawRoot()).invoke(RT.get(request, body), Boolean.TRUE));
        // The id is cast to String and parsed with UUID.fromString, which throws
        // IllegalArgumentException for text that is not in UUID form.
        UUID groupId = UUID.fromString((String) RT.get(deletion, id));
        // The group is fetched before anything is deleted because its node_group_id and name are
        // still needed after its row is gone.
        Object group = ((IFn) getPatchGroup.getRawRoot()).invoke(database, groupId);
        if (group != null) {
            ((IFn) deleteScheduledJobs.getRawRoot()).invoke(RT.get(options, patchJobScheduler), database, groupId);
            // Only groups with a linked node group trigger the remote classifier call; a null
            // node_group_id skips it.
            if (RT.get(group, nodeGroupId) != null) {
                ((IFn) deleteNodeGroup.getRawRoot()).invoke(RT.get(options, classifierUrl), RT.get(options, httpClient),
                        RT.get(group, nodeGroupId));
            }
            ((IFn) deletePatchGroup.getRawRoot()).invoke(database, groupId);
            ((IFn) reportPatchGroupActivity.getRawRoot()).invoke(RT.get(options, reportActivity), RT.get(request, subject), groupId,
                    RT.get(group, name), "delete");
        }
        // This same answer is returned for a deleted group and for an absent one.
        return RT.mapUniqueKeys(status, 204L);
    }
    public Object invoke(Object options, Object request) {
        return invokeStatic(options, request);
    }
}
