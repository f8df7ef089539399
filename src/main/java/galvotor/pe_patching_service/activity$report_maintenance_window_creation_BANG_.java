/*
 * Builds and sends activity events. report turns parallel sequences of ids and names into object
 * maps, wraps them with the acting user and one event in a commit map, and passes that map to the
 * caller-supplied report function. The other reporter classes in this package call report with
 * their own object type, verb and texts, and invokeStatic here is the maintenance-window case.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class activity$report_maintenance_window_creation_BANG_ extends AFunction {
    /**
     * These keywords are shared by report to build the commit map and are interned once when the
     * class loads.
     */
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

    // The activity of every report: one event by user on the objects named by ids and names, all of object_type
    static Object report(Object report_activity_fn, Object user, Object ids, Object names, String object_type, Object verb,
                         String event_description, String event_message) {
        // Objects are appended with cons on a vector, so they keep the order of ids.
        IPersistentVector object_list = PersistentVector.EMPTY;
        // Only ids drives the loop, and names is stepped in lockstep so its i-th element pairs
        // with the i-th id. For example, ids (3 4) and names ("a" "b") give {:id 3 :name "a"} and
        // then {:id 4 :name "b"}.
        for (ISeq i = RT.seq(ids), n = RT.seq(names); i != null; i = i.next(), n = n.next()) {
            object_list = object_list.cons(RT.mapUniqueKeys(id, i.first(), name, n.first(), type, object_type));
        }
        // The subject takes the user's :id and :login, the service id is fixed to "patching", and
        // the events vector holds exactly one event. Whatever report_activity_fn returns is
        // returned unchanged.
        return ((IFn) report_activity_fn).invoke(RT.mapUniqueKeys(commit, RT.mapUniqueKeys(
                service, RT.mapUniqueKeys(id, "patching"),
                subject, RT.mapUniqueKeys(id, RT.get(user, id), name, RT.get(user, login)),
                objects, object_list,
                events, RT.vector(RT.mapUniqueKeys(type, verb, what, object_type, description, event_description,
                        message, event_message)))));
    }

    public static Object invokeStatic(Object report_activity_fn, Object user, Object window_id, Object window_name) {
        return activity$report_maintenance_window_creation_BANG_.report(report_activity_fn, user, RT.list(window_id),
                RT.list(window_name), "maintenance_window", "create", "create_maintenance_window",
                "Created maintenance window \"" + window_name + "\" with id " + window_id);
    }

    public Object invoke(Object report_activity_fn, Object user, Object window_id, Object window_name) {
        return invokeStatic(report_activity_fn, user, window_id, window_name);
    }
}
