package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class activity$report_add_resolved_nodes_activity_BANG_ extends AFunction {
    public static final Keyword commit = RT.keyword(null, "commit");
    public static final Keyword service = RT.keyword(null, "service");
    public static final Keyword id = RT.keyword(null, "id");
    public static final Keyword subject = RT.keyword(null, "subject");
    public static final Keyword name = RT.keyword(null, "name");
    public static final Keyword login = RT.keyword(null, "login");
    public static final Keyword objects = RT.keyword(null, "objects");
    public static final Keyword type = RT.keyword(null, "type");
    public static final Keyword events = RT.keyword(null, "events");
    public static final Keyword what = RT.keyword(null, "what");
    public static final Keyword description = RT.keyword(null, "description");
    public static final Keyword message = RT.keyword(null, "message");

    public static Object invokeStatic(Object report_activity_fn, Object user, Object nodes) {
        IPersistentVector nodeObjects = PersistentVector.EMPTY;
        for (ISeq node = RT.seq(nodes); node != null; node = node.next()) {
            nodeObjects = nodeObjects.cons(RT.mapUniqueKeys(id, node.first(), name, node.first(), type, "node"));
        }
        return ((IFn) report_activity_fn).invoke(RT.mapUniqueKeys(commit, RT.mapUniqueKeys(
                service, RT.mapUniqueKeys(id, "patching"),
                subject, RT.mapUniqueKeys(id, RT.get(user, id), name, RT.get(user, login)),
                objects, nodeObjects,
                events, RT.vector(RT.mapUniqueKeys(type, "add", what, "node", description, "add_resolved_nodes",
                        message, "Added " + RT.count(nodes) + " node(s) to the resolved nodes")))));
    }

    @Override
    public Object invoke(Object report_activity_fn, Object user, Object nodes) {
        return invokeStatic(report_activity_fn, user, nodes);
    }
}
