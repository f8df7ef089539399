/*
 * Runs the one-time step that updates the deleted node group in the classifier. It skips the step
 * when the database already records it, and records the step only when the classifier call returns
 * a valid status.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$bootstrap_create_deleted_node_group extends AFunction {
    public static final Var alreadyRun = RT.var("galvotor.pe-patching-service.bootstrapping", "add-deleted-node-group-run?");
    public static final Var updateDeletedNodeGroup = RT.var("galvotor.pe-patching-service.node-groups", "update-deleted-node-group");
    public static final Var validStatus = RT.var("galvotor.pe-patching-service.utils", "valid-status?");
    public static final Var recordAddDeleted = RT.var("galvotor.pe-patching-service.bootstrapping", "record-add-deleted-node-group");

    public static Object invokeStatic(Object http_client, Object db, Object classifier_url) {
        // Because this check comes first, repeated runs after a recorded success make no second
        // classifier call.
        if (RT.booleanCast(((IFn) alreadyRun.getRawRoot()).invoke(db))) return null;
        Object status = ((IFn) updateDeletedNodeGroup.getRawRoot()).invoke(http_client, classifier_url);
        // On an invalid status nothing is recorded, so a later run tries the update again.
        return RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(status)) ? ((IFn) recordAddDeleted.getRawRoot()).invoke(db) : null;
    }
    public Object invoke(Object http_client, Object db, Object classifier_url) {
        return invokeStatic(http_client, db, classifier_url);
    }
}
