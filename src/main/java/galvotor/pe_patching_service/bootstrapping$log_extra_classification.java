/*
 * Warns when a node group about to be removed carries variables or classes or config data other
 * than pe_patch. The warning names the group and prints what is left over.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

public final class bootstrapping$log_extra_classification extends AFunction {
    public static final Var dissoc = RT.var("clojure.core", "dissoc");
    public static final Var getLogger = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var loggerFactory = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Var logStar = RT.var("clojure.tools.logging", "log*");
    public static final Keyword warn = RT.keyword(null, "warn");
    public static final Keyword classes = RT.keyword(null, "classes");
    public static final Keyword configData = RT.keyword(null, "config_data");
    public static final Keyword variables = RT.keyword(null, "variables");
    public static final Keyword pePatch = RT.keyword(null, "pe_patch");
    public static final Keyword name = RT.keyword(null, "name");
    public static final Keyword id = RT.keyword(null, "id");

    public static Object invokeStatic(Object node_group) {
        // Removing pe_patch from classes and config data leaves what is reported as not migrated.
        // dissoc on a missing map returns nil, and RT.count treats nil as zero.
        Object otherClasses = ((IFn) dissoc.getRawRoot()).invoke(RT.get(node_group, classes), pePatch);
        Object otherConfigData = ((IFn) dissoc.getRawRoot()).invoke(RT.get(node_group, configData), pePatch);
        Object groupVariables = RT.get(node_group, variables);
        // Logging is skipped when nothing remains. For example, classes holding only pe_patch,
        // with no config data and no variables, return null without logging.
        if (RT.count(otherClasses) + RT.count(otherConfigData) + RT.count(groupVariables) == 0) return null;
        // printString renders each leftover collection in readable form inside the warning, next
        // to the group's name and id.
        return ((IFn) logStar.getRawRoot()).invoke(
                ((IFn) getLogger.getRawRoot()).invoke(loggerFactory.get(), "galvotor.pe-patching-service.bootstrapping"), warn, null,
                String.format("Node group %s (%s) is removed with classification that is not migrated: classes %s, config data %s, variables %s",
                        RT.get(node_group, name), RT.get(node_group, id), RT.printString(otherClasses),
                        RT.printString(otherConfigData), RT.printString(groupVariables)));
    }
    public Object invoke(Object node_group) {
        return invokeStatic(node_group);
    }
}
