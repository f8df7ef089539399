/*
 * A no-argument task that calls periodic-remove-nodes-cleanup with the :db entry of the captured
 * options and the whole options map.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class service$register_removed_nodes_cleanup$fn__38520 extends AFunction {
    public static final Var periodicRemoveNodesCleanup = RT.var("galvotor.pe-patching-service.removed-nodes", "periodic-remove-nodes-cleanup");
    public static final Keyword db = RT.keyword(null, "db");
    final Object options;

    public service$register_removed_nodes_cleanup$fn__38520(Object options) {
        this.options = options;
    }

    @Override
    public Object invoke() {
        // The :db entry is looked up on every run rather than once at construction, and the
        // cleanup's result is returned as the task's result.
        return ((IFn) periodicRemoveNodesCleanup.getRawRoot()).invoke(RT.get(options, db), options);
    }
}
