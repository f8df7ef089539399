package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// The node group enforcement: the parent group, then its children against the patch groups.
public final class service$reify__38530$fn__38536$fn__38538 extends AFunction {
    public static final Var enforceParentNodeGroup = RT.var("galvotor.pe-patching-service.node-group-enforcement",
            "enforce-parent-node-group");
    public static final Var enforceNodeGroupConfiguration = RT.var("galvotor.pe-patching-service.node-group-enforcement",
            "enforce-node-group-configuration");
    public static final Keyword classifierUrl = RT.keyword(null, "classifier-url");
    public static final Keyword puppetdbUrl = RT.keyword(null, "puppetdb-url");
    final Object options;

    public service$reify__38530$fn__38536$fn__38538(Object options) {
        this.options = options;
    }

    @Override
    public Object invoke() {
        Object client = RT.get(options, service$reify__38530$fn__38532.authenticatedHttpClient);
        ((IFn) enforceParentNodeGroup.getRawRoot()).invoke(RT.get(options, classifierUrl), client);
        return ((IFn) enforceNodeGroupConfiguration.getRawRoot()).invoke(RT.get(options, service$reify__38530$fn__38532.db),
                RT.get(options, classifierUrl), client, RT.get(options, puppetdbUrl));
    }
}
