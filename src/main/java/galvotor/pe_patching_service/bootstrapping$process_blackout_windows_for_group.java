/*
 * Collects the blackout windows for one node group from its inherited classification,
 * concatenating the windows found in the pe_patch class parameters with those in pe_patch config
 * data.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$process_blackout_windows_for_group extends AFunction {
    public static final Var gatherBlackoutWindows = RT.var("galvotor.pe-patching-service.bootstrapping", "gather-blackout-windows");
    public static final Var into = RT.var("clojure.core", "into");
    public static final Keyword inherited = RT.keyword(null, "inherited");
    public static final Keyword classes = RT.keyword(null, "classes");
    public static final Keyword configData = RT.keyword(null, "config_data");
    public static final Keyword pePatch = RT.keyword(null, "pe_patch");
    public static final Keyword blackoutWindows = RT.keyword(null, "blackout_windows");
    public static final Keyword id = RT.keyword(null, "id");

    public static Object invokeStatic(Object node_group) {
        // The windows are read from the :inherited map, so the group must already have been
        // rebuilt by build-tree-with-inheritance.
        Object group = RT.get(node_group, inherited);
        IFn gather = (IFn) gatherBlackoutWindows.getRawRoot();
        // Each gather call receives the group's id along with the raw blackout_windows value.
        // Class windows come first in the result, followed by config data windows.
        return ((IFn) into.getRawRoot()).invoke(
                gather.invoke(RT.get(RT.get(RT.get(group, classes), pePatch), blackoutWindows), RT.get(node_group, id)),
                gather.invoke(RT.get(RT.get(RT.get(group, configData), pePatch), blackoutWindows), RT.get(node_group, id)));
    }
    public Object invoke(Object node_group) {
        return invokeStatic(node_group);
    }
}
