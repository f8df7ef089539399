/*
 * Runs the configure step of a create-patch-group operation. It loads the patch group named in the
 * operation's parameters, marks the operation running and records a created event for the
 * create-node-group stage. It then resolves node conflicts and creates the patch group's node
 * group only if that first step succeeds. An exception from either step becomes a failed event
 * carrying the exception message. The outcome sets the patch group state to ready or failed and
 * the operation state to finished or failed, and set-finished! is then called in each path that
 * returns normally.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class operations$configure_patch_group_fn extends AFunction {
    public static final Keyword dbKw = RT.keyword(null, "db");
    public static final Keyword idKw = RT.keyword(null, "id");
    public static final Keyword parametersKw = RT.keyword(null, "parameters");
    public static final Var getPatchGroup = RT.var("galvotor.pe-patching-service.patch-groups", "get-patch-group");
    public static final Keyword patchGroupId = RT.keyword(null, "patch_group_id");
    public static final Var setOperationState = RT.var("galvotor.pe-patching-service.operations.utils", "set-operation-state!");
    public static final Var addEvent = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
    public static final Keyword stage = RT.keyword(null, "stage");
    public static final Var stageCreateNodeGroup = RT.var("galvotor.pe-patching-service.operations.create-node-group", "stage-create-node-group");
    public static final Keyword state = RT.keyword(null, "state");
    public static final Keyword created = RT.keyword(null, "created");
    public static final Var resolveNodeConflicts = RT.var("galvotor.pe-patching-service.operations.create-node-group", "resolve-node-conflicts");
    public static final Keyword authenticatedHttpClient = RT.keyword(null, "authenticated-http-client");
    public static final Keyword classifierUrl = RT.keyword(null, "classifier-url");
    public static final Keyword puppetdbUrl = RT.keyword(null, "puppetdb-url");
    public static final Keyword forceMove = RT.keyword(null, "force_move");
    public static final Keyword nodeList = RT.keyword(null, "node_list");
    public static final Var createPatchGroupNodeGroup = RT.var("galvotor.pe-patching-service.operations.create-node-group", "create-patch-group-node-group!");
    public static final Keyword failed = RT.keyword(null, "failed");
    public static final Keyword description = RT.keyword(null, "description");
    public static final Var translate = RT.var("galvotor.i18n.core", "translate");
    public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");
    public static final Var updatePatchGroupState = RT.var("galvotor.pe-patching-service.patch-groups", "update-patch-group-state!");
    public static final Var setFinished = RT.var("galvotor.pe-patching-service.operations.utils", "set-finished!");

    public static Object invokeStatic(Object options, Object operation) {
        Object db = RT.get(options, dbKw);
        Object id = RT.get(operation, idKw);
        Object parameters = RT.get(operation, parametersKw);
        // The patch group id comes from the operation's parameters, while node_list and the id
        // used in the final state update come from the loaded record.
        Object patch_group = ((IFn) getPatchGroup.getRawRoot()).invoke(db, RT.get(parameters, patchGroupId));
        IFn add_event = (IFn) addEvent.getRawRoot();
        ((IFn) setOperationState.getRawRoot()).invoke(db, id, "running");
        // The stage value is the current root of stage-create-node-group, read on each call, so
        // every event here carries the same stage.
        add_event.invoke(db, id, RT.mapUniqueKeys(stage, stageCreateNodeGroup.getRawRoot(), state, created));
        boolean done;
        try {
            // With force_move false, any conflict makes resolve-node-conflicts throw, and the
            // catch below turns the translated message into a failed event.
            done = RT.booleanCast(((IFn) resolveNodeConflicts.getRawRoot()).invoke(db, RT.get(options, authenticatedHttpClient), RT.get(options, classifierUrl),
                    RT.get(options, puppetdbUrl), RT.get(parameters, forceMove), RT.get(patch_group, nodeList)));
            // False here means conflicts were forced but at least one delete did not give a valid
            // status, so no node group is created.
            if (!done) {
                add_event.invoke(db, id, RT.mapUniqueKeys(stage, stageCreateNodeGroup.getRawRoot(), state, failed, description,
                        ((IFn) translate.getRawRoot()).invoke("galvotor.pe_patching_service.operations",
                                ((IFn) systemLocale.getRawRoot()).invoke(), "The conflicting nodes could not be moved")));
            } else {
                // The node-group creator records its own success or failure event, so no event is
                // added in this branch.
                done = RT.booleanCast(((IFn) createPatchGroupNodeGroup.getRawRoot()).invoke(options, operation, patch_group));
            }
        } catch (Exception e) {
            add_event.invoke(db, id, RT.mapUniqueKeys(stage, stageCreateNodeGroup.getRawRoot(), state, failed, description, e.getMessage()));
            done = false;
        }
        ((IFn) updatePatchGroupState.getRawRoot()).invoke(db, RT.get(patch_group, idKw), done ? "ready" : "failed");
        ((IFn) setOperationState.getRawRoot()).invoke(db, id, done ? "finished" : "failed");
        // Because the state is written first, the run loop sees finished or failed when it reads
        // the operation again.
        return ((IFn) setFinished.getRawRoot()).invoke(db, id);
    }

    public Object invoke(Object options, Object operation) {
        return invokeStatic(options, operation);
    }
}
