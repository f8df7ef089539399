/*
 * Installs create-patch-group-node-group!, which asks node-groups' create-node-group to make a
 * node group for a patch group, using the patch group's id, name and node_list. A nil result means
 * no group was made: a failed event naming the patch group is recorded and false is returned.
 * Otherwise the new node-group id is stored on the patch group, a success event carrying that id
 * in its result map is recorded, and true is returned. The configure step uses this boolean to set
 * the states and relies on this function to record the outcome event.
 */
package galvotor.pe_patching_service.operations;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class create_node_group$fn__36684 extends AFunction {
    public static final Var createPatchGroupNodeGroup = RT.var("galvotor.pe-patching-service.operations.create-node-group", "create-patch-group-node-group!");
    /**
     * Argument-list metadata, set on the Var before the function is bound as its root.
     */
    public static final AFn meta = (AFn) RT.readString("{:arglists ([options operation patch-group])}");

    public static final class create_patch_group_node_group_BANG___36686 extends AFunction {
        public static final Keyword dbKw = RT.keyword(null, "db");
        public static final Keyword idKw = RT.keyword(null, "id");
        public static final Var createNodeGroup = RT.var("galvotor.pe-patching-service.node-groups", "create-node-group");
        public static final Keyword classifierUrl = RT.keyword(null, "classifier-url");
        public static final Keyword authenticatedHttpClient = RT.keyword(null, "authenticated-http-client");
        public static final Keyword name = RT.keyword(null, "name");
        public static final Keyword nodeList = RT.keyword(null, "node_list");
        public static final Var addEvent = RT.var("galvotor.pe-patching-service.operations.utils", "add-event!");
        public static final Keyword stage = RT.keyword(null, "stage");
        public static final Var stageCreateNodeGroup = RT.var("galvotor.pe-patching-service.operations.create-node-group", "stage-create-node-group");
        public static final Keyword state = RT.keyword(null, "state");
        public static final Keyword failed = RT.keyword(null, "failed");
        public static final Keyword description = RT.keyword(null, "description");
        public static final Var translate = RT.var("galvotor.i18n.core", "translate");
        public static final Var systemLocale = RT.var("galvotor.i18n.core", "system-locale");
        public static final Var updatePatchGroupNodeGroupId = RT.var("galvotor.pe-patching-service.patch-groups", "update-patch-group-node-group-id!");
        public static final Keyword success = RT.keyword(null, "success");
        public static final Keyword result = RT.keyword(null, "result");
        public static final Keyword nodeGroupId = RT.keyword(null, "node-group-id");

        public static Object invokeStatic(Object options, Object operation, Object patch_group) {
            Object db = RT.get(options, dbKw);
            // The operation id is the key for events, while the patch group id is the one sent to
            // the create call and stored with the result.
            Object id = RT.get(operation, idKw);
            Object patch_group_id = RT.get(patch_group, idKw);
            // The create call takes the classifier URL first and then the client, followed by the
            // patch group id, name and node list.
            Object node_group_id = ((IFn) createNodeGroup.getRawRoot()).invoke(RT.get(options, classifierUrl), RT.get(options, authenticatedHttpClient),
                    patch_group_id, RT.get(patch_group, name), RT.get(patch_group, nodeList));
            // Only nil counts as failure; any other value, false included, is treated as an id and
            // stored.
            if (node_group_id == null) {
                ((IFn) addEvent.getRawRoot()).invoke(db, id, RT.mapUniqueKeys(stage, stageCreateNodeGroup.getRawRoot(), state, failed,
                        description, ((IFn) translate.getRawRoot()).invoke("galvotor.pe_patching_service.operations.create_node_group",
                                ((IFn) systemLocale.getRawRoot()).invoke(), "The classifier did not create the node group of patch group {0}",
                                RT.get(patch_group, name))));
                return Boolean.FALSE;
            }
            ((IFn) updatePatchGroupNodeGroupId.getRawRoot()).invoke(db, patch_group_id, node_group_id);
            ((IFn) addEvent.getRawRoot()).invoke(db, id, RT.mapUniqueKeys(stage, stageCreateNodeGroup.getRawRoot(), state, success,
                    result, RT.mapUniqueKeys(nodeGroupId, node_group_id)));
            // The result event wraps the id as a map under :node-group-id.
            return Boolean.TRUE;
        }

        public Object invoke(Object options, Object operation, Object patch_group) {
            return invokeStatic(options, operation, patch_group);
        }
    }

    public static Object invokeStatic() {
        createPatchGroupNodeGroup.setMeta((IPersistentMap) meta);
        createPatchGroupNodeGroup.bindRoot(new create_patch_group_node_group_BANG___36686());
        return createPatchGroupNodeGroup;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
