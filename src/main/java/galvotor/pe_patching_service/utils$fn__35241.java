package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import org.postgresql.util.PGobject;

/**
 * Teaches clojure.java.jdbc to convert PGobject column values as rows are read. JSON and JSONB
 * values come back parsed into Clojure data with keyword keys, while every other PGobject type
 * comes back as its raw string value.
 */
public final class utils$fn__35241 extends AFunction {
    public static final Var extend = RT.var("clojure.core", "extend");
    public static final Var iResultSetReadColumn = RT.var("clojure.java.jdbc", "IResultSetReadColumn");
    public static final Keyword resultSetReadColumn = RT.keyword(null, "result-set-read-column");

    public static final class fn__35242 extends AFunction {
        public static final Var parseString = RT.var("cheshire.core", "parse-string");

        public static Object invokeStatic(Object pgobj, Object metadata, Object index) {
            String type = ((PGobject) pgobj).getType();
            String value = ((PGobject) pgobj).getValue();
            // Only the two JSON types are parsed, and the true flag makes object keys keywords, so
            // {"a":1} reads as {:a 1}.
            if ("json".equals(type) || "jsonb".equals(type)) {
                return ((IFn) parseString.getRawRoot()).invoke(value, Boolean.TRUE);
            }
            // Other PostgreSQL types keep their text form; the metadata and index arguments are
            // unused.
            return value;
        }

        public Object invoke(Object pgobj, Object metadata, Object index) {
            return invokeStatic(pgobj, metadata, index);
        }
    }

    // (extend-protocol jdbc/IResultSetReadColumn PGobject ...): json and jsonb columns read as data
    public static Object invokeStatic() {
        return ((IFn) extend.getRawRoot()).invoke(PGobject.class, iResultSetReadColumn.getRawRoot(),
                RT.mapUniqueKeys(resultSetReadColumn, new fn__35242()));
    }

    public Object invoke() {
        return invokeStatic();
    }
}
